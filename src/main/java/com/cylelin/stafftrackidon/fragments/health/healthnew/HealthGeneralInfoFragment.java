/*
 * Collects a student's general health examination values from text fields and submits them to a
 * remote service as one request. ButterKnife binds the fields in onCreateView, and the button
 * click calls sendGeneralData. That method copies every field's text into an Entity, along with
 * the student id from preferences, the current date and the signed-in user's id, then wraps it in
 * a HealthGeneralRequest and enqueues it. The callback shows a toast and, when the result code is
 * nonzero, closes the host activity. The home menu item pops the fragment back stack.
 */
package com.cylelin.stafftrackidon.fragments.health.healthnew;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.parser.health.healthGeneral.GeneralHealthResponse;
import com.cylelin.stafftrackidon.parser.requestParser.healthGeneral.Entity;
import com.cylelin.stafftrackidon.parser.requestParser.healthGeneral.HealthGeneralRequest;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.net.ConnectException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HealthGeneralInfoFragment extends BaseFragment {

    /**
     * The button is bound under the id student_fetch_btn; it submits the form through the click
     * handler onViewClicked and is not otherwise read here.
     */
    @BindView(R.id.student_fetch_btn)
    Button attendanceTakeBtn;
    @BindView(R.id.edt_height)
    EditText edtHeight;
    @BindView(R.id.edt_weight)
    EditText edtWeight;
    @BindView(R.id.edt_right_eye)
    EditText edtRightEye;
    @BindView(R.id.edt_left_eye)
    EditText edtLeftEye;
    @BindView(R.id.edt_squint)
    EditText edtSquint;
    @BindView(R.id.edt_conjunctiva)
    EditText edtConjunctiva;
    @BindView(R.id.edt_cornea)
    EditText edtCornea;
    @BindView(R.id.edt_rightears)
    EditText edtRightears;
    @BindView(R.id.edt_leftears)
    EditText edtLeftears;
    @BindView(R.id.edt_external_ear)
    EditText edtExternalEar;
    @BindView(R.id.edt_middle_ear)
    EditText edtMiddleEar;
    @BindView(R.id.edt_gums)
    EditText edtGums;
    @BindView(R.id.edt_color)
    EditText edtColor;
    @BindView(R.id.edt_teeth_occulation)
    EditText edtTeethOcculation;
    @BindView(R.id.edt_tonsils)
    EditText edtTonsils;
    @BindView(R.id.edt_bloodgroup)
    EditText edtBloodgroup;
    @BindView(R.id.edt_lymph)
    EditText edtLymph;
    @BindView(R.id.edt_pulse)
    EditText edtPulse;
    @BindView(R.id.edt_bp)
    EditText edtBp;
    @BindView(R.id.edt_nails)
    EditText edtNails;
    @BindView(R.id.edt_skin)
    EditText edtSkin;
    @BindView(R.id.edt_input_detail)
    EditText edtInputDetail;
    @BindView(R.id.edt_system_examination)
    EditText edtSystemExamination;
    @BindView(R.id.edt_allergic_food)
    EditText edtAllergicFood;
    @BindView(R.id.edt_general_remark)
    EditText edtGeneralRemark;

    /**
     * Kept from onCreateView so onDestroyView can release the bound views; the binding class
     * throws if unbind runs a second time.
     */
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Needed so onOptionsItemSelected receives the home item; any exception is only
            // printed.
            setHasOptionsMenu(true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,  @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        // Uses the inherited layoutInflater rather than the inflater parameter; attachToRoot is
        // false because the fragment manager adds the returned view to the container itself.
        View rootView = layoutInflater.inflate(
                R.layout.fragment_health_general_info, container, false);
        // Must run before any click, because sendGeneralData reads the EditText fields directly. It
        // throws if the layout lacks any bound id.
        unbinder = ButterKnife.bind(this, rootView);
        // Inflate the layout for this fragment

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the EditText fields are null, so sendGeneralData must not run until
        // onCreateView has bound a new view.
        unbinder.unbind();
    }

    @OnClick({R.id.student_fetch_btn})
    public void onViewClicked() {
        // Clicks arrive through the binding's debouncing listener; each accepted click builds and
        // sends a separate request.
        sendGeneralData();
    }

    private void sendGeneralData(){
        // Each value is sent exactly as typed, as a string with no trimming or checks, so an empty
        // box is sent as an empty string.
        HealthGeneralRequest generalRequest = new HealthGeneralRequest();
        Entity entity = new Entity();
        entity.setTransID("00000000-0000-0000-0000-000000000000");
        // The student id is whatever string is currently stored under pref_selected_health_student
        // in the preferences helper.
        entity.setStudentTransID(preferences.getString(R.string.pref_selected_health_student));
        entity.setWeight(getTextFromEditText(edtWeight));
        entity.setHeight(getTextFromEditText(edtHeight));
        entity.setRightEyeVision(getTextFromEditText(edtRightEye));
        entity.setLeftEyeVision(getTextFromEditText(edtLeftEye));
        entity.setSquint(getTextFromEditText(edtSquint));
        entity.setConjunctiva(getTextFromEditText(edtConjunctiva));
        entity.setCornea(getTextFromEditText(edtCornea));
        entity.setRightEars(getTextFromEditText(edtRightears));
        entity.setLeftEars(getTextFromEditText(edtLeftears));
        entity.setExternalEars(getTextFromEditText(edtExternalEar));
        entity.setMiddelEars(getTextFromEditText(edtMiddleEar));
        entity.setGums(getTextFromEditText(edtGums));
        entity.setColor(getTextFromEditText(edtColor));
        entity.setTeethOcclusion(getTextFromEditText(edtTeethOcculation));
        entity.setTonsils(getTextFromEditText(edtTonsils));
        entity.setBloodGroup(getTextFromEditText(edtBloodgroup));
        entity.setLymphNodes(getTextFromEditText(edtLymph));
        entity.setPulse(getTextFromEditText(edtPulse));
        entity.setBP(getTextFromEditText(edtBp));
        entity.setNails(getTextFromEditText(edtNails));
        entity.setSkin(getTextFromEditText(edtSkin));
        entity.setGenralInfo(getTextFromEditText(edtInputDetail));
        entity.setSystemExamination(getTextFromEditText(edtSystemExamination));
        entity.setFoodAllergy(getTextFromEditText(edtAllergicFood));
        entity.setGenralRemarks(getTextFromEditText(edtGeneralRemark));
        // The creation time is the device clock at the moment of the click, formatted by
        // MethodUtils.getCurrentDate.
        entity.setAllergyDate(MethodUtils.getCurrentDate(System.currentTimeMillis()));
        // Requires a signed-in user; if getUser() returned null, this call would throw before any
        // request is sent.
        entity.setUserCreated(UserDetailsModel.getUser().getTransID());
        entity.setUserModified("00000000-0000-0000-0000-000000000000");
        generalRequest.setEntity(entity);
        // enqueue sends the request off the main thread, and Retrofit on Android delivers
        // onResponse and onFailure on the main thread, so showToast and finish run there.
        TrackidonStaffApplication.getInstance().getDynamicService().getHealthGeneralr(generalRequest)
                .enqueue(new Callback<GeneralHealthResponse>() {
                    @Override
                    public void onResponse(Call<GeneralHealthResponse> call, Response<GeneralHealthResponse> response) {
                        GeneralHealthResponse generalHealthResponse = response.body();
                        if (response.isSuccessful()) {
                            if (generalHealthResponse == null) {
                                showToast("Something Went Wrong");
                            } else if (generalHealthResponse.getUpdateHCGeneralAppearanceResult().getResponseCode() == 0) {
                                showToast("Something Went Wrong");
                            } else {
                                showToast("Successfully Updated");
                                // The response can arrive after the fragment has been detached,
                                // when getActivity() returns null.
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GeneralHealthResponse> call, Throwable t) {
                        // Connection failures and all other failures both end here with a
                        // message to the user.
                        showToast("Something Went Wrong");
                        if (t instanceof ConnectException) {
                            return;
                        }
                    }
                });
    }
    /**
     * Reads the current contents of one field; used for every value sent in the entity.
     */
    private String getTextFromEditText(EditText editText) {
        return editText.getText().toString();
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater1) {
        // Adds no items, so the menu stays as the activity sets it.
        super.onCreateOptionsMenu(menu, inflater1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        try {
            switch (item.getItemId()) {
                case android.R.id.home:
                    // The home item pops the back stack inclusively up to the entry named by the
                    // empty string and reports the item handled; if an exception is thrown, it is
                    // printed and the method falls through to return false.
                    mActivity.getSupportFragmentManager().popBackStackImmediate("", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }
}
