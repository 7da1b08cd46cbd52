/*
 * A form for adding a nose and throat examination for the current student, reached from
 * NoseListFragment. onCreateView reads the student id and the health card id (key "hctra") from
 * PrefUtil and shows today's date. The done button checks the four text fields in order, and when
 * all are filled pushNoseThroatList sends them. createNoseJson builds the request body as a
 * JSONObject, which is converted to NoseThroatInfoRequestBaseParser with Gson and sent through
 * Retrofit. On a non-zero response code the fragment pops itself off the back stack, so the list
 * screen reloads.
 */
package com.cylelin.stafftrackidon.fragments.health.healthinformation.nose;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.parser.health.healthupdate.NoseThroatUpdate.UpdateNoseThroatInfoBaseParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.NoseThroat.NoseThroatInfoRequestBaseParser;
import com.cylelin.stafftrackidon.util.PrefUtil;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.AppConstants;

import java.net.ConnectException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateNoseThroat extends BaseFragment implements View.OnClickListener {



    private ImageView mCalender;
    private TextView mExamineDate;
    /**
     * RowTrans holds the health card id sent as HCTransID, and mExamineDAte keeps the raw current
     * date string from getCurrentDateTime.
     */
    private String mExamineDAte,mStudentid,mNoseTitle,mNosedescription,mThroatTitle,mThroatDescription,mExaminerName,RowTrans;
    private EditText mNoseTitle_edit,mNosedescription_edit,mThroatTitle_edit,mThroatDescription_edit,mExaminerName_edit;
    CharSequence currentDate;
    Date date;
    SimpleDateFormat format;
    String DateToStr;
    private Button mDone;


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
        View mView = inflater.inflate(R.layout.fragment_update_nosethroat, container, false);
        mCalender = (ImageView) mView.findViewById(R.id.calender);
        mCalender.setOnClickListener(this);
        mExamineDate = (TextView) mView.findViewById(R.id.examinedate);
        mExamineDAte = getCurrentDateTime();

        try {
            // The string from getCurrentDateTime is parsed with AppConstants.mDatePickerFormat and
            // shown in mDateChangeFormat; if parsing fails, the date text keeps its layout value.
            mExamineDate.setText(AppConstants.mDateChangeFormat.format(AppConstants.mDatePickerFormat.parse(getCurrentDateTime())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mNoseTitle_edit = (EditText) mView.findViewById(R.id.nose);
        mThroatTitle_edit = (EditText) mView.findViewById(R.id.throat);
        mNosedescription_edit = (EditText) mView.findViewById(R.id.leftdes);
        mThroatDescription_edit = (EditText) mView.findViewById(R.id.rightdesc);
        mDone = (Button) mView.findViewById(R.id.button_done);
        mDone.setOnClickListener(this);


        return mView;
    }

    @Override
    public void onClick(View view) {
        // Fields are checked in the order nose title, throat title, nose description, throat
        // description. The first empty one shows its own message and returns, so nothing is sent
        // until all four have text.
        if (view.getId() == R.id.button_done) {
            try {
                mNoseTitle = mNoseTitle_edit.getText().toString();
                if (mNoseTitle.length() == 0) {
                    showToast(getString(R.string.empty_title_nose));
                    return;
                }
                mThroatTitle = mThroatTitle_edit.getText().toString();
                if (mThroatTitle.length() == 0) {
                    showToast(getString(R.string.empty_title_throat));
                    return;
                }
                mNosedescription = mNosedescription_edit.getText().toString();
                if (mNosedescription.length() == 0) {
                    showToast(getString(R.string.empty_title_nosedes));
                    return;
                }
                mThroatDescription = mThroatDescription_edit.getText().toString();
                if (mThroatDescription.length() == 0) {
                    showToast(getString(R.string.empty_title_throatdes));
                    return;
                }
                // Any exception from building or enqueuing the request is dropped by the catch
                // below, with no message to the user.
                pushNoseThroatList();

            } catch (Exception ignored) {
            }
        }

    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button pops the back stack when it has entries and otherwise defers to the
        // activity's back handling.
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

    public void pushNoseThroatList() throws Exception {
        Gson gson = new Gson();
        // The JSON is turned into a string and parsed back with Gson into the request class that
        // Retrofit sends. Keys that do not match anything Gson maps onto that class are ignored,
        // so the names in createNoseJson must line up with it.
        NoseThroatInfoRequestBaseParser noseThroatRequest = gson.fromJson(createNoseJson().toString(), NoseThroatInfoRequestBaseParser.class);

        Call<UpdateNoseThroatInfoBaseParser> call = TrackidonStaffApplication.getInstance().getDynamicService().updateNoseThroatinfo(noseThroatRequest);
        final Dialog pDialog = Utils.showLoadingDialog(getActivity());
        if (pDialog != null) {
            pDialog.show();
        }

        call.enqueue(new Callback<UpdateNoseThroatInfoBaseParser>() {
            @Override
            public void onResponse(Call<UpdateNoseThroatInfoBaseParser> call, Response<UpdateNoseThroatInfoBaseParser> response) {
                UpdateNoseThroatInfoBaseParser success = response.body();

                if (pDialog != null) {
                    pDialog.dismiss();
                }

                // Retrofit gives a null body for non-2xx replies, which is reported here as a
                // failed save.
                if (success == null) {
                    showToast("Failed to save record");
                    return;
                }

                try {
                    // Code 0 shows the server message and keeps the form open with its input; any
                    // other code is treated as saved.
                    if (success.getUpdateHealthCardInfoResult().getResponseCode() == 0) {

                        showToast(success.getUpdateHealthCardInfoResult().getResponseMessage());
                    } else {
                        // Code 1 also shows the server message, and every non-zero code then
                        // leaves the form.
                        if (success.getUpdateHealthCardInfoResult().getResponseCode() == 1) {

                            showToast(success.getUpdateHealthCardInfoResult().getResponseMessage());
                        }
                        String mStudentName = getArguments().getString("Studentname");

                        Bundle mBundle = new Bundle();
                        mBundle.putString("StudentId", mStudentid);
                        mBundle.putString("Studentname", mStudentName);
                        // Popping back returns to NoseListFragment, whose onResume fetches its
                        // list again.
                        getActivity().getSupportFragmentManager().popBackStack();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<UpdateNoseThroatInfoBaseParser> call, Throwable t) {

                if (pDialog != null) {
                    pDialog.dismiss();
                }

                // Connection failures and all other failures get different messages.
                if (t instanceof ConnectException) {
                    showToast("Failed to connect server");
                } else {
                    showToast("Failed to save record");
                }

            }
        });
    }

    private void closefragment() {
        getActivity().getSupportFragmentManager().beginTransaction().remove(UpdateNoseThroat.this).commit();

    }

    private JSONObject createNoseJson() {

        Date mDate = new Date();
        // ExaminedDate is the time of sending, formatted as the day, the full month name and the
        // year separated by hyphens. Locale.ENGLISH keeps the month name in English whatever the
        // device language.
        format = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
        DateToStr = format.format(mDate);

        date = new Date(System.currentTimeMillis());//or simply new Date();
        currentDate = DateFormat.format("dd-MMMM-yyyy", date);

        JSONObject mNoseThroatInfo = new JSONObject();
        JSONObject mRequestObj = new JSONObject();
        JSONObject mHealthCard = new JSONObject();

        try {
            mNoseThroatInfo.put("TransID", "00000000-0000-0000-0000-000000000000");
            // HCTransID comes from the "hctra" preference read in onCreateView.
            mNoseThroatInfo.put("HCTransID", RowTrans);
            mNoseThroatInfo.put("NoseTitle", mNoseTitle);
            mNoseThroatInfo.put("NoseDescription", mNosedescription);
            mNoseThroatInfo.put("ThroatTitle", mThroatTitle);
            mNoseThroatInfo.put("ThroatDescription", mThroatDescription);
            mNoseThroatInfo.put("ExaminerID", "00000000-0000-0000-0000-000000000000");
            // ExaminedBy and UserTransID come from the logged-in user in UserDetailsModel, not
            // from the form fields.
            mNoseThroatInfo.put("ExaminedBy", UserDetailsModel.getUser().getName());
            mNoseThroatInfo.put("ExaminedDate", DateToStr);
            mNoseThroatInfo.put("UserTransID", UserDetailsModel.getUser().getTransID());


            // The nesting gives {"ObjUpdateHealthCard":{"NoseThroatInfo":{...}}}, the shape that
            // pushNoseThroatList converts.
            mHealthCard.put("NoseThroatInfo", mNoseThroatInfo);

            mRequestObj.put("ObjUpdateHealthCard", mHealthCard);
            Log.e("json : ", "" + mHealthCard.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e("object : ", "" + mRequestObj.toString());

        return mRequestObj;
    }


}
