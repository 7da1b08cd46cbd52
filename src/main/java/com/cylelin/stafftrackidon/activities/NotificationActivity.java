/*
 * Opens a detail screen for one item by reading the integer extra "TYPE" from the launching intent
 * and showing the matching description fragment in the activity_content layout. onCreate sets the
 * layout and back button. Only when extras exist does navigateToDescriptionPage pick a fragment,
 * pass it the whole extras bundle through setBundle, and show it with setNewFragment using an
 * empty tag and a false flag. Several fragments are reached by two different TYPE values. The
 * options handler returns false for every item, including home, so this activity never consumes a
 * menu selection itself.
 */
package com.cylelin.stafftrackidon.activities;

import android.os.Bundle;
import android.view.MenuItem;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.approvals.assignments.AssignmentApprovalDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.approvals.events.EventApprovalDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.approvals.notification.NotificationApprovalDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.approvals.portions.PortionApprovalDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.communication.asssignments.AssignmentDescriptionsFragment;
import com.cylelin.stafftrackidon.fragments.communication.classnotes.ClassNotesDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.communication.events.EventsDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.communication.notification.NotificationDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.communication.portions.PortionsDescriptionsFragment;
import com.cylelin.stafftrackidon.fragments.inbox.events.InboxEventDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.inbox.notifications.InboxNotificationDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.inbox.portions.InboxPortionDescriptionFragment;

public class NotificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        setBackButton();

        // Without extras there is no TYPE to switch on, so only the empty layout is shown; this
        // check also keeps getExtras() from being null inside the switch.
        if (getIntent().getExtras() != null) {
            navigateToDescriptionPage();
        }
    }

    private void navigateToDescriptionPage() {
        // getInt returns 0 when TYPE is absent, and 0 or any value without a case matches nothing,
        // so no fragment is added. Every case forwards the same extras, so the chosen fragment
        // sees every key the caller put in the intent, not just TYPE.
        switch (getIntent().getExtras().getInt("TYPE")) {

            case 26:
                setNewFragment(setBundle(new InboxNotificationDescriptionFragment(), getIntent().getExtras()), "", false);

                break;
            case 27:
                setNewFragment(setBundle(new InboxEventDescriptionFragment(), getIntent().getExtras()), "", false);

                break;

            case 33:
                setNewFragment(setBundle(new InboxPortionDescriptionFragment(), getIntent().getExtras()), "", false);
                break;

            case 30:
                setNewFragment(setBundle(new NotificationApprovalDescriptionFragment(), getIntent().getExtras()), "", false);
                break;

            case 28:
                setNewFragment(setBundle(new AssignmentApprovalDescriptionFragment(), getIntent().getExtras()), "", false);
                break;

            case 29:
                setNewFragment(setBundle(new EventApprovalDescriptionFragment(), getIntent().getExtras()), "", false);
                break;

            case 32:
                setNewFragment(setBundle(new PortionApprovalDescriptionFragment(), getIntent().getExtras()), "", false);
                break;

                // Paired labels fall through to one fragment: TYPE 13 and TYPE 100 both open
                // NotificationDescriptionFragment, and the pairs 9/102, 10/101 and 15/105 do the
                // same for their fragments below.
                case 13:
                case 100:
                setNewFragment(setBundle(new NotificationDescriptionFragment(), getIntent().getExtras()), "", false);

                break;

            case 9:
            case 102:
                setNewFragment(setBundle(new AssignmentDescriptionsFragment(), getIntent().getExtras()), "", false);
                break;

            case 10:
            case 101:
                setNewFragment(setBundle(new EventsDescriptionFragment(), getIntent().getExtras()), "", false);
                break;
            case 15:
            case 105:
                setNewFragment(setBundle(new PortionsDescriptionsFragment(), getIntent().getExtras()), "", false);
                break;
            case 45:
                setNewFragment(setBundle(new ClassNotesDescriptionFragment(), getIntent().getExtras()), "", false);
                break;




        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                return false;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
