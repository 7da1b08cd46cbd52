/*
 * Lists the emergency records of the student whose id is stored in preferences under "StudentId",
 * and opens either a record's details or the form for adding one. Each onResume starts an empty
 * list and calls getEmergencyInfo, which sends the id to fetchAllhealth. Its callback saves the
 * health card id under "hctra", turns each EmergencyInfo into a HealthHeightModel, sorts the list
 * and builds a new adapter over it. Tapping a row shows EmergencyDescription in a bottom sheet.
 * The update button opens UpdateEmergency, which reads the "hctra" value, so a list load must
 * succeed first for that value to match this student.
 */
package com.cylelin.stafftrackidon.fragments.health.healthinformation.emergency;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import android.widget.Button;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.adapter.healthmodule.HealthList.EmergencyAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.communication.temperature.HealthHeightModel;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.emergency.EmergencyInfo;
import com.cylelin.stafftrackidon.parser.health.fetchhealth.FetchHealthInformationsBaseParser;
import com.cylelin.stafftrackidon.util.PrefUtil;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmergencyListFragment extends BaseFragment implements AdapterView.OnItemClickListener ,View.OnClickListener{

    private Button mDes,mUpdate;
    private RecyclerView EmergencyRecylerView;
    /**
     * Replaced with a new list on every onResume and filled in the fetch callback. The adapter
     * receives this same list object, not a copy.
     */
    protected List<HealthHeightModel> mEmergencyList;
    private String mScreenViewType, mHealthItemType;

    private TextView mChuldname;
    private EmergencyAdapter mEmergencyAdapter;
    Date date;
    CharSequence currentDate;
    String mStudentid, mStudentName;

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
        mChuldname=(TextView) view.findViewById(R.id.childname);
        // onCreateView runs before onViewCreated, so mStudentName has already been read from the
        // arguments here.
        mChuldname.setText(mStudentName);
        mUpdate= (Button) view.findViewById(R.id.button_update);
        mUpdate.setOnClickListener(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Needs arguments to be set. Without them the getString call below throws a
        // NullPointerException and the view is never created.
        Bundle bundle = getArguments();
        mStudentName = bundle.getString("Studentname");
        // Sent as StudentTransID in getEmergencyInfo.
        mStudentid = PrefUtil.getData("StudentId", getContext());

        View rootView = inflater.inflate(R.layout.common_health_list, container, false);
        EmergencyRecylerView = (RecyclerView) rootView.findViewById(R.id.common_recyclerview);

        setUpRecylerView(EmergencyRecylerView);

        Analytics.event("[Events] ClickedViewEvent").prop("ViewType", mScreenViewType).logEvent();
        Analytics.event("[Events] List Screen").logScreen();
        return rootView;

    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The position indexes the adapter's list, which is the mEmergencyList object handed over
            // in refreshStudentListView.
            HealthHeightModel model = mEmergencyAdapter.mHeightList.get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("Emergency", model);
            EmergencyDescription descriptionFragment = new EmergencyDescription();
            descriptionFragment.setArguments(bundle);
            // The bottom sheet gets the record's data only through the bundle set just above.
            descriptionFragment.show(getFragmentManager(), R.id.bottomsheet);
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.title_Emergency_desc));
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        try {
            // Up closes the activity through its back handling when there is no back stack entry,
            // and otherwise pops one entry. Only the home item is treated as handled.
            if (item.getItemId() == android.R.id.home) {
                if (getFragmentManager().getBackStackEntryCount() == 0) {
                    super.getActivity().onBackPressed();
                } else {
                    getFragmentManager().popBackStack();
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
    @Override
    public void onResume() {
        super.onResume();
        // A new list each time means that returning from UpdateEmergency fetches again without the
        // old entries appearing twice.
        mEmergencyList = new ArrayList<>();
        getEmergencyInfo();
    }
    public void getEmergencyInfo() {
        date = new Date(System.currentTimeMillis());
        currentDate =
                DateFormat.format("mm-dd-yyyy",date);

        HashMap<String, String> map = new HashMap<>();
        map.put("StudentTransID",mStudentid);
        Log.e("selected map height", map.toString());
        Call<FetchHealthInformationsBaseParser> call = TrackidonStaffApplication.getInstance().getDynamicService().fetchAllhealth(map);
        // The dialog can be null, so each show and dismiss call is guarded.
        final Dialog pDialog = Utils.showLoadingDialog(getActivity());
        if (pDialog != null) {
            pDialog.show();
        }
        // Retrofit on Android runs these callbacks on the main thread, so they can change views
        // and the list directly.
        call.enqueue(new Callback<FetchHealthInformationsBaseParser>() {
            @Override
            public void onResponse(Call<FetchHealthInformationsBaseParser> call, Response<FetchHealthInformationsBaseParser> response) {
                FetchHealthInformationsBaseParser baseParser = response.body();
                // Closed before parsing, so the dialog goes away on every response path, including
                // when the body is null.
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                try {
                    // Response code 0 shows the code as a toast and returns before the adapter is
                    // rebuilt, so the list stays as it was. A null body throws here; the catch
                    // shows a message and redraws the list.
                    if (baseParser.getStudentHealthCardResult().getResponseCode() == 0) {
                        showIntegerToast(baseParser.getStudentHealthCardResult().getResponseCode());
                        return;
                    }
                    // UpdateEmergency sends the card id kept here, also when reached from the pick screen.
                    PrefUtil.saveData("hctra", baseParser.getStudentHealthCardResult().getGeneralInfo().getHCTransID(), getContext());
                    for (EmergencyInfo emergencyInfo : baseParser.getStudentHealthCardResult().getEmergencyInfo()) {
                        Log.e("Student week", emergencyInfo.getEmergencyRemarks()+"main"+emergencyInfo.getTitle());

                        mEmergencyList.add(new HealthHeightModel(emergencyInfo.getTransID(), emergencyInfo.getHCTransID(), emergencyInfo.getExaminerID(), emergencyInfo.getExaminedBy(), emergencyInfo.getExaminedDate(), emergencyInfo.getUserTransID(),    emergencyInfo.getEmergencyRemarks(),emergencyInfo.getTitle()));
                        // Sorting after each add ends with the same order as one sort at the end:
                        // descending by HealthHeightModel's own comparison. If the result has no
                        // EmergencyInfo entries, the loop does nothing and an empty adapter is
                        // shown.
                        Collections.sort(mEmergencyList, Collections.reverseOrder());
                    }
                    refreshStudentListView();
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("Failed to load emergency records");
                    refreshStudentListView();
                }
            }
            @Override
            public void onFailure(Call<FetchHealthInformationsBaseParser> call, Throwable e) {


                if (pDialog != null) {
                    pDialog.dismiss();
                }
                // Only a ConnectException shows a message. Any other failure just closes the
                // dialog and leaves the list view as it was.
                if (e instanceof ConnectException) {
                    showToast("Failed to connect server");
                }
            }
        });
    }

    private void refreshStudentListView() {

        // A new adapter is built on each call, and the click listener is registered again. Without
        // the listener, taps would never reach onItemClick.
        mEmergencyAdapter = new EmergencyAdapter(mActivity, mEmergencyList);
        EmergencyRecylerView.setAdapter(mEmergencyAdapter);
        mEmergencyAdapter.setOnItemClickListener(this);
    }
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.button_update){
            Bundle bundle=new Bundle();
            // Only the name is passed. UpdateEmergency takes the student and card ids from
            // preferences.
            bundle.putString("Studentname", mStudentName);
            UpdateEmergency fragment=new UpdateEmergency();
            fragment.setArguments(bundle);

            ((BaseActivity) mActivity).setNewFragment(fragment, getString(R.string.health_information), true);


        }
    }


}
