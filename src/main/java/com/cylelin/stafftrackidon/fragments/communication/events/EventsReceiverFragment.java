/*
 * Collects who should receive a new event, then sends the event to the server. The event's own
 * details come from the fragment arguments. Each picker row opens either a bottom-sheet list built
 * here (category, send-to) or the shared BoardClassSectionSheetFragment, started with a numeric
 * mode. Every choice is kept in the base class's preferences store rather than in fields, so the
 * submit checks and the JSON builders read the same keys the sheets write. Submit runs an ordered
 * chain of checks, asks for confirmation, maps the recipient type to a group type, builds the
 * request JSON and posts it through Retrofit. After a response with a code other than 0, it swaps
 * this screen for the events list.
 */
package com.cylelin.stafftrackidon.fragments.communication.events;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.fragments.BoardClassSectionSheetFragment;
import com.cylelin.stafftrackidon.model.LoginBoardModel;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.communication.FilterTypeModel;
import com.cylelin.stafftrackidon.model.communication.RecipientTypeModel;
import com.cylelin.stafftrackidon.parser.communication.events.EventsUpdateBaseParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.events.EventsUpdateRequestParser;
import com.cylelin.stafftrackidon.pojo.events.EventsItem;
import com.cylelin.stafftrackidon.util.DynamicMenu;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.PopUp;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * preferences, layoutInflater and mActivity are used throughout without being declared here, so
 * they come from BaseFragment. Selections made on other screens persist in preferences until a
 * handler below removes or overwrites them.
 */
public class EventsReceiverFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Clickable picker rows. Each one is wired to this fragment's onClick, which dispatches on the
     * row's view ID.
     */
    private LinearLayout mBoardLayout, mCategoryLayout, mClassLayout, mSectionLayout, mRecipientLayout;
    private LinearLayout mStudentsLayout, mStaffLayout, mCategoryListLayout, mGroupLayout;
    /**
     * Value labels next to each picker. They are rewritten by updateSelectedDetails, the two local
     * bottom sheets and clearDetailsCount. The category and recipient labels are also read back as
     * analytics properties after submission.
     */
    private TextView mSelectedBoardTV, mSelectedCategoryTV, mSelectedCListTV, mSelectedRecipientTV;
    private TextView mSelectedClassTV, mSelectedSectionTV, mSelectedGroupTV;
    private TextView mSelectedStudentTV, mSelectedStaffTV;
    /**
     * Event form data read from the "EVENTITEM" argument in onCreate. It stays null if the
     * arguments are missing, and only updateEventsJson reads it.
     */
    private EventsItem mItems;
    /**
     * Row captions that the bottom-sheet handlers change to the "select" text followed by the
     * chosen category or recipient name.
     */
    private TextView mCategoryLabelTV,mClassLabelTV,mGroupLabelTV;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Registers for option-menu callbacks so that onOptionsItemSelected receives the
            // toolbar home press.
            setHasOptionsMenu(true);
            // getArguments() can return null, and the cast can fail. Either way the exception is
            // caught, mItems stays null and the screen still opens.
            mItems = (EventsItem) getArguments().getSerializable("EVENTITEM");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates with the base class's layoutInflater and a null parent rather than the inflater
        // and container passed in.
        View view = layoutInflater.inflate(R.layout.fragment_events_receiver, null);
        mBoardLayout = (LinearLayout) view.findViewById(R.id.events_receiver_board_layout);
        mBoardLayout.setOnClickListener(this);
        mCategoryLayout = (LinearLayout) view.findViewById(R.id.events_receiver_category_layout);
        mCategoryLayout.setOnClickListener(this);
        mCategoryListLayout = (LinearLayout) view.findViewById(R.id.events_receiver_category_list_layout);
        mCategoryListLayout.setOnClickListener(this);
        mRecipientLayout = (LinearLayout) view.findViewById(R.id.events_receiver_recipient_layout);
        mRecipientLayout.setOnClickListener(this);
        mClassLayout = (LinearLayout) view.findViewById(R.id.events_receiver_class_layout);
        mClassLayout.setOnClickListener(this);
        mSectionLayout = (LinearLayout) view.findViewById(R.id.events_receiver_section_layout);
        mSectionLayout.setOnClickListener(this);
        mStudentsLayout = (LinearLayout) view.findViewById(R.id.events_receiver_student_layout);
        mStudentsLayout.setOnClickListener(this);
        mStaffLayout = (LinearLayout) view.findViewById(R.id.events_receiver_staff_layout);
        mStaffLayout.setOnClickListener(this);
        mGroupLayout = (LinearLayout) view.findViewById(R.id.events_receiver_group_layout);
        mGroupLayout.setOnClickListener(this);
        mSelectedBoardTV = (TextView) view.findViewById(R.id.events_selected_board);
        mSelectedCategoryTV = (TextView) view.findViewById(R.id.events_selected_category);
        mSelectedCListTV = (TextView) view.findViewById(R.id.events_selected_category_list);
        mSelectedRecipientTV = (TextView) view.findViewById(R.id.events_selected_recipient);
        mSelectedClassTV = (TextView) view.findViewById(R.id.events_selected_class);
        mSelectedSectionTV = (TextView) view.findViewById(R.id.events_selected_section);
        mSelectedStudentTV = (TextView) view.findViewById(R.id.events_selected_student);
        mSelectedStaffTV = (TextView) view.findViewById(R.id.events_selected_staff);
        mSelectedGroupTV = (TextView) view.findViewById(R.id.events_selected_group);
        mCategoryLabelTV=(TextView)view.findViewById(R.id.events_category_list);
        mClassLabelTV=(TextView)view.findViewById(R.id.events_class_list);
        mGroupLabelTV=(TextView)view.findViewById(R.id.events_group_list);

        Button mSubmitBtn = (Button) view.findViewById(R.id.button_submit);
        mSubmitBtn.setOnClickListener(this);

        // Logs the screen view once, and the receiver-click event once, each time the view is
        // created.
        Analytics.event("[Events] EventReciverSelection Screen").logScreen();
        Analytics.event("[Events] ClickedViewReceiver").logEvent();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try{
            // With exactly one login board, the board row is hidden and that board's transaction
            // ID is stored as the board selection. Every later check on pref_selected_board_list
            // then passes without the user opening the board picker. With zero or several boards
            // nothing is stored, and the user must pick a board.
            int size = LoginBoardModel.getLoginBoardList().size();
            if (size == 1) {
                setGone(mBoardLayout);
                ArrayList<String> mTransList = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    mTransList.add(LoginBoardModel.getLoginBoardList().get(i).getBoardTransID());
                }
                preferences.putListString(R.string.pref_selected_board_list, mTransList);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // Each picker first checks that the selection it depends on exists, and shows the matching
        // "choose" toast if it does not. The dependencies run board before category, class,
        // send-to, staff and group; category before category list; class before section; section
        // before student.
        switch (v.getId()) {
            case R.id.events_receiver_board_layout:
                // A new board choice invalidates everything chosen under the old boards, so the
                // class, section, group, staff and category-list selections and their required
                // flags are cleared before the sheet opens. The category choice and the recipient
                // type are not removed here.
                preferences.remove(R.bool.pref_class_selected_status).
                remove(R.bool.pref_section_selected_status).remove(R.bool.pref_group_selected_status)
                        .remove(R.bool.pref_filter_selected_status).remove(R.string.pref_selected_staff_list)
                        .remove(R.string.pref_filter_selected_trans_id_list).remove(R.string.pref_selected_group_list)
                .remove(R.string.pref_selected_class_list).remove(R.string.pref_selected_section_list);
                // Mode 1 opens the board picker. The mode numbers 1 to 7 used below line up with
                // the keys that updateSelectedDetails handles; key 4 (students) has no case there.
                setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(),
                        getString(R.string.bottom_sheet_selected_id), 1, "Sheet", "EVENTITEM")
                        .show(getFragmentManager(), R.id.bottomsheet);
                break;
            case R.id.events_receiver_category_layout:
                if (preferences.getListString(R.string.pref_selected_board_list).size() != 0 && preferences
                        .getListString(R.string.pref_selected_board_list) != null) {

                    showSelectCategoryList();
                } else {
                    showToast(getString(R.string.msg_choose_board));
                }
                break;
            case R.id.events_receiver_category_list_layout:
                // The category-list sheet (mode 6) opens only after a category has been stored by
                // showSelectCategoryList or reset to "0" by a board change.
                if (!preferences.getString(R.string.pref_filter_selected_trans_id).isEmpty() && preferences
                        .getString(R.string.pref_filter_selected_trans_id) != null) {
                    setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(),
                            getString(R.string.bottom_sheet_selected_id), 6, "Sheet", "EVENTITEM")
                            .show(getFragmentManager(), R.id.bottomsheet);
                } else {
                    showToast(getString(R.string.msg_choose_category));
                }
                break;
            case R.id.events_receiver_recipient_layout:
                if (preferences.getListString(R.string.pref_selected_board_list).size() != 0 && preferences
                        .getListString(R.string.pref_selected_board_list) != null) {
                    showSelectSendToList();
                } else {
                    showToast(getString(R.string.msg_choose_board));
                }
                break;
            case R.id.events_receiver_class_layout:
                if (preferences.getListString(R.string.pref_selected_board_list).size() != 0 && preferences
                        .getListString(R.string.pref_selected_board_list) != null) {
                    setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(),
                            getString(R.string.bottom_sheet_selected_id), 2, "Sheet", "EVENTITEM")
                            .show(getFragmentManager(), R.id.bottomsheet);
                } else {
                    showToast(getString(R.string.msg_choose_board));
                }
                break;
            case R.id.events_receiver_section_layout:
                // Sections can only be picked once at least one class has been stored.
                if (preferences.getListString(R.string.pref_selected_class_list).size() != 0 && preferences
                        .getListString(R.string.pref_selected_class_list) != null) {
                    setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(),
                            getString(R.string.bottom_sheet_selected_id), 3, "Sheet", "EVENTITEM")
                            .show(getFragmentManager(), R.id.bottomsheet);
                } else {
                    showToast(getString(R.string.msg_choose_class));
                }
                break;
            case R.id.events_receiver_student_layout:
                // Students can only be picked once at least one section has been stored.
                if (preferences.getListString(R.string.pref_selected_section_list).size() != 0 && preferences
                        .getListString(R.string.pref_selected_section_list) != null) {
                    setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(),
                            getString(R.string.bottom_sheet_selected_id), 4, "Sheet", "EVENTITEM")
                            .show(getFragmentManager(), R.id.bottomsheet);
                } else {
                    showToast(getString(R.string.msg_choose_section));
                }
                break;
            case R.id.events_receiver_staff_layout:
                if (preferences.getListString(R.string.pref_selected_board_list).size() != 0 && preferences
                        .getListString(R.string.pref_selected_board_list) != null) {
                    setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(),
                            getString(R.string.bottom_sheet_selected_id), 5, "Sheet", "EVENTITEM")
                            .show(getFragmentManager(), R.id.bottomsheet);
                } else {
                    showToast(getString(R.string.msg_choose_board));
                }
                break;
            case R.id.events_receiver_group_layout:
                if (preferences.getListString(R.string.pref_selected_board_list).size() != 0 && preferences
                        .getListString(R.string.pref_selected_board_list) != null) {
                    setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(),
                            getString(R.string.bottom_sheet_selected_id), 7, "Sheet", "EVENTITEM")
                            .show(getFragmentManager(), R.id.bottomsheet);
                } else {
                    showToast(getString(R.string.msg_choose_board));
                }
                break;
            case R.id.button_submit:
                // The checks run in a fixed order, and only the first failure is shown. Example: a
                // board chosen, category reset to "0", recipient type 4 and no class picked. The
                // board and category checks pass. The category-list check is skipped because the
                // filter type is 0. The recipient check passes, and the class check fails with the
                // choose-class toast.
                if (preferences.getListString(R.string.pref_selected_board_list).size() == 0 || preferences
                        .getListString(R.string.pref_selected_board_list) == null) {
                    showToast(getString(R.string.msg_choose_board));
                } else if (preferences.getString(R.string.pref_filter_selected_trans_id).isEmpty() || preferences
                        .getString(R.string.pref_filter_selected_trans_id) == null) {
                    showToast(getString(R.string.msg_choose_category));
                } else if (preferences.getInt(R.integer.pref_filter_type_id) != 0
                        && preferences.getBoolean(R.bool.pref_filter_selected_status) && (
                        preferences.getListString(R.string.pref_filter_selected_trans_id_list).size() == 0
                                || preferences.getListString(R.string.pref_filter_selected_trans_id_list) == null)) {
                    showToast(getString(R.string.msg_choose_category_list));
                } else if (preferences.getString(R.string.pref_recipient_selected_trans_id).isEmpty() || preferences
                        .getString(R.string.pref_recipient_selected_trans_id) == null) {
                    showToast(getString(R.string.msg_choose_send_to));
                } else if (preferences.getBoolean(R.bool.pref_class_selected_status) && (
                        preferences.getListString(R.string.pref_selected_class_list).size() == 0
                                || preferences.getListString(R.string.pref_selected_class_list) == null)) {
                    showToast(getString(R.string.msg_choose_class));
                } else if (preferences.getBoolean(R.bool.pref_section_selected_status) && (
                        preferences.getListString(R.string.pref_selected_section_list).size() == 0
                                || preferences.getListString(R.string.pref_selected_section_list) == null)) {
                    showToast(getString(R.string.msg_choose_section));
                } else if (preferences.getBoolean(R.bool.pref_group_selected_status) && (
                        preferences.getListString(R.string.pref_selected_group_list).size() == 0
                                || preferences.getListString(R.string.pref_selected_group_list) == null)) {
                    showToast(getString(R.string.msg_choose_group));
                } else if (preferences.getInt(R.integer.pref_filter_type_id) == 0 && preferences
                        .getInt(R.integer.pref_recipient_type_id) == 0 && preferences
                        .getListString(R.string.pref_selected_staff_list).size() == 0) {
                    showToast("You have not selected any things");
                } else {
                    // The request is sent only after the user confirms in the dialog.
                    showDialog();
                }
                break;
        }
    }

    private void showDialog() {
        PopUp.showCustomAlertDialog(mActivity, getString(R.string.msg_confirmation),"Do you want to create Event?",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Class, section, student and group recipients are sent with group type 0
                                int key;
                                // Example: recipient type 5 gives key 0, and type 2 is sent
                                // unchanged as group type 2.
                                if(preferences.getInt(R.integer.pref_recipient_type_id) == 4 || preferences.getInt(R.integer.pref_recipient_type_id) == 5 ||  preferences.getInt(R.integer.pref_recipient_type_id) == 6 || preferences.getInt(R.integer.pref_recipient_type_id) == 8){
                                 key=0;
                                }else
                                {
                                  key=preferences.getInt(R.integer.pref_recipient_type_id);
                                }
                                // A user whose role is 7 sends the approved status 1; every other
                                // role sends 0.
                                updateEvents(key,UserDetailsModel.getUser().getUserRole()==7? 1: 0);
                            }
                        }, "Yes",
                "No");
    }

    /**
     * Called with a key that matches the sheet mode. It writes the value into the matching label
     * and passes isChanging through to setTextWithColor. Keys 4 and any unlisted key change
     * nothing.
     */
    public void updateSelectedDetails(int key, String value, boolean isChanging) {
        switch (key) {
            case 1:
                // Picking boards also resets the category. The filter ID becomes "0", the type 0
                // and the status true, and the category list becomes the single fixed ID from
                // callTrans. Example: after a board pick, submit passes the category check because
                // "0" is not empty, and skips the category-list check because the type is 0.
                callTrans();
                setTextWithColor(mSelectedCategoryTV, "None",true);
                preferences.putString(R.string.pref_filter_selected_trans_id, "0").
                        putInt(R.integer.pref_filter_type_id, 0).putBoolean(R.bool.pref_filter_selected_status, true);
                setTextWithColor(mSelectedBoardTV, value, isChanging);
                break;
            case 2:
                setTextWithColor(mSelectedClassTV, value, isChanging);
                break;
            case 3:
                setTextWithColor(mSelectedSectionTV, value, isChanging);
                break;
            case 5:
                setTextWithColor(mSelectedStaffTV, value, isChanging);
                break;
            case 6:
                setTextWithColor(mSelectedCListTV, value, isChanging);
                break;
            case 7:
                setTextWithColor(mSelectedGroupTV, value, isChanging);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the stored category-list selection with a one-element list holding the fixed
     * all-zero ID. filterArray therefore sends that one entry as FilterTransID.
     */
    private void callTrans() {
        ArrayList<String> mArrayList = new ArrayList<>();
        mArrayList.clear();
        mArrayList.add("00000000-0000-0000-0000-000000000000");
        preferences.putListString(R.string.pref_filter_selected_trans_id_list, mArrayList);

    }


    private void showSelectCategoryList() {
        // Reuses the attendance bottom-sheet layout with its title bar hidden. It is shown as a
        // full-width dialog pinned to the bottom of the window.
        View view = layoutInflater.inflate(R.layout.fragment_attendance_bottomsheet, null);
        RelativeLayout mTitleLayout = (RelativeLayout) view.findViewById(R.id.layout_title);
        mTitleLayout.setVisibility(View.GONE);
        ListView mListView = (ListView) view.findViewById(R.id.listview_attendance_bottom);
        // The same menu ID "10" is sent as CommunicationType in updateEventsJson.
        final List<FilterTypeModel> modelList = FilterTypeModel.getFilterByMenuId("10");
        CategoryAdapter categoryAdapter = new CategoryAdapter(getActivity(),
                R.layout.item_school, modelList);
        mListView.setAdapter(categoryAdapter);

        final Dialog mBottomSheetDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The category key is stored twice: as a string, which submit tests for emptiness
                // and which is sent as FilterType, and as an int, which decides whether a category
                // list is required.
                preferences.putString(R.string.pref_filter_selected_trans_id, "" +
                        modelList.get(position).getKey()).putInt(R.integer.pref_filter_type_id,
                        modelList.get(position).getKey()).
                        putBoolean(R.bool.pref_filter_selected_status, true);


                setTextWithColor(mSelectedCategoryTV,
                        modelList.get(position).getValue(), true);
                mCategoryLabelTV.setText(getString(R.string.select_txt)+" "+modelList.get(position).getValue());
                // A non-zero key reveals the category-list row, but an entry named "None" hides it
                // again whatever its key. A zero key not named "None" leaves the row as it was.
                if (modelList.get(position).getKey() != 0) {
                    mCategoryListLayout.setVisibility(View.VISIBLE);
                }
                if(modelList.get(position).getValue().equals("None")){
                    mCategoryListLayout.setVisibility(View.GONE);
                }
                // The dialog closes only after an item is tapped; cancelling it leaves the stored
                // category unchanged.
                mBottomSheetDialog.dismiss();
            }
        });
    }

    private void showSelectSendToList() {
        View view = layoutInflater.inflate(R.layout.fragment_attendance_bottomsheet, null);
        RelativeLayout mTitleLayout = (RelativeLayout) view.findViewById(R.id.layout_title);
        mTitleLayout.setVisibility(View.GONE);
        ListView mListView = (ListView) view.findViewById(R.id.listview_attendance_bottom);
        // Recipient types for menu "10". Their integer keys drive both the row visibility below
        // and the group type chosen in showDialog.
        final List<RecipientTypeModel> modelList = RecipientTypeModel.getRecipientByMenuId("10");

        SendToAdapter sendToAdapter = new SendToAdapter(getActivity(),
                R.layout.item_school, modelList);
        mListView.setAdapter(sendToAdapter);
        final Dialog mBottomSheetDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                setTextWithColor(mSelectedRecipientTV,
                        modelList.get(position).getValue() + " is selected", true);
                int value = modelList.get(position).getKey();
                // Stores the recipient's display name, not an ID, under the recipient key. Submit
                // only tests it for emptiness. The int key is what showDialog and eventDetails
                // use.
                preferences.putString(R.string.pref_recipient_selected_trans_id, modelList.get(position)
                        .getValue()).putInt(R.integer.pref_recipient_type_id, value);
                // Earlier class, section and group picks and their required flags are dropped
                // first. A switch from, say, type 4 to type 8 then cannot carry stale classes into
                // the request or keep demanding a class list.
                clearDetailsCount();
                // Types 0 to 2 hide every detail row. Type 4 requires classes. Type 5 requires
                // sections, with the class row shown so sections can be reached. Type 8 requires
                // groups. Any other key only clears the earlier details and leaves row visibility
                // unchanged.
                switch (value){
                    case 0:
                    case 1:
                    case 2: setGone(mClassLayout); setGone(mSectionLayout); setGone(mStudentsLayout); setGone(mGroupLayout);
                        break;
                    case 4: setVisible(mClassLayout);preferences.putBoolean(R.bool.pref_class_selected_status,true);
                        mClassLabelTV.setText(getString(R.string.select_txt)+" "+modelList.get(position).getValue()); setGone(mSectionLayout); setGone(mStudentsLayout); setGone(mGroupLayout);
                        break;
                    // Only the section flag is set for type 5, so submit demands sections but not
                    // classes. The section sheet itself still refuses to open until classes are
                    // stored.
                    case 5: preferences.putBoolean(R.bool.pref_section_selected_status,true); setVisible(mClassLayout);setVisible(mSectionLayout); setGone(mStudentsLayout); setGone(mGroupLayout);
                        break;
                    case 8: preferences.putBoolean(R.bool.pref_group_selected_status,true); mGroupLabelTV.setText(getString(R.string.select_txt)+" "+modelList.get(position).getValue()); setGone(mClassLayout);setGone(mSectionLayout); setGone(mStudentsLayout); setVisible(mGroupLayout);
                        break;
                    default:
                        break;
                }
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * The base adapter is built without items, so getCount is overridden to read the adapter's own
     * list. getView recycles the row view when the list passes one in.
     */
    public class SendToAdapter extends ArrayAdapter<RecipientTypeModel> {
        protected LayoutInflater inflater;
        private List<RecipientTypeModel> mSchoolList;

        public SendToAdapter(Context context,
                             int textViewResourceID, List<RecipientTypeModel> objects) {
            super(context, textViewResourceID);
            this.inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.mSchoolList = objects;
        }

        @Override
        public int getCount() {
            return mSchoolList.size();
        }

        @Override
        public View getView(int index, View view, ViewGroup parent) {
            if (view == null) {
                view = this.inflater.inflate(R.layout.item_school, null);
            }
            ((CheckedTextView) view.findViewById(R.id.item_schoolname)).setText(mSchoolList.get(index).getValue());
            return view;
        }
    }

    /**
     * Same pattern as SendToAdapter, listing the category names from FilterTypeModel.
     */
    public class CategoryAdapter extends ArrayAdapter<FilterTypeModel> {
        protected LayoutInflater inflater;
        private List<FilterTypeModel> mSchoolList;

        public CategoryAdapter(Context context,
                               int textViewResourceID, List<FilterTypeModel> objects) {
            super(context, textViewResourceID);
            this.inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.mSchoolList = objects;
        }

        @Override
        public int getCount() {
            return mSchoolList.size();
        }

        @Override
        public View getView(int index, View view, ViewGroup parent) {
            if (view == null) {
                view = this.inflater.inflate(R.layout.item_school, null);
            }
            ((CheckedTextView) view.findViewById(R.id.item_schoolname)).setText(mSchoolList.get(index).getValue());
            return view;
        }
    }


    /**
     * Resets the three dependent selections and their required flags, then shows the
     * selected-count text on each label. Staff and category selections are left as they are.
     */
    private void clearDetailsCount() {
        preferences.remove(R.string.pref_selected_class_list).remove(R.string.pref_selected_section_list).
                remove(R.string.pref_selected_group_list).remove(R.bool.pref_class_selected_status)
                .remove(R.bool.pref_section_selected_status).remove(R.bool.pref_group_selected_status);
        mSelectedClassTV.setText(getString(R.string.selected_count));
        mSelectedSectionTV.setText(getString(R.string.selected_count));
        mSelectedGroupTV.setText(getString(R.string.selected_count));
    }

    private void updateEvents(int groupType,int approved) {
        try {
            // The request JSON is turned into a string and parsed by Gson into the Retrofit
            // request type, so the JSON keys must match that type's fields.
            Call<EventsUpdateBaseParser> mCall = TrackidonStaffApplication.getInstance()
                    .getDynamicService().updateEvents(new Gson().fromJson(updateEventsJson(groupType,approved)
                    .toString(), EventsUpdateRequestParser.class));
            // The loading dialog may be null, hence the null checks before show and both dismiss
            // calls.
            final Dialog mDialog = Utils.showLoadingDialog(getActivity());
            if (mDialog != null) {
                mDialog.show();
            }
            mCall.enqueue(new Callback<EventsUpdateBaseParser>() {
                @Override
                public void onResponse(Call<EventsUpdateBaseParser> call,
                                       Response<EventsUpdateBaseParser> response) {
                    try {
                        EventsUpdateBaseParser parser = response.body();
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }

                        // A response without a parsed body, such as an error status, ends here
                        // with a failure toast. No analytics event is logged and the screen stays
                        // open.
                        if (parser == null) {
                            showToast("Failed to create event");
                            return;
                        }
                        // Response code 0 shows the server message, logs a failure event and keeps
                        // the user on this screen so the selections can be corrected.
                        if (parser.getUpdateEventsDataResult().getResponseCode() == 0) {
                            showToast(parser.getUpdateEventsDataResult().getResponseMessage());
                            Analytics.event("[Events] ClickedCreateEvent").
                                    prop("CategoryType", mSelectedCategoryTV.getText() + "").
                                    prop("reciepentType", mSelectedRecipientTV.getText() + "").
                                    prop("Response", "Failure").
                                    prop("responseMessage", parser.getUpdateEventsDataResult().getResponseMessage()).logEvent();
                            return;
                        } else if (parser.getUpdateEventsDataResult().getResponseCode() == 1) {
                            Analytics.event("[Events] ClickedCreateEvent").
                                    prop("CategoryType", mSelectedCategoryTV.getText() + "").
                                    prop("reciepentType", mSelectedRecipientTV.getText() + "").
                                    prop("Response", "Success").
                                    prop("responseMessage", parser.getUpdateEventsDataResult().getResponseMessage()).logEvent();
                        }
                        // Any code other than 0 reaches here, not only 1. The back stack is popped
                        // inclusively using the empty name, and the events list is shown with the
                        // EVENTS menu ID. Exceptions here, such as a detached activity, are caught
                        // and printed.
                        getActivity().getSupportFragmentManager().
                                popBackStackImmediate("",
                                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        Bundle bundle = new Bundle();
                        bundle.putInt("fragment_menu_id",  DynamicMenu.EVENTS);
                        ((CommunicationActivity) mActivity).setNewFragment(setBundle(new
                                        EventsFragment(), bundle), "",
                                false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<EventsUpdateBaseParser> call, Throwable t) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    // Only a ConnectException produces a toast; other failures just close the
                    // loading dialog.
                    if (t instanceof ConnectException)
                        showToast("Failed to connect server");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request body: one "UpdateEventsM" object that carries the event fields, the
     * filter choice, the group type and the nested recipient details.
     */
    private JSONObject updateEventsJson(int groupType,int approved) {
        JSONObject finalObject = new JSONObject();
        JSONObject mUpdateEventsM = new JSONObject();
        try {
            // New events are sent with the fixed all-zero ID as TransID, and the same constant
            // fills ApprovedBy.
            mUpdateEventsM.put("TransID", "00000000-0000-0000-0000-000000000000");
            mUpdateEventsM.put("SchoolTransID", UserDetailsModel.getUser().getSchoolTransID());
            mUpdateEventsM.put("AcadamicTransID", preferences
                    .getString(R.string.pref_current_academic_trans_id));
            mUpdateEventsM.put("EventTypeID", "26");
            // If mItems or one of its fields is null, the exception is caught before the put at
            // "UpdateEventsM". The method then returns an empty object.
            mUpdateEventsM.put("EventTitle", mItems.mTitle.toString());
            mUpdateEventsM.put("Description", mItems.mDescription.toString());
            mUpdateEventsM.put("Venue", mItems.mVenue.toString());
            mUpdateEventsM.put("FromDate", mItems.mFromDate.toString());
            mUpdateEventsM.put("ToDate", mItems.mToDate.toString());
            mUpdateEventsM.put("EventTime", mItems.mTime.toString());
            mUpdateEventsM.put("Attachment", preferences.getString(R.string.pref_attachment));
            // Numbers and flags are sent as strings. Example: approved 1 becomes "1" and groupType
            // 0 becomes "0".
            mUpdateEventsM.put("ApprovedStatus", "" + approved);
            mUpdateEventsM.put("ApprovedBy", "00000000-0000-0000-0000-000000000000");
            mUpdateEventsM.put("ApprovedDate", "");
            mUpdateEventsM.put("IsAttachment", "" + mItems.isAttachment);
            mUpdateEventsM.put("GroupType", "" + groupType);
            // Sends the stored category key string, which is "0" right after a board change.
            mUpdateEventsM.put("FilterType", preferences.getString(R.string.pref_filter_selected_trans_id));
            mUpdateEventsM.put("CommunicationType", "10");
            mUpdateEventsM.put("UserTransID", UserDetailsModel.getUser().getTransID());
            mUpdateEventsM.put("MessageLanguage", "0");
            mUpdateEventsM.put("FilterTransID", filterArray(preferences.getListString(R.string.pref_filter_selected_trans_id_list)));
            mUpdateEventsM.put("EventsMDetails", eventDetails());
            finalObject.put("UpdateEventsM", mUpdateEventsM);
            // Prints the whole payload to the error log on every submission.
            Log.e("json : ", "" + mUpdateEventsM.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalObject;
    }

    /**
     * Board and staff IDs are always included. The class, section and group ID arrays are added
     * only for recipient types 4, 5 and 8 respectively, so the other selections never reach the
     * server.
     */
    private JSONObject eventDetails() {
        JSONObject mJsonObject = new JSONObject();
        try {
            mJsonObject.put("TransID", "00000000-0000-0000-0000-000000000000");
            mJsonObject.put("EventTransID", "00000000-0000-0000-0000-000000000000");
            mJsonObject.put("BoardTransID", filterArray(preferences.getListString(R.string.pref_selected_board_list)));
            mJsonObject.put("StaffsTransID", filterArray(preferences.getListString(R.string.pref_selected_staff_list)));
            if (preferences.getInt(R.integer.pref_recipient_type_id) == 4) {
                mJsonObject.put("ClassTransID", filterArray(preferences.getListString(R.string.pref_selected_class_list)));
            }
            if (preferences.getInt(R.integer.pref_recipient_type_id) == 5) {
                mJsonObject.put("SectionTransID", filterArray(preferences.getListString(R.string.pref_selected_section_list)));
            }
            if (preferences.getInt(R.integer.pref_recipient_type_id) == 8) {
                mJsonObject.put("GroupTransID", filterArray(preferences.getListString(R.string.pref_selected_group_list)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mJsonObject;
    }

    // An empty selection is sent as a single empty GUID
    JSONArray filterArray(ArrayList<String> mList) {
        // Example: a list of ["a", "b"] gives a JSON array of ["a", "b"] in the same order.
        JSONArray mArray = new JSONArray();
        if (mList.size() == 0 || mList == null) {
            mArray.put("00000000-0000-0000-0000-000000000000");
        } else {
            for (int i = 0; i < mList.size(); i++) {
                mArray.put(mList.get(i));
            }
        }
        return mArray;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds no menu items; the call only keeps the options-menu callbacks active for the home
        // button.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        // Home pops the back stack and returns to CreateEventsFragment. Any other item returns
        // false, so it is passed on for other handling.
        if (itemId == android.R.id.home) {
            getActivity().getSupportFragmentManager().
                    popBackStackImmediate("",
                            FragmentManager.POP_BACK_STACK_INCLUSIVE);
            ((CommunicationActivity) mActivity).setNewFragment(new CreateEventsFragment(), "",
                    false);
            // Returning true marks the home press as consumed.
            return true;
        }
        return false;
    }
}
