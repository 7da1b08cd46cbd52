/*
 * Shows a two-column grid of health categories for one student and opens the matching category
 * fragment on tap. onCreate builds the grid items by pairing a fixed icon array with a
 * string-array resource by index, and onCreateView reads the student id and name from the host
 * activity's intent extras. onActivityCreated starts an asynchronous Retrofit request for the
 * student's health card, then attaches the adapter and click listener without waiting for the
 * reply. When the reply carries a nonzero response code, the health-card and student ids from it
 * are saved to preferences; the tap handler passes only the student name on to the opened
 * fragment.
 */
package com.cylelin.stafftrackidon.fragments.health.healthinformation;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.adapter.healthmodule.HealthParticularStudentHomeAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.dental.DentalListFragment;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.ears.EarsListFragment;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.emergency.EmergencyListFragment;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.eyes.EyesListFragment;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.general.General_HealthInfo;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.general_checkup.GeneralCheckupListFragment;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.heightweight.HeightWeightListFragment;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.nose.NoseListFragment;
import com.cylelin.stafftrackidon.parser.health.fetchhealth.FetchHealthInformationsBaseParser;
import com.cylelin.stafftrackidon.pojo.health.HealthParticularStudentHomeListItem;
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

public class HealthInformationSingleStudentHome extends BaseFragment {

    private RecyclerView mStudentRecyclerView;
    private HealthParticularStudentHomeAdapter mAdapter;
    private List<HealthParticularStudentHomeListItem> mhealthList = new ArrayList<>();
    /**
     * Icon resources, index-aligned with mhelathname; item i of the grid gets name i and icon i.
     */
    private int[] mIconHelath;
    private String[] mhelathname;
    /**
     * Filled only from the server reply in getGeneralInfo; they stay null until a successful
     * response arrives.
     */
    private String mSkincolor , mBloodGroup  , mHairColor , mMole1 , mMole2 ,FoodAlargy     ;
    String mStudentid ,mStudentName ;
    private String mHCTransid ;
    private TextView mChuldname ;
    private RelativeLayout mHeightWeightLay ;
    Date date;
    CharSequence currentDate;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The loop indexes this array with the string array's length, so the resource must not
            // have more than eight entries; with nine, eight items are added and the ninth read
            // throws into the catch, leaving a partial list.
            mIconHelath = new int[]{R.drawable.general3, R.drawable.eye3, R.drawable.ear3, R.drawable.dental3, R.drawable.throat3, R.drawable.general_checkup3, R.drawable.heightmain, R.drawable.emergency3};
            mhelathname = getResources().getStringArray(R.array.health_by_student);
            for (int i = 0; i < mhelathname.length; i++) {
                mhealthList.add(new HealthParticularStudentHomeListItem(mhelathname[i], mIconHelath[i]));
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /*Std Id referrence*/
        Bundle bundle = getActivity().getIntent().getExtras();
        // The intent must carry extras with the keys "StudentId" and "Studentname"; these must
        // match the keys the launching code puts.
        mStudentid = bundle.getString("StudentId");
        mStudentName=bundle.getString("Studentname") ;

        return inflater.inflate(R.layout.fragment_health_information_singlestudent_home, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mStudentRecyclerView = view.findViewById(R.id.helth_single_student_recycle_view_home);
        // Two columns, so the eight categories form four rows.
        mStudentRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mStudentRecyclerView.setHasFixedSize(true);
        mChuldname = view.findViewById(R.id.childname);
        // mStudentName is set in onCreateView, which runs before this method, so the name is
        // already available here.
        mChuldname.setText(mStudentName);
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle("Health Information");
        // The request is asynchronous, so the adapter below is attached immediately and the
        // fetched values arrive later.
        getGeneralInfo();

        // The list passed here is the one filled in onCreate; the adapter also receives this
        // fragment.
        mAdapter = new HealthParticularStudentHomeAdapter(mActivity, mhealthList,this);
        mStudentRecyclerView.setAdapter(mAdapter);


        // Positions follow the order of mhealthList, which comes from the icon and name arrays;
        // position 0 is the general entry and 7 the last one. A position outside 0 to 7 matches no
        // case and nothing happens.
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:                                                                   //health general
                        // Each case builds a fresh Bundle carrying only the student name and hands
                        // the new fragment to the host activity, which must be a BaseActivity or
                        // the cast throws.
                        Bundle bundle = new Bundle();
                        bundle.putString("Studentname" , mStudentName);
                        General_HealthInfo general_healthInfo = new General_HealthInfo();
                        general_healthInfo.setArguments(bundle);
                        ((BaseActivity) mActivity).setNewFragment(general_healthInfo, getString(R.string.health_information), true);
                        break;

                    case 1:                                                              // health eyes
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("Studentname" , mStudentName);
                        EyesListFragment eyes_Health = new EyesListFragment();
                        eyes_Health.setArguments(bundle1);
                        ((BaseActivity) mActivity).setNewFragment(eyes_Health, getString(R.string.health_information), true);

                        break;
                    case 2:
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("Studentname" , mStudentName);                                    //health ears
                        EarsListFragment earsListFragment = new EarsListFragment();
                        earsListFragment.setArguments(bundle2);
                        ((BaseActivity) mActivity).setNewFragment(earsListFragment, getString(R.string.health_information), true);

                        break;
                    case 3:
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("Studentname" , mStudentName);                                             // health dental
                        DentalListFragment dentalListFragment = new DentalListFragment();
                        dentalListFragment.setArguments(bundle3);
                        ((BaseActivity) mActivity).setNewFragment(dentalListFragment, getString(R.string.health_information), true);
                        break;
                    case 4:
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("Studentname" , mStudentName);                                            // health nose

                        NoseListFragment noseListFragment = new NoseListFragment();
                        noseListFragment.setArguments(bundle4);
                        ((BaseActivity) mActivity).setNewFragment(noseListFragment, getString(R.string.health_information), true);
                        break;
                    case 5:
                        Bundle bundle5 = new Bundle();
                        bundle5.putString("Studentname" , mStudentName);
                        GeneralCheckupListFragment generalCheckupListFragment = new GeneralCheckupListFragment();
                        generalCheckupListFragment.setArguments(bundle5);
                        ((BaseActivity) mActivity).setNewFragment(generalCheckupListFragment, getString(R.string.health_information), true);

                        break;
                    case 6:
                        Bundle bundle6 = new Bundle();
                        bundle6.putString("Studentname" , mStudentName);
                        HeightWeightListFragment heightWeightListFragment = new HeightWeightListFragment();
                        heightWeightListFragment.setArguments(bundle6);
                        ((BaseActivity) mActivity).setNewFragment(heightWeightListFragment, getString(R.string.health_information), true);
                        break;

                    case 7:
                        Bundle bundle7 = new Bundle();
                        bundle7.putString("Studentname" , mStudentName);
                        EmergencyListFragment emergencyListFragment = new EmergencyListFragment();
                        emergencyListFragment.setArguments(bundle7);
                        ((BaseActivity) mActivity).setNewFragment(emergencyListFragment, getString(R.string.health_information), true);
                        break;
                }
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        try {
            // Only the toolbar home button is handled; any other item falls through and returns
            // false so other handlers can process it.
            if (item.getItemId() == android.R.id.home) {

                // handle home button actions

                // default back button action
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


    public void getGeneralInfo() {
        /*current Date*/
        date = new Date(System.currentTimeMillis());
        currentDate = DateFormat.format("MM-dd-yyyy", date);


        /*Select Student ID*/
        final HashMap<String, String> map = new HashMap<>();
        // The server expects the student id under the parameter name StudentTransID; mStudentid
        // comes from the intent extras read in onCreateView.
        map.put("StudentTransID", mStudentid);
        Log.e("selected map height", String.valueOf(map));
        // The loading dialog may be null, so every show and dismiss is guarded; the final copy
        // lets both callbacks close the same dialog.
        Dialog dialog = Utils.showLoadingDialog(mActivity);
        if (dialog != null) {
            dialog.show();
        }

        final Dialog pDialog = dialog;
        // enqueue runs the call off the main thread and delivers exactly one of onResponse or
        // onFailure, both of which dismiss the dialog first.
        TrackidonStaffApplication.getInstance().getDynamicService().fetchAllhealth(map).enqueue(new Callback<FetchHealthInformationsBaseParser>() {
            @Override
            public void onResponse(Call<FetchHealthInformationsBaseParser> call, Response<FetchHealthInformationsBaseParser> response) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }

                // The body is null on a non-2xx response. The first dereference below then throws
                // into the catch, so nothing is stored and a message is shown.
                FetchHealthInformationsBaseParser mHealthBaseParser = response.body();
                try {

                    // A response code of 0 means no usable card; the code is shown through
                    // showIntegerToast and none of the fields or preferences change.
                    if (mHealthBaseParser.getStudentHealthCardResult().getResponseCode() == 0) {
                        showIntegerToast(mHealthBaseParser.getStudentHealthCardResult().getResponseCode());

                    } else {
                        // Each value goes through getGeneralInfo again; if that returns null, the
                        // first access throws and the catch below shows the error message instead.
                        mBloodGroup = mHealthBaseParser.getStudentHealthCardResult().getGeneralInfo().getBloodGroup();
                        mSkincolor = mHealthBaseParser.getStudentHealthCardResult().getGeneralInfo().getSkinColour();
                        mHairColor = mHealthBaseParser.getStudentHealthCardResult().getGeneralInfo().getHairColour();
                        mMole1=  mHealthBaseParser.getStudentHealthCardResult().getGeneralInfo().getIdentityMark1();
                        mMole2 =  mHealthBaseParser.getStudentHealthCardResult().getGeneralInfo().getIdentityMark2();
                        FoodAlargy = mHealthBaseParser.getStudentHealthCardResult().getGeneralInfo().getFoodAllergy();
                        mHCTransid = mHealthBaseParser.getStudentHealthCardResult().getGeneralInfo().getHCTransID();
                        // Replaces the id taken from the intent with the one returned by the
                        // server, so later reads use the server's value.
                        mStudentid = mHealthBaseParser.getStudentHealthCardResult().getGeneralInfo().getStudentTransID();
                        Log.e("hctrans" ,String.valueOf(mHCTransid));

                        // Saved under the keys "hctra" and "ifofgeneralstudent"; code that loads
                        // them must use the same keys.
                        PrefUtil.saveData("hctra",mHCTransid,getContext());
                        PrefUtil.saveData("ifofgeneralstudent",mStudentid,getContext());
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while reading the reply, such as a null body or missing section,
                    // ends here with a generic message and leaves earlier values untouched.
                    showToast("Unable to load health information");
                }
            }

            @Override
            public void onFailure(Call<FetchHealthInformationsBaseParser> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                // Only a refused or failed connection shows a message; other network errors, such
                // as timeouts, just close the dialog silently.
                if (t instanceof ConnectException) {
                    showToast("Failed to connect server");
                }

            }
        });
    }
}
