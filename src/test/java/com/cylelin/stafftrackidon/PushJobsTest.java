/*
 * Feeds push messages to the app's messaging service the way the system would, then checks what
 * the posted notification opens. receive builds a message and hands it to the service found
 * through the manifest, and tapNotification starts the home screen with the notification's own
 * intent. assertOpens chains the two and checks the description screen that follows. Each test
 * first makes sure the pushed id exists, logs in, and then tries every message type that should
 * lead to that item.
 */
package com.cylelin.stafftrackidon;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.activities.HomeSMAMenuActivity;
import com.cylelin.stafftrackidon.activities.NotificationActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static com.cylelin.stafftrackidon.AssignmentJobsTest.fill;
import static com.cylelin.stafftrackidon.AssignmentJobsTest.openCreate;
import static com.cylelin.stafftrackidon.AssignmentJobsTest.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushJobsTest extends AppTestBase {

    @Test
    public void assignmentPushesOpenTheAssignmentCreatedInTheApp() throws Exception {
        // The assignment is created through the app so that its stored TransID can be pushed; each
        // of types 9, 102 and 28 must open it.
        CommunicationActivity comm = openCreate("teacher");
        fill(comm, "Fractions", "Mathematics", "Homework", "Exercises 1 to 10");
        click(comm, R.id.button_done);
        chooseRecipients(comm, "Class");
        click(comm, R.id.events_receiver_class_layout);
        checkInSheet(comm, "CBSE - VI");
        send(comm);
        String id = backend.store().table("Assignments").get(0).getAsJsonObject().get("TransID").getAsString();
        for (int type : new int[]{9, 102, 28}) {
            assertOpens(type, id, "Fractions", "Exercises 1 to 10");
        }
    }

    @Test
    public void eventPushesOpenTheEvent() throws Exception {
        // created posts the JSON to the service path and returns the new item's id. The event goes
        // to board-1 and class-7, and types 10, 101, 27 and 29 must all open it for a teacher.
        String id = created("MastersMServices/EventsMService.svc/UpdateEventsDataA", "{\"UpdateEventsM\":{\"UserTransID\":\"staff-1\",\"EventTypeID\":\"26\",\"EventTitle\":\"Sports day\","
                + "\"Description\":\"On the field\",\"Venue\":\"Field\",\"EventTime\":\"10:00 AM\",\"FromDate\":\"2030-01-10\",\"ToDate\":\"2030-01-11\",\"GroupType\":\"0\","
                + "\"EventsMDetails\":{\"BoardTransID\":[\"board-1\"],\"ClassTransID\":[\"class-7\"]}}}");
        loginToHome("teacher", "teacher123");
        for (int type : new int[]{10, 101, 27, 29}) {
            assertOpens(type, id, "Sports day", "On the field");
        }
    }

    @Test
    public void notificationPushesOpenTheNotification() throws Exception {
        // A school notification sent to section sec-6a must open under each of types 13, 100, 26
        // and 30.
        String id = created("MastersMServices/SchoolNotificationsService.svc/UpdateSchoolNotificationsA", "{\"UpdateSchoolNotification\":{\"UserTransID\":\"staff-2\",\"NotificationTitle\":\"Fees\","
                + "\"NotificationDescription\":\"Due on Friday\",\"Priority\":\"2\",\"GroupType\":\"0\",\"SchoolNotificationDetails\":{\"SectionTransID\":[\"sec-6a\"]}}}");
        loginToHome("principal", "principal123");
        for (int type : new int[]{13, 100, 26, 30}) {
            assertOpens(type, id, "Fees", "Due on Friday");
        }
    }

    @Test
    public void portionPushesOpenThePortion() throws Exception {
        String id = created("MastersMServices/PortionsService.svc/UpdatePortionsA", "{\"UpdatePortion\":{\"UserTransID\":\"staff-2\",\"PortionsTitle\":\"Chapter 3\",\"PortionsDescription\":\"Fractions\","
                + "\"SubjectTransID\":\"subj-math\",\"GroupType\":\"0\",\"PortionsDetails\":{\"BoardTransID\":[\"board-1\"],\"SectionTransID\":[\"sec-6a\"]}}}");
        loginToHome("principal", "principal123");
        // Type 15 is checked on its own first so the author line and the recipients can be read;
        // then types 105, 32 and 33 must open the same portion.
        NotificationActivity shown = assertOpens(15, id, "Chapter 3", "Fractions");
        assertEquals("-Created by Ravi Kumar", text(shown, R.id.text_authorname));
        click(shown, R.id.assigned_to_layout);
        assertEquals(Arrays.asList("CBSE VI - A"), dialogRows());
        for (int type : new int[]{105, 32, 33}) {
            assertOpens(type, id, "Chapter 3", "Fractions");
        }
    }

    @Test
    public void aSecondPushForAPortionListsItsRecipientsOnce() throws Exception {
        // Opening the same portion under a second type must not repeat its recipients: the dialog
        // still lists one entry.
        String id = created("MastersMServices/PortionsService.svc/UpdatePortionsA", "{\"UpdatePortion\":{\"UserTransID\":\"staff-2\",\"PortionsTitle\":\"Chapter 3\",\"PortionsDescription\":\"Fractions\","
                + "\"SubjectTransID\":\"subj-math\",\"GroupType\":\"0\",\"PortionsDetails\":{\"BoardTransID\":[\"board-1\"],\"SectionTransID\":[\"sec-6a\"]}}}");
        loginToHome("principal", "principal123");
        assertOpens(15, id, "Chapter 3", "Fractions");
        NotificationActivity shown = assertOpens(105, id, "Chapter 3", "Fractions");
        click(shown, R.id.assigned_to_layout);
        assertEquals(Arrays.asList("CBSE VI - A"), dialogRows());
    }

    @Test
    public void pushesThatOpenNothing() throws Exception {
        // Before login a type-13 push posts nothing, and after login a push without MID also posts
        // nothing.
        receive("13", "any");
        assertTrue(posted().isEmpty());
        loginToHome("principal", "principal123");
        receive(null, "any");
        assertTrue(posted().isEmpty());
        // An unknown portion id still posts a notification, but once the loading dialog closes no
        // screen is started.
        receive("15", "no-such-portion");
        HomeSMAMenuActivity home = tapNotification();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> !loading.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** The item's description opens from the notification the push posts. */
    private NotificationActivity assertOpens(int type, String id, String title, String description) throws Exception {
        receive(String.valueOf(type), id);
        NotificationActivity shown = next(tapNotification(), NotificationActivity.class);
        // The TYPE extra must carry the pushed type unchanged.
        assertEquals(type, shown.getIntent().getIntExtra("TYPE", 0));
        // The "type N" message names the failing type when a loop checks several.
        assertEquals("type " + type, title, text(shown, R.id.text_descriptionTitle));
        assertEquals("type " + type, description, text(shown, R.id.text_descriptionDetails).trim());
        return shown;
    }

    /** Taps the one notification posted: the home screen starts with the intent the app built. */
    private static HomeSMAMenuActivity tapNotification() {
        // Exactly one notification must be posted; receive cancels earlier ones, so this holds for
        // each push in a loop.
        assertEquals(1, posted().size());
        // The PendingIntent's saved intent is the one the app built, so starting the home screen
        // with it replays the tap.
        return Robolectric.buildActivity(HomeSMAMenuActivity.class, shadowOf(posted().get(0).contentIntent).getSavedIntent()).setup().get();
    }

    private static void receive(String type, String id) throws Exception {
        // Clearing first keeps posted() limited to the notification this push creates.
        manager().cancelAll();
        // CID carries the item id and StID the staff id; MID, the message type, is left out when
        // type is null so that case can be tested.
        RemoteMessage.Builder message = new RemoteMessage.Builder("staff@fcm").addData("CID", id).addData("StID", "staff-1").addData("body", "New item");
        if (type != null) {
            message.addData("MID", type);
        }
        // The host delivers a push to the service the manifest registers for it.
        Context app = RuntimeEnvironment.getApplication();
        // The service class is found by the action it declares rather than by name, then created
        // by Robolectric and given the built message directly.
        ResolveInfo service = app.getPackageManager().resolveService(new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        Robolectric.buildService(Class.forName(service.serviceInfo.name).asSubclass(FirebaseMessagingService.class)).create().get().onMessageReceived(message.build());
    }

    private static List<Notification> posted() {
        return shadowOf(manager()).getAllNotifications();
    }

    private static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
