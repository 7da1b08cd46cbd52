/*
 * Hosts one inbox, approval or feedback fragment, chosen by the integer extra "INBOX_LIST" against
 * the DynamicMenu constants. onCreate sets up the toolbar and back button. navigateToListScreen
 * then creates the matching fragment, gives it the full intent extras through setBundle, and shows
 * it with setNewFragment. Any exception thrown during this is caught in onCreate and printed, so a
 * failure leaves the screen without a fragment.
 */
package com.cylelin.stafftrackidon.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.approvals.assignments.AssignmentApprovalListFragment;
import com.cylelin.stafftrackidon.fragments.approvals.events.EventApprovalListFragment;
import com.cylelin.stafftrackidon.fragments.approvals.notification.NotificationApprovalListFragment;
import com.cylelin.stafftrackidon.fragments.approvals.portions.PortionApprovalListFragment;
import com.cylelin.stafftrackidon.fragments.communication.feedback.FeedbackDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.inbox.events.InboxEventListFragment;
import com.cylelin.stafftrackidon.fragments.inbox.notifications.InboxNotificationListFragment;
import com.cylelin.stafftrackidon.fragments.inbox.portions.InboxPortionListFragment;
import com.cylelin.stafftrackidon.util.DynamicMenu;

/**
 * the  detail view for the Event,
 * Notification, Portion,
 * Assignment,
 * Approval , Feedback
 */
public class InboxActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        setToolbar();
        setBackButton();

        try {
            // Without extras nothing is shown; getInt returns 0 when "INBOX_LIST" is absent, and
            // that value then goes through the switch.
            if (getIntent().getExtras() != null) {
                navigateToListScreen(getIntent().getExtras().getInt("INBOX_LIST"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An id that matches no case falls through the switch and adds nothing. Every fragment gets
     * the whole extras bundle, so any keys a fragment reads must be put on the launching intent.
     * All branches use the same empty tag and false flag.
     */
    private void navigateToListScreen(int detailId) throws Exception {
            switch (detailId) {
                case DynamicMenu.FEEDBACK: // feedback
                    setNewFragment(setBundle(new FeedbackDescriptionFragment(), getIntent().getExtras()), "", false);
                    break;
                case DynamicMenu.INBOX_NOTIFICATION: // notification inbox
                    setNewFragment(setBundle(new InboxNotificationListFragment(), getIntent().getExtras()), "", false);
                    break;
                case DynamicMenu.INBOX_EVENTS: // event inbox
                    setNewFragment(setBundle(new InboxEventListFragment(), getIntent().getExtras()), "", false);
                    break;
                case DynamicMenu.ASSIGNMENT_APPROVALS: // assignment approvals
                    setNewFragment(setBundle(new AssignmentApprovalListFragment(), getIntent().getExtras()), "", false);
                    break;
                case DynamicMenu.EVENT_APPROVALS: // event approvals
                    setNewFragment(setBundle(new EventApprovalListFragment(), getIntent().getExtras()), "", false);
                    break;
                case DynamicMenu.NOTIFICATION_APPROVALS: // notification approvals
                    setNewFragment(setBundle(new NotificationApprovalListFragment(), getIntent().getExtras()), "", false);
                    break;
                case DynamicMenu.PORTION_APPROVALS: // portion approvals
                    setNewFragment(setBundle(new PortionApprovalListFragment(), getIntent().getExtras()), "", false);
                    break;
                case DynamicMenu.INBOX_PORTIONS: // portion inbox
                    setNewFragment(setBundle(new InboxPortionListFragment(), getIntent().getExtras()), "", false);
                    break;
            }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Returns false for every item without calling super, so this activity handles no menu
     * selection itself and leaves it to other handlers.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
