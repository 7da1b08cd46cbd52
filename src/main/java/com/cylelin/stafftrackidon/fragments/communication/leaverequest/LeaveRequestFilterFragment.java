/*
 * Lets a staff member pick a board, then a class, then a section from bottom-sheet lists, and then
 * fetches that section's leave requests and shows them in a list; tapping a request opens the
 * details screen. The chosen transIDs live only in the tags of txtBord, txtClass and txtSection,
 * so those tags are the shared state that each step reads. Choosing a board clears class and
 * section, and choosing a class clears section. The fetch runs only when all three tags are set,
 * which in practice means right after a section is chosen.
 */
package com.cylelin.stafftrackidon.fragments.communication.leaverequest;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.adapter.communication.LeaveAdapter;
import com.cylelin.stafftrackidon.adapters.communication.NotesSelectionAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.entity.LeaveItem;
import com.cylelin.stafftrackidon.entity.NotesSelectionItem;
import com.cylelin.stafftrackidon.fragments.communication.classnotes.CreateClassNoteByPeriodFragment;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.communication.board.BoardModel;
import com.cylelin.stafftrackidon.model.communication.board.ClassListModel;
import com.cylelin.stafftrackidon.model.communication.board.SectionListModel;
import com.cylelin.stafftrackidon.model.masters.MasterClassModel;
import com.cylelin.stafftrackidon.parser.communication.leaverequest.LeaveRequestParser;
import com.cylelin.stafftrackidon.parser.communication.leaverequest.ParentLeaveRequestList;
import com.cylelin.stafftrackidon.util.Utils;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the ListView-style item click interface so that LeaveAdapter can report taps on a
 * leave row back to onItemClick.
 */
public class LeaveRequestFilterFragment extends BaseFragment implements AdapterView.OnItemClickListener{
    /**
     * Held from ButterKnife.bind so that onDestroyView can release the view bindings.
     */
    Unbinder unbinder;
    @BindView(R.id.leave_notes_rec_view)
    RecyclerView leaveNotesRecView;
    private LeaveAdapter mLeaveAdapter;
    /**
     * One list instance is reused: each fetch clears and refills it, and the whole list is passed
     * on to the details screen.
     */
    private ArrayList<LeaveItem> mLeaveList = new ArrayList<>();
    @BindView(R.id.section_layout)
    LinearLayout sectionLayout;
    @BindView(R.id.txt_section)
    TextView txtSection;
    @BindView(R.id.class_layout)
    LinearLayout classLayout;
    @BindView(R.id.txt_class)
    TextView txtClass;
    @BindView(R.id.txt_bord)
    TextView txtBord;
    @BindView(R.id.select_bord_layout)
    LinearLayout selectBordLayout;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_leave_filter, container, false);
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list starts empty; an adapter is attached only after a fetch succeeds in
        // showLeaveList.
        setUpRecylerView(leaveNotesRecView);

    }

    @OnClick({R.id.section_layout, R.id.class_layout, R.id.select_bord_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.section_layout:
                // The tag is checked rather than the text, because the tag holds the class transID
                // that getSectionList needs to look up sections.
                if (txtClass.getTag() == null) {
                    showToast("Please Select Class");
                    return;
                }
                // The number tells setSelectedDatas which label to fill and clearDatas which
                // dependent labels to reset: 1 is board, 2 is class and 3 is section.
                showSelectSubjectList(getSectionList(),3);
                break;
            case R.id.class_layout:
                if (txtBord.getTag() == null) {
                    showToast("Please Select Board");
                    return;
                }
                // Class lists keep the order returned by getClassByBoard, because
                // showSelectSubjectList skips sorting for id 2.
                showSelectSubjectList(getClassList(), 2);
                break;
            case R.id.create_btn:
                openMyBottomSheet();
                break;
            case R.id.select_bord_layout:
                // Board has no prerequisite, so it is the first step of the chain.
                showSelectSubjectList(getBoardList(),1);
                break;
        }
    }


    /**
     * Shows a fixed-height bottom dialog with one radio button per board. Tapping a board saves
     * its name and transID to preferences, opens CreateClassNoteByPeriodFragment and closes the
     * dialog.
     */
    public void openMyBottomSheet() {

        View view = layoutInflater.inflate(R.layout.fragment_timetable_board_bottomsheet, null);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radio_group_timetable_board);
        final Dialog mBottomSheetDialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        // The height is 500 pixels rather than wrap-content, so a long board list scrolls or gets
        // cut off inside that space.
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 500);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        final List<BoardModel> mList=new ArrayList<>();
        mList.addAll(BoardModel.getBoardsList());
        radioGroup.removeAllViews();
        for (int i = 0; i < mList.size(); i++) {
            RadioButton radioButton = new RadioButton(getActivity());
            // The id equals the index, so check(v.getId()) in the listener selects this button,
            // and pos maps the tap back to mList.
            radioButton.setId(i);
            radioButton.setText(BoardModel.getBoardsList().get(i).getBoardName());
            radioButton.setGravity(Gravity.CENTER_VERTICAL);
            radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_radio_btn_list, 0);
            radioButton.setPadding(10, 10, 10, 10);
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
            // Initially checks every board whose name equals the first board's name; if the names
            // are distinct, only the first board is checked.
            radioButton.setChecked(BoardModel.getBoardsList().get(i).getBoardName().equals(BoardModel.getBoardsList().get(0).getBoardName()));
            radioButton.setBackgroundResource(android.R.color.white);
            radioButton.setButtonDrawable(null);
            final  int pos=i;
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((RadioGroup) v.getParent()).check(v.getId());
                    // These preference values are what the next fragment can read; they are
                    // written before the fragment switch is requested.
                    preferences.putString(R.string.pref_selected_timetable_board_name, mList.get(pos).getBoardName());
                    preferences.putString(R.string.pref_selected_timetable_board_transid, mList.get(pos).getBoardTransID());
                    ((BaseActivity) getActivity()).setNewFragment(new CreateClassNoteByPeriodFragment(),"", true);
                    mBottomSheetDialog.dismiss();
                }
            });
            radioGroup.addView(radioButton);

        }

    }

    private List<NotesSelectionItem> getBoardList() {
        List<BoardModel> mList = BoardModel.getBoardsList();
        List<NotesSelectionItem> mSelectSubjectList = new ArrayList<>();
        for (BoardModel mItem : mList) {
            mSelectSubjectList.add(new NotesSelectionItem(mItem.getBoardName(), mItem.getBoardTransID()));
        }
        return mSelectSubjectList;
    }

    /**
     * Needs txtClass to have a tag; onViewClicked checks this before calling.
     */
    private List<NotesSelectionItem> getSectionList() {
        List<SectionListModel> mList = SectionListModel.getSectionByBoardClass(txtClass.getTag().toString());
        List<NotesSelectionItem> mSelectSubjectList = new ArrayList<>();
        for (SectionListModel mItem : mList) {
            mSelectSubjectList.add(new NotesSelectionItem(mItem.getSectionName(), mItem.getSectionTransID()));
        }
        return mSelectSubjectList;
    }

    /**
     * Needs txtBord to have a tag; onViewClicked returns early with a toast when it is null.
     */
    private List<NotesSelectionItem> getClassList() {
        List<ClassListModel> mList = ClassListModel.getClassByBoard((txtBord.getTag().toString()));
        List<NotesSelectionItem> mSelectSubjectList = new ArrayList<>();
        for (ClassListModel mItem : mList) {
            mSelectSubjectList.add(new NotesSelectionItem(mItem.getClassName(), mItem.getClassTransID()));
        }
        return mSelectSubjectList;
    }

    /**
     * Maps subjects to title/transID items in the same shape that the other list builders use.
     */
    private List<NotesSelectionItem> getSubjectList() {
        List<MasterClassModel> mList = MasterClassModel.getSubjects();
        List<NotesSelectionItem> mSelectSubjectList = new ArrayList<>();
        for (MasterClassModel mItem : mList) {
            mSelectSubjectList.add(new NotesSelectionItem(mItem.getDescription(), mItem.getTransID()));

        }
        return mSelectSubjectList;
    }



    /**
     * Sorts the list in place by title for boards and sections (for example "B", "A" becomes "A",
     * "B"). The comparison is case-sensitive, so "b" comes after "Z". The list is then shown in a
     * bottom dialog, and the tapped item is handed to setSelectedDatas.
     */
    private void showSelectSubjectList(final List<NotesSelectionItem> subjectList, final int selectedId) {
        if (selectedId != 2) {
            Collections.sort(subjectList, new Comparator<NotesSelectionItem>() {
                @Override
                public int compare(NotesSelectionItem itemOne, NotesSelectionItem itemTwo) {
                    return itemOne.getTitle().compareTo(itemTwo.getTitle());
                }
            });
        }

        View contentView = layoutInflater.inflate(R.layout.fragment_attendance_bottomsheet, null);

        RelativeLayout mRlHeader = (RelativeLayout) contentView.findViewById(R.id.layout_title);
        // The header row of the shared bottom-sheet layout is hidden here.
        mRlHeader.setVisibility(View.GONE);
        ListView listView = (ListView) contentView.findViewById(R.id.listview_attendance_bottom);
        listView.setAdapter(new NotesSelectionAdapter(getActivity(), R.layout.item_school, subjectList));
        final Dialog mBottomSheetDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(contentView);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The position indexes the same list the adapter shows, so a tap after sorting
                // still picks the matching item.
                setSelectedDatas(subjectList.get(position), selectedId);
                mBottomSheetDialog.dismiss();
            }
        });

    }

    /**
     * Stores the chosen title as text and its transID as the tag, resets the levels below it, and
     * then tries to fetch.
     */
    private void setSelectedDatas(NotesSelectionItem item, int selectedId) {
        switch (selectedId) {
            case 1:
                txtBord.setText(item.getTitle());
                txtBord.setTag(item.getTransID());
                break;
            case 2:
                txtClass.setText(item.getTitle());
                txtClass.setTag(item.getTransID());
                break;
            case 3:
                txtSection.setText(item.getTitle());
                txtSection.setTag(item.getTransID());
                break;
        }
        // Clearing after setting removes the now stale class and section. This is why only a
        // section choice leaves all three tags set.
        clearDatas(selectedId);
        getLeaveRequest();
    }

    /**
     * Id 3, or any other value, clears nothing, because section has no dependent level.
     */
    public void clearDatas(int mSelectedRefId) {
        switch (mSelectedRefId) {
            case 1:
                txtSection.setText("");
                txtClass.setText("");
                txtSection.setTag(null);
                txtClass.setTag(null);
                break;
            case 2:
                txtSection.setText("");
                txtSection.setTag(null);
                break;
        }
    }

    /**
     * Returns silently unless board, class and section are all chosen. Otherwise it posts the
     * staff and selection transIDs and shows a loading dialog until the callback arrives.
     */
    private void getLeaveRequest() {
        if (txtBord.getTag() == null) {
            return;
        }
        if (txtClass.getTag() == null) {
            return;
        }
        if (txtSection.getTag() == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("StaffTransID", UserDetailsModel.getUser().getTransID());
        params.put("BoardTransID", txtBord.getTag().toString());
        params.put("ClassTransID",  txtClass.getTag().toString());
        params.put("SectionTransId", txtSection.getTag().toString());

        Call<LeaveRequestParser> call = TrackidonStaffApplication.getInstance().getDynamicService().fetchLeaveByStaff(params);
        // Utils.showLoadingDialog may return null, so every show and dismiss is guarded.
        final Dialog pDialog = Utils.showLoadingDialog(mActivity);
        if (pDialog != null) {
            pDialog.show();
        }
        call.enqueue(new Callback<LeaveRequestParser>() {
            @Override
            public void onResponse(Call<LeaveRequestParser> call, Response<LeaveRequestParser> response) {
                // A missing body shows a message. Any other exception while reading the result is
                // printed and not shown to the user.
                try {
                    LeaveRequestParser mParser = response.body();
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    if (mParser == null) {
                        showToast("Something went wrong");
                        return;
                    }
                    // A response code of 0 is treated as a failure and its server message is
                    // shown; any other code shows the leave list.
                    if (mParser.getFetchStaffRequestResult().getResponseCode() == 0) {
                        showToast(mParser.getFetchStaffRequestResult().getResponseMessage());
                    } else {
                        showLeaveList(mParser);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LeaveRequestParser> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                // Only connection errors show a message; other failures just dismiss the loading
                // dialog.
                if (t instanceof ConnectException) {
                    showToast("Something went wrong");
                }
            }
        });

    }

    /**
     * Rebuilds mLeaveList from the response and attaches a new adapter each time, so repeated
     * fetches replace the rows rather than append to them.
     */
    private void showLeaveList(LeaveRequestParser parser) {
        mLeaveList.clear();
        List<ParentLeaveRequestList> list = parser.getFetchStaffRequestResult().getParentLeaveRequestList();
        for (int i = 0; i < list.size(); i++) {

            // The student name is prefixed with "Student : " here, so the adapter receives text
            // that is ready to display.
            mLeaveList.add(new LeaveItem(list.get(i).getLeaveTitle(), list.get(i).getFromDate(), list.get(i).getToDate(),
                    list.get(i).getStatus(), list.get(i).getApprovedByName(), list.get(i).getDescription(),
                    list.get(i).getIsAttachment(),
                    list.get(i).getAttachment(), list.get(i).getDeclineReson(), list.get(i).getTransID(), list.get(i).getClassName(),
                    "Student : " + list.get(i).getStudentName()));

        }

        mLeaveAdapter = new LeaveAdapter(mActivity, mLeaveList);
        leaveNotesRecView.setAdapter(mLeaveAdapter);
        // The click listener must be set on each new adapter, because the previous adapter is
        // replaced.
        mLeaveAdapter.setOnItemClickListener(this);

    }


    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // After unbind, the bound view fields are null, so the views must not be used past this
        // point.
        unbinder.unbind();
    }

    /**
     * Opens DetailsActivity with the tapped leave item, the full list and the Title from this
     * fragment's arguments; the fragment must have been created with arguments.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // The row is read from the adapter's own list by click position.
        final LeaveItem leave =mLeaveAdapter.mLeaveList.get(i);
        Bundle bundle = new Bundle();
        bundle.putString("Title", getArguments().getString("Title"));
        bundle.putInt("fragment_menu_id", 99);
        bundle.putSerializable("LEAVEITEM", leave);
        bundle.putSerializable("LEAVELIST", mLeaveList);
        startActivity(new Intent(getActivity(), DetailsActivity.class).putExtras(bundle));
    }
}
