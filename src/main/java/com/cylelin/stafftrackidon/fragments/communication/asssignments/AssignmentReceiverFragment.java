/*
 * Collects who should receive a new assignment, checks the choices, and sends the assignment to
 * the server. The assignment text comes in as a serialized AssignmentItem argument. Every choice
 * the user makes, such as board, category, category list, recipient type, classes, sections,
 * students or groups, is kept in the shared preferences object rather than in fields. The list
 * dialogs built here, the BoardClassSectionSheetFragment sheets and updateSelectedDetails all read
 * and write those same keys. On submit, onClick checks the keys in a fixed order, asks for
 * confirmation, builds the request JSON from the preferences and the item, posts it through
 * Retrofit, and opens the assignment list when the server answers.
 */
package com.cylelin.stafftrackidon.fragments.communication.asssignments;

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
import com.cylelin.stafftrackidon.parser.communication.assignments.AssignmentUpdateBaseParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.assignments.AssignmentUpdateRequestParser;
import com.cylelin.stafftrackidon.pojo.assignment.AssignmentItem;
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
 * Selection state lives in preferences, so these fields only hold views and the incoming item;
 * reopening the screen does not reset a choice unless one of the remove chains below runs.
 */
public class AssignmentReceiverFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Summary labels that show what was picked, updated through setTextWithColor when a dialog
     * item is chosen or updateSelectedDetails is called.
     */
    private TextView mSelectedBoardTV, mSelectedCategoryTV, mSelectedClassTV, mSelectedSectionTV, mSelectedStudentTV, mSelectedGroupTV, mSelectedRecipientTV, mSelectedCListTV, mSelectedStaffTV;
    /**
     * Clickable rows whose visibility depends on which recipient type and category were chosen,
     * and which open the matching picker in onClick.
     */
    private LinearLayout mBoardLayout, mCategoryLayout, mRecipientLayout, mClassLayout, mSectionLayout, mStudentsLayout, mStaffLayout, mGroupLayout, mCategoryListLayout;
    /**
     * Row titles rewritten as the select text plus the chosen category or recipient value, so the
     * row names what it lists.
     */
    private TextView mCategoryLabelTV, mClassLabelTV, mGroupLabelTV;
    /**
     * Title, description, due date and attachment flag of the assignment being created, read only
     * by createAssignmentJson; stays null if reading the arguments fails.
     */
    private AssignmentItem mItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enabling the options menu is what lets onOptionsItemSelected receive the home item; any
        // exception while reading the arguments is printed and swallowed.
        try {
            setHasOptionsMenu(true);
            mItems = (AssignmentItem) getArguments().getSerializable("ASSIGNMENTITEM");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the events receiver layout through the base fragment's inflater with no parent,
        // so layout params from the container are not applied to the root.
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
        // The staff row is always hidden here, so the staff list checked at submit can only come
        // from preferences written elsewhere.
        mStaffLayout.setVisibility(View.GONE);
        mSelectedBoardTV = (TextView) view.findViewById(R.id.events_selected_board);
        mSelectedCategoryTV = (TextView) view.findViewById(R.id.events_selected_category);
        mSelectedCListTV = (TextView) view.findViewById(R.id.events_selected_category_list);
        mSelectedRecipientTV = (TextView) view.findViewById(R.id.events_selected_recipient);
        mSelectedClassTV = (TextView) view.findViewById(R.id.events_selected_class);
        mSelectedSectionTV = (TextView) view.findViewById(R.id.events_selected_section);
        mSelectedStudentTV = (TextView) view.findViewById(R.id.events_selected_student);
        mSelectedStaffTV = (TextView) view.findViewById(R.id.events_selected_staff);
        mSelectedGroupTV = (TextView) view.findViewById(R.id.events_selected_group);
        mCategoryLabelTV = (TextView) view.findViewById(R.id.events_category_list);
        mClassLabelTV = (TextView) view.findViewById(R.id.events_class_list);
        mGroupLabelTV = (TextView) view.findViewById(R.id.events_group_list);

        // The submit button goes to the same onClick switch as the rows and runs the full
        // validation chain there.
        Button button = (Button) view.findViewById(R.id.button_submit);
        button.setOnClickListener(this);

        // Logs one screen view and one receiver click each time the view is created.
        Analytics.event("[Assignments] AssignmentReciverSelection Screen").logScreen();
        Analytics.event("[Assignments] ClickedViewReceiver").logEvent();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // When the login has exactly one board, the board row is hidden and that board's ID is
        // stored as the selected board list, so the board guards in onClick pass without a pick.
        // With two or more boards nothing is stored and the user must choose one. Any exception is
        // printed and swallowed.
        try {
            int size = LoginBoardModel.getLoginBoardList().size();
            if (size == 1) {
                setGone(mBoardLayout);
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    list.add(LoginBoardModel.getLoginBoardList().get(i).getBoardTransID());
                }
                preferences.putListString(R.string.pref_selected_board_list, list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        // Each row first checks that the choice it depends on exists and otherwise shows a toast:
        // category, recipient, class and group need a board; section needs classes; students need
        // sections. The integer passed to setCommonBottomSheetFragment picks the sheet mode, and
        // the same numbers are the keys updateSelectedDetails uses to choose which label to
        // update.
        switch (v.getId()) {
            case R.id.events_receiver_board_layout: {
                // Changing the board clears the class, section, group, filter, staff and recipient
                // selections. Lists picked under the previous board are therefore not submitted.
                preferences.remove(R.bool.pref_class_selected_status)
                        .remove(R.bool.pref_section_selected_status)
                        .remove(R.bool.pref_group_selected_status)
                        .remove(R.bool.pref_filter_selected_status)
                        .remove(R.string.pref_selected_staff_list)
                        .remove(R.string.pref_filter_selected_trans_id_list)
                        .remove(R.string.pref_selected_group_list)
                        .remove(R.string.pref_selected_class_list)
                        .remove(R.string.pref_selected_section_list)
                        .remove(R.string.pref_selected_student_list);
                // The recipient value and recipient type are removed too, so after a board change
                // the recipient must be chosen again before submit passes.
                preferences.remove(R.string.pref_recipient_selected_trans_id);
                preferences.remove(R.integer.pref_recipient_type_id);
                // Sheet mode 1 opens the board picker, matching key 1 in updateSelectedDetails.
                setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(), getString(R.string.bottom_sheet_selected_id), 1, "Sheet", "ASSIGNMENTITEM").show(getFragmentManager(), R.id.bottomsheet);
            }
            break;

            // Categories are shown in a local bottom dialog rather than a sheet fragment, once a
            // board list is stored.
            case R.id.events_receiver_category_layout:
                if (preferences.getListString(R.string.pref_selected_board_list).size() != 0 && preferences.getListString(R.string.pref_selected_board_list) != null) {
                    showSelectCategoryList();
                } else {
                    showToast(getString(R.string.msg_choose_board));
                    return;
                }
                break;

            // The category list needs a category picked first, which showSelectCategoryList or a
            // board change stores as pref_filter_selected_trans_id; mode 6 opens the list sheet.
            case R.id.events_receiver_category_list_layout:
                if (!preferences.getString(R.string.pref_filter_selected_trans_id).isEmpty() && preferences.getString(R.string.pref_filter_selected_trans_id) != null) {
                    setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(), getString(R.string.bottom_sheet_selected_id), 6, "Sheet", "ASSIGNMENTITEM").show(getFragmentManager(), R.id.bottomsheet);
                } else {
                    showToast(getString(R.string.msg_choose_category));
                    return;
                }
                break;

            // Recipient types come from a local dialog, which also sets the class, section,
            // student or group status flags that submit checks later.
            case R.id.events_receiver_recipient_layout:
                if (preferences.getListString(R.string.pref_selected_board_list).size() != 0 && preferences.getListString(R.string.pref_selected_board_list) != null) {
                    showSelectSendToList();
                } else {
                    showToast(getString(R.string.msg_choose_board));
                    return;
                }
                break;

            case R.id.events_receiver_class_layout:
                if (preferences.getListString(R.string.pref_selected_board_list).size() != 0 && preferences.getListString(R.string.pref_selected_board_list) != null) {
                    setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(), getString(R.string.bottom_sheet_selected_id), 2, "Sheet", "ASSIGNMENTITEM").show(getFragmentManager(), R.id.bottomsheet);
                } else {
                    showToast(getString(R.string.msg_choose_board));
                    return;
                }
                break;

            // Sections are offered only after at least one class is stored; mode 3 matches the
            // section label key in updateSelectedDetails.
            case R.id.events_receiver_section_layout:
                if (preferences.getListString(R.string.pref_selected_class_list).size() != 0 && preferences.getListString(R.string.pref_selected_class_list) != null) {
                    setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(), getString(R.string.bottom_sheet_selected_id), 3, "Sheet", "ASSIGNMENTITEM").show(getFragmentManager(), R.id.bottomsheet);
                } else {
                    showToast(getString(R.string.msg_choose_class));
                    return;
                }
                break;

            // Groups need only a board; mode 7 matches the group label key in
            // updateSelectedDetails.
            case R.id.events_receiver_group_layout:
                if (preferences.getListString(R.string.pref_selected_board_list).size() != 0 && preferences.getListString(R.string.pref_selected_board_list) != null) {
                    setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(), getString(R.string.bottom_sheet_selected_id), 7, "Sheet", "ASSIGNMENTITEM").show(getFragmentManager(), R.id.bottomsheet);
                } else {
                    showToast(getString(R.string.msg_choose_board));
                    return;
                }
                break;
            // Students need a stored section list; mode 4 matches the student label key.
            case R.id.events_receiver_student_layout: {
                if (preferences.getListString(R.string.pref_selected_section_list).size() != 0 && preferences.getListString(R.string.pref_selected_section_list) != null) {
                    setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(), getString(R.string.bottom_sheet_selected_id), 4, "Sheet", "ASSIGNMENTITEM").show(getFragmentManager(), R.id.bottomsheet);
                } else {
                    showToast(getString(R.string.msg_choose_section));
                    return;
                }
            }
            break;

            // Checks run in a fixed order and the first failure shows its toast and returns, so
            // the user sees one message at a time. Example: with a board and category "None"
            // stored, the filter type is 0, so the category-list check is skipped and the
            // recipient check comes next.
            case R.id.button_submit:
                if (preferences.getListString(R.string.pref_selected_board_list).size() == 0 || preferences.getListString(R.string.pref_selected_board_list) == null) {
                    showToast(getString(R.string.msg_choose_board));
                    return;
                }
                if (preferences.getString(R.string.pref_filter_selected_trans_id).isEmpty() || preferences.getString(R.string.pref_filter_selected_trans_id) == null) {
                    showToast(getString(R.string.msg_choose_category));
                    return;
                }
                // A filter type of 0, written by a zero-key category or by a board change in
                // updateSelectedDetails, skips the category-list requirement even though the
                // status flag is true.
                int filtertypeId = preferences.getInt(R.integer.pref_filter_type_id);
                if (preferences.getBoolean(R.bool.pref_filter_selected_status) && filtertypeId != 0
                        && (preferences.getListString(R.string.pref_filter_selected_trans_id_list).size() == 0 || preferences.getListString(R.string.pref_filter_selected_trans_id_list) == null)) {
                    showToast(getString(R.string.msg_choose_category_list));
                    return;
                }
                if (preferences.getString(R.string.pref_recipient_selected_trans_id).isEmpty() || preferences.getString(R.string.pref_recipient_selected_trans_id) == null) {
                    showToast(getString(R.string.msg_choose_send_to));
                    return;
                }
                // These flags are set by the recipient dialog for keys 4, 5, 6 and 8, so the
                // chosen recipient type decides which list must be non-empty.
                if (preferences.getBoolean(R.bool.pref_class_selected_status)
                        && (preferences.getListString(R.string.pref_selected_class_list).size() == 0 || preferences.getListString(R.string.pref_selected_class_list) == null)) {
                    showToast(getString(R.string.msg_choose_class));
                    return;
                }
                if (preferences.getBoolean(R.bool.pref_section_selected_status)
                        && (preferences.getListString(R.string.pref_selected_section_list).size() == 0 || preferences.getListString(R.string.pref_selected_section_list) == null)) {
                    showToast(getString(R.string.msg_choose_section));
                    return;
                }
                if (preferences.getBoolean(R.bool.pref_student_selected_status)
                        && (preferences.getListString(R.string.pref_selected_student_list).size() == 0 || preferences.getListString(R.string.pref_selected_student_list) == null)) {
                    showToast(getString(R.string.msg_choose_student));
                    return;
                }
                if (preferences.getBoolean(R.bool.pref_group_selected_status)
                        && (preferences.getListString(R.string.pref_selected_group_list).size() == 0 || preferences.getListString(R.string.pref_selected_group_list) == null)) {
                    showToast(getString(R.string.msg_choose_group));
                    return;
                }
                // Last guard: with filter type 0, recipient type 0 and no staff list, nothing
                // identifies a receiver and submit stops; any one of the three being set lets it
                // through.
                if (preferences.getInt(R.integer.pref_filter_type_id) == 0 && preferences.getInt(R.integer.pref_recipient_type_id) == 0 && preferences.getListString(R.string.pref_selected_staff_list).size() == 0) {
                    showToast("You have not selected any things");
                    return;
                }
                // Only a selection that passed every check reaches the confirmation dialog.
                showDialog();
                break;

            default:
                break;
        }
    }

    /**
     * Shows a yes/no confirmation, and only the positive button starts the request.
     */
    private void showDialog() {
        PopUp.showCustomAlertDialog(mActivity,
                getString(R.string.msg_confirmation),
                "Do you want to create Assignment?",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        int recepienttypeId = preferences.getInt(R.integer.pref_recipient_type_id);
                        int grouptype = 0;
                        // For recipient keys 4, 5, 6 and 8 the explicit ID lists go into
                        // AssignmentDetails and GroupType is sent as 0; any other key is sent as
                        // GroupType itself. Example: key 2 gives GroupType "2", key 5 gives "0".
                        if (recepienttypeId != 4 && recepienttypeId != 5 && recepienttypeId != 6 && recepienttypeId != 8) {
                            grouptype = preferences.getInt(R.integer.pref_recipient_type_id);
                        } else {
                            grouptype = 0;
                        }
                        // ApprovedStatus is 1 only when the user's role is 7, otherwise 0.
                        updateAssignments(grouptype, UserDetailsModel.getUser().getUserRole() == 7 ? 1 : 0);
                    }
                }, "Yes", "No");
    }

    private void updateAssignments(int grouptype, int approvedstatus) {
        // Builds the JSON, turns it into the Retrofit request object, shows a loading dialog and
        // sends the call asynchronously. The dialog is dismissed in both callbacks. Exceptions
        // thrown before enqueue are printed and no request is sent.
        try {
            // The org.json object is converted to a string and parsed by Gson into
            // AssignmentUpdateRequestParser, so the JSON keys must match that class's fields or
            // the values are dropped from the request.
            Call<AssignmentUpdateBaseParser> listCall = TrackidonStaffApplication.getInstance().getDynamicService().updateAssignment(new Gson().fromJson(createAssignmentJson(grouptype, approvedstatus).toString(), AssignmentUpdateRequestParser.class));
            // The loading dialog may be null, and every show and dismiss is guarded for that.
            final Dialog pDialog = Utils.showLoadingDialog(getActivity());

            if (pDialog != null) {
                pDialog.show();
            }

            // Retrofit on Android runs these callbacks on the main thread, so they can touch views
            // and show toasts directly.
            listCall.enqueue(new Callback<AssignmentUpdateBaseParser>() {
                @Override
                public void onResponse(Call<AssignmentUpdateBaseParser> call, Response<AssignmentUpdateBaseParser> response) {
                    try {
                        AssignmentUpdateBaseParser updateEventBaseParser = response.body();
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                        // Response code 0 shows the server message and keeps this screen open.
                        // Code 1 logs a success event. Any other code still leaves the screen, but
                        // logs no event. A null body shows a message and keeps this screen open.
                        if (updateEventBaseParser == null) {
                            showToast("Failed to create Assignment");
                            return;
                        }
                        if (updateEventBaseParser.getUpdateAssignmentsResult().getResponseCode() == 0) {
                            Analytics.event("[Assignments] ClickedCreateAssignment").prop("CategoryType", "" + mSelectedCategoryTV.getText().toString()).prop("reciepentType", "" + mSelectedRecipientTV.getText().toString()).prop("Response", "Failure").prop("responseMessage", updateEventBaseParser.getUpdateAssignmentsResult().getResponseMessage()).logEvent();
                            showToast(updateEventBaseParser.getUpdateAssignmentsResult().getResponseMessage());
                            return;
                        } else if (updateEventBaseParser.getUpdateAssignmentsResult().getResponseCode() == 1) {
                            Analytics.event("[Assignments] ClickedCreateAssignment").prop("CategoryType", "" + mSelectedCategoryTV.getText().toString()).prop("reciepentType", "" + mSelectedRecipientTV.getText().toString()).prop("Response", "Success").prop("responseMessage", updateEventBaseParser.getUpdateAssignmentsResult().getResponseMessage()).logEvent();
                        }
                        // The back stack is popped before the assignment list opens, and the list
                        // gets the assignments menu id in its bundle.
                        getActivity().getSupportFragmentManager().popBackStackImmediate("", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        Bundle bundle = new Bundle();
                        bundle.putInt("fragment_menu_id", DynamicMenu.ASSIGNMENTS);
                        ((CommunicationActivity) mActivity).setNewFragment(setBundle(new AssignmentFragment(), bundle), "", false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(Call<AssignmentUpdateBaseParser> call, Throwable t) {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    if (t instanceof ConnectException) {
                        showToast("Failed to connect server");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists the recipient types for menu id "9" in a bottom dialog. A pick stores the type, clears
     * every dependent list and flag, then shows rows and sets one status flag according to the
     * key.
     */
    private void showSelectSendToList() {

        View view = layoutInflater.inflate(R.layout.fragment_attendance_bottomsheet, null);

        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.layout_title);
        relativeLayout.setVisibility(View.GONE);
        ListView listView = (ListView) view.findViewById(R.id.listview_attendance_bottom);
        // Held final so the click listener reads the same list the adapter shows.
        final List<RecipientTypeModel> modelList = RecipientTypeModel.getRecipientByMenuId("9");
        listView.setAdapter(new SendToAdapter(getActivity(), R.layout.item_school, modelList));

        final Dialog mBottomSheetDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        // Full width, content height and bottom gravity make the dialog sit like a bottom sheet;
        // the style comes from MaterialDialogSheet.
        mBottomSheetDialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                setTextWithColor(mSelectedRecipientTV, modelList.get(position).getValue() + " is selected", true);

                final int selectedKey = modelList.get(position).getKey();

                // The display value, not the key, is stored as the recipient trans id; submit only
                // checks that it is non-empty, while the key goes into pref_recipient_type_id.
                preferences.putString(R.string.pref_recipient_selected_trans_id, modelList.get(position).getValue())
                        .putInt(R.integer.pref_recipient_type_id, selectedKey);
                // Clearing runs before the switch, so only the flag for the new key survives.
                // Example: picking 5 after 4 removes the class flag and class list, then sets the
                // section flag.
                clearDetailsCount();
                // Keys not listed here, such as 3 or 7, leave row visibility as it was, although
                // their lists and flags have just been cleared.
                switch (selectedKey) {
                    case 4: {
                        // Key 4 sets only the class flag and renames the class row after the
                        // chosen value.
                        setVisible(mClassLayout);
                        preferences.putBoolean(R.bool.pref_class_selected_status, true);
                        mClassLabelTV.setText(getString(R.string.select_txt) + " " + modelList.get(position).getValue());
                        setGone(mSectionLayout);
                        setGone(mStudentsLayout);
                        setGone(mGroupLayout);
                        break;

                    }
                    // Key 5 shows the class and section rows but sets only the section flag; the
                    // class row is still needed because sections are gated on a stored class list.
                    case 5: {
                        preferences.putBoolean(R.bool.pref_section_selected_status, true);
                        setVisible(mClassLayout);
                        setVisible(mSectionLayout);
                        setGone(mStudentsLayout);
                        setGone(mGroupLayout);
                        break;
                    }
                    // Key 6 shows class, section and student rows and sets only the student flag,
                    // so classes and sections act as gates for picking students.
                    case 6: {
                        preferences.putBoolean(R.bool.pref_student_selected_status, true);
                        setVisible(mClassLayout);
                        setVisible(mSectionLayout);
                        setVisible(mStudentsLayout);
                        setGone(mGroupLayout);
                        break;
                    }
                    // Keys 0, 1 and 2 need no further list, so all detail rows are hidden and no
                    // status flag is set.
                    case 0:
                    case 1:
                    case 2:
                        setGone(mClassLayout);
                        setGone(mSectionLayout);
                        setGone(mStudentsLayout);
                        setGone(mGroupLayout);
                        break;
                    // Key 8 shows only the group row, sets the group flag and renames that row
                    // after the chosen value.
                    case 8: {
                        preferences.putBoolean(R.bool.pref_group_selected_status, true);
                        mGroupLabelTV.setText(getString(R.string.select_txt) + " " + modelList.get(position).getValue());
                        setGone(mClassLayout);
                        setGone(mSectionLayout);
                        setGone(mStudentsLayout);
                        setVisible(mGroupLayout);
                        break;
                    }
                }
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Removes the class, section, student and group lists and their status flags, and resets the
     * four count labels; board, category and recipient choices are left as they are.
     */
    private void clearDetailsCount() {
        preferences.remove(R.string.pref_selected_class_list)
                .remove(R.string.pref_selected_section_list)
                .remove(R.string.pref_selected_student_list)
                .remove(R.string.pref_selected_group_list)
                .remove(R.bool.pref_class_selected_status)
                .remove(R.bool.pref_section_selected_status)
                .remove(R.bool.pref_student_selected_status)
                .remove(R.bool.pref_group_selected_status);
        mSelectedClassTV.setText(getString(R.string.selected_count));
        mSelectedSectionTV.setText(getString(R.string.selected_count));
        mSelectedStudentTV.setText(getString(R.string.selected_count));
        mSelectedGroupTV.setText(getString(R.string.selected_count));
    }

    /**
     * Lists the filter types for menu id "9" in the same bottom-dialog form as the recipient
     * picker. A pick stores the category and decides whether the category-list row is shown.
     */
    private void showSelectCategoryList() {


        View view = layoutInflater.inflate(R.layout.fragment_attendance_bottomsheet, null);

        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.layout_title);
        relativeLayout.setVisibility(View.GONE);
        ListView listView = (ListView) view.findViewById(R.id.listview_attendance_bottom);
        final List<FilterTypeModel> modelList = FilterTypeModel.getFilterByMenuId("9");
        listView.setAdapter(new CategoryAdapter(getActivity(), R.layout.item_school, modelList));
        final Dialog mBottomSheetDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The key is stored both as a string for the request's FilterType and as an int
                // for the submit check. The previous category list is removed and its label reset
                // because it belonged to the old category.
                preferences.putString(R.string.pref_filter_selected_trans_id, "" + modelList.get(position).getKey())
                        .putInt(R.integer.pref_filter_type_id, modelList.get(position).getKey())
                        .putBoolean(R.bool.pref_filter_selected_status, true);
                preferences.remove(R.string.pref_filter_selected_trans_id_list);
                mSelectedCListTV.setText(getString(R.string.selected_count));
                setTextWithColor(mSelectedCategoryTV, modelList.get(position).getValue(), true);
                mCategoryLabelTV.setText(getString(R.string.select_txt) + " " + modelList.get(position).getValue());
                // A non-zero key shows the list row, and a value of "None" hides it whatever the
                // key. Example: key 0 with value "None" hides the row, while key 0 with any other
                // value leaves visibility unchanged.
                if (modelList.get(position).getKey() != 0) {
                    mCategoryListLayout.setVisibility(View.VISIBLE);
                }
                if (modelList.get(position).getValue().equals("None")) {
                    mCategoryListLayout.setVisibility(View.GONE);
                }

                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * The list goes to mSchoolList rather than to super, so ArrayAdapter's own list stays empty;
     * getCount and getView are overridden to read mSchoolList, and the click listener reads
     * modelList directly.
     */
    public class CategoryAdapter extends ArrayAdapter<FilterTypeModel> {
        private List<FilterTypeModel> mSchoolList;
        protected LayoutInflater inflater;

        public CategoryAdapter(Context context, int textViewResourceId, List<FilterTypeModel> objects) {
            super(context, textViewResourceId);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mSchoolList = objects;
        }

        @Override
        public int getCount() {
            return mSchoolList.size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (null == view) {
                // A recycled row is reused and only inflated when convertView is null; the text is
                // set every time because the row may have shown another item.
                view = inflater.inflate(R.layout.item_school, null);
            }
            CheckedTextView textView = (CheckedTextView) view.findViewById(R.id.item_schoolname);
            textView.setText(mSchoolList.get(position).getValue());
            return view;
        }

    }

    /**
     * Same pattern as CategoryAdapter, for recipient types: rows and count come from mSchoolList,
     * not from ArrayAdapter's internal list.
     */
    public class SendToAdapter extends ArrayAdapter<RecipientTypeModel> {
        private List<RecipientTypeModel> mSchoolList;
        protected LayoutInflater inflater;

        public SendToAdapter(Context context, int textViewResourceId, List<RecipientTypeModel> objects) {
            super(context, textViewResourceId);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mSchoolList = objects;
        }

        @Override
        public int getCount() {
            return mSchoolList.size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (null == view) {
                view = inflater.inflate(R.layout.item_school, null);
            }
            CheckedTextView textView = (CheckedTextView) view.findViewById(R.id.item_schoolname);
            textView.setText(mSchoolList.get(position).getValue());
            return view;
        }

    }

    /**
     * Updates the summary label chosen by key with the given text. Only key 1 has side effects: it
     * resets the category to "None", stores filter type 0 with its status flag, and writes a
     * one-element category list through callTrans. Keys other than 1, 2, 3, 4, 6 and 7 do nothing.
     */
    public void updateSelectedDetails(int key, String values, boolean selection) {
        switch (key) {
            case 1:
                setTextWithColor(mSelectedCategoryTV, "None", true);
                // After a board change this list is non-empty, so the category-list check at
                // submit passes until a new category is picked, which removes the list again.
                callTrans();
                preferences.putString(R.string.pref_filter_selected_trans_id, "0")
                        .putInt(R.integer.pref_filter_type_id, 0)
                        .putBoolean(R.bool.pref_filter_selected_status, true);
                setTextWithColor(mSelectedBoardTV, values, selection);
                break;
            case 2:
                setTextWithColor(mSelectedClassTV, values, selection);
                break;
            case 3:
                setTextWithColor(mSelectedSectionTV, values, selection);
                break;
            case 4:
                setTextWithColor(mSelectedStudentTV, values, selection);
                break;
            case 7:
                setTextWithColor(mSelectedGroupTV, values, selection);
                break;
            case 6:
                setTextWithColor(mSelectedCListTV, values, selection);
                break;
        }
    }

    /**
     * Writes a one-element list holding the fixed all-zero ID string as the selected category
     * list.
     */
    private void callTrans() {
        ArrayList<String> list = new ArrayList<>();
        list.clear();
        list.add("00000000-0000-0000-0000-000000000000");
        preferences.putListString(R.string.pref_filter_selected_trans_id_list, list);
    }


    /**
     * Builds the request body as one object under "UpdateAssignment". Content comes from mItems,
     * school and user IDs from UserDetailsModel, and subject, type, attachment, EOD and all
     * selections from preferences. An exception is printed and the partly filled object is still
     * returned.
     */
    private JSONObject createAssignmentJson(int grouptype, int approvedstatus) {
        JSONObject jsonObject = new JSONObject();
        JSONObject assignmentJson = new JSONObject();
        try {
            assignmentJson.put("TransID", "00000000-0000-0000-0000-000000000000");
            assignmentJson.put("SchoolTransID", UserDetailsModel.getUser().getSchoolTransID());
            assignmentJson.put("AcadamicTransID", preferences.getString(R.string.pref_current_academic_trans_id));
            assignmentJson.put("SubjectTransID", preferences.getString(R.string.pref_selected_subject_trans_id));
            assignmentJson.put("AssignmentType", preferences.getString(R.string.pref_selected_assignment_type_trans_id));
            assignmentJson.put("AssignmentDate", getCurrentDate());
            assignmentJson.put("AssignmentDescription", mItems.mAssignmentDescription);
            assignmentJson.put("AssignmentTitle", mItems.mAssignmentTitle);
            assignmentJson.put("DueDate", mItems.mAssignmentDueDate);
            assignmentJson.put("Attachment", preferences.getString(R.string.pref_attachment));
            // ApprovedStatus and GroupType are sent as strings, built by concatenating the ints
            // with an empty string.
            assignmentJson.put("ApprovedStatus", "" + approvedstatus);
            assignmentJson.put("IsAttachment", mItems.isAssignmentAttachment);
            assignmentJson.put("ApprovedBy", "00000000-0000-0000-0000-000000000000");
            assignmentJson.put("ApprovedDate", "");
            assignmentJson.put("GroupType", "" + grouptype);
            assignmentJson.put("MessageLanguage", "0");
            // EodTime is added only when the EOD preference is true; otherwise only IsEod false is
            // sent.
            if (preferences.getBoolean(R.bool.pref_school_is_eod_selected)) {
                assignmentJson.put("EodTime", preferences.getString(R.string.pref_selected_eod_time));
                assignmentJson.put("IsEod", true);
            } else {
                assignmentJson.put("IsEod", false);
            }
            // This is the category key stored as a string when a category is picked, or "0" after
            // a board change.
            assignmentJson.put("FilterType", preferences.getString(R.string.pref_filter_selected_trans_id));
            assignmentJson.put("CommunicationType", "9");
            assignmentJson.put("UserTransID", UserDetailsModel.getUser().getTransID());
            // An empty or absent category list becomes a one-element array through filterArray.
            assignmentJson.put("FilterTransID", filterArray(preferences.getListString(R.string.pref_filter_selected_trans_id_list)));
            assignmentJson.put("AssignmentDetails", eventDetails());
            jsonObject.put("UpdateAssignment", assignmentJson);
            // The full request JSON is written to the log at error level each time an assignment
            // is built.
            Log.e("json : ", "" + assignmentJson.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Prefixes the argument with a PNG base64 data-URI header; for example, "abc" becomes
     * "data:image/png;base64,abc".
     */
    private String getAttachmentData(String encryptedAttachmentFileName) {
        return String.format("data:image/png;base64,%s", encryptedAttachmentFileName);
    }

    /**
     * Adds the ID array matching the recipient type (4 classes, 5 sections, 6 students, 8 groups)
     * and always adds the board array. Example: recipient type 5 gives SectionTransID and
     * BoardTransID only; type 2 gives only BoardTransID.
     */
    private JSONObject eventDetails() {
        JSONObject SendMessageDetails = new JSONObject();
        try {
            if (preferences.getInt(R.integer.pref_recipient_type_id) == 4) {
                SendMessageDetails.put("ClassTransID", filterArray(preferences.getListString(R.string.pref_selected_class_list)));
            }
            if (preferences.getInt(R.integer.pref_recipient_type_id) == 5) {
                SendMessageDetails.put("SectionTransID", filterArray(preferences.getListString(R.string.pref_selected_section_list)));
            }
            if (preferences.getInt(R.integer.pref_recipient_type_id) == 6) {
                SendMessageDetails.put("StudentsTransID", filterArray(preferences.getListString(R.string.pref_selected_student_list)));
            }
            if (preferences.getInt(R.integer.pref_recipient_type_id) == 8) {
                SendMessageDetails.put("GroupTransID", filterArray(preferences.getListString(R.string.pref_selected_group_list)));
            }
            SendMessageDetails.put("BoardTransID", filterArray(preferences.getListString(R.string.pref_selected_board_list)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return SendMessageDetails;
    }

    /**
     * Copies the strings in order, duplicates included; an empty list yields a one-element array
     * holding the fixed all-zero ID string instead of an empty array.
     */
    JSONArray filterArray(ArrayList<String> list) {
        JSONArray jsonArray = new JSONArray();
        if (list.size() != 0 && list != null) {
            for (int i = 0; i < list.size(); i++) {
                jsonArray.put(list.get(i));
            }
        } else {
            jsonArray.put("00000000-0000-0000-0000-000000000000");
        }
        return jsonArray;
    }

    /**
     * Calls the default only, so the fragment adds no items of its own; the options menu is
     * enabled so the home item still reaches onOptionsItemSelected.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home clears the same selection keys as a board change, apart from the recipient keys,
        // pops the back stack and opens CreateAssignmentFragment. It returns true so the activity
        // does not handle home again; other items return false.
        if (item.getItemId() == android.R.id.home) {
            preferences.remove(R.bool.pref_class_selected_status)
                    .remove(R.bool.pref_section_selected_status)
                    .remove(R.bool.pref_group_selected_status)
                    .remove(R.bool.pref_filter_selected_status)
                    .remove(R.string.pref_selected_staff_list)
                    .remove(R.string.pref_filter_selected_trans_id_list)
                    .remove(R.string.pref_selected_group_list)
                    .remove(R.string.pref_selected_class_list)
                    .remove(R.string.pref_selected_section_list)
                    .remove(R.string.pref_selected_student_list);
            getActivity().getSupportFragmentManager().popBackStackImmediate("", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            ((CommunicationActivity) mActivity).setNewFragment(new CreateAssignmentFragment(), "", false);
            return true;
        }
        return false;
    }
}
