/*
 * Lists a student's dental examination records and leads both to the detail sheet and to the form
 * that adds a record. The student id comes from PrefUtil under "StudentId" and the name from the
 * "Studentname" argument. onActivityCreated shows the empty-record layout, creates a fresh
 * mDentalList and calls getDentalInfo. The request's callback fills mDentalList from the server's
 * dental entries and calls refreshStudentListView, which binds a new DentalAdapter over that same
 * list and routes row taps to onItemClick. onItemClick opens DentalDescription with the tapped
 * model, and the update button opens Updatedental.
 */
package com.cylelin.stafftrackidon.fragments.health.healthinformation.dental;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.adapter.healthmodule.HealthList.DentalAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.communication.temperature.HealthHeightModel;
import com.cylelin.stafftrackidon.parser.health.fetchhealth.DentalInfo;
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

public class DentalListFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {
    private RecyclerView mDentalRecylerView;
    private String mScreenViewType;
    private TextView mChuldname;
    private Button mDes;
    private Button mUpdate;
    private DentalAdapter mDentalAdapter;
    /**
     * Shared between the fetch callback, which fills it, and DentalAdapter, which receives this
     * same list object in refreshStudentListView.
     */
    protected List<HealthHeightModel> mDentalList;
    private RelativeLayout mNoRecordLayout;
    String mStudentName;
    private String mHealthItemType;
    String mNae [];
    Date date;
    CharSequence currentDate;
    String mStudentid;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Registers for options callbacks so that onOptionsItemSelected receives the home/up
            // item.
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mStudentid = PrefUtil.getData("StudentId", getContext());
        mStudentName = getArguments().getString("Studentname");
        View bodyView = inflater.inflate(R.layout.common_health_list, container, false);
        mDentalRecylerView = (RecyclerView) bodyView.findViewById(R.id.common_recyclerview);
        setUpRecylerView(mDentalRecylerView);
        Analytics.event("[Events] ClickedViewEvent").prop("ViewType",mScreenViewType).logEvent();
        Analytics.event("[Events] List Screen").logScreen();
        return bodyView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mChuldname = (TextView) view.findViewById(R.id.childname);
        mChuldname.setText(mStudentName);
        // These lookups must come first, because onActivityCreated and the fetch callback switch
        // mNoRecordLayout and the list visibility. In the fragment lifecycle, onViewCreated runs
        // before onActivityCreated.
        mNoRecordLayout = (RelativeLayout) view.findViewById(R.id.no_record);
        mUpdate = (Button) view.findViewById(R.id.button_update);
        mUpdate.setOnClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The position indexes the adapter's own list, which is the mDentalList given to it in
            // refreshStudentListView.
            HealthHeightModel bodyModel = mDentalAdapter.mHeightList.get(position);
            Bundle bundle = new Bundle();
            // The "Dental" key is the one DentalDescription reads back in onCreateView.
            bundle.putSerializable("Dental", bodyModel);
            DentalDescription fragment = new DentalDescription();
            fragment.setArguments(bundle);
            fragment.show(getFragmentManager(), R.id.bottomsheet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.title_dental_desc));
        // The empty-record layout stays visible until a response with dental entries switches to
        // the list.
        setGone(mDentalRecylerView);
        setVisible(mNoRecordLayout);
        // A new list is made on each activity creation, so getDentalInfo starts from an empty
        // list; the fetch callback appends to it without clearing.
        mDentalList = new ArrayList<>();
        mDentalList.clear();
        getDentalInfo();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // Home/up pops this fragment manager's back stack when it has entries and otherwise
            // hands the back press to the activity. Both cases consume the item by returning true,
            // and any other item returns false.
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
    }

    public void getDentalInfo() {
        date = new Date(System.currentTimeMillis());
        currentDate = DateFormat.format("MM-dd-yyyy", date);
        HashMap<String, String> map = new HashMap<>();
        // Only the student id is sent. The response is a health card result from which only the
        // dental entries are read.
        map.put("StudentTransID", mStudentid);
        Log.e("selected map height", map.toString());
        Call<FetchHealthInformationsBaseParser> call = TrackidonStaffApplication.getInstance().getDynamicService().fetchAllhealth(map);
        // The loading dialog may be null, hence the guards; both callbacks dismiss it.
        final Dialog pDialog = Utils.showLoadingDialog(DentalListFragment.this.getActivity());
        if (pDialog != null) pDialog.show();
        call.enqueue(new Callback<FetchHealthInformationsBaseParser>() {
            @Override
            public void onResponse(Call<FetchHealthInformationsBaseParser> call, Response<FetchHealthInformationsBaseParser> response) {
                FetchHealthInformationsBaseParser responseDentalInfo = response.body();
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                try {
                    // A null body or result throws here, and the catch below turns that into the
                    // empty layout and a failure toast. Response code 0 is treated as no records:
                    // the code is shown as a toast, and the adapter is rebound over an emptied
                    // list.
                    if (responseDentalInfo.getStudentHealthCardResult().getResponseCode() == 0) {
                        showIntegerToast(responseDentalInfo.getStudentHealthCardResult().getResponseCode());
                        setGone(mDentalRecylerView);
                        setVisible(mNoRecordLayout);
                        mDentalList.clear();
                        refreshStudentListView();
                    } else {
                        setVisible(mDentalRecylerView);
                        setGone(mNoRecordLayout);
                        // The list view is made visible before the loop. A null dental list throws
                        // into the catch, which switches back to the empty layout.
                        for (DentalInfo dentalInfo : responseDentalInfo.getStudentHealthCardResult().getDentalInfo()) {
                            HealthHeightModel dentalDetails = new HealthHeightModel(dentalInfo.getTransID(), dentalInfo.getHCTransID(), dentalInfo.getExaminerID(),
                                    dentalInfo.getExaminedBy(), dentalInfo.getExaminedDate(), dentalInfo.getRemarks(), dentalInfo.getUserTransID(),
                                    dentalInfo.getIntraOral(), dentalInfo.getExtraOral(), dentalInfo.getToothCavity(), dentalInfo.getPlaque(),
                                    dentalInfo.getGumInflammation(), dentalInfo.getStains(), dentalInfo.getTarter(), dentalInfo.getBadBreath(),
                                    dentalInfo.getGumBleeding(), dentalInfo.getSoftTissue());
                            mDentalList.add(dentalDetails);
                            // Each DentalInfo is copied field by field into a HealthHeightModel.
                            // The list is sorted into reverse natural order after every add, so it
                            // ends in descending order. HealthHeightModel must be Comparable, or
                            // the sort throws into the catch.
                            Collections.sort(mDentalList, Collections.<HealthHeightModel>reverseOrder());
                        }
                        // The adapter is bound once the loop ends; if the loop throws, the adapter
                        // is not rebound.
                        refreshStudentListView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    setGone(mDentalRecylerView);
                    setVisible(mNoRecordLayout);
                    showToast("Failed to load dental records");
                }
            }

            @Override
            public void onFailure(Call<FetchHealthInformationsBaseParser> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                // Only connection failures produce a toast. Other failures just close the dialog
                // and leave the empty-record layout in place.
                if (t instanceof ConnectException) {
                    showToast("Failed to connect server");

                }
            }
        });
    }

    /**
     * Each call builds a new adapter and registers this fragment again as its click listener. The
     * adapter receives mDentalList itself, and onItemClick indexes that list through mHeightList.
     */
    private void refreshStudentListView() {
        mDentalAdapter = new DentalAdapter(mActivity, mDentalList);
        mDentalRecylerView.setAdapter(mDentalAdapter);
        mDentalAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_update) {

            // Only the student name is passed on; Updatedental reads the student id and the
            // HCTransID value from PrefUtil itself.
            Bundle bundle = new Bundle();
            bundle.putString("Studentname", mStudentName);
            Updatedental fragment = new Updatedental();
            fragment.setArguments(bundle);
            ((BaseActivity) mActivity).setNewFragment(fragment, getString(R.string.health_information), true);
        }
    }
}
