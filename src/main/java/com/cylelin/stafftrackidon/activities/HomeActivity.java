/*
 * Runs the main tabbed screen and opens detail screens from push notifications. onCreate builds
 * the tabs from the menu rows stored for the selected school into mMenuList, which the pager
 * adapter, the tab icons, the page titles and the click forwarding all index by position. When an
 * intent carries a notification type, checkAction parses the JSON payload into mNotificationObject
 * and picks one of four request methods. That method fetches the record by its "CID" value, saves
 * it to the local table that matches the type, and then calls a display method. The display method
 * reads the record back and starts NotificationActivity with a typed bundle.
 */
package com.cylelin.stafftrackidon.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.activeandroid.Model;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.entity.MenuItem;
import com.cylelin.stafftrackidon.fragments.approvals.assignments.AssignmentApprovalDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.approvals.events.EventApprovalDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.approvals.notification.NotificationApprovalDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.approvals.portions.PortionApprovalDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.communication.asssignments.AssignmentDescriptionsFragment;
import com.cylelin.stafftrackidon.fragments.communication.events.EventsDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.communication.notification.NotificationDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.communication.portions.PortionsDescriptionsFragment;
import com.cylelin.stafftrackidon.fragments.inbox.events.InboxEventDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.inbox.notifications.InboxNotificationDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.inbox.portions.InboxPortionDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.more.SettingsFragment;
import com.cylelin.stafftrackidon.model.MainMenuModel;
import com.cylelin.stafftrackidon.model.SchoolListModels;
import com.cylelin.stafftrackidon.model.approvals.assignments.ApprovalAssignmentModel;
import com.cylelin.stafftrackidon.model.approvals.events.ApprovalEventsModel;
import com.cylelin.stafftrackidon.model.approvals.notifications.ApprovalNotificationModel;
import com.cylelin.stafftrackidon.model.approvals.portions.ApprovalPortionModel;
import com.cylelin.stafftrackidon.model.communication.assignments.AssignmentModel;
import com.cylelin.stafftrackidon.model.communication.events.EventsModel;
import com.cylelin.stafftrackidon.model.communication.notification.NotificationModel;
import com.cylelin.stafftrackidon.model.communication.portions.PortionModel;
import com.cylelin.stafftrackidon.model.inbox.events.InboxEventModel;
import com.cylelin.stafftrackidon.model.inbox.notification.InboxNotificationModel;
import com.cylelin.stafftrackidon.model.inbox.portions.InboxPortionModel;
import com.cylelin.stafftrackidon.parser.pushnotification.assignments.AssignmentTransIdParser;
import com.cylelin.stafftrackidon.parser.pushnotification.events.EventsByTransIdParser;
import com.cylelin.stafftrackidon.parser.pushnotification.notification.NotificationTransIdParser;
import com.cylelin.stafftrackidon.parser.pushnotification.portions.PortionTransIdParser;
import com.cylelin.stafftrackidon.shortcutbadger.ShortcutBadger;
import com.cylelin.stafftrackidon.util.DynamicMenu;
import com.cylelin.stafftrackidon.utils.Analytics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener only for the update button, whose clicks are passed on to the
 * fragment of the current tab.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener {

    private ViewPager viewPager;
    public TabLayout tabLayout;
    public Button mUpdate;

    /**
     * Payload of the last notification handled by checkAction. The navigateTo* methods read its
     * "CID" field when they build their request, so it must be set before any of them runs.
     */
    private JSONObject mNotificationObject;

    /**
     * Ordered tab entries: index i gives page i of the pager, the icon of tab i, the title shown
     * when page i is selected, and the click target for page i.
     */
    private ArrayList<MenuItem> mMenuList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setToolbar();
        setWidgetReferences();
        // Clears the stored badge count and the launcher badge each time the activity is created.
        onRemoveBadgeCount();
        try {
            mMenuList.clear();
            // If no menu rows exist at all, it shows a toast and returns before the pager is
            // built. No tabs appear, and any notification extras in the launch intent are not
            // handled.
            if (new Select().from(MainMenuModel.class).execute().size() == 0) {
                Toast.makeText(this, "Menu not Configured for this School", Toast.LENGTH_LONG).show();
                return;
            }
            // Only menu rows for the currently selected school's transaction ID are loaded, then
            // converted to MenuItem entries by DynamicMenu.
            mMenuList.addAll(DynamicMenu.getMainMenus(MainMenuModel.getMainMenus(SchoolListModels.getSelectSchool().getSchoolTransID())));

            if (getSupportActionBar() != null) {
                // Initial title only; onPageSelected replaces it with the tab's name whenever the
                // page changes.
                getSupportActionBar().setTitle("Communication");
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }

            viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
            viewPager.addOnPageChangeListener(changeListener);
            // setupWithViewPager creates one tab per adapter page, so setupTabIcons must run after
            // it or getTabAt finds no tabs.
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setSelectedTabIndicatorHeight(7);
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"));
            setupTabIcons();
            // Notification extras are handled only after the tabs exist. A JSON parse failure
            // thrown from checkAction lands in the catch below.
            if (getIntent().hasExtra("notification")) {
                checkAction(getIntent(), getIntent().getExtras().getInt("notification"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRemoveBadgeCount() {
        try {
            prefHelper.remove(R.integer.pref_badge_count);
            ShortcutBadger.with(getApplicationContext()).remove();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles a notification intent delivered while this activity is already running, using the
     * same dispatch as onCreate. Only the passed intent is read; getIntent() still returns the
     * original one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            if (intent.hasExtra("notification")) {
                checkAction(intent, intent.getExtras().getInt("notification"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Maps the type code to a request method: 100, 30 and 26 go to notifications; 101, 27 and 29
     * to events; 102 and 28 to assignments; 15, 33 and 32 to portions. Any other code starts no
     * request, but mNotificationObject is still replaced. The JSON text is read from the string
     * extra spelled "notifcation", which is a different key from the int extra "notification" that
     * carries the type.
     */
    private void checkAction(Intent intent, int mDescriptionType) throws JSONException {
        String mStringJSON = intent.getStringExtra("notifcation");
        // JSONObject throws JSONException on null or malformed text, and the exception propagates
        // to the caller, so no request is sent.
        mNotificationObject = new JSONObject(mStringJSON);
        switch (mDescriptionType) {
            case 100:
                navigateToNotificationDescription(new NotificationDescriptionFragment(), 100);
                break;
            case 30:
                navigateToNotificationDescription(new NotificationApprovalDescriptionFragment(), 30);
                break;
            case 26:
                navigateToNotificationDescription(new InboxNotificationDescriptionFragment(), 26);
                break;

            case 101:
                navigateToEventsDescription(new EventsDescriptionFragment(), 101);
                break;

            case 27:
                navigateToEventsDescription(new InboxEventDescriptionFragment(), 27);
                break;

            case 29:
                navigateToEventsDescription(new EventApprovalDescriptionFragment(), 29);
                break;

            case 102:
                navigateToAssignmentDescription(new AssignmentDescriptionsFragment(), 102);
                break;

            case 28:
                navigateToAssignmentDescription(new AssignmentApprovalDescriptionFragment(), 28);
                break;

            case 15:
                navigateToPortionDescription(new PortionsDescriptionsFragment(), 15);
                break;
            case 33:

                navigateToPortionDescription(new InboxPortionDescriptionFragment(), 33);
                break;
            case 32:
                navigateToPortionDescription(new PortionApprovalDescriptionFragment(), 32);
                break;

        }
    }


    /**
     * Sends the CID as guidAssignmentTransID through an asynchronous call. On a usable response it
     * stores the assignment in the communication table (type 102) or the approval table (type 28),
     * then opens it by the TransID returned from the server.
     */
    private void navigateToAssignmentDescription(Fragment descriptionsFragment, final int mDescriptionType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("guidAssignmentTransID", mNotificationObject.optString("CID"));
        TrackidonStaffApplication.getInstance().getDynamicService().getAssignmentByTransId(params).enqueue(new Callback<AssignmentTransIdParser>() {
            @Override
            public void onResponse(Call<AssignmentTransIdParser> call, Response<AssignmentTransIdParser> response) {
                try {

                    AssignmentTransIdParser mParser = response.body();
                    // A response code of 0 ends the callback here, so nothing is saved and no
                    // screen opens. A null body throws here and is caught below, with the same
                    // result.
                    if (mParser.getFetchAssignmentsByTransIDResult().getResponseCode() == 0)
                        return;

                    switch (mDescriptionType) {
                        case 102:
                            AssignmentModel.saveAssignmentByTransId(mParser.getFetchAssignmentsByTransIDResult().getAssignmentClass());
                            break;
                        case 28:
                            ApprovalAssignmentModel.saveAssignmentByTransId(mParser.getFetchAssignmentsByTransIDResult().getAssignmentClass());
                            break;
                    }
                    // displayAssignment reads the record back from the local table by TransID, so
                    // the save above has to happen first.
                    displayAssignment(mParser.getFetchAssignmentsByTransIDResult().getAssignmentClass().getTransID(), mDescriptionType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AssignmentTransIdParser> call, Throwable t) {

            }
        });

    }


    /**
     * Same flow as the assignment request, keyed by guidEventTransID. Type 101 saves to the
     * communication table, 29 to the approval table and 27 to the inbox table.
     */
    private void navigateToEventsDescription(Fragment descriptionsFragment, final int mDescriptionType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("guidEventTransID", mNotificationObject.optString("CID"));
        TrackidonStaffApplication.getInstance().getDynamicService().getEventByTransId(params).enqueue(new Callback<EventsByTransIdParser>() {
            @Override
            public void onResponse(Call<EventsByTransIdParser> call, Response<EventsByTransIdParser> response) {
                try {
                    EventsByTransIdParser mParser = response.body();

                    if (mParser.getFetchEventByTransIDResult().getResponseCode() == 0)
                        return;

                    switch (mDescriptionType) {
                        case 101:
                            EventsModel.saveEventByTransId(mParser.getFetchEventByTransIDResult().getEventsMClass());
                            break;

                        case 29:
                            ApprovalEventsModel.saveEventApprovalByTransId(mParser.getFetchEventByTransIDResult().getEventsMClass());
                            break;
                        case 27:
                            InboxEventModel.saveEventByTransId(mParser.getFetchEventByTransIDResult().getEventsMClass());
                            break;
                    }
                    // Opens the event that was just saved, looked up by the TransID the server
                    // returned.
                    displayEvent(mParser.getFetchEventByTransIDResult().getEventsMClass().getTransID(), mDescriptionType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<EventsByTransIdParser> call, Throwable t) {

            }
        });
    }

    /**
     * Same flow keyed by guidNotificationTransID. Type 100 saves to the communication table, 30 to
     * the approval table and 26 to the inbox table.
     */
    private void navigateToNotificationDescription(Fragment descriptionsFragment, final int mDescriptionType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("guidNotificationTransID", mNotificationObject.optString("CID"));
        TrackidonStaffApplication.getInstance().getDynamicService().getNotificationByTransId(params).enqueue(new Callback<NotificationTransIdParser>() {
            @Override
            public void onResponse(Call<NotificationTransIdParser> call, Response<NotificationTransIdParser> response) {
                try {

                    NotificationTransIdParser mParser = response.body();
                    if (mParser.getFetchSchoolNotificationsByTransIDResult().getResponseCode() == 0)
                        return;

                    switch (mDescriptionType) {

                        case 100:
                            NotificationModel.saveNotificationByTransId(mParser.getFetchSchoolNotificationsByTransIDResult().getSchoolNotificationClass());
                            break;

                        case 30:
                            ApprovalNotificationModel.saveNotificationByTransId(mParser.getFetchSchoolNotificationsByTransIDResult().getSchoolNotificationClass());
                            break;

                        case 26:
                            InboxNotificationModel.saveInboxNotificationByTransId(mParser.getFetchSchoolNotificationsByTransIDResult().getSchoolNotificationClass());
                            break;
                    }
                    // Opens the notification that was just saved, looked up by its server TransID.
                    displayNotification(mParser.getFetchSchoolNotificationsByTransIDResult().getSchoolNotificationClass().getTransID(), mDescriptionType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<NotificationTransIdParser> call, Throwable t) {

            }
        });
    }

    /**
     * Same flow keyed by guidPortionsTransID. Type 15 saves to the communication table, 32 to the
     * approval table and 33 to the inbox table.
     */
    private void navigateToPortionDescription(Fragment fragment, final int mDescriptionType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("guidPortionsTransID", mNotificationObject.optString("CID"));
        TrackidonStaffApplication.getInstance().getDynamicService().getPortionByTransId(params).enqueue(new Callback<PortionTransIdParser>() {
            @Override
            public void onResponse(Call<PortionTransIdParser> call, Response<PortionTransIdParser> response) {
                try {
                    PortionTransIdParser mParser = response.body();

                    if (mParser.getFetchPortionsByTransIDResult().getResponseCode() == 0)
                        return;

                    switch (mDescriptionType) {

                        case 15:
                            PortionModel.savePortionsByTransId(mParser.getFetchPortionsByTransIDResult().getPortionsClass());
                            break;

                        case 32:
                            ApprovalPortionModel.saveApprovalPortionByTransId(mParser.getFetchPortionsByTransIDResult().getPortionsClass());
                            break;

                        case 33:
                            InboxPortionModel.saveInboxPortionsByTransId(mParser.getFetchPortionsByTransIDResult().getPortionsClass());
                            break;
                    }

                    // Opens the portion that was just saved, looked up by its server TransID.
                    displayPortion(mParser.getFetchPortionsByTransIDResult().getPortionsClass().getTransID(), mDescriptionType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PortionTransIdParser> call, Throwable t) {

            }
        });
    }

    /**
     * Builds the extras NotificationActivity receives: "TYPE" plus the item under a key chosen by
     * type. For example, type 28 puts the ApprovalAssignmentModel row under
     * "APPROVALASSIGNMENTITEM".
     */
    private void displayAssignment(String mTransId, int mDescriptionType) {

        Bundle mBundle = new Bundle();
        mBundle.putInt("TYPE", mDescriptionType);

        switch (mDescriptionType) {
            case 28:
                mBundle.putSerializable("APPROVALASSIGNMENTITEM", ApprovalAssignmentModel.getAssignmentByTransId(mTransId));
                break;
            case 102:
                mBundle.putSerializable("ASSIGNMENTITEM", AssignmentModel.getAssignmentByTransId(mTransId));
                break;
        }

        // Starts the activity even when no case matched, in which case the bundle carries only
        // TYPE.
        startActivity(new Intent(HomeActivity.this, NotificationActivity.class).putExtras(mBundle));
    }

    /**
     * Type 29 reads the approval table, 101 the communication table and 27 the inbox table. Each
     * type stores its item under its own bundle key.
     */
    private void displayEvent(String mTransId, int mDescriptionType) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("TYPE", mDescriptionType);

        switch (mDescriptionType) {
            case 29:
                mBundle.putSerializable("APPROVALEVENTITEM", ApprovalEventsModel.getApprovalEventByTransId(mTransId));
                break;
            case 101:
                mBundle.putSerializable("EVENTITEM", EventsModel.getEventByTransId(mTransId));
                break;
            case 27:
                mBundle.putSerializable("INBOXEVENTITEM", InboxEventModel.getInboxEventByTransId(mTransId));
                break;
        }

        startActivity(new Intent(HomeActivity.this, NotificationActivity.class).putExtras(mBundle));
    }

    /**
     * The keys "NOTIFICAIONITEM" and "INBOXNOTIFICAIONITEM" are spelled this way, and the
     * receiving screen must read them with the exact same spelling.
     */
    private void displayNotification(String mTransId, int mDescriptionType) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("TYPE", mDescriptionType);

        switch (mDescriptionType) {

            case 30:
                mBundle.putSerializable("APPROVALNOTIFICATIONITEM", ApprovalNotificationModel.getNotificationByTransId(mTransId));
                break;

            case 100:
                mBundle.putSerializable("NOTIFICAIONITEM", NotificationModel.getNotificationByTransId(mTransId));
                break;

            case 26:
                mBundle.putSerializable("INBOXNOTIFICAIONITEM", InboxNotificationModel.getInboxNotificationByTransId(mTransId));
                break;
        }

        startActivity(new Intent(HomeActivity.this, NotificationActivity.class).putExtras(mBundle));
    }

    /**
     * Type 15 puts the item under "PORTIONITEM", 32 under "APPROVALPORTIONITEM" and 33 under
     * "INBOXPORTIONITEM", each read from its matching table.
     */
    private void displayPortion(String mTransId, int mDescriptionType) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("TYPE", mDescriptionType);

        switch (mDescriptionType) {

            case 15:
                mBundle.putSerializable("PORTIONITEM", PortionModel.getPortionByTransId(mTransId));
                break;

            case 32:
                mBundle.putSerializable("APPROVALPORTIONITEM", ApprovalPortionModel.getPortionByTransId(mTransId));

                break;

            case 33:
                mBundle.putSerializable("INBOXPORTIONITEM", InboxPortionModel.getInboxPortionByTransId(mTransId));

                break;
        }

        startActivity(new Intent(HomeActivity.this, NotificationActivity.class).putExtras(mBundle));
    }


    /**
     * Casts the model to Serializable, which throws ClassCastException if the model's class does
     * not implement it.
     */
    private Bundle setBundleValues(String Key, Model model) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable(Key, (Serializable) model);
        return mBundle;
    }


    private void setWidgetReferences() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        mUpdate = (Button) findViewById(R.id.update_profile);
        // Clicks on the update button are routed to onClick, which forwards them to the current
        // tab's fragment.
        mUpdate.setOnClickListener(this);
    }

    /**
     * Pairs each menu entry with the tab at the same index. getTabAt returns null beyond the last
     * tab, so those entries are skipped while i still advances.
     */
    private void setupTabIcons() {
        int i = 0;
        for (MenuItem item : mMenuList) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null)
                tab.setIcon(item.getmIcon());
            i++;
        }
    }

    /**
     * Page count and fragments come straight from mMenuList. getItem returns the fragment instance
     * held by the MenuItem, and FragmentPagerAdapter calls it only when it holds no fragment for
     * that position.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mMenuList.get(position).getmFragment();
        }

        @Override
        public int getCount() {
            return mMenuList.size();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The change-school option appears only when more than one school row is stored.
        if (new Select().from(SchoolListModels.class).execute().size() > 1) {
            getMenuInflater().inflate(R.menu.menu_changeschool, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Disables the school list, opens the school picker and logs the event. finish() removes
        // this screen, so Back does not return to it.
        if (item.getItemId() == R.id.action_changeschool) {
            SchoolListModels.disableSchoolList();
            startActivity(new Intent(HomeActivity.this, SchooListActivity.class));
            Analytics.event("OpenedChangeSchool ").logEvent();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * ViewPager page change callback listener.
     */
    ViewPager.OnPageChangeListener changeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Guards against an invalid position before mMenuList is indexed.
            if (position == -1) {
                return;
            }
            getSupportActionBar().setTitle(mMenuList.get(position).getmName());
            // Hides the update button on any page whose fragment is not a SettingsFragment.
            // Nothing in this listener makes it visible again.
            if (!(mMenuList.get(position).getmFragment() instanceof SettingsFragment)) {
                mUpdate.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Forwards the click to the fragment of the current page. That fragment is cast to
     * View.OnClickListener, so it must implement that interface.
     */
    @Override
    public void onClick(View v) {
        ((View.OnClickListener) mMenuList.get(viewPager.getCurrentItem()).getmFragment()).onClick(v);
    }
}
