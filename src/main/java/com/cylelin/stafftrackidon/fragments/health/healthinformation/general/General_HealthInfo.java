/*
 * Shows a student's general health details read-only and hands off to an edit screen. When the
 * view is built, the student id comes from preferences and the name from the fragment arguments.
 * getGeneralInfo then posts the id to the health service. On a non-zero response code it fills the
 * six text views and keeps the health card and student ids, both in fields and in preferences.
 * Those fields are what the update button passes to UpdateGeneral, so the edit screen only gets a
 * health card id after a fetch has succeeded.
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
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.communication.temperature.HealthHeightModel;
import com.cylelin.stafftrackidon.parser.health.fetchhealth.FetchHealthInformationsBaseParser;
import com.cylelin.stafftrackidon.util.PrefUtil;
import com.cylelin.stafftrackidon.util.Utils;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class General_HealthInfo extends BaseFragment implements View.OnClickListener{
    private Button mUpdate;
    private TextView mBloodGroup;
    private TextView mSkincolor;
    private TextView mHairColor;
    private TextView mMole1;
    private TextView mMole2;
    private TextView FoodAlargy,mChuldname;
    String mStudentid;
    String mStudentName;
    /**
     * Null until a fetch succeeds, then set from the response and forwarded as "hctransid" when
     * the update button is pressed.
     */
    String mHCTransid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Needed so that onOptionsItemSelected receives toolbar home presses.
            setHasOptionsMenu(true);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_healthinfo_general,container,false);
        mStudentid=PrefUtil.getData("StudentId",getContext());
        // The fragment must be created with an arguments bundle; without one this line throws
        // before any view is bound.
        mStudentName=getArguments().getString("Studentname");
        mChuldname=(TextView)view.findViewById(R.id.childname);
        mChuldname.setText(mStudentName);
        mUpdate=(Button)view.findViewById(R.id.button_update_general);
        mUpdate.setOnClickListener(this);
        mBloodGroup=(TextView)view.findViewById(R.id.blood_text);
        mSkincolor=(TextView)view.findViewById(R.id.skin_text);
        mHairColor=(TextView)view.findViewById(R.id.hair_text);
        mMole1=(TextView)view.findViewById(R.id.mole_text);
        mMole2=(TextView)view.findViewById(R.id.mole_text2);
        FoodAlargy=(TextView)view.findViewById(R.id.food_text);
        // The fetch starts only after every view is bound, because the async callback writes into
        // them. A failure while starting the call is logged and the empty layout is still
        // returned.
        try {
            getGeneralInfo();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }
    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle("General Info");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_update_general) {
            Bundle userBundle = new Bundle();
            userBundle.putString("id",mStudentid);
            userBundle.putString("Studentname",mStudentName);
            userBundle.putString("hctransid",mHCTransid);
            // The edit screen reads "Studentname" and "hctransid" from this bundle; pressing the
            // button before a fetch succeeds sends a null health card id.
            final UpdateGeneral fragment = new UpdateGeneral();
            fragment.setArguments(userBundle);
            ((BaseActivity) mActivity).setNewFragment(fragment, getString(R.string.title_events_desc), true);
        }
    }
    Date date;
    CharSequence currentDate;
    /**
     * Loads the health card for mStudentid asynchronously. The loading dialog is shown before
     * enqueue and dismissed first thing in both callbacks. Retrofit delivers callbacks on the
     * Android main thread, which is why they may touch views directly.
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

                // body() is null for an unsuccessful HTTP status; the resulting exception on the
                // next access is caught below and reported with the generic load-failure toast.
                FetchHealthInformationsBaseParser parser = response.body();
                if (pDialog != null)
                    pDialog.dismiss();
                try {
                    // Code 0 shows the code itself as a toast and leaves the views unchanged;
                    // every other code is handled as data to display.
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
                    // Both ids are taken from the response, so mStudentid is replaced by the
                    // server's value before it is saved under "ifofgeneralstudent" and the card id
                    // under "hctra".
                    mHCTransid=parser.getStudentHealthCardResult().getGeneralInfo().getHCTransID();
                    mStudentid=parser.getStudentHealthCardResult().getGeneralInfo().getStudentTransID();
                    Log.e("hctrans",String.valueOf(mHCTransid));
                    PrefUtil.saveData("hctra",mHCTransid,getContext());
                    PrefUtil.saveData("ifofgeneralstudent",mStudentid,getContext());
                }
                catch (Exception e){
                    e.printStackTrace();
                    showToast("Unable to load health information");
                    }
                }
            @Override
                    public void onFailure(Call<FetchHealthInformationsBaseParser> call, Throwable t) {
                        if (pDialog != null)
                        pDialog.dismiss();
                        // Separates a refused connection from every other failure, such as
                        // timeouts or a body that cannot be parsed.
                        if (t instanceof ConnectException) {
                            showToast("Failed to connect server");
                        } else {
                            showToast("Unable to load health information");
                        }
                    }



        });
    }

    protected List<HealthHeightModel> mEventList = new ArrayList<>();
    private HealthHeightModel mHealthModel;


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // Home pops this screen when there is a back stack entry and otherwise defers to the
            // activity's back handling. Returning true consumes the press; other items return
            // false.
            if(item.getItemId() == android.R.id.home) {
                if (getFragmentManager().getBackStackEntryCount() == 0) {
                    super.getActivity().onBackPressed();
                } else {
                    getFragmentManager().popBackStack();
                }
                return true;
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
}
