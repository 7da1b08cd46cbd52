/*
 * A form for adding an eye examination to a student's health card. onCreateView reads the student
 * ID and the health card ID ("hctra") from preferences, binds the four text fields and shows
 * today's date. onClick checks that each field is non-empty and stores the values in fields.
 * pushEyesList then builds a JSON request with createEyessJson, maps it through Gson into the
 * request model and posts it. A response code of 1 shows the server message and pops back.
 */
package com.cylelin.stafftrackidon.fragments.health.healthinformation.eyes;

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
import com.cylelin.stafftrackidon.parser.health.healthupdate.EyesUpdate.UpdateEyesInfoBaseParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.eyes.EyesInfoRequestBaseParser;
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

public class UpdateEyes extends BaseFragment implements View.OnClickListener {
    Date date;
    SimpleDateFormat format;
    CharSequence currentDate;
    private String mStudentid;
    private EditText mLeftEye_edit;
    private EditText mRightEye_Edit;
    private EditText mLeftEyeDes_Edit;
    private EditText mRightEyeDesc_Edit;
    private TextView mExaminerDate_Text;
    private EditText mExaineBy_Edit;
    private Button mUpadteBtn;

    private String mExaineBy;
    private String mExamineDAte;
    /**
     * Copies of the form text, written by onClick and read by createEyessJson, so they must be set
     * before pushEyesList runs.
     */
    private String mLeftEye;
    private String mRightEye;
    private String mLeftEyeDes;
    private String mRightEyeDesc;
    /**
     * Health card ID from the "hctra" preference, sent as HCTransID.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        mStudentid = PrefUtil.getData("StudentId", getContext());
        RowTrans = PrefUtil.getData("hctra", getContext());
        View view = inflater.inflate(R.layout.fragment_update_eyes, container, false);

        mLeftEye_edit = (EditText) view.findViewById(R.id.lefteye);
        mRightEye_Edit = (EditText) view.findViewById(R.id.righteye);
        mLeftEyeDes_Edit = (EditText) view.findViewById(R.id.leftdeseye);
        mRightEyeDesc_Edit = (EditText) view.findViewById(R.id.righteyedesc);

        mExaminerDate_Text = (TextView) view.findViewById(R.id.examinedate);

        mExamineDAte = getCurrentDateTime();
        try {
            // The label is today's value from getCurrentDateTime, parsed with mDatePickerFormat
            // and reformatted with mDateChangeFormat; if the parse fails, the exception is printed
            // and the label keeps its layout text.
            mExaminerDate_Text.setText(AppConstants.mDateChangeFormat.format(AppConstants.mDatePickerFormat.parse((getCurrentDateTime()))));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mUpadteBtn = (Button) view.findViewById(R.id.button_done);
        mUpadteBtn.setOnClickListener(this);


        return view;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Same Up handling as the list screen: pop if the back stack has entries, otherwise defer
        // to the activity.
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


    @Override
    public void onClick(View v) {

        // Fields are checked in the order left title, right title, left remarks, right remarks,
        // and the first empty one stops with its toast. Length is counted untrimmed, so a value of
        // only spaces passes.
        if (v.getId() == R.id.button_done) {
            try {


                mLeftEye = mLeftEye_edit.getText().toString();
                if (mLeftEye.length() == 0) {
                    showToast(getString(R.string.empty_title_lefteye));
                    return;
                }
                mRightEye = mRightEye_Edit.getText().toString();
                if (mRightEye.length() == 0) {
                    showToast(getString(R.string.empty_title_righteye));
                    return;
                }
                mLeftEyeDes = mLeftEyeDes_Edit.getText().toString();
                if (mLeftEyeDes.length() == 0) {
                    showToast(getString(R.string.empty_title_lefteyedes));
                    return;
                }
                mRightEyeDesc = mRightEyeDesc_Edit.getText().toString();
                if (mRightEyeDesc.length() == 0) {
                    showToast(getString(R.string.empty_title_righteyedes));
                    return;
                }


                // Exceptions from building or sending the request are caught below and only
                // printed.
                pushEyesList();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void pushEyesList() throws Exception {

        Gson gson = new Gson();
        JSONObject jsonobject = createEyessJson();
        // The JSON is parsed back into the request class by Gson, so its key names must match that
        // class's fields; Gson drops unmatched keys by default.
        EyesInfoRequestBaseParser parser = gson.fromJson(jsonobject.toString(), EyesInfoRequestBaseParser.class);

        Call<UpdateEyesInfoBaseParser> call = TrackidonStaffApplication.getInstance().getDynamicService().updateEyesinfo(parser);

        final Dialog pDialog = Utils.showLoadingDialog(getActivity());

        if (pDialog != null) {
            pDialog.show();
        }
        call.enqueue(new Callback<UpdateEyesInfoBaseParser>() {
            @Override
            public void onResponse(Call<UpdateEyesInfoBaseParser> call, Response<UpdateEyesInfoBaseParser> response) {

                // body() is null for non-2xx responses; the exception this causes is caught and
                // printed after the dialog closes.
                UpdateEyesInfoBaseParser baseParser = response.body();
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                try {
                    // Code 0 shows the server message and keeps the form for another try; code 1
                    // shows it and leaves; any other code only closes the dialog.
                    if (baseParser.getUpdateHealthCardInfoResult().getResponseCode().intValue() == 0) {
                        showToast(baseParser.getUpdateHealthCardInfoResult().getResponseMessage());
                        return;
                    } else if (baseParser.getUpdateHealthCardInfoResult().getResponseCode().intValue() == 1) {
                        showToast(baseParser.getUpdateHealthCardInfoResult().getResponseMessage());
                        // Leaving the form pops the back stack; the list screen refetches in its
                        // own onResume when it is shown again.
                        getActivity().getSupportFragmentManager().popBackStack();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<UpdateEyesInfoBaseParser> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                if (t instanceof ConnectException) {
                    showToast("Failed to connect server");
                }
            }
        });
    }


    private JSONObject createEyessJson() {
        Date time = new Date();
        // Locale.ENGLISH keeps the month name in English on any device; the pattern gives the day,
        // the full month name and a four-digit year, separated by hyphens.
        format = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
        String dateString = format.format(time);
        String requiredDate = format.format(time);

        date = new Date(System.currentTimeMillis());
        currentDate = DateFormat.format("dd-MMMM-yyyy", date);

         JSONObject mainNode = new JSONObject();
        JSONObject studentNew = new JSONObject();
        JSONObject parentNode = new JSONObject();
        try {
        parentNode.put("TransID", "00000000-0000-0000-0000-000000000000");
        // org.json drops a key whose value is null, so a missing "hctra" preference omits
        // HCTransID from the request.
        parentNode.put("HCTransID",RowTrans);
        parentNode.put("LeftEyeTitle", mLeftEye);
        parentNode.put("LeftEyeRemarks", mLeftEyeDes);
        parentNode.put("RightEyeTitle", mRightEye);
        parentNode.put("RightEyeRemarks", mRightEyeDesc);
        parentNode.put("ExaminerID", "00000000-0000-0000-0000-000000000000");
        // The examiner name and user ID come from UserDetailsModel.getUser(), not from the form.
        parentNode.put("ExaminedBy", UserDetailsModel.getUser().getName());
        parentNode.put("ExaminedDate", requiredDate);
        parentNode.put("UserTransID", UserDetailsModel.getUser().getTransID());
        // Produces the nesting {"ObjUpdateHealthCard": {"EyeInfo": {...}}}, which the Gson mapping
        // above expects.
        studentNew.put("EyeInfo",parentNode);
        mainNode.put("ObjUpdateHealthCard",studentNew);
            Log.e("json : ", "" + studentNew.toString());
            } catch (Exception e) {
            e.printStackTrace();
        }
            Log.e("object : ", "" + mainNode.toString());
            return mainNode;

        }


}
