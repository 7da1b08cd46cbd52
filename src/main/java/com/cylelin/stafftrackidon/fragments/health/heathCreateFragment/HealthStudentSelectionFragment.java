/*
 * Lets staff narrow a health entry down to one student by picking a board, then a class, then a
 * section, then a student, each chosen from a bottom-sheet list. Each choice is saved in shared
 * preferences and shown on its label. Picking a higher level clears some of the lower levels saved
 * below it. Students come from an asynchronous Retrofit request built from the saved section. The
 * action button checks the saved choices in order, then opens one of three health fragments based
 * on the screen type passed in the arguments.
 */
package com.cylelin.stafftrackidon.fragments.health.heathCreateFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.adapters.communication.NotesSelectionAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.entity.NotesSelectionItem;
import com.cylelin.stafftrackidon.fragments.health.healthnew.HealthGeneralInfoFragment;
import com.cylelin.stafftrackidon.fragments.health.healthnew.HealthMessageFragment;
import com.cylelin.stafftrackidon.fragments.health.healthnew.HealthRegularFragment;
import com.cylelin.stafftrackidon.model.communication.board.BoardModel;
import com.cylelin.stafftrackidon.model.communication.board.ClassListModel;
import com.cylelin.stafftrackidon.model.communication.board.SectionListModel;
import com.cylelin.stafftrackidon.parser.attendance.StudentsRequestParser;
import com.cylelin.stafftrackidon.parser.student.StudentBaseParser;
import com.cylelin.stafftrackidon.parser.student.StudentsMClas;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.AppConstants;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HealthStudentSelectionFragment extends BaseFragment {


    @BindView(R.id.tv_health_board)
    TextView tvHealthBoard;
    @BindView(R.id.tv_health_class)
    TextView tvHealthClass;
    @BindView(R.id.tv_health_section)
    TextView tvHealthSection;
    @BindView(R.id.tv_health_student)
    TextView tvHealthStudent;
    @BindView(R.id.health_information)
    Button healthInformation;

    /**
     * Both are read from the arguments in onViewCreated. The screen type picks the action button's
     * label and which fragment that button opens.
     */
    private String healthScreenType = "",healthTitle="";
    private Bundle bundle;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Without this the fragment gets no options-menu callbacks, so the home/up press in
            // onOptionsItemSelected would never arrive here.
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires arguments that carry a screen type, since equals is called on it directly
        // below.
        healthScreenType=getArguments().getString(AppConstants.HELTH_SCREEN_TYPE);
        healthTitle=getArguments().getString(AppConstants.HEALTH_TITLE_NEW);
        // For general appearance, and for any other type, the button keeps the text set in the
        // layout.
        if(healthScreenType.equals(AppConstants.HELTH_REGULAR_ACTIVITIES)){
            healthInformation.setText("UPDATE REGULAR ACTIVITIES");
        }else if(healthScreenType.equals(AppConstants.HELTH_MESSAGES)){
            healthInformation.setText("SEND MESSAGE ");
        }
        setTitle(healthTitle);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the layoutInflater field inherited from BaseFragment, not the inflater
        // parameter, and with no parent.
        View v=layoutInflater.inflate(R.layout.fragment_health_receiver,null);
        // Fills the @BindView fields and wires the clicks. This must happen here, because
        // onViewCreated writes to healthInformation straight after.
        ButterKnife.bind(this,v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * One handler serves all five views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.tv_health_board, R.id.tv_health_class, R.id.tv_health_section, R.id.tv_health_student, R.id.health_information})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_health_board:
                // The second argument to showSelectList is the level code that setSelectedDatas
                // switches on: 1 board, 2 class, 3 section, 4 student.
                showSelectList(getBoardList(), 1);
                break;
            case R.id.tv_health_class:
                // A class list needs a saved board, because getClassList reads the first entry of
                // the saved board list.
                if (preferences.getListString(R.string.pref_selected_board_list).size() != 0 && preferences.getListString(R.string.pref_selected_board_list) != null)
                    showSelectList(getClassList(), 2);
                else
                    showToast("Please Select Board");

                break;
            case R.id.tv_health_section:
                // A section list needs a saved class, because getSectionList looks sections up by
                // that class id.
                if (TextUtils.isEmpty(preferences.getString(R.string.pref_selected_class_single))) {
                    showToast("Please Select Class");
                } else
                    showSelectList(getSectionList(), 3);
                break;
            case R.id.tv_health_student:
                // Nothing is shown now; the list opens only when the network response arrives,
                // built from whatever section is saved.
                getStudentList();
                break;
            case R.id.health_information:
                // Checks board, class, section and student in that order. The first one missing
                // shows its toast and nothing opens.
                if (preferences.getListString(R.string.pref_selected_board_list).size() == 0 || preferences.getListString(R.string.pref_selected_board_list) == null) {
                    showToast("Please Select Board");
                    break;
                }
                if (TextUtils.isEmpty(preferences.getString(R.string.pref_selected_class_single))) {
                    showToast("Please Select Class");
                } else if (TextUtils.isEmpty(preferences.getString(R.string.pref_selected_section_single))) {
                    showToast("Please Select Section");
                } else if (TextUtils.isEmpty(preferences.getString(R.string.pref_selected_health_student))) {
                    showToast("Please Select Student");
                } else if(healthScreenType.equals(AppConstants.HELTH_GENERAL_APPEARANCE)) {
                    ((DetailsActivity) getActivity()).setNewFragment(new HealthGeneralInfoFragment(), "", true);
                    }
                else if(healthScreenType.equals(AppConstants.HELTH_REGULAR_ACTIVITIES)) {
                    ((DetailsActivity) getActivity()).setNewFragment(new HealthRegularFragment(), "", true);
                } else{
                    ((DetailsActivity) getActivity()).setNewFragment(new HealthMessageFragment(), "", true);

                }

                break;

        }
    }


    /**
     * Pairs each board's display name with its trans ID. The title is shown in the list and the ID
     * is what gets saved.
     */
    private List<NotesSelectionItem> getBoardList() {
        List<NotesSelectionItem> boardList = new ArrayList<>();
        List<BoardModel> list = BoardModel.getBoardsList();
        for (BoardModel item : list) {
            boardList.add(new NotesSelectionItem(item.getBoardName(), item.getBoardTransID()));
        }
        return boardList;
    }

    private List<NotesSelectionItem> getClassList() {
        List<NotesSelectionItem> classList = new ArrayList<>();
        // Only the first saved board is used. setSelectedDatas always saves exactly one.
        List<ClassListModel> list = ClassListModel.getClassByBoard(preferences.getListString(R.string.pref_selected_board_list).get(0));
        for (ClassListModel item : list) {
            classList.add(new NotesSelectionItem(item.getClassName(), item.getClassTransID()));
        }
        return classList;
    }

    private List<NotesSelectionItem> getSectionList() {
        List<NotesSelectionItem> sectionList = new ArrayList<>();
        // Sections are looked up by the saved class trans ID alone.
        List<SectionListModel> list = SectionListModel.getSectionByBoardClass(preferences.getString(R.string.pref_selected_class_single));
        for (SectionListModel item : list) {
            sectionList.add(new NotesSelectionItem(item.getSectionName(), item.getSectionTransID()));
        }
        return sectionList;
    }

    /**
     * Class lists (level 2) keep the order the model returns. Every other level is sorted by title
     * with String.compareTo, which is case-sensitive, so "Section B" sorts before "Section a".
     */
    private void showSelectList(final List<NotesSelectionItem> itemList, final int selectedId) {
        if (selectedId != 2) {
            // The sort reorders itemList in place. The adapter and the click handler share that
            // list, so a tapped position maps to the same item.
            Collections.sort(itemList, new Comparator<NotesSelectionItem>() {
                @Override
                public int compare(NotesSelectionItem lhs, NotesSelectionItem rhs) {
                    return lhs.getTitle().compareTo(rhs.getTitle());
                }
            });
        }

        RelativeLayout mTitleLayout;
        final View sheetView = layoutInflater.inflate(R.layout.fragment_attendance_bottomsheet, null);
        mTitleLayout = (RelativeLayout) sheetView.findViewById(R.id.layout_title);
        // The shared bottom-sheet layout has a title bar; it is hidden here.
        mTitleLayout.setVisibility(View.GONE);
        ListView itemListView;
        itemListView = (ListView) sheetView.findViewById(R.id.listview_attendance_bottom);
        itemListView.setAdapter(new NotesSelectionAdapter(getActivity(), R.layout.item_school, itemList));

        // Full width, wrap-content height and bottom gravity make the dialog sit like a bottom
        // sheet. Cancelable lets back or an outside tap close it without a choice.
        final Dialog mBottomSheetDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        itemListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The level code is captured from the enclosing call, so the same listener code
                // saves to the right preference.
                setSelectedDatas(itemList.get(position), selectedId);
                mBottomSheetDialog.dismiss();
            }
        });

    }

    /**
     * Saves the picked item's trans ID under the level's preference key and shows its title. The
     * "" + turns the ID into a String. Board and class also reset the labels and saved values of
     * the levels below them.
     */
    private void setSelectedDatas(NotesSelectionItem notesSelectionItem, int selectedId) {
        switch (selectedId) {
            case 1: // BOARD
                // The board is kept as a one-element list because the list-typed board preference
                // is what getClassList reads.
                preferences.putListString(R.string.pref_selected_board_list, getSelectedBoard(notesSelectionItem.getTransID()));
                tvHealthBoard.setText(notesSelectionItem.getTitle());
                // A new board invalidates the saved class and section. remove returns the
                // preferences object, so the calls chain.
                preferences.remove(R.string.pref_selected_class_single).remove(R.string.pref_selected_section_single);
                tvHealthClass.setText("Class");
                tvHealthSection.setText("Section");
                break;
            case 2: // CLASS
                preferences.putString(R.string.pref_selected_class_single, "" + notesSelectionItem.getTransID());
                tvHealthClass.setText(notesSelectionItem.getTitle());
                // A new class invalidates the saved section, which getSectionArray would otherwise
                // still send.
                preferences.remove(R.string.pref_selected_section_single);
                tvHealthSection.setText("Section");
                break;
            case 3:
                preferences.putString(R.string.pref_selected_section_single, "" + notesSelectionItem.getTransID());
                tvHealthSection.setText(notesSelectionItem.getTitle());
                // Picking a section clears the stored student and resets its label to its placeholder.
                preferences.remove(R.string.pref_selected_health_student);
                tvHealthStudent.setText("Student");
                break;
            case 4:
                preferences.putString(R.string.pref_selected_health_student, "" + notesSelectionItem.getTransID());
                tvHealthStudent.setText(notesSelectionItem.getTitle());
                break;
        }
    }

    /**
     * Wraps a single trans ID so it fits the list-typed board preference.
     */
    private ArrayList<String> getSelectedBoard(String transID) {
        ArrayList<String> boardList = new ArrayList<>();
        boardList.add(transID);
        return boardList;
    }

    private void getStudentList() {
        // Filled inside the response callback and then shown as level 4, so students appear sorted
        // by name.
        List<NotesSelectionItem> studentList = new ArrayList<>();
        Gson gson;
        StudentsRequestParser studentsRequestParser;
        try {
            gson = new Gson();
            // The request body is the JSON from getSectionArray, for example
            // {"SectionList":["12"]}, mapped onto StudentsRequestParser.
            studentsRequestParser = gson.fromJson(getSectionArray(), StudentsRequestParser.class);
            Call<StudentBaseParser> studentsResultCall = TrackidonStaffApplication.getInstance().getDynamicService().getStudentListByParser(studentsRequestParser);

            // Shown before the request is queued and dismissed in both callbacks. It may be null,
            // hence the checks.
            final Dialog pDialog = Utils.showLoadingDialog(getActivity());

            if (pDialog != null)
            {
                pDialog.show();
            }

            // Runs the call asynchronously. Retrofit on Android delivers these callbacks on the
            // main thread, so the dialog and list can be touched directly.
            studentsResultCall.enqueue(new Callback<StudentBaseParser>() {
                @Override
                public void onResponse(Call<StudentBaseParser> call, Response<StudentBaseParser> response) {
                    // The body is null for a non-success HTTP response. The dereference below then
                    // throws, and the catch prints it, so no list opens.
                    StudentBaseParser studentBase = response.body();
                    if (pDialog != null)
                    {
                        pDialog.dismiss();
                     }

                    try {
                        // A response code of 0 shows the server's message in a snackbar and opens
                        // no list.
                        if (studentBase.getFetchStudentsByScectionListResult().getResponseCode() == 0) {
                            Utils.showSnackBar(getActivity().findViewById(android.R.id.content), studentBase.getFetchStudentsByScectionListResult().getResponseMessage());
                            return;
                        } else {
                            for (int i = 0; i < studentBase.getFetchStudentsByScectionListResult().getStudentsMClass().size(); i++) {
                                // Null entries in the returned list are skipped rather than added.
                                if (studentBase.getFetchStudentsByScectionListResult().getStudentsMClass().get(i) != null) {
                                    StudentsMClas item = studentBase.getFetchStudentsByScectionListResult().getStudentsMClass().get(i);
                                    studentList.add(new NotesSelectionItem(item.getStudentName(), item.getTransID()));
                                }
                            }
                            showSelectList(studentList, 4);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<StudentBaseParser> call, Throwable t) {
                    if (pDialog != null)
                        pDialog.dismiss();
                    // Only connection failures get a message. Other failures just close the
                    // dialog. The getActivity check avoids touching a detached fragment.
                    if (t instanceof ConnectException && getActivity() != null) {
                        Utils.showSnackBar(getActivity().findViewById(android.R.id.content), "Failed to connect server");

                    }


                }
            });
        } catch (Exception e) {
            // Catches errors thrown while building the request or call. When that happens, no
            // request is sent.
            e.printStackTrace();
        }

    }

    /**
     * Builds the request JSON with the single saved section ID as a string array, for example
     * section "12" gives {"SectionList":["12"]}. If an exception occurs, it is printed and the
     * object is returned as built so far, possibly {}.
     */
    public String getSectionArray() {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        List<String> sections = new ArrayList<>();

        try {
            sections.add(preferences.getString(R.string.pref_selected_section_single));
            for (int i = 0; i < sections.size(); i++) {
                jsonArray.put(sections.get(i).toString());
            }
            jsonObject.put("SectionList", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so any saved board, class, section and staff list are dropped. The
        // on-screen labels and the saved student are left as they are, so the action button will
        // ask for a board again.
        preferences.remove(R.string.pref_selected_class_single).
                remove(R.string.pref_selected_section_single).
                remove(R.string.pref_selected_staff_list).
                remove(R.string.pref_selected_board_list);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds no menu items; the menu is enabled only so the home/up press is delivered.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // Home/up acts like the back button. Any other item returns false so other handlers
            // can take it.
            if (item.getItemId() == android.R.id.home) {
                getActivity().onBackPressed();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;
    }

    private void FetchHealthDetail() {
    }
}
