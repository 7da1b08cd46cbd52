/*
 * Collects who should receive a new portion, validates the choices, then posts the portion to the
 * server. The portion content arrives as a PortionItem in the fragment arguments in onCreate;
 * every board, category, recipient, class, section, student, group and staff choice is kept in the
 * shared `preferences` store, not in fields. Those keys are read back on submit, when
 * updatePortionsJson and portionDetails build a JSON request that Gson turns into a
 * PortionsRequestParser for the Retrofit service. The pickers are row layouts: category and
 * recipient open local bottom dialogs, and the others open a BoardClassSectionSheetFragment
 * selected by a mode number. On any response that is not a reported failure, the back stack is
 * popped and PortionsHomeFragment is shown.
 */
package com.cylelin.stafftrackidon.fragments.communication.portions;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.cylelin.stafftrackidon.parser.communication.portion.PortionUpdateBaseParser;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.portions.PortionsRequestParser;
import com.cylelin.stafftrackidon.pojo.portions.PortionItem;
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
 * This class helps you to perform the portion creation
 * by selecting the receiver types and receivers
 */
public class PortionsReceiverFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Clickable picker rows; onClick uses their ids to choose which picker to open, and
     * showSelectSendToList shows or hides the class, section, student and group rows to suit the
     * chosen recipient type.
     */
    private LinearLayout mBoardLayout, mCategoryLayout, mCategoryListLayout, mRecipientLayout, mClassLayout,
            mSectionLayout, mGroupLayout, mStudentsLayout, mStaffLayout;
    /**
     * Summary labels under each picker row, plus the three heading labels (category list, class,
     * group) that are rewritten with the chosen category or recipient name.
     */
    private TextView mSelectedBoardTV, mSelectedCategoryTV, mSelectedCListTV, mSelectedRecipientTV, mSelectedClassTV,
            mSelectedSectionTV, mSelectedStudentTV, mSelectedGroupTV, mSelectedStaffTV, mCategoryLabelTV, mClassLabelTV, mGroupLabelTV;
    /**
     * Portion content from the previous screen; updatePortionsJson reads its title, description,
     * subject id and attachment flag.
     */
    private PortionItem mItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setHasOptionsMenu(true);
            // If the arguments or the "PORTIONITEM" entry are absent, the exception is caught and
            // mItems stays null, so updatePortionsJson later stops at its first mItems read and
            // returns "{}".
            mItems = (PortionItem) getArguments().getSerializable("PORTIONITEM");

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Reuses the events receiver layout; every picker row and the submit button send their
        // clicks to onClick below.
        View layout = layoutInflater.inflate(R.layout.fragment_events_receiver, null);

        mBoardLayout = (LinearLayout) layout.findViewById(R.id.events_receiver_board_layout);
        mBoardLayout.setOnClickListener(this);
        mCategoryLayout = (LinearLayout) layout.findViewById(R.id.events_receiver_category_layout);
        mCategoryLayout.setOnClickListener(this);
        mCategoryListLayout = (LinearLayout) layout.findViewById(R.id.events_receiver_category_list_layout);
        mCategoryListLayout.setOnClickListener(this);
        mRecipientLayout = (LinearLayout) layout.findViewById(R.id.events_receiver_recipient_layout);
        mRecipientLayout.setOnClickListener(this);
        mClassLayout = (LinearLayout) layout.findViewById(R.id.events_receiver_class_layout);
        mClassLayout.setOnClickListener(this);
        mSectionLayout = (LinearLayout) layout.findViewById(R.id.events_receiver_section_layout);
        mSectionLayout.setOnClickListener(this);
        mStudentsLayout = (LinearLayout) layout.findViewById(R.id.events_receiver_student_layout);
        mStudentsLayout.setOnClickListener(this);
        mStaffLayout = (LinearLayout) layout.findViewById(R.id.events_receiver_staff_layout);
        mStaffLayout.setOnClickListener(this);
        mGroupLayout = (LinearLayout) layout.findViewById(R.id.events_receiver_group_layout);
        mGroupLayout.setOnClickListener(this);

        mSelectedBoardTV = (TextView) layout.findViewById(R.id.events_selected_board);
        mSelectedCategoryTV = (TextView) layout.findViewById(R.id.events_selected_category);
        mSelectedCListTV = (TextView) layout.findViewById(R.id.events_selected_category_list);
        mSelectedRecipientTV = (TextView) layout.findViewById(R.id.events_selected_recipient);
        mSelectedClassTV = (TextView) layout.findViewById(R.id.events_selected_class);
        mSelectedSectionTV = (TextView) layout.findViewById(R.id.events_selected_section);
        mSelectedStudentTV = (TextView) layout.findViewById(R.id.events_selected_student);
        mSelectedStaffTV = (TextView) layout.findViewById(R.id.events_selected_staff);
        mSelectedGroupTV = (TextView) layout.findViewById(R.id.events_selected_group);

        mCategoryLabelTV = (TextView) layout.findViewById(R.id.events_category_list);
        mClassLabelTV = (TextView) layout.findViewById(R.id.events_class_list);
        mGroupLabelTV = (TextView) layout.findViewById(R.id.events_group_list);


        Button btnSubmit = (Button) layout.findViewById(R.id.button_submit);
        btnSubmit.setOnClickListener(this);

        // Logs the screen view and a receiver-view event each time the view is created, not only
        // the first time.
        Analytics.event("[Portion] PortionReciverSelection Screen").logScreen();
        Analytics.event("[Notification] ClickedViewReceiver").logEvent();

        return layout;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Runs after the views exist, so setGone can hide the board row.
            int mBoardCount = LoginBoardModel.getLoginBoardList().size();
            // With exactly one board the user has nothing to choose, so its id is stored as the
            // selected board list and the board checks in onClick pass at once; with two or more
            // boards the row stays and the user must pick.
            if (mBoardCount == 1) {
                // only one board: select it automatically and hide the board picker
                setGone(mBoardLayout);
                ArrayList<String> mBoardId = new ArrayList<>();
                for (int i = 0; i < mBoardCount; i++) {
                    mBoardId.add(LoginBoardModel.getLoginBoardList().get(i).getBoardTransID());
                }
                preferences.putListString(R.string.pref_selected_board_list, mBoardId);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {

        // Picker modes passed to BoardClassSectionSheetFragment are 1 board, 2 class, 3 section, 7
        // group, 4 student, 5 staff and 6 category list, the same numbers updateSelectedDetails
        // uses to pick the label to update.
        switch (view.getId()) {
            case R.id.events_receiver_board_layout:
                // Changing the board clears class, section, group, staff, recipient and
                // category-list choices, together with their flags, so selections made under an
                // earlier board are not sent with a new one.
                preferences.remove(R.bool.pref_class_selected_status)
                        .remove(R.string.pref_recipient_selected_trans_id)
                        .remove(R.bool.pref_section_selected_status)
                        .remove(R.bool.pref_group_selected_status)
                        .remove(R.bool.pref_filter_selected_status)
                        .remove(R.string.pref_selected_staff_list)
                        .remove(R.string.pref_filter_selected_trans_id_list)
                        .remove(R.string.pref_selected_group_list)
                        .remove(R.string.pref_selected_class_list)
                        .remove(R.string.pref_selected_section_list);

                setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(), getString(R.string.bottom_sheet_selected_id), 1, "Sheet", "PORTIONITEM")
                        .show(getFragmentManager(), R.id.bottomsheet);
                break;

            case R.id.events_receiver_category_layout:
                // Category, recipient, class, staff and group pickers all need a board first;
                // otherwise a snackbar asks for one.
                if (preferences.getListString(R.string.pref_selected_board_list).size() == 0 || preferences.getListString(R.string.pref_selected_board_list) == null)
                    Utils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.msg_choose_board));
                else
                    showSelectCategoryList();
                break;

            case R.id.events_receiver_category_list_layout:
                // The category list picker needs a category chosen in showSelectCategoryList,
                // which stores its key under this preference.
                if (preferences.getString(R.string.pref_filter_selected_trans_id).isEmpty() || preferences.getString(R.string.pref_filter_selected_trans_id) == null)
                    Utils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.msg_choose_category));
                else
                    setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(), getString(R.string.bottom_sheet_selected_id), 6, "Sheet", "PORTIONITEM")
                            .show(getFragmentManager(), R.id.bottomsheet);
                break;

            case R.id.events_receiver_recipient_layout:
                if (preferences.getListString(R.string.pref_selected_board_list).size() == 0 || preferences.getListString(R.string.pref_selected_board_list) == null)
                    Utils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.msg_choose_board));
                else
                    showSelectSendToList();
                break;

            case R.id.events_receiver_class_layout:
                if (preferences.getListString(R.string.pref_selected_board_list).size() == 0 || preferences.getListString(R.string.pref_selected_board_list) == null)
                    Utils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.msg_choose_board));
                else
                    setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(), getString(R.string.bottom_sheet_selected_id), 2, "Sheet", "PORTIONITEM")
                            .show(getFragmentManager(), R.id.bottomsheet);
                break;

            case R.id.events_receiver_section_layout:
                // Pickers are chained: sections need at least one class and students need at least
                // one section, each checked against the stored list.
                if (preferences.getListString(R.string.pref_selected_class_list).size() == 0 || preferences.getListString(R.string.pref_selected_class_list) == null)
                    Utils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.msg_choose_class));
                else
                    setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(), getString(R.string.bottom_sheet_selected_id), 3, "Sheet", "PORTIONITEM")
                            .show(getFragmentManager(), R.id.bottomsheet);
                break;
            case R.id.events_receiver_staff_layout:
                if (preferences.getListString(R.string.pref_selected_board_list).size() == 0 || preferences.getListString(R.string.pref_selected_board_list) == null)
                    Utils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.msg_choose_board));
                else
                    setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(), getString(R.string.bottom_sheet_selected_id), 5, "Sheet", "PORTIONITEM")
                            .show(getFragmentManager(), R.id.bottomsheet);

                break;
            case R.id.events_receiver_student_layout:
                if (preferences.getListString(R.string.pref_selected_section_list).size() == 0 || preferences.getListString(R.string.pref_selected_section_list) == null)
                    Utils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.msg_choose_section));
                else
                    setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(), getString(R.string.bottom_sheet_selected_id), 4, "Sheet", "PORTIONITEM")
                            .show(getFragmentManager(), R.id.bottomsheet);
                break;

            case R.id.events_receiver_group_layout:
                if (preferences.getListString(R.string.pref_selected_board_list).size() == 0 || preferences.getListString(R.string.pref_selected_board_list) == null)
                    Utils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.msg_choose_board));
                else
                    setCommonBottomSheetFragment(new BoardClassSectionSheetFragment(), getString(R.string.bottom_sheet_selected_id), 7, "Sheet", "PORTIONITEM")
                            .show(getFragmentManager(), R.id.bottomsheet);
                break;

            case R.id.button_submit:

                // Checks run in a fixed order and only the first failure is shown: board,
                // category, category list, recipient, then class, section, student and group lists
                // whose flag is set, then a final check for nothing selected. Example: recipient
                // type 5 with two classes but no sections stops at msg_choose_section. The
                // category list is required only when the filter flag is set and the filter type
                // is nonzero.
                if (preferences.getListString(R.string.pref_selected_board_list).size() == 0 || preferences.getListString(R.string.pref_selected_board_list) == null)
                    Utils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.msg_choose_board));
                else if (preferences.getString(R.string.pref_filter_selected_trans_id).isEmpty() || preferences.getString(R.string.pref_filter_selected_trans_id) == null)
                    showToast(getString(R.string.msg_choose_category));
                else if (preferences.getBoolean(R.bool.pref_filter_selected_status) && preferences.getInt(R.integer.pref_filter_type_id) != 0 && (preferences.getListString(R.string.pref_filter_selected_trans_id_list).size() == 0 || preferences.getListString(R.string.pref_filter_selected_trans_id_list) == null))
                    Utils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.msg_choose_category_list));
                else if (preferences.getString(R.string.pref_recipient_selected_trans_id).isEmpty() || preferences.getString(R.string.pref_recipient_selected_trans_id) == null)
                    Utils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.msg_choose_send_to));

                else if (preferences.getBoolean(R.bool.pref_class_selected_status) && (preferences.getListString(R.string.pref_selected_class_list).size() == 0 || preferences.getListString(R.string.pref_selected_class_list) == null))
                    Utils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.msg_choose_class));
                else if (preferences.getBoolean(R.bool.pref_section_selected_status) && (preferences.getListString(R.string.pref_selected_section_list).size() == 0 || preferences.getListString(R.string.pref_selected_section_list) == null))
                    Utils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.msg_choose_section));
                else if (preferences.getBoolean(R.bool.pref_student_selected_status) && (preferences.getListString(R.string.pref_selected_student_list).size() == 0 || preferences.getListString(R.string.pref_selected_student_list) == null))
                    showToast(getString(R.string.msg_choose_student));
                else if (preferences.getBoolean(R.bool.pref_group_selected_status) && (preferences.getListString(R.string.pref_selected_group_list).size() == 0 || preferences.getListString(R.string.pref_selected_group_list) == null))
                    Utils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.msg_choose_group));

                else if (preferences.getInt(R.integer.pref_filter_type_id) == 0 && preferences.getInt(R.integer.pref_recipient_type_id) == 0 && preferences.getListString(R.string.pref_selected_staff_list).size() == 0)
                    Utils.showSnackBar(getActivity().findViewById(android.R.id.content), "You have not selected any things");
                else
                    showDialog();
                break;
        }
    }

    /**
     * method to show tha alert message before creating the portion
     **/
    private void showDialog() {
        // The request is sent only when the user confirms; "No" sends nothing and keeps all
        // selections.
        PopUp.showCustomAlertDialog(mActivity, getString(R.string.msg_confirmation), "Do you want to create Portion?", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recipient types 4, 5, 6 and 8 send GroupType 0 and carry their ids inside
                // PortionsDetails instead; any other type is sent as the GroupType itself.
                // Example: type 2 gives GroupType 2, and type 5 gives GroupType 0 plus a
                // SectionTransID array.
                int mGroupType;
                int mReciptType = preferences.getInt(R.integer.pref_recipient_type_id);
                if (mReciptType == 4 || mReciptType == 5 || mReciptType == 6 || mReciptType == 8)
                    mGroupType = 0;
                else
                    mGroupType = preferences.getInt(R.integer.pref_recipient_type_id);

                int mApprovedStatus;
                // Role 7 sends ApprovedStatus 1, and any other role sends 0.
                if (UserDetailsModel.getUser().getUserRole() == 7)
                    mApprovedStatus = 1;
                else
                    mApprovedStatus = 0;
                updatePortions(mGroupType, mApprovedStatus);
            }
        }, "Yes", "No");

    }


    /**
     * Sets the summary text for one picker row by mode number (1 board up to 7 group, as in
     * onClick); the flag is passed on to setTextWithColor. Numbers outside 1 to 7 do nothing, and
     * the category and recipient labels are not covered because their dialogs in this class set
     * them directly.
     */
    public void updateSelectedDetails(int select, String mText, boolean color) {
        switch (select) {
            case 1:
                setTextWithColor(mSelectedBoardTV, mText, color);
                break;
            case 2:
                setTextWithColor(mSelectedClassTV, mText, color);
                break;
            case 3:
                setTextWithColor(mSelectedSectionTV, mText, color);
                break;
            case 4:
                setTextWithColor(mSelectedStudentTV, mText, color);
                break;

            case 5:
                setTextWithColor(mSelectedStaffTV, mText, color);
                break;
            case 6:
                setTextWithColor(mSelectedCListTV, mText, color);
                break;
            case 7:
                setTextWithColor(mSelectedGroupTV, mText, color);
                break;

        }
    }

    /**
     * method to create the portions
     *
     * @param mRecipientType the group type sent with the portion
     * @param mPortionStatus the approval status of the portion
     */
    private void updatePortions(int mRecipientType, int mPortionStatus) {

        // The request body is built as a JSON string and then parsed by Gson into
        // PortionsRequestParser, so the key names in updatePortionsJson must match that class's
        // fields.
        try {
            Gson gson = new Gson();
            Call<PortionUpdateBaseParser> mServiceCall = TrackidonStaffApplication.getInstance().getDynamicService().
                    updatePortion(gson.fromJson(updatePortionsJson(mRecipientType, mPortionStatus), PortionsRequestParser.class));

            // The loading dialog is shown before the call is queued and dismissed in both
            // onResponse and onFailure.
            final Dialog pDialog = Utils.showLoadingDialog(getActivity());
            if (pDialog != null)
                pDialog.show();

            mServiceCall.enqueue(new Callback<PortionUpdateBaseParser>() {
                @Override
                public void onResponse(@NonNull Call<PortionUpdateBaseParser> call, @NonNull Response<PortionUpdateBaseParser> response) {
                    try {

                        // The callback runs after the request finishes, so the fragment may have
                        // been detached by then; any exception here is caught and logged.
                        PortionUpdateBaseParser mPortionBaseParser = response.body();
                        if (pDialog != null)
                            pDialog.dismiss();
                        // A missing body gives a generic toast and leaves the user on this screen
                        // with all selections kept.
                        if (mPortionBaseParser == null) {
                            showToast("Failed to create portion");
                            return;
                        }

                        // Response code 0 is logged as a failure and shown to the user, and the
                        // screen stays open; code 1 is logged as a success. Any other code is not
                        // logged, but like code 1 it falls through to the navigation below.
                        if (mPortionBaseParser.getUpdatePortionsResult().getResponseCode() == 0) {
                            Analytics.event("[Notification] ClickedCreateNotification")

                                    .prop("CategoryType", "" + mSelectedCategoryTV.getText())
                                    .prop("reciepentType", "" + mSelectedRecipientTV.getText())
                                    .prop("Response", "Failure")
                                    .prop("responseMessage", mPortionBaseParser.getUpdatePortionsResult().getResponseMessage())
                                    .logEvent();
                            showToast(mPortionBaseParser.getUpdatePortionsResult().getResponseMessage());
                            return;

                        } else if (mPortionBaseParser.getUpdatePortionsResult().getResponseCode() == 1) {
                            Analytics.event("[Notification] ClickedCreateNotification")

                                    .prop("CategoryType", "" + mSelectedCategoryTV.getText())
                                    .prop("reciepentType", "" + mSelectedRecipientTV.getText())
                                    .prop("Response", "Success")
                                    .prop("responseMessage", mPortionBaseParser.getUpdatePortionsResult().getResponseMessage())
                                    .logEvent();

                        }

                        // Leaves this screen by popping the back stack and opening
                        // PortionsHomeFragment with the PORTIONS menu id in its bundle.
                        getActivity().getSupportFragmentManager().popBackStackImmediate("", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        Bundle bundle = new Bundle();
                        bundle.putInt("fragment_menu_id", DynamicMenu.PORTIONS);
                        ((CommunicationActivity) mActivity).setNewFragment(setBundle(new PortionsHomeFragment(), bundle), "", false);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<PortionUpdateBaseParser> call, @NonNull Throwable t) {
                    if (pDialog != null)
                        pDialog.dismiss();
                    // Only a ConnectException gives a message; any other failure just closes the
                    // loading dialog silently.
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
     * method to build the portion request as json
     *
     * @param mRecipientType the group type sent with the portion
     * @param mPortionStatus the approval status of the portion
     */
    private String updatePortionsJson(int mRecipientType, int mPortionStatus) {
        // Produces {"UpdatePortion": {...}}. Numeric fields such as ApprovedStatus, IsAttachment
        // and GroupType are sent as strings. If any put throws, the exception is caught and the
        // outer object is returned without the UpdatePortion entry, as "{}".
        JSONObject createPortionObject = new JSONObject();
        JSONObject portionJson = new JSONObject();
        try {
            // Uses the same fixed all-zero id string that filterArray uses for empty selections;
            // ApprovedBy below uses it too.
            portionJson.put("TransID", "00000000-0000-0000-0000-000000000000");
            portionJson.put("SchoolTransID", UserDetailsModel.getUser().getSchoolTransID());
            portionJson.put("AcadamicTransID", UserDetailsModel.getUser().getAcadamicTransID());
            portionJson.put("PortionsTitle", mItems.mTitle.toString());
            portionJson.put("PortionsDescription", mItems.mDescription.toString());
            // The portion is dated when the request is built, from getCurrentDate in the base
            // class.
            portionJson.put("PortionsDate", getCurrentDate());
            portionJson.put("SubjectTransID", mItems.mSubjectTransId);
            portionJson.put("Attachment", preferences.getString(R.string.pref_attachment));
            portionJson.put("ApprovedStatus", mPortionStatus + "");
            portionJson.put("ApprovedBy", "00000000-0000-0000-0000-000000000000");
            portionJson.put("ApprovedDate", "");
            portionJson.put("IsAttachment", mItems.mAttachmentStatus + "");
            portionJson.put("GroupType", mRecipientType + "");
            // FilterType is the category key as text, as stored by showSelectCategoryList; for
            // example key 3 is sent as "3".
            portionJson.put("FilterType", preferences.getString(R.string.pref_filter_selected_trans_id));
            // CommunicationType "15" is the same value used to load the category and recipient
            // lists in the two picker dialogs.
            portionJson.put("CommunicationType", "15");
            portionJson.put("UserTransID", UserDetailsModel.getUser().getTransID());
            portionJson.put("MessageLanguage", "0");
            // FilterTransID holds the chosen category-list ids, or one all-zero id when none were
            // picked.
            portionJson.put("FilterTransID", filterArray(preferences.getListString(R.string.pref_filter_selected_trans_id_list)));

            portionJson.put("PortionsDetails", portionDetails());

            createPortionObject.put("UpdatePortion", portionJson);
            // The request body is written to the log at error level on every submit.
            Log.e("json : ", "" + portionJson.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return createPortionObject.toString();
    }

    /**
     * method to get the portion details content as json
     */
    private JSONObject portionDetails() {
        // Exactly one of the class, section, student or group arrays is added, chosen by the
        // recipient type, while board and staff arrays are always added. Example: type 6 with
        // students a and b gives StudentsTransID ["a","b"], plus BoardTransID and StaffsTransID.
        // Type 5 sends only sections, not the classes they came from.
        JSONObject mainObject = new JSONObject();

        try {
            if (preferences.getInt(R.integer.pref_recipient_type_id) == 4) {
                mainObject.put("ClassTransID", filterArray(preferences.getListString(R.string.pref_selected_class_list)));
            }
            if (preferences.getInt(R.integer.pref_recipient_type_id) == 5) {
                mainObject.put("SectionTransID", filterArray(preferences.getListString(R.string.pref_selected_section_list)));
            }
            if (preferences.getInt(R.integer.pref_recipient_type_id) == 6) {
                mainObject.put("StudentsTransID", filterArray(preferences.getListString(R.string.pref_selected_student_list)));
            }
            if (preferences.getInt(R.integer.pref_recipient_type_id) == 8) {
                mainObject.put("GroupTransID", filterArray(preferences.getListString(R.string.pref_selected_group_list)));
            }
            mainObject.put("BoardTransID", filterArray(preferences.getListString(R.string.pref_selected_board_list)));
            mainObject.put("StaffsTransID", filterArray(preferences.getListString(R.string.pref_selected_staff_list)));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mainObject;
    }

    /**
     * method to turn the selected ids into a json array
     *
     * @param mId the selected ids
     * @return the ids, or a single empty id when nothing is selected
     */
    private JSONArray filterArray(ArrayList<String> mId) {
        // Copies the ids in their original order; an empty list becomes a one-element array
        // holding the all-zero id, so the server never receives an empty array.
        JSONArray mArray = new JSONArray();
        if (mId.size() == 0 || mId == null) {
            mArray.put("00000000-0000-0000-0000-000000000000");
        } else {
            for (int i = 0; i < mId.size(); i++) {
                mArray.put(mId.get(i));
            }
        }
        return mArray;
    }

    /**
     * method to display the category list under the box and also
     * get the selected details from the bottom view list
     */
    private void showSelectCategoryList() {
        // Builds a bottom-anchored dialog at full width from the shared attendance bottom sheet
        // layout, with its title bar hidden.
        View layout = layoutInflater.inflate(R.layout.fragment_attendance_bottomsheet, null);
        RelativeLayout layoutTitle = (RelativeLayout) layout.findViewById(R.id.layout_title);
        layoutTitle.setVisibility(View.GONE);
        ListView mLebelListView = (ListView) layout.findViewById(R.id.listview_attendance_bottom);

        // Categories come from FilterTypeModel for menu id "15"; the adapter keeps this same list,
        // so click positions map straight to it.
        final List<FilterTypeModel> mSchoolList = FilterTypeModel.getFilterByMenuId("15");
        mLebelListView.setAdapter(new CategoryAdapter(getActivity(), R.layout.item_school, mSchoolList));
        final Dialog mBottomSheetDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(layout);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        mLebelListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The key is stored both as a string (sent as FilterType) and as an int (read by
                // the submit checks). The earlier category-list ids are removed and the filter
                // flag is set to true, so a new category always starts with an empty list and the
                // count label is reset to match.
                preferences.putString(R.string.pref_filter_selected_trans_id, mSchoolList.get(position).getKey() + "")
                        .putInt(R.integer.pref_filter_type_id, mSchoolList.get(position).getKey())
                        .remove(R.string.pref_filter_selected_trans_id_list)
                        .putBoolean(R.bool.pref_filter_selected_status, true);
                mSelectedCListTV.setText(getString(R.string.selected_count));

                setTextWithColor(mSelectedCategoryTV, mSchoolList.get(position).getValue(), true);
                mCategoryLabelTV.setText(getString(R.string.select_txt) + " " + mSchoolList.get(position).getValue());
                // A nonzero key shows the category list row, and a value of "None" hides it; that
                // check runs second, so it wins. A key of 0 with any other value leaves the row as
                // it was.
                if (mSchoolList.get(position).getKey() != 0)
                    mCategoryListLayout.setVisibility(View.VISIBLE);
                if (mSchoolList.get(position).getValue().equals("None")) {
                    mCategoryListLayout.setVisibility(View.GONE);
                }

                mBottomSheetDialog.dismiss();
            }
        });
    }

    private void showSelectSendToList() {
        // Same bottom dialog as the category picker, filled with recipient types for menu id "15".
        View layout = layoutInflater.inflate(R.layout.fragment_attendance_bottomsheet, null);
        RelativeLayout layoutTitle = (RelativeLayout) layout.findViewById(R.id.layout_title);
        layoutTitle.setVisibility(View.GONE);
        ListView mLebelListView = (ListView) layout.findViewById(R.id.listview_attendance_bottom);

        final List<RecipientTypeModel> mSchoolList = RecipientTypeModel.getRecipientByMenuId("15");
        mLebelListView.setAdapter(new SendToAdapter(getActivity(), R.layout.item_school, mSchoolList));
        final Dialog mBottomSheetDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(layout);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        mLebelListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setTextWithColor(mSelectedRecipientTV, mSchoolList.get(position).getValue() + " is selected", true);

                int mSelectedId = mSchoolList.get(position).getKey();
                // The recipient's display text is stored as the selected id and is only checked
                // for emptiness on submit; the numeric key is saved as the recipient type that
                // showDialog and portionDetails read.
                preferences.putString(R.string.pref_recipient_selected_trans_id, mSchoolList.get(position).getValue())
                        .putInt(R.integer.pref_recipient_type_id, mSelectedId);

                // Clearing must come before the switch, because it removes the selection flags
                // that the cases below set again; in the other order the new flag would be wiped
                // out.
                clearDetailsCount();
                // Types 0, 1 and 2 hide every dependent row; 4 shows class; 5 shows class and
                // section; 6 shows class, section and students; 8 shows only group. Any other type
                // leaves visibility as it was, and the staff row is never changed here.
                switch (mSelectedId) {
                    case 1:
                    case 2:
                    case 0:
                        setGone(mClassLayout);
                        setGone(mSectionLayout);
                        setGone(mStudentsLayout);
                        setGone(mGroupLayout);
                        break;
                    case 4:
                        setVisible(mClassLayout);
                        preferences.putBoolean(R.bool.pref_class_selected_status, true);
                        mClassLabelTV.setText(getString(R.string.select_txt) + " " + mSchoolList.get(position).getValue());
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
                        mGroupLabelTV.setText(getString(R.string.select_txt) + " " + mSchoolList.get(position).getValue());
                        setGone(mClassLayout);
                        setGone(mSectionLayout);
                        setGone(mStudentsLayout);
                        setVisible(mGroupLayout);
                        break;
                    default:
                        break;
                }
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * method to clear the selected details of the associate with parent
     **/

    private void clearDetailsCount() {
        // Removes the class, section, student and group lists and their flags, and resets their
        // labels, so a new recipient type starts with no leftover selections. Board, category and
        // staff choices are kept.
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
     * Fills the recipient dialog rows from the list it holds; the superclass is given no items, so
     * getCount must come from this list.
     */
    public class SendToAdapter extends ArrayAdapter<RecipientTypeModel> {
        protected LayoutInflater inflater;
        private List<RecipientTypeModel> mSchoolList;


        public SendToAdapter(Context context, int simpleSpinnerItem, List<RecipientTypeModel> mSchoolList) {
            super(context, simpleSpinnerItem);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.mSchoolList = mSchoolList;
        }

        @Override
        public int getCount() {
            return mSchoolList.size();
        }

        @NonNull
        @Override
        public View getView(int pos, View item_schoolListView, @NonNull ViewGroup parent) {
            // Reuses a recycled row when one is passed in and inflates item_school only when none
            // is, then sets just the displayed text.
            if (item_schoolListView == null) {
                item_schoolListView = inflater.inflate(R.layout.item_school, null);
            }
            CheckedTextView mCheckedTextView = (CheckedTextView) item_schoolListView.findViewById(R.id.item_schoolname);
            mCheckedTextView.setText(mSchoolList.get(pos).getValue());

            return item_schoolListView;
        }
    }

    /**
     * Same row logic as SendToAdapter, filled with FilterTypeModel values for the category dialog.
     */
    public class CategoryAdapter extends ArrayAdapter<FilterTypeModel> {

        protected LayoutInflater inflater;
        private List<FilterTypeModel> mSchoolList;


        public CategoryAdapter(Context context, int simpleSpinnerItem, List<FilterTypeModel> mSchoolList) {
            super(context, simpleSpinnerItem);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.mSchoolList = mSchoolList;
        }

        @Override
        public int getCount() {
            return mSchoolList.size();
        }

        @NonNull
        @Override
        public View getView(int pos, View item_schoolListView, @NonNull ViewGroup parent) {
            if (item_schoolListView == null) {
                item_schoolListView = inflater.inflate(R.layout.item_school, null);
            }
            CheckedTextView mCheckedTextView = (CheckedTextView) item_schoolListView.findViewById(R.id.item_schoolname);
            mCheckedTextView.setText(mSchoolList.get(pos).getValue());

            return item_schoolListView;
        }
    }

    /**
     * Options menu handling is enabled in onCreate, but no items of its own are added here.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation pops the back stack and opens a new CreatePortionFragment rather
                // than returning to a saved one; any other item returns false so it is handled
                // elsewhere.
                getActivity().getSupportFragmentManager().popBackStackImmediate("", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                ((CommunicationActivity) mActivity).setNewFragment(new CreatePortionFragment(), "", false);

                returnValue = true;
                break;
        }
        return returnValue;
    }


}
