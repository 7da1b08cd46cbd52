/*
 * Shows a class's students for attendance in one of two modes, chosen by the "ATTENDANCE_STUDENT"
 * argument: 22 browses history for a picked date and 23 takes today's attendance. Board, class and
 * section ids are stored in preferences (cleared in onCreate), and updateSelectedValuesToTV
 * mirrors the chosen names into the header labels. getStudentList fetches the records for a date,
 * setStudentValues turns them into StudentItems, onCalculateAttendanceStatus fills the count
 * boxes, and refreshStudentListView sorts the list and rebinds a new adapter. The Done button
 * validates the selections and asks for confirmation. pushStudentList then posts the adapter's
 * updated values and, on success, shows a fresh AttendanceFragment.
 */
package com.cylelin.stafftrackidon.fragments.attendance;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.adapter.communication.AttendanceTodayAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.entity.StudentItem;
import com.cylelin.stafftrackidon.fragments.communication.attendance.AttendanceFragment;
import com.cylelin.stafftrackidon.fragments.communication.attendance.BottomSheetAttendance;
import com.cylelin.stafftrackidon.interfaces.RetrofitInterface;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.parser.attendance.AttendanceRequestByDateParser;
import com.cylelin.stafftrackidon.parser.attendance.UpdateAttendanceParser;
import com.cylelin.stafftrackidon.parser.communication.attendance.AttendanceByDateParser;
import com.cylelin.stafftrackidon.parser.communication.attendance.AttendanceClassDatum;
import com.cylelin.stafftrackidon.util.DynamicMenu;
import com.cylelin.stafftrackidon.util.PreferenceHelper;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.AppConstants;
import com.cylelin.stafftrackidon.utils.PopUp;

import java.net.ConnectException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceTodayAndHistoryFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Screen mode from the arguments: 22 is history by date and 23 is today's attendance; it picks
     * the analytics, the visible controls and which date getStudentList sends.
     */
    private int mAttendanceFragmentType;
    private String mAttendanceTitle;
    private PreferenceHelper mPreference;
    private RecyclerView mStudentRecyclerView;
    private TextView mBoardTV, mClassTV, mSectionTV, mTotalCountTV, mPresentCountTV, mAbsentCountTV, mLateCountTV;

    private LinearLayout mMonthDate;
    private TextView mSelectedDate;
    private TextView mSelectedDay;

    /**
     * Rebuilt on every refreshStudentListView call; the Done handler treats null as "no list
     * loaded yet", and getParamsFromList reads the edited items from it.
     */
    private com.cylelin.stafftrackidon.adapter.communication.AttendanceTodayAdapter mAttendanceAdapter;
    /**
     * Owned by this fragment; setStudentValues clears and refills it, and the no-record branch of
     * getStudentList empties it.
     */
    private List<StudentItem> mStudentList = new ArrayList<>();
    private Button mDoneBtn;
    private ScrollView mNoRecordLayout;
    /**
     * Passed to each bottom sheet so it knows whether it serves the history or the today screen;
     * it is set only for modes 22 and 23.
     */
    private String mAttendanceItemType;

    /**
     * Tallies rebuilt from zero by each onCalculateAttendanceStatus call through clearCount.
     */
    private int totalNoOfStudents = 0;
    private int totalNoOfPresent = 0;
    private int totalNoOfAbsent = 0;
    private int totalNoOfLate = 0;
    /**
     * Copy of the flag from the last onCalculateAttendanceStatus call; the parser-taking
     * showAlertDialog reads it to decide between confirming and asking for a student.
     */
    private boolean clickStatus = false;
    /**
     * Names of the students counted as absent by the last tally; callStudentList lists them.
     */
    private List<String> mAbsentList = new ArrayList<>();
    private List<String> mLateList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the arguments are missing, the exception is printed and the mode stays 0, so
        // onActivityCreated takes its default branch.
        try {
            setHasOptionsMenu(true);
            mPreference = PreferenceHelper.getInstance();
            // Starts each visit with no board, class or section chosen, so the selection checks in
            // onClick ask for them again.
            mPreference.remove(R.string.pref_single_selection_board).remove(R.string.pref_single_selection_class).remove(R.string.pref_single_selection_section);
            mAttendanceFragmentType = getArguments().getInt("ATTENDANCE_STUDENT");
            mAttendanceTitle = getArguments().getString("ATTENDANCE_TITLE");
            setHasOptionsMenu(true);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attendance_today_and_history, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mStudentRecyclerView = (RecyclerView) view.findViewById(R.id.attendance_student_recycle_view);
        mStudentRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBoardTV = (TextView) view.findViewById(R.id.atten_board);
        mBoardTV.setOnClickListener(this);
        mClassTV = (TextView) view.findViewById(R.id.atten_class);
        mClassTV.setOnClickListener(this);
        mSectionTV = (TextView) view.findViewById(R.id.atten_section);
        mSectionTV.setOnClickListener(this);
        mDoneBtn = (Button) view.findViewById(R.id.button_done);
        mDoneBtn.setOnClickListener(this);
        mMonthDate = (LinearLayout) view.findViewById(R.id.date_layout);
        mMonthDate.setOnClickListener(this);
        mSelectedDate = (TextView) view.findViewById(R.id.attend_history_date);
        mSelectedDay = (TextView) view.findViewById(R.id.history_day);
        mNoRecordLayout = (ScrollView) view.findViewById(R.id.norecord_layout);

        mTotalCountTV = (TextView) view.findViewById(R.id.attendance_total_count);
        mPresentCountTV = (TextView) view.findViewById(R.id.attendance_present_count);
        mAbsentCountTV = (TextView) view.findViewById(R.id.attendance_absent_count);
        mLateCountTV = (TextView) view.findViewById(R.id.attendance_late_count);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(mAttendanceTitle);

        // The list stays hidden behind the no-record view until a fetch returns data.
        setGone(mStudentRecyclerView);
        setVisible(mNoRecordLayout);

        // Modes other than 22 and 23 leave mAttendanceItemType null and leave the date row and
        // Done button in their layout state.
        switch (mAttendanceFragmentType) {
            case 22:
                try {
                    Analytics.event("[Attendance] ViewHistoryByDate Screen").logScreen();
                    Analytics.event("[Attendance] ClickedHistoryType").prop("historyType", "Date").logEvent();
                    Analytics.event("[Attendance] ClickedAttendanceType").prop("attendanceType","History").logEvent();
                    // The history screen opens on today's date and weekday, in the yyyy-MM-dd form
                    // the date picker gives and getStudentList sends.
                    mSelectedDate.setText(getCurrentDate());
                    mSelectedDay.setText(getDay());
                    // History is read-only here: the date row is shown and Done is hidden, so
                    // pushStudentList is not reached from this mode.
                    mAttendanceItemType = "ATTENDANCE_ITEM_HISTORY";
                    mMonthDate.setVisibility(View.VISIBLE);
                    mDoneBtn.setVisibility(View.GONE);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                break;
            case 23:
                Analytics.event("[Attendance] CreateAttendance Screen").logScreen();
                Analytics.event("[Attendance] ClickedAttendanceType").prop("attendanceType","TakeAttendance").logEvent();
                mAttendanceItemType = "ATTENDANCE_ITEM_TODAY";
                mMonthDate.setVisibility(View.GONE);
                mDoneBtn.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private String getDay() {
        // "EEEE" gives the full weekday name for the default locale, so today's weekday goes
        // beside today's date.
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE");
        return simpleDateformat.format(new Date());
    }

    /***
     * Set Attendance API calling to get the StudentList
     */
    public void getStudentList() {
        // Today's date is taken as yyyy-MM-dd; it is sent only when the mode is not history.
        CharSequence currentDate = DateFormat.format("yyyy-MM-dd", new Date(System.currentTimeMillis()));
        Log.e("Current Date", currentDate.toString());
        HashMap<String, String> getStudentListParams = new HashMap<>();
        // The three ids come from the preferences set by the bottom sheets; an unset key is sent
        // as whatever preferences.getString returns.
        getStudentListParams.put("guidBoardTransID", preferences.getString(R.string.pref_single_selection_board));
        getStudentListParams.put("guidClassTansID", preferences.getString(R.string.pref_single_selection_class));
        getStudentListParams.put("guidSectionTransID", preferences.getString(R.string.pref_single_selection_section));
        // History mode sends the date shown in the label, which the date picker updates; e.g. a
        // picked date of 2 March goes out as "yyyy-MM-dd" text, not today's date.
        if (mAttendanceFragmentType != 22)
            getStudentListParams.put("DTAttDate", currentDate.toString());
        else
            getStudentListParams.put("DTAttDate", mSelectedDate.getText().toString().trim());
        RetrofitInterface retrofitInterface = TrackidonStaffApplication.getInstance().getDynamicService();
        // The loading dialog may be null, so every show and dismiss is guarded.
        final Dialog pDialog = Utils.showLoadingDialog(getContext());
        if (pDialog != null)
            pDialog.show();

        retrofitInterface.fetchAttendanceByDate(getStudentListParams).enqueue(new Callback<AttendanceByDateParser>() {
            @Override
            public void onResponse(Call<AttendanceByDateParser> call, Response<AttendanceByDateParser> response) {
                AttendanceByDateParser parser = response.body();
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                // A null body, as Retrofit gives for a non-success HTTP status or an empty reply,
                // only shows a toast and leaves the screen as it was.
                if (parser == null) {
                    showToast("Failed to load attendance");
                    return;
                }
                // Response code 0 means no records: the server message is shown, the counts go
                // back to their placeholder and an empty adapter is bound.
                if (parser.getClassAttendanceByDateResult().getResponseCode() == 0) {
                    showToast(parser.getClassAttendanceByDateResult().getResponseMessage());
                    setGone(mStudentRecyclerView);
                    setVisible(mNoRecordLayout);
                    setEmptyCount();
                    mStudentList.clear();
                    refreshStudentListView();
                } else {
                    // The list is made visible before parsing, so an exception from
                    // setStudentValues is printed with the list already showing.
                    try {
                        setVisible(mStudentRecyclerView);
                        setGone(mNoRecordLayout);
                        setStudentValues(parser);
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<AttendanceByDateParser> call, Throwable t) {
                showToast("Failed to connect server");
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
            }
        });
    }

    /**
     * Maps each server record to a StudentItem with status 0 present, 1 absent or 2 late. Tardy
     * wins over absent, so a record with both flags set becomes 2. Names are upper-cased before
     * the sort in refreshStudentListView.
     */
    private void setStudentValues(AttendanceByDateParser parser) throws Exception {
        mStudentList.clear();
        for (AttendanceClassDatum studentListValues : parser.getClassAttendanceByDateResult().getAttendanceClassData()) {
            int attendance_status;
            if (studentListValues.getStudTardy()) {
                attendance_status = 2;
            } else if (studentListValues.getStudAbsent()) {
                attendance_status = 1;
            } else {
                attendance_status = 0;
            }

            Log.e("Student", studentListValues.getNAME() + " - " + attendance_status);
            mStudentList.add(new StudentItem(studentListValues.getEnrollNo(), studentListValues.getTransId(), studentListValues.getStudentTransID(), studentListValues.getNAME().toUpperCase(), attendance_status, studentListValues.getStudPresent(), studentListValues.getStudAbsent(), studentListValues.getStudTardy()));
        }
        // Passing false makes the tally read the server flags rather than the items'
        // attendanceStatus.
        onCalculateAttendanceStatus(mStudentList, false);
        refreshStudentListView();
    }

    /***
     * Calculate the Attendance and then,update the count in textfield
     *
     * @param studentList
     */
    public void onCalculateAttendanceStatus(List<StudentItem> studentList, boolean clickStatus) {
        clearCount();
        mAbsentList.clear();
        totalNoOfStudents = studentList.size();

        for (int i = 0; i < studentList.size(); i++) {
            int attenStatus;
            if (clickStatus) {
                attenStatus = studentList.get(i).attendanceStatus;
            } else {
                if (studentList.get(i).tardy) {
                    attenStatus = 2;
                } else if (studentList.get(i).absent) {
                    attenStatus = 1;
                } else {
                    attenStatus = 0;
                }
            }
            if (attenStatus == 0) {
                totalNoOfPresent++;
            }
            if (attenStatus == 1) {
                totalNoOfAbsent++;
                // Only absentees are collected by name; late students add to the count only.
                mAbsentList.add(studentList.get(i).getStudentName());
            }
            if (attenStatus == 2) {
                totalNoOfLate++;
            }
        }
        mTotalCountTV.setText(totalNoOfStudents + "");
        mPresentCountTV.setText(totalNoOfPresent + "");
        if (totalNoOfPresent == 0 && totalNoOfLate == 0) {
            mAbsentCountTV.setText(totalNoOfStudents + "");
        } else {
            mAbsentCountTV.setText(totalNoOfAbsent + "");
        }
        mLateCountTV.setText(totalNoOfLate + "");
        this.clickStatus = clickStatus;
    }

    private void clearCount() {
        totalNoOfStudents = 0;
        totalNoOfPresent = 0;
        totalNoOfAbsent = 0;
        totalNoOfLate = 0;
    }

    private void refreshStudentListView() {
        // Sorts by String.compareTo, which orders by character code; names were upper-cased when
        // loaded, so letter case does not split the order.
        Collections.sort(mStudentList, new Comparator<StudentItem>() {
            @Override
            public int compare(StudentItem first, StudentItem second) {
                return first.getStudentName().compareTo(second.getStudentName());
            }
        });
        // A new adapter gets the sorted list, the mode and this fragment on each refresh, so the
        // Done check sees it as loaded after the first fetch.
        mAttendanceAdapter = new AttendanceTodayAdapter(mActivity, mStudentList, mAttendanceFragmentType, this);
        mStudentRecyclerView.setAdapter(mAttendanceAdapter);
    }

    /**
     * Update the selected bottom sheet values to the TextViews
     *
     * @param sheetType
     * @param selectedValue
     */
    public void updateSelectedValuesToTV(int sheetType, String selectedValue) {
        switch (sheetType) {
            case 1:
                setEmptyCount();
                // Label texts are compared with the prompt strings; only labels that differ are
                // reset.
                if (!mClassTV.getText().equals(getString(R.string.choose_class))) {
                    mClassTV.setText(getString(R.string.choose_class));
                }
                if (!mSectionTV.getText().equals(getString(R.string.choose_section))) {
                    mSectionTV.setText(getString(R.string.choose_section));
                }
                setGone(mStudentRecyclerView);
                setVisible(mNoRecordLayout);
                mBoardTV.setText(selectedValue);
                Analytics.event("[Attendance] ClickedClassSelection").prop("boardName", mBoardTV.getText() + "").logEvent();
                break;
            case 2:
                setEmptyCount();
                if (!mSectionTV.getText().equals(getString(R.string.choose_section))) {
                    mSectionTV.setText(getString(R.string.choose_section));
                }
                setGone(mStudentRecyclerView);
                setVisible(mNoRecordLayout);
                mClassTV.setText(selectedValue);
                Analytics.event("[Attendance] ClickedClassSelection").prop("className", mBoardTV.getText() + " " + mClassTV.getText()).logEvent();
                break;
            case 3:
                mSectionTV.setText(selectedValue);
                if (mAttendanceFragmentType == 23) {
                    Analytics.event("[Attendance] ClickedClassSelection").prop("sectionName", mBoardTV.getText() + " " + mClassTV.getText() + " " + mSectionTV.getText()).logEvent();
                }
                if (mAttendanceFragmentType == 22) {
                    // The history event carries only the board name followed by a space.
                    Analytics.event("[Attendance] SearchHistoryByDate").prop("sectionName", mBoardTV.getText() + " ").logEvent();
                }
                break;
        }
    }

    private void setEmptyCount() {

        // Each count box goes back to the txt_count placeholder string rather than a number.
        mTotalCountTV.setText(getString(R.string.txt_count));
        mPresentCountTV.setText(getString(R.string.txt_count));
        mAbsentCountTV.setText(getString(R.string.txt_count));
        mLateCountTV.setText(getString(R.string.txt_count));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.atten_board:
                setEmptyCount();
                // Opens the shared bottom sheet with type 1 for board; the same call with 2 or 3
                // opens class or section.
                setCommonBottomSheetFragment(new BottomSheetAttendance(), getString(R.string.bottom_sheet_selected_id), 1, "Sheet", mAttendanceItemType).show(getFragmentManager(), R.id.bottomsheet);
                preferences.putBoolean(R.bool.pref_attendance_interface_bool, false);
                break;
            case R.id.atten_class:
                setEmptyCount();
                // Class needs a stored board id; null and empty both count as unset.
                if (preferences.getString(R.string.pref_single_selection_board) == null || preferences.getString(R.string.pref_single_selection_board).equals("")) {
                    showToast(getString(R.string.msg_choose_board));
                    return;
                }
                setCommonBottomSheetFragment(new BottomSheetAttendance(), getString(R.string.bottom_sheet_selected_id), 2, "Sheet", mAttendanceItemType).show(getFragmentManager(), R.id.bottomsheet);
                preferences.putBoolean(R.bool.pref_attendance_interface_bool, false);
                break;
            case R.id.atten_section:

                // Section needs a stored class id but, unlike the board and class buttons, leaves
                // the counts as they are.
                if (preferences.getString(R.string.pref_single_selection_class) == null || preferences.getString(R.string.pref_single_selection_class).equals("")) {
                    showToast(getString(R.string.msg_choose_class));
                    return;
                }
                setCommonBottomSheetFragment(new BottomSheetAttendance(), getString(R.string.bottom_sheet_selected_id), 3, "Sheet", mAttendanceItemType).show(getFragmentManager(), R.id.bottomsheet);
                break;
            case R.id.button_done:
                try {
                    // Submitting needs all three ids and a bound adapter, checked in order so the
                    // first missing one names itself in the toast.
                    if (preferences.getString(R.string.pref_single_selection_board) == null || preferences.getString(R.string.pref_single_selection_board).equals("")) {
                        showToast(getString(R.string.msg_choose_board));
                        return;
                    }
                    if (preferences.getString(R.string.pref_single_selection_class) == null || preferences.getString(R.string.pref_single_selection_class).equals("")) {
                        showToast(getString(R.string.msg_choose_class));
                        return;
                    }
                    if (preferences.getString(R.string.pref_single_selection_section) == null || preferences.getString(R.string.pref_single_selection_section).equals("")) {
                        showToast(getString(R.string.msg_choose_section));
                        return;
                    }
                    if (mAttendanceAdapter == null) {
                        showToast("Student list not loaded");
                        return;
                    }
                    showAlertDialog();
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                break;
            case R.id.date_layout:
                try {
                    // The picker needs both the stored id and the visible label for each level; a
                    // label reset to its prompt by updateSelectedValuesToTV blocks it even if an
                    // id is still stored.
                    if (preferences.getString(R.string.pref_single_selection_board) == null || preferences.getString(R.string.pref_single_selection_board).equals("") || mBoardTV.getText().toString().equals(getString(R.string.choose_board))) {
                        showToast(getString(R.string.msg_choose_board));
                        return;
                    }
                    if (preferences.getString(R.string.pref_single_selection_class) == null || preferences.getString(R.string.pref_single_selection_class).equals("") || mClassTV.getText().toString().equals(getString(R.string.choose_class))) {
                        showToast(getString(R.string.msg_choose_class));
                        return;
                    }
                    if (preferences.getString(R.string.pref_single_selection_section) == null || preferences.getString(R.string.pref_single_selection_section).equals("") || mSectionTV.getText().toString().equals(getString(R.string.choose_section))) {
                        showToast(getString(R.string.msg_choose_section));
                        return;
                    }
                    // Hands the date and day labels and this fragment to the base class's picker.
                    showDatePickerDialog(mSelectedDate, mSelectedDay, this);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                break;
        }
    }

    /***
     * To call UpdateAttendance API which creating and updating the Attendance list
     */
    public void pushStudentList() throws Exception {
        // The JSON is built first; if the adapter is null its array is empty, which is why the
        // Done handler checks the adapter before confirming.
        AttendanceRequestByDateParser attendanceRequestParser = new Gson().fromJson(createAttendanceJson().toString(), AttendanceRequestByDateParser.class);
        RetrofitInterface retrofitInterface = TrackidonStaffApplication.getInstance().getDynamicService();
        final Dialog dialog = Utils.showLoadingDialog(mActivity);
        if (dialog != null)
            dialog.show();
        retrofitInterface.updateAttendanceByDate(attendanceRequestParser).enqueue(new Callback<UpdateAttendanceParser>() {
            @Override
            public void onResponse(Call<UpdateAttendanceParser> call, Response<UpdateAttendanceParser> response) {
                final UpdateAttendanceParser updateAttendanceParser = response.body();
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (updateAttendanceParser == null) {
                    showToast("Attendance not updated");
                    return;
                }
                try {
                    if (updateAttendanceParser.getUpdateClassAttendanceResult().getResponseCode() == 0) {
                        Analytics.event("[Attendance] ClickedUpdate").prop("boardName", mBoardTV.getText()+"").logEvent();
                        Analytics.event("[Attendance] ClickedUpdate").prop("updateStatus", "Failure").logEvent();
                    } else {
                        Analytics.event("[Attendance] ClickedUpdate").prop("boardName", mBoardTV.getText()+"").logEvent();
                        Analytics.event("[Attendance] ClickedUpdate").prop("updateStatus", "Success").logEvent();
                        showToast(updateAttendanceParser.getUpdateClassAttendanceResult().getResponseMessage());
                        showToast("Attendance Update");
                        // Pops the back stack with the inclusive flag before replacing the screen
                        // with the attendance menu fragment.
                        getActivity().getSupportFragmentManager().popBackStackImmediate("", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        Bundle bundle = new Bundle();
                        bundle.putInt("fragment_menu_id", DynamicMenu.ATTENDANCE);
                        ((CommunicationActivity) mActivity).setNewFragment(setBundle(new AttendanceFragment(), bundle), "", false);
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<UpdateAttendanceParser> call, Throwable t) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Connection failures and other failures each produce a toast.
                if (t instanceof ConnectException) {
                    showToast("Failed to connect server");
                } else {
                    showToast("Attendance not updated");
                }
            }
        });
    }

    private void showAlertDialog() {
        showDialog();
    }

    private void showDialog() {
        // The Yes listener starts pushStudentList; exceptions from building the request are
        // printed rather than shown.
        PopUp.showCustomAlertDialog(mActivity, getString(R.string.msg_confirmation), "Do you want to submit ?", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    pushStudentList();
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
        }, "Yes", "No");
    }

    /**
     * Builds a dialog with one row per absent name, numbered from 1; e.g. ["ANU", "RAVI"] gives "1
     * - ANU" and "2 - RAVI". Yes posts the attendance and then closes the dialog, and No only
     * closes it.
     */
    private void callStudentList() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_absent_list);
        Button yesBtn = (Button) dialog.findViewById(R.id.absent_yes);
        Button noBtn = (Button) dialog.findViewById(R.id.absent_no);

        for (int i = 0; i < mAbsentList.size(); i++) {

            // The container is looked up on each pass; every row is added to the same
            // layout_absent view.
            LinearLayout absentLayout = (LinearLayout) dialog.findViewById(
                    R.id.layout_absent);

            View absentView = LayoutInflater.from(mActivity).inflate(R.layout.item_absent, absentLayout, false);
            TextView studentName = (TextView) absentView.findViewById(R.id.txt_student_name);
            if (mAbsentList.size() >= 1) {
                studentName.setText((i + 1) + " - " + mAbsentList.get(i));
                absentLayout.addView(absentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            } else {
                studentName.setText("No Absentees");
                absentLayout.addView(absentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            }
        }
        noBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    pushStudentList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Confirms with the user only when the last tally ran with clickStatus true. Yes shows the
     * server message and opens a fresh AttendanceFragment; otherwise a toast asks for a student.
     */
    private void showAlertDialog(final UpdateAttendanceParser updateAttendanceParser) {
        if (clickStatus)
            PopUp.showCustomAlertDialog(mActivity, getString(R.string.msg_confirmation), "Do you want to update Attendance?", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showToast(updateAttendanceParser.getUpdateClassAttendanceResult().getResponseMessage());
                    getActivity().getSupportFragmentManager().popBackStackImmediate("", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    Bundle bundle = new Bundle();
                    bundle.putInt("fragment_menu_id", DynamicMenu.ATTENDANCE);
                    ((CommunicationActivity) mActivity).setNewFragment(setBundle(new AttendanceFragment(), bundle), "", false);
                }
            }, "Yes", "No");
        else
            showToast("Select Student Name");
    }


    /**
     * Builds the outer request from the logged-in user and the stored board and class ids, with
     * the per-student array under "AttendanceClass". An exception partway leaves the object partly
     * filled, and it is still returned.
     */
    private JSONObject createAttendanceJson() {
        JSONObject outerJsonObject = null;
        try {
            outerJsonObject = new JSONObject();
            outerJsonObject.put("SchoolTransID", UserDetailsModel.getUser().getSchoolTransID());
            outerJsonObject.put("AcadamicTransID", UserDetailsModel.getUser().getAcadamicTransID());
            outerJsonObject.put("ClassTransID", preferences.getString(R.string.pref_single_selection_class));
            outerJsonObject.put("UserTransID", UserDetailsModel.getUser().getTransID());
            outerJsonObject.put("BoardTransID", preferences.getString(R.string.pref_single_selection_board));
            outerJsonObject.put("AttendanceClass", getParamsFromList());
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        Log.e("Final Object", outerJsonObject + "");
        return outerJsonObject;
    }

    /**
     * One object per item from the adapter's sendUpdatedValues. Each status becomes one-hot
     * Present, Absent and Tardy strings; e.g. status 2 gives "0", "0", "1" with AttendanceStatus
     * "2". Date and DateTimeModified are today in yyyy-MM-dd. An exception during the loop returns
     * the entries built so far.
     */
    private JSONArray getParamsFromList() {
        JSONArray attendanceClassArray = null;
        try {
            CharSequence currentDate = DateFormat.format("yyyy-MM-dd", new Date(System.currentTimeMillis()));
            attendanceClassArray = new JSONArray();
            for (StudentItem updatedItems : mAttendanceAdapter.sendUpdatedValues()) {
                JSONObject innerObject = new JSONObject();
                innerObject.put("TransId", updatedItems.getTransID());
                innerObject.put("SchoolTransID", UserDetailsModel.getUser().getSchoolTransID());
                innerObject.put("AcadamicTransID", UserDetailsModel.getUser().getAcadamicTransID());
                innerObject.put("ClassTransID", preferences.getString(R.string.pref_single_selection_class));
                innerObject.put("UserTransID", UserDetailsModel.getUser().getTransID());
                innerObject.put("Present", updatedItems.getAttendanceStatus() == 0 ? "1" + "" : "0" + "");
                innerObject.put("Absent", updatedItems.getAttendanceStatus() == 1 ? "1" + "" : "0" + "");
                innerObject.put("Tardy", updatedItems.getAttendanceStatus() == 2 ? "1" + "" : "0" + "");
                innerObject.put("TeacherName", UserDetailsModel.getUser().getName() + "");
                innerObject.put("StudentTransID", updatedItems.getStudentTransID() + "");
                innerObject.put("Date", currentDate.toString() + "");
                innerObject.put("DateTimeModified", currentDate.toString() + "");
                innerObject.put("AttendanceStatus", updatedItems.getAttendanceStatus() + "");
                attendanceClassArray.put(innerObject);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return attendanceClassArray;
    }

    /**
     * Swaps codes 0 and 2 and passes any other code through as text: 0 gives "2", 2 gives "0" and
     * 1 gives "1".
     */
    public String getAttendanceStatus(int currentStatus) {
        String status;
        if (currentStatus == 0)
            status = "2";
        else if (currentStatus == 2)
            status = "0";
        else
            status = currentStatus + "";
        return status;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // The up button goes back through the base class's communication navigation to the
            // attendance menu and consumes the event; other items return false.
            if (item.getItemId() == android.R.id.home) {
                setCommunicationBackNavigation(DynamicMenu.ATTENDANCE, true);
                return true;
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return false;
    }

}
