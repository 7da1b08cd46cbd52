/*
 * Collects who should receive a notification and sends it to the server. The notification's title,
 * description, priority and attachment flag arrive as a serialized item in the fragment arguments.
 * Each row opens either a shared bottom-sheet fragment, given a numeric mode from 1 to 7, or a
 * local list dialog. Choices are kept in the inherited preferences store rather than in fields, so
 * the validation and request-building code reads them back from there. Submit checks those values
 * in a fixed order, asks for confirmation, builds a JSON body, turns it into the request type with
 * Gson and posts it through the dynamic Retrofit service. When the response is not a failure, the
 * back stack is popped and the notification list fragment opens.
 */
package com.cylelin.stafftrackidon.fragments.communication.notification;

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
import com.cylelin.stafftrackidon.parser.communication.notification.NotificationUpdateBaseParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.notifications.NotificationUpdateRequestParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.notifications.SchoolNotificationDetails;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.notifications.UpdateSchoolNotification;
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
 * One screen that gathers recipients. It depends on the inherited preferences, layoutInflater,
 * mActivity and helpers such as setTextWithColor, setGone, setVisible, showToast and
 * getCurrentDate.
 */
public class NotificationReceiverFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Tappable rows, one per choice. Picking a recipient type shows or hides the class, section,
     * student and group rows.
     */
    private LinearLayout mBoardLayout, mCategoryLayout, mCategoryListLayout, mRecipientLayout, mClassLayout, mSectionLayout, mStudentsLayout, mStaffLayout, mGroupLayout;
    /**
     * Rows that show the current choice for each row. Most are rewritten by updateSelectedDetails,
     * showSelectCategoryList, showSelectSendToList or clearDetailsCount.
     */
    private TextView mSelectedBoardTV, mSelectedCategoryTV, mSelectedCListTV, mSelectedRecipientTV, mSelectedClassTV, mSelectedSectionTV, mSelectedStudentTV, mSelectedStaffTV, mSelectedGroupTV;
    /**
     * Titles of the category-list, class and group rows. They are rewritten to "select" plus the
     * chosen category or recipient name.
     */
    private TextView mCategoryLabelTV, mClassLabelTV, mGroupLabelTV;
    /**
     * Notification content read once in onCreate. Its title, description, priority and attachment
     * flag go into the request body. It stays null if the argument is missing, because that
     * exception is only printed.
     */
    private EventsItem mItems;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Needed so that onOptionsItemSelected receives the toolbar home item.
            setHasOptionsMenu(true);
            // The key must match the one the caller used to put the item in the bundle. The same
            // string is also passed to every bottom sheet opened below.
            mItems = (EventsItem) getArguments().getSerializable("NOTIFICAIONITEM");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each row layout and the submit button use this fragment as their click listener, so all
        // taps go through onClick, which picks the action by view ID.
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

        mCategoryLabelTV = (TextView) view.findViewById(R.id.events_category_list);
        mClassLabelTV = (TextView) view.findViewById(R.id.events_class_list);
        mGroupLabelTV = (TextView) view.findViewById(R.id.events_group_list);

        Button submit = (Button) view.findViewById(R.id.button_submit);
        submit.setOnClickListener(this);
        // Both analytics calls run each time the view is created, not just the first time the
        // screen is shown.
        Analytics.event("[Notification] NotificationReciverSelection Screen").logScreen();
        Analytics.event("[Notification] ClickedViewReceiver").logEvent();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after the views exist, so the board row can be hidden here.
        super.onActivityCreated(savedInstanceState);

        try {
            // With exactly one login board, the board row is hidden and that board's ID is stored
            // as the selected board list. Every later "choose board first" check then passes
            // without the user picking one. With zero boards or two or more, nothing is stored and
            // the row stays visible. Any exception here, for example if the board list is not yet
            // loaded, is printed and ignored.
            int boardSize = LoginBoardModel.getLoginBoardList().size();
            if (boardSize == 1) {
                setGone(mBoardLayout);
                ArrayList<String> boardList = new ArrayList<>();
                for (int i = 0; i < boardSize; i++)
                    boardList.add(LoginBoardModel.getLoginBoardList().get(i).getBoardTransID());
                preferences.putListString(R.string.pref_selected_board_list, boardList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Sheet modes used below: 1 board, 2 class, 3 section, 4 student, 5 staff, 6 category
        // list, 7 group. updateSelectedDetails handles results under the same numbers. Most rows
        // require a stored board first. Section requires a class, student requires a section, and
        // category list requires a category.
        switch (view.getId()) {
            case R.id.events_receiver_board_layout:
                // Changing the board clears the class, section, student, group, staff and
                // category-list selections and their flags before reopening the board sheet. This
                // stops a submit from sending IDs chosen under a previous board.
                preferences.remove(R.bool.pref_class_selected_status)
                        .remove(R.bool.pref_section_selected_status)
                        .remove(R.bool.pref_student_selected_status)
                        .remove(R.string.pref_selected_student_list)
                        .remove(R.bool.pref_group_selected_status)
                        .remove(R.bool.pref_filter_selected_status)
                        .remove(R.string.pref_selected_staff_list)
                        .remove(R.string.pref_filter_selected_trans_id_list)
                        .remove(R.string.pref_selected_group_list)
                        .remove(R.string.pref_selected_class_list)
                        .remove(R.string.pref_selected_section_list);
                // Mode 1 opens the board picker. The stores cleared above are refilled only by
                // later choices made under the new board.
                setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(), getString(R.string.bottom_sheet_selected_id), 1,
                        "Sheet", "NOTIFICAIONITEM").show(getFragmentManager(), R.id.bottomsheet);
                break;

            case R.id.events_receiver_category_layout:
                // The board check reads only the stored list. Its size decides whether the
                // category dialog may open.
                if (preferences.getListString(R.string.pref_selected_board_list).size() == 0 || preferences.getListString(R.string.pref_selected_board_list) == null) {
                    showToast(getString(R.string.msg_choose_board));
                    return;
                }
                showSelectCategoryList();
                break;

            case R.id.events_receiver_category_list_layout:
                // The category ID is set either by showSelectCategoryList or, after a board pick,
                // to "0" by updateSelectedDetails. Either way the string is non-empty and the
                // category-list sheet can open.
                if (preferences.getString(R.string.pref_filter_selected_trans_id).isEmpty() || preferences.getString(R.string.pref_filter_selected_trans_id) == null) {
                    showToast(getString(R.string.msg_choose_category));
                    return;
                }
                setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(), getString(R.string.bottom_sheet_selected_id), 6,
                        "Sheet", "NOTIFICAIONITEM").show(getFragmentManager(), R.id.bottomsheet);
                break;

            case R.id.events_receiver_class_layout:
                if (preferences.getListString(R.string.pref_selected_board_list).size() == 0 || preferences.getListString(R.string.pref_selected_board_list) == null) {
                    showToast(getString(R.string.msg_choose_board));
                    return;
                }
                // Mode 2 opens the class picker. The sheet writes the class list that the section
                // row checks for below.
                setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(), getString(R.string.bottom_sheet_selected_id), 2,
                        "Sheet", "NOTIFICAIONITEM").show(getFragmentManager(), R.id.bottomsheet);
                break;

            case R.id.events_receiver_group_layout:
                if (preferences.getListString(R.string.pref_selected_board_list).size() == 0 || preferences.getListString(R.string.pref_selected_board_list) == null) {
                    showToast(getString(R.string.msg_choose_board));
                    return;
                }
                // Mode 7 opens the group picker. It only needs a board, not a class.
                setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(), getString(R.string.bottom_sheet_selected_id), 7,
                        "Sheet", "NOTIFICAIONITEM").show(getFragmentManager(), R.id.bottomsheet);
                break;

            case R.id.events_receiver_recipient_layout:
                // The recipient dialog only needs a board. Picking a recipient resets every class,
                // section, student and group selection.
                if (preferences.getListString(R.string.pref_selected_board_list).size() == 0 || preferences.getListString(R.string.pref_selected_board_list) == null) {
                    showToast(getString(R.string.msg_choose_board));
                    return;
                }
                showSelectSendToList();
                break;

            case R.id.events_receiver_section_layout:
                // Sections depend on the classes already picked, so an empty class list blocks
                // this sheet.
                if (preferences.getListString(R.string.pref_selected_class_list).size() == 0 || preferences.getListString(R.string.pref_selected_class_list) == null) {
                    showToast(getString(R.string.msg_choose_class));
                    return;
                }
                setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(), getString(R.string.bottom_sheet_selected_id), 3,
                        "Sheet", "NOTIFICAIONITEM").show(getFragmentManager(), R.id.bottomsheet);
                break;

            case R.id.events_receiver_staff_layout:
                if (preferences.getListString(R.string.pref_selected_board_list).size() == 0 || preferences.getListString(R.string.pref_selected_board_list) == null) {
                    showToast(getString(R.string.msg_choose_board));
                    return;
                }
                // Mode 5 opens the staff picker. The staff list is never cleared by a recipient
                // change and is always sent.
                setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(), getString(R.string.bottom_sheet_selected_id), 5,
                        "Sheet", "NOTIFICAIONITEM").show(getFragmentManager(), R.id.bottomsheet);
                break;

            case R.id.events_receiver_student_layout:
                // Students depend on the stored section list, so an empty section list blocks this
                // sheet.
                if (preferences.getListString(R.string.pref_selected_section_list).size() == 0 || preferences.getListString(R.string.pref_selected_section_list) == null) {
                    showToast(getString(R.string.msg_choose_section));
                    return;
                }
                setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(), getString(R.string.bottom_sheet_selected_id), 4,
                        "Sheet", "NOTIFICAIONITEM").show(getFragmentManager(), R.id.bottomsheet);
                break;

            // Submit checks in this order: board, category, category list, recipient, class,
            // section, student, group, then a final "nothing chosen" check. Only the first failing
            // check shows a toast.
            case R.id.button_submit: {

                if (preferences.getListString(R.string.pref_selected_board_list).size() == 0 || preferences.getListString(R.string.pref_selected_board_list) == null) {
                    showToast(getString(R.string.msg_choose_board));
                    return;
                } else if (preferences.getString(R.string.pref_filter_selected_trans_id).isEmpty() || preferences.getString(R.string.pref_filter_selected_trans_id) == null) {
                    showToast(getString(R.string.msg_choose_category));
                    return;
                } else if (preferences.getBoolean(R.bool.pref_filter_selected_status) != false && preferences.getInt(R.integer.pref_filter_type_id) != 0 && (preferences.getListString(R.string.pref_filter_selected_trans_id_list).size() == 0 || preferences.getListString(R.string.pref_filter_selected_trans_id_list) == null)) {
                    showToast(getString(R.string.msg_choose_category_list));
                    return;
                } else if (preferences.getString(R.string.pref_recipient_selected_trans_id).isEmpty() || preferences.getString(R.string.pref_recipient_selected_trans_id) == null) {
                    showToast(getString(R.string.msg_choose_send_to));
                    return;
                } else if (preferences.getBoolean(R.bool.pref_class_selected_status) != false && (preferences.getListString(R.string.pref_selected_class_list).size() == 0 || preferences.getListString(R.string.pref_selected_class_list) == null)) {
                    showToast(getString(R.string.msg_choose_class));
                    return;
                } else if (preferences.getBoolean(R.bool.pref_section_selected_status) != false && (preferences.getListString(R.string.pref_selected_section_list).size() == 0 || preferences.getListString(R.string.pref_selected_section_list) == null)) {
                    showToast(getString(R.string.msg_choose_section));
                    return;
                } else if (preferences.getBoolean(R.bool.pref_student_selected_status) != false && (preferences.getListString(R.string.pref_selected_student_list).size() == 0 || preferences.getListString(R.string.pref_selected_student_list) == null)) {
                    showToast(getString(R.string.msg_choose_student));
                    return;
                } else if (preferences.getBoolean(R.bool.pref_group_selected_status) != false && (preferences.getListString(R.string.pref_selected_group_list).size() == 0 || preferences.getListString(R.string.pref_selected_group_list) == null)) {
                    showToast(getString(R.string.msg_choose_group));
                    return;
                } else if (preferences.getInt(R.integer.pref_filter_type_id) == 0 && preferences.getInt(R.integer.pref_recipient_type_id) == 0 && preferences.getListString(R.string.pref_selected_staff_list).size() == 0) {
                    showToast("You have not selected any things");
                    return;
                } else {
                    showDialog();
                }
            }
            break;
        }
    }

    /**
     * Shows a confirmation dialog. The request is only sent when the user taps "Yes".
     */
    private void showDialog() {
        PopUp.showCustomAlertDialog(mActivity, getString(R.string.msg_confirmation),
                "Do you want to create Notification?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Recipient types 4, 5, 6 and 8, which are the ones that open the class,
                        // section, student or group rows, are sent as GroupType 0. Any other type
                        // is sent as its own number. For example, recipient 5 gives 0 and
                        // recipient 2 gives 2.
                        int type = preferences.getInt(R.integer.pref_recipient_type_id) == 4 || preferences
                                .getInt(R.integer.pref_recipient_type_id) == 5 || preferences
                                .getInt(R.integer.pref_recipient_type_id) == 6 || preferences
                                .getInt(R.integer.pref_recipient_type_id) == 8 ? 0 : preferences
                                .getInt(R.integer.pref_recipient_type_id);
                        // Users with role 7 send ApprovedStatus 1. Every other role sends 0.
                        int status = UserDetailsModel.getUser().getUserRole() == 7 ? 1 : 0;
                        updateNotification(type, status);
                    }
                }, "Yes", "No");
    }

    /**
     * Applies a selection result. The case numbers match the sheet modes opened in onClick. An
     * sType outside 1 to 7 is ignored.
     */
    public void updateSelectedDetails(int sType, String data, boolean isSelected) {
        switch (sType) {
            case 1:
                // A board pick resets the category to "None", with filter ID "0", type 0 and the
                // flag set. callTrans then replaces the category-list IDs. Together these make the
                // category checks on submit pass without a new category choice.
                setTextWithColor(mSelectedCategoryTV, "None", true);
                preferences.putString(R.string.pref_filter_selected_trans_id, "0")
                        .putInt(R.integer.pref_filter_type_id, 0)
                        .putBoolean(R.bool.pref_filter_selected_status, true);
                callTrans();
                setTextWithColor(mSelectedBoardTV, data, isSelected);
                break;
            case 2:
                // Each of cases 2 to 7 writes data to its row and then passes the same text to
                // setTextWithColor, which also receives the isSelected state.
                mSelectedClassTV.setText(data);
                setTextWithColor(mSelectedClassTV, data, isSelected);
                break;
            case 3:
                mSelectedSectionTV.setText(data);
                setTextWithColor(mSelectedSectionTV, data, isSelected);
                break;
            case 4:
                mSelectedStudentTV.setText(data);
                setTextWithColor(mSelectedStudentTV, data, isSelected);
                break;
            case 5:
                mSelectedStaffTV.setText(data);
                setTextWithColor(mSelectedStaffTV, data, isSelected);
                break;
            case 6:
                mSelectedCListTV.setText(data);
                setTextWithColor(mSelectedCListTV, data, isSelected);
                break;
            case 7:
                mSelectedGroupTV.setText(data);
                setTextWithColor(mSelectedGroupTV, data, isSelected);
                break;
        }
    }

    /**
     * Replaces the stored category-list IDs with a one-element list holding the fixed all-zero ID
     * string. That single value is then sent as FilterTransID.
     */
    private void callTrans() {
        ArrayList<String> list = new ArrayList<>();
        list.clear();
        list.add("" + "00000000-0000-0000-0000-000000000000");
        preferences.putListString(R.string.pref_filter_selected_trans_id_list, list);
    }

    /**
     * createUpdateNotificationJson builds a JSON string, and Gson maps it onto
     * NotificationUpdateRequestParser. The JSON keys therefore only reach the request if they
     * match that class's fields as Gson maps them. If building the call throws, no loading dialog
     * is shown and nothing is sent.
     */
    private void updateNotification(int type, int status) {
        try {
            Call<NotificationUpdateBaseParser> resultSchoolNotification = TrackidonStaffApplication.
                    getInstance().getDynamicService().updateNotification(new Gson().fromJson(createUpdateNotificationJson(type, status),
                    NotificationUpdateRequestParser.class));
            // The loading dialog is shown before enqueue and dismissed in both callbacks, so every
            // outcome closes it.
            final Dialog pDialog = Utils.showLoadingDialog(getActivity());
            if (pDialog != null)
                pDialog.show();
            resultSchoolNotification.enqueue(new Callback<NotificationUpdateBaseParser>() {
                @Override
                public void onResponse(Call<NotificationUpdateBaseParser> call, Response<NotificationUpdateBaseParser> response) {
                    try {
                        NotificationUpdateBaseParser base = response.body();
                        // The dialog is dismissed before the body is read. An empty body shows a
                        // failure message and the user stays on this screen.
                        if (pDialog != null)
                            pDialog.dismiss();
                        if (base == null) {
                            showToast("Failed to create Notification");
                            return;
                        }
                        // Response code 0 logs a failure event, shows the server's message and
                        // keeps the user here. Code 1 logs a success event. Any other code logs
                        // nothing but still falls through and leaves the screen, just as code 1
                        // does.
                        if (base.getUpdateSchoolNotificationsResult().getResponseCode() == 0) {
                            Analytics.event("[Portion] ClickedCreatePortion")
                                    .prop("CategoryType", "" + mSelectedCategoryTV.getText())
                                    .prop("reciepentType", "" + mSelectedRecipientTV.getText())
                                    .prop("Response", "Failure")
                                    .prop("responseMessage", base.getUpdateSchoolNotificationsResult().getResponseMessage()).logEvent();
                            showToast(base.getUpdateSchoolNotificationsResult().getResponseMessage());
                            return;
                        } else if (base.getUpdateSchoolNotificationsResult().getResponseCode() == 1) {
                            Analytics.event("[Portion] ClickedCreatePortion")
                                    .prop("CategoryType", "" + mSelectedCategoryTV.getText())
                                    .prop("reciepentType", "" + mSelectedRecipientTV.getText())
                                    .prop("Response", "Success")
                                    .prop("responseMessage", base.getUpdateSchoolNotificationsResult().getResponseMessage()).logEvent();
                        }
                        // Pops the back stack and opens the notification list with the
                        // NOTIFICATIONS menu ID. mActivity must be a CommunicationActivity, or the
                        // cast throws and the catch only prints it.
                        getActivity().getSupportFragmentManager().popBackStackImmediate("", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        Bundle bundle = new Bundle();
                        bundle.putInt("fragment_menu_id", DynamicMenu.NOTIFICATIONS);
                        ((CommunicationActivity) mActivity).setNewFragment(setBundle(new NotificationFragment(), bundle), "", false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<NotificationUpdateBaseParser> call, Throwable t) {
                    if (pDialog != null)
                        pDialog.dismiss();
                    // ConnectException gets a connection toast. Any other failure gets a general
                    // failure toast.
                    if (t instanceof ConnectException)
                        showToast("Failed to connect server");
                    else
                        showToast("Failed to create Notification");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the filter types for communication type "13" in a full-width dialog at the bottom of
     * the screen. It reuses the attendance bottom-sheet layout with its title bar hidden.
     */
    private void showSelectCategoryList() {
        View view = layoutInflater.inflate(R.layout.fragment_attendance_bottomsheet, null);
        RelativeLayout mRl = (RelativeLayout) view.findViewById(R.id.layout_title);
        mRl.setVisibility(View.GONE);
        ListView schoolList = (ListView) view.findViewById(R.id.listview_attendance_bottom);
        final List<FilterTypeModel> modelList = FilterTypeModel.getFilterByMenuId("13");
        schoolList.setAdapter(new CategoryAdapter(getActivity(), R.layout.item_school, modelList));
        final Dialog mBottomSheetDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        schoolList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Stores the key both as a string, which the category checks and the JSON
                // FilterType read, and as an int, which the category-list and final checks read.
                // It also drops the old category-list IDs so items from an earlier category are
                // not sent.
                preferences.putString(R.string.pref_filter_selected_trans_id, "" + modelList.get(position).getKey())
                        .putInt(R.integer.pref_filter_type_id, modelList.get(position).getKey())
                        .putBoolean(R.bool.pref_filter_selected_status, true)
                        .remove(R.string.pref_filter_selected_trans_id_list);
                setTextWithColor(mSelectedCategoryTV, modelList.get(position).getValue(), true);
                mCategoryLabelTV.setText(getString(R.string.select_txt) + " " + modelList.get(position).getValue());
                // A non-zero key shows the category-list row. The text "None" hides it even if its
                // key is non-zero. A key of 0 with any other text leaves the row as it was.
                if (modelList.get(position).getKey() != 0)
                    mCategoryListLayout.setVisibility(View.VISIBLE);
                if (modelList.get(position).getValue().equals("None"))
                    mCategoryListLayout.setVisibility(View.GONE);

                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * List adapter for filter types. super gets no items, so the count and every row come from
     * mSchoolList instead of ArrayAdapter's own storage.
     */
    public class CategoryAdapter extends ArrayAdapter<FilterTypeModel> {
        protected LayoutInflater inflater;
        private List<FilterTypeModel> mSchoolList;

        public CategoryAdapter(Context context, int textViewResourceId, List<FilterTypeModel> list) {
            super(context, textViewResourceId);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mSchoolList = list;
        }

        @Override
        public int getCount() {
            return mSchoolList.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given. Only the text is set, and the checked state
            // of the CheckedTextView is never changed.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_school, null);
            }
            CheckedTextView textView = (CheckedTextView) convertView.findViewById(R.id.item_schoolname);
            textView.setText(mSchoolList.get(position).getValue());
            return convertView;
        }
    }

    /**
     * Shows the recipient types for communication type "13" in the same bottom dialog style as the
     * category list.
     */
    private void showSelectSendToList() {
        View view = layoutInflater.inflate(R.layout.fragment_attendance_bottomsheet, null);
        RelativeLayout mRl = (RelativeLayout) view.findViewById(R.id.layout_title);
        mRl.setVisibility(View.GONE);
        ListView schoolList = (ListView) view.findViewById(R.id.listview_attendance_bottom);
        final List<RecipientTypeModel> modelList = RecipientTypeModel.getRecipientByMenuId("13");
        schoolList.setAdapter(new SendToAdapter(getActivity(), R.layout.item_school, modelList));
        final Dialog mBottomSheetDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        schoolList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                setTextWithColor(mSelectedRecipientTV, modelList.get(position).getValue() + " is selected", true);
                int i = modelList.get(position).getKey();
                // The display name is stored as the recipient selection. The submit check only
                // needs it to be non-empty. The key is stored as the recipient type, which decides
                // GroupType and which detail array is sent.
                preferences.putString(R.string.pref_recipient_selected_trans_id, modelList.get(position).getValue())
                        .putInt(R.integer.pref_recipient_type_id, i);
                // Clearing must come before the switch, which then sets the one flag the new type
                // needs. Running it afterwards would wipe that flag and skip the matching submit
                // check.
                clearDetailsCount();
                // Types 0 to 2 hide every extra row. Type 4 shows class, type 5 shows class and
                // section, type 6 shows class, section and student, and type 8 shows only group.
                // Any other key leaves the rows as they were, with all four flags cleared.
                switch (i) {
                    case 0:
                    case 1:
                    case 2:
                        setGone(mClassLayout);
                        setGone(mSectionLayout);
                        setGone(mStudentsLayout);
                        setGone(mGroupLayout);
                        break;

                    case 4:
                        mSelectedClassTV.setText(getString(R.string.selected_count));
                        setVisible(mClassLayout);
                        preferences.putBoolean(R.bool.pref_class_selected_status, true);
                        mClassLabelTV.setText(getString(R.string.select_txt) + " " + modelList.get(position).getValue());
                        setGone(mSectionLayout);
                        setGone(mStudentsLayout);
                        setGone(mGroupLayout);
                        break;

                    case 5:
                        preferences.putBoolean(R.bool.pref_section_selected_status, true);
                        setVisible(mClassLayout);
                        setVisible(mSectionLayout);
                        setGone(mStudentsLayout);
                        setGone(mGroupLayout);
                        break;

                    case 6:
                        preferences.putBoolean(R.bool.pref_student_selected_status, true);
                        setVisible(mClassLayout);
                        setVisible(mSectionLayout);
                        setVisible(mStudentsLayout);
                        setGone(mGroupLayout);
                        break;

                    case 8:
                        preferences.putBoolean(R.bool.pref_group_selected_status, true);
                        mGroupLabelTV.setText(getString(R.string.select_txt) + " " + modelList.get(position).getValue());
                        setGone(mClassLayout);
                        setGone(mSectionLayout);
                        setGone(mStudentsLayout);
                        setVisible(mGroupLayout);
                        break;
                }
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Same pattern as CategoryAdapter for recipient types. Its rows and count come from
     * mSchoolList.
     */
    public class SendToAdapter extends ArrayAdapter<RecipientTypeModel> {
        protected LayoutInflater inflater;
        private List<RecipientTypeModel> mSchoolList;

        public SendToAdapter(Context context, int textViewResourceId, List<RecipientTypeModel> list) {
            super(context, textViewResourceId);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mSchoolList = list;
        }

        @Override
        public int getCount() {
            return mSchoolList.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_school, null);
            }
            CheckedTextView textView = (CheckedTextView) convertView.findViewById(R.id.item_schoolname);
            textView.setText(mSchoolList.get(position).getValue());
            return convertView;
        }
    }


    /**
     * Removes the class, section, student and group lists and their flags, and resets those four
     * rows to the count text. The staff list and the category choice are kept.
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
     * Builds the request object directly, with the same fields as the JSON builder. It differs in
     * that FilterType is empty, lists are built by filterStringArray and the details come from
     * eventDetailsParser.
     */
    private NotificationUpdateRequestParser getUpdateNotificationParam(int type, int status) {
        NotificationUpdateRequestParser mParser = new NotificationUpdateRequestParser();
        UpdateSchoolNotification mNotification = new UpdateSchoolNotification();
        mNotification.setTransID("" + "00000000-0000-0000-0000-000000000000");
        mNotification.setApprovedBy("00000000-0000-0000-0000-000000000000");
        mNotification.setSchoolTransID(UserDetailsModel.getUser().getSchoolTransID());
        mNotification.setAcadamicTransID(preferences.getString(R.string.pref_current_academic_trans_id));
        mNotification.setNotificationTitle(mItems.mTitle.toString());
        mNotification.setNotificationDescription(mItems.mDescription.toString());
        mNotification.setPriority(mItems.mPriority.toString());
        mNotification.setNotificationDate(getCurrentDate());
        mNotification.setAttachment(preferences.getString(R.string.pref_attachment));
        mNotification.setApprovedStatus("" + status);
        mNotification.setApprovedDate("");
        mNotification.setIsAttachment("" + mItems.isAttachment);
        mNotification.setGroupType("" + type);
        mNotification.setFilterType("");
        mNotification.setCommunicationType("13");
        mNotification.setUserTransID(UserDetailsModel.getUser().getTransID());
        mNotification.setMessageLanguage("0");
        mNotification.setBoardTransID(filterStringArray(preferences.getListString(R.string.pref_selected_board_list)));
        mNotification.setFilterTransID(filterStringArray(preferences.getListString(R.string.pref_filter_selected_trans_id_list)));
        mNotification.setSchoolNotificationDetails(eventDetailsParser());
        mParser.setUpdateSchoolNotification(mNotification);
        Log.i("Notification request**", new Gson().toJson(mParser));

        return mParser;
    }

    /**
     * Fills only the one ID list that matches the recipient type, 4, 5, 6 or 8, and always fills
     * the staff list. Exceptions are printed.
     */
    private SchoolNotificationDetails eventDetailsParser() {
        SchoolNotificationDetails mDetails = new SchoolNotificationDetails();
        try {
            if (preferences.getInt(R.integer.pref_recipient_type_id) == 4) {
                mDetails.setClassTransID(filterStringArray(preferences.getListString(R.string.pref_selected_class_list)));
            }
            if (preferences.getInt(R.integer.pref_recipient_type_id) == 5) {
                mDetails.setSectionTransID(filterStringArray(preferences.getListString(R.string.pref_selected_section_list)));
            }
            if (preferences.getInt(R.integer.pref_recipient_type_id) == 6) {
                mDetails.setStudentsTransID(filterStringArray(preferences.getListString(R.string.pref_selected_student_list)));
            }
            if (preferences.getInt(R.integer.pref_recipient_type_id) == 8) {
                mDetails.setGroupTransID(filterStringArray(preferences.getListString(R.string.pref_selected_group_list)));
            }
            mDetails.setStaffsTransID(filterStringArray(preferences.getListString(R.string.pref_selected_staff_list)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Wraps all fields in an object under "UpdateSchoolNotification". Key spellings such as
     * "AcadamicTransID" are sent exactly as written. If any put throws, the keys added so far stay
     * in child, but the outer object is returned without it.
     */
    private String createUpdateNotificationJson(int type, int status) {
        JSONObject object = new JSONObject();
        JSONObject child = new JSONObject();
        try {
            child.put("TransID", "" + "00000000-0000-0000-0000-000000000000");
            child.put("SchoolTransID", UserDetailsModel.getUser().getSchoolTransID());
            child.put("AcadamicTransID", preferences.getString(R.string.pref_current_academic_trans_id));
            child.put("NotificationTitle", mItems.mTitle.toString());
            child.put("NotificationDescription", mItems.mDescription.toString());
            child.put("Priority", mItems.mPriority.toString());
            child.put("NotificationDate", getCurrentDate());
            child.put("Attachment", preferences.getString(R.string.pref_attachment));
            child.put("ApprovedStatus", "" + status);
            child.put("ApprovedBy", "00000000-0000-0000-0000-000000000000");
            child.put("ApprovedDate", "");
            child.put("IsAttachment", "" + mItems.isAttachment);
            child.put("GroupType", "" + type);
            // Sends the stored category key string. After a board pick this is "0".
            child.put("FilterType", preferences.getString(R.string.pref_filter_selected_trans_id));
            child.put("CommunicationType", "13");
            child.put("UserTransID", UserDetailsModel.getUser().getTransID());
            child.put("MessageLanguage", "0");
            // An empty board or category-list store still sends a one-element array, through
            // filterArray.
            child.put("BoardTransID", filterArray(preferences.getListString(R.string.pref_selected_board_list)));
            child.put("FilterTransID", filterArray(preferences.getListString(R.string.pref_filter_selected_trans_id_list)));
            child.put("SchoolNotificationDetails", eventDetails());

            object.put("UpdateSchoolNotification", child);
            Log.e("json : ", "" + child.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * Adds at most one of the class, section, student or group arrays, chosen by recipient type,
     * and always adds the staff array. For example, type 6 with students a and b and no staff
     * gives StudentsTransID [a, b] and StaffsTransID holding one all-zero ID.
     */
    private JSONObject eventDetails() {
        JSONObject object = new JSONObject();
        try {
            if (preferences.getInt(R.integer.pref_recipient_type_id) == 4) {
                object.put("ClassTransID", filterArray(preferences.getListString(R.string.pref_selected_class_list)));
            }
            if (preferences.getInt(R.integer.pref_recipient_type_id) == 5) {
                object.put("SectionTransID", filterArray(preferences.getListString(R.string.pref_selected_section_list)));
            }
            if (preferences.getInt(R.integer.pref_recipient_type_id) == 6) {
                object.put("StudentsTransID", filterArray(preferences.getListString(R.string.pref_selected_student_list)));
            }
            if (preferences.getInt(R.integer.pref_recipient_type_id) == 8) {
                object.put("GroupTransID", filterArray(preferences.getListString(R.string.pref_selected_group_list)));
            }
            object.put("StaffsTransID", filterArray(preferences.getListString(R.string.pref_selected_staff_list)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Copies the list in order, keeping duplicates. An empty list becomes a one-element array
     * holding the all-zero ID string, so every list key is sent with at least one entry.
     */
    private JSONArray filterArray(ArrayList<String> list) {
        JSONArray array = new JSONArray();
        if (list.size() == 0 || list == null) {
            array.put("" + "00000000-0000-0000-0000-000000000000");
            return array;
        }
        for (int i = 0; i < list.size(); i++) {
            array.put(list.get(i));
        }
        return array;
    }

    /**
     * Same rule as filterArray, but it returns a Java List for the request object built in
     * getUpdateNotificationParam.
     */
    private List<String> filterStringArray(ArrayList<String> list) {
        List<String> array = new ArrayList<>();
        if (list.size() == 0 || list == null) {
            array.add("" + "00000000-0000-0000-0000-000000000000");
            return array;
        }
        for (int i = 0; i < list.size(); i++) {
            array.add(list.get(i));
        }
        return array;
    }

    /**
     * Adds no items of its own. setHasOptionsMenu is needed only for the home item.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

    }

    /**
     * The toolbar home item pops the back stack and goes back to the create screen, where the
     * notification content was entered. Any other item returns false, so other handlers can still
     * process it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().getSupportFragmentManager().popBackStackImmediate("", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                ((CommunicationActivity) mActivity).setNewFragment(new CreateNotificationFragment(), "", false);
                return true;
        }
        return false;
    }
}
