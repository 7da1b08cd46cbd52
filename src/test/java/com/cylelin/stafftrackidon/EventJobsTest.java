/*
 * Covers creating events and the events dashboard. A teacher fills the create form, picks
 * recipients and confirms, and the test then checks both the screen and the row stored in the
 * Events table. For the principal, events are seeded by posting raw JSON to the events service.
 * The tests then check the status counts, the paging of the list and the description with its
 * invitees and attachment. Dates are set relative to today and compared with day(...) at the same
 * offset, so the expectations follow the real current date.
 */
package com.cylelin.stafftrackidon;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.fragments.communication.events.CreateEventsFragment;
import com.cylelin.stafftrackidon.fragments.communication.events.EventsDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.communication.events.EventsFragment;
import com.cylelin.stafftrackidon.fragments.communication.events.EventsReceiverFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import static com.cylelin.stafftrackidon.NotificationJobsTest.openAttachment;
import static com.cylelin.stafftrackidon.NotificationJobsTest.pickInDialog;
import static com.cylelin.stafftrackidon.NotificationJobsTest.post;
import static com.cylelin.stafftrackidon.NotificationJobsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EventJobsTest extends AppTestBase {

    @Test
    public void teacherCreatesEventForAGroupPendingApproval() throws Exception {
        CommunicationActivity comm = openGridMenu(loginToHome("teacher", "teacher123"), "Events");
        assertTrue(shown(comm) instanceof EventsFragment);
        click(comm, R.id.comm_button_create);
        assertTrue(shown(comm) instanceof CreateEventsFragment);
        // The from-date is set three days ahead, and the month and year appear in separate views.
        pickDate(comm, R.id.events_layout_from_date, 3);
        assertEquals(day(3, "MMM"), text(comm, R.id.events_from_month));
        assertEquals(day(3, "yyyy"), text(comm, R.id.events_from_year));
        // The to-date is four days ahead, after the from-date, so the range is accepted.
        pickDate(comm, R.id.events_layout_to_date, 4);
        fillForm(comm, "Science fair");
        click(comm, R.id.button_submit);
        assertTrue(shown(comm) instanceof EventsReceiverFragment);
        chooseRecipients(comm, "Group");
        click(comm, R.id.events_receiver_group_layout);
        checkInSheet(comm, "CBSE - Science Club");
        click(comm, R.id.button_submit);
        tapInDialog(R.id.ok);
        // A teacher's event is not approved straight away; it appears as 1 in the pending count.
        waitUntil(() -> shown(comm) instanceof EventsFragment && "1".equals(text(comm, R.id.text_pending_count)));
        JsonObject stored = backend.store().find("Events", "EventTitle", "Science fair");
        // The service stores FromDate in dd-MMM-yyyy form.
        assertEquals(day(3, "dd-MMM-yyyy"), stored.get("FromDate").getAsString());
        assertEquals("Science Club", stored.getAsJsonArray("SelectEventsMDetails").get(0).getAsJsonObject().get("GroupName").getAsString());
    }

    @Test
    public void eventLeftOnItsDefaultDatesStartsOnTheDayTheFormShows() throws Exception {
        CommunicationActivity comm = openGridMenu(loginToHome("teacher", "teacher123"), "Events");
        click(comm, R.id.comm_button_create);
        fillForm(comm, "Open day");
        // The form's default from-date is read from its three views before submitting.
        String shownFrom = text(comm, R.id.events_from_day) + "-" + text(comm, R.id.events_from_month) + "-" + text(comm, R.id.events_from_year);
        click(comm, R.id.button_submit);
        chooseRecipients(comm, "Entire School");
        click(comm, R.id.button_submit);
        tapInDialog(R.id.ok);
        waitUntil(() -> shown(comm) instanceof EventsFragment);
        String sentFrom = backend.store().find("Events", "EventTitle", "Open day").get("FromDate").getAsString();
        // The stored date is reformatted with an unpadded day before comparing, so a stored day of
        // "05" becomes "5" to match the day view.
        assertEquals(shownFrom, LocalDate.parse(sentFrom, DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH)).format(DateTimeFormatter.ofPattern("d-MMM-yyyy", Locale.ENGLISH)));
    }

    @Test
    public void dashboardCountsByStatusAndPendingListFromTheService() throws Exception {
        createEvents(12);
        // Setting ApprovedStatus to 0 on the first seeded event leaves 11 of the 12 approved and 1
        // pending; all 12 count as viewed and as created today.
        backend.store().table("Events").get(0).getAsJsonObject().addProperty("ApprovedStatus", 0);
        CommunicationActivity comm = openGridMenu(loginToHome("principal", "principal123"), "Events");
        waitUntil(() -> "12".equals(text(comm, R.id.text_viewed_count)));
        assertEquals("11", text(comm, R.id.text_approved_count));
        assertEquals("12", text(comm, R.id.text_created_today_count));
        click(comm, R.id.comm_layout_pending);
        DetailsActivity pending = next(comm, DetailsActivity.class);
        RecyclerView pendingList = pending.findViewById(R.id.common_recyclerview);
        waitUntil(() -> pendingList.getAdapter().getItemCount() == 1 && pendingList.isShown());
    }

    @Test
    public void listPagesOnScrollAndOpensDescriptionWithInviteesAndAttachment() throws Exception {
        createEvents(12);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CommunicationActivity comm = openGridMenu(loginToHome("principal", "principal123"), "Events");
        waitUntil(() -> "12".equals(text(comm, R.id.text_viewed_count)));
        click(comm, R.id.comm_view_instudent);
        DetailsActivity details = next(comm, DetailsActivity.class);
        RecyclerView list = details.findViewById(R.id.common_recyclerview);
        // The first page holds 10 rows. Scrolling to the last loaded row, position 9, fetches the
        // remaining 2, for 12 in all.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        clickRow(list, "Event 1");
        assertTrue(shown(details) instanceof EventsDescriptionFragment);
        assertEquals("Hall", text(details, R.id.text_description_subtitle));
        // The seeded events run from today to two days ahead, and both ends count: days 0, 1 and 2
        // make 3.
        assertEquals("3", text(details, R.id.text_dueDays));
        click(details, R.id.assigned_to_layout);
        // The assigned-to dialog lists the board and class that the events were seeded for.
        assertEquals(Arrays.asList("CBSE VII"), dialogRows());
        // Each seeded event carries a text attachment made from its own title, so the opened
        // attachment is compared with "Event 1".
        assertEquals("Event 1", openAttachment(details, R.id.floating_attachment));
    }

    @Test
    public void formMessagesForTitleTimeRecipientsAndDateRange() throws Exception {
        CommunicationActivity comm = openGridMenu(loginToHome("teacher", "teacher123"), "Events");
        click(comm, R.id.comm_button_create);
        // An empty form is checked in order: the title message first, then the time message.
        click(comm, R.id.button_submit);
        assertEquals(comm.getString(R.string.empty_msg_title), latestToast());
        type(comm, R.id.events_title, "Trip");
        click(comm, R.id.button_submit);
        assertEquals(comm.getString(R.string.empty_msg_time), latestToast());
        pickDate(comm, R.id.events_layout_to_date, 1);
        assertEquals(day(1, "dd"), text(comm, R.id.events_to_day));
        // The to-date (day 1) falls before the from-date (day 2). The form still accepts it, and
        // the range is only refused after ok is confirmed.
        pickDate(comm, R.id.events_layout_from_date, 2);
        fillForm(comm, "Trip");
        click(comm, R.id.button_submit);
        click(comm, R.id.events_receiver_category_layout);
        // With the category set to None and no recipient chosen, submitting asks for recipients.
        pickInDialog("None");
        click(comm, R.id.button_submit);
        assertEquals(comm.getString(R.string.msg_choose_send_to), latestToast());
        click(comm, R.id.events_receiver_recipient_layout);
        pickInDialog("Entire School");
        click(comm, R.id.button_submit);
        tapInDialog(R.id.ok);
        waitUntil(() -> "The event cannot end before it starts".equals(latestToast()));
        assertTrue(shown(comm) instanceof EventsReceiverFragment);
        // After the date refusal the receiver screen stays open and nothing is stored.
        assertEquals(0, backend.store().table("Events").size());
    }

    @Test
    public void recipientTypesOfferedAreThoseTheEventsScreenSends() throws Exception {
        CommunicationActivity comm = openGridMenu(loginToHome("teacher", "teacher123"), "Events");
        click(comm, R.id.comm_button_create);
        fillForm(comm, "Trip");
        click(comm, R.id.button_submit);
        click(comm, R.id.events_receiver_recipient_layout);
        waitUntil(() -> dialogWith(R.id.listview_attendance_bottom) != null);
        ListView types = dialogWith(R.id.listview_attendance_bottom).findViewById(R.id.listview_attendance_bottom);
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < types.getCount(); i++) {
            offered.add(((TextView) types.getAdapter().getView(i, null, types).findViewById(R.id.item_schoolname)).getText().toString());
        }
        // The recipient types are offered in exactly this order.
        assertEquals(Arrays.asList("Entire School", "All Students", "Class", "Section", "Group", "None"), offered);
    }

    /** Opens the date row's picker and sets the day so many days from today. */
    private static void pickDate(Activity activity, int row, int fromToday) {
        click(activity, row);
        // setDate fills in the picker that the row's click opened.
        setDate(LocalDate.now().plusDays(fromToday));
    }

    private static void fillForm(Activity activity, String title) {
        type(activity, R.id.events_title, title);
        type(activity, R.id.events_venue, "Hall");
        type(activity, R.id.event_description, "Bring a notebook");
        click(activity, R.id.events_time);
        // SetTime accepts the time picker's default value, which is enough to satisfy the time
        // check.
        tapInDialog(R.id.SetTime);
    }

    /** Principal's events "Event 1".. for class VII, from today for three days, each with a text file. */
    private static void createEvents(int count) throws Exception {
        // Each event is posted as a raw service request with GroupType 0 and dates in yyyy-MM-dd
        // form, running from today to two days ahead for board-1 and class-7.
        for (int i = 1; i <= count; i++) {
            post("MastersMServices/EventsMService.svc/UpdateEventsDataA", "{\"UpdateEventsM\":{\"UserTransID\":\"staff-1\",\"EventTypeID\":\"26\",\"EventTitle\":\"Event " + i
                    + "\",\"Description\":\"Text\",\"Venue\":\"Hall\",\"EventTime\":\"10:00 AM\",\"FromDate\":\"" + day(0, "yyyy-MM-dd") + "\",\"ToDate\":\""
                    + day(2, "yyyy-MM-dd") + "\",\"GroupType\":\"0\",\"Attachment\":\"" + textAttachment("Event " + i)
                    + "\",\"EventsMDetails\":{\"BoardTransID\":[\"board-1\"],\"ClassTransID\":[\"class-7\"]}}}");
        }
    }
}
