/*
 * Shows a student's nose and throat examination records as a list, opens one record in a detail
 * sheet, and links to the form that adds a new record. On each resume, onResume clears
 * mNoseThroatList and getNoseThroatInfo fetches the health data for the StudentId held in
 * PrefUtil. The nose and throat entries are converted to HealthHeightModel, sorted, and handed to
 * a fresh adapter by refreshStudentListView. Tapping a row passes that model under the "Nose" key
 * to NoseThroatDescription, and the update button opens UpdateNoseThroat with the student name
 * carried over.
 */
package com.cylelin.stafftrackidon.fragments.health.healthinformation.nose;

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
import com.cylelin.stafftrackidon.adapter.healthmodule.HealthList.NosrTroatAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.communication.temperature.HealthHeightModel;
import com.cylelin.stafftrackidon.parser.health.fetchhealth.FetchHealthInformationsBaseParser;
import com.cylelin.stafftrackidon.parser.health.fetchhealth.NoseThroatInfo;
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

/**
 * Acts as the row click listener, registered on each new adapter, and as the click listener for
 * the update button.
 */
public class NoseListFragment extends BaseFragment implements AdapterView.OnItemClickListener,View.OnClickListener {

    private RecyclerView mNoseRecylerView;
    private String mScreenViewType;
    private NosrTroatAdapter mNoseAdapter;
    /**
     * Recreated empty on every onResume and filled by the network callback before being handed to
     * a new adapter.
     */
    protected List<HealthHeightModel> mNoseThroatList;
    private String mHealthItemType;
    String mStudentid,mStudentName;
    private TextView mChuldname;
    CharSequence currentDate;
    Date date;
    private Button mUpdate,mDes;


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
        // The fragment must be created with arguments holding "Studentname"; getString is called
        // on the returned bundle directly.
        Bundle mBundle = this.getArguments();
        mStudentName = mBundle.getString("Studentname");

        // The student id is read from PrefUtil under "StudentId", not from the arguments, so it is
        // whatever was stored there last.
        mStudentid = PrefUtil.getData("StudentId", getContext());
        View mView = inflater.inflate(R.layout.common_health_list, container, false);

        mNoseRecylerView = (RecyclerView) mView.findViewById(R.id.common_recyclerview);

        setUpRecylerView(mNoseRecylerView);

        Analytics.event("[Events] ClickedViewEvent").prop("ViewType", mScreenViewType).logEvent();
        Analytics.event("[Events] List Screen").logScreen();

        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These views belong to common_health_list, inflated in onCreateView, so they are looked
        // up only once the view exists.
        mChuldname = (TextView) view.findViewById(R.id.childname);
        mChuldname.setText(mStudentName);
        mUpdate = (Button) view.findViewById(R.id.button_update);
        mUpdate.setOnClickListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Takes the model from the adapter's mHeightList at the tapped position, so the sheet
            // shows the row that was clicked.
            HealthHeightModel model = mNoseAdapter.mHeightList.get(position);
            Bundle mBundle = new Bundle();
            // NoseThroatDescription reads this back with getSerializable("Nose"), so both sides
            // must use the same key.
            mBundle.putSerializable("Nose", model);
            NoseThroatDescription mNoseThroatDescription = new NoseThroatDescription();
            mNoseThroatDescription.setArguments(mBundle);
            mNoseThroatDescription.show(getFragmentManager(), R.id.bottomsheet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.title_Nose_desc));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // The up button pops this fragment manager's back stack when it has entries and
            // otherwise falls back to the activity's back handling; returning true marks the item
            // as handled.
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
        // Starting from an empty list on every resume means that returning from UpdateNoseThroat,
        // which pops back to this screen, reloads the records without repeating earlier ones.
        mNoseThroatList = new ArrayList<>();
        getNoseThroatInfo();

    }

    public void getNoseThroatInfo() {
        date = new Date(System.currentTimeMillis());//or simply new Date();
        currentDate = DateFormat.format("mm-dd-yyyy", date);
        HashMap<String, String> params = new HashMap<String, String>();
        // The request carries only the student id; the reply holds the whole health card, and only
        // its nose and throat part is used here.
        params.put("StudentTransID", mStudentid);

        Log.e("selected map height", params.toString());
        Call<FetchHealthInformationsBaseParser> call = TrackidonStaffApplication.getInstance().getDynamicService().fetchAllhealth(params);
        // The loading dialog may be null, so each callback branch dismisses it only when present.
        final Dialog pDialog = Utils.showLoadingDialog(getActivity());
        if (pDialog != null) {
            pDialog.show();
        }

        call.enqueue(new Callback<FetchHealthInformationsBaseParser>() {
            @Override
            public void onResponse(Call<FetchHealthInformationsBaseParser> call, Response<FetchHealthInformationsBaseParser> response) {

                FetchHealthInformationsBaseParser baseParser = response.body();


                if (pDialog != null) {
                    pDialog.dismiss();
                }

                try {
                    // A response code of 0 only shows a toast with that code; the list is not
                    // rebuilt, so any previous adapter stays in place.
                    if (baseParser.getStudentHealthCardResult().getResponseCode() == 0) {
                        showIntegerToast(baseParser.getStudentHealthCardResult().getResponseCode());
                    } else {
                        // A null body or missing result throws inside this try and is handled by
                        // the catch below.
                        for (NoseThroatInfo mNoseThroat : baseParser.getStudentHealthCardResult().getNoseThroatInfo()) {
                            Log.e("Student week", mNoseThroat.getExaminedBy() + mNoseThroat.getNoseTitle() + mNoseThroat.getThroatTitle());
                            mNoseThroatList.add(new HealthHeightModel(mNoseThroat.getHCTransID(), mNoseThroat.getExaminedBy(), mNoseThroat.getExaminedDate(), mNoseThroat.getNoseTitle(), mNoseThroat.getNoseDescription(), mNoseThroat.getThroatTitle(), mNoseThroat.getThroatDescription()));
                            // Sorts by the reverse of HealthHeightModel's natural ordering;
                            // because it runs after every add, the list is in that order when the
                            // loop ends.
                            Collections.sort(mNoseThroatList, Collections.<HealthHeightModel>reverseOrder());
                        }
                        refreshStudentListView();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Even on failure the adapter is rebuilt with the entries added before the
                    // exception; for example, if the third of three records fails to convert, the
                    // first two are still shown.
                    refreshStudentListView();
                    showToast("Failed to load nose and throat details");
                }
            }

            @Override
            public void onFailure(Call<FetchHealthInformationsBaseParser> call, Throwable t) {

                if (pDialog != null) {
                    pDialog.dismiss();
                }

                // Only connection failures show a message; any other failure just closes the
                // dialog.
                if (t instanceof ConnectException) {
                    showToast("Failed to connect server");
                }

            }
        });
    }

    private void refreshStudentListView() {

        // A new adapter is built on every refresh instead of updating the old one, so the item
        // click listener has to be set again each time.
        mNoseAdapter = new NosrTroatAdapter(mActivity, mNoseThroatList);
        mNoseRecylerView.setAdapter(mNoseAdapter);
        mNoseAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The form receives only the student name; it reads the student id and health card id from
        // PrefUtil itself.
        if (view.getId() == R.id.button_update) {
            Bundle bundle = new Bundle();
            bundle.putString("Studentname",mStudentName);
            UpdateNoseThroat fragmentUpdateHomeworkEvent = new UpdateNoseThroat();
            fragmentUpdateHomeworkEvent.setArguments(bundle);
            ((BaseActivity) mActivity).setNewFragment(fragmentUpdateHomeworkEvent,
                    getString(R.string.health_information),true);
        }
    }
}
