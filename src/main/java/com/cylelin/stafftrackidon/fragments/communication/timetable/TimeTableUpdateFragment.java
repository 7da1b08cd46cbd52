/*
 * Lets a staff member assign a class, section and subject to one day and period of their
 * timetable, or clear that slot as a leisure hour, and sends the result to the server. Day, period
 * and timetable IDs come in as fragment arguments in onCreate, and the timetable rows for that day
 * and period are loaded in onActivityCreated. Selections from three bottom-sheet pickers are kept
 * in shared preferences rather than fields, so the pickers, the checkbox and the save path all
 * read and clear the same keys. The pickers are gated in order: class, then section, then subject.
 * Save either sends a reset request keyed by the timetable ID, or, after a confirmation dialog, an
 * update request built from every loaded row.
 */
package com.cylelin.stafftrackidon.fragments.communication.timetable;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.TimeTableActivity;
import com.cylelin.stafftrackidon.adapter.communication.SubjectListAdapter;
import com.cylelin.stafftrackidon.adapters.bottomsheet.ClassSingleCheckAdapter;
import com.cylelin.stafftrackidon.adapters.bottomsheet.SectionSingleCheckAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.interfaces.RetrofitInterface;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.communication.board.ClassListModel;
import com.cylelin.stafftrackidon.model.communication.board.SectionListModel;
import com.cylelin.stafftrackidon.model.communication.timetable.timetablebystaff.TimeTableModelByStaff;
import com.cylelin.stafftrackidon.model.masters.MasterClassModel;
import com.cylelin.stafftrackidon.parser.communication.timetable.reqUest.CreateTimeTableRequestParser;
import com.cylelin.stafftrackidon.parser.communication.timetable.reqUest.ListTimeTableClassItem;
import com.cylelin.stafftrackidon.parser.communication.timetable.resettimetable.ResetTimetableParser;
import com.cylelin.stafftrackidon.parser.communication.timetable.updatetimetable.UpdateTimetableParser;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.PopUp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One onClick serves the three picker labels and the save button. The leisure-hour checkbox
 * reports through onCheckedChanged.
 */
public class TimeTableUpdateFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private TextView mDayText, mPeriodText, mBoardText, mClassText, mSectionText, mSubjectText;
    private Button mSaveButton;
    private CheckBox mLeisureHourCheckbox;

    /**
     * The five ID and name fields below are set from the fragment arguments in onCreate. If the
     * arguments are missing, the exception is caught there and they stay null.
     */
    String mGetDayName;
    String mGetPeriodName;
    String mGetDayTransID;
    String mGetPeriodTransID;
    /**
     * The only ID that resetTimetable sends. The update path uses the IDs held in
     * mTimeTableParamList instead.
     */
    String mGetTimetableTransID;
    private TimeTableModelByStaff mTimetableModel;
    /**
     * Rows for the current day and period, filled in onActivityCreated. getReqParam turns each row
     * into one request item.
     */
    private List<TimeTableModelByStaff> mTimeTableParamList;


    public TimeTableUpdateFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        try {
            // Clears board, class and section picks left in preferences by an earlier screen, so
            // the save checks start from an empty selection.
            preferences
                    .remove(R.string.pref_selected_board_list)
                    .remove(R.string.pref_selected_class_list)
                    .remove(R.string.pref_selected_section_list);

            mGetDayName = getArguments().getString("DAYNAMEITEM");
            mGetPeriodName = getArguments().getString("PERIODNAMEITEM");
            mGetDayTransID = getArguments().getString("DAYTRANSIDITEM");
            mGetPeriodTransID = getArguments().getString("PERIODTRANSIDITEM");
            mGetTimetableTransID = getArguments().getString("COMMTRANSIDITEM");
            // Not used on this screen. onOptionsItemSelected only hands it back when the user
            // navigates home.
            setbtn = getArguments().getInt("CHECKEDNO");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_timetable_update, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mDayText = view.findViewById(R.id.tv_day);
        mPeriodText = view.findViewById(R.id.tv_period);
        mBoardText = view.findViewById(R.id.tv_board);
        // The board name was stored in preferences before this screen opened. Its label gets no
        // click listener, so the board can't be changed here.
        mBoardText.setText(preferences.getString(R.string.pref_selected_timetable_board_name));
        mClassText = view.findViewById(R.id.tv_class);
        mClassText.setOnClickListener(this);
        mSectionText = view.findViewById(R.id.tv_section);
        mSectionText.setOnClickListener(this);
        mSubjectText = view.findViewById(R.id.tv_subject);
        mSubjectText.setOnClickListener(this);
        mLeisureHourCheckbox = view.findViewById(R.id.cb_leisure_hour);
        mLeisureHourCheckbox.setOnCheckedChangeListener(this);
        mSaveButton = view.findViewById(R.id.bt_save);
        mSaveButton.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mActivity.setTitle("Assign Class and Subject");

        // setDetails writes into the text views. This is safe here because onActivityCreated runs
        // after onViewCreated, which has already bound them.
        if (getArguments() != null) {

            setDetails();
        }

        mTimeTableParamList = new ArrayList<>();
        mTimeTableParamList.clear();
        // Rows are looked up by period ID, then day ID. If nothing matches, the list is empty and
        // an update would send an empty ListTimeTableClass.
        mTimeTableParamList.addAll(TimeTableModelByStaff.getTimeTable(mGetPeriodTransID, mGetDayTransID));
    }

    public void setDetails() {

        try {

            mDayText.setText(mGetDayName);
            mPeriodText.setText(mGetPeriodName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {

                case R.id.bt_save:

                    // A checked leisure hour skips validation and the confirmation dialog, and
                    // resets the slot at once.
                    if (mLeisureHourCheckbox.isChecked()) {
                        resetTimetable();

                    } else {

                        // Each check shows a prompt and returns early. The confirmation dialog
                        // opens only once class, section and subject have all been chosen.
                        if (preferences.getListString(R.string.pref_selected_class_list).size() == 0 ||
                                preferences.getListString(R.string.pref_selected_class_list) == null) {
                            showToast(getString(R.string.msg_choose_class));
                            return;
                        }

                        if (preferences.getListString(R.string.pref_selected_section_list).size() == 0 ||
                                preferences.getListString(R.string.pref_selected_section_list) == null) {
                            showToast(getString(R.string.msg_choose_section));
                            return;
                        }

                        if (preferences.getListString(R.string.pref_selected_subject_trans_id).size() == 0 ||
                                preferences.getListString(R.string.pref_selected_subject_trans_id) == null) {
                            showToast(getString(R.string.msg_choose_subject));
                            return;
                        }

                        showDialog();
                    }

                    break;


                case R.id.tv_class:

                    // A new class makes the section and subject picks invalid, so all three keys
                    // are cleared before the picker opens.
                    preferences
                            .remove(R.string.pref_selected_class_list)
                            .remove(R.string.pref_selected_section_list)
                            .remove(R.string.pref_selected_subject_trans_id);

                    // Unchecking fires onCheckedChanged, which does nothing when the box ends up
                    // unchecked.
                    mLeisureHourCheckbox.setChecked(false);
                    showSelectClassList();
                    break;

                case R.id.tv_section:

                    // Sections are listed by the chosen class, so this picker is refused until a
                    // class exists.
                    if (preferences.getListString(R.string.pref_selected_class_list).size() == 0 ||
                            preferences.getListString(R.string.pref_selected_class_list) == null) {
                        showToast(getString(R.string.msg_choose_class));
                        return;
                    }
                    mLeisureHourCheckbox.setChecked(false);
                    showSelectSectionList();
                    break;

                case R.id.tv_subject:

                    // The subject picker is gated on a section pick, which keeps the class,
                    // section, subject order.
                    if (preferences.getListString(R.string.pref_selected_section_list).size() == 0 ||
                            preferences.getListString(R.string.pref_selected_section_list) == null) {
                        showToast(getString(R.string.msg_choose_section));
                        return;
                    }
                    mLeisureHourCheckbox.setChecked(false);
                    showSelectSubjectList();
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        // Only the checked state acts. The picks and labels are wiped, so a save with the box
        // ticked goes to resetTimetable with no class data left over. Unchecking changes nothing,
        // and the labels stay at their prompts.
        if (mLeisureHourCheckbox.isChecked()) {
            preferences
                    .remove(R.string.pref_selected_class_list)
                    .remove(R.string.pref_selected_section_list)
                    .remove(R.string.pref_selected_subject_trans_id);
            mClassText.setText("Select Class");
            mSectionText.setText("Select Section");
            mSubjectText.setText("Select Subject");
        }
    }

    /**
     * Opens a single-choice list of classes for the current board. A tap stores the class ID and
     * closes the sheet.
     */
    private void showSelectClassList() {
        View bottomSheet = layoutInflater.inflate(R.layout.fragment_attendance_bottomsheet, null);
        RelativeLayout titleLayout = bottomSheet.findViewById(R.id.layout_title);
        // The shared bottom-sheet layout has a title bar that these pickers hide.
        titleLayout.setVisibility(View.GONE);
        ListView listView = bottomSheet.findViewById(R.id.listview_attendance_bottom);
        // The class list is filtered by the board ID set before this screen. modelList is final so
        // the click listener below can index into it.
        final List<ClassListModel> modelList = ClassListModel.getClassByBoard(preferences.getString(R.string.pref_selected_timetable_board_transid));
        ClassSingleCheckAdapter adapter = new ClassSingleCheckAdapter(getActivity(),
                R.layout.item_school, modelList);
        listView.setAdapter(adapter);
        final Dialog mBottomSheetDialog = new Dialog(mActivity,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(bottomSheet);
        mBottomSheetDialog.setCancelable(true);
        // A full-width, content-height window pinned to the bottom gives the plain Dialog a
        // bottom-sheet look.
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the tapped class's ID as the selection and resets the two dependent
                // labels. The section and subject keys were already cleared when this picker was
                // opened from onClick.
                preferences.putString(R.string.pref_selected_class_list, modelList.get(i).getClassTransID());
                mClassText.setText(modelList.get(i).getClassName());
                mSectionText.setText("Select Section");
                mSubjectText.setText("Select Subject");
                mBottomSheetDialog.dismiss();
            }
        });
    }

    private void showSelectSectionList() {
        View bottomSheet = layoutInflater.inflate(R.layout.fragment_attendance_bottomsheet, null);
        RelativeLayout titleLayout = bottomSheet.findViewById(R.id.layout_title);
        titleLayout.setVisibility(View.GONE);
        ListView listView = bottomSheet.findViewById(R.id.listview_attendance_bottom);
        // Sections are looked up from the class list saved by the class picker.
        final List<SectionListModel> modelList = SectionListModel.getSectionListByBoardClass(preferences.getListString(R.string.pref_selected_class_list));
        SectionSingleCheckAdapter adapter = new SectionSingleCheckAdapter(getActivity(),
                R.layout.item_school, modelList);
        listView.setAdapter(adapter);
        final Dialog mBottomSheetDialog = new Dialog(mActivity,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(bottomSheet);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Saves the section ID and resets the subject label, because the subject must be
                // picked again after a section change.
                preferences.putString(R.string.pref_selected_section_list, modelList.get(i).getSectionTransID());
                mSectionText.setText(modelList.get(i).getSectionName());
                mSubjectText.setText("Select Subject");
                mBottomSheetDialog.dismiss();
            }
        });
    }

    private void showSelectSubjectList() {
        View bottomSheet = layoutInflater.inflate(R.layout.fragment_attendance_bottomsheet, null);
        RelativeLayout titleLayout = bottomSheet.findViewById(R.id.layout_title);
        titleLayout.setVisibility(View.GONE);
        ListView listView = bottomSheet.findViewById(R.id.listview_attendance_bottom);
        // Subjects come from a master list that is not filtered by board, class or section.
        final List<MasterClassModel> modelList = MasterClassModel.getSubjects();
        SubjectListAdapter adapter = new SubjectListAdapter(getActivity(),
                R.layout.item_school, modelList);
        listView.setAdapter(adapter);
        final Dialog mBottomSheetDialog = new Dialog(mActivity,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(bottomSheet);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Appending "" turns the ID into a String whatever type getTransID returns.
                preferences.putString(R.string.pref_selected_subject_trans_id, modelList.get(i).getTransID() + "");
                mSubjectText.setText(modelList.get(i).getDescription());
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Builds the same payload as getReqParam, but as a raw JSON object with the rows under
     * "ListTimeTableClass". On any JSON error the stack trace is printed and the object built so
     * far is returned, which may lack that key.
     */
    private JSONObject showSave() {

        JSONObject mParentJson = new JSONObject();
        JSONArray mChildJsonArray = new JSONArray();

        try {

            for (int i = 0; i < mTimeTableParamList.size(); i++) {
                TimeTableModelByStaff model = mTimeTableParamList.get(i);
                JSONObject mChildJsonObject = new JSONObject();
                mChildJsonObject.put("TransID", model.getTimeTableTransID());
                // Board, subject, class and section come from preferences, so every row gets the
                // same values. Only TransID, day and period differ from row to row.
                mChildJsonObject.put("BoardTransID", preferences.getString(R.string.pref_selected_timetable_board_transid));
                mChildJsonObject.put("DayOrderTransID", model.getDayOrderTransID());
                mChildJsonObject.put("PeriodTransID", model.getPeriodTransID());
                mChildJsonObject.put("SubjectTransID", preferences.getString(R.string.pref_selected_subject_trans_id));
                // The logged-in user's ID fills both StaffTransID and UserTransID.
                mChildJsonObject.put("StaffTransID", UserDetailsModel.getUser().getTransID());
                mChildJsonObject.put("ClassTransID", preferences.getString(R.string.pref_selected_class_list));
                mChildJsonObject.put("SectionTransID", preferences.getString(R.string.pref_selected_section_list));
                mChildJsonObject.put("UserTransID", UserDetailsModel.getUser().getTransID());
                mChildJsonArray.put(mChildJsonObject);
            }

            mParentJson.put("ListTimeTableClass", mChildJsonArray);

            // The finished payload is logged at error level.
            Log.e("TimeSheet Param List", "showSave: " + mParentJson.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return mParentJson;
    }


    /**
     * Builds one ListTimeTableClassItem per loaded row. For example, two rows for the same day and
     * period give two items that share board, class, section, subject, staff and user. They differ
     * only in their own timetable TransID, day and period.
     */
    private CreateTimeTableRequestParser getReqParam() {
        CreateTimeTableRequestParser requestParser = new CreateTimeTableRequestParser();
        List<ListTimeTableClassItem> lists = new ArrayList<>();

        for (int i = 0; i < mTimeTableParamList.size(); i++) {
            TimeTableModelByStaff model = mTimeTableParamList.get(i);
            ListTimeTableClassItem item = new ListTimeTableClassItem();
            item.setSubjectTransID(preferences.getString(R.string.pref_selected_subject_trans_id));
            item.setSectionTransID(preferences.getString(R.string.pref_selected_section_list));
            item.setUserTransID(UserDetailsModel.getUser().getTransID());
            item.setBoardTransID(preferences.getString(R.string.pref_selected_timetable_board_transid));
            item.setClassTransID(preferences.getString(R.string.pref_selected_class_list));
            item.setStaffTransID(UserDetailsModel.getUser().getTransID());
            item.setDayOrderTransID(model.getDayOrderTransID());
            item.setTransID(model.getTimeTableTransID());
            item.setPeriodTransID(model.getPeriodTransID());
            lists.add(item);
        }

        requestParser.setListTimeTableClass(lists);
        return requestParser;
    }

    /**
     * Asks for confirmation first. The update request is sent only when the positive button's
     * listener runs.
     */
    private void showDialog() {

        PopUp.showCustomAlertDialog(mActivity, getString(R.string.msg_confirmation),
                getString(R.string.msg_update_timetable),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateTimetable();
                    }
                },
                getString(R.string.txt_yes),
                getString(R.string.txt_no));
    }

    private void updateTimetable() {
        try {
            // The Retrofit service comes from the application singleton.
            RetrofitInterface retrofitInterface = TrackidonStaffApplication.getInstance().getDynamicService();

            Gson gson = new Gson();
            // getReqParam runs here, so the request uses the preference values as they stand when
            // the user confirms.
            Call<UpdateTimetableParser> callUpdate = retrofitInterface.updateTimetable(getReqParam());
            // The loading dialog may be null, so every show and dismiss is guarded.
            final Dialog pDialog = Utils.showLoadingDialog(getActivity());
            if (pDialog != null) {
                pDialog.show();
            }
            callUpdate.enqueue(new Callback<UpdateTimetableParser>() {
                @Override
                public void onResponse(Call<UpdateTimetableParser> call, Response<UpdateTimetableParser> response) {
                    try {

                        UpdateTimetableParser parser = response.body();
                        // The loader is dismissed before the body is read. A null body shows a
                        // message and leaves no spinner on screen.
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                        if (parser == null) {
                            showToast("Failed to update timetable");
                            return;
                        }

                        // A response code of 0 counts as failure and shows the server's message.
                        // Any other code finishes the host activity and opens TimeTableActivity
                        // with menu id 1.
                        if (parser.getUpdateStaffTimeTableResult().getResponseCode() == 0) {
                            showToast(parser.getUpdateStaffTimeTableResult().getResponseMessage());

                        } else {

                            // finish() runs before startActivity. The new TimeTableActivity
                            // replaces the current one and does not stack on top of it.
                            mActivity.finish();
                            startActivity(new Intent(mActivity, TimeTableActivity.class)
                                    .putExtra("fragment_timetable_menu_id", 1));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<UpdateTimetableParser> call, Throwable t) {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    // Only a connection failure shows a message. Other failures just dismiss the
                    // loader.
                    if (t instanceof java.net.ConnectException) {
                        showToast("Failed to connect server");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to clear the slot identified by the timetable ID from the arguments. The
     * result is handled the same way as in updateTimetable.
     */
    private void resetTimetable() {
        try {
            RetrofitInterface retrofitInterface = TrackidonStaffApplication.getInstance().getDynamicService();

            HashMap<String, String> params = new HashMap<>();
            // Only the single timetable ID is sent. The loaded rows and the picker selections play
            // no part in a reset.
            params.put("TransID", mGetTimetableTransID);
            Call<ResetTimetableParser> callUpdate = retrofitInterface.resetTimetable(params);
            final Dialog pDialog = Utils.showLoadingDialog(getActivity());
            if (pDialog != null) {
                pDialog.show();
            }
            callUpdate.enqueue(new Callback<ResetTimetableParser>() {
                @Override
                public void onResponse(Call<ResetTimetableParser> call, Response<ResetTimetableParser> response) {
                    try {

                        ResetTimetableParser parser = response.body();
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }

                        // Same response-code convention as the update: 0 shows the server message,
                        // and any other value reopens the timetable screen.
                        if (parser.getResetStaffTimetableResult().getResponseCode() == 0) {
                            showToast(parser.getResetStaffTimetableResult().getResponseMessage());

                        } else {

                            mActivity.finish();
                            startActivity(new Intent(mActivity, TimeTableActivity.class)
                                    .putExtra("fragment_timetable_menu_id", 1));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResetTimetableParser> call, Throwable t) {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    if (t instanceof java.net.ConnectException) {
                        showToast("Failed to connect server");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The "CHECKEDNO" argument read in onCreate.
     */
    int setbtn;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // On the toolbar home button, the stored number is passed to setcheckButton on a new
        // MyTimeTableFragment.
        if (item.getItemId() == android.R.id.home) {
            MyTimeTableFragment check = new MyTimeTableFragment();
            check.setcheckButton(setbtn);
        }


        // Returns the base class's result, so the home item is still handled by the normal menu
        // handling.
        return super.onOptionsItemSelected(item);
    }
}
