/*
 * Edit form for the same general health fields. onCreateView binds six inputs and takes the
 * student id from preferences and the name and health card id from the arguments.
 * onActivityCreated then refetches the health card so the inputs start prefilled. On the button,
 * every field must be non-empty; the values are assembled into a nested JSON object, turned by
 * Gson into the request type and sent to the update endpoint. Response code 1 shows the server
 * message and pops the back stack, while 0 shows the message and keeps the form open.
 */
package com.cylelin.stafftrackidon.fragments.health.healthinformation.general;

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

import com.google.gson.Gson;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.communication.temperature.HealthHeightModel;
import com.cylelin.stafftrackidon.parser.health.fetchhealth.FetchHealthInformationsBaseParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.GeneralInfoBaseParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.GeneralInfoRequestParser;
import com.cylelin.stafftrackidon.util.PrefUtil;
import com.cylelin.stafftrackidon.util.Utils;

import java.net.ConnectException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateGeneral extends BaseFragment implements View.OnClickListener{
    private Button mUpdate;
    private EditText mBloodGroup;
    private EditText mSkincolor;
    private EditText mHairColor;
    private EditText mMole1;
    private EditText mMole2;
    private EditText FoodAlargy;
    private String mSBloodGroup;
    private String mSSkincolor;
    private String mSHairColor;
    private String mSMole1;
    private String mSMole2;
    private String mSFoodAlargy;


    private String mStudentid;
    private String mStudentName;
    /**
     * Health card id handed over by the viewing screen; it can be null when that screen had no
     * successful fetch.
     */
    private String mHCTransi;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_updategeneralinfo,container,false);
        mStudentid=PrefUtil.getData("StudentId",getContext());
        mStudentName=getArguments().getString("Studentname");
        // Requires the arguments bundle built by General_HealthInfo.onClick; without one this
        // throws during view creation.
        mHCTransi=getArguments().getString("hctransid");
        mUpdate=(Button)view.findViewById(R.id.button_ok_generalUpdate);
        mUpdate.setOnClickListener(this);
        mBloodGroup=(EditText)view.findViewById(R.id.blood_edit);
        mSkincolor=(EditText)view.findViewById(R.id.skin_edit);
        mHairColor=(EditText)view.findViewById(R.id.hair_edit);
        mMole1=(EditText)view.findViewById(R.id.mole_edit);
        mMole2=(EditText)view.findViewById(R.id.mole_edit2);
        FoodAlargy=(EditText)view.findViewById(R.id.food_edit);
        return view;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
    }

    /**
     * Sends the same request as the viewing screen but only prefills the inputs; no ids are read
     * back or saved. A null body throws inside the try and is only logged. Failures other than
     * ConnectException just close the dialog without a message.
     */
    public void getGeneralInfo(){
        date = new Date(System.currentTimeMillis());
        currentDate = DateFormat.format("mm-dd-yyyy", date);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("StudentTransID", mStudentid);
        Log.e("selected map height", hashMap.toString());
        Call<FetchHealthInformationsBaseParser> call = TrackidonStaffApplication.getInstance().getDynamicService().fetchAllhealth(hashMap);
        final Dialog pDialog = Utils.showLoadingDialog(getActivity());
        if (pDialog != null)
            pDialog.show();
        call.enqueue(new Callback<FetchHealthInformationsBaseParser>() {
            @Override
            public void onResponse(Call<FetchHealthInformationsBaseParser> call, Response<FetchHealthInformationsBaseParser> response) {

                FetchHealthInformationsBaseParser parser = response.body();
                if (pDialog != null)
                    pDialog.dismiss();
                    try {
                        // With code 0 the inputs stay empty, so every field must be typed before
                        // the update can pass validation.
                        if (parser.getStudentHealthCardResult().getResponseCode()==0) {
                            showIntegerToast(parser.getStudentHealthCardResult().getResponseCode());
                            return;
                        }
                        mBloodGroup.setText(parser.getStudentHealthCardResult().getGeneralInfo().getBloodGroup());
                        mSkincolor.setText(parser.getStudentHealthCardResult().getGeneralInfo().getSkinColour());
                        mHairColor.setText(parser.getStudentHealthCardResult().getGeneralInfo().getHairColour());
                        mMole1.setText(parser.getStudentHealthCardResult().getGeneralInfo().getIdentityMark1());
                        mMole2.setText(parser.getStudentHealthCardResult().getGeneralInfo().getIdentityMark2());
                        FoodAlargy.setText(parser.getStudentHealthCardResult().getGeneralInfo().getFoodAllergy());
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
            }
            @Override
            public void onFailure(Call<FetchHealthInformationsBaseParser> call, Throwable t) {
                if (pDialog != null)
                    pDialog.dismiss();
                if (t instanceof ConnectException) {
                    showToast("Failed to connect server");
                }
            }
        });
    }
        protected List<HealthHeightModel> mEventList = new ArrayList<>();
        private HealthHeightModel mHealthModel;
        Date date;
        CharSequence currentDate;
    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
        try {
            setHasOptionsMenu(true);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Runs here because by this point onCreateView has bound the EditTexts the callback
            // fills. A response that arrives late overwrites anything already typed.
            getGeneralInfo();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_ok_generalUpdate) {
            // Fields are checked in on-screen order, and the first empty one stops the update with
            // its own message. The values are kept in fields because createGeneralInfoJson reads
            // them instead of taking parameters.
            mSBloodGroup = mBloodGroup.getText().toString();
            // Only truly empty text is rejected; a value made of spaces passes validation and is
            // sent as is.
            if (mSBloodGroup.length()==0){
                showToast(getString(R.string.empty_title_blood));
                return;
            }
            mSSkincolor=mSkincolor.getText().toString();
            if(mSSkincolor.length()==0){
                showToast(getString(R.string.empty_title_skin));
                return;
            }
            mSHairColor=mHairColor.getText().toString();
            if(mSHairColor.length()==0){
                showToast(getString(R.string.empty_title_hair));
                return;
            }
            mSMole1=mMole1.getText().toString();
            if (mSMole1.length()==0){
                showToast(getString(R.string.empty_title_mole1));
                return;
            }
            mSMole2=mMole2.getText().toString();
            if (mSMole2.length()==0){
                showToast(getString(R.string.empty_title_mole2));
                return;
            }
            mSFoodAlargy=FoodAlargy.getText().toString();
            if (mSFoodAlargy.length()==0){
                showToast(getString(R.string.empty_title_food));
                return;
            }
            updateGenaralInfo();
        }
    }
    /**
     * The JSON is round-tripped through Gson, so its keys must match GeneralInfoRequestParser's
     * field names; Gson ignores keys it does not recognise. An exception while building or
     * enqueuing is logged and no request is sent.
     */
    private void updateGenaralInfo() {

        try {
            Gson gson1=new Gson();

            GeneralInfoRequestParser parser1=gson1.fromJson(createGeneralInfoJson().toString(),GeneralInfoRequestParser.class);
            Call<GeneralInfoBaseParser> call = TrackidonStaffApplication.getInstance().getDynamicService().updateGeneralinfo(parser1);
            final Dialog pDialog = Utils.showLoadingDialog(getActivity());
            if (pDialog != null)
                pDialog.show();
            call.enqueue(new Callback<GeneralInfoBaseParser>() {
                @Override
                public void onResponse(Call<GeneralInfoBaseParser> call, Response<GeneralInfoBaseParser> response) {
                    GeneralInfoBaseParser parser = response.body();
                    try {
                        // Dismissal comes first inside the try, so the dialog closes even when
                        // body() is null and the following line throws.
                        if (pDialog != null)
                            pDialog.dismiss();

                        if (parser.getUpdateHealthCardInfoResult().getResponseCode()==0) {
                            showToast(parser.getUpdateHealthCardInfoResult().getResponseMessage());
                            return;
                        }
                        // Code 1 pops this form from the activity's support fragment manager,
                        // returning to the previous back stack entry. Codes other than 0 and 1
                        // leave the form open with no message.
                        if (parser.getUpdateHealthCardInfoResult().getResponseCode()==1) {
                            showToast(parser.getUpdateHealthCardInfoResult().getResponseMessage());
                            getActivity().getSupportFragmentManager().popBackStack();
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(Call<GeneralInfoBaseParser> call, Throwable t) {
                    if (pDialog != null)
                        pDialog.dismiss();
                    // A refused connection gets its own message; every other transport or parse
                    // failure gets the generic retry message.
                    if (t instanceof ConnectException) {
                        showToast("Failed to connect server");
                    } else {
                        showToast("Update failed, please try again");
                    }
                }
            });

        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    SimpleDateFormat format;
    /**
     * Builds {"ObjUpdateHealthCard":{"GeneralInfo":{...}}} from the values captured by onClick,
     * the two ids and the logged-in user. ExaminedDate uses a two-digit day, the full English
     * month name and a four-digit year, so the fifth of March becomes "05-March-" followed by the
     * year.
     */
    private JSONObject createGeneralInfoJson() {
        Date today = new Date();
        format = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
        String todayString = format.format(today);

        date = new Date(System.currentTimeMillis());
        currentDate = DateFormat.format("dd-MMMM-yyyy", date);
        JSONObject jobject = new JSONObject();
        JSONObject obj = new JSONObject();
        JSONObject firstobj = new JSONObject();
        try {
            // org.json drops a key whose value is put as null, so a null mHCTransi leaves
            // HCTransID out of the request entirely.
            firstobj.put("HCTransID",mHCTransi);
            firstobj.put("StudentTransID",mStudentid);
            firstobj.put("BloodGroup", mSBloodGroup);
            firstobj.put("SkinColour", mSSkincolor);
            firstobj.put("HairColour", mSHairColor);
            firstobj.put("IdentityMark1", mSMole1);
            firstobj.put("IdentityMark2", mSMole2);
            firstobj.put("FoodAllergy", mSFoodAlargy);
            // ExaminerID and Remarks are fixed constants and are not taken from the form.
            firstobj.put("ExaminerID", "00000000-0000-0000-0000-000000000000");
            // If getUser() returns null, the exception is caught below and the outer keys are
            // never added, so an empty object is returned and sent.
            firstobj.put("ExaminedBy", UserDetailsModel.getUser().getName());
            firstobj.put("ExaminedDate", todayString);
            firstobj.put("Remarks", "nothing");
           firstobj.put("UserTransID", UserDetailsModel.getUser().getTransID());
            obj.put("GeneralInfo",firstobj);
            jobject.put("ObjUpdateHealthCard",obj);
        }

        catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("object : ", "" + jobject.toString());
        return jobject;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home pops this form when there is a back stack entry and otherwise defers to the
        // activity; unlike the viewing screen there is no try, so an exception here propagates.
        if(item.getItemId() == android.R.id.home) {
            if (getFragmentManager().getBackStackEntryCount() == 0) {
                super.getActivity().onBackPressed();
            } else {
                getFragmentManager().popBackStack();
            }
            return true;
        }
        return false;
    }
}
