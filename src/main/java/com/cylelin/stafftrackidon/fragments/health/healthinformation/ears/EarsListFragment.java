/*
 * Lists the ear examinations of the student whose id is stored in preferences under "StudentId"
 * and lets the user open or add one. Each onResume clears mEarList and calls getEarInfo.
 * getEarInfo fetches all health information for the student, turns each EarInfo into a
 * HealthHeightModel, sorts the list and builds a new adapter on it. Tapping a row opens
 * EarsDescription as a bottom sheet with that record. The update button opens UpdateEars with the
 * student's name. The home button pops the fragment back stack, or falls back to the activity's
 * back handling when the stack is empty.
 */
package com.cylelin.stafftrackidon.fragments.health.healthinformation.ears;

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
import com.cylelin.stafftrackidon.adapter.healthmodule.HealthList.EarsAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.communication.temperature.HealthHeightModel;
import com.cylelin.stafftrackidon.parser.health.fetchhealth.EarInfo;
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

public class EarsListFragment extends BaseFragment implements AdapterView.OnItemClickListener,View.OnClickListener {
    /**
     * A new list is made on every onResume, so fetching again after returning to this screen does
     * not add the same records a second time.
     */
    protected List<HealthHeightModel> mEarList;
    Date date;
    CharSequence currentDate;
    private RecyclerView mEarsRecylerView;
    private EarsAdapter mEarsAdapter;
    /**
     * mStudentid comes from preferences and mStudentName from the "Studentname" argument. Both are
     * set in onCreateView.
     */
    String mStudentid,mStudentName;
    private String mScreenViewType;
    private Button mUpdate;
    private TextView mChuldname;
    private Button mDes;
    private String mHealthItemType;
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
        mChuldname = (TextView) view.findViewById(R.id.childname);
        // mStudentName was set in onCreateView, which runs before onViewCreated. A missing
        // "Studentname" argument leaves it null.
        mChuldname.setText(mStudentName);
        mUpdate = (Button)view.findViewById(R.id.button_update);
        mUpdate.setOnClickListener(this);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mStudentid = PrefUtil.getData("StudentId", getContext());
        mStudentName = getArguments().getString("Studentname");
        View view = inflater.inflate(R.layout.common_health_list, container, false);
        mEarsRecylerView = (RecyclerView) view.findViewById(R.id.common_recyclerview);
        // The recycler view gets no adapter here. refreshStudentListView attaches one once the
        // fetch response arrives.
        setUpRecylerView(mEarsRecylerView);
        Analytics.event("[Events] ClickedViewEvent").prop("ViewType", mScreenViewType).logEvent();
        Analytics.event("[Events] List Screen").logScreen();

        return view;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The record is read from the adapter's own list, the one it was built on in
            // refreshStudentListView. The position is the tapped row's index in that list.
            HealthHeightModel model = mEarsAdapter.mHeightList.get(position);
            Bundle b = new Bundle();
            // The key "Ear" must match the one EarsDescription.onCreateView reads.
            b.putSerializable("Ear", model);

            EarsDescription earsDescription = new EarsDescription();
            earsDescription.setArguments(b);
            earsDescription.show(getFragmentManager(), R.id.bottomsheet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitle(getString(R.string.title_Ears_desc));

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        try {
            if (item.getItemId() == android.R.id.home) {
                // With no entries on the back stack, the activity handles back itself. Otherwise
                // the top entry is popped.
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
        // The list is reset before each fetch, and getEarInfo appends to it.
        mEarList = new ArrayList<>();
        getEarInfo();
    }

    /**
     * The loading dialog is shown before the call is queued and dismissed in both onResponse and
     * onFailure. The request carries only the stored student id, under the key "StudentTransID".
     */
    public void getEarInfo() {
        date = new Date(System.currentTimeMillis());
        currentDate = DateFormat.format("mm-dd-yyyy", date);
        HashMap<String, String> map = new HashMap<>();
        map.put("StudentTransID", mStudentid);
        Log.e("selected map height", map.toString());
        Call<FetchHealthInformationsBaseParser> call = TrackidonStaffApplication.getInstance().getDynamicService().fetchAllhealth(map);
        final Dialog progressDialog = Utils.showLoadingDialog(getActivity());
        if (null != progressDialog) {
            progressDialog.show();
        }

        call.enqueue(new Callback<FetchHealthInformationsBaseParser>() {
            @Override
            public void onResponse(Call<FetchHealthInformationsBaseParser> call, Response<FetchHealthInformationsBaseParser> response) {
                final FetchHealthInformationsBaseParser baseParser = response.body();
                if (null != progressDialog) {
                    progressDialog.dismiss();
                }
                try {
                    // A response code of 0 only shows a toast with that code. No adapter is built
                    // in this branch, so the list view is not refreshed.
                    if (baseParser.getStudentHealthCardResult().getResponseCode() == 0) {
                        showIntegerToast(baseParser.getStudentHealthCardResult().getResponseCode());

                    } else {
                        // Each EarInfo is copied field by field into a HealthHeightModel, so the
                        // constructor's argument order must match these getters.
                        for (EarInfo earInfo : baseParser.getStudentHealthCardResult().getEarInfo()) {
                            HealthHeightModel model;
                            mEarList.add(model = new HealthHeightModel(earInfo.getTransID(), earInfo.getHCTransID(), earInfo.getExaminerID(), earInfo.getExaminedBy(), earInfo.getExaminedDate(), earInfo.getRemarks(), earInfo.getUserTransID(), earInfo.getLeftEarTitle(), earInfo.getLeftEarRemarks(), earInfo.getRightEarTitle(), earInfo.getRightEarRemarks()));
                            // Collections.reverseOrder relies on HealthHeightModel's own
                            // compareTo. The list ends up in the reverse of that natural order.
                            Collections.sort(mEarList, Collections.reverseOrder());
                        }
                        // A fresh adapter is built on every successful fetch rather than notifying
                        // the old one.
                        refreshStudentListView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<FetchHealthInformationsBaseParser> call, Throwable t) {

                if (null != progressDialog) {
                    progressDialog.dismiss();
                }

                // Only a ConnectException shows a message. Other failures just dismiss the dialog.
                if (t instanceof ConnectException) {
                    showToast("Failed to connect server");
                }
            }
        });
    }
    private void refreshStudentListView() {
        mEarsAdapter = new EarsAdapter(mActivity, mEarList);
        mEarsRecylerView.setAdapter(mEarsAdapter);
        // The click listener is set again because each refresh creates a new adapter.
        mEarsAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_update:
                // Only the name is passed on. UpdateEars reads the student id and the "hctra"
                // value from preferences itself.
                Bundle b = new Bundle();
                b.putString("Studentname",mStudentName);
                UpdateEars updateEars = new UpdateEars();
                updateEars.setArguments(b);
                ((BaseActivity) mActivity).setNewFragment(updateEars, getString(R.string.health_information), true);
                break;
        }
    }
}
