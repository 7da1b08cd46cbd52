/*
 * Lists a student's general checkup records and opens one in a bottom sheet, or opens the
 * UpdateGeneralCheckup form. onCreateView reads the student's name from the arguments and the
 * student id from preferences, sets up the recycler view and logs analytics events. On each
 * onResume, mCheckupList is cleared and getGeneralCheckupInfo fetches all health information for
 * the student. It turns the general checkup entries into HealthHeightModel objects, sorts them in
 * reverse natural order and builds a new adapter over that list. Tapping a row passes the matching
 * model to GeneralCheckUpDescription.
 */
package com.cylelin.stafftrackidon.fragments.health.healthinformation.general_checkup;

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
import com.cylelin.stafftrackidon.adapter.healthmodule.HealthList.GeneralCheckupAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.communication.temperature.HealthHeightModel;
import com.cylelin.stafftrackidon.parser.health.fetchhealth.FetchHealthInformationsBaseParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.GeneralCheckup.GeneralCheckUp;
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

public class GeneralCheckupListFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    private RecyclerView mGeneralCheckupRecylerView;
    private GeneralCheckupAdapter mGeneralCheckupAdapter;
    private String mScreenViewType;
    private String mHealthItemType;
    /**
     * Recreated empty on every onResume and filled by the fetch callback. The adapter made in
     * refreshStudentListView works over this same list object.
     */
    protected List<HealthHeightModel> mCheckupList;
    private TextView mChuldname;
    /**
     * Read from the "StudentId" preference rather than from the arguments, and sent to the server
     * as StudentTransID.
     */
    String mStudentid;
    String mStudentName;
    private Button mUpdate;
    CharSequence  currentDate;
    Date date;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Lets onOptionsItemSelected receive the toolbar home button.
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mChuldname = (TextView) view.findViewById(R.id.childname);
        // mStudentName is set in onCreateView, which runs before onViewCreated, so the name is
        // already present here.
        mChuldname.setText(mStudentName);

        mUpdate = (Button)view.findViewById(R.id.button_update);
        mUpdate.setOnClickListener(this);


    }


    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState )
    {
        mStudentName = getArguments ().getString("Studentname");
        mStudentid = PrefUtil.getData("StudentId",getContext ());

        View view = inflater.inflate ( R.layout.common_health_list , container , false );
        mGeneralCheckupRecylerView = ( RecyclerView ) view.findViewById ( R.id.common_recyclerview );
        // setUpRecylerView comes from BaseFragment. The adapter is attached later, once the fetch
        // returns.
        setUpRecylerView ( mGeneralCheckupRecylerView );

        //analytics
        Analytics.event ( "[Events] ClickedViewEvent" ).prop ( "ViewType" , mScreenViewType ).logEvent ();
        Analytics.event ( "[Events] List Screen" ).logScreen ();

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        try {
            // The position indexes the adapter's own list, which is the sorted mCheckupList handed
            // over in refreshStudentListView.
            HealthHeightModel item = mGeneralCheckupAdapter.mHeightList.get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("GeneralCheckup", item);
            GeneralCheckUpDescription descriptionFragment = new GeneralCheckUpDescription();
            descriptionFragment.setArguments(bundle);
            // Shows the sheet through its show overload that takes a view id. A bad position lands
            // in the catch, and nothing is shown.
            descriptionFragment.show(getFragmentManager(), R.id.bottomsheet);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.title_Checkup_desc));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        try {
            if (item.getItemId() == android.R.id.home) {
                // With nothing on the fragment back stack, the activity handles back itself.
                // Otherwise only the top fragment is popped.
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

        // A fresh list on each resume stops the records of an earlier fetch from being added a
        // second time after the user returns from the update form.
        mCheckupList = new ArrayList<>();

        getGeneralCheckupInfo();

    }

    public void getGeneralCheckupInfo() {
        date = new Date(System.currentTimeMillis());
        currentDate = DateFormat.format("mm-dd-yyyy", date);

        HashMap<String, String> request = new HashMap<String, String>();
        request.put("StudentTransID", mStudentid);
        Log.e("selected map height", request.toString());

        // enqueue runs the request in the background. By default Retrofit on Android delivers both
        // callbacks on the main thread, so the UI work inside them needs no extra handoff.
        Call<FetchHealthInformationsBaseParser> call = TrackidonStaffApplication.getInstance().getDynamicService ().fetchAllhealth ( request );
        final Dialog pDialog = Utils.showLoadingDialog ( getActivity ());
        if ( pDialog != null )
        {
            pDialog.show ();
        }
        call.enqueue ( new Callback<FetchHealthInformationsBaseParser> () {
            @Override
            public void onResponse( Call<FetchHealthInformationsBaseParser> call , Response<FetchHealthInformationsBaseParser> response )
            {
                // body() is null for a non-success HTTP response. The resulting exception is
                // caught below and reported with a toast, so the list stays as it was.
                FetchHealthInformationsBaseParser fetchHealthInformationsBaseParser = response.body ();
                if ( pDialog != null )
                {
                    pDialog.dismiss ();
                }

                try {
                    // A response code of 0 shows a toast built from that code and leaves the list
                    // as it was. Every other code goes on to read the general checkup entries.
                    if ( fetchHealthInformationsBaseParser.getStudentHealthCardResult ().getResponseCode () == 0 )
                    {
                        showIntegerToast( fetchHealthInformationsBaseParser.getStudentHealthCardResult ().getResponseCode ());
                    } else {
                        List<GeneralCheckUp> Itmes = fetchHealthInformationsBaseParser.getStudentHealthCardResult().getGeneralCheckUp();
                        for (GeneralCheckUp object : Itmes) {
                            Log.e("Student week", object.getExaminedBy() + object.getHandsRemarks() + object.getLegsRemarks());

                            // Copies the sixteen fields of each server entry in this order, which
                            // must match the parameter order of the HealthHeightModel constructor.
                            HealthHeightModel generalItem = new HealthHeightModel(object.getTransID(),
                                    object.getHCTransID(),
                                    object.getExaminerID(),
                                    object.getExaminedBy(),
                                    object.getExaminedDate(),
                                    object.getRemarks(),
                                    object.getUserTransID(),
                                    object.getAbdomen(),
                                    object.getAllergy(),
                                    object.getAnemia(),
                                    object.getCardioVascular(),
                                    object.getHandsRemarks(),
                                    object.getLegsRemarks(),
                                    object.getNeckRemarks(),
                                    object.getNerveSystem(),
                                    object.getRespiratary());
                            mCheckupList.add(generalItem);
                            // The sort runs after every add, so three entries are sorted at sizes
                            // one, two and three, and only the final order counts.
                            // HealthHeightModel must be Comparable, or the sort throws and the
                            // catch shows the failure toast.
                            Collections.sort(mCheckupList, Collections.reverseOrder());
                        }
                        // A new adapter is built even when no entries came back, so an empty
                        // result shows an empty list.
                        refreshStudentListView();
                    }
                }
                        catch ( Exception e )
                        {
                            e.printStackTrace ();
                            showToast ( "Failed to load checkup list" );
                        }
            }

            @Override
            public void onFailure ( Call<FetchHealthInformationsBaseParser> call , Throwable e )
            {
                if ( pDialog != null )
                {
                    pDialog.dismiss ();
                }
                // Other failures, such as a read timeout, only dismiss the dialog and show no
                // message.
                if ( e instanceof ConnectException )
                {
                    showToast ( "Failed to connect server" );
                }
            }
        } );



    }




    private void refreshStudentListView() {
        // A new adapter is made on each refresh instead of notifying the old one, so the click
        // listener must be attached again every time.
        mGeneralCheckupAdapter = new GeneralCheckupAdapter(mActivity, mCheckupList);
        mGeneralCheckupRecylerView.setAdapter(mGeneralCheckupAdapter);
        mGeneralCheckupAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        if ( view.getId () == R.id.button_update )
        {
            Bundle bundle = new Bundle ();
            // Only the name is passed on, because the update form reads the student id and health
            // card id from preferences itself.
            bundle.putString ( "Studentname" , mStudentName );
            UpdateGeneralCheckup fragment = new UpdateGeneralCheckup ();
            fragment.setArguments ( bundle );
            ( ( BaseActivity ) mActivity ).setNewFragment ( fragment , getString ( R.string.health_information ) , true );
        }
    }


}
