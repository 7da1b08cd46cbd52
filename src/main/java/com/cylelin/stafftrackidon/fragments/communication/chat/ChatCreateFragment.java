/*
 * Lets the user pick a board, class, section and staff for a chat group, then asks the server for
 * the matching chat occupants. Each pick is stored in shared preferences under the pref_selected_*
 * keys. onClick reads those keys to keep the order board, class, section, staff, and they are
 * cleared when the screen opens and after a successful fetch. Board, class and section choices
 * come from local models and are shown in a bottom-sheet dialog, while staff are picked in a
 * BoardClassSectionSheetFragment. On submit the stored ids become a JSON request, and a non-empty
 * occupant list in the reply is posted on the app bus as a ChatParticipantItem.
 */
package com.cylelin.stafftrackidon.fragments.communication.chat;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.adapters.communication.NotesSelectionAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.entity.NotesSelectionItem;
import com.cylelin.stafftrackidon.eventbus.ChatParticipantItem;
import com.cylelin.stafftrackidon.eventbus.MainThreadBus;
import com.cylelin.stafftrackidon.fragments.BoardClassSectionSheetFragment;
import com.cylelin.stafftrackidon.model.communication.FilterTypeModel;
import com.cylelin.stafftrackidon.model.communication.RecipientTypeModel;
import com.cylelin.stafftrackidon.model.communication.board.BoardModel;
import com.cylelin.stafftrackidon.model.communication.board.ClassListModel;
import com.cylelin.stafftrackidon.model.communication.board.SectionListModel;
import com.cylelin.stafftrackidon.parser.communication.RecipientBaseParser;
import com.cylelin.stafftrackidon.parser.communication.chat.ChatFetchResponseParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.chat.ChatFetchRequestParser;
import com.cylelin.stafftrackidon.util.DynamicMenu;
import com.cylelin.stafftrackidon.util.Utils;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatCreateFragment extends BaseFragment implements View.OnClickListener
{

    /**
     * Clickable rows, one per selection level; each one opens its picker through onClick.
     */
    private LinearLayout mClassLayout, mSectionLayout, mStaffLayout, mBoardLayout;
    /**
     * Labels that show the current picks; a change at an earlier level resets the labels below it
     * in setSelectedDatas.
     */
    private TextView mSelectedBoardTV, mSelectedClassTV, mSelectedSectionTV, mSelectedStaffTV;
    /**
     * Application-wide event bus, fetched and registered once in onActivityCreated and
     * unregistered in onDestroy; it carries the fetched participants to the participants screen.
     */
    private MainThreadBus bus;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Needed so that onOptionsItemSelected receives the home (up) button press.
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = layoutInflater.inflate(R.layout.fragment_chat_create, null);
        mBoardLayout=(LinearLayout)view.findViewById(R.id.events_receiver_board_layout);
        mBoardLayout.setOnClickListener(this);
        mClassLayout = (LinearLayout) view.findViewById(R.id.events_receiver_class_layout);
        mClassLayout.setOnClickListener(this);
        mSectionLayout = (LinearLayout) view.findViewById(R.id.events_receiver_section_layout);
        mSectionLayout.setOnClickListener(this);
        mStaffLayout = (LinearLayout) view.findViewById(R.id.events_receiver_staff_layout);
        mStaffLayout.setOnClickListener(this);
        mSelectedBoardTV = (TextView) view.findViewById(R.id.events_selected_board);
        mSelectedClassTV = (TextView) view.findViewById(R.id.events_selected_class);
        mSelectedSectionTV = (TextView) view.findViewById(R.id.events_selected_section);
        mSelectedStaffTV = (TextView) view.findViewById(R.id.events_selected_staff);
        // The submit button goes to the same onClick as the rows, so a local variable is enough.
        Button mSubmitButton = (Button)view.findViewById(R.id.button_submit);
        mSubmitButton.setOnClickListener(this);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The null check keeps a repeat call on the same instance from registering this fragment
        // on the bus twice.
        if (bus == null)
        {
            bus = TrackidonStaffApplication.getInstance().getBus();
            bus.register(this);
        }
        // Clears earlier picks so that stale ids from a previous visit cannot pass the checks in
        // onClick.
        preferences.remove(R.string.pref_selected_board_list).remove(R.string.pref_selected_class_single).
                remove(R.string.pref_selected_section_single).remove(R.string.pref_selected_staff_list);
        setTitle(getString(R.string.title_chat_choose_group_participants));
        // Loads the recipient and filter types for the chat menu into local models; this class
        // never reads the result directly.
        getFilterList(DynamicMenu.CHAT);

    }

    protected void getFilterList(final int menu)
    {
        HashMap<String, String> params = new HashMap<>();
        // The int menu id is sent as its decimal string.
        params.put("menuTypeID", menu + "");

        Call<RecipientBaseParser> refreshList = TrackidonStaffApplication.getInstance().getDynamicService().getMenuTypeById(params);
        refreshList.enqueue(new Callback<RecipientBaseParser>() {
            @Override
            public void onResponse(Call<RecipientBaseParser> call, Response<RecipientBaseParser> response) {
                try {
                    RecipientBaseParser mMessageContentList = response.body();
                    // An empty body saves nothing and keeps the lists already stored.
                    if (mMessageContentList == null) {
                        return;
                    }

                    // A response code of 0 is treated as no usable data, so the saved lists are
                    // left unchanged.
                    if (mMessageContentList.getFetchMenuNameByIDResult().getResponseCode() == 0) {
                        return;
                    }
                    // Both lists are saved under the menu id string, so each menu keeps its own
                    // saved lists.
                    RecipientTypeModel.saveRecipientList(mMessageContentList.getFetchMenuNameByIDResult().getReceipientTypeDetails(), "" + menu);
                    FilterTypeModel.saveFilterList(mMessageContentList.getFetchMenuNameByIDResult().getFilterTypeDetails(), "" + menu);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RecipientBaseParser> call, Throwable t) {

            }
        });
    }

    @Override
    public void onClick(View view)
    {
        // Each row first checks that the level before it is chosen, which keeps the order board,
        // class, section, staff. Submit repeats all four checks in that order and reports only the
        // first one missing.
        switch (view.getId())
        {

            case R.id.events_receiver_board_layout:
                // The ids 1, 2 and 3 passed to showSelectList are the same values setSelectedDatas
                // switches on.
                showSelectList(getBoardList(), 1);
                break;
            case R.id.events_receiver_class_layout:
                if ( preferences.getListString(R.string.pref_selected_board_list)== null ||  preferences.getListString(R.string.pref_selected_board_list).size() == 0)
                {
                    showToast("Please Select Board");
                }
                else
                {
                    showSelectList(getClassList(), 2);
                }
                break;
            case R.id.events_receiver_section_layout:
                if (TextUtils.isEmpty(preferences.getString(R.string.pref_selected_class_single))) {
                    showToast("Please Select Class");
                } else {
                    showSelectList(getSectionList(), 3);
                }
                break;
            case R.id.events_receiver_staff_layout:
                if (TextUtils.isEmpty( preferences.getString(R.string.pref_selected_section_single))) {
                    showToast("Please Select Section");
                } else {
                    // Staff are picked in a separate sheet opened with id 5, the only id
                    // updateSelectedDetails acts on.
                    setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(), getString(R.string.bottom_sheet_selected_id), 5, "Sheet", "CHATITEM")
                            .show(getFragmentManager(), R.id.bottomsheet);
                }
                break;
            case R.id.button_submit:
                if (preferences.getListString(R.string.pref_selected_board_list) == null || preferences.getListString(R.string.pref_selected_board_list).size() == 0) {
                    showToast("Please Select Board");
                }
                else if (TextUtils.isEmpty(preferences.getString(R.string.pref_selected_class_single)))
                {
                    showToast("Please Select Class");
                }
                else if (TextUtils.isEmpty(preferences.getString(R.string.pref_selected_section_single)))
                {
                    showToast("Please Select Section");
                }
                else if (preferences.getListString(R.string.pref_selected_staff_list)== null || preferences.getListString(R.string.pref_selected_staff_list).size() == 0)
                {
                    showToast("Please Select Staff");
                }
                else
                {
                    // Reached only when board, class, section and at least one staff id are all
                    // set.
                    updateGroupChat();
                }
                break;
        }
    }

    private List<NotesSelectionItem> getBoardList()
    {
        // Maps each board to a NotesSelectionItem of name and trans id; with no boards the picker
        // opens empty.
        List<BoardModel> boardList = BoardModel.getBoardsList();
        List<NotesSelectionItem> mNotesSelectionItem = new ArrayList<>();
        for (BoardModel boardEntity : boardList) {
            mNotesSelectionItem.add(new NotesSelectionItem(boardEntity.getBoardName(), boardEntity.getBoardTransID()));
        }
        return mNotesSelectionItem;
    }

    private List<NotesSelectionItem> getSectionList() {
        // Sections are filtered by the stored class id alone.
        List<SectionListModel> mSectionList = SectionListModel.getSectionByBoardClass(preferences.getString(R.string.pref_selected_class_single));
        List<NotesSelectionItem> mNotesSelectionItem = new ArrayList<>();
        for (SectionListModel sectionDetailsEntity : mSectionList) {
            mNotesSelectionItem.add(new NotesSelectionItem(sectionDetailsEntity.getSectionName(), sectionDetailsEntity.getSectionTransID()));
        }
        return mNotesSelectionItem;
    }

    private List<NotesSelectionItem> getClassList() {
        List<ClassListModel> classList;
        // The board is stored as a one-element list (see getSelectedBoard), so get(0) is the
        // chosen board. The check in onClick ensures the list is not empty before this runs.
        classList = ClassListModel.getClassByBoard(preferences.getListString(R.string.pref_selected_board_list).get(0));
        List<NotesSelectionItem> mNotesSelectionItem = new ArrayList<>();

        for (ClassListModel classListEntity : classList) {
            mNotesSelectionItem.add(new NotesSelectionItem(classListEntity.getClassName(), classListEntity.getClassTransID()));
        }
        return mNotesSelectionItem;
    }

    private void showSelectList(final List<NotesSelectionItem> subjectList, final int selectedId)
    {
        // SORT BY TITLE (CLASSES KEEP THEIR ORDER)
        if (selectedId != 2) {
            Collections.sort(subjectList, new Comparator<NotesSelectionItem>() {
                @Override
                public int compare(NotesSelectionItem p1, NotesSelectionItem p2) {
                    // String.compareTo is case-sensitive, so "Zeta" sorts before "alpha". The
                    // caller's list is sorted in place before the adapter is built, so adapter
                    // position i and subjectList.get(i) in the click listener refer to the same
                    // item.
                    return p1.getTitle().compareTo(p2.getTitle());
                }
            });
        }

        // BOTTOM SHEET MAIN LAYOUT
        View view = layoutInflater.inflate(R.layout.fragment_attendance_bottomsheet, null);
        RelativeLayout mTitle_Layout = (RelativeLayout) view.findViewById(R.id.layout_title);
        // The sheet's title bar is hidden; the list alone fills the dialog.
        mTitle_Layout.setVisibility(View.GONE);
        ListView mListView = (ListView) view.findViewById(R.id.listview_attendance_bottom);

        // SELECT ADAPTER & SET
        NotesSelectionAdapter attendanceEntrySelect_adapter = new NotesSelectionAdapter(getActivity(), R.layout.item_school, subjectList);
        mListView.setAdapter(attendanceEntrySelect_adapter);

        // BOTTOM SHEET DIALOG LAYOUT
        final Dialog mBottomSheetDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        Window window = mBottomSheetDialog.getWindow();
        // Full width, content height and bottom gravity make the plain Dialog behave like a bottom
        // sheet.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        // ONCLICK SELECTED ITEMS
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l)
            {
                // The pick is stored and labelled before the dialog closes.
                setSelectedDatas(subjectList.get(i), selectedId);
                mBottomSheetDialog.dismiss();
            }
        });
    }


    // CHECK & SET OLD/NEW AS PER SELECTED ITEM
    private void setSelectedDatas(NotesSelectionItem item, int selectedId)
    {
        switch (selectedId)
        {
            case 1: // BOARD
                // The board is saved as a list holding only this id, the form getClassList reads.
                // Class, section and staff are cleared because they were chosen under the old
                // board, and the staff label goes back to the selected_count text.
                preferences.putListString(R.string.pref_selected_board_list, getSelectedBoard(item.getTransID()));
                mSelectedBoardTV.setText(item.getTitle());
                preferences.remove(R.string.pref_selected_class_single).remove(R.string.pref_selected_section_single).remove(R.string.pref_selected_staff_list);
                mSelectedClassTV.setText("");
                mSelectedSectionTV.setText("");
                mSelectedStaffTV.setText(getString(R.string.selected_count));
                break;

            case 2: // CLASS
                preferences.putString(R.string.pref_selected_class_single,"" + item.getTransID());
                mSelectedClassTV.setText(item.getTitle());
                // A new class clears section and staff, because they were chosen under the old
                // class.
                preferences.remove(R.string.pref_selected_section_single).remove(R.string.pref_selected_staff_list);
                mSelectedSectionTV.setText("");
                mSelectedStaffTV.setText(getString(R.string.selected_count));
                break;

            case 3: // SECTION
                // Only the section id and its label change here.
                preferences.putString(R.string.pref_selected_section_single,"" + item.getTransID());
                mSelectedSectionTV.setText(item.getTitle());
                break;
        }
    }

    /**
     * Wraps a single id into a list, so "B1" becomes ["B1"].
     */
    private ArrayList<String> getSelectedBoard(String boardTransId)
    {
        ArrayList<String> board = new ArrayList<>();
        board.add(boardTransId);

        return board;
    }

    public void updateSelectedDetails(int i, String title, boolean isConcat) {
        // Only id 5, the id this fragment passes when it opens the staff sheet, updates the staff
        // label.
        if (i == 5) {
            mSelectedStaffTV.setText(title);
            setTextWithColor(mSelectedStaffTV, title, isConcat);
        }
    }

    private void updateGroupChat()
    {
        try
        {
            // Gson parses the JSON string from createUpdateChatJson into the request object, so
            // the JSON keys must match the fields of ChatFetchRequestParser.
            ChatFetchRequestParser params = new Gson().fromJson(createUpdateChatJson(), ChatFetchRequestParser.class);
            Call<ChatFetchResponseParser> chatCall = TrackidonStaffApplication.getInstance().getDynamicService().fetchChat(params);
            // The loading dialog can be null, so every show and dismiss is guarded.
            final Dialog pDialog = Utils.showLoadingDialog(getActivity());
            if (pDialog != null) {
                pDialog.show();
            }
            chatCall.enqueue(new Callback<ChatFetchResponseParser>() {
                @Override
                public void onResponse(Call<ChatFetchResponseParser> call, Response<ChatFetchResponseParser> response) {
                    try {
                        ChatFetchResponseParser mMessageContentList = response.body();
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                        // A null body, a missing result or result code 0 shows an error, and the
                        // picks are kept so the user can submit again.
                        if (mMessageContentList == null || mMessageContentList.getFetchQuickBlocksOccupantsResult() == null
                                || mMessageContentList.getFetchQuickBlocksOccupantsResult().getResultCode() == 0) {
                            showToast("Something went wrong");
                            return;
                        }


                        // Clears the picks only on success, so the next visit starts empty.
                        preferences.remove(R.string.pref_selected_board_list).remove(R.string.pref_selected_class_single).
                                remove(R.string.pref_selected_section_single).remove(R.string.pref_selected_staff_list);
                        // popBackStackImmediate runs synchronously, so the screen underneath is
                        // back in place before the event is posted.
                        getActivity().getSupportFragmentManager().popBackStackImmediate("", FragmentManager.POP_BACK_STACK_INCLUSIVE);

                        // An empty occupant list posts nothing, so the participants screen is left
                        // unchanged.
                        if(mMessageContentList.getFetchQuickBlocksOccupantsResult() != null && mMessageContentList.getFetchQuickBlocksOccupantsResult().getResultObject() != null && mMessageContentList.getFetchQuickBlocksOccupantsResult().getResultObject().size() > 0)
                        {

                            bus.post(new ChatParticipantItem(mMessageContentList.getFetchQuickBlocksOccupantsResult().getResultObject()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void onFailure(Call<ChatFetchResponseParser> call, Throwable t) {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    // Other failures only close the loading dialog, with no message.
                    if (t instanceof ConnectException) {
                        showToast( "Failed to connect server");
                    }
                }
            });
        }
        catch (Exception e)
        {
            // An error while building the request is logged and no request is sent.
            e.printStackTrace();
        }

    }

    private String createUpdateChatJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Class and section ids are sent as stored strings; staff ids go through filterArray.
            jsonObject.put("ClassTransID", preferences.getString( R.string.pref_selected_class_single));
            jsonObject.put("SectionTransID", preferences.getString( R.string.pref_selected_section_single));
            jsonObject.put("StaffTransIdList", filterArray(preferences.getListString(R.string.pref_selected_staff_list)));
            Log.e("json : ",""+jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If a put throws, the object built so far is still returned.
        return jsonObject.toString();

    }

    private JSONArray filterArray(ArrayList<String> studentList) {
        JSONArray student = new JSONArray();
        // Copies the ids in order, so ["a","b"] gives ["a","b"]. A null or empty list gives a
        // one-element array holding a fixed placeholder id, so the array is never empty.
        if(studentList != null && studentList.size() != 0)
        {
            for (int i = 0; i < studentList.size(); i++) {
                student.put(studentList.get(i));
            }
        }
        else
        {
            student.put("00000000-0000-0000-0000-000000000000");
        }
        return student;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // Adds no items; the menu exists only so the home button is delivered.
        super.onCreateOptionsMenu(menu, inflater);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        if (item.getItemId() == android.R.id.home)
        {
            // Home pops the back stack and then opens a fresh ChatParticipantsListFragment, and
            // returns true to consume the event.
            getActivity().getSupportFragmentManager().popBackStackImmediate("", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            ((DetailsActivity) mActivity).setNewFragment(new ChatParticipantsListFragment(), "",false);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The bus is null if onActivityCreated never ran.
        if(bus != null){
            bus.unregister(this);
        }
    }

    }
