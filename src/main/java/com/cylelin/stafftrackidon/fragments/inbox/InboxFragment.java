/*
 * Shows the inbox submenu as a list built from the communication menus for the menu id in the
 * fragment arguments. Each entry carries an unread badge count taken from locally stored push
 * counts. Tapping the notification or events entry marks that count as seen locally, sends every
 * stored seen count with its communication type id to the server, and redraws the badges on a
 * successful, non-zero reply. Every tap then opens InboxActivity with the chosen list type.
 * displayPushCount is first run from onActivityCreated and again after each accepted server reply.
 */
package com.cylelin.stafftrackidon.fragments.inbox;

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
import com.cylelin.stafftrackidon.model.PushCountModel;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.inbox.events.InboxEventModel;
import com.cylelin.stafftrackidon.model.inbox.notification.InboxNotificationModel;
import com.cylelin.stafftrackidon.model.inbox.portions.InboxPortionModel;
import com.cylelin.stafftrackidon.parser.pushcountupdate.PushCountUpdate;
import com.cylelin.stafftrackidon.util.DynamicMenu;
import com.cylelin.stafftrackidon.utils.Analytics;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxFragment extends BaseMenuRecyclerViewFragment {

    /**
     * Menu entries shown in the list; passed to the base class in onCreate, and displayPushCount
     * sets their badge counts in place.
     */
    private ArrayList<MenuItem> mInboxList = new ArrayList<>();
    protected List<PushCountModel> pushCount = new ArrayList<>();
    /**
     * Parallel arrays where index i of each holds the same stored push count record; they stay
     * null until the first tap on the notification or events entry.
     */
    String[] seenCount, mCommunicationID;
    private ArrayList<InboxNotificationModel> mInboxNotification = new ArrayList<>();
    private ArrayList<InboxEventModel> mInboxEvents = new ArrayList<>();
    private ArrayList<InboxPortionModel> mInboxPortions = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Cleared before refilling so the list holds only the menus for the current
        // fragment_menu_id, with no duplicates.
        mInboxList.clear();
        // Needs an arguments bundle; getInt returns 0 when fragment_menu_id is absent, but a
        // missing bundle throws here.
        mInboxList.addAll(DynamicMenu.getCommunicationMenus(getArguments().getInt("fragment_menu_id")));
        super.onCreate(savedInstanceState, mInboxList, 4);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Analytics.event("[Inbox]Home Screen").logScreen();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.setTitle(getString(R.string.title_inbox));
        try {

            if (mActivity instanceof HomeActivity)
                ((HomeActivity) mActivity).mUpdate.setVisibility(View.GONE);
            // Users with role 8 get no badges. Any exception here is only printed so the screen
            // still loads.
            if (UserDetailsModel.getUser().getUserRole().intValue() != 8)
                displayPushCount();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Get OverAll Push Response
    public void getOverAllPushUpdate(String[] mSeenPushCount, String[] mCommunicationTypeID) {

        RetrofitInterface dynamicService = TrackidonStaffApplication.getInstance()
                .getDynamicService();

        // Element i of the PushCount list and element i of the CommunicationTypeID list describe
        // the same stored record, so both arrays must be filled in the same order.
        HashMap<String, Object> mPushCountHash = new HashMap<>();
        mPushCountHash.put("AccountTransID", UserDetailsModel.getUser().getTransID());
        mPushCountHash.put("PushCount", Arrays.asList(mSeenPushCount));
        mPushCountHash.put("CommunicationTypeID", Arrays.asList(mCommunicationTypeID));

        // Runs asynchronously; the badges change only later, in onResponse.
        Call<PushCountUpdate> call = dynamicService.getPushUpdate(mPushCountHash);

        call.enqueue(new Callback<PushCountUpdate>() {
            @Override
            public void onResponse(Call<PushCountUpdate> call, Response<PushCountUpdate> response) {
                try {
                    final PushCountUpdate pushCountUpdate = response.body();

                    // Unsuccessful responses and null bodies leave the badges as they are.
                    if (!response.isSuccessful()) {
                        return;
                    } else {
                        if (pushCountUpdate != null) {
                            // A null reset result would throw here and only be printed by the
                            // catch below.
                            if (pushCountUpdate.getResetPushCountResult().getPushCounts() == null)
                                return;
                            // A response code of 0 skips the redraw; a non-zero code redraws from
                            // the local database, not from the counts in the reply.
                            if (pushCountUpdate.getResetPushCountResult().getResponseCode().intValue() == 0)
                                return;
                            displayPushCount();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PushCountUpdate> call, Throwable t) {
                // Every failure, connection error or not, is ignored, so the badges keep their
                // local values.
                if (t instanceof ConnectException)
                    return;
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Only the notification and events entries reset their counts; other entries go
            // straight to navigation.
            if (mInboxList.get(position).getMenuID() == DynamicMenu.INBOX_NOTIFICATION || mInboxList.get(position).getMenuID() == DynamicMenu.INBOX_EVENTS) {
                // Stores the entry's current badge count as its seen count, both passed as
                // strings.
                PushCountModel.updatePushcountToDB("" + mInboxList.get(position).getMenuID(), (mInboxList.get(position).getmPushCount() + ""));
                List<PushCountModel> pushcount = PushCountModel.getAllPushCount();
                // The arrays are resized to the number of stored records, so all records are sent,
                // not just the tapped one.
                addCountToList(pushcount.size());
                for (int i = 0; i < pushcount.size(); i++) {
                    seenCount[i] = pushcount.get(i).getSeenPushCount();
                    mCommunicationID[i] = pushcount.get(i).getCommunicationTypeID();
                }
                getOverAllPushUpdate(seenCount, mCommunicationID);
            }

            MenuItem menuItem = mMenuListAdapter.getItem(position);
            Bundle bundle = new Bundle();
            // Copies all fragment arguments so InboxActivity also gets fragment_menu_id; menu ids
            // not listed below leave INBOX_LIST unset.
            bundle.putAll(getArguments());

            switch (menuItem.getMenuID()) {
                case DynamicMenu.INBOX_NOTIFICATION:
                    bundle.putInt("INBOX_LIST", DynamicMenu.INBOX_NOTIFICATION);
                    break;
                case DynamicMenu.INBOX_EVENTS:
                    bundle.putInt("INBOX_LIST", DynamicMenu.INBOX_EVENTS);
                    break;
                case DynamicMenu.INBOX_PORTIONS:
                    bundle.putInt("INBOX_LIST", DynamicMenu.INBOX_PORTIONS);
                    break;
            }
            startActivity(new Intent(getActivity(), InboxActivity.class)
                    .putExtras(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addCountToList(int size) {
        seenCount = new String[size];
        mCommunicationID = new String[size];
    }

    // TO SET UPDATED PUSH COUNT DYNAMICALLY
    private void displayPushCount() {
        // Reloaded from the database each time, so the badges reflect the latest stored counts.
        pushCount.clear();
        pushCount.addAll(PushCountModel.getAllPushCount());
        // For each entry, the first stored record whose type id parses to the entry's menu id sets
        // its badge. For example, a record with type id "12" and push count "5" gives the entry
        // with id 12 a badge of 5. Entries with no matching record keep their previous count, and
        // a non-numeric id throws and ends the loop.
        for (int i = 0; i < mInboxList.size(); i++) {
            for (PushCountModel count : pushCount) {
                if (Integer.parseInt(count.getCommunicationTypeID()) == mInboxList.get(i).getMenuID()) {
                    mInboxList.get(i).setmPushCount(Integer.valueOf(count.getPushCount()));
                    MenuItem pushNewCount = mInboxList.get(i);
                    break;
                }
            }
        }
        mMenuListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The click is logged only when the fragment becomes visible, not when it is hidden.
        if (isVisibleToUser) {
            Analytics.event("[MainMenu]MainMenuClicked").
                    prop("MenuName", MainMenuModel.getMenuName(getArguments().getInt("fragment_menu_id")).getModuleName()).prop("MenuId", "" + getArguments().getInt("fragment_menu_id")).logEvent();
        }
    }

}
