/*
 * Lists a student's height and weight records fetched from the server, and opens either a detail
 * sheet or the update screen from that list. onCreateView reads the student id from preferences
 * and the name from the arguments. Each onResume clears mHeightWeightList and calls
 * getHeightandweight, whose asynchronous callback turns each BMIInfo into a HealthHeightModel,
 * sorts the list and rebuilds the adapter through refreshStudentListView. A tapped row is passed
 * to HeightWeightDescription as a serialized argument and shown in the bottom sheet. The update
 * button pushes UpdateHeight with the student name.
 */
package com.cylelin.stafftrackidon.fragments.health.healthinformation.heightweight;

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
import com.cylelin.stafftrackidon.adapter.healthmodule.HealthList.HeightWeightAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.communication.temperature.HealthHeightModel;
import com.cylelin.stafftrackidon.parser.health.fetchhealth.BMIInfo;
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

public class HeightWeightListFragment extends BaseFragment implements AdapterView.OnItemClickListener,View.OnClickListener {

    /**
     * Recreated empty on every resume and filled only by the fetch callback, so coming back from
     * UpdateHeight reloads the list rather than adding to the old entries.
     */
    protected List<HealthHeightModel> mHeightWeightList;
    private String mHealthItemType;
    private String mScreenViewType;
    private RecyclerView mHeightWeightRecylerView;
    private HeightWeightAdapter mHeightWeightAdapter;
    String mStudentName;
    String mStudentid;
    private TextView mChuldname;
    private Button mDes,mUpdate;
    CharSequence currentDate;
    Date date;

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
        // The id comes from shared preferences, not the arguments, so the request follows
        // whichever student was last stored under "StudentId".
        mStudentid = PrefUtil.getData("StudentId",getContext());
        mStudentName = getArguments().getString("Studentname");
        View v = inflater.inflate(R.layout.common_health_list, container, false);
        mHeightWeightRecylerView = (RecyclerView) v.findViewById(R.id.common_recyclerview);
        setUpRecylerView(mHeightWeightRecylerView);
        Analytics.event("[Events] ClickedViewEvent").prop("ViewType", mScreenViewType).logEvent();
        Analytics.event("[Events] List Screen").logScreen();
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mChuldname = (TextView)view.findViewById(R.id.childname);
        // Relies on onCreateView having already read the name, which the fragment lifecycle runs
        // first.
        mChuldname.setText(mStudentName);
        mUpdate = (Button) view.findViewById(R.id.button_update);
        mUpdate.setOnClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            // Indexes the adapter's own list, which refreshStudentListView builds from mHeightWeightList.
            HealthHeightModel model = mHeightWeightAdapter.mHeightList.get(position);
            Bundle args = new Bundle();
            args.putSerializable("Heightndweight", model);
            HeightWeightDescription healthFragment = new HeightWeightDescription();
            healthFragment.setArguments(args);
            healthFragment.show(getFragmentManager(), R.id.bottomsheet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.title_Height_desc));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home pops this fragment manager's back stack when it has entries, and otherwise falls
        // back to the activity's back press; other items return false so default handling
        // continues.
        try {

            if (item.getItemId() == android.R.id.home) {//handle normal back press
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
        mHeightWeightList = new ArrayList<>();
        getHeightandweight();
    }

    /**
     * Builds a one-entry request map keyed by StudentTransID, shows a loading dialog and enqueues
     * the call. Results arrive later on the callback, so the list stays empty until then.
     */
    public void getHeightandweight(){
        date = new Date(System.currentTimeMillis());
        currentDate = DateFormat.format("mm-dd-yyyy", date);

        HashMap<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("StudentTransID", mStudentid);
        Log.e("selected map height", stringStringMap.toString());

        Call<FetchHealthInformationsBaseParser> baseParser = TrackidonStaffApplication.getInstance().getDynamicService().fetchAllhealth(stringStringMap);
        final Dialog pDialog = Utils.showLoadingDialog(getActivity());
        if (pDialog != null) {
            pDialog.show();
        }

        // Retrofit on Android delivers these callbacks on the main thread, so the views can be
        // updated directly inside them.
        baseParser.enqueue(new Callback<FetchHealthInformationsBaseParser>() {
            @Override
            public void onResponse(Call<FetchHealthInformationsBaseParser> call, Response<FetchHealthInformationsBaseParser> response) {
                FetchHealthInformationsBaseParser weightnheight = response.body();
                // The dialog is dismissed before parsing, so it closes even if parsing throws. A
                // null body throws inside the try, and the catch refreshes the list and shows a message.
                if (pDialog != null) pDialog.dismiss();
                try {

                // A response code of 0 only shows a toast. The list is not refreshed, so the
                // recycler view keeps whatever adapter it already had.
                if (weightnheight.getStudentHealthCardResult().getResponseCode() == 0) {
                    showIntegerToast(weightnheight.getStudentHealthCardResult().getResponseCode());
                } else {
                    for (BMIInfo weightheight : weightnheight.getStudentHealthCardResult().getBMIInfo()) {
                        Log.e("Student week", weightheight.getExaminedBy()+weightheight.getHeight()+weightheight.getWeight());
                        // Height and weight go through toString(), so a null value throws and
                        // stops the loop. Entries added before that stay in mHeightWeightList, and the
                        // catch refreshes the view with them.
                        mHeightWeightList.add(new HealthHeightModel(weightheight.getTransID(),weightheight.getHCTransID(),weightheight.getExaminerID(), weightheight.getExaminedBy(), weightheight.getHeight().toString(),weightheight.getWeight().toString(), weightheight.getExaminedDate(),
                                weightheight.getRemarks(), weightheight.getUserTransID()));
                        // Sorts in reverse of HealthHeightModel's natural ordering. It runs after
                        // each insert, and the final order is the same as one sort after the loop.
                        Collections.sort(mHeightWeightList, Collections.reverseOrder());
                    }
                    // The adapter is built here only after every entry has been added, so rows
                    // never show a half-filled list on success.
                    refreshStudentListView();
                }
                }catch (Exception e){
                    e.printStackTrace();
                    refreshStudentListView();
                    showToast("Failed to load height and weight");
                }
            }
            @Override
            public void onFailure(Call<FetchHealthInformationsBaseParser> call, Throwable t) {
                if (pDialog != null) pDialog.dismiss();
                // Only connection failures get a message. Other failures, such as a timeout, just
                // close the dialog and leave the list as it was.
                if (t instanceof ConnectException) {
                    showToast("Failed to connect server");
                }
            }
        });

    }

    /**
     * Each successful load, and each failed parse, comes through here. A new adapter is built
     * every time instead of notifying the old one, so the item click listener has to be attached
     * again, and onItemClick then indexes this adapter's list.
     */
    private void refreshStudentListView() {
        mHeightWeightAdapter = new HeightWeightAdapter(mActivity, mHeightWeightList);
        mHeightWeightRecylerView.setAdapter(mHeightWeightAdapter);
        mHeightWeightAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the name travels in the arguments. UpdateHeight reads the student id and health
        // card id from preferences itself.
        if(v.getId() == R.id.button_update) {
            Bundle args = new Bundle();
            args.putString("Studentname",mStudentName);
            UpdateHeight fragment = new UpdateHeight();
            fragment.setArguments(args);
            ((BaseActivity) mActivity).setNewFragment(fragment, getString(R.string.health_information), true);
        }
    }
}
