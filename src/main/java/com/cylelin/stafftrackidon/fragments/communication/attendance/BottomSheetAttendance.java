/*
 * Shows a single-choice list for one level of a board, class, section and student selection and
 * sends the picked row back to the screen that opened it. Two arguments drive it: an int level,
 * where 1 is board, 2 class, 3 section and 4 student (title only), and a "Sheet" string that names
 * the screen waiting for the result. Rows come from static model lookups. The class list is
 * filtered by the board id stored in preferences, and the section list by the stored class id, so
 * each level depends on the one picked before it. On a tap, the checked row's name goes to the
 * fragment in R.id.fragment_content, and its id is stored under the matching single-selection
 * preference key.
 */
package com.cylelin.stafftrackidon.fragments.communication.attendance;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.adapter.SingleCheckListAdapter;
import com.cylelin.stafftrackidon.bottomsheet.BottomSheetFragment;
import com.cylelin.stafftrackidon.fragments.attendance.AttendanceHistoryByStudentFragment;
import com.cylelin.stafftrackidon.fragments.attendance.AttendanceTodayAndHistoryFragment;
import com.cylelin.stafftrackidon.fragments.health.Temperature.UpdateTemperature;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.HealthInformation_SelectStudent;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.HealthInformation_SelectStudentEmergency;
import com.cylelin.stafftrackidon.fragments.health.temparaturenew.NewhistoryByStudentId;
import com.cylelin.stafftrackidon.model.communication.board.BoardModel;
import com.cylelin.stafftrackidon.model.communication.board.ClassListModel;
import com.cylelin.stafftrackidon.model.communication.board.SectionListModel;
import com.cylelin.stafftrackidon.pojo.BottomSheetRecyclerViewListItem;
import com.cylelin.stafftrackidon.util.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetAttendance extends BottomSheetFragment implements AdapterView.OnItemClickListener {

    /**
     * Holds the rows for whichever level is shown, not only classes; names are read from here
     * while ids are read from the adapter's itemList at the same position.
     */
    private List<BottomSheetRecyclerViewListItem> mClassList = new ArrayList<>();
    private PreferenceHelper mPreference;
    private ListView mListView;
    private SingleCheckListAdapter mAdapter;
    /**
     * Level from the arguments; it stays 0 without arguments, in which case no list loads and a
     * tap only dismisses the sheet.
     */
    private int mSelectedType;
    private RelativeLayout mLayoutTitle;
    private TextView mTextTitle, mNoData;
    /**
     * Names the receiving screen; updateAttendanceCategory calls equals on it, so it must be
     * supplied in the "Sheet" argument.
     */
    private String mAttendanceScreenType;

    /**
     * Implemented by the host activity; it receives a picked section as "sectionName -
     * sectionTransID".
     */
    public interface SectionCallBack {
        void callSectionService(String sectionValue);
    }

    private SectionCallBack mSectionCallBack;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast makes implementing SectionCallBack a requirement for any activity that shows
        // this sheet; otherwise attaching throws ClassCastException.
        mSectionCallBack = (SectionCallBack) context;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            mPreference = PreferenceHelper.getInstance();
            if (getArguments() != null) {
                // The level key is a string resource, so callers must use the same resource when
                // building the arguments.
                mSelectedType = getArguments().getInt(getString(R.string.bottom_sheet_selected_id));
                mAttendanceScreenType = getArguments().getString("Sheet");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attendance_bottomsheet, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListView = (ListView) view.findViewById(R.id.listview_attendance_bottom);
        // Taps are routed to onItemClick, which reads the ListView's checked state instead of
        // using the tapped position.
        mListView.setOnItemClickListener(this);
        mTextTitle = (TextView) view.findViewById(R.id.txt_choose_view);
        mNoData = (TextView) view.findViewById(R.id.bottom_no_data);
        mLayoutTitle = (RelativeLayout) view.findViewById(R.id.layout_title);
    }

    /**
     * These two helpers are opposites: the no-data text and the title row are never both visible.
     */
    private void setNoDataGone() {
        mNoData.setVisibility(View.GONE);
        mLayoutTitle.setVisibility(View.VISIBLE);
    }

    private void setNoDataVisible() {
        mNoData.setVisibility(View.VISIBLE);
        mLayoutTitle.setVisibility(View.GONE);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list must be filled before the adapter is built, and it needs mTextTitle from
        // onViewCreated, which has already run by now.
        loadListToBottomSheet(mSelectedType);
        mAdapter = new SingleCheckListAdapter(mActivity, R.layout.item_single_check, mClassList, mSelectedType);
        mListView.setAdapter(mAdapter);
    }

    /**
     * Unlike the class and section loaders, this one never changes the no-data or title
     * visibility.
     */
    private void getBoardList() {
        if (mClassList.size() > 0)
            mClassList.clear();

        for (BoardModel boardModel : BoardModel.getBoardsList()) {
            mClassList.add(new BottomSheetRecyclerViewListItem(boardModel.getBoardTransID(), boardModel.getBoardName()));
        }
    }

    private void getClassList() {
        if (mClassList.size() > 0)
            mClassList.clear();

        String selectedBoard = preferences.getString(R.string.pref_single_selection_board);

        // With no stored board, this returns with an empty list and leaves the no-data views as
        // they were.
        if (selectedBoard == null)
            return;

        for (ClassListModel classModel : ClassListModel.getClassByBoard(selectedBoard)) {
            // The five-argument constructor builds a class row: board id, class name, class id,
            // board name and an unchecked flag.
            mClassList.add(new BottomSheetRecyclerViewListItem(classModel.getBoardTransID(), classModel.getClassName(), classModel.getClassTransID(), classModel.getBoardName(), false));
        }
        Log.e("Class Size", mClassList.size() + "");
        if (mClassList.size() == 0) {
            setNoDataVisible();
        } else {
            setNoDataGone();
        }
    }

    private void getSectionList() {
        if (mClassList.size() > 0)
            mClassList.clear();

        // This guard checks the stored class list, but the lookup below filters by the single
        // stored class id.
        if (preferences.getListString(R.string.pref_selected_class_list) == null)
            return;

        // For example, a stored class id gives only the sections of that class; an empty result
        // switches the sheet to its no-data text.
        for (SectionListModel sectionModel : SectionListModel.getSectionByBoardClass(preferences.getString(R.string.pref_single_selection_class))) {
            Log.e("Section", sectionModel.getClassName() + " - " + sectionModel.getSectionName());
            mClassList.add(new BottomSheetRecyclerViewListItem(sectionModel.getBoardTransID(), sectionModel.getBoardName(), sectionModel.getClassName(), sectionModel.getClassTransID(), sectionModel.getSectionName(), sectionModel.getSectionTransID(), false));
        }
        if (mClassList.size() == 0) {
            setNoDataVisible();
        } else {
            setNoDataGone();
        }
    }

    /**
     * Each case clears the list and sets the title before loading. For a level of 2 with a stored
     * board, the title becomes "Choose Class" and the list holds that board's classes. Level 4
     * sets only a title and leaves the list empty, and any other value changes nothing.
     */
    private void loadListToBottomSheet(int selectedType) {
        switch (selectedType) {
            case 1: {
                mTextTitle.setText("Choose Board");
                mClassList.clear();
                getBoardList();
                break;
            }
            case 2: {
                mClassList.clear();
                mTextTitle.setText("Choose Class");
                getClassList();
                break;
            }
            case 3: {
                mClassList.clear();
                mTextTitle.setText("Choose Section");
                // Errors while loading sections are printed and swallowed, so the sheet still
                // opens with whatever rows were added.
                try {
                    getSectionList();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            }
            case 4: {
                mClassList.clear();
                mTextTitle.setText("Choose Student");
                break;
            }
        }
    }

    private int getItems() throws Exception {
        SparseBooleanArray checked = mListView.getCheckedItemPositions();
        int count = checked.size();
        int position = 0;
        for (int i = 0; i < count; i++) {
            position = checked.keyAt(i);
            if (checked.get(position)) {
                Log.e("List", "" + position);
            }
        }
        return position;
    }

    /**
     * Levels 1 to 3 report the pick; any other level reaches dismiss without reporting. An
     * exception skips dismiss, so the sheet stays open.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        try {
            switch (mSelectedType) {
                case 1:
                    updateAttendanceCategory(setSelectedBoardList());
                    break;
                case 2:
                    updateAttendanceCategory(setSelectedClassList());
                    break;
                case 3:
                    updateAttendanceCategory(setSelectedSectionList());
                    break;
            }

            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The screen type string decides which fragment class the content fragment is cast to, so the
     * string and the fragment on screen must agree, or the cast fails. An unknown string matches
     * no branch and reports nothing.
     */
    public void updateAttendanceCategory(String classSection)
    {
        if (mAttendanceScreenType.equals("ATTENDANCE_ITEM_HISTORY_STUDENT"))
        {
            AttendanceHistoryByStudentFragment fragment = (AttendanceHistoryByStudentFragment) getFragmentManager().findFragmentById(R.id.fragment_content);
            fragment.updateSelectedValuesToTV(mSelectedType, classSection);
        }
        if ((mAttendanceScreenType.equals("ATTENDANCE_ITEM_TODAY"))|| (mAttendanceScreenType.equals("ATTENDANCE_ITEM_HISTORY")))
        {
            AttendanceTodayAndHistoryFragment fragment = (AttendanceTodayAndHistoryFragment) getFragmentManager().findFragmentById(R.id.fragment_content);
            fragment.updateSelectedValuesToTV(mSelectedType, classSection);
        }
        if (mAttendanceScreenType.equals("TEMPARATURE_ITEM_TODAY"))
        {
            UpdateTemperature fragment = (UpdateTemperature) getFragmentManager().findFragmentById(R.id.fragment_content);
            fragment.updateSelectedValuesToTV(mSelectedType, classSection);
        }
        if (mAttendanceScreenType.equals("TEMPARATURE_ITEM_HISTORY "))
        {
            NewhistoryByStudentId fragment = (NewhistoryByStudentId) getFragmentManager().findFragmentById(R.id.fragment_content);
            fragment.updateSelectedValuesToTV(mSelectedType, classSection);
        }
        if (mAttendanceScreenType.equals("HEALTH_STUDENT_LIST"))
        {
            HealthInformation_SelectStudent fragment = (HealthInformation_SelectStudent) getFragmentManager().findFragmentById(R.id.fragment_content);
            fragment.updateSelectedValuesToTV(mSelectedType, classSection);
        }
        if (mAttendanceScreenType.equals("EMERGENCYHEALTH_STUDENT_LIST"))
        {
            HealthInformation_SelectStudentEmergency fragment = (HealthInformation_SelectStudentEmergency) getFragmentManager().findFragmentById(R.id.fragment_content);
            fragment.updateSelectedValuesToTV(mSelectedType, classSection);
        }
    }

    /**
     * Scans every checked entry, and the last one marked true wins. For example, with {1:false,
     * 3:true}, row 3's board name is returned and its board id is stored as a string. If nothing
     * is checked, null is returned and no preference changes.
     */
    private String setSelectedBoardList() {
        String trimmedSection = null;
        int position = -1;
        try {
            SparseBooleanArray checked = mListView.getCheckedItemPositions();

            for (int i = 0; i < checked.size(); i++) {
                if (checked.valueAt(i)) {
                    position = checked.keyAt(i);
                    trimmedSection = mClassList.get(position).mBoardName;
                }
            }
            if (position != -1) {
                mPreference.putString(R.string.pref_single_selection_board, "" + mAdapter.itemList.get(position).mBoardTransID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return trimmedSection;
    }

    /**
     * Same scan as for boards, but it returns the class name and stores the class id under the
     * single-selection class key, which the section loader reads next.
     */
    private String setSelectedClassList() {
        String trimmedSection = null;
        int position = -1;
        try {
            SparseBooleanArray checked = mListView.getCheckedItemPositions();

            for (int i = 0; i < checked.size(); i++) {
                if (checked.valueAt(i)) {
                    position = checked.keyAt(i);
                    trimmedSection = mClassList.get(position).mClassName;
                }
            }
            if (position != -1) {
                mPreference.putString(R.string.pref_single_selection_class, "" + mAdapter.itemList.get(position).mClassTransId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return trimmedSection;
    }

    private String setSelectedSectionList() {
        String trimmedSection = null;
        int position = -1;
        try {
            SparseBooleanArray checked = mListView.getCheckedItemPositions();

            for (int i = 0; i < checked.size(); i++) {
                position = checked.keyAt(i);
                if (checked.valueAt(i)) {
                    position = checked.keyAt(i);
                    trimmedSection = mClassList.get(position).mSectionName;
                }
            }
            // Besides storing the section id, it tells the host activity through SectionCallBack
            // in "name - id" form, so the activity can act on the section.
            if (position != -1) {
                mPreference.putString(R.string.pref_single_selection_section, "" + mAdapter.itemList.get(position).mSectionTransID);
                mSectionCallBack.callSectionService(mAdapter.itemList.get(position).mSectionName + " - " + mAdapter.itemList.get(position).mSectionTransID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return trimmedSection;
    }

    private String setSelectedStudentList() {
        String trimmedSection = null;
        int position = -1;
        try {
            SparseBooleanArray checked = mListView.getCheckedItemPositions();

            for (int i = 0; i < checked.size(); i++) {
                position = checked.keyAt(i);
                if (checked.valueAt(i)) {
                    position = checked.keyAt(i);
                    trimmedSection = mClassList.get(position).mStudentName;
                }
            }
            if (position != -1) {
                mPreference.putString(R.string.pref_single_selection_student, "" + mAdapter.itemList.get(position).mStudentTransId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return trimmedSection;
    }
}
