/*
 * Lists a student's eye examination records and opens either a detail sheet or the update form.
 * The student name comes from the "Studentname" argument and the ID from the "StudentId"
 * preference. Each onResume resets mEyeList and calls getEyeInfo, which fetches the student's full
 * health card and turns each EyeInfo entry into a HealthHeightModel. The list is sorted in reverse
 * of HealthHeightModel's natural order and shown through a newly built adapter. Tapping a row
 * passes that model to EyesDescription, and the update button opens UpdateEyes with the student
 * name.
 */
package com.cylelin.stafftrackidon.fragments.health.healthinformation.eyes;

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
import com.cylelin.stafftrackidon.adapter.healthmodule.HealthList.EyesAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.communication.temperature.HealthHeightModel;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.eyes.EyeInfo;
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

public class EyesListFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Recreated on every onResume, so returning from UpdateEyes refetches into an empty list
     * instead of appending duplicates to the old one.
     */
    protected List<HealthHeightModel> mEyeList;
    String mStudentName, mStudentid;
    CharSequence currentDate;
    Date date;
    private String mHealthItemType, mScreenViewType;
    private RecyclerView mEyesRecylerView;
    private EyesAdapter mEyesAdapter;
    private TextView mChuldname;
    private Button mDes, mUpdate;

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
        // onCreateView runs before onViewCreated, so mStudentName is already set when the label is
        // filled here.
        mChuldname = (TextView) view.findViewById(R.id.childname);
        mChuldname.setText(mStudentName);
        mUpdate = (Button) view.findViewById(R.id.button_update);
        mUpdate.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {

        // getArguments() must not be null; a missing "Studentname" key leaves the name null and
        // the label empty.
        mStudentName = getArguments().getString("Studentname");
        mStudentid = PrefUtil.getData("StudentId", getContext());
        View view = inflater.inflate(R.layout.common_health_list, container, false);

        mEyesRecylerView = (RecyclerView) view.findViewById(R.id.common_recyclerview);
        // Only the view is prepared here; the adapter is attached once data arrives, in
        // refreshStudentListView.
        setUpRecylerView(mEyesRecylerView);

        Analytics.event("[Events] ClickedViewEvent").prop("ViewType", mScreenViewType).logEvent();
        Analytics.event("[Events] List Screen").logScreen();


        return view;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // A position outside the adapter's list throws, and the exception is only printed, so
        // nothing opens.
        try {
            // The adapter's list is mEyeList as passed in refreshStudentListView, so positions
            // match the sorted order.
            HealthHeightModel model = mEyesAdapter.mHeightList.get(position);

            Bundle bundle = new Bundle();
            bundle.putSerializable("Eyes", model);

            EyesDescription fragment = new EyesDescription();
            fragment.setArguments(bundle);

            // The selected model travels in the bundle under "Eyes", the same key EyesDescription
            // reads in onCreateView.
            fragment.show(getFragmentManager(), R.id.bottomsheet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.title_Eyes_desc));

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        try {
            // The Up button pops this fragment if the back stack has entries, and otherwise hands
            // the press to the activity; only this item returns true.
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

        // Cleared before every fetch, so the response callback appends to an empty list.
        mEyeList = new ArrayList<>();
        getEyeInfo();

    }

    public void getEyeInfo() {

        date = new Date(System.currentTimeMillis());
        currentDate = DateFormat.format("mm-dd-yyyy", date);


        HashMap<String, String> params = new HashMap<>();
        // The request sends only the student ID; the response carries the whole health card, and
        // only its eye entries are used here.
        params.put("StudentTransID", mStudentid);


        Log.e("selected map height", params.toString());

        Call<FetchHealthInformationsBaseParser> call = TrackidonStaffApplication.getInstance().getDynamicService().fetchAllhealth(params);

        // The dialog may be null, hence the checks; both callbacks dismiss it before doing
        // anything else.
        final Dialog pDialog = Utils.showLoadingDialog(getActivity());

        if (pDialog != null) {
            pDialog.show();
        }
        call.enqueue(new Callback<FetchHealthInformationsBaseParser>() {
            @Override
            public void onResponse(Call<FetchHealthInformationsBaseParser> call, Response<FetchHealthInformationsBaseParser> response) {

                // Retrofit leaves body() null for non-2xx responses; the exception that follows is
                // caught below, and the list stays unchanged.
                FetchHealthInformationsBaseParser baseParser = response.body();
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                try {

                    // A response code of 0 shows the code as a toast and returns without replacing
                    // the adapter, so whatever it showed before stays visible.
                    if (baseParser.getStudentHealthCardResult().getResponseCode().intValue() == 0) {
                        showIntegerToast(baseParser.getStudentHealthCardResult().getResponseCode());
                        return;
                    }

                    for (EyeInfo data : baseParser.getStudentHealthCardResult().getEyeInfo()) {

                        Log.e("Student week",data.getExaminedBy()+data.getLeftEyeTitle()+data.getRightEyeTitle());
                        // Each EyeInfo field goes into the model constructor in this order: IDs,
                        // examiner, date, user ID, then the left and right titles and remarks.
                        mEyeList.add(new HealthHeightModel(data.getTransID(), data.getHCTransID(), data.getExaminerID(), data.getExaminedBy(), data.getExaminedDate(),
                                        data.getUserTransID(), data.getLeftEyeTitle(), data.getLeftEyeRemarks(), data.getRightEyeTitle(),
                                        data.getRightEyeRemarks())
                        );
                        // The list is re-sorted after every add; the final order equals a single
                        // sort after the loop, because the comparator depends only on the
                        // elements.
                        Collections.sort(mEyeList, Collections.reverseOrder());
                    }
                    // Runs even when there were no eye entries, which shows an empty list.
                    refreshStudentListView();


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<FetchHealthInformationsBaseParser> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                // Only connection failures get a message; timeouts and other errors just close the
                // dialog.
                if (t instanceof ConnectException) {
                    showToast("Failed to connect server");
                }
            }
        });

    }


    private void refreshStudentListView() {
        // A new adapter is built on each refresh, so the click listener must be attached again;
        // onItemClick indexes this adapter's list.
        mEyesAdapter = new EyesAdapter(mActivity, mEyeList);
        mEyesRecylerView.setAdapter(mEyesAdapter);
        mEyesAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // UpdateEyes gets only the student name; it reads the student and health card IDs from
        // preferences itself.
        if (v.getId() == R.id.button_update) {
            Bundle bundle = new Bundle();
            bundle.putString("Studentname", mStudentName);

            UpdateEyes fragment = new UpdateEyes();
            fragment.setArguments(bundle);
            ((BaseActivity) mActivity).setNewFragment(fragment, getString(R.string.health_information), true);

        }
    }
}
