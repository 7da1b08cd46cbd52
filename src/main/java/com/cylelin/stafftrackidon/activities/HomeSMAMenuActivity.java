package com.cylelin.stafftrackidon.activities;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.activeandroid.query.Select;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.chats.ui.activity.DialogsActivity;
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
import com.cylelin.stafftrackidon.interfaces.RetrofitInterface;
import com.cylelin.stafftrackidon.model.MainMenuModel;
import com.cylelin.stafftrackidon.model.PushCountModel;
import com.cylelin.stafftrackidon.model.SchoolListModels;
import com.cylelin.stafftrackidon.model.TrustModel;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.approvals.assignments.ApprovalAssignmentModel;
import com.cylelin.stafftrackidon.model.approvals.events.ApprovalEventsModel;
import com.cylelin.stafftrackidon.model.approvals.notifications.ApprovalNotificationModel;
import com.cylelin.stafftrackidon.model.approvals.portions.ApprovalPortionModel;
import com.cylelin.stafftrackidon.model.communication.assignments.AssignmentModel;
import com.cylelin.stafftrackidon.model.communication.assignments.eod.AssignmentEODDataModel;
import com.cylelin.stafftrackidon.model.communication.events.EventsModel;
import com.cylelin.stafftrackidon.model.communication.notification.NotificationModel;
import com.cylelin.stafftrackidon.model.communication.portions.PortionModel;
import com.cylelin.stafftrackidon.model.inbox.events.InboxEventModel;
import com.cylelin.stafftrackidon.model.inbox.notification.InboxNotificationModel;
import com.cylelin.stafftrackidon.model.inbox.portions.InboxPortionModel;
import com.cylelin.stafftrackidon.network.NetworkHelper;
import com.cylelin.stafftrackidon.newdesign.CommunicationMenuAdapter;
import com.cylelin.stafftrackidon.newdesign.HeaderAadapter;
import com.cylelin.stafftrackidon.parser.forceupdate.ForceUpdateParser;
import com.cylelin.stafftrackidon.parser.logout.LogOutParser;
import com.cylelin.stafftrackidon.parser.pushcount.PushCountParser;
import com.cylelin.stafftrackidon.parser.pushcountupdate.PushCountUpdate;
import com.cylelin.stafftrackidon.parser.pushnotification.assignments.AssignmentTransIdParser;
import com.cylelin.stafftrackidon.parser.pushnotification.events.EventsByTransIdParser;
import com.cylelin.stafftrackidon.parser.pushnotification.notification.NotificationTransIdParser;
import com.cylelin.stafftrackidon.parser.pushnotification.portions.PortionTransIdParser;
import com.cylelin.stafftrackidon.services.MobileMenuService;
import com.cylelin.stafftrackidon.util.DynamicMenu;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.LoggerUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen. It shows the communication menu grid and the drawer menu, and opens detail screens
 * from push notifications. It also tracks push-count badges, checks for forced updates and handles
 * logout.
 */
public class HomeSMAMenuActivity extends BaseActivity
        implements CommunicationMenuAdapter.MenuClickListener, HeaderAadapter.NavMenuClickManager {
    private JSONObject mNotificationObject;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    private Dialog dialog;
    @BindView(R.id.img_imageView)
    CircleImageView imgImageView;

    @BindView(R.id.img_menu)
    ImageView imgMenu;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    private HeaderAadapter headerAadapter;
    private CommunicationMenuAdapter menuAdapter;
    @BindView(R.id.rv_layout)
    RecyclerView recyclerview;
    @BindView(R.id.rv_menu_list)
    RecyclerView recyclerviewSubMenu;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.tv_profile_name)
    TextView tvProfileName;
    @BindView(R.id.tv_phnumber)
    TextView tvPhnumber;

    /**
     * versioncode holds the installed build and getVersionCode the server's build. They are
     * compared after each update check.
     */
    private int versioncode = 0;
    private int getVersionCode = 0;
    private List<MenuItem> communicationList = new ArrayList<>();
    private List<MenuItem> subMenuList = new ArrayList<>();
    /**
     * Parallel arrays of seen counts and their communication type IDs, rebuilt on each badge-reset
     * click.
     */
    private String[] seenCount;
    private String[] mCommunicationID;
    /**
     * In-memory copy of the stored push counts that the badges are drawn from.
     */
    protected List<PushCountModel> pushCount = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The menu lists are built before the layout and adapters exist. They are handed to the
        // adapters once those are attached further down. With no menu rows, the toast shows and
        // the screen closes.
        if (new Select().from(MainMenuModel.class).execute().size() == 0) {
            Toast.makeText(this, "Menu not Configured for this School", Toast.LENGTH_LONG).show();
            finish();
            return;
        } else {
            List<MainMenuModel> mMenuList = MainMenuModel.getMainMenus(SchoolListModels.getSelectSchool().getSchoolTransID());
            fetchMenuAndSubMenuList(mMenuList);
        }
        setContentView(R.layout.activity_home_menu);
        startService(new Intent(this, MobileMenuService.class));
        ButterKnife.bind(this);

        // Push counts are not fetched for role 8.
        if (UserDetailsModel.getUser().getUserRole() != 8)
            getNotificationCount();


        menuAdapter = new CommunicationMenuAdapter(this, this);
        headerAadapter = new HeaderAadapter(this, this);

        // A launch from a push notification carries an int type, which selects which detail screen
        // is opened.
        if (getIntent().hasExtra("notification")) {
            try {
                checkAction(getIntent(), getIntent().getExtras().getInt("notification"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The communication grid uses two columns. The drawer list is a single vertical column.
        recyclerview.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        recyclerviewSubMenu.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setItemAnimator(null);
        recyclerviewSubMenu.setItemAnimator(null);
        recyclerview.setAdapter(menuAdapter);
        recyclerviewSubMenu.setAdapter(headerAadapter);

        if (communicationList != null && communicationList.size() > 0)
            menuAdapter.setMenuItemList(communicationList);
        if (subMenuList != null && subMenuList.size() > 0)
            headerAadapter.setDataList(subMenuList);

        tvProfileName.setText(UserDetailsModel.getUser().getName());
        tvPhnumber.setText(UserDetailsModel.getUser().getMobileNo());
        // Clears the new-build flag on each creation of this screen.
        prefHelper.putBoolean(R.bool.is_new_build, false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles notification taps while this screen is already open. Any exception in parsing or
        // routing is caught, so a bad payload does not close the screen.
        super.onNewIntent(intent);
        try {
            if (intent.hasExtra("notification")) {
                checkAction(intent, intent.getExtras().getInt("notification"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void checkAction(Intent intent, int type) throws JSONException {
        // The JSON payload is read from the extra key "notifcation", while the type is read from
        // "notification". Both keys must match exactly what the sender puts into the intent.
        String object = intent.getStringExtra("notifcation");
        // This must be assigned before any navigate call, because each of them reads the "CID"
        // field from this object when it builds its request.
        mNotificationObject = new JSONObject(object);
        // Types are grouped by content: 9, 102 and 28 are assignments; 10, 101, 27 and 29 are
        // events; 13, 100, 26 and 30 are notifications; 15, 105, 32 and 33 are portions. Any other
        // type parses the payload and then does nothing.
        switch (type) {
            case 10:
                navigateToEventsDescription(new EventsDescriptionFragment(), 10);
                break;
            case 9:
                navigateToAssignmentDescription(new AssignmentDescriptionsFragment(), 9);
                break;
            case 28:
                navigateToAssignmentDescription(new AssignmentApprovalDescriptionFragment(), 28);
                break;
            case 29:
                navigateToEventsDescription(new EventApprovalDescriptionFragment(), 29);
                break;
            case 27:
                navigateToEventsDescription(new InboxEventDescriptionFragment(), 27);
                break;

            case 30:
                navigateToNotificationDescription(new NotificationApprovalDescriptionFragment(), 30);
                break;

            case 13:
                navigateToNotificationDescription(new NotificationDescriptionFragment(), 13);
                break;
            case 26:
                navigateToNotificationDescription(new InboxNotificationDescriptionFragment(), 26);
                break;
            case 33:
                navigateToPortionDescription(new InboxPortionDescriptionFragment(), 33);
                break;

            case 32:
                navigateToPortionDescription(new PortionApprovalDescriptionFragment(), 32);
                break;

            case 15:
                navigateToPortionDescription(new PortionsDescriptionsFragment(), 15);
                break;

            case 105:
                navigateToPortionDescription(new PortionsDescriptionsFragment(), 105);
                break;
            case 102:
                navigateToAssignmentDescription(new AssignmentDescriptionsFragment(), 102);
                break;

            case 101:
                navigateToEventsDescription(new EventsDescriptionFragment(), 101);
                break;

            case 100:
                navigateToNotificationDescription(new NotificationDescriptionFragment(), 100);
                break;
        }
    }

    private void navigateToAssignmentDescription(final Fragment fragment, int mDescriptionType) {
        // The loading dialog is dismissed on success, on an exception and on network failure.
        final Dialog pDialog = Utils.showLoadingDialog(this);
        if (pDialog != null && !pDialog.isShowing()) {
            pDialog.show();
        }

        HashMap<String, String> map = new HashMap<>();
        // optString returns an empty string when the payload has no "CID", so the request is still
        // sent, with an empty ID.
        map.put("guidAssignmentTransID", mNotificationObject.optString("CID"));
        TrackidonStaffApplication application = TrackidonStaffApplication.getInstance();
        RetrofitInterface service = application.getDynamicService();
        Call<AssignmentTransIdParser> parserCall = service.getAssignmentByTransId(map);
        parserCall.enqueue(new Callback<AssignmentTransIdParser>() {
            @Override
            public void onResponse(Call<AssignmentTransIdParser> call, Response<AssignmentTransIdParser> response) {
                try {
                    AssignmentTransIdParser transIdParser = response.body();
                    if (transIdParser.getFetchAssignmentsByTransIDResult().getResponseCode() == 0) {
                        pDialog.dismiss();
                        return;
                    }
                    // The type picks the local table the result is written to. displayAssignment
                    // later reads from the table chosen by the same type, so a type added here
                    // must be added there too. Type 9 falls through to 102.
                    switch (mDescriptionType) {
                        case 9:

                        case 102:
                            AssignmentModel.saveAssignmentByTransId(transIdParser.getFetchAssignmentsByTransIDResult().getAssignmentClass());
                            // The EOD copy is written only when the school preference is set, in
                            // addition to the regular assignment row.
                            if (prefHelper.getBoolean(R.bool.pref_school_is_eod))
                                AssignmentEODDataModel.saveAssignmentByTransId(transIdParser.getFetchAssignmentsByTransIDResult().getAssignmentClass());

                            break;
                        case 28:
                            ApprovalAssignmentModel.saveAssignmentByTransId(transIdParser.getFetchAssignmentsByTransIDResult().getAssignmentClass());
                            break;
                    }
                    // The row is saved before it is displayed, because the display step reads it
                    // back from the database by this trans ID rather than taking it from the
                    // response.
                    String transID = transIdParser.getFetchAssignmentsByTransIDResult().getAssignmentClass().getTransID();
                    displayAssignment(transID, mDescriptionType);
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<AssignmentTransIdParser> call, Throwable t) {
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
            }
        });

    }

    private void navigateToEventsDescription(final Fragment fragment, int mDescriptionType) {
        final Dialog pDialog = Utils.showLoadingDialog(this);
        if (pDialog != null && !pDialog.isShowing()) {
            pDialog.show();
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("guidEventTransID", mNotificationObject.optString("CID"));
        TrackidonStaffApplication application = TrackidonStaffApplication.getInstance();
        RetrofitInterface service = application.getDynamicService();
        Call<EventsByTransIdParser> parserCall = service.getEventByTransId(map);
        parserCall.enqueue(new Callback<EventsByTransIdParser>() {
            @Override
            public void onResponse(Call<EventsByTransIdParser> call, Response<EventsByTransIdParser> response) {
                try {
                    EventsByTransIdParser transIdParser = response.body();
                    if (transIdParser.getFetchEventByTransIDResult().getResponseCode() == 0) {
                        pDialog.dismiss();
                        return;
                    }

                    // Cases 10 and 101 share the events table. displayEvent must use the same
                    // type-to-table mapping to find the saved row.
                    switch (mDescriptionType) {
                        case 10:
                        case 101:
                            EventsModel.saveEventByTransId(transIdParser.getFetchEventByTransIDResult().getEventsMClass());

                            break;
                        case 27:
                            InboxEventModel.saveEventByTransId(transIdParser.getFetchEventByTransIDResult().getEventsMClass());
                            break;
                        case 29:
                            ApprovalEventsModel.saveEventApprovalByTransId(transIdParser.getFetchEventByTransIDResult().getEventsMClass());
                            break;

                    }
                    String transID = transIdParser.getFetchEventByTransIDResult().getEventsMClass().getTransID();
                    displayEvent(transID, mDescriptionType);
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<EventsByTransIdParser> call, Throwable t) {
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
            }
        });
    }

    private void navigateToNotificationDescription(final Fragment fragment, final int mDescriptionType) {
        final Dialog pDialog = Utils.showLoadingDialog(this);
        if (pDialog != null && !pDialog.isShowing()) {
            pDialog.show();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("guidNotificationTransID", mNotificationObject.optString("CID"));
        TrackidonStaffApplication application = TrackidonStaffApplication.getInstance();
        RetrofitInterface service = application.getDynamicService();
        Call<NotificationTransIdParser> parserCall = service.getNotificationByTransId(map);
        parserCall.enqueue(new Callback<NotificationTransIdParser>() {
            @Override
            public void onResponse(Call<NotificationTransIdParser> call, Response<NotificationTransIdParser> response) {
                try {
                    NotificationTransIdParser transIdParser = response.body();
                    if (transIdParser.getFetchSchoolNotificationsByTransIDResult().getResponseCode() == 0) {
                        pDialog.dismiss();
                        return;
                    }
                    // Types 13 and 100 both go to the same table, so displayNotification reads
                    // both with the same getter.
                    switch (mDescriptionType) {
                        case 13:
                            NotificationModel.saveNotificationByTransId(transIdParser.getFetchSchoolNotificationsByTransIDResult().getSchoolNotificationClass());
                            break;
                        case 100:
                            NotificationModel.saveNotificationByTransId(transIdParser.getFetchSchoolNotificationsByTransIDResult().getSchoolNotificationClass());
                            break;
                        case 30:
                            ApprovalNotificationModel.saveNotificationByTransId(transIdParser.getFetchSchoolNotificationsByTransIDResult().getSchoolNotificationClass());
                            break;
                        case 26:
                            InboxNotificationModel.saveInboxNotificationByTransId(transIdParser.getFetchSchoolNotificationsByTransIDResult().getSchoolNotificationClass());
                            break;
                    }
                    String transID = transIdParser.getFetchSchoolNotificationsByTransIDResult().getSchoolNotificationClass().getTransID();
                    displayNotification(transID, mDescriptionType);
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<NotificationTransIdParser> call, Throwable t) {
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
            }
        });

    }

    private void navigateToPortionDescription(final Fragment fragment, int mDescriptionType) {
        final Dialog pDialog = Utils.showLoadingDialog(this);
        if (pDialog != null && !pDialog.isShowing()) {
            pDialog.show();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("guidPortionsTransID", mNotificationObject.optString("CID"));
        TrackidonStaffApplication application = TrackidonStaffApplication.getInstance();
        RetrofitInterface service = application.getDynamicService();
        Call<PortionTransIdParser> parserCall = service.getPortionByTransId(map);
        parserCall.enqueue(new Callback<PortionTransIdParser>() {
            @Override
            public void onResponse(Call<PortionTransIdParser> call, Response<PortionTransIdParser> response) {
                try {
                    PortionTransIdParser transIdParser = response.body();
                    if (transIdParser.getFetchPortionsByTransIDResult().getResponseCode() == 0) {
                        pDialog.dismiss();
                        return;
                    }

                    // Types 15 and 105 share the portions table. The same pairing is used in
                    // displayPortion.
                    switch (mDescriptionType) {
                        case 15:
                        case 105:
                            PortionModel.savePortionsByTransId(transIdParser.getFetchPortionsByTransIDResult().getPortionsClass());
                            break;
                        case 32:
                            ApprovalPortionModel.saveApprovalPortionByTransId(transIdParser.getFetchPortionsByTransIDResult().getPortionsClass());
                            break;
                        case 33:
                            InboxPortionModel.saveInboxPortionsByTransId(transIdParser.getFetchPortionsByTransIDResult().getPortionsClass());
                            break;

                    }
                    String transID = transIdParser.getFetchPortionsByTransIDResult().getPortionsClass().getTransID();
                    displayPortion(transID, mDescriptionType);
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<PortionTransIdParser> call, Throwable t) {
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
            }
        });
    }

    private void displayAssignment(String transId, int mDescriptionType) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("TYPE", mDescriptionType);
        // NotificationActivity gets "TYPE" plus one item under a key chosen by type. Any other
        // type sends only "TYPE". The key strings must match what the reader expects, spelling
        // included.
        switch (mDescriptionType) {
            case 9:
            case 102:

                mBundle.putSerializable("ASSIGNMENTITEM", AssignmentModel.getAssignmentByTransId(transId));
                break;
            case 28:
                mBundle.putSerializable("APPROVALASSIGNMENTITEM", ApprovalAssignmentModel.getAssignmentByTransId(transId));
                break;
        }
        startActivity(new Intent(this, NotificationActivity.class).putExtras(mBundle));
    }

    private void displayEvent(String transId, int mDescriptionType) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("TYPE", mDescriptionType);
        switch (mDescriptionType) {
            case 10:
            case 101:
                mBundle.putSerializable("EVENTITEM", EventsModel.getEventByTransId(transId));
                break;
            case 29:
                mBundle.putSerializable("APPROVALEVENTITEM", ApprovalEventsModel.getApprovalEventByTransId(transId));
                break;
            case 27:
                mBundle.putSerializable("INBOXEVENTITEM", InboxEventModel.getInboxEventByTransId(transId));
                break;
        }
        startActivity(new Intent(this, NotificationActivity.class).putExtras(mBundle));
    }

    private void displayNotification(String transId, int mDescriptionType) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("TYPE", mDescriptionType);
        switch (mDescriptionType) {
            case 13:
            case 100:
                // The key is spelled "NOTIFICAIONITEM"; the reader must use this same spelling.
                mBundle.putSerializable("NOTIFICAIONITEM", NotificationModel.getNotificationByTransId(transId));
                break;
            case 26:
                mBundle.putSerializable("INBOXNOTIFICAIONITEM", InboxNotificationModel.getInboxNotificationByTransId(transId));
                break;
            case 30:
                mBundle.putSerializable("APPROVALNOTIFICATIONITEM", ApprovalNotificationModel.getNotificationByTransId(transId));
                break;
        }
        startActivity(new Intent(this, NotificationActivity.class).putExtras(mBundle));
    }

    private void displayPortion(String transId, int mDescriptionType) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("TYPE", mDescriptionType);
        switch (mDescriptionType) {
            case 15:
            case 105:
                mBundle.putSerializable("PORTIONITEM", PortionModel.getPortionByTransId(transId));
                break;
            case 32:
                mBundle.putSerializable("APPROVALPORTIONITEM", ApprovalPortionModel.getPortionByTransId(transId));
                break;
            case 33:
                mBundle.putSerializable("INBOXPORTIONITEM", InboxPortionModel.getInboxPortionByTransId(transId));
                break;

        }
        startActivity(new Intent(this, NotificationActivity.class).putExtras(mBundle));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile image and the update check are both refreshed on every resume, not just on
        // the first creation.
        loadUserProfile();
        checkForceUpdate();
    }

    private void loadUserProfile() {
        String url = UserDetailsModel.getUser().getProfileimage();
        Glide.with(this)
                .load(url)
                .asBitmap()
                .placeholder(R.drawable.ic_no_image)
                .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                .error(R.drawable.ic_no_image)
                .into(imgImageView);
    }

    private void checkForceUpdate() {
        HashMap<String, String> map = new HashMap<>();
        // The trust code is sent as the school code. This call goes through the school-code
        // service, not the dynamic one used elsewhere.
        map.put("SchoolCode", TrustModel.getTrust().getTrustCode());

        TrackidonStaffApplication app = TrackidonStaffApplication.getInstance();
        retrofit2.Call<ForceUpdateParser> callResponse = app.getSchoolCodeInterface().getForceUpdate(map);
        callResponse.enqueue(new retrofit2.Callback<ForceUpdateParser>() {
            @Override
            public void onResponse(retrofit2.Call<ForceUpdateParser> call, Response<ForceUpdateParser> response) {
                ForceUpdateParser versionParser = response.body();
                if (response.isSuccessful()) {
                    // A null body or a zero response code ends the check quietly, with no dialog
                    // and no change to the payment flag.
                    if (versionParser == null)
                        return;
                    if (versionParser.getFetchMobileVersionDetailsResult().getResponseCode() == 0)
                        return;
                    try {
                        // If the package lookup fails, versioncode keeps its previous value, which
                        // starts at 0, so any positive server version is treated as newer.
                        versioncode = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // The payment flag is stored from the first version entry on every successful
                    // check, whether or not an update is needed.
                    prefHelper.putBoolean(R.bool.pref_pay_button,
                            versionParser.getFetchMobileVersionDetailsResult().getMobileVersionClass().get(0).isIsPaymentEnable());

                    // Only the first entry of the version list is used, and its staff version
                    // string must be numeric to compare against the installed versionCode. For
                    // example, server "42" against installed 40 shows a dialog, while 40 against
                    // 40 does not.
                    getVersionCode = Integer.parseInt(versionParser.getFetchMobileVersionDetailsResult().getMobileVersionClass().get(0).getAStaffVersionNum());
                    if (getVersionCode > versioncode) {
                        // A server-side force flag gives the non-skippable dialog (mode 1).
                        // Otherwise the skippable dialog (mode 2) appears only while the local
                        // is_force_update preference is true.
                        if (versionParser.getFetchMobileVersionDetailsResult().getMobileVersionClass().get(0).isStaffForceUpdate()) {
                            displayForceUpdateDialog(1);
                        } else if (prefHelper.getBoolean(R.bool.is_force_update)) {
                            displayForceUpdateDialog(2);
                        }
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ForceUpdateParser> call, Throwable t) {
                // Connection errors, like every other failure, end the check without telling the
                // user.
                if (t instanceof ConnectException)
                    return;
            }
        });

    }

    private void displayForceUpdateDialog(int i) {
        dialog = new Dialog(mActivity);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_force_update);

        // Mode 1 hides the skip button and the dialog is not cancelable, so the update button is
        // the only way out. Any other mode shows skip.
        if (i == 1)
            dialog.findViewById(R.id.skip_button).setVisibility(View.GONE);
        else
            dialog.findViewById(R.id.skip_button).setVisibility(View.VISIBLE);


        dialog.findViewById(R.id.update_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The store app's market URI is tried first. If no activity handles it, the
                    // web store page is opened instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.cylelin.stafftrackidon")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.cylelin.stafftrackidon")));
                }
                dialog.dismiss();
                clearAppData();
            }
        });

        dialog.findViewById(R.id.skip_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping clears the preference, so mode 2 is not offered again until that
                // preference is set true.
                prefHelper.putBoolean(R.bool.is_force_update, false);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void getNotificationCount() {
        RetrofitInterface service = TrackidonStaffApplication.getInstance().getDynamicService();
        HashMap<String, Object> map = new HashMap<>();
        map.put("AccountTransID", UserDetailsModel.getUser().getTransID());
        Call<PushCountParser> call = service.getPush(map);
        call.enqueue(new Callback<PushCountParser>() {
            @Override
            public void onResponse(Call<PushCountParser> call, Response<PushCountParser> response) {
                try {
                    PushCountParser updateParser = response.body();
                    if (response.isSuccessful()) {
                        // A zero response code leaves the stored counts and badges as they were.
                        if (updateParser.getFetchPushCountbyAccountIDResult().getResponseCode() == 0)
                            return;
                        // The server counts are saved first. The full list is then reloaded from
                        // the database, so the badges show every stored type, not only the ones in
                        // this response.
                        PushCountModel.savePushcountToDB(updateParser.getFetchPushCountbyAccountIDResult().getPushCounts());
                        pushCount.clear();
                        pushCount.addAll(PushCountModel.getAllPushCount());
                        displayPushCount();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PushCountParser> call, Throwable t) {
            }
        });
    }

    private void displayPushCount() {
        for (int i = 0; i < communicationList.size(); i++) {
            for (PushCountModel item : pushCount) {
                // The type ID string is parsed as an int and compared to the menu ID. For example,
                // a row with type "13" and count "4" sets menu 13's count to 4. A non-numeric ID
                // throws; both callers catch that inside their try blocks. Menus with no matching
                // row keep their previous count.
                if (Integer.parseInt(item.getCommunicationTypeID()) == communicationList.get(i).getMenuID()) {
                    communicationList.get(i).setmPushCount(Integer.valueOf(item.getPushCount()));
                    MenuItem menuItem = communicationList.get(i);
                    // Only the first matching push-count row is applied to each menu item.
                    break;
                }
            }
        }
        menuAdapter.notifyDataSetChanged();
    }

    private void fetchMenuAndSubMenuList(List<MainMenuModel> mMenuList) {
        if (mMenuList != null && mMenuList.size() > 0) {
            int size = mMenuList.size();
            for (int i = 0; i < size; i++) {
                MainMenuModel mainMenuModel = mMenuList.get(i);
                // The module name decides where entries go. COMMUNICATION replaces the grid list,
                // so only the last such module counts. MORE appends all its entries to the drawer
                // list. PROFILE adds nothing. Any other module adds one drawer entry. Drawer order
                // follows the order of mMenuList.
                if (mainMenuModel.getModuleName().equalsIgnoreCase("COMMUNICATION")) {
                    communicationList.clear();
                    communicationList.addAll(DynamicMenu.getCommunicationMenus(mainMenuModel.getModuleID()));
                } else if (mainMenuModel.getModuleName().equalsIgnoreCase("PROFILE")) {
                    // the profile module gets no menu entry
                } else if (mainMenuModel.getModuleName().equalsIgnoreCase("MORE")) {
                    subMenuList.addAll(DynamicMenu.getMoreMenus(mainMenuModel.getModuleID()));
                } else {
                    MenuItem item = DynamicMenu.getMainMenus(mainMenuModel.getModuleName(), mainMenuModel.getModuleID());
                    subMenuList.add(item);
                }
            }
            LoggerUtils.e("List", "" + mMenuList.size());
        }
    }

    @OnClick(R.id.img_menu)
    public void onMenuViewClicked() {
        drawerLayout.openDrawer(navigationView);
    }

    @Override
    public void onMenuClicked(MenuItem menuItem) {
        // Menu 43 opens chat, and only when a network connection is available. It skips the
        // push-count reset below.
        if (menuItem.getMenuID() == DynamicMenu.CHAT) {
            if (NetworkHelper.isNetworkAvailable(mActivity)) {
                DialogsActivity.start(this);
            } else {
                Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        } else {
            // For these menu IDs, opening the menu first marks its pushed items as seen. The
            // menu's current count is written locally, then every type's seen count is sent to the
            // server.
            if (menuItem.getMenuID() == DynamicMenu.NOTIFICATIONS || menuItem.getMenuID() == DynamicMenu.HOLIDAY || menuItem.getMenuID() == DynamicMenu.EVENTS || menuItem.getMenuID() == DynamicMenu.PORTIONS
                    || menuItem.getMenuID() == DynamicMenu.ASSIGNMENTS || menuItem.getMenuID() == DynamicMenu.INBOX_NOTIFICATION) {

                PushCountModel.updatePushcountToDB(String.valueOf(menuItem.getMenuID()), "" + menuItem.getmPushCount());
                List<PushCountModel> pushCountModels = PushCountModel.getAllPushCount();

                // Fresh arrays are sized to the current row count. Index i in both arrays refers
                // to the same row, so they must be filled together and kept in step.
                addCountToList(pushCountModels.size());
                for (int i = 0; i < pushCountModels.size(); i++) {
                    seenCount[i] = pushCountModels.get(i).getSeenPushCount();
                    mCommunicationID[i] = pushCountModels.get(i).getCommunicationTypeID();
                }
                getOverAllPushUpdate(seenCount, mCommunicationID);
            }
            // The screen opens right away without waiting for the seen-count update to finish.
            startActivity(new Intent(this, CommunicationActivity.class).putExtra("fragment_menu_id", menuItem.getMenuID()));
        }
    }

    @Override
    public void onMenuItemClickListener(MenuItem menuItem, int pos) {
        Bundle bundle = new Bundle();
        // Drawer entries open the communication screen with their menu ID and close the drawer.
        bundle.putInt("fragment_menu_id", menuItem.menuID);
        startActivity(new Intent(this, CommunicationActivity.class).putExtras(bundle));
        drawerLayout.closeDrawer(navigationView);
    }

    private void addCountToList(int size) {
        seenCount = new String[size];
        mCommunicationID = new String[size];
    }

    /**
     * The two lists are sent as parallel arrays: the count at each index belongs to the
     * communication type at the same index. Both must have the same length and order.
     */
    public void getOverAllPushUpdate(String[] seenCount, String[] communicationId) {
        RetrofitInterface service = TrackidonStaffApplication.getInstance().getDynamicService();
        HashMap<String, Object> map = new HashMap<>();
        map.put("AccountTransID", UserDetailsModel.getUser().getTransID());
        map.put("PushCount", Arrays.asList(seenCount));
        map.put("CommunicationTypeID", Arrays.asList(communicationId));
        Utils.showLoadingDialog(mActivity);
        Call<PushCountUpdate> call = service.getPushUpdate(map);
        call.enqueue(new Callback<PushCountUpdate>() {
            @Override
            public void onResponse(Call<PushCountUpdate> call, Response<PushCountUpdate> response) {
                try {
                    PushCountUpdate updateParser = response.body();
                    if (response.isSuccessful()) {
                        // A null body or a missing push-count list ends handling with no change to
                        // the badges. So does a zero response code.
                        if (updateParser == null || updateParser.getResetPushCountResult().getPushCounts() == null)
                            return;
                        if (updateParser.getResetPushCountResult().getResponseCode() == 0)
                            return;
                        // Badges are redrawn from the stored push counts, where the opened menu's
                        // count is now 0; this response is not merged into them.
                        pushCount.clear();
                        pushCount.addAll(PushCountModel.getAllPushCount());
                        displayPushCount();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PushCountUpdate> call, Throwable t) {
                if (t instanceof ConnectException)
                    return;
            }
        });
    }

    @OnClick(R.id.tv_view)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // The fixed menu ID 2 is what this view link opens.
        bundle.putInt("fragment_menu_id", DynamicMenu.PROFILE);
        startActivity(new Intent(this, CommunicationActivity.class).putExtras(bundle));
        drawerLayout.closeDrawer(navigationView);
    }

    @OnClick(R.id.tv_logout)
    public void onLogoutViewClicked() {
        // Logout needs a network connection, because the server must confirm it before local data
        // is cleared.
        if (NetworkHelper.isNetworkAvailable(mActivity)) {
            callDialog();
        } else {
            showToast(getString(R.string.msg_network_required));
        }
    }

    private void callDialog() {
        final Dialog logoutDialog = new Dialog(mActivity);
        // Unlike the update dialog, this one can be dismissed with back or by tapping outside it.
        logoutDialog.setCancelable(true);
        logoutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        logoutDialog.setContentView(R.layout.dialog_logout);
        TextView yesText = (TextView) logoutDialog.findViewById(R.id.yes_text);
        TextView noText = (TextView) logoutDialog.findViewById(R.id.no_text);
        yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logOutApp();
                logoutDialog.dismiss();
            }
        });
        noText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logoutDialog.dismiss();
            }
        });
        logoutDialog.show();
    }

    /**
     * Clear notification from Notification bar
     */
    private void clearAllNotificationsFromNotificationBar() {
        NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        if (null != notificationManager) {
            notificationManager.cancelAll();
        }
    }

    private void logOutApp() {
        retrofit2.Call<LogOutParser> call = TrackidonStaffApplication.getInstance().getDynamicService().logOutApp(getStaffObject());
        final Dialog pDialog = Utils.showLoadingDialog(mActivity);
        if (pDialog != null)
            pDialog.show();
        call.enqueue(new Callback<LogOutParser>() {
            @Override
            public void onResponse(Call<LogOutParser> call, Response<LogOutParser> response) {
                try {
                    if (pDialog != null)
                        pDialog.dismiss();
                    LogOutParser logOutParser = response.body();
                    // A null body shows a generic message, and the user stays logged in.
                    if (logOutParser == null) {
                        Utils.showSnackBar(mActivity.findViewById(android.R.id.content), "Unable to your request");
                        return;
                    }
                    // A zero response code means the server refused logout. Its message is shown
                    // and logged, and local data is kept.
                    if (logOutParser.getAccountLogoutResult().getResponseCode() == 0) {
                        Utils.showSnackBar(mActivity.findViewById(android.R.id.content), logOutParser.getAccountLogoutResult().getResponseMessage());
                        Analytics.event("LogoutClicked").prop("Status", "Failure").prop("responseMessage", logOutParser.getAccountLogoutResult().getResponseMessage());
                        return;
                    }
                    Analytics.event("LogoutClicked").
                            prop("Status", "Success").prop("responseMessage", logOutParser.getAccountLogoutResult().getResponseMessage());
                    // Cleanup failures are swallowed so that the move to the school code screen
                    // still happens.
                    try {
                        SchoolListModels.deleteAllMenus();
                        prefHelper.clear();
                        clearAllNotificationsFromNotificationBar();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    startActivity(new Intent(mActivity, SchoolCodeActivity.class));
                    // The home screen is finished so that back cannot return to it after logout.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LogOutParser> call, Throwable t) {
                if (pDialog != null)
                    pDialog.dismiss();
                if (t instanceof ConnectException) {
                    Utils.showSnackBar(mActivity.findViewById(android.R.id.content), "Failed to connect server");
                    return;
                }

            }
        });
    }
}
