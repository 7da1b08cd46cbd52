/*
 * Lets a staff user narrow class notes by board, class, section and subject, picked in that order
 * from bottom-sheet lists, and shows the matching notes in a paged list. Each pick stores its
 * trans ID in shared preferences. Picking a higher level clears the levels below it, and then a
 * fetch is tried. The fetch only goes to the Retrofit service once all four IDs are set. Server
 * results are saved to a local store through ClassNotesModel, and the list is always rebuilt by
 * reading that store back, so notes saved earlier for the same selection still show when a request
 * fails. Tapping a note opens NotificationActivity with the note's trans ID, and the create button
 * starts a board pick that leads to CreateClassNoteByPeriodFragment.
 */
package com.cylelin.stafftrackidon.fragments.communication.classnotes;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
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
import com.cylelin.stafftrackidon.activities.NotificationActivity;
import com.cylelin.stafftrackidon.adapter.communication.ClassNotesListAdapter;
import com.cylelin.stafftrackidon.adapters.communication.ClassNotesRecyclerAdapter;
import com.cylelin.stafftrackidon.adapters.communication.NotesSelectionAdapter;
import com.cylelin.stafftrackidon.base.CalenderBaseFragment;
import com.cylelin.stafftrackidon.entity.CalenderMapItem;
import com.cylelin.stafftrackidon.entity.NotesSelectionItem;
import com.cylelin.stafftrackidon.helper.infinitescroll.EndlessRecyclerOnScrollListener;
import com.cylelin.stafftrackidon.interfaces.RetrofitInterface;
import com.cylelin.stafftrackidon.model.communication.board.BoardModel;
import com.cylelin.stafftrackidon.model.communication.board.ClassListModel;
import com.cylelin.stafftrackidon.model.communication.board.SectionListModel;
import com.cylelin.stafftrackidon.model.communication.classnotes.ClassNotesModel;
import com.cylelin.stafftrackidon.model.masters.MasterClassModel;
import com.cylelin.stafftrackidon.network.NetworkHelper;
import com.cylelin.stafftrackidon.parser.classnotes.ClassNotesResponseParser;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.AppConstants;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the recycler adapter's EventManager so that taps on a note row come back through
 * getNotesClick.
 */
public class ClassNotesFragment extends CalenderBaseFragment implements ClassNotesRecyclerAdapter.EventManager {

    @BindView(R.id.calender_view)
    RecyclerView calenderView;
    @BindView(R.id.txt_bord)
    TextView txtBord;
    @BindView(R.id.txt_class)
    TextView txtClass;
    @BindView(R.id.txt_section)
    TextView txtSection;
    @BindView(R.id.txt_subject)
    TextView txtSubject;
    @BindView(R.id.month_txt)
    TextView monthTxt;
    @BindView(R.id.calender_parent)
    RelativeLayout calenderLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.layout_recyclerview)
    LinearLayout layoutRecyclerview;
    @BindView(R.id.class_notes_rec_view)
    RecyclerView classNotesRecView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Set in onCreateView and released in onDestroyView; after unbinding, the bound view fields
     * are null, which is why the network callbacks check progressBar and layoutRecyclerview for
     * null.
     */
    Unbinder unbinder;
    private LinearLayoutManager linearLayoutManager;
    private ClassNotesRecyclerAdapter adapter;
    /**
     * Total note count the server reported in its last successful result. The scroll listener
     * compares it with classNoteList's size to decide whether more pages exist. While it is 0 and
     * the list is empty the two match, so no extra page is requested.
     */
    private int totalCount = 0;
    /**
     * Replaced as a whole after every fetch from the local store rather than appended to; its size
     * is used as the skip count for the next page.
     */
    private List<ClassNotesModel> classNoteList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_notes, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets up the base class's calendar, but its parent layout is hidden just below, so the
        // recycler list is the only visible display of notes.
        initiateCallenderView(calenderView, monthTxt);


        calenderLayout.setVisibility(View.GONE);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        classNotesRecView.setLayoutManager(linearLayoutManager);
        adapter = new ClassNotesRecyclerAdapter(mActivity, this);
        classNotesRecView.setAdapter(adapter);


        // Paging runs through this listener, which calls onLoadMore as the list nears its end.
        classNotesRecView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                //If network is available then only load more data
                if (NetworkHelper.isNetworkAvailable(getContext())) {
                    // More is requested only while the loaded count differs from the server total.
                    // For example, with 10 notes loaded and a total of 25, the call gets skip 10
                    // and take 20, and the spinner stays visible until the callback hides it.
                    if (classNoteList.size() != totalCount) {
                        requestFetchNotesAPI(classNoteList.size(), classNoteList.size() + 10);
                        progressBar.setVisibility(View.VISIBLE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                } else {
                    // With no network, no request is made, so the spinner is hidden here because
                    // no callback will hide it.
                    if (progressBar.getVisibility() == View.VISIBLE) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears the four selection keys each time the activity is created, so the pickers start
        // empty and requestFetchNotesAPI stops at its guard until all four are picked again.
        preferences.remove(R.string.pref_selected_subject_trans_id)
                .remove(R.string.pref_selected_board_single)
                .remove(R.string.pref_selected_class_single)
                .remove(R.string.pref_selected_section_single);
        mActivity.setTitle(AppConstants.CLASS_NOTES);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Each picker needs its parent level chosen first. The numbers 1, 2, 3 and 8 passed to
     * showSelectSubjectList mark the level and are read back in setSelectedDatas and clearDatas.
     */
    @OnClick({R.id.section_layout, R.id.class_layout, R.id.subject_layout, R.id.select_bord_layout, R.id.create_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create_btn:
                openMyBottomSheet();
                break;
            case R.id.select_bord_layout:
                showSelectSubjectList(getBoardList(), 1);
                break;
            case R.id.class_layout:
                if (TextUtils.isEmpty(preferences.getString(R.string.pref_selected_board_single))) {
                    showToast("Please Select Board");
                    return;
                }
                showSelectSubjectList(getClassList(), 2);
                break;
            case R.id.section_layout:
                if (TextUtils.isEmpty(preferences.getString(R.string.pref_selected_class_single))) {
                    showToast("Please Select Class");
                    return;
                }
                showSelectSubjectList(getSectionList(), 3);
                break;
            case R.id.subject_layout:
                if (TextUtils.isEmpty(preferences.getString(R.string.pref_selected_section_single))) {
                    showToast("Please Select Section");
                    return;
                }
                showSelectSubjectList(getSubjectList(), 8);
                break;
        }
    }

    /**
     * Shows one radio button per board in a bottom dialog fixed at 500 pixels high. Tapping a
     * board stores its name and trans ID under the timetable board keys, which are separate from
     * the board chosen for filtering, and then opens the note-creation fragment.
     */
    public void openMyBottomSheet() {
        View sheetView = layoutInflater.inflate(R.layout.fragment_timetable_board_bottomsheet, null);

        RadioGroup radioGroup = sheetView.findViewById(R.id.radio_group_timetable_board);


        Dialog mBottomSheetDialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(true);

        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, 500);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        final List<BoardModel> mList = new ArrayList<>();
        mList.addAll(BoardModel.getBoardsList());

        radioGroup.removeAllViews();

        for (int i = 0; i < mList.size(); i++) {
            RadioButton rb = new RadioButton(getActivity());
            // The ID equals the list index, so rg.check(v.getId()) in the click handler marks this
            // button.
            rb.setId(i);
            rb.setText(BoardModel.getBoardsList().get(i).getBoardName());
            rb.setGravity(Gravity.CENTER_VERTICAL);
            rb.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_radio_btn_list, 0);
            rb.setPadding(10, 10, 10, 10);
            rb.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            // Checks the first board and any board whose name equals the first board's name.
            rb.setChecked(BoardModel.getBoardsList().get(i).getBoardName().equals(BoardModel.getBoardsList().get(0).getBoardName()));


            rb.setBackgroundResource(android.R.color.white);
            // The default radio circle is removed, so the right-side compound drawable is the only
            // visible indicator.
            rb.setButtonDrawable(null);

            // A final copy of the loop index, so the click listener can read the matching board
            // from mList.
            final int position = i;
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RadioGroup rg = (RadioGroup) v.getParent();
                    rg.check(v.getId());
                    preferences.putString(R.string.pref_selected_timetable_board_name, mList.get(position).getBoardName());
                    preferences.putString(R.string.pref_selected_timetable_board_transid, mList.get(position).getBoardTransID());
                    ((BaseActivity) getActivity()).setNewFragment(new CreateClassNoteByPeriodFragment(), "", true);
                    mBottomSheetDialog.dismiss();
                }
            });
            radioGroup.addView(rb);
        }

    }

    /**
     * Turns each board into a title and trans ID pair for the selection list. The class and
     * section helpers below do the same, filtered by the chosen board and the chosen class; the
     * subject list is not filtered.
     */
    private List<NotesSelectionItem> getBoardList() {
        List<BoardModel> mList = BoardModel.getBoardsList();
        List<NotesSelectionItem> items = new ArrayList<>();

        for (BoardModel item : mList) {
            items.add(new NotesSelectionItem(item.getBoardName(), item.getBoardTransID()));
        }
        return items;
    }

    private List<NotesSelectionItem> getSectionList() {
        List<SectionListModel> mList = SectionListModel.getSectionByBoardClass(preferences.getString(R.string.pref_selected_class_single));
        List<NotesSelectionItem> items = new ArrayList<>();

        for (SectionListModel item : mList) {
            items.add(new NotesSelectionItem(item.getSectionName(), item.getSectionTransID()));
        }
        return items;
    }

    private List<NotesSelectionItem> getClassList() {
        List<ClassListModel> mList = ClassListModel.getClassByBoard(preferences.getString(R.string.pref_selected_board_single));
        List<NotesSelectionItem> items = new ArrayList<>();

        for (ClassListModel item : mList) {
            items.add(new NotesSelectionItem(item.getClassName(), item.getClassTransID()));
        }
        return items;
    }

    private List<NotesSelectionItem> getSubjectList() {
        List<NotesSelectionItem> items = new ArrayList<>();

        for (MasterClassModel item : MasterClassModel.getSubjects()) {
            items.add(new NotesSelectionItem(item.getDescription(), item.getTransID()));
        }
        return items;
    }

    private void showSelectSubjectList(final List<NotesSelectionItem> subjectList, final int selectedId) {

        // Sorts by title in place for every level except classes (2), which keep the order
        // returned by getClassByBoard. The click handler indexes this same list, so positions
        // match what the adapter shows.
        if (selectedId != 2) {
            Collections.sort(subjectList, new Comparator<NotesSelectionItem>() {
                @Override
                public int compare(NotesSelectionItem o1, NotesSelectionItem o2) {
                    return o1.getTitle().compareTo(o2.getTitle());
                }
            });
        }

        View view = layoutInflater.inflate(R.layout.fragment_attendance_bottomsheet, null);
        RelativeLayout title_layout = (RelativeLayout) view.findViewById(R.id.layout_title);
        // The sheet layout is shared with attendance; its title bar is hidden here.
        title_layout.setVisibility(View.GONE);
        ListView listView = (ListView) view.findViewById(R.id.listview_attendance_bottom);
        NotesSelectionAdapter adapter = new NotesSelectionAdapter(getActivity(), R.layout.item_school, subjectList);
        listView.setAdapter(adapter);

        final Dialog mBottomSheetDialog = new Dialog(mActivity,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        //Clicking an item in the selection list
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes subjectList, the same list instance the adapter displays.
                setSelectedDatas(subjectList.get(position), selectedId);
                mBottomSheetDialog.dismiss();
            }
        });

    }

    /**
     * Stores the picked trans ID as a string, shows the title, clears the dependent levels, and
     * then asks for the first page (skip 0, take 10). The request only runs when all four IDs are
     * set, so any pick that clears subject leaves the list emptied and hidden.
     */
    private void setSelectedDatas(NotesSelectionItem item, int selectedId) {

        switch (selectedId) {
            case 1:
                preferences.putString(R.string.pref_selected_board_single, item.getTransID() + "");
                txtBord.setText(item.getTitle());
                break;
            case 2:
                preferences.putString(R.string.pref_selected_class_single, item.getTransID() + "");
                txtClass.setText(item.getTitle());
                break;
            case 3:
                preferences.putString(R.string.pref_selected_section_single, item.getTransID() + "");
                txtSection.setText(item.getTitle());
                break;
            case 8:
                preferences.putString(R.string.pref_selected_subject_trans_id, item.getTransID() + "");
                txtSubject.setText(item.getTitle());
                break;
        }
        // Clearing must come before the fetch, so the fetch's guard sees the lower levels already
        // removed.
        clearDatas(selectedId);
        requestFetchNotesAPI(0, 10);
    }

    /**
     * Clears the cascade below the changed level. A board change (1) clears class, section and
     * subject; a class change (2) clears section and subject; a section change (3) clears subject;
     * a subject change (8) clears nothing.
     */
    public void clearDatas(int selectedId) {
        switch (selectedId) {
            case 1:
                preferences.remove(R.string.pref_selected_subject_trans_id);
                preferences.remove(R.string.pref_selected_class_single);
                preferences.remove(R.string.pref_selected_section_single);
                txtSection.setText("");
                txtClass.setText("");
                txtSubject.setText("");
                break;
            case 2:
                preferences.remove(R.string.pref_selected_subject_trans_id);
                preferences.remove(R.string.pref_selected_section_single);
                txtSection.setText("");
                txtSubject.setText("");
                break;
            case 3:
                preferences.remove(R.string.pref_selected_subject_trans_id);
                txtSubject.setText("");
                break;

        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            mActivity.setTitle("Class Notes");
        }
    }

    private void requestFetchNotesAPI(int skipCount, int takeCount) {

        // Without all four IDs, the list gets an empty collection and its container is hidden, and
        // no request is sent. The empty-state text is not changed here.
        if (TextUtils.isEmpty(preferences.getString(R.string.pref_selected_subject_trans_id))
                || TextUtils.isEmpty(preferences.getString(R.string.pref_selected_board_single))
                || TextUtils.isEmpty(preferences.getString(R.string.pref_selected_class_single))
                || TextUtils.isEmpty(preferences.getString(R.string.pref_selected_section_single))) {
            classNoteList = new ArrayList<>();
            adapter.setAssignmentList(classNoteList);
            layoutRecyclerview.setVisibility(View.GONE);
            return;
        }

        // Request parameters, with skip and take sent as decimal strings.
        HashMap<String, String> params = new HashMap<>();

        params.put("BoardTransID", preferences.getString(R.string.pref_selected_board_single));
        params.put("SectionTransID", preferences.getString(R.string.pref_selected_section_single));
        params.put("ClassTransID", preferences.getString(R.string.pref_selected_class_single));
        params.put("SubjectTransID", preferences.getString(R.string.pref_selected_subject_trans_id));
        params.put("Skipcount", skipCount + "");
        params.put("Takecount", takeCount + "");

        RetrofitInterface service = TrackidonStaffApplication.getInstance().getDynamicService();
        final Dialog pDialog = Utils.showLoadingDialog(mActivity);

        // The blocking loading dialog appears only for the first page; later pages rely on the
        // progress bar that the scroll listener shows.
        if (pDialog != null && skipCount == 0) {
            pDialog.show();
        }

        // The callbacks run later, possibly after the view is gone, hence the null checks on bound
        // views inside them.
        service.getClassNotes(params).enqueue(new Callback<ClassNotesResponseParser>() {
            @Override
            public void onResponse(Call<ClassNotesResponseParser> call, Response<ClassNotesResponseParser> response) {
                if (pDialog != null && pDialog.isShowing())
                    pDialog.dismiss();

                if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                }
                if (response.isSuccessful()) {

                    try {
                        if (response.body() != null) {
                            // Result code 1 counts as success: the notes are saved under the four
                            // selection IDs and the server total is taken. Any other code leaves
                            // totalCount unchanged and saves nothing.
                            if (response.body().getFetchAllClassNotesByDateResult().getResultCode() == 1) {
                                ClassNotesModel.saveClassNotesToDB(
                                        preferences.getString(R.string.pref_selected_board_single),
                                        preferences.getString(R.string.pref_selected_class_single),
                                        preferences.getString(R.string.pref_selected_section_single),
                                        preferences.getString(R.string.pref_selected_subject_trans_id),
                                        response.body().getFetchAllClassNotesByDateResult().getResultObject().getClassNotesList());
                                totalCount = response.body().getFetchAllClassNotesByDateResult().getResultObject().getTotalCount();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        setNotesDatasToList();
                    }


                }
                // Runs for every response, successful or not, so the list always reflects the
                // local store for the current selection.
                setNotesDatasToList();
            }

            @Override
            public void onFailure(Call<ClassNotesResponseParser> call, Throwable t) {
                showToast(t.getMessage());
                if (pDialog != null && pDialog.isShowing())
                    pDialog.dismiss();

                setNotesDatasToList();

                if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected void onScrollChanged() {

    }


    /**
     * Rebuilds the list from the local store for the current four IDs. It returns early when the
     * views are already unbound. A non-empty result shows the list and hides the empty text; an
     * empty or null result does the reverse.
     */
    private void setNotesDatasToList() {
        if (layoutRecyclerview == null) {
            return;
        }
        classNoteList = ClassNotesModel.getClassNotes(
                preferences.getString(R.string.pref_selected_board_single),
                preferences.getString(R.string.pref_selected_class_single),
                preferences.getString(R.string.pref_selected_section_single),
                preferences.getString(R.string.pref_selected_subject_trans_id));
        if (classNoteList != null && classNoteList.size() > 0) {
            layoutRecyclerview.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            adapter.setAssignmentList(classNoteList);
        } else {
            layoutRecyclerview.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void setNotesDatasToCallender() {
        List<ClassNotesModel> items = ClassNotesModel.getClassNotes(
                preferences.getString(R.string.pref_selected_board_single),
                preferences.getString(R.string.pref_selected_class_single),
                preferences.getString(R.string.pref_selected_section_single),
                preferences.getString(R.string.pref_selected_subject_trans_id));


        HashMap<Date, CalenderMapItem> dataSet = new HashMap<>();

        for (ClassNotesModel item : items) {
            Date key = MethodUtils.convertToDate(item.getDatetimeCreated());
            if (dataSet.containsKey(key)) {
                CalenderMapItem calenderMapItem = dataSet.get(key);
                List<ClassNotesModel> tempList = calenderMapItem.getClassNotesList();
                dataSet.remove(key);

                tempList.add(item);

                dataSet.put(key, new CalenderMapItem(tempList, Collections.emptyList(), Collections.emptyList()));

            } else {
                List<ClassNotesModel> tempList = new ArrayList<>();
                tempList.add(item);

                dataSet.put(key, new CalenderMapItem(tempList, Collections.emptyList(), Collections.emptyList()));
            }
        }
        setCalenderDatas(dataSet);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Opens a bottom sheet listing the notes attached to a tapped calendar day. Picking one opens
     * NotificationActivity with that note's trans ID and the same TYPE value that getNotesClick
     * uses.
     */
    @Override
    protected void onCalItemClicked(final CalenderMapItem item) {
        View view = layoutInflater.inflate(R.layout.fragment_class_notes_bottomsheet, null);
        RecyclerView classNotesList = (RecyclerView) view.findViewById(R.id.class_notes_rec_view);
        TextView headingText = (TextView) view.findViewById(R.id.txt_heading);
        headingText.setText("Select Notes");
        classNotesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        ClassNotesListAdapter classNOteAdapter = new ClassNotesListAdapter(getActivity(), item.getClassNotesList());
        classNotesList.setAdapter(classNOteAdapter);

        final Dialog mBottomSheetDialog = new Dialog(mActivity,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        classNOteAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // The index i is used on the same list that was given to ClassNotesListAdapter, so
                // it names the tapped note.
                bundle.putString("KEY_CLASS_NOTES_TRANS_ID", item.getClassNotesList().get(i).getTransID());
                bundle.putInt("TYPE", 45);
                startActivity(new Intent(getActivity(), NotificationActivity.class).putExtras(bundle));
                mBottomSheetDialog.dismiss();
            }
        });
    }

    @Override
    public void getNotesClick(ClassNotesModel classNotesModel) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_CLASS_NOTES_TRANS_ID", classNotesModel.getTransID());
        bundle.putInt("TYPE", 45);
        startActivity(new Intent(getActivity(), NotificationActivity.class).putExtras(bundle));
    }
}
