/*
 * Shows the approval categories as a menu list with a pending count on each, and opens the inbox
 * for the category that is tapped. Menu entries come from DynamicMenu, chosen by the
 * fragment_menu_id argument. getOverAllApprovals fetches unapproved items when the fragment is
 * created and on each resume, and stores the four item lists and the counts through the model
 * classes. displayPushCount then reads the stored counts back, writes them into the menu items by
 * position and refreshes the adapter. A tap copies the fragment's arguments, adds an INBOX_LIST
 * category id and starts InboxActivity.
 */
package com.cylelin.stafftrackidon.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.HomeActivity;
import com.cylelin.stafftrackidon.activities.InboxActivity;
import com.cylelin.stafftrackidon.baseclass.BaseMenuRecyclerViewFragment;
import com.cylelin.stafftrackidon.entity.MenuItem;
import com.cylelin.stafftrackidon.interfaces.RetrofitInterface;
import com.cylelin.stafftrackidon.model.MainMenuModel;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.approvals.UnApprovalCountModel;
import com.cylelin.stafftrackidon.model.approvals.assignments.ApprovalAssignmentModel;
import com.cylelin.stafftrackidon.model.approvals.events.ApprovalEventsModel;
import com.cylelin.stafftrackidon.model.approvals.notifications.ApprovalNotificationModel;
import com.cylelin.stafftrackidon.model.approvals.portions.ApprovalPortionModel;
import com.cylelin.stafftrackidon.parser.approval.ApprovalBaseParser;
import com.cylelin.stafftrackidon.util.DynamicMenu;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApprovalsFragment extends BaseMenuRecyclerViewFragment {

    /**
     * Menu entries handed to the base fragment. displayPushCount later writes badge counts into
     * these same items by their position.
     */
    private ArrayList<MenuItem> mApprovalsList = new ArrayList<>();
    /**
     * Replaced wholesale by the counts read back from storage each time displayPushCount runs.
     */
    private List<UnApprovalCountModel> mCountList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Clearing first keeps entries from doubling if onCreate runs again on this instance.
        mApprovalsList.clear();
        // Requires arguments to be set on the fragment, because getArguments() returns null
        // otherwise. A missing fragment_menu_id key reads as 0.
        mApprovalsList.addAll(DynamicMenu.getCommunicationMenus(getArguments().getInt("fragment_menu_id")));

        super.onCreate(savedInstanceState, mApprovalsList, 3);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Analytics.event("[Approvals]Home Screen").logScreen();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mActivity.setTitle(getString(R.string.title_approvals));

        // Only HomeActivity has the update button to hide.
        try {
            if (mActivity instanceof HomeActivity)
                ((HomeActivity) mActivity).mUpdate.setVisibility(View.GONE);

            // Any exception here, including one from the request setup, is only printed, and the
            // screen keeps its current counts.
            getOverAllApprovals();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // On first display this runs after onActivityCreated has already fetched, so approvals
            // are requested twice then. Every later resume requests them again.
            getOverAllApprovals();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MenuItem communicationItem = mMenuListAdapter.getItem(position);

        Bundle getArgs = new Bundle();
        // Copying the original arguments passes fragment_menu_id on to InboxActivity along with
        // the INBOX_LIST value added below.
        getArgs.putAll(getArguments());

        // A menuID matching none of the four cases leaves INBOX_LIST unset, but InboxActivity is
        // still started.
        switch (communicationItem.menuID) {
            case DynamicMenu.ASSIGNMENT_APPROVALS:
                getArgs.putInt("INBOX_LIST", DynamicMenu.ASSIGNMENT_APPROVALS);
                break;

            case DynamicMenu.EVENT_APPROVALS:
                getArgs.putInt("INBOX_LIST", DynamicMenu.EVENT_APPROVALS);
                break;

            case DynamicMenu.NOTIFICATION_APPROVALS:
                getArgs.putInt("INBOX_LIST", DynamicMenu.NOTIFICATION_APPROVALS);

                break;

            case DynamicMenu.PORTION_APPROVALS:
                getArgs.putInt("INBOX_LIST", DynamicMenu.PORTION_APPROVALS);
                break;
        }

        startActivity(new Intent(getActivity(), InboxActivity.class).putExtras(getArgs));
    }

    /**
     * Sends the account's TransID and shows a loading dialog until the callback runs. On success
     * it saves the assignment, event, notification and portion lists plus the counts, then
     * refreshes the badges. The callback runs asynchronously, so this method returns before any
     * data is saved.
     */
    public void getOverAllApprovals() {

        HashMap<String, String> mDatumParams = new HashMap<>();
        mDatumParams.put("AccountTransID", UserDetailsModel.getUser().getTransID());
        RetrofitInterface service = TrackidonStaffApplication.getInstance().getDynamicService();

        final Dialog dialog = Utils.showLoadingDialog(mActivity);
        // Utils.showLoadingDialog may return null, so every use of the dialog is null-checked.
        if (dialog != null)
            dialog.show();

        service.getAllApprovals(mDatumParams).enqueue(new Callback<ApprovalBaseParser>() {
            @Override
            public void onResponse(Call<ApprovalBaseParser> call, Response<ApprovalBaseParser> response) {
                if (dialog != null)
                    dialog.dismiss();
                try {
                    // The body is null for an unsuccessful HTTP response. The call chain below
                    // then throws, the catch prints it, and nothing is saved.
                    ApprovalBaseParser mDataManager = response.body();

                    // A response code of 0 ends the callback before anything is saved, so the
                    // stored lists and the badges keep their earlier values.
                    if (mDataManager.getFetchUnApprovedCommunicationResult().getResponseCode().intValue() == 0) {
                        return;
                    }

                    ApprovalAssignmentModel.saveAssignmentApprovalList(mDataManager.getFetchUnApprovedCommunicationResult().getUnApprovalClass().getAssignmentClass());
                    ApprovalEventsModel.saveEventApprovalList(mDataManager.getFetchUnApprovedCommunicationResult().getUnApprovalClass().getEventsMClass());
                    ApprovalNotificationModel.saveNotificationApprovalList(mDataManager.getFetchUnApprovedCommunicationResult().getUnApprovalClass().getSchoolNotificationClass());
                    ApprovalPortionModel.saveApprovalPortionsToDb(mDataManager.getFetchUnApprovedCommunicationResult().getUnApprovalClass().getPortionsClass());
                    // Counts are saved last because displayPushCount reads them back from storage
                    // rather than from this response.
                    UnApprovalCountModel.saveApprovalsCount(mDataManager.getFetchUnApprovedCommunicationResult().getUnApprovalCount());

                    displayPushCount();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<ApprovalBaseParser> call, Throwable t) {
                // Every failure, connection error or not, only dismisses the dialog. No message is
                // shown and stored data stays unchanged.
                if (dialog != null)
                    dialog.dismiss();
                if (t instanceof ConnectException) {
                    return;
                }
            }
        });
    }

    /**
     * Maps menu positions 0 to 3 onto the assignment, event, notification and portion counts of
     * the first stored count entry. For example, with four menu items and an entry whose events
     * count is 2, the item at index 1 gets a badge of 2. Items past index 3 are left unchanged. If
     * no count entry is stored, no badge changes, but the adapter is still notified.
     */
    private void displayPushCount() {

        mCountList = UnApprovalCountModel.getApprovalsCount();

        for (int communicationIndex = 0; communicationIndex < mApprovalsList.size(); communicationIndex++) {
            // Only the first count entry is used
            Iterator<UnApprovalCountModel> iterator = mCountList.iterator();
            if (iterator.hasNext()) {
                UnApprovalCountModel model = iterator.next();
                // The mapping goes by list position, not by menuID, so it depends on the order
                // DynamicMenu returns the entries in.
                if (communicationIndex == 0)
                    mApprovalsList.get(communicationIndex).setmPushCount(Integer.valueOf(model.getAssignmentCount().intValue()));

               if (communicationIndex == 1)
                    mApprovalsList.get(communicationIndex).setmPushCount(Integer.valueOf(model.getEventsMCount().intValue()));

                if (communicationIndex == 2)
                    mApprovalsList.get(communicationIndex).setmPushCount(Integer.valueOf(model.getSchoolNotificationCount().intValue()));

               if (communicationIndex == 3)
                    mApprovalsList.get(communicationIndex).setmPushCount(Integer.valueOf(model.getPortionsCount().intValue()));

                MenuItem item = mApprovalsList.get(communicationIndex);
            }
        }

        // A single adapter refresh after all items are updated redraws the badges together.
        mMenuListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Logs the menu name and id each time the fragment becomes visible to the user, using the
        // same fragment_menu_id argument as onCreate.
        if (isVisibleToUser) {
            Analytics.event("[MainMenu]MainMenuClicked")
                    .prop("MenuName", MainMenuModel.getMenuName(getArguments().getInt("fragment_menu_id")).getModuleName())
                    .prop("MenuId", "" + getArguments().getInt("fragment_menu_id"))
                    .logEvent();
        }

    }
}
