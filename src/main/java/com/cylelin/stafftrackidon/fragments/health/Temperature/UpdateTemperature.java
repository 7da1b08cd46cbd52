/*
 * Lets staff record today's morning or evening temperatures for every student in one board, class
 * and section. Selector labels open bottom sheets whose chosen ids live in shared preferences, and
 * picking a section loads the section's records for the date captured at creation into a
 * name-sorted list shown through UpdateTemperatureAdapter. Changing the morning or evening radio
 * button reloads that list. Done checks that every row has a reading for the chosen session, then
 * posts one request for the whole section. A successful reply closes this screen and opens the
 * health detail screen.
 */
package com.cylelin.stafftrackidon.fragments.health.Temperature;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.HealthDetailActivity;
import com.cylelin.stafftrackidon.adapter.healthmodule.UpdateTemperatureAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.fragments.communication.attendance.BottomSheetAttendance;
import com.cylelin.stafftrackidon.interfaces.RetrofitInterface;
import com.cylelin.stafftrackidon.model.TrustModel;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.Temperature.UpdateTemperatureBySectionRequestBaseParser;
import com.cylelin.stafftrackidon.parser.temparature.UpdateTemp.UpdateTemperatureBySectiBaseParser;
import com.cylelin.stafftrackidon.parser.temparature.fetchCurrentDateRecordBySection.FetchTemperatureBySectionBaseParser;
import com.cylelin.stafftrackidon.parser.temparature.fetchCurrentDateRecordBySection.TemperatureSection;
import com.cylelin.stafftrackidon.pojo.health.UpdateTemperatureListItem;
import com.cylelin.stafftrackidon.util.PreferenceHelper;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;

import java.net.ConnectException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One onClick handles the three selector labels and the Done button by view id, so every listener
 * set in onViewCreated points back to this fragment.
 */
public class UpdateTemperature extends BaseFragment implements View.OnClickListener {

    /**
     * Rows for the current section. It is created in onActivityCreated and then cleared and
     * refilled in place, never replaced, so the adapter built in refreshStudentListView is always
     * handed this same list.
     */
    List<UpdateTemperatureListItem> mStudentList;
    private PreferenceHelper mPreference;
    private TextView mBoardTV, mClassTV, mSectionTV;
    private RecyclerView mStudentRecyclerView;
    private Button mDoneBtn;
    public RadioButton mfarad, mCelsus;
    public RadioGroup mTempGroup;
    /**
     * Read from the TEMPARATURE_STUDENT argument. Only the value 32 shows the Done button, sets
     * the bottom-sheet item type and lets a section pick trigger a fetch.
     */
    private int mTemparatureFragmentType;
    private LinearLayout mNoRecordLayout;
    private UpdateTemperatureAdapter mAdapter;
    /**
     * Stays null unless the fragment type is 32, and is passed as is to every bottom sheet opened
     * from onClick.
     */
    private String mTemparatureTitle, mTemparatureItemType;
    /**
     * r1 is the morning button and r2 the evening one. Validation and request building test only
     * r1.isChecked(), so anything other than morning is handled as evening.
     */
    public RadioButton r1, r2;
    java.text.SimpleDateFormat format;
    public RadioGroup radioGroup;
    private String TempId;
    UpdateTemperatureListItem item;
    /**
     * Taken once at creation and reused for both the fetch date and the submitted TakenDate, so
     * both requests name the same day even if the screen stays open past midnight.
     */
    Date date;
    /**
     * The creation date as a four-digit year, two-digit month and two-digit day joined by hyphens,
     * sent as FromDate when fetching.
     */
    CharSequence currentDatete;
    /**
     * One loading dialog shared by the fetch and the update calls; each shows it before enqueueing
     * and dismisses it in both callbacks.
     */
    private Dialog pDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the try block so it exists even if reading the arguments fails.
        pDialog = Utils.showLoadingDialog(mActivity);
        try {

            date = new Date(System.currentTimeMillis());
            currentDatete = DateFormat.format("yyyy-MM-dd", date);

            mPreference = PreferenceHelper.getInstance();
            // Clearing the three selection keys makes each new screen start with no board, class
            // or section, which the checks in the radio listener and onClick depend on.
            mPreference.remove(R.string.pref_single_selection_board).remove(R.string.pref_single_selection_class).remove(R.string.pref_single_selection_section);
            mTemparatureFragmentType = getArguments().getInt("TEMPARATURE_STUDENT");
            mTemparatureTitle = getArguments().getString("TEMPARATURE_TITLE");

            setHasOptionsMenu(true);

        } catch (Exception e) {
            // If the fragment has no arguments, getArguments() returns null and control lands
            // here. The type then stays 0, the title stays null, and setHasOptionsMenu is never
            // reached.
            e.printStackTrace();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_update_temperature, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here, after onCreate, so any fetch callback that clears or fills it runs against
        // a non-null list.
        mStudentList = new ArrayList<>();
        setTitle(mTemparatureTitle);
        // The views are already bound, since onViewCreated runs before onActivityCreated. The list
        // starts hidden behind the no-record layout until a fetch succeeds.
        setGone(mStudentRecyclerView);
        setVisible(mNoRecordLayout);
        // Only type 32 turns the Done button on and sets the item type; for other types the button
        // keeps whatever visibility the layout gives it.
        if (mTemparatureFragmentType == 32) {
            Analytics.event("[Attendance] CreateAttendance Screen").logScreen();
            Analytics.event("[Attendance] ClickedAttendanceType").prop("attendanceType", "TakeAttendance").logEvent();
            mTemparatureItemType = "TEMPARATURE_ITEM_TODAY";
            mDoneBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Every view used elsewhere is bound here. onActivityCreated, onClick and the fetch
        // callbacks dereference these fields without null checks.
        mStudentRecyclerView = (RecyclerView) view.findViewById(R.id.new_temp_student_recycle_view);
        mStudentRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        mBoardTV = (TextView) view.findViewById(R.id.temparate_board);
        mBoardTV.setOnClickListener(this);

        mClassTV = (TextView) view.findViewById(R.id.temparate_class);
        mClassTV.setOnClickListener(this);

        mSectionTV = (TextView) view.findViewById(R.id.temparate_section);
        mSectionTV.setOnClickListener(this);

        mDoneBtn = (Button) view.findViewById(R.id.button_done_tempupdate);
        mDoneBtn.setOnClickListener(this);

        mNoRecordLayout = (LinearLayout) view.findViewById(R.id.norecord_layout);
        r1 = (RadioButton) view.findViewById(R.id.morning);
        r2 = (RadioButton) view.findViewById(R.id.evening);
        radioGroup = (RadioGroup) view.findViewById(R.id.myRadioGroup);

        // Both branches run the same board, class and section checks and the same fetch. Switching
        // session therefore rebuilds the rows from the server for the chosen section.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.morning) {
                    // A null or empty stored id counts as not chosen. The first missing level gets
                    // its toast and stops the fetch.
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
                    FetchStudentTemperature();

                } else if (checkedId == R.id.evening) {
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
                    FetchStudentTemperature();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Views are told apart by id; the three selectors pass levels 1, 2 and 3, the same values
        // updateSelectedValuesToTV switches on.
        switch (view.getId()) {
            case R.id.temparate_board:
                // The board sheet opens with no precondition, because board is the top level of
                // the selection chain.
                setCommonBottomSheetFragment(new BottomSheetAttendance(), getString(R.string.bottom_sheet_selected_id), 1, "Sheet", mTemparatureItemType)
                        .show(getFragmentManager(), R.id.bottomsheet);
                preferences.putBoolean(R.bool.pref_attendance_interface_bool, false);

                break;

            case R.id.temparate_class:
                // The class sheet opens only once a board id is stored; otherwise the user is
                // asked to choose a board first.
                if (preferences.getString(R.string.pref_single_selection_board) != null && !preferences.getString(R.string.pref_single_selection_board).equals("")) {
                    setCommonBottomSheetFragment(new BottomSheetAttendance(), getString(R.string.bottom_sheet_selected_id), 2, "Sheet", mTemparatureItemType)
                            .show(getFragmentManager(), R.id.bottomsheet);
                    preferences.putBoolean(R.bool.pref_attendance_interface_bool, false);
                } else {
                    showToast(getString(R.string.msg_choose_board));
                }
                break;

            case R.id.temparate_section:

                // The section sheet needs only a stored class id. Unlike the board and class
                // cases, it does not reset the attendance interface flag.
                if (preferences.getString(R.string.pref_single_selection_class) != null && !preferences.getString(R.string.pref_single_selection_class).equals("")) {
                    setCommonBottomSheetFragment(new BottomSheetAttendance(), getString(R.string.bottom_sheet_selected_id), 3, "Sheet", mTemparatureItemType)
                            .show(getFragmentManager(), R.id.bottomsheet);
                } else {
                    showToast(getString(R.string.msg_choose_class));
                }
                break;

            case R.id.button_done_tempupdate:
                try {
                    // The same three selection checks as the radio listener run first, so Done
                    // cannot post a request without board, class and section ids.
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


                    // The adapter exists only after a fetch response has passed through
                    // refreshStudentListView.
                    if (mAdapter == null) {
                        showToast("No student list loaded for this section");
                        return;
                    }
                    // Each row must hold a reading for the session being saved; null, empty or the
                    // placeholder 00.00℉ stops the save with one toast. With zero rows the loop
                    // passes and a request with an empty list is sent.
                    for (int i = 0; i < mAdapter.mStudentList.size(); i++) {
                        if (r1.isChecked()) {
                            if (mAdapter.mStudentList.get(i).mmrgTemp == null || mAdapter.mStudentList.get(i).mmrgTemp.equals("") || mAdapter.mStudentList.get(i).mmrgTemp.isEmpty() || mAdapter.mStudentList.get(i).mmrgTemp.equals("00.00℉")) {

                                showToast("Please fill all the student temperature details");
                                return;
                            }

                        } else {
                            if (mAdapter.mStudentList.get(i).mevngTemp == null || mAdapter.mStudentList.get(i).mevngTemp.equals("") || mAdapter.mStudentList.get(i).mevngTemp.isEmpty() || mAdapter.mStudentList.get(i).mevngTemp.equals("00.00℉")) {

                                showToast("Please fill all the student temperature details");
                                return;
                            }

                        }
                    }
                    UpdateTemerature();

                } catch (Exception e) {
                    // Exceptions thrown while building or enqueueing the update are printed only,
                    // with no toast.
                    e.printStackTrace();

                }
                break;
        }

    }

    /**
     * Receives a selection at level idx (1 board, 2 class, 3 section) and updates the labels.
     * Picking a higher level resets the labels below it to their placeholders and hides the list,
     * since the loaded rows no longer match.
     */
    public void updateSelectedValuesToTV(int idx, String value) {
        switch (idx) {
            case 1:
                // Labels are compared with the placeholder text so they are only reset when they
                // show a real choice.
                if (!mClassTV.getText().equals(getString(R.string.choose_class))) {
                    this.mClassTV.setText(getString(R.string.choose_class));
                }
                if (!this.mSectionTV.getText().equals(getString(R.string.choose_section))) {
                    this.mSectionTV.setText(getString(R.string.choose_section));
                }

                setGone(mStudentRecyclerView);
                setVisible(mNoRecordLayout);
                this.mBoardTV.setText(value);
                Analytics.event("[Attendance] ClickedClassSelection").prop("boardName", "" + mBoardTV.getText()).logEvent();

                break;

            case 2:
                if (!this.mSectionTV.getText().equals(getString(R.string.choose_section))) {
                    this.mSectionTV.setText(getString(R.string.choose_section));
                }
                setGone(mStudentRecyclerView);
                setVisible(mNoRecordLayout);

                this.mClassTV.setText(value);
                Analytics.event("[Attendance] ClickedClassSelection").prop("className", mBoardTV.getText() + " " + mClassTV.getText()).logEvent();

                break;

            case 3:
                mSectionTV.setText(value);
                // A completed section choice loads the list only for type 32; other types just
                // show the section name.
                if (mTemparatureFragmentType == 32) {
                    Analytics.event("[Attendance] ClickedClassSelection").prop("sectionName", mBoardTV.getText() + " " + mClassTV.getText() + " " + mSectionTV.getText()).logEvent();

                    FetchStudentTemperature();
                }
                break;
        }
    }

    /**
     * Loads the selected section's temperature records for the creation date. The request carries
     * ClassID, SectionID and FromDate taken from the stored selection and currentDatete.
     */
    private void FetchStudentTemperature() {
        HashMap<String, String> mapData = new HashMap<>();
        mapData.put("ClassID", preferences.getString(R.string.pref_single_selection_class));
        mapData.put("SectionID", preferences.getString(R.string.pref_single_selection_section));
        mapData.put("FromDate", currentDatete.toString());
        if (pDialog != null) {
            pDialog.show();
        }
        TrackidonStaffApplication.getInstance()
                .getDynamicService()
                .FetchBySectionHistory(mapData)
                .enqueue(new Callback<FetchTemperatureBySectionBaseParser>() {
                    @Override
                    public void onResponse(Call<FetchTemperatureBySectionBaseParser> call, Response<FetchTemperatureBySectionBaseParser> response) {
                        if (pDialog != null)
                            pDialog.dismiss();

                        FetchTemperatureBySectionBaseParser mBasePojo = response.body();
                        try {
                            // A response code of 0 means no list for this section and date. The
                            // list is cleared and the adapter rebuilt so rows from the previous
                            // section are not left on screen. A null body throws here; the rows
                            // are then cleared as well, so none are left for the new section.
                            if (mBasePojo.getFetchTemperatureBySectionResult().getResponseCode() == 0) {
                                showToast(mBasePojo.getFetchTemperatureBySectionResult().getResponseMessage());
                                setGone(mStudentRecyclerView);
                                setVisible(mNoRecordLayout);

                                mStudentList.clear();
                                refreshStudentListView();
                                return;
                            }
                            setVisible(mStudentRecyclerView);
                            setGone(mNoRecordLayout);

                            setStudentValues(mBasePojo);


                        } catch (Exception e) {
                            e.printStackTrace();
                            setGone(mStudentRecyclerView);
                            setVisible(mNoRecordLayout);
                            mStudentList.clear();
                            refreshStudentListView();
                        }


                    }

                    @Override
                    public void onFailure(Call<FetchTemperatureBySectionBaseParser> call, Throwable t) {

                        // On a network failure only the dialog is dismissed. The rows and views
                        // already on screen stay as they were and no message is shown.
                        if (pDialog != null)
                            pDialog.dismiss();

                    }
                });
    }

    /**
     * Rebuilds mStudentList from the response, one item per TemperatureSection, carrying student
     * id, name, temperature id and both readings. Any exception, such as a null section list,
     * propagates to the caller's catch, which then clears the rows.
     */
    private void setStudentValues(FetchTemperatureBySectionBaseParser mBasePojo) throws Exception {

        mStudentList.clear();

        for (TemperatureSection tempobj : mBasePojo.getFetchTemperatureBySectionResult().getTemperatureSection()) {
            Log.e("studentid", tempobj.getStudentName() + tempobj.getTemperatureID());
            mStudentList.add(new UpdateTemperatureListItem(tempobj.getStudentID(), tempobj.getStudentName(), tempobj.getTemperatureID(), tempobj.getMorningTemperature(), tempobj.getEveningTemperature()));

        }


        // String.compareTo is case-sensitive, so "Zoe" sorts before "adam" because capitals come
        // first. A null name throws here and ends in the caller's catch.
        Collections.sort(mStudentList, new Comparator<UpdateTemperatureListItem>() {
            @Override
            public int compare(UpdateTemperatureListItem s1, UpdateTemperatureListItem s2) {
                return s1.StudentNae.compareTo(s2.StudentNae);
            }
        });

        // Mapping StudentList object to recycleview list
        refreshStudentListView();
    }

    /**
     * Builds a new adapter each time over the shared mStudentList and this fragment. Done then
     * reads mAdapter.mStudentList and UpdateTeperature reads sendUpdatedValues from this adapter.
     */
    private void refreshStudentListView() {
        mAdapter = new UpdateTemperatureAdapter(mActivity, mStudentList, mTemparatureFragmentType, this);
        mStudentRecyclerView.setAdapter(mAdapter);
    }



    /* to call update temperature api */
    public void UpdateTemerature() throws Exception {
        // The JSON built by UpdateTeperature is turned into the request object by Gson. Keys that
        // match none of that class's field names are silently dropped, so the key spelling in
        // UpdateTeperature must match it.
        UpdateTemperatureBySectionRequestBaseParser mParseRequest = new Gson().fromJson(UpdateTeperature().toString(), UpdateTemperatureBySectionRequestBaseParser.class);
        RetrofitInterface mService = TrackidonStaffApplication.getInstance().getDynamicService();
        if (pDialog != null) {
            pDialog.show();
        }

        // The whole section is posted in one call. The dialog stays up until onResponse or
        // onFailure dismisses it.
        mService.updateTodayTemparature(mParseRequest).enqueue(new Callback<UpdateTemperatureBySectiBaseParser>() {
            @Override
            public void onResponse(Call<UpdateTemperatureBySectiBaseParser> call, Response<UpdateTemperatureBySectiBaseParser> response) {
                if (pDialog != null)
                    pDialog.dismiss();

                UpdateTemperatureBySectiBaseParser mBasePojo = response.body();
                try {
                    // Response code 0 leaves the user on this screen with the server message, so
                    // entries can be corrected and submitted again.
                    if (mBasePojo.getUpdateTemperatureResult().getResponseCode() == 0) {
                        showToast(mBasePojo.getUpdateTemperatureResult().getResponseMessage());
                    } else {
                        showToast(mBasePojo.getUpdateTemperatureResult().getResponseMessage());

                        // Any other code closes the hosting activity and opens
                        // HealthDetailActivity with fragment id 34, the same id the home button
                        // navigates to.
                        mActivity.finish();
                        startActivity(new Intent(mActivity, HealthDetailActivity.class).putExtra("health fragment id", 34));
                    }

                } catch (Exception e) {
                    // A null body or missing result throws while reading it and ends here with a
                    // generic failure toast.
                    e.printStackTrace();
                    showToast("Failed to update temperature details");
                }

            }

            @Override
            public void onFailure(Call<UpdateTemperatureBySectiBaseParser> call, Throwable t) {

                if (pDialog != null)
                    pDialog.dismiss();
                // A ConnectException is reported as a connection failure. Other failures get a
                // general message.
                if (t instanceof ConnectException) {
                    showToast("Failed to connect server");
                } else {
                    showToast("Failed to update temperature details");
                }

            }
        });
    }

    /**
     * This method is used to build the UpdateTemperature JSONObject, which is parsed into
     * the request body of the update temperature api call.
     */
    private JSONObject UpdateTeperature() {
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject();

            JSONArray dataArray = new JSONArray();
            // The empty array is added before it is filled. The object keeps a reference to that
            // same array, so the entries appended in the loop appear under ObjUpdateTemperature.
            jsonObject.put("ObjUpdateTemperature", dataArray);
            String takenDate = null;
            Date currentDate = date;
            // TakenDate uses a two-digit day, the full month name and a four-digit year joined by
            // hyphens. Locale.ENGLISH keeps the month name in English on any device language.
            format = new java.text.SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
            format.format(currentDate);
            takenDate = format.format(currentDate);

            // Rows are read through the adapter's sendUpdatedValues, not from mStudentList
            // directly.
            List<UpdateTemperatureListItem> currentValues = mAdapter.sendUpdatedValues();
            for (UpdateTemperatureListItem mCurrentStudent : currentValues) {
                JSONObject attendanceOption = new JSONObject();

                // Trust, school, board, class and section ids are repeated on every row, taken
                // from the logged-in models and the stored selection.
                attendanceOption.put("TrustID", TrustModel.getTrust().getTrustTransID());
                attendanceOption.put("SchoolID", UserDetailsModel.getUser().getSchoolTransID());
                attendanceOption.put("BoardID", preferences.getString(R.string.pref_single_selection_board));
                attendanceOption.put("ClassID", preferences.getString(R.string.pref_single_selection_class));
                attendanceOption.put("SectionID", preferences.getString(R.string.pref_single_selection_section));
                attendanceOption.put("StudentID", mCurrentStudent.studentTransID);
                attendanceOption.put("TakenDate", takenDate);

                // Rows with a temperature id send both stored readings whatever the session. Rows
                // without one send the fixed id below, the reading for the checked session, and an
                // empty string for the other session.
                if (r1.isChecked()) {
                    if (mCurrentStudent.mTemperatureId != null) {
                        attendanceOption.put("TemperatureID", mCurrentStudent.mTemperatureId);
                        attendanceOption.put("MorningTemperature", mCurrentStudent.mmrgTemp);
                        attendanceOption.put("EveningTemperature", mCurrentStudent.mevngTemp);
                    } else {
                        attendanceOption.put("TemperatureID", "00000000-0000-0000-0000-000000000000");
                        attendanceOption.put("MorningTemperature", mCurrentStudent.mmrgTemp);
                        attendanceOption.put("EveningTemperature", "");
                    }

                } else {
                    if (mCurrentStudent.mTemperatureId != null) {
                        attendanceOption.put("TemperatureID", mCurrentStudent.mTemperatureId);
                        attendanceOption.put("MorningTemperature", mCurrentStudent.mmrgTemp);
                        attendanceOption.put("EveningTemperature", mCurrentStudent.mevngTemp);
                    } else {
                        attendanceOption.put("TemperatureID", "00000000-0000-0000-0000-000000000000");
                        attendanceOption.put("MorningTemperature", "");
                        attendanceOption.put("EveningTemperature", mCurrentStudent.mevngTemp);
                    }
                }



                attendanceOption.put("Smilies", "R");


                // Every row carries the id of the logged-in user from UserDetailsModel.
                attendanceOption.put("UserTransID", UserDetailsModel.getUser().getTransID());
                dataArray.put(attendanceOption);

            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("updateTem", jsonObject.toString());
        return jsonObject;
    }


    /**
     * The menu is left as the base class builds it. setHasOptionsMenu in onCreate is what routes
     * item clicks to onOptionsItemSelected.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        try {

            switch (item.getItemId()) {

                case android.R.id.home:
                    // Home goes through the base class's back navigation with id 34, matching the
                    // screen opened after a successful update.
                    setCommunicationBackNavigation(34, true);
                    return true;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any other item, or an exception during navigation, returns false so the activity can
        // still handle the click.
        return false;
    }

}
