/*
 * Lets staff narrow down to one section by picking a board, then a class, then a section in bottom
 * sheets, and then lists that section's students; tapping a student opens
 * TemparatureWeeklyHistoryActivity. onClick opens BottomSheetAttendance with level 1, 2 or 3.
 * updateSelectedValuesToTV takes the chosen value for a level, resets the lower levels, and at
 * level 3 calls getStudentList. getStudentList builds a request from the stored section preference
 * and enqueues a Retrofit call, whose response fills mStudentList through setStudentValues and
 * refreshStudentListView. The board, class and section preferences are shared state, read by
 * onClick and getSectionArray.
 */
package com.cylelin.stafftrackidon.fragments.health.temparaturenew;

import android.app.Dialog;
import android.content.Intent;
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
import com.cylelin.stafftrackidon.activities.TemparatureWeeklyHistoryActivity;
import com.cylelin.stafftrackidon.adapter.healthmodule.HealthStudentListAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.fragments.communication.attendance.BottomSheetAttendance;
import com.cylelin.stafftrackidon.parser.health.HealthStudentListBaseParser;
import com.cylelin.stafftrackidon.parser.health.HealthStudentListRequestParser;
import com.cylelin.stafftrackidon.parser.health.StudentsMClas;
import com.cylelin.stafftrackidon.pojo.health.HealthStudentListItem;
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

public class NewhistoryByStudentId extends BaseFragment implements View.OnClickListener {
    private int mHealthFragmentType;
    private String mHealthTitle, mHealthItemType;
    private TextView mBoardTV, mClassTV, mSectionTV;
    private RecyclerView mStudentRecyclerView;
    private HealthStudentListAdapter mAdapter;
    /**
     * Cleared and refilled in place on every fetch, and the same instance goes to each new
     * adapter, so a click position indexes the rows on screen.
     */
    private List<HealthStudentListItem> mStudentList = new ArrayList<>();

    private PreferenceHelper mPreference;
    private TextView mSelectedDate, mSelectedDay;
    private RelativeLayout mNoRecordLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            mPreference = PreferenceHelper.getInstance();
            // Removes any stored single-selection board, class and section before the screen is
            // set up.
            mPreference.remove(R.string.pref_single_selection_board)
                    .remove(R.string.pref_single_selection_class)
                    .remove(R.string.pref_single_selection_section);
            // If there are no arguments, getArguments() returns null and the catch swallows the
            // exception. The title then stays null and setHasOptionsMenu is skipped, so
            // onOptionsItemSelected would not be called for the home button.
            mHealthFragmentType = getArguments().getInt("TEMPARATURE_HISTORY_STUDENT");
            mHealthTitle = getArguments().getString("TEMPARATURE_HISTORY_TITLE");

            setHasOptionsMenu(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_healthinformation_selectstudent, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitle(mHealthTitle);

        // Starts in the empty state; the list is only shown after a section is chosen and the
        // fetch returns students.
        setGone(mStudentRecyclerView);
        setVisible(mNoRecordLayout);

        // Passed as the last argument to every bottom sheet opened from onClick. onClick can only
        // run after the views exist, so this is set before any sheet opens.
        mHealthItemType = "TEMPARATURE_ITEM_HISTORY ";
    }

    /**
     * returns the request json holding the selected section
     */
    public String getSectionArray() {
        // With a stored section of "A", this returns {"SectionList":["A"]}. If building the JSON
        // throws, whatever was built so far is returned, possibly "{}".
        JSONObject _jsonObject = new JSONObject();
        JSONArray _sectionArray = new JSONArray();
        try {
            _sectionArray.put(preferences.getString(R.string.pref_single_selection_section));
            _jsonObject.put("SectionList", _sectionArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return _jsonObject.toString();
    }

    public void getStudentList() {
        HealthStudentListRequestParser mHealthStudentListrequest = null;
        Gson gson = new Gson();
        try {
            // Builds the request by round-tripping the JSON through Gson. If parsing fails, the
            // request stays null and the call below is still made with it.
            mHealthStudentListrequest = gson.fromJson(getSectionArray(), HealthStudentListRequestParser.class);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Utils.showLoadingDialog may return null, so every show and dismiss is null-checked; both
        // callbacks dismiss it.
        final Dialog pDialog = Utils.showLoadingDialog(mActivity);
        if (pDialog != null) {
            pDialog.show();
        }
        TrackidonStaffApplication.getInstance().getDynamicService().fetchhealthStudentlist(mHealthStudentListrequest).enqueue(new Callback<HealthStudentListBaseParser>() {
            @Override
            public void onResponse(Call<HealthStudentListBaseParser> call, Response<HealthStudentListBaseParser> response) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                HealthStudentListBaseParser mHealthStudentListBaseParser = response.body();
                // A missing body, as Retrofit gives for non-2xx responses, is treated as no
                // records. The list is emptied and rebuilt so students from an earlier section do
                // not stay on screen.
                if (mHealthStudentListBaseParser == null) {
                    setGone(mStudentRecyclerView);
                    setVisible(mNoRecordLayout);
                    mStudentList.clear();
                    refreshStudentListView();
                    return;
                }
                // A response code of 0 is handled as a failure: the server's message is shown as a
                // toast and the empty state is restored.
                if (mHealthStudentListBaseParser.getFetchStudentsByScectionListResult().getResponseCode() == 0) {
                    showToast(mHealthStudentListBaseParser.getFetchStudentsByScectionListResult().getResponseMessage());
                    setGone(mStudentRecyclerView);
                    setVisible(mNoRecordLayout);
                    mStudentList.clear();
                    refreshStudentListView();
                } else {
                    // Views are switched to the list before parsing. If setStudentValues throws,
                    // for example on a null student array, the exception is only printed, and the
                    // list may show old or partly filled rows.
                    try {
                        setVisible(mStudentRecyclerView);
                        setGone(mNoRecordLayout);
                        setStudentValues(mHealthStudentListBaseParser);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<HealthStudentListBaseParser> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                // Only connection failures produce a toast. Any other failure just closes the
                // dialog and leaves the current list as it was.
                if (t instanceof ConnectException) {
                    showToast("Failed to connect server");
                }
            }
        });
    }

    /**
     * clear the list and refresh it after getting list
     */
    private void setStudentValues(HealthStudentListBaseParser studentListBaseParser) throws Exception {
        // Clearing first makes a repeat fetch replace the rows rather than append to them.
        mStudentList.clear();
        for (StudentsMClas _student : studentListBaseParser.getFetchStudentsByScectionListResult().getStudentsMClass()) {
            Log.e("Student",_student.getStudentName());

            mStudentList.add(new HealthStudentListItem(
                    _student.getEnrollNo(),
                    _student.getSecondLangTransID(),
                    _student.getStudentName(),
                    _student.getStudentType(),
                    _student.getTransID()
            ));
        }
        refreshStudentListView();
    }

    private void refreshStudentListView() {
        // A new adapter is created on every refresh instead of notifying the old one, so the click
        // listener must be attached again each time.
        mAdapter = new HealthStudentListAdapter(mActivity, mStudentList,this);
        mStudentRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent _intent = new Intent(getActivity(), TemparatureWeeklyHistoryActivity.class);
                // Position i indexes mStudentList, the same list handed to the adapter. The extras
                // are keyed by the literal strings "Student id" and "name".
                _intent.putExtra("Student id", mStudentList.get(i).transID);
                _intent.putExtra("name", mStudentList.get(i).studentName);
                Log.e("histroy",mStudentList.get(i).studentName);
                startActivity(_intent);
            }
        });
    }

    /**
     * fragmentType 1 is board, 2 is class and 3 is section; any other value does nothing. Picking
     * a higher level resets the lower levels to their prompt text and hides the list. For example,
     * choosing a new board when class and section are set resets both, shows the no-record layout,
     * and fetches nothing. Only case 3 starts a fetch.
     */
    public void updateSelectedValuesToTV(int fragmentType, String itemValue) {
        switch (fragmentType) {
            case 1:
                if (!(mClassTV.getText().equals(getString(R.string.choose_class)))) {
                    mClassTV.setText(getString(R.string.choose_class));
                }
                if (!(mSectionTV.getText().equals(getString(R.string.choose_section)))) {
                    mSectionTV.setText(getString(R.string.choose_section));
                }
                setGone(mStudentRecyclerView);
                setVisible(mNoRecordLayout);

                mBoardTV.setText(itemValue);

                Analytics.event("[Attendance] ClickedClassSelection")
                        .prop("boardName", "" + mBoardTV.getText())
                        .logEvent();
                break;
            case 2:
                if (!(mSectionTV.getText().equals(getString(R.string.choose_section)))) {
                    mSectionTV.setText(getString(R.string.choose_section));
                }
                setGone(mStudentRecyclerView);
                setVisible(mNoRecordLayout);

                mClassTV.setText(itemValue);

                Analytics.event("[Attendance] ClickedClassSelection")
                        .prop("className", mBoardTV.getText() + " " + mClassTV.getText())
                        .logEvent();
                break;
            case 3:
                // The fetch below reads the section from preferences, not from itemValue, so the
                // sheet's stored section decides which students load.
                mSectionTV.setText(itemValue);

                Analytics.event("[Attendance] ClickedClassSelection")
                        .prop("sectionName", mBoardTV.getText() + " " + mClassTV.getText() + " " + mSectionTV.getText())
                        .logEvent();

                getStudentList();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // The level numbers passed to each sheet (1, 2, 3) match the cases in
        // updateSelectedValuesToTV. Class can only be picked once a non-empty board preference
        // exists, and section only once a class preference exists.
        switch (view.getId()) {
            case R.id.health_board:
                setCommonBottomSheetFragment(new BottomSheetAttendance(),
                        getString(R.string.bottom_sheet_selected_id),
                        1,
                        "Sheet",mHealthItemType).show(getFragmentManager(), R.id.bottomsheet);

                // The attendance interface flag is cleared after opening the board or class sheet;
                // the section branch leaves it unchanged.
                preferences.putBoolean(R.bool.pref_attendance_interface_bool, false);
                break;
            case R.id.health_class:
                if (preferences.getString(R.string.pref_single_selection_board) == null
                        || preferences.getString(R.string.pref_single_selection_board).equals("")) {
                    showToast(getString(R.string.msg_choose_board));
                } else {
                    setCommonBottomSheetFragment(new BottomSheetAttendance(),
                            getString(R.string.bottom_sheet_selected_id),
                            2,
                            "Sheet",mHealthItemType).show(getFragmentManager(), R.id.bottomsheet);

                    preferences.putBoolean(R.bool.pref_attendance_interface_bool, false);
                }
                break;
            case R.id.health_section:
                if (preferences.getString(R.string.pref_single_selection_class) == null
                        || preferences.getString(R.string.pref_single_selection_class).equals("")) {
                    showToast(getString(R.string.msg_choose_class));
                } else {
                    setCommonBottomSheetFragment(new BottomSheetAttendance(),
                            getString(R.string.bottom_sheet_selected_id),
                            3,
                            "Sheet",mHealthItemType).show(getFragmentManager(), R.id.bottomsheet);

                }
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // Returning true consumes the home press after navigating back with
            // setCommunicationBackNavigation(34, true). Every other item, or an exception, returns
            // false so other handlers can process it.
            if (item.getItemId() == android.R.id.home) {
                setCommunicationBackNavigation(34, true);
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
