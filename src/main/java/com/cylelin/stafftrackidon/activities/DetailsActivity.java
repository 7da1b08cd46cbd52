/*
 * Picks one list or detail fragment on first creation and shows it with all the extras as its
 * arguments, without a back stack entry. The presence of HELTH_SCREEN_TYPE selects the health
 * student selection screen. Otherwise "fragment_menu_id" is mapped by getFragment. On restore, the
 * fragment manager brings the screen back.
 */
package com.cylelin.stafftrackidon.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.communication.asssignments.AssignmentListEODFragment;
import com.cylelin.stafftrackidon.fragments.communication.asssignments.AssignmentListFragment;
import com.cylelin.stafftrackidon.fragments.communication.chat.ChatParticipantsListFragment;
import com.cylelin.stafftrackidon.fragments.communication.events.EventListFragment;
import com.cylelin.stafftrackidon.fragments.communication.gallery.GalleryGridDetailFragment;
import com.cylelin.stafftrackidon.fragments.communication.holiday.HolidayListFragment;
import com.cylelin.stafftrackidon.fragments.communication.leaverequest.LeaveRequestDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.communication.leaverequest.LeaveRequestListFragment;
import com.cylelin.stafftrackidon.fragments.communication.notification.NotificationListFragment;
import com.cylelin.stafftrackidon.fragments.communication.portions.PortionsListFragment;
import com.cylelin.stafftrackidon.fragments.health.heathCreateFragment.HealthStudentSelectionFragment;
import com.cylelin.stafftrackidon.util.DynamicMenu;
import com.cylelin.stafftrackidon.utils.AppConstants;

/**
 * Hosts the list or detail screen that an entry screen opens: the new health module's screens
 * when HELTH_SCREEN_TYPE is given, else the one for "fragment_menu_id". The extras become its
 * arguments.
 */
public class DetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        setBackButton();
        Bundle extras = getIntent().getExtras();
        // Skipped on restore to avoid a second copy, and skipped when there are no extras.
        if (savedInstanceState == null && extras != null) {
            // Only the presence of the key matters, not its value, and it takes precedence over
            // fragment_menu_id.
            Fragment fragment = extras.containsKey(AppConstants.HELTH_SCREEN_TYPE)
                    ? new HealthStudentSelectionFragment() : getFragment(extras.getInt("fragment_menu_id"));
            if (fragment != null) {
                setNewFragment(setBundle(fragment, extras), "", false);
            }
        }
    }

    /**
     * Each call returns a new instance; unknown ids and the missing-key default of 0 give null, so
     * nothing is shown.
     */
    private Fragment getFragment(int menuId) {
        switch (menuId) {
            case DynamicMenu.ASSIGNMENTS:
                // The school's EOD preference chooses between the EOD assignment list and the
                // plain list. It is read each time the screen opens.
                return prefHelper.getBoolean(R.bool.pref_school_is_eod) ? new AssignmentListEODFragment() : new AssignmentListFragment();
            case DynamicMenu.EVENTS:
                return new EventListFragment();
            case DynamicMenu.NOTIFICATIONS:
                return new NotificationListFragment();
            case DynamicMenu.PORTIONS:
                return new PortionsListFragment();
            case DynamicMenu.HOLIDAY:
                return new HolidayListFragment();
            case DynamicMenu.LEAVE_REQUEST:
                return new LeaveRequestListFragment();
            // Callers open the leave request description by putting 99 in fragment_menu_id.
            case 99:
                return new LeaveRequestDescriptionFragment();
            case DynamicMenu.GALLERY:
            // Both gallery ids share the grid detail screen.
            case DynamicMenu.GALLERY_NEW:
                return new GalleryGridDetailFragment();
            case DynamicMenu.CHAT:
                return new ChatParticipantsListFragment();
        }
        return null;
    }
}
