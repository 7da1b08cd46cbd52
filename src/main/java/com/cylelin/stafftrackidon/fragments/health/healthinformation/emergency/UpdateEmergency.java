/*
 * A form that adds an emergency record to the current student's health card. onCreateView reads
 * the student id and the health card id (the "hctra" value saved by the list screen), shows
 * today's date and binds the inputs. The done button checks that the title and description are not
 * empty, then calls pushEmergencyList. That method builds the nested JSON in createEmergencyJson,
 * converts it with Gson into the request type and sends it with updateEmergencyinfo. On response
 * code 1 the fragment pops itself, and the list screen fetches the records again in its onResume.
 */
package com.cylelin.stafftrackidon.fragments.health.healthinformation.emergency;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.parser.health.healthupdate.EmergencyUpdate.UpdateEmergencyInfoBaseParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.emergency.EmergencyInfoRequestBaseParser;
import com.cylelin.stafftrackidon.util.PrefUtil;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.AppConstants;

import java.net.ConnectException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateEmergency extends BaseFragment implements View.OnClickListener {
    private Button mDone;
    private TextView mExamineDate;
    private EditText mEmerTitle_Edit, mEmerDescription_Edit, mEmergency_examinby_edit;
    /**
     * onClick sets mEmerTitle and mEmerDescription before pushEmergencyList runs, and
     * createEmergencyJson reads them. Calling pushEmergencyList on its own would send stale or
     * null values.
     */
    private String mEmerTitle, mEmerDescription, mSExamneby, mDate;
    private String mStudentid;
    Date date;
    CharSequence currentDate;
    SimpleDateFormat format;
    /**
     * The health card id saved by the last successful list load, sent as HCTransID.
     */
    private String RowTrans;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mStudentid = PrefUtil.getData("StudentId", getContext());
        RowTrans = PrefUtil.getData("hctra", getContext());
        View view = inflater.inflate(R.layout.fragment_update_emergency, container, false);
        mExamineDate = (TextView) view.findViewById(R.id.examinedate);
        mDate = getCurrentDateTime();

        try {
            // The base class's current date-time string is parsed with the picker format and shown
            // in the display format. If parsing fails, the field keeps the text set by the layout.
            mExamineDate.setText(AppConstants.mDateChangeFormat.format(AppConstants.mDatePickerFormat.parse(getCurrentDateTime())));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        mEmerTitle_Edit = (EditText) view.findViewById(R.id.emegency_title_text);
        mEmerDescription_Edit = (EditText) view.findViewById(R.id.emergency_daescription);
        mDone = (Button) view.findViewById(R.id.button_emergency_done);
        mDone.setOnClickListener(this);
        return view;


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_emergency_done) {
            try {
                mEmerTitle = mEmerTitle_Edit.getText().toString();
                // Only a zero-length entry is rejected. Nothing is trimmed, so a title made only
                // of spaces passes.
                if (mEmerTitle.length() == 0) {
                    showToast(getString(R.string.empty_title_emertitle));
                    return;
                }
                mEmerDescription = mEmerDescription_Edit.getText().toString();
                if (mEmerDescription.length() == 0) {
                    showToast(getString(R.string.empty_title_emerdesc));
                    return;
                }
                // Any exception from building or sending the request, including a null user in
                // createEmergencyJson, is printed here and no toast is shown.
                pushEmergencyList();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            if (getFragmentManager().getBackStackEntryCount() == 0) {
                super.getActivity().onBackPressed();
            } else {
                getFragmentManager().popBackStack();
            }
            return true;
        }

        return false;
    }

    public void pushEmergencyList() throws Exception {
        Gson gson = new Gson();
        // The JSON is turned into a string and then parsed into the request class. Gson skips keys
        // that have no matching field, so the key names in createEmergencyJson must match that
        // class's fields or those values are not sent.
        EmergencyInfoRequestBaseParser request = gson.fromJson(createEmergencyJson().toString(), EmergencyInfoRequestBaseParser.class);
        Call<UpdateEmergencyInfoBaseParser> call = TrackidonStaffApplication.getInstance().getDynamicService().updateEmergencyinfo(request);
        final Dialog pDialog = Utils.showLoadingDialog(getActivity());
        if (pDialog != null) {
            pDialog.show();
        }
        call.enqueue(new Callback<UpdateEmergencyInfoBaseParser>() {
            @Override
            public void onResponse(Call<UpdateEmergencyInfoBaseParser> call, Response<UpdateEmergencyInfoBaseParser> response) {
                UpdateEmergencyInfoBaseParser baseParser = response.body();
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                // A null body, which is what Retrofit returns for a non-success HTTP status, gets
                // a generic message.
                if (baseParser == null) {
                    showToast("Failed to update emergency info");
                    return;
                }
                try {

                    // Code 0 shows the server's message and keeps the form open with its input.
                    // Code 1 shows the message and leaves. Any other code only closes the dialog.
                    if (baseParser.getUpdateHealthCardInfoResult().getResponseCode() == 0) {
                        showToast(baseParser.getUpdateHealthCardInfoResult().getResponseMessage());
                        return;
                    }
                    if (baseParser.getUpdateHealthCardInfoResult().getResponseCode() == 1) {
                        showToast(baseParser.getUpdateHealthCardInfoResult().getResponseMessage());
                        // Popping the back stack returns to EmergencyListFragment, whose onResume
                        // reloads the records and so shows the new entry.
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<UpdateEmergencyInfoBaseParser> call, Throwable e) {


                if (pDialog != null) {
                    pDialog.dismiss();
                }
                // Only a ConnectException shows a message. Other failures just close the dialog
                // and leave the form open for another try.
                if (e instanceof ConnectException) {
                    showToast("Failed to connect server");
                }

            }
        });
    }

    private JSONObject createEmergencyJson() {
        Date now = new Date();
        // Gives a two-digit day, the full English month name and a four-digit year, joined by
        // hyphens. Locale.ENGLISH keeps the month name the same on any device language.
        format = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
        format.format(now);
        String mExamineDate = format.format(now);
        date = new Date(System.currentTimeMillis());
        currentDate =
                DateFormat.format("dd-MMMM-yyyy", date);

        JSONObject jsonObjectMain = new JSONObject();
        JSONObject jsonObjectStudent = new JSONObject();
        JSONObject jsonObjectEmerInfo = new JSONObject();
        // If UserDetailsModel.getUser() returns null, the throw is not caught here; it reaches
        // the caller and no request is sent.
        try {
            jsonObjectEmerInfo.put("TransID", "00000000-0000-0000-0000-000000000000");
            jsonObjectEmerInfo.put("HCTransID", RowTrans);
            jsonObjectEmerInfo.put("Title",mEmerTitle);
            jsonObjectEmerInfo.put("EmergencyRemarks", mEmerDescription);
            jsonObjectEmerInfo.put("ExaminerID", "00000000-0000-0000-0000-000000000000");
            jsonObjectEmerInfo.put("ExaminedBy", UserDetailsModel.getUser().getName());
            jsonObjectEmerInfo.put("ExaminedDate", mExamineDate);
            jsonObjectEmerInfo.put("UserTransID", UserDetailsModel.getUser().getTransID());
            // Builds the nesting ObjUpdateHealthCard, then EmergencyInfo, then the record fields.
            jsonObjectStudent.put("EmergencyInfo", jsonObjectEmerInfo);
            jsonObjectMain.put("ObjUpdateHealthCard", jsonObjectStudent);
            Log.e("json : ", "" + jsonObjectStudent.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("object : ", "" + jsonObjectMain.toString());
        return jsonObjectMain;
    }
}
