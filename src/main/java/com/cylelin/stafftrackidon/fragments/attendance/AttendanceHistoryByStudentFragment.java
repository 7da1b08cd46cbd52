/*
 * Shows one student's attendance history for a chosen date range. The user picks board, class and
 * section through a shared bottom sheet, then picks a student from a list fetched for that
 * section, and these choices are kept in preferences rather than in fields. Two date-picker
 * dialogs set mSelectedFromDate and mSelectedToDate, which start at the first of the current month
 * and at getCurrentDate. Submit checks the four stored selections in order and requests the
 * present, absent and late counts. Tapping a count then requests the matching dates and lists
 * them, and a successful response swaps Submit for Clear.
 */
package com.cylelin.stafftrackidon.fragments.attendance;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.adapter.SingleCheckListAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.fragments.communication.attendance.BottomSheetAttendance;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.network.NetworkHelper;
import com.cylelin.stafftrackidon.parser.attendance.StudentsRequestParser;
import com.cylelin.stafftrackidon.parser.attendance.specificstudentattendance.StudentsAttendanceCountParser;
import com.cylelin.stafftrackidon.parser.attendance.studentsdateattendance.AttendanceClassData;
import com.cylelin.stafftrackidon.parser.attendance.studentsdateattendance.StudentsAttendanceDateParser;
import com.cylelin.stafftrackidon.parser.student.StudentBaseParser;
import com.cylelin.stafftrackidon.parser.student.StudentsMClas;
import com.cylelin.stafftrackidon.pojo.BottomSheetRecyclerViewListItem;
import com.cylelin.stafftrackidon.util.DynamicMenu;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.AppConstants;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for every view wired in onViewCreated and as the item listener of the
 * student list dialog. onClick dispatches by view id, and onItemClick handles only student picks.
 */
public class AttendanceHistoryByStudentFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private Date onStartFromDate;
    private TextView mBoardTV, mClassTV, mSectionTV, mStudentTV;
    private RelativeLayout mFromDatePicker, mToDatePicker;
    private TextView mTotalCountTV, mPresentCountTV, mAbsentCountTV, mLateCountTV;
    private TextView mFromYearTV, mFromMonthTV, mFromDayTV, mToYearTV, mToMonthTV, mToDayTV;
    /**
     * Passed as the last argument of every bottom sheet request made in onClick; set once in
     * onActivityCreated to a fixed value.
     */
    private String mAttendanceItemType;
    private Button mClearBtn, mSubmitBtn;
    /**
     * Captured once in onViewCreated and never advanced afterwards. setDate, the To labels,
     * getFirstOfMonthDate and the To picker's maximum all read this same instant, so a screen left
     * open keeps the day on which its view was created.
     */
    private Calendar calendar;
    /**
     * Range sent as strFromDate and strTodate, as text in the form of
     * AppConstants.mDatePickerFormat. showToDatePicker splits the From value on '-' and reads
     * year, month and day in that order.
     */
    private String mSelectedFromDate, mSelectedToDate;
    /**
     * Filled by onCalculateAttendanceStatus from the last count response; totalNoOfStudents holds
     * the sum of the three day counts, not a number of students.
     */
    private int totalNoOfStudents = 0, totalNoOfPresent = 0, totalNoOfAbsent = 0, totalNoOfLate = 0;
    private SingleCheckListAdapter mAdapter;
    private ListView mListView;
    /**
     * Rows of the student picker. They are replaced on each successful student request and read by
     * position in setSelectedStudentList.
     */
    private List<BottomSheetRecyclerViewListItem> mStudentList = new ArrayList<>();
    private RecyclerView mAttendanceDateHistory;
    /**
     * Dates returned by the last date-list request; cleared before each refill and handed to
     * showDetailList.
     */
    private List<String> mList = new ArrayList<>();

    /**
     * Created in callBottonSheetDialog and dismissed in onItemClick, which can only fire from the
     * list inside this dialog.
     */
    private Dialog mBottomSheetDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Board, class and section are cleared on every creation so the Class, Section and
            // Submit checks start from an empty selection. The student preference is removed
            // as well.
            setHasOptionsMenu(true);
            //Remove BOARD, CLASS, SECTION and STUDENT Values in preference
            preferences.remove(R.string.pref_single_selection_board).remove(R.string.pref_single_selection_class).remove(R.string.pref_single_selection_section).remove(R.string.pref_single_selection_student);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBoardTV = (TextView) view.findViewById(R.id.attendance_history_board);
        mBoardTV.setOnClickListener(this);

        mClassTV = (TextView) view.findViewById(R.id.attendance_history_class);
        mClassTV.setOnClickListener(this);

        mSectionTV = (TextView) view.findViewById(R.id.attendance_history_section);
        mSectionTV.setOnClickListener(this);

        mStudentTV = (TextView) view.findViewById(R.id.attendance_history_student);
        mStudentTV.setOnClickListener(this);

        mFromDatePicker = (RelativeLayout) view.findViewById(R.id.attendance_history_from_date_picker);
        mFromDatePicker.setOnClickListener(this);

        mToDatePicker = (RelativeLayout) view.findViewById(R.id.attendance_history_to_date_picker);
        mToDatePicker.setOnClickListener(this);

        mTotalCountTV = (TextView) view.findViewById(R.id.attendance_history_total_count);

        mPresentCountTV = (TextView) view.findViewById(R.id.attendance_history_present_count);
        mPresentCountTV.setOnClickListener(this);

        mAbsentCountTV = (TextView) view.findViewById(R.id.attendance_history_absent_count);
        mAbsentCountTV.setOnClickListener(this);

        mLateCountTV = (TextView) view.findViewById(R.id.attendance_history_late_count);
        mLateCountTV.setOnClickListener(this);

        // Taken once here; every later read of calendar sees this same moment.
        calendar = Calendar.getInstance();
        onStartFromDate = new Date("1" + "-" + AppConstants.mMonthFormat.format(calendar.getTime()) + "-" + calendar.get(Calendar.YEAR));

        mFromYearTV = (TextView) view.findViewById(R.id.attendance_history_from_year);
        mFromDayTV = (TextView) view.findViewById(R.id.attendance_history_from_day);
        mFromMonthTV = (TextView) view.findViewById(R.id.attendance_history_from_month);

        mToYearTV = (TextView) view.findViewById(R.id.attendance_history_to_year);
        mToDayTV = (TextView) view.findViewById(R.id.attendance_history_to_day);
        mToMonthTV = (TextView) view.findViewById(R.id.attendance_history_to_month);

        mSubmitBtn = (Button) view.findViewById(R.id.attendance_history_submit);
        mSubmitBtn.setOnClickListener(this);

        mClearBtn = (Button) view.findViewById(R.id.attendance_history_clear);
        mClearBtn.setOnClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendance_history_student, container, false);
        mAttendanceDateHistory = (RecyclerView) view.findViewById(R.id.attendance_student_recycle_view);
        mAttendanceDateHistory.setLayoutManager(new LinearLayoutManager(getActivity()));

        //Analytics Start
        Analytics.event("[Attendance] ViewHistoryByStudent Screen").logScreen();
        Analytics.event("[Attendance] ClickedHistoryType").prop("historyType", "Student").logEvent();
        //Analytics End

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.title_attendance_history));
        setDate();
        mAttendanceItemType = "ATTENDANCE_ITEM_HISTORY_STUDENT";
        // From starts at the first day of the month and To at getCurrentDate, matching the labels.
        // setDate changes only the labels and not these fields.
        mSelectedFromDate = getFirstOfMonthDate();
        mSelectedToDate = getCurrentDate();
    }

    /**
     * Clones calendar before moving it to day 1, so the shared instance keeps its own day for
     * setDate and the To picker. The result uses mDatePickerFormat, so it can be sent and split
     * exactly like a date chosen in the picker.
     */
    private String getFirstOfMonthDate() {
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        return AppConstants.mDatePickerFormat.format(c.getTime());
    }

    /**
     * Resets only the six labels: From shows day 1 and To shows calendar's day of month. Both take
     * the month text from changeDateFormat and the year from calendar.
     */
    private void setDate() {
        mFromDayTV.setText("1");
        mFromMonthTV.setText(changeDateFormat());
        mFromYearTV.setText(calendar.get(Calendar.YEAR) + "");

        mToDayTV.setText(calendar.get(Calendar.DAY_OF_MONTH) + "");
        mToMonthTV.setText(changeDateFormat());
        mToYearTV.setText(calendar.get(Calendar.YEAR) + "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.attendance_history_board:

                // A new board makes any shown counts stale, so they go back to the placeholder
                // before the sheet opens.
                setEmptyCount();
                // Level 1 asks the sheet for boards; the same call with 2 and 3 opens it for class
                // and section below.
                setCommonBottomSheetFragment(new BottomSheetAttendance(), getString(R.string.bottom_sheet_selected_id), 1, "Sheet", mAttendanceItemType).show(getFragmentManager(), R.id.bottomsheet);
                preferences.putBoolean(R.bool.pref_attendance_interface_bool, false);
                break;
            case R.id.attendance_history_class:
                setEmptyCount();
                // A missing or empty board preference stops the class sheet from opening. Section
                // and student apply the same null-or-empty test to the level above them.
                if (preferences.getString(R.string.pref_single_selection_board) == null || preferences.getString(R.string.pref_single_selection_board).equals("")) {
                    showToast(getString(R.string.msg_choose_board));
                } else {
                    setCommonBottomSheetFragment(new BottomSheetAttendance(), getString(R.string.bottom_sheet_selected_id), 2, "Sheet", mAttendanceItemType).show(getFragmentManager(), R.id.bottomsheet);
                    preferences.putBoolean(R.bool.pref_attendance_interface_bool, false);
                }
                break;

            case R.id.attendance_history_section:
                if (preferences.getString(R.string.pref_single_selection_class) == null || preferences.getString(R.string.pref_single_selection_class).equals("")) {
                    showToast(getString(R.string.msg_choose_class));
                } else {
                    setCommonBottomSheetFragment(new BottomSheetAttendance(), getString(R.string.bottom_sheet_selected_id), 3, "Sheet", mAttendanceItemType).show(getFragmentManager(), R.id.bottomsheet);
                }
                break;
            case R.id.attendance_history_student:
                if (preferences.getString(R.string.pref_single_selection_section) == null || preferences.getString(R.string.pref_single_selection_section).equals("")) {
                    showToast(getString(R.string.msg_choose_section));
                } else {
                    try {

                        // The student list comes only from the network, so without a connection
                        // only a toast appears and no picker opens.
                        if (NetworkHelper.isNetworkAvailable(getContext())) {
                            getStudentList();
                        } else {
                            showToast(getString(R.string.no_network_connection));
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
                break;
            case R.id.attendance_history_from_date_picker:
                //Analytics
                Analytics.event("[Attendance] ClickedFromDate").logEvent();
                // Picking a From date switches back to Submit and resets the To labels and
                // mSelectedToDate to the current date.
                try {
                    setGone(mClearBtn);
                    setVisible(mSubmitBtn);
                    // The dialog does not block, so the To reset below runs at once, before any
                    // From date has been picked.
                    showFromDatePickerDialog();
                    mToYearTV.setText(calendar.get(Calendar.YEAR) + "");
                    mToDayTV.setText(calendar.get(Calendar.DAY_OF_MONTH) + "");
                    mToMonthTV.setText(changeDateFormat());
                    mSelectedToDate = getCurrentDate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.attendance_history_to_date_picker:
                //Analytics
                Analytics.event("[Attendance] ClickedToDate").logEvent();
                try {
                    // Picking either date makes a shown result stale, so Submit returns in place
                    // of Clear.
                    setGone(mClearBtn);
                    setVisible(mSubmitBtn);

                    showToDatePicker();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.attendance_history_clear:
                //Analytics
                Analytics.event("[Attendance] ClickedClear").logEvent();
                // Clear resets the counts, date labels and mSelectedFromDate/mSelectedToDate. The
                // stored selections keep their values.
                setEmptyCount();
                setDate();
                mSelectedFromDate = getFirstOfMonthDate();
                mSelectedToDate = getCurrentDate();
                setGone(mClearBtn);
                setVisible(mSubmitBtn);

                break;
            case R.id.attendance_history_submit:
                //Analytics
                Analytics.event("[Attendance] ClickedSubmit").logEvent();
                try {
                    //Validation Not Null Values Start
                    if (preferences.getString(R.string.pref_single_selection_board) == null || preferences.getString(R.string.pref_single_selection_board).equals("")) {
                        showToast(getString(R.string.msg_choose_board));
                    } else if (preferences.getString(R.string.pref_single_selection_class) == null || preferences.getString(R.string.pref_single_selection_class).equals("")) {
                        showToast(getString(R.string.msg_choose_class));
                    } else if (preferences.getString(R.string.pref_single_selection_section) == null || preferences.getString(R.string.pref_single_selection_section).equals("")) {
                        showToast(getString(R.string.msg_choose_section));
                    } else if (preferences.getString(R.string.pref_single_selection_student) == null || preferences.getString(R.string.pref_single_selection_student).equals("")) {
                        showToast(getString(R.string.msg_choose_student));
                    } else {
                        getHistoryAttendanceCountList();
                    }
                    //Validation Not Null Values End
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.attendance_history_present_count:
                //Analytics
                Analytics.event("[Attendance] ClickedListOfDays").prop("attendanceStatus", "Present").logEvent();
                // The number passed here is sent as intRequestOn and picks the status: 1 for
                // present here, 2 for absent and 3 for late below.
                getHistoryAttendanceDateList(1);
                break;
            case R.id.attendance_history_absent_count:
                //Analytics
                Analytics.event("[Attendance] ClickedListOfDays").prop("attendanceStatus", "Absent").logEvent();
                getHistoryAttendanceDateList(2);
                break;
            case R.id.attendance_history_late_count:
                //Analytics
                Analytics.event("[Attendance] ClickedListOfDays").prop("attendanceStatus", "Trady").logEvent();
                getHistoryAttendanceDateList(3);
                break;
            default:
                break;
        }
    }

    //TODO Show Calendar and Get The selected Date Start
    private void showFromDatePickerDialog() {

        final Dialog mDatePickerDialog = new Dialog(getActivity());

        mDatePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        mDatePickerDialog.setCancelable(true);

        mDatePickerDialog.setContentView(R.layout.datepicker_dialouge);

        mDatePickerDialog.show();

        final DatePicker mDatePicker = (DatePicker) mDatePickerDialog.findViewById(R.id.datePicker);

        mDatePicker.setMaxDate(System.currentTimeMillis());

        Button set = (Button) mDatePickerDialog.findViewById(R.id.setDate);

        set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // The chosen date is stored first and then parsed back with mDatePickerFormat
                    // for each label. If parsing throws, mSelectedFromDate is already set but the
                    // labels may be only partly updated; the dialog still closes.
                    mSelectedFromDate = getSelectedDate(mDatePicker);
                    mFromDayTV.setText(AppConstants.mDateFormat.format(AppConstants.mDatePickerFormat.parse(mSelectedFromDate)));
                    mFromYearTV.setText(AppConstants.mYearFormat.format(AppConstants.mDatePickerFormat.parse(mSelectedFromDate)));
                    mFromMonthTV.setText(AppConstants.mMonthFormat.format(AppConstants.mDatePickerFormat.parse(mSelectedFromDate)));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mDatePickerDialog.dismiss();
            }
        });

    }

    /**
     * Same dialog as the From picker, but the range runs from the chosen From date up to calendar,
     * the moment the view was created.
     */
    private void showToDatePicker() {
        final Dialog mDatePickerDialog = new Dialog(getActivity());

        mDatePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        mDatePickerDialog.setCancelable(true);

        mDatePickerDialog.setContentView(R.layout.datepicker_dialouge);

        mDatePickerDialog.show();

        final DatePicker mDatePicker = (DatePicker) mDatePickerDialog.findViewById(R.id.datePicker);

        // Rebuilds the From date from mSelectedFromDate split on '-': part 0 is the year, part 1
        // the month, part 2 the day. The month is 1-based in the text and 0-based in Calendar, so
        // a month part of 3 becomes index 2. The time of day stays at the current time.
        Calendar c = Calendar.getInstance();

        c.set(Calendar.YEAR, Integer.parseInt(mSelectedFromDate.split("-")[0]));

        c.set(Calendar.MONTH, Integer.parseInt((mSelectedFromDate.split("-"))[1]) - 1);

        c.set(Calendar.DAY_OF_MONTH, Integer.parseInt(mSelectedFromDate.split("-")[2]));

        mDatePicker.setMinDate(c.getTimeInMillis());

        mDatePicker.setMaxDate(calendar.getTimeInMillis());

        Button set = (Button) mDatePickerDialog.findViewById(R.id.setDate);

        set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // As in the From picker, the text is stored first and then parsed back for the
                    // day, year and month labels.
                    mSelectedToDate = getSelectedDate(mDatePicker);
                    mToDayTV.setText(AppConstants.mDateFormat.format(AppConstants.mDatePickerFormat.parse(mSelectedToDate)));
                    mToYearTV.setText(AppConstants.mYearFormat.format(AppConstants.mDatePickerFormat.parse(mSelectedToDate)));
                    mToMonthTV.setText(AppConstants.mMonthFormat.format(AppConstants.mDatePickerFormat.parse(mSelectedToDate)));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                mDatePickerDialog.dismiss();

            }
        });

    }
    //TODO Show Calendar and Get The selected Date end

    //TODO Show History count Development start
    private void getHistoryAttendanceCountList() {

        HashMap<String, String> mParams = new HashMap<>();

        mParams.put("guidSchoolTransID", UserDetailsModel.getUser().getSchoolTransID());
        mParams.put("guidStudentsMTransID", preferences.getString(R.string.pref_single_selection_student));
        mParams.put("strFromDate", mSelectedFromDate);
        mParams.put("strTodate", mSelectedToDate);

        Call<StudentsAttendanceCountParser> call = TrackidonStaffApplication.getInstance().getDynamicService().getAttendanceDateHistoryByStudent(mParams);

        // showLoadingDialog may return null, so every show and dismiss of it is guarded.
        final Dialog pDialog = Utils.showLoadingDialog(getActivity());

        if (pDialog != null)
            pDialog.show();

        call.enqueue(new Callback<StudentsAttendanceCountParser>() {
            @Override
            public void onResponse(Call<StudentsAttendanceCountParser> call, Response<StudentsAttendanceCountParser> response) {


                // A missing body, as Retrofit gives for a non-success HTTP status, makes the
                // getter below throw. The exception is caught and printed, and the counts keep
                // their earlier text.
                StudentsAttendanceCountParser studentBaseParser = response.body();
                if (pDialog != null)
                    pDialog.dismiss();

                try {
                    if (studentBaseParser.getFetchAttendanceByStudentResult().getResponseCode() == 0) {
                        showToast(studentBaseParser.getFetchAttendanceByStudentResult().getResponseMessage());
                    } else {

                        setVisible(mClearBtn);
                        setGone(mSubmitBtn);

                        // Without class data the buttons still swap, but the counts keep their
                        // previous text.
                        if (studentBaseParser.getFetchAttendanceByStudentResult().getAttendanceClassData() != null) {
                            onCalculateAttendanceStatus(studentBaseParser);

                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<StudentsAttendanceCountParser> call, Throwable t) {
                if (pDialog != null)
                    pDialog.dismiss();
                // Only connection failures produce a toast; other failures, such as a socket
                // timeout, just close the loading dialog.
                if (t instanceof ConnectException) {
                    showToast("Failed to connect server");
                }
            }
        });
    }

    /**
     * Resets the labels, then reads the three day counts and sums them into the total. For
     * example, 18 present, 2 absent and 1 late display a total of 21.
     */
    public void onCalculateAttendanceStatus(StudentsAttendanceCountParser studentBaseParser) {

        setEmptyCount();

        totalNoOfPresent = studentBaseParser.getFetchAttendanceByStudentResult().getAttendanceClassData().getTotalPresntDays();
        totalNoOfAbsent = studentBaseParser.getFetchAttendanceByStudentResult().getAttendanceClassData().getTotalAbsentDays();
        totalNoOfLate = studentBaseParser.getFetchAttendanceByStudentResult().getAttendanceClassData().getTotalLateDays();
        totalNoOfStudents = totalNoOfPresent + totalNoOfAbsent + totalNoOfLate;

        mTotalCountTV.setText(totalNoOfStudents + "");
        mPresentCountTV.setText(totalNoOfPresent + "");
        mAbsentCountTV.setText(totalNoOfAbsent + "");
        mLateCountTV.setText(totalNoOfLate + "");
    }
    //TODO Show History count Development end

    //TODO Show History Date Development start
    private void getHistoryAttendanceDateList(int statusRequest) {

        HashMap<String, String> mParams = new HashMap<>();

        mParams.put("guidSchoolTransID", UserDetailsModel.getUser().getSchoolTransID());
        mParams.put("guidStudentsMTransID", preferences.getString(R.string.pref_single_selection_student));
        mParams.put("strFromDate", mSelectedFromDate);
        mParams.put("strTodate", mSelectedToDate);
        mParams.put("intRequestOn", statusRequest + "");
        Call<StudentsAttendanceDateParser> call = TrackidonStaffApplication.getInstance().getDynamicService().getAttendanceCountHistoryByStudent(mParams);

        final Dialog pDialog = Utils.showLoadingDialog(getActivity());

        if (pDialog != null)
            pDialog.show();

        call.enqueue(new Callback<StudentsAttendanceDateParser>() {
            @Override
            public void onResponse(Call<StudentsAttendanceDateParser> call, Response<StudentsAttendanceDateParser> response) {


                StudentsAttendanceDateParser studentBaseParser = response.body();
                if (pDialog != null)
                    pDialog.dismiss();

                try {
                    // Code 0 is treated as failure here as well; two separate analytics events
                    // record the board label and the failure status.
                    if (studentBaseParser.getFetchAttendenceRequestResult().getResponseCode() == 0) {
                        //Analytics
                        Analytics.event("[Attendance] SearchHistoryByStudent").prop("boardName", mBoardTV.getText() + "").logEvent();
                        Analytics.event("[Attendance] SearchHistoryByStudent").prop("updateStatus", "Failure").logEvent();
                        showToast(studentBaseParser.getFetchAttendenceRequestResult().getResponseMessage());
                    } else {
                        setVisible(mClearBtn);
                        setGone(mSubmitBtn);

                        // Cleared before refilling so dates from an earlier status tap do not mix
                        // with this one; null entries are skipped.
                        mList.clear();

                        for (int i = 0; i < studentBaseParser.getFetchAttendenceRequestResult().getAttendanceClassData().size(); i++) {

                            if (studentBaseParser.getFetchAttendenceRequestResult().getAttendanceClassData().get(i) != null) {

                                AttendanceClassData attendanceClassData = studentBaseParser.getFetchAttendenceRequestResult().getAttendanceClassData().get(i);

                                mList.add(attendanceClassData.getDate());
                            }
                        }
                        //Analytics
                        Analytics.event("[Attendance] SearchHistoryByStudent").prop("boardName", mBoardTV.getText() + "").logEvent();
                        Analytics.event("[Attendance] SearchHistoryByStudent").prop("updateStatus", "Success").logEvent();

                        showDetailList(mList, getString(R.string.attendance_date));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<StudentsAttendanceDateParser> call, Throwable t) {
                if (pDialog != null)
                    pDialog.dismiss();
                if (t instanceof ConnectException) {
                    showToast("Failed to connect server");
                }
            }
        });
    }


    //TODO Show History Date Development end


    public void updateSelectedValuesToTV(int boardStatus, String value) {
        switch (boardStatus) {
            case 1:
                setEmptyCount();
                if (!mClassTV.getText().equals(getString(R.string.choose_class)))
                    setText(mClassTV, getString(R.string.choose_class));
                if (!mSectionTV.getText().equals(getString(R.string.choose_section)))
                    setText(mSectionTV, getString(R.string.choose_section));
                if (!mStudentTV.getText().equals(getString(R.string.msg_choose_student)))
                    setText(mStudentTV, getString(R.string.choose_student));
                setText(mBoardTV, value);
                break;
            case 2:
                setEmptyCount();
                if (!mSectionTV.getText().equals(getString(R.string.choose_section)))
                    setText(mSectionTV, getString(R.string.choose_section));
                if (!mStudentTV.getText().equals(getString(R.string.msg_choose_student)))
                    setText(mStudentTV, getString(R.string.choose_student));
                setText(mClassTV, value);
                break;
            case 3:
                // Only this level removes a stored child selection. After a new section, Submit
                // reports a missing student until one is picked again.
                preferences.remove(R.string.pref_single_selection_student);
                if (!mStudentTV.getText().equals(getString(R.string.msg_choose_student)))
                    setText(mStudentTV, getString(R.string.choose_student));
                setText(mSectionTV, value);

                break;
            case 4:
                setText(mStudentTV, value);
                break;
            default:
                break;
        }
    }

    /**
     * Puts the txt_count placeholder back into all four count labels. Used wherever a selection
     * change or Clear makes the shown counts stale.
     */
    private void setEmptyCount() {
        setText(mTotalCountTV, getString(R.string.txt_count));
        setText(mPresentCountTV, getString(R.string.txt_count));
        setText(mAbsentCountTV, getString(R.string.txt_count));
        setText(mLateCountTV, getString(R.string.txt_count));
    }

    //TODO Option menu Start
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            if (item.getItemId() == android.R.id.home) {
                setCommunicationBackNavigation(DynamicMenu.ATTENDANCE, true);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    //TODO Option menu end

    //TODO Bottom sheet dialog Start
    private void callBottonSheetDialog() {

        // A new dialog and adapter are built on every call. They are backed by mStudentList, which
        // the student request has just refilled.
        View view = layoutInflater.inflate(R.layout.layout_bottomsheet, null);

        mListView = (ListView) view.findViewById(R.id.listview_attendance_bottom);

        // A full-width dialog with content height, pinned to the bottom of the window and styled
        // with MaterialDialogSheet.
        mBottomSheetDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mAdapter = new SingleCheckListAdapter(getContext(), R.layout.item_single_check, mStudentList, 4);

        mListView.setAdapter(mAdapter);
        // Item clicks go to this fragment's onItemClick, which reads the checked position from
        // mListView rather than from its arguments.
        mListView.setOnItemClickListener(this);
        mBottomSheetDialog.show();
    }
    //TODO Bottom sheet dialog end

    //TODO getStudentsBy Section Id development start
    public void getStudentList() {

        List<String> mList = new ArrayList<>();

        mList.clear();

        try {

            // Gson reads the JSON text from getSectionArray into the request parser, matching its
            // SectionList key against the parser's fields.
            StudentsRequestParser studentsRequestParser = new Gson().fromJson(getSectionArray(), StudentsRequestParser.class);

            final Call<StudentBaseParser> call = TrackidonStaffApplication.getInstance().getDynamicService().getStudentListByParser(studentsRequestParser);

            final Dialog pDialog = Utils.showLoadingDialog(getContext());

            if (pDialog != null)
                pDialog.show();

            call.enqueue(new Callback<StudentBaseParser>() {
                @Override
                public void onResponse(Call<StudentBaseParser> call, Response<StudentBaseParser> response) {


                    StudentBaseParser studentBaseParser = response.body();
                    if (pDialog != null)
                        pDialog.dismiss();

                    try {
                        if (studentBaseParser.getFetchStudentsByScectionListResult().getResponseCode() == 0) {

                            Utils.showSnackBar(getActivity().findViewById(android.R.id.content), studentBaseParser.getFetchStudentsByScectionListResult().getResponseMessage());

                        } else {
                            // Cleared first, so a second tap on the student selector does not
                            // append the same students again.
                            mStudentList.clear();

                            for (int i = 0; i < studentBaseParser.getFetchStudentsByScectionListResult().getStudentsMClass().size(); i++) {

                                if (studentBaseParser.getFetchStudentsByScectionListResult().getStudentsMClass().get(i) != null) {

                                    StudentsMClas mStudentsMClass = studentBaseParser.getFetchStudentsByScectionListResult().getStudentsMClass().get(i);

                                    // Each row is built from the student's getters and starts
                                    // unchecked.
                                    mStudentList.add(new BottomSheetRecyclerViewListItem(mStudentsMClass.getEnrollNo(),
                                            mStudentsMClass.getClassSection(),
                                            mStudentsMClass.getTransID(),
                                            mStudentsMClass.getStudentName(),
                                            mStudentsMClass.getSecondLangTransID(),
                                            false));
                                }
                            }
                            if (mStudentList.size() > 0) {
                                callBottonSheetDialog();
                            }
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<StudentBaseParser> call, Throwable t) {
                    if (pDialog != null)
                        pDialog.dismiss();
                    // getActivity is checked because the fragment may already be detached when the
                    // call fails.
                    if (getActivity() != null && t instanceof ConnectException) {
                        Utils.showSnackBar(getActivity().findViewById(android.R.id.content), "Failed to connect server");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the selected section id in a single-element array, giving text shaped like
     * {"SectionList":["<id>"]}. If a put throws, the exception is printed and the object is
     * returned as far as it was built.
     */
    public String getSectionArray() {
        JSONObject mJsonObject = new JSONObject();
        JSONArray mJSONArray = new JSONArray();

        try {
            mJSONArray.put(preferences.getString(R.string.pref_single_selection_section));
            mJsonObject.put("SectionList", mJSONArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mJsonObject.toString();
    }

    //TODO getStudentsBy Section Id development end

    //TODO Item Click for selecting one student at a time start
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        updateSelectedValuesToTV(4, setSelectedStudentList());
        mBottomSheetDialog.dismiss();
    }

    /**
     * Walks the checked-position array. The name is taken from mStudentList at each position whose
     * value is true, so the last such position wins, and null comes back if none is true. position
     * keeps the last key scanned. When at least one key exists, that row's trans id from
     * mAdapter.itemList is stored as the student preference that Submit checks and both history
     * requests send.
     */
    private String setSelectedStudentList() {

        String mSelectedValues = null;
        try {
            SparseBooleanArray mCheckedValues = mListView.getCheckedItemPositions();
            int position = -1;
            for (int index = 0; index < mCheckedValues.size(); index++) {
                position = mCheckedValues.keyAt(index);

                if (mCheckedValues.valueAt(index)) {
                    position = mCheckedValues.keyAt(index);
                    mSelectedValues = mStudentList.get(position).mStudentName;
                }
            }
            if (position != -1) {
                preferences.putString(R.string.pref_single_selection_student, mAdapter.itemList.get(position).mStudentTransId + "");
            }
            return mSelectedValues;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mSelectedValues;
    }
    //TODO Item Click for selecting one student at a time end
}
