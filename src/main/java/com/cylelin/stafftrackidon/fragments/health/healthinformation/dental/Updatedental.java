/*
 * Collects a new dental examination for the current student and sends it to the server.
 * onCreateView reads the student id and the PrefUtil "hctra" value, then binds the three text
 * fields, the date label and the eight finding checkboxes. Tapping Done in onClick copies each
 * checkbox into a "true"/"false" string field, requires non-empty intraoral, extraoral and remarks
 * text, and then calls pushDentalList. pushDentalList builds the request body through
 * createDentalJson from those fields, so createDentalJson depends on onClick having filled them
 * first. A response code of 1 closes the form.
 */
package com.cylelin.stafftrackidon.fragments.health.healthinformation.dental;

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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.parser.health.healthupdate.DentalUpdate.DentalInfoBaseParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.dental.DentalInfoRequestBaseParser;
import com.cylelin.stafftrackidon.util.PrefUtil;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.AppConstants;

import java.net.ConnectException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Updatedental extends BaseFragment implements View.OnClickListener{

    Calendar calander;
    SimpleDateFormat simpleDateFormat, format;
    String time;
    private String mExaminerName;
    private String mIntraOral;
    private String mExtraOral;
    private String mRemarks;
    private String RowTrans;
    /**
     * The eight *_string fields hold "true" or "false" as text. onClick sets them and
     * createDentalJson reads them; they stay null until Done is tapped.
     */
    private String mCavity_string;
    private String mPlaque_string;
    private String mGumBleeding_string;
    private String mGumInflamation_string;
    private String mStains_string;
    private String mTarter_string;
    private String mBadBreath_string;
    private String mSoftTissue_string;
    private EditText mExaminername_Edit;
    private String mDate;
    Date date;
    CharSequence currentDate;
    private Button mDone;
    private EditText mIntraOral_Edit;
    private EditText mExtraOral_Edit;
    private EditText mRemarks_Edit;
    private TextView mExaminerDate;
    private String mStudentid;

        //Dental checkbox
        private CheckBox mCavity;
        private CheckBox mPlaque;
        private CheckBox mGumBleeding;
        private CheckBox mGumInflamation;
        private CheckBox mStains;
        private CheckBox mBadBreath;
        private CheckBox mTarter;
        private CheckBox mSoftTissue;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            try {
                // Enables options callbacks so that the home/up item reaches
                // onOptionsItemSelected.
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
        // RowTrans is sent unchanged as HCTransID by createDentalJson.
        RowTrans = PrefUtil.getData("hctra", getContext());
        View bodyView = inflater.inflate(R.layout.fragment_update_dental, container, false);

        mIntraOral_Edit = (EditText) bodyView.findViewById(R.id.intra);
        mExtraOral_Edit = (EditText) bodyView.findViewById(R.id.extra);
        mRemarks_Edit = (EditText) bodyView.findViewById(R.id.remarks);
        mExaminerDate = (TextView) bodyView.findViewById(R.id.examinedate);
        mDate = getCurrentDateTime();
        try {
            // Today's date from getCurrentDateTime is parsed with AppConstants.mDatePickerFormat
            // and shown in mDateChangeFormat; a ParseException only leaves the label unset. The
            // label is for display only, because the request carries its own date built in
            // createDentalJson.
            mExaminerDate.setText(AppConstants.mDateChangeFormat.format(AppConstants.mDatePickerFormat.parse(getCurrentDateTime())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mCavity = (CheckBox) bodyView.findViewById(R.id.toothcavit);
        mPlaque = (CheckBox) bodyView.findViewById(R.id.plaque);
        mGumBleeding = (CheckBox) bodyView.findViewById(R.id.gumbleeding);
        mGumInflamation = (CheckBox) bodyView.findViewById(R.id.guminfo);
        mStains = (CheckBox) bodyView.findViewById(R.id.Stains);
        mBadBreath = (CheckBox) bodyView.findViewById(R.id.badBreath);
        mTarter = (CheckBox) bodyView.findViewById(R.id.Tarter);
        mSoftTissue = (CheckBox) bodyView.findViewById(R.id.SoftTissue);


        mDone = (Button) bodyView.findViewById(R.id.button_done_dental);
        mDone.setOnClickListener(this);
        return bodyView;
    }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            super.onCreateOptionsMenu(menu, inflater);
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            if (item.getItemId() == android.R.id.home) {
                // Home/up pops the back stack when it has entries and otherwise passes the back
                // press to the activity, returning true either way. Unlike the list screen, this
                // method has no catch around it.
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
            if (v.getId() == R.id.button_done_dental) {
                try{
                    // The checkbox strings are set before the text checks, so they always match
                    // the boxes at the last Done tap, even when validation stops the send.
                    if (mPlaque.isChecked()) {
                        mPlaque_string = "true";
                    } else {
                        mPlaque_string = "false";
                    }
                    if (mCavity.isChecked()) {
                        mCavity_string = "true";
                    } else {
                        mCavity_string = "false";
                    }
                    if (mGumBleeding.isChecked()) {
                        mGumBleeding_string = "true";
                    } else {
                        mGumBleeding_string = "false";
                    }
                    if (mGumInflamation.isChecked()) {
                        mGumInflamation_string = "true";
                    } else {
                        mGumInflamation_string = "false";
                    }
                    if (mStains.isChecked()) {
                        mStains_string = "true";
                    } else {
                        mStains_string = "false";
                    }
                    if (mBadBreath.isChecked()) {
                        mBadBreath_string = "true";
                    } else {
                        mBadBreath_string = "false";
                    }
                    if (mTarter.isChecked()) {
                        mTarter_string = "true";
                    } else {
                        mTarter_string = "false";
                    }
                    if (mSoftTissue.isChecked()) {
                        mSoftTissue_string = "true";
                    } else {
                        mSoftTissue_string = "false";
                    }

                    mIntraOral = mIntraOral_Edit.getText().toString();
                    // Fields are checked in the order intraoral, extraoral, remarks, and the first
                    // empty one shows its own toast and stops the send. Only length is tested, so
                    // text made of spaces passes: "  " has length 2.
                    if (mIntraOral.length() == 0) {
                        showToast(getString(R.string.empty_title_intra));
                        return;
                    }
                    mExtraOral = mExtraOral_Edit.getText().toString();
                    if (mExtraOral.length() == 0) {
                        showToast(getString(R.string.empty_title_extra));
                        return;
                    }

                    mRemarks = mRemarks_Edit.getText().toString();
                    if (mRemarks.length() == 0) {
                        showToast(getString(R.string.empty_title_remarks));
                        return;
                    }
                    // Exceptions from pushDentalList end up in this catch and are only printed.
                    // This includes the RuntimeException that createDentalJson throws.
                    pushDentalList();
                }catch(Exception e){
                    e.printStackTrace();
                }


        }
    }

    public void pushDentalList() throws Exception{
        // The JSON is turned into a string and read back by Gson, so Gson matches the key names
        // written in createDentalJson against DentalInfoRequestBaseParser.
        DentalInfoRequestBaseParser dentalRequest = new Gson().fromJson(createDentalJson().toString(),DentalInfoRequestBaseParser.class);
        Call<DentalInfoBaseParser> call = TrackidonStaffApplication.getInstance().getDynamicService().updateDentalinfo(dentalRequest);
        // The dialog is shown before the call is enqueued, and both callbacks dismiss it; a null
        // dialog is skipped.
        final Dialog pDialog = Utils.showLoadingDialog(Updatedental.this.getActivity());
        if (pDialog != null)
            pDialog.show();
        call.enqueue(new Callback<DentalInfoBaseParser>() {
            @Override
            public void onResponse(Call<DentalInfoBaseParser> call, Response<DentalInfoBaseParser> response) {
                DentalInfoBaseParser responseDental = response.body();
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                // A missing body or result is reported as a failed update, and nothing else
                // happens.
                if (responseDental == null || responseDental.getUpdateHealthCardInfoResult() == null) {
                    showToast("Failed to update dental information");
                    return;
                }
                try {
                    // Code 0 shows the server message and keeps the form open for another try.
                    // Code 1 shows the message and pops back to the previous screen. Any other
                    // code does nothing after the dialog closes.
                    if (responseDental.getUpdateHealthCardInfoResult().getResponseCode() == 0) {
                        showToast(responseDental.getUpdateHealthCardInfoResult().getResponseMessage());
                    }else if(responseDental.getUpdateHealthCardInfoResult().getResponseCode()==1){
                        showToast(responseDental.getUpdateHealthCardInfoResult().getResponseMessage());
                        getActivity().getSupportFragmentManager().popBackStack();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<DentalInfoBaseParser> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                // Connection errors get their own message; every other failure gets the generic
                // update-failure toast.
                if (t instanceof ConnectException) {
                    showToast("Failed to connect server");

                } else {
                    showToast("Failed to update dental information");
                }
            }
        });
    }
        StringBuffer OUTPUT = new StringBuffer();

        /**
         * Produces {"ObjUpdateHealthCard":{"DentalInfo":{...}}}. If a put throws, the exception is
         * passed on to the caller and nothing is sent.
         */
        private JSONObject createDentalJson() {
            Date now = new Date();
            // time is today's date formatted as a two-digit day, the full month name and a
            // four-digit year. Locale.ENGLISH keeps the month name in English whatever the device
            // locale. This local time hides the field of the same name, which stays unchanged.
            // format, date and currentDate are fields that are overwritten here as a side effect.
            format = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
            format.format(now);
            String time = format.format(now);
            date = new Date(System.currentTimeMillis());
            currentDate = DateFormat.format("dd-MMMM-yyyy", date);
            JSONObject json = new JSONObject();
            JSONObject json1 = new JSONObject();
            JSONObject json2 = new JSONObject();
            try {
                json2.put("TransID", "00000000-0000-0000-0000-000000000000");
                json2.put("HCTransID",RowTrans);
                json2.put("IntraOral", mIntraOral);
                json2.put("ExtraOral", mExtraOral);
                // The finding flags are sent as the strings "true" and "false", not as JSON
                // booleans.
                json2.put("ToothCavity", mCavity_string);
                json2.put("Plaque", mPlaque_string);
                json2.put("GumInflammation", mGumInflamation_string);
                json2.put("Stains", mStains_string);
                json2.put("Tarter", mTarter_string);
                json2.put("BadBreath", mBadBreath_string);
                json2.put("GumBleeding", mGumBleeding_string);
                json2.put("SoftTissue", mSoftTissue_string);

                json2.put("ExaminerID","00000000-0000-0000-0000-000000000000");
                // The examiner name and user id come from UserDetailsModel.getUser(), not from the
                // form. An exception there lands in the catch below.
                json2.put("ExaminedBy", UserDetailsModel.getUser().getName());
                json2.put("ExaminedDate", time);
                json2.put("Remarks", mRemarks);
                json2.put("UserTransID", UserDetailsModel.getUser().getTransID());
                json1.put("DentalInfo",json2);
                json.put("ObjUpdateHealthCard",json1);
                Log.e("json : ",""+json1.toString());
            } catch (Exception e) {
                e.printStackTrace();
                showToast("Failed to update dental information");
                throw new RuntimeException(e);
            }
            Log.e("object : ",""+json.toString());
            return json;
        }
    }
