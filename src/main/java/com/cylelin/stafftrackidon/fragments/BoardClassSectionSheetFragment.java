/*
 * Shows a bottom-sheet checklist for one of seven kinds of item: boards, classes, sections,
 * students, staff, categories or groups. The kind is picked by an integer type taken from the
 * fragment arguments. onActivityCreated fills the shared mBoardList, from local model queries or,
 * for students, from an asynchronous Retrofit call, and binds it to a MultiCheckListAdapter. For
 * every kind except students, each row starts checked when its trans ID is in the matching
 * preference list. Pressing done writes the checked IDs back to preferences, where later loads use
 * them as filters (classes by saved boards, sections by saved classes, students by saved
 * sections), then sends a summary label to the receiver fragment named by the "Sheet" argument and
 * dismisses the sheet.
 */
package com.cylelin.stafftrackidon.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.adapters.bottomsheet.MultiCheckListAdapter;
import com.cylelin.stafftrackidon.bottomsheet.BottomSheetFragment;
import com.cylelin.stafftrackidon.fragments.communication.asssignments.AssignmentReceiverFragment;
import com.cylelin.stafftrackidon.fragments.communication.chat.ChatCreateFragment;
import com.cylelin.stafftrackidon.fragments.communication.events.EventsReceiverFragment;
import com.cylelin.stafftrackidon.fragments.communication.notification.NotificationReceiverFragment;
import com.cylelin.stafftrackidon.fragments.communication.portions.PortionsReceiverFragment;
import com.cylelin.stafftrackidon.model.StaffModel;
import com.cylelin.stafftrackidon.model.communication.board.BoardModel;
import com.cylelin.stafftrackidon.model.communication.board.ClassListModel;
import com.cylelin.stafftrackidon.model.communication.board.SectionListModel;
import com.cylelin.stafftrackidon.model.communication.grouplist.GroupListModel;
import com.cylelin.stafftrackidon.model.masters.MasterRefModel;
import com.cylelin.stafftrackidon.parser.attendance.StudentsRequestParser;
import com.cylelin.stafftrackidon.parser.student.StudentBaseParser;
import com.cylelin.stafftrackidon.parser.student.StudentsMClas;
import com.cylelin.stafftrackidon.pojo.BottomSheetRecyclerViewListItem;
import com.cylelin.stafftrackidon.util.Utils;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BoardClassSectionSheetFragment extends BottomSheetFragment
        implements AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * The board, class and section arrays are cleared in loadListToBottomSheet before their list
     * type is reloaded.
     */
    public SparseBooleanArray mBoardBooleanArray = new SparseBooleanArray();
    public SparseBooleanArray mClassBooleanArray = new SparseBooleanArray();
    public SparseBooleanArray mSectionBooleanArray = new SparseBooleanArray();
    public SparseBooleanArray mFilterBooleanArray = new SparseBooleanArray();
    public SparseBooleanArray mStudentBooleanArray = new SparseBooleanArray();
    public SparseBooleanArray mStaffBooleanArray = new SparseBooleanArray();
    public SparseBooleanArray mGroupBooleanArray = new SparseBooleanArray();
    /**
     * Built in onActivityCreated after the first load; the setSelected* methods read checked state
     * from its updatedList(), not from mBoardList directly.
     */
    MultiCheckListAdapter mAdapter;
    private ListView mListView;
    private TextView mDoneTV;
    /**
     * Selects both the loader and the done handler: 1 board, 2 class, 3 section, 4 student, 5
     * staff, 6 category, 7 group.
     */
    private int mSelectedType;
    private CheckBox mCheckedAll;


    /**
     * The one backing list for every item type; each loader clears and refills it, and the adapter
     * is handed this same instance, so rows added later only need notifyDataSetChanged.
     */
    private List<BottomSheetRecyclerViewListItem> mBoardList = new ArrayList<BottomSheetRecyclerViewListItem>();
    private int mOtherStudentsCount = 0;
    /**
     * Index of the first checked row, set by calculateNoOfCount; it keeps its previous value (0 at
     * first) when no row is checked.
     */
    private int mSelectedIntialPosition = 0;
    /**
     * Number of checked rows after the last calculateNoOfCount call; it drives both the summary
     * label and the isMultiple flag.
     */
    private int mOtherCount = 0;
    /**
     * Receiver tag from the "Sheet" argument; setSelectedOptions compares it to fixed strings to
     * pick the fragment to notify.
     */
    private String mFragmentSheet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (getArguments() != null) {
                // A missing key yields 0, which matches no case in loadListToBottomSheet, so the
                // sheet then shows an empty list.
                mSelectedType = getArguments().getInt(getString(R.string.bottom_sheet_selected_id));
            }
            // Any exception while reading arguments is caught below, which leaves the type at 0 or
            // the tag at null.
            mFragmentSheet = getArguments().getString("Sheet");
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; the list and buttons are wired in onViewCreated.
        return inflater.inflate(R.layout.fragment_list_board_class_section, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tapping a row does nothing here because onItemClick is empty; row checks come through
        // the adapter.
        mListView = (ListView) view.findViewById(R.id.list_view_select_board);

        mListView.setOnItemClickListener(this);

        mCheckedAll = (CheckBox) view.findViewById(R.id.checkboxAll);

        // The select-all checkbox goes to onCheckedChanged, which overwrites every row's status.
        mCheckedAll.setOnCheckedChangeListener(this);

        // The done label is the only view whose clicks onClick handles.
        view.findViewById(R.id.txt_board_class_done).setOnClickListener(this);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list is loaded before the adapter is made so it starts with rows; the student list
        // is the exception, as it is filled only when its network call returns.
        loadListToBottomSheet(mSelectedType);
        // The adapter gets mBoardList, the type and this fragment, so later changes to mBoardList
        // show after a notify.
        mAdapter = new MultiCheckListAdapter(getActivity(), R.layout.item_checkall, mBoardList, mSelectedType, this);
        mListView.setAdapter(mAdapter);
    }

    /**
     * Lists every board from BoardModel.getBoardsList(); a board starts checked only when its
     * BoardTransID is in the saved board list, and with no saved list every board starts
     * unchecked.
     */
    private void getBoardList() {
        try {
            if (mBoardList.size() > 0) {
                mBoardList.clear();
            }

            // Unlike the other loaders, boards are not filtered by any earlier selection.
            List<BoardModel> mListBoardModel = BoardModel.getBoardsList();

            for (BoardModel model : mListBoardModel) {
                if (preferences.getListString(R.string.pref_selected_board_list) != null) {

                    if (getStatusFromList(preferences.getListString(R.string.pref_selected_board_list), model.getBoardTransID())) {
                        mBoardList.add(new BottomSheetRecyclerViewListItem(model.getBoardTransID(), model.getBoardName(), true));
                    } else {
                        mBoardList.add(new BottomSheetRecyclerViewListItem(model.getBoardTransID(), model.getBoardName(), false));
                    }
                } else {
                    mBoardList.add(new BottomSheetRecyclerViewListItem(model.getBoardTransID(), model.getBoardName(), false));
                }
            }
        } catch (Exception e) {
            // A failing query leaves mBoardList empty or partly filled; it is not rethrown.
            e.printStackTrace();
        }
    }

    /**
     * Lists the classes of the saved boards, checked when their ClassTransID is in the saved class
     * list.
     */
    private void getClassList() {

        if (mBoardList.size() > 0) {
            mBoardList.clear();
        }

        if (preferences.getListString(R.string.pref_selected_board_list) == null) {
            // With no saved board selection the sheet shows no classes at all.
            return;
        }

        List<ClassListModel> mClassList = ClassListModel.getClassesByBoard(preferences.getListString(R.string.pref_selected_board_list));

        for (ClassListModel model : mClassList) {

            if (preferences.getListString(R.string.pref_selected_class_list) != null) {

                if (getStatusFromList(preferences.getListString(R.string.pref_selected_class_list), model.getClassTransID())) {
                    // The class row also keeps its board ID and board name, along with the class
                    // ID and name.
                    mBoardList.add(new BottomSheetRecyclerViewListItem(model.getBoardTransID(), model.getClassName(), model.getClassTransID(), model.getBoardName(), true));
                } else {
                    mBoardList.add(new BottomSheetRecyclerViewListItem(model.getBoardTransID(), model.getClassName(), model.getClassTransID(), model.getBoardName(), false));

                }

            } else {
                mBoardList.add(new BottomSheetRecyclerViewListItem(model.getBoardTransID(), model.getClassName(), model.getClassTransID(), model.getBoardName(), false));
            }

        }

    }

    /**
     * Lists the sections of the saved classes, checked when their SectionTransID is in the saved
     * section list.
     */
    private void getSectionList() {

        if (mBoardList.size() > 0) {
            mBoardList.clear();
        }

        if (preferences.getListString(R.string.pref_selected_class_list) == null) {
            // With no saved class selection the section list stays empty.
            return;
        }

        List<SectionListModel> mSectionList = SectionListModel.getSectionListByBoardClass(preferences.getListString(R.string.pref_selected_class_list));

        for (SectionListModel model : mSectionList) {
            if (preferences.getListString(R.string.pref_selected_section_list) != null) {
                if (getStatusFromList(preferences.getListString(R.string.pref_selected_section_list), model.getSectionTransID())) {
                    mBoardList.add(new BottomSheetRecyclerViewListItem(model.getBoardTransID(), model.getBoardName(), model.getClassName(), model.getClassTransID(), model.getSectionName(), model.getSectionTransID(), true));
                } else {
                    mBoardList.add(new BottomSheetRecyclerViewListItem(model.getBoardTransID(), model.getBoardName(), model.getClassName(), model.getClassTransID(), model.getSectionName(), model.getSectionTransID(), false));

                }
            } else {
                mBoardList.add(new BottomSheetRecyclerViewListItem(model.getBoardTransID(), model.getBoardName(), model.getClassName(), model.getClassTransID(), model.getSectionName(), model.getSectionTransID(), false));
            }

        }

    }

    /**
     * Lists master categories for one filter trans ID and the saved boards; checked state comes
     * from pref_filter_selected_trans_id_list matched against each model's TransID.
     */
    private void getCategoryList() {
        if (mBoardList.size() > 0) {
            mBoardList.clear();
        }

        if (preferences.getListString(R.string.pref_selected_board_list) == null) {
            return;
        }

        // Both the saved board list and the single filter trans ID must be present, or the list
        // stays empty.
        if (preferences.getString(R.string.pref_filter_selected_trans_id) == null) {
            return;
        }

        List<MasterRefModel> mCategoryList = MasterRefModel.getCategoryListByBoard(preferences.getString(R.string.pref_filter_selected_trans_id),
                preferences.getListString(R.string.pref_selected_board_list));

        for (MasterRefModel model : mCategoryList) {
            if (preferences.getListString(R.string.pref_filter_selected_trans_id_list) != null) {
                if (getStatusFromList(preferences.getListString(R.string.pref_filter_selected_trans_id_list), model.getTransID())) {
                    mBoardList.add(new BottomSheetRecyclerViewListItem(model.getDescription(), model.getTransID(), model.getTypeID(), model.getBoardName(), true));
                } else {
                    mBoardList.add(new BottomSheetRecyclerViewListItem(model.getDescription(), model.getTransID(), model.getTypeID(), model.getBoardName(), false));
                }
            } else {
                mBoardList.add(new BottomSheetRecyclerViewListItem(model.getDescription(), model.getTransID(), model.getTypeID(), model.getBoardName(), false));
            }
        }

    }

    /**
     * Lists staff from StaffModel.getStaffList(); the saved board list only decides whether
     * anything loads, because the staff query takes no argument.
     */
    private void getStaffList() {

        if (mBoardList.size() > 0) {
            mBoardList.clear();
        }

        if (preferences.getListString(R.string.pref_selected_board_list) == null) {
            return;
        }

        List<StaffModel> mStaffList = StaffModel.getStaffList();

        for (StaffModel model : mStaffList) {
            if (preferences.getListString(R.string.pref_selected_staff_list) != null) {

                if (getStatusFromList(preferences.getListString(R.string.pref_selected_staff_list), model.getTransID())) {
                    mBoardList.add(new BottomSheetRecyclerViewListItem(model.getBoardTransID(), model.getName(), model.getTransID(), true));
                } else {
                    mBoardList.add(new BottomSheetRecyclerViewListItem(model.getBoardTransID(), model.getName(), model.getTransID(), false));

                }

            } else {
                mBoardList.add(new BottomSheetRecyclerViewListItem(model.getBoardTransID(), model.getName(), model.getTransID(), false));
            }

        }

    }

    /**
     * Lists the groups of the saved boards and labels each row with its board's name, looked up
     * from the full board list.
     */
    private void getGroupList() {

        if (mBoardList.size() > 0) {
            mBoardList.clear();
        }

        if (preferences.getListString(R.string.pref_selected_board_list) == null) {
            return;
        }


        // A temporary lookup of board ID to board name, built fresh on each call from all boards.
        List<BottomSheetRecyclerViewListItem> mModelList = new ArrayList<>();

        mModelList.clear();
        List<BoardModel> mListBoardModel = BoardModel.getBoardsList();
        for (BoardModel model : mListBoardModel) {
            mModelList.add(new BottomSheetRecyclerViewListItem(model.getBoardTransID(), model.getBoardName()));

        }
        List<GroupListModel> mGroupList = GroupListModel.getGroupList(preferences.getListString(R.string.pref_selected_board_list));

        for (GroupListModel model : mGroupList) {
            if (preferences.getListString(R.string.pref_selected_group_list) != null) {

                if (getStatusFromList(preferences.getListString(R.string.pref_selected_group_list), model.getGroupTransID())) {
                    // getBoardNameFromList gives an empty board name when a group's board is not
                    // among the loaded boards.
                    mBoardList.add(new BottomSheetRecyclerViewListItem(model.getBoardTransID(), getBoardNameFromList(mModelList, model.getBoardTransID()), model.getGroupTransID(), model.getGroupName(), 0, true));
                } else {
                    mBoardList.add(new BottomSheetRecyclerViewListItem(model.getBoardTransID(), getBoardNameFromList(mModelList, model.getBoardTransID()), model.getGroupTransID(), model.getGroupName(), 0, false));

                }

            } else {
                mBoardList.add(new BottomSheetRecyclerViewListItem(model.getBoardTransID(), getBoardNameFromList(mModelList, model.getBoardTransID()), model.getGroupTransID(), model.getGroupName(), 0, false));
            }

        }

    }

    // Looks up the board name for the given board trans id; empty if not found.
    private String getBoardNameFromList(List<BottomSheetRecyclerViewListItem> list, String boardTransId) {

        for (BottomSheetRecyclerViewListItem item : list) {

            // A linear scan where the first match wins, so getGroupList costs boards times groups
            // comparisons.
            if (item.mBoardTransID.equals(boardTransId)) {
                return item.mBoardName;
            }
        }
        return "";
    }

    /**
     * A membership test that returns true as soon as any saved ID equals transId; an empty list
     * gives false.
     */
    private boolean getStatusFromList(List<String> list, String transId) {

        for (String item : list) {

            if (item.equals(transId)) {
                return true;
            }
        }

        return false;
    }



    /**
     * Sends each type to its loader; a type outside 1 to 7 leaves mBoardList as it is.
     */
    private void loadListToBottomSheet(int type) {

        switch (type) {
            case 1:
                try {

                    // Only types 1 to 3 clear a boolean array first; each loader clears mBoardList
                    // itself.
                    if (mBoardBooleanArray.size() != 0) {
                        mBoardBooleanArray.clear();
                    }
                    getBoardList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {

                    if (mClassBooleanArray.size() != 0) {
                        mClassBooleanArray.clear();
                    }
                    getClassList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 3:
                try {
                    if (mSectionBooleanArray.size() != 0) {
                        mSectionBooleanArray.clear();
                    }
                    getSectionList();
                } catch (Exception e) {

                    e.printStackTrace();
                }
                break;
            case 4:
                try {
                    // getStudentList never clears the list, so it is emptied here before the async
                    // call appends rows.
                    mBoardList.clear();
                    getStudentList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                try {
                    // Exceptions from the staff and category loads are dropped without being
                    // logged.
                    getStaffList();
                } catch (Exception e) {

                }
                break;
            case 6:
                try {
                    getCategoryList();
                } catch (Exception e) {

                }
                break;
            case 7:
                try {
                    getGroupList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Builds a request from the saved section IDs, calls the student service asynchronously behind
     * a loading dialog, and appends one unchecked row per student on success; saved student IDs
     * are not used to pre-check rows.
     */
    private void getStudentList() {

        try {

            // Gson turns the {"SectionList":[...]} text from getSectionArray into the request
            // object.
            StudentsRequestParser parser = new Gson().fromJson(getSectionArray(), StudentsRequestParser.class);

            // Only the call is built here; nothing is sent until enqueue below.
            Call<StudentBaseParser> call = TrackidonStaffApplication.getInstance().getDynamicService().getStudentListByParser(parser);

            // The dialog may be null, so each show and dismiss is guarded.
            final Dialog pDialog = Utils.showLoadingDialog(getActivity());

            if (pDialog != null) {
                pDialog.show();
            }

            call.enqueue(new Callback<StudentBaseParser>() {
                @Override
                public void onResponse(Call<StudentBaseParser> call, Response<StudentBaseParser> response) {
                    // A response without a body makes the next access throw inside the try below;
                    // the error is logged and the list stays empty.
                    StudentBaseParser mBaseParser = response.body();

                    if (pDialog != null) {
                        // The dialog is dismissed before the body is checked, so it closes on
                        // every response.
                        pDialog.dismiss();
                    }


                    try {
                        // A response code of 0 shows the server's message in a snackbar and adds
                        // no rows.
                        if (mBaseParser.getFetchStudentsByScectionListResult().getResponseCode() == 0) {
                            Utils.showSnackBar(getActivity()
                                    .findViewById(android.R.id.content), mBaseParser.getFetchStudentsByScectionListResult().getResponseMessage());
                            return;
                        }

                        for (int i = 0; i < mBaseParser.getFetchStudentsByScectionListResult().getStudentsMClass().size(); i++) {

                            // Null student entries are skipped, so the row count can be lower than
                            // the server's list size.
                            if (mBaseParser.getFetchStudentsByScectionListResult().getStudentsMClass().get(i) != null) {
                                StudentsMClas mClass = mBaseParser.getFetchStudentsByScectionListResult().getStudentsMClass().get(i);
                                mBoardList.add(new BottomSheetRecyclerViewListItem(mClass.getEnrollNo(),
                                        mClass.getClassSection(),
                                        mClass.getTransID(),
                                        mClass.getStudentName(),
                                        mClass.getSecondLangTransID(), false));
                            }


                        }

                        // The adapter shares mBoardList, so this notify is what makes the appended
                        // rows appear.
                        mAdapter.notifyDataSetChanged();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<StudentBaseParser> call, Throwable t) {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }

                    // Only a ConnectException shows a message; other failures just close the
                    // dialog, and the getActivity() check skips the snackbar when the fragment is
                    // detached.
                    if (t instanceof ConnectException && getActivity() != null) {
                        Utils.showSnackBar(getActivity()
                                .findViewById(android.R.id.content), "Failed to connect server");
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the saved section IDs as a JSON object; for example a saved ["S1","S2"] gives
     * {"SectionList":["S1","S2"]}.
     */
    public String getSectionArray() {

        JSONObject student = new JSONObject();
        JSONArray sectionArray = new JSONArray();

        try {

            // If no section list is saved, the loop below throws, the error is logged, and the
            // method returns "{}" with no SectionList key.
            ArrayList<String> mSectionList = preferences.getListString(R.string.pref_selected_section_list);

            for (int i = 0; i < mSectionList.size(); i++) {
                sectionArray.put(mSectionList.get(i).toString());
            }

            student.put("SectionList", sectionArray);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return student.toString();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


    }

    /**
     * The select-all box sets every row's mStatus to its own state for types 1 to 7; for any other
     * type the rows are left alone.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The loop runs over mBoardList's size but writes into the adapter's updatedList(), so
        // both are expected to hold the same rows in the same order.
        for (int i = 0; i < mBoardList.size(); i++) {

            switch (mSelectedType) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    mAdapter.updatedList().get(i).mStatus = isChecked;
                    // The adapter is notified once for each row, not once after the loop.
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }

    }

    @Override
    public void onClick(View v) {

        // Only the done label is handled; at most one of the type checks below can match, and
        // types outside 1 to 7 simply dismiss the sheet.
        if (v.getId() == R.id.txt_board_class_done) {

            if (mSelectedType == 1) {
                // Each setSelected* call saves the selection and updates mOtherCount before
                // setSelectedOptions reads it, so the arguments must be evaluated in this order.
                setSelectedOptions(mSelectedType, setSelectedBoardList());
            }

            if (mSelectedType == 2) {
                setSelectedOptions(mSelectedType, setSelectedClassList());
            }

            if (mSelectedType == 3) {
                setSelectedOptions(mSelectedType, setSelectedSectionList());
            }

            if (mSelectedType == 4) {
                setSelectedOptions(mSelectedType, setSelectedStudentList());
            }

            if (mSelectedType == 5) {
                setSelectedOptions(mSelectedType, setSelectedStaffList());
            }

            if (mSelectedType == 6) {
                setSelectedOptions(mSelectedType, setSelectedCategoryList());
            }

            if (mSelectedType == 7) {
                setSelectedOptions(mSelectedType, setSelectedGroupList());
            }


            // The sheet closes after the receiver has been updated, whether or not anything was
            // checked.
            dismiss();
        }
    }

    /**
     * Passes the type and label to the receiver fragment in R.id.fragment_content, cast to the
     * class that matches mFragmentSheet; a tag that matches none of the strings sends nothing.
     */
    private void setSelectedOptions(int selectedType, String text) {
        // isMultiple is true whenever at least one row was checked, one included, because it only
        // tests mOtherCount against 0.
        boolean isMultiple = (mOtherCount == 0) ? false : true;

        // A null mFragmentSheet would throw here, since equals is called on it.
        if (mFragmentSheet.equals("EVENTITEM")) {
            ((EventsReceiverFragment) getFragmentManager()
                    .findFragmentById(R.id.fragment_content))
                    .updateSelectedDetails(selectedType, text, isMultiple);
        } else if (mFragmentSheet.equals("NOTIFICAIONITEM")) {
            ((NotificationReceiverFragment) getFragmentManager()
                    .findFragmentById(R.id.fragment_content))
                    .updateSelectedDetails(selectedType, text, isMultiple);
        } else if (mFragmentSheet.equals("ASSIGNMENTITEM")) {
            ((AssignmentReceiverFragment) getFragmentManager()
                    .findFragmentById(R.id.fragment_content))
                    .updateSelectedDetails(selectedType, text, isMultiple);
        } else if (mFragmentSheet.equals("PORTIONITEM")) {
            ((PortionsReceiverFragment) getFragmentManager()
                    .findFragmentById(R.id.fragment_content))
                    .updateSelectedDetails(selectedType, text, isMultiple);
        } else if (mFragmentSheet.equals("CHATITEM")) {
            ((ChatCreateFragment) getFragmentManager()
                    .findFragmentById(R.id.fragment_content))
                    .updateSelectedDetails(selectedType, text, isMultiple);
        }

    }

    /**
     * Makes two passes: the first records the index of the first checked row, the second counts
     * all checked rows; for example statuses [false, true, false, true, true] give index 1 and a
     * count of 3.
     */
    private void calculateNoOfCount(List<BottomSheetRecyclerViewListItem> bottomList) {

        // The count is reset on each call, but the first-checked index is not, so with nothing
        // checked the old index remains.
        mOtherCount = 0;
        for (int i = 0; i < bottomList.size(); i++) {

            if (bottomList.get(i).mStatus) {
                mSelectedIntialPosition = i;
                break;
            }
        }

        for (int i = 0; i < bottomList.size(); i++) {

            if (bottomList.get(i).mStatus) {
                mOtherCount += 1;
                Log.e("increment : ", "" + mOtherCount);
            }
        }

        Log.e("count: ", "" + mOtherCount);
    }

    /**
     * Saves the checked BoardTransIDs and returns a label: "" for none, the all-boards text when
     * every row is checked, the first name alone for one, otherwise the first name plus text_and,
     * the count of others, and text_other or text_others.
     */
    private String setSelectedBoardList() {
        List<BottomSheetRecyclerViewListItem> mList = mAdapter.updatedList();

        ArrayList<String> mSelectedBoardList = new ArrayList<>();
        mSelectedBoardList.clear();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).mStatus) {
                mSelectedBoardList.add(mList.get(i).mBoardTransID);
            }
        }

        // The saved list is what getClassList, getStaffList, getGroupList and getCategoryList
        // later read as the board filter.
        preferences.putListString(R.string.pref_selected_board_list, mSelectedBoardList);

        calculateNoOfCount(mList);

        // Both sizes count the same checked rows, so in practice this tests for exactly one
        // checked row; for example 2 of 5 boards checked, rows 1 and 3, give the name of row 1,
        // then text_and, then 1, then text_other.
        if (mSelectedBoardList.size() != 1 && mOtherCount != 1) {
            if (mOtherCount == 0) {
                return "";
            } else if (mOtherCount == mList.size()) {
                return getString(R.string.text_all_board_selected);
            } else if (mOtherCount == 2) {
                return mList.get(mSelectedIntialPosition).mBoardName
                        + getString(R.string.text_and) + (mOtherCount - 1) + getString(R.string.text_other);
            } else {

                return mList.get(mSelectedIntialPosition).mBoardName
                        + getString(R.string.text_and) + (mOtherCount - 1) + getString(R.string.text_others);
            }
        } else {
            return mList.get(mSelectedIntialPosition).mBoardName;
        }
    }

    /**
     * Does the same as setSelectedBoardList for class rows: it saves ClassTransIDs, which later
     * filter getSectionList, and builds the label from mClassName.
     */
    private String setSelectedClassList() {
        List<BottomSheetRecyclerViewListItem> mList = mAdapter.updatedList();

        ArrayList<String> mClassSelectedList = new ArrayList<>();
        mClassSelectedList.clear();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).mStatus) {
                mClassSelectedList.add(mList.get(i).mClassTransId);
            }
        }

        // Overwrites the saved class list; a selection that is now empty is saved as an empty
        // list.
        preferences.putListString(R.string.pref_selected_class_list, mClassSelectedList);

        calculateNoOfCount(mList);

        if (mClassSelectedList.size() != 1 && mOtherCount != 1) {
            if (mOtherCount == 0) {
                return "";
            } else if (mOtherCount == mList.size()) {
                return getString(R.string.text_all_class_selected);
            } else if (mOtherCount == 2) {
                return mList.get(mSelectedIntialPosition).mClassName
                        + getString(R.string.text_and) + (mOtherCount - 1) + getString(R.string.text_other);
            } else {

                return mList.get(mSelectedIntialPosition).mClassName
                        + getString(R.string.text_and) + (mOtherCount - 1) + getString(R.string.text_others);
            }
        } else {
            return mList.get(mSelectedIntialPosition).mClassName;
        }
    }

    /**
     * Saves the checked section IDs, which getSectionArray later sends as the student request, and
     * builds the label from mSectionName.
     */
    private String setSelectedSectionList() {
        List<BottomSheetRecyclerViewListItem> mList = mAdapter.updatedList();

        ArrayList<String> mSectionSelectedList = new ArrayList<>();
        mSectionSelectedList.clear();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).mStatus) {

                mSectionSelectedList.add(mList.get(i).mSectionTransID);
            }
        }

        preferences.putListString(R.string.pref_selected_section_list, mSectionSelectedList);

        calculateNoOfCount(mList);


        if (mSectionSelectedList.size() != 1 && mOtherCount != 1) {
            if (mOtherCount == 0) {
                return "";
            } else if (mOtherCount == mList.size()) {
                return getString(R.string.text_all_section_selected);
            } else if (mOtherCount == 2) {
                return mList.get(mSelectedIntialPosition).mSectionName
                        + getString(R.string.text_and) + (mOtherCount - 1) + getString(R.string.text_other);
            } else {

                return mList.get(mSelectedIntialPosition).mSectionName
                        + getString(R.string.text_and) + (mOtherCount - 1) + getString(R.string.text_others);
            }
        } else {
            return mList.get(mSelectedIntialPosition).mSectionName;
        }
    }

    /**
     * Saves the checked student IDs and builds the label from mStudentName; getStudentList does
     * not read this saved list back.
     */
    private String setSelectedStudentList() {
        List<BottomSheetRecyclerViewListItem> mList = mAdapter.updatedList();

        ArrayList<String> mStudentSelectedList = new ArrayList<>();
        mStudentSelectedList.clear();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).mStatus) {

                mStudentSelectedList.add(mList.get(i).mStudentTransId);
            }
        }

        preferences.putListString(R.string.pref_selected_student_list, mStudentSelectedList);

        calculateNoOfCount(mList);

        if (mStudentSelectedList.size() != 1 && mOtherCount != 1) {
            if (mOtherCount == 0) {
                return "";
            } else if (mOtherCount == mList.size()) {
                // Because the student rows come from the network, "all" means every row of the
                // last successful response.
                return getString(R.string.text_all_student_selected);
            } else if (mOtherCount == 2) {
                return mList.get(mSelectedIntialPosition).mStudentName
                        + getString(R.string.text_and) + (mOtherCount - 1) + getString(R.string.text_other);
            } else {

                return mList.get(mSelectedIntialPosition).mStudentName
                        + getString(R.string.text_and) + (mOtherCount - 1) + getString(R.string.text_others);
            }
        } else {
            return mList.get(mSelectedIntialPosition).mStudentName;
        }
    }

    /**
     * Saves the checked staff IDs, which getStaffList uses for its checked state, and builds the
     * label from mStaffName.
     */
    private String setSelectedStaffList() {
        List<BottomSheetRecyclerViewListItem> mList = mAdapter.updatedList();

        ArrayList<String> mStaffSelectedList = new ArrayList<>();
        mStaffSelectedList.clear();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).mStatus) {

                mStaffSelectedList.add(mList.get(i).mStaffTransID);
            }
        }

        preferences.putListString(R.string.pref_selected_staff_list, mStaffSelectedList);

        calculateNoOfCount(mList);

        if (mStaffSelectedList.size() != 1 && mOtherCount != 1) {
            if (mOtherCount == 0) {
                return "";
            } else if (mOtherCount == mList.size()) {
                return getString(R.string.text_all_staff_selected);
            } else if (mOtherCount == 2) {
                return mList.get(mSelectedIntialPosition).mStaffName
                        + getString(R.string.text_and) + (mOtherCount - 1) + getString(R.string.text_other);
            } else {
                return mList.get(mSelectedIntialPosition).mStaffName
                        + getString(R.string.text_and) + (mOtherCount - 1) + getString(R.string.text_others);
            }
        } else {
            return mList.get(mSelectedIntialPosition).mStaffName;
        }
    }

    /**
     * Saves each checked row's mTypeTransId to the category filter preference and builds the label
     * from mDescription, using the generic all-selected text.
     */
    private String setSelectedCategoryList() {
        List<BottomSheetRecyclerViewListItem> mList = mAdapter.updatedList();

        ArrayList<String> mCategorySelectedList = new ArrayList<>();
        mCategorySelectedList.clear();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).mStatus) {

                mCategorySelectedList.add(mList.get(i).mTypeTransId);
            }
        }

        // getCategoryList reads this same key to decide which rows start checked.
        preferences.putListString(R.string.pref_filter_selected_trans_id_list, mCategorySelectedList);

        calculateNoOfCount(mList);

        if (mCategorySelectedList.size() != 1 && mOtherCount != 1) {
            if (mOtherCount == 0) {
                return "";
            } else if (mOtherCount == mList.size()) {
                return getString(R.string.text_all_selected);
            } else if (mOtherCount == 2) {
                return mList.get(mSelectedIntialPosition).mDescription
                        + getString(R.string.text_and) + (mOtherCount - 1) + getString(R.string.text_other);
            } else {

                return mList.get(mSelectedIntialPosition).mDescription
                        + getString(R.string.text_and) + (mOtherCount - 1) + getString(R.string.text_others);
            }
        } else {
            return mList.get(mSelectedIntialPosition).mDescription;
        }
    }

    /**
     * Saves the checked group IDs, which getGroupList uses for its checked state, and builds the
     * label from mGroupName.
     */
    private String setSelectedGroupList() {
        List<BottomSheetRecyclerViewListItem> mList = mAdapter.updatedList();

        ArrayList<String> mGroupSelectedList = new ArrayList<>();
        mGroupSelectedList.clear();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).mStatus) {

                mGroupSelectedList.add(mList.get(i).mGroupTransID);
            }
        }

        preferences.putListString(R.string.pref_selected_group_list, mGroupSelectedList);

        calculateNoOfCount(mList);

        // The same label rules as the other types apply: none, all, one, two, or more checked,
        // counted by calculateNoOfCount.
        if (mGroupSelectedList.size() != 1 && mOtherCount != 1) {
            if (mOtherCount == 0) {
                return "";
            } else if (mOtherCount == mList.size()) {
                return getString(R.string.text_all_group_selected);
            } else if (mOtherCount == 2) {
                return mList.get(mSelectedIntialPosition).mGroupName
                        + getString(R.string.text_and) + (mOtherCount - 1) + getString(R.string.text_other);
            } else {

                return mList.get(mSelectedIntialPosition).mGroupName
                        + getString(R.string.text_and) + (mOtherCount - 1) + getString(R.string.text_others);
            }
        } else {
            return mList.get(mSelectedIntialPosition).mGroupName;
        }
    }

}
