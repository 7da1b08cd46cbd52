/*
 * Builds the app's menu entries from server-supplied module and submenu IDs by matching each ID
 * against the constants below. `getMainMenus(List)` turns each `MainMenuModel` into a `MenuItem`
 * that carries a fragment and an icon. `getCommunicationMenus` and `getMoreMenus` fetch a module's
 * `SubMenuModel` list through the static `MainMenuModel.getSubMenus` and turn each entry into an
 * icon-only `MenuItem` via `getSubMenus`. Any ID that no switch case matches still produces an
 * item, carrying only its name and ID.
 */
package com.cylelin.stafftrackidon.util;

import android.os.Bundle;
import android.util.Log;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.entity.MenuItem;
import com.cylelin.stafftrackidon.fragments.ApprovalsFragment;
import com.cylelin.stafftrackidon.fragments.ProfileFragment;
import com.cylelin.stafftrackidon.fragments.communication.CommunicationFragment;
import com.cylelin.stafftrackidon.fragments.communication.LiveTrackFragment;
import com.cylelin.stafftrackidon.fragments.communication.feedback.FeedbackFragment;
import com.cylelin.stafftrackidon.fragments.inbox.InboxFragment;
import com.cylelin.stafftrackidon.fragments.more.AboutusFragment;
import com.cylelin.stafftrackidon.fragments.more.AlertsFragment;
import com.cylelin.stafftrackidon.fragments.more.ChangePasswordFragment;
import com.cylelin.stafftrackidon.fragments.more.MoreOptionsFragment;
import com.cylelin.stafftrackidon.fragments.more.SettingsFragment;
import com.cylelin.stafftrackidon.fragments.more.UserManual;
import com.cylelin.stafftrackidon.model.MainMenuModel;
import com.cylelin.stafftrackidon.model.SubMenuModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class DynamicMenu {

    /**
     * These values are compared with the IDs returned by `MainMenuModel.getModuleID` and
     * `SubMenuModel.getMenuID`, so each constant must equal the number the model data uses for
     * that menu.
     */
    public static final int COMMUNICATION = 1;
    public static final int PROFILE = 2;
    public static final int LIVE_TRACK = 3;
    public static final int SETTINGS = 4;
    public static final int MORE = 5;
    public static final int ALERTS = 6;

    public static final int INBOX = 7;
    public static final int APPROVALS = 8;
    public static final int ASSIGNMENTS = 9;
    public static final int EVENTS = 10;
    public static final int ATTENDANCE = 11;
    public static final int EXAMS = 12;
    public static final int NOTIFICATIONS = 13;
    public static final int HOLIDAY = 14;
    public static final int PORTIONS = 15;
    public static final int LIBRARY = 16;
    public static final int TIME_TABLE = 17;
    public static final int RESULTS = 18;
    public static final int FEES = 19;
    public static final int HOSTEL = 20;
    public static final int CHANGE_PASSWORD = 21;
    public static final int ABOUT_US = 22;
    public static final int USER_MANUAL = 23;
    public static final int FEEDBACK = 24;
    public static final int LOGOUT = 25;
    public static final int INBOX_NOTIFICATION = 26;
    public static final int INBOX_EVENTS = 27;
    public static final int ASSIGNMENT_APPROVALS = 28;
    public static final int EVENT_APPROVALS = 29;
    public static final int NOTIFICATION_APPROVALS = 30;
    public static final int SUPPORT = 31;
    public static final int PORTION_APPROVALS = 32;
    public static final int INBOX_PORTIONS = 33;
    public static final int HEALTH_RECORD = 34;
    public static final int GALLERY = 35;
    /**
     * The values jump from 35 to 43 here; 36 to 41 are not defined, and 42 is declared separately
     * as `LEAVE_REQUEST` below.
     */
    public static final int CHAT = 43;
    public static final int GALLERY_NEW = 44;
    public static final int CLASS_NOTES = 45;
    public static final int GATE_PASS = 46;

    public static final int LEAVE_REQUEST = 42;


    /**
     * Creates a main-menu item named `name` with `menuID` stored on it, then attaches a new
     * fragment and a home icon for the IDs handled in the switch. An ID with no case, such as
     * `ASSIGNMENTS` (9), falls through to the final return and yields an item with only its name
     * and ID. Each call builds a fresh fragment instance, so items never share one.
     */
    public static MenuItem getMainMenus(String name, int menuID) {
        MenuItem item = new MenuItem(name);
        item.menuID = menuID;
        switch (menuID) {
            case COMMUNICATION:
                // `setArguments` must come before `getArguments`, or `getArguments` would return
                // null and `putInt` would throw. The same three steps are repeated for `MORE`,
                // `APPROVALS` and `INBOX`, each passing its own ID under the key
                // `"fragment_menu_id"`.
                CommunicationFragment fragment = new CommunicationFragment();
                fragment.setArguments(new Bundle());
                fragment.getArguments().putInt("fragment_menu_id", menuID);
                return item.setFragmentWithIcon(fragment, R.drawable.ic_home_communication);
            case LIVE_TRACK:
                return item.setFragmentWithIcon(new LiveTrackFragment(), R.drawable.ic_home_bustrack);
            case PROFILE:
                return item.setFragmentWithIcon(new ProfileFragment(), R.drawable.ic_home_profile);
            case SETTINGS:
                return item.setFragmentWithIcon(new SettingsFragment(), R.drawable.ic_home_settings);
            case MORE:
                MoreOptionsFragment options = new MoreOptionsFragment();
                options.setArguments(new Bundle());
                options.getArguments().putInt("fragment_menu_id", menuID);
                return item.setFragmentWithIcon(options, R.drawable.ic_home_more);
            case ALERTS:
                // `ALERTS`, `CHANGE_PASSWORD` and `ABOUT_US` all use the communication home icon
                // rather than an icon of their own.
                return item.setFragmentWithIcon(new AlertsFragment(), R.drawable.ic_home_communication);
            case APPROVALS:
                ApprovalsFragment approvalsFragment = new ApprovalsFragment();
                approvalsFragment.setArguments(new Bundle());
                approvalsFragment.getArguments().putInt("fragment_menu_id", menuID);
                return item.setFragmentWithIcon(approvalsFragment, R.drawable.ic_home_approval);
            case INBOX:
                InboxFragment inboxFragment = new InboxFragment();
                inboxFragment.setArguments(new Bundle());
                inboxFragment.getArguments().putInt("fragment_menu_id", menuID);
                return item.setFragmentWithIcon(inboxFragment, R.drawable.ic_home_inbox);
            case CHANGE_PASSWORD:
                return item.setFragmentWithIcon(new ChangePasswordFragment(), R.drawable.ic_home_communication);
            case ABOUT_US:
                return item.setFragmentWithIcon(new AboutusFragment(), R.drawable.ic_home_communication);
            case USER_MANUAL:
                return item.setFragmentWithIcon(new UserManual(), R.drawable.ic_more_usermanual);
            case FEEDBACK:
                return item.setFragmentWithIcon(new FeedbackFragment(), R.drawable.ic_home_feedback);
            // `LOGOUT` gets neither a fragment nor an icon, which leaves the item in the same
            // state as an unmatched ID.
            case LOGOUT:
                return item;
        }
        return item;
    }

    /**
     * Creates a submenu item that carries an icon but no fragment. `PROFILE` is the only case that
     * calls `setMenuWithIcon`, passing the menu ID as well as the icon. Several IDs share one
     * drawable; for example, `NOTIFICATIONS`, `INBOX_NOTIFICATION` and `NOTIFICATION_APPROVALS`
     * all use `ic_comm_notifocation`. An unmatched ID returns the item with no icon set.
     */
    public static MenuItem getSubMenus(String name, int menuID) {
        MenuItem item = new MenuItem(name);
        item.menuID = menuID;
        switch (menuID) {
            case PROFILE:
                return item.setMenuWithIcon(menuID, R.drawable.ic_comm_attendance);
            case ALERTS:
                return item.setMenuIcon(R.drawable.ic_more_alerts);
            case ATTENDANCE:
                return item.setMenuIcon(R.drawable.ic_comm_attendance);
            case ASSIGNMENTS:
                return item.setMenuIcon(R.drawable.ic_comm_assignment);
            case EVENTS:
                return item.setMenuIcon(R.drawable.ic_comm_events);
            case EXAMS:
                return item.setMenuIcon(R.drawable.ic_comm_exams);
            case HOLIDAY:
                return item.setMenuIcon(R.drawable.ic_comm_holiday);
            case HOSTEL:
                return item.setMenuIcon(R.drawable.ic_comm_hostel);
            case LIBRARY:
                return item.setMenuIcon(R.drawable.ic_comm_library);
            case PORTIONS:
                return item.setMenuIcon(R.drawable.ic_comm_portions);
            case NOTIFICATIONS:
                return item.setMenuIcon(R.drawable.ic_comm_notifocation);
            case SETTINGS:
                return item.setMenuIcon(R.drawable.ic_comm_settings);
            case TIME_TABLE:
                return item.setMenuIcon(R.drawable.ic_comm_timetable);
            case RESULTS:
                return item.setMenuIcon(R.drawable.ic_comm_results);
            case FEES:
                return item.setMenuIcon(R.drawable.ic_comm_fees);
            case FEEDBACK:
                return item.setMenuIcon(R.drawable.ic_comm_feedback);
            case CHANGE_PASSWORD:
                return item.setMenuIcon(R.drawable.ic_more_changepassword);
            case ABOUT_US:
                return item.setMenuIcon(R.drawable.ic_more_about_us);
            case USER_MANUAL:
                return item.setMenuIcon(R.drawable.ic_more_usermanual);
            case LOGOUT:
                return item.setMenuIcon(R.drawable.ic_more_logout);
            case INBOX_NOTIFICATION:
                return item.setMenuIcon(R.drawable.ic_comm_notifocation);
            case INBOX_EVENTS:
                return item.setMenuIcon(R.drawable.ic_comm_events);
            case ASSIGNMENT_APPROVALS:
                return item.setMenuIcon(R.drawable.ic_comm_assignment);
            case NOTIFICATION_APPROVALS:
                return item.setMenuIcon(R.drawable.ic_comm_notifocation);
            case EVENT_APPROVALS:
                return item.setMenuIcon(R.drawable.ic_comm_events);
            case PORTION_APPROVALS:
                return item.setMenuIcon(R.drawable.ic_comm_portions);
            case SUPPORT:
                return item.setMenuIcon(R.drawable.ic_aboutus_support);
            case INBOX_PORTIONS:
                return item.setMenuIcon(R.drawable.ic_comm_portions);
            case HEALTH_RECORD:
                return item.setMenuIcon(R.drawable.ic_comm_health);
            case GALLERY:
                return item.setMenuIcon(R.drawable.ic_comm_gallery);
            case GALLERY_NEW:
                return item.setMenuIcon(R.drawable.ic_comm_gallery);
            case LEAVE_REQUEST:
                return item.setMenuIcon(R.drawable.ic_comm_leave_request);
            case CHAT:
                return item.setMenuIcon(R.drawable.ic_comm_chat);
            case CLASS_NOTES:
                return item.setMenuIcon(R.drawable.ic_comm_class_notes);
            case GATE_PASS:
                return item.setMenuIcon(R.drawable.ic_comm_gatepass);
        }
        return item;
    }

    /**
     * Maps the models one to one and keeps their order, so the result has the same size as `list`.
     * An empty list gives an empty result. Each module ID is also written to the error log as it
     * is processed.
     */
    public static List<MenuItem> getMainMenus(List<MainMenuModel> list) {
        List<MenuItem> data = new ArrayList<>(list.size());
        for (MainMenuModel m : list) {
            data.add(getMainMenus(m.getModuleName(), m.getModuleID()));
            Log.e("Menu ID: ", "" + m.getModuleID());
        }
        return data;
    }

    /**
     * Returns every submenu of the module, in the order `MainMenuModel.getSubMenus` supplies them,
     * with no filtering. This differs from `getMoreMenus`, which drops some entries.
     */
    public static Collection<? extends MenuItem> getCommunicationMenus(int moduleId) {
        List<SubMenuModel> list = MainMenuModel.getSubMenus(moduleId);
        List<MenuItem> data = new ArrayList<>(list.size());
        for (SubMenuModel m : list) {
            data.add(getSubMenus(m.getMenuName(), m.getMenuID()));
        }
        return data;
    }


    /**
     * Like `getCommunicationMenus`, but it drops entries by name rather than by ID.
     */
    public static Collection<? extends MenuItem> getMoreMenus(int moduleId) {
        List<SubMenuModel> list = MainMenuModel.getSubMenus(moduleId);
        List<MenuItem> data = new ArrayList<>(list.size());
        for (SubMenuModel m : list) {
            // The name is uppercased with `Locale.ROOT` so the comparison does not change with the
            // device language. As a result, "Logout", "logout" and "LOGOUT" are all skipped, while
            // a differently spelled name such as "Log out" is kept even if its ID is `LOGOUT`.
            if (m.getMenuName().toUpperCase(Locale.ROOT).equals("LOGOUT")||m.getMenuName().toUpperCase(Locale.ROOT).equals("PROFILE"))
                continue;

            data.add(getSubMenus(m.getMenuName(), m.getMenuID()));

        }
        return data;
    }
}
