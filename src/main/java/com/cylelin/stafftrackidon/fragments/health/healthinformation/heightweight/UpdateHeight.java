/*
 * Form for entering a new height, weight and remark and sending them to the server as one BMI
 * record. The done button checks that all three fields are non-empty and computes the BMI.
 * pushBMIList then builds a JSON body in createBMiJson, converts it to the request class with Gson
 * and enqueues the update. The entered values pass between these steps through the fields mHeight,
 * mWeight, mBMI and mRemarksst, so showBMI must run before createBMiJson reads mBMI. On a response
 * code of 1 the fragment pops the back stack, and the previous screen shows again.
 */
package com.cylelin.stafftrackidon.fragments.health.healthinformation.heightweight;

import android.app.Dialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.parser.health.healthupdate.BMIUpdate.UpdateBMIBaseParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.BMI.UpdateBMIRequestBaseParser;
import com.cylelin.stafftrackidon.util.PrefUtil;
import com.cylelin.stafftrackidon.util.PreferenceHelper;
import com.cylelin.stafftrackidon.util.Utils;

import java.net.ConnectException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateHeight extends BaseFragment implements View.OnClickListener,View.OnTouchListener {

    private EditText mHeight_edit,mWeight_edit,mBMI_edit,mRemarks;
    private String mHeight,mWeight,mBMI,mRemarksst;
    private Button mDone_height;
    private PreferenceHelper mPreference;
    private ImageView mCalender;
    private String mExaminer, mExamineDAte;
    String mExaminerId,mStudentName,mDate,mStudentid,mUserTransid,mBlood,mMole1,mMole2,mHair,mSkin,mFood,mHCTransi_height,RowTrans;
    CharSequence currentDate;
    Date date;
    SimpleDateFormat mFormat;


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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The health card id stored under "hctra" becomes HCTransID in the request, so the new
        // record is attached to whichever card was last saved there.
        RowTrans = PrefUtil.getData("hctra",getContext());
        mStudentid = PrefUtil.getData("StudentId",getContext());
        View view = inflater.inflate(R.layout.fragment_update_height, container, false);
        mHeight_edit = (EditText)view.findViewById(R.id.height);
        // Each field clears its own hint when touched. onTouch returns false, so the touch still
        // reaches the EditText for focus and cursor placement.
        mHeight_edit.setOnTouchListener(this);
        mWeight_edit = (EditText)view.findViewById(R.id.weight);
        mWeight_edit.setOnTouchListener(this);

        mRemarks = (EditText)view.findViewById(R.id.heightDesc);
        mRemarks.setOnTouchListener(this);

        mDone_height = (Button)view.findViewById(R.id.button_done_height);
        mDone_height.setOnClickListener(this);

        return view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()){
            case R.id.height:
                mHeight_edit.setHint("");
                break;
            case R.id.weight:
                mWeight_edit.setHint("");
                break;
            case R.id.heightDesc:
                mRemarks.setHint("");
                break;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Checks run in order and stop at the first empty field, so only one message shows at a
        // time.
        if(v.getId() == R.id.button_done_height) {
            try {
                mHeight = mHeight_edit.getText().toString();
                // Only emptiness is checked. A value that is not a number makes parseFloat in
                // showBMI throw NumberFormatException; the catch below logs it and nothing is
                // sent.
                if (mHeight.length() == 0) {
                    showToast(getString(R.string.empty_title_height));
                    return;
                }
                mWeight = mWeight_edit.getText().toString();
                if (mWeight.length() == 0) {
                    showToast(getString(R.string.empty_title_weight));
                    return;
                }
                mRemarksst = mRemarks.getText().toString();
                if (mRemarksst.length() == 0) {
                    showToast(getString(R.string.empty_title_remarks));
                    return;
                }

                showBMI(mHeight, mWeight);
                pushBMIList();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Height is entered in centimetres and turned into metres. For 170 and 65 this gives a height
     * of 1.7 and a BMI of 65 / (1.7 × 1.7) ≈ 22.49, kept as text in mBMI. A height of 0 gives
     * Infinity, or NaN when weight is also 0, and that text is sent as it is.
     */
    private void showBMI(String heightst, String weightst) {
        float weight = Float.parseFloat(weightst);
        float height = Float.parseFloat(heightst) / 100f;

        float number = calculateBMI(weight, height);
        mBMI = String.valueOf(number);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {//handle normal back press
            if (getFragmentManager().getBackStackEntryCount() == 0) {
                super.getActivity().onBackPressed();
            } else {
                getFragmentManager().popBackStack();
            }
            return true;
        }
        return false;

    }

    /**
     * The JSON building catches its own errors. A failure while creating the dialog or enqueueing
     * the call goes up to onClick's catch and is only logged.
     */
    public void pushBMIList() throws Exception {
        Gson gson = new Gson();
        // Gson reads the JSONObject's text into the typed request. The keys set in createBMiJson
        // must match that class's field names or serialized names, or the values are lost.
        UpdateBMIRequestBaseParser requestBaseParser = gson.fromJson(createBMiJson().toString(), UpdateBMIRequestBaseParser.class);
        Call<UpdateBMIBaseParser> call = TrackidonStaffApplication.getInstance().getDynamicService().updateBMIinfo(requestBaseParser);
        final Dialog pDialog = Utils.showLoadingDialog(getActivity());
        if (pDialog != null) {
            pDialog.show();
        }

        call.enqueue(new Callback<UpdateBMIBaseParser>() {
            @Override
            public void onResponse(Call<UpdateBMIBaseParser> call, Response<UpdateBMIBaseParser> response) {
                UpdateBMIBaseParser myupdatelist = response.body();
                if (pDialog != null) pDialog.dismiss();
                try {
                // Code 0 shows the server's message and keeps the form open for another try. Code
                // 1 also leaves the screen. Any other code does nothing visible once the dialog
                // closes, and a null body throws inside the try and is only logged.
                if (myupdatelist.getUpdateHealthCardInfoResult().getResponseCode() == 0) {
                    showToast(myupdatelist.getUpdateHealthCardInfoResult().getResponseMessage());
                } else if (myupdatelist.getUpdateHealthCardInfoResult().getResponseCode() == 1){
                    showToast(myupdatelist.getUpdateHealthCardInfoResult().getResponseMessage());
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<UpdateBMIBaseParser> call, Throwable t) {
                if (pDialog != null) pDialog.dismiss();
                if (t instanceof ConnectException) {
                    showToast("Failed to connect server");
                }
            }
        });

    }

    /**
     * Builds {ObjUpdateHealthCard: {BMIInfo: {...}}} from the fields filled by onClick and
     * showBMI. The examined date is today's date as day, full English month name and year, joined
     * by dashes.
     */
    private JSONObject createBMiJson() {
        Date dateObj = new Date();
        mFormat = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
        mFormat.format(dateObj);
        String date_strig = mFormat.format(dateObj);

        date = new Date(System.currentTimeMillis());
        currentDate = DateFormat.format("dd-MMMM-yyyy", date);
        JSONObject mainObj,health,obj;
        mainObj = new JSONObject();
        health = new JSONObject();
        obj = new JSONObject();
        try {
            // TransID and ExaminerID are sent as fixed constants, not taken from any field.
            obj.put("TransID", "00000000-0000-0000-0000-000000000000");
            obj.put("HCTransID", RowTrans);
            obj.put("Height",mHeight);
            obj.put("Weight", mWeight);
            obj.put("BMI", mBMI);
            obj.put("ExaminerID","00000000-0000-0000-0000-000000000000");
            // The examiner name and user id come from the user model. If reading them throws, the
            // catch logs it and mainObj is returned without its ObjUpdateHealthCard entry, because
            // that entry is added last.
            obj.put("ExaminedBy", UserDetailsModel.getUser().getName());
            obj.put("ExaminedDate", date_strig);
            obj.put("Remarks", mRemarksst);
            obj.put("UserTransID", UserDetailsModel.getUser().getTransID());
            health.put("BMIInfo",obj);
            mainObj.put("ObjUpdateHealthCard", health);
            Log.e("json : ", ""+health.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("object : ", ""+mainObj.toString());
        return mainObj;
    }

    /**
     * Weight divided by height squared; height must already be in metres.
     */
    private float calculateBMI(float weight, float height) {
        float bmi = weight / (height * height);
        return bmi;
    }

}
