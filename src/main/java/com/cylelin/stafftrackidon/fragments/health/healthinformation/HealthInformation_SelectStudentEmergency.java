/*
 * Lets a user choose board, class and section, then lists that section's students and opens the
 * emergency list for the student they tap. The three labels open a shared bottom sheet with step
 * numbers 1 to 3, and updateSelectedValuesToTV takes the chosen value with the same numbers. Step
 * 3 fetches through Retrofit using the stored section preference and fills mStudentList. Tapping a
 * row saves the student id in PrefUtil and replaces the current fragment inside
 * CommunicationActivity.
 */
package com.cylelin.stafftrackidon.fragments.health.healthinformation;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.google.gson.Gson;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.adapter.healthmodule.HealthStudentListAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.fragments.communication.attendance.BottomSheetAttendance;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.emergency.EmergencyListFragment;
import com.cylelin.stafftrackidon.interfaces.RetrofitInterface;
import com.cylelin.stafftrackidon.parser.health.HealthStudentListBaseParser;
import com.cylelin.stafftrackidon.parser.health.HealthStudentListRequestParser;
import com.cylelin.stafftrackidon.parser.health.StudentsMClas;
import com.cylelin.stafftrackidon.pojo.health.HealthStudentListItem;
import com.cylelin.stafftrackidon.util.PrefUtil;
import com.cylelin.stafftrackidon.util.PreferenceHelper;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lets the user pick board, class and section and lists the students of that section.
 * Selecting a student opens the emergency list for that student.
 * <p/>
 * *Class implements {@link BaseFragment}
 */


public class HealthInformation_SelectStudentEmergency extends BaseFragment implements View.OnClickListener {

    private RecyclerView mStudentRecyclerView;
    private HealthStudentListAdapter mAdapter;
    private TextView mSelectedDate;
    private TextView mSelectedDay;
    private TextView mBoardTV, mClassTV, mSectionTV;

    //Containers
    private List<HealthStudentListItem> mStudentList = new ArrayList<>();

    /**
     * Toggled as a pair with the recycler: wherever one is hidden, the other is shown.
     */
    private RelativeLayout mNoRecordLayout;

    //Values

    private int mHealthFragmentType;
    private String mHealthTitle;
    /**
     * Set in onActivityCreated and passed as the last argument to each bottom sheet opened from
     * onClick.
     */
    private String mHealthItemType;

    private PreferenceHelper mPreference;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            mPreference = PreferenceHelper.getInstance();
            // Clearing the three selection keys makes each new instance start unselected, so
            // onClick blocks class and section taps until the earlier steps are chosen again.
            mPreference.remove(R.string.pref_single_selection_board)
                    .remove(R.string.pref_single_selection_class)
                    .remove(R.string.pref_single_selection_section);

            // Missing arguments make this throw; the catch only logs it, and it also skips
            // setHasOptionsMenu below, so the Up handler then receives no menu calls.
            mHealthFragmentType = getArguments().getInt("EMERGENCY_STUDENT");
            mHealthTitle = getArguments().getString("EMERGENCY_TITLE");
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_healthinformation_selectstudent, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are found here because onActivityCreated, which runs afterwards, toggles them at
        // once.
        mStudentRecyclerView = (RecyclerView) view.findViewById(R.id.health_student_recycle_view);
        mStudentRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        mBoardTV = (TextView) view.findViewById(R.id.health_board);
        mBoardTV.setOnClickListener(this);

        mClassTV = (TextView) view.findViewById(R.id.health_class);
        mClassTV.setOnClickListener(this);

        mSectionTV = (TextView) view.findViewById(R.id.health_section);
        mSectionTV.setOnClickListener(this);
        mNoRecordLayout = (RelativeLayout) view.findViewById(R.id.norecord_layout);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitle(mHealthTitle);
        // The screen opens in the empty state until a fetch succeeds.
        setGone(mStudentRecyclerView);
        setVisible(mNoRecordLayout);
        mHealthItemType = "EMERGENCYHEALTH_STUDENT_LIST";
    }

    /**
     * Wraps the stored section preference in a one-element array. If the preference holds "A", the
     * result is {"SectionList":["A"]}.
     */
    public String getSectionArray() {
        JSONObject jsonSectionObject = new JSONObject();
        JSONArray sectionIdValues = new JSONArray();
        try {
            sectionIdValues.put((preferences.getString(R.string.pref_single_selection_section)));
            jsonSectionObject.put("SectionList", sectionIdValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonSectionObject.toString();
    }


    /**
     * Only a failure while converting the JSON is caught here; the dialog, the request and the
     * enqueue run outside any try, so an exception there reaches the caller.
     */
    public void getStudentList() {
        Gson gson = new Gson();
        HealthStudentListRequestParser healthInformationParser = null;


        try {
            // If conversion throws, healthInformationParser stays null and that null is passed on
            // to fetchhealthStudentlist.
            healthInformationParser = gson.fromJson(getSectionArray(), HealthStudentListRequestParser.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RetrofitInterface retrofitInterface = TrackidonStaffApplication.getInstance().getDynamicService();
        final Dialog pDialog = Utils.showLoadingDialog(mActivity);
        if (pDialog != null)
            pDialog.show();
        Call<HealthStudentListBaseParser> callback = retrofitInterface.fetchhealthStudentlist(healthInformationParser);
        callback.enqueue(new Callback<HealthStudentListBaseParser>() {
            @Override
            public void onResponse(Call<HealthStudentListBaseParser> call, Response<HealthStudentListBaseParser> response) {
                if (pDialog != null)
                    pDialog.dismiss();


                HealthStudentListBaseParser healthBaseParser = response.body();

                // A null body, which Retrofit gives for a non-success HTTP code, and a response
                // code of 0 are handled alike: the list is emptied and a fresh adapter is
                // attached, with no toast.
                if (healthBaseParser == null || (healthBaseParser.getFetchStudentsByScectionListResult().getResponseCode()) == 0) {

                    setGone(mStudentRecyclerView);
                    setVisible(mNoRecordLayout);
                    mStudentList.clear();
                    refreshStudentListView();

                } else {
                    try {
                        // Visibility switches before the list is built. Any exception from
                        // setStudentValues is logged and the list is shown as empty.
                        setVisible(mStudentRecyclerView);
                        setGone(mNoRecordLayout);
                        setStudentValues(healthBaseParser);
                    } catch (Exception e) {
                        e.printStackTrace();
                        setGone(mStudentRecyclerView);
                        setVisible(mNoRecordLayout);
                        mStudentList.clear();
                        refreshStudentListView();
                    }
                }
            }

            @Override
            public void onFailure(Call<HealthStudentListBaseParser> call, Throwable t) {
                if (pDialog != null)
                    pDialog.dismiss();
                // Only a ConnectException shows a message; any other failure closes the dialog
                // and clears the list without a message.
                setGone(mStudentRecyclerView);
                setVisible(mNoRecordLayout);
                mStudentList.clear();
                refreshStudentListView();
                if (t instanceof ConnectException) {
                    showToast("Failed to connect server");
                }
            }
        });
    }

    /**
     * Replaces the list with the students in the reply, in server order, and rebuilds the adapter.
     * A null student list makes the loop throw, which the caller catches and turns into the empty
     * state.
     */
    private void setStudentValues(HealthStudentListBaseParser healthBaseParser) throws Exception {
        mStudentList.clear();

        List<StudentsMClas> students = healthBaseParser.getFetchStudentsByScectionListResult().getStudentsMClass();
        for (StudentsMClas student : students) {
            Log.e("Student", student.getStudentName());
            mStudentList.add(new HealthStudentListItem(student.getEnrollNo(),
                    student.getSecondLangTransID(),
                    student.getStudentName(),
                    student.getStudentType(),
                    student.getTransID()));
        }

        refreshStudentListView();
    }
    /**
     * Attaches a new adapter over the same mStudentList instance each time, so the click handler
     * always reads the rows as displayed.
     */
    private void refreshStudentListView() {

        mAdapter = new HealthStudentListAdapter(mActivity, mStudentList, HealthInformation_SelectStudentEmergency.this);
        mStudentRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle mBundle = new Bundle();
                // EmergencyListFragment reads the student id from PrefUtil "StudentId".
                PrefUtil.saveData("StudentId", mStudentList.get(position).transID, getContext());
                // The name travels in the fragment arguments under "Studentname".
                mBundle.putString("Studentname", mStudentList.get(position).studentName);
                EmergencyListFragment mEmergencyListFragment = new EmergencyListFragment();
                mEmergencyListFragment.setArguments(mBundle);
                ((CommunicationActivity) mActivity)
                        .setNewFragment(mEmergencyListFragment, getString(R.string.health_information), true);

            }


        });

    }


    /**
     * Steps 1, 2 and 3 set the board, class and section labels; other values do nothing. An
     * earlier step resets the later labels to their prompts and hides the list. For example,
     * picking a new class after a section was chosen puts the section label back to its prompt.
     * The selection preferences are not changed here.
     */
    public void updateSelectedValuesToTV(int mIntentType, final String selectedValue) {
        switch (mIntentType) {
            case 1:
                if (!mClassTV.getText().equals(getString(R.string.choose_class))) {
                    mClassTV.setText(getString(R.string.choose_class));
                }
                if (!mSectionTV.getText().equals(getString(R.string.choose_section))) {
                    mSectionTV.setText(getString(R.string.choose_section));
                }
                setGone(mStudentRecyclerView);
                setVisible(mNoRecordLayout);
                mBoardTV.setText(selectedValue);


                Analytics.event("[Attendance] ClickedClassSelection")
                        .prop("boardName", mBoardTV.getText() + "")
                        .logEvent();
                break;
            case 2:
                if (!mSectionTV.getText().equals(getString(R.string.choose_section))) {
                    mSectionTV.setText(getString(R.string.choose_section));
                }
                setGone(mStudentRecyclerView);
                setVisible(mNoRecordLayout);
                mClassTV.setText(selectedValue);


                Analytics.event("[Attendance] ClickedClassSelection")
                        .prop("className", mBoardTV.getText() + " " + mClassTV.getText())
                        .logEvent();
                break;
            case 3:
                // Only a section choice triggers a fetch, and the fetch reads the section from
                // preferences rather than selectedValue.
                mSectionTV.setText(selectedValue);


                Analytics.event("[Attendance] ClickedClassSelection")
                        .prop("sectionName", mBoardTV.getText() + " " + mClassTV.getText() + " " + mSectionTV.getText())
                        .logEvent();

                getStudentList();

                break;
        }
    }

    /**
     * Opens the sheet for the tapped step. A null or empty stored board blocks the class sheet
     * with a toast, and a null or empty stored class blocks the section sheet.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.health_board:
                setCommonBottomSheetFragment(new BottomSheetAttendance(), getString(R.string.bottom_sheet_selected_id), 1, "Sheet", mHealthItemType).show(getFragmentManager(), R.id.bottomsheet);
                // Set to false for board and class taps only.
                preferences.putBoolean(R.bool.pref_attendance_interface_bool, false);
                break;
            case R.id.health_class:
                if (preferences.getString(R.string.pref_single_selection_board) == null || preferences.getString(R.string.pref_single_selection_board).equals("")) {
                    showToast(getString(R.string.msg_choose_board));
                    return;
                }
                setCommonBottomSheetFragment(new BottomSheetAttendance(), getString(R.string.bottom_sheet_selected_id), 2, "Sheet", mHealthItemType).show(getFragmentManager(), R.id.bottomsheet);
                preferences.putBoolean(R.bool.pref_attendance_interface_bool, false);
                break;
            case R.id.health_section:
                if (preferences.getString(R.string.pref_single_selection_class) == null || preferences.getString(R.string.pref_single_selection_class).equals("")) {
                    showToast(getString(R.string.msg_choose_class));
                    return;
                }
                setCommonBottomSheetFragment(new BottomSheetAttendance(), getString(R.string.bottom_sheet_selected_id), 3, "Sheet", mHealthItemType).show(getFragmentManager(), R.id.bottomsheet);
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem mItem) {
        try {

            // The Up button goes to the base class's back navigation and is consumed; other items
            // return false.
            if (mItem.getItemId() == android.R.id.home) {
                setCommunicationBackNavigation(34, true);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;


    }


}
