/*
 * Drives the campus screens end to end under Robolectric. Each test logs in as the principal or
 * the teacher, opens a home-grid menu, and clicks through views, menus and dialogs. It then checks
 * the shown text, toasts, the next started activity, the map markers or the rows held by the test
 * backend's store. None of the tests seed data, so every asserted count comes from the backend's
 * starting data. Loading is asynchronous, so the tests poll with waitUntil instead of checking
 * once. backTo replays pause and resume so a screen reloads after a child screen finishes.
 */
package com.cylelin.stafftrackidon;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.activities.HomeSMAMenuActivity;
import com.cylelin.stafftrackidon.adapters.communication.GalleryHomeGridAdapter;
import com.cylelin.stafftrackidon.chats.ui.activity.DialogsActivity;
import com.cylelin.stafftrackidon.fragments.communication.LiveTrackFragment;
import com.cylelin.stafftrackidon.fragments.communication.gatepass.GatePassDetailStudentsActivity;
import com.cylelin.stafftrackidon.fragments.communication.holiday.HolidayDescriptionActivity;
import com.cylelin.stafftrackidon.fragments.communication.leaverequest.LeaveRequestDescriptionFragment;
import com.cylelin.stafftrackidon.fragments.communication.leaverequest.LeaveRequestFragment;
import com.cylelin.stafftrackidon.fragments.communication.leaverequest.LeaveRequestFragmentHome;
import com.cylelin.stafftrackidon.newdesign.GalleryListActivity;
import com.cylelin.stafftrackidon.newdesign.GalleryPagerActivity;
import com.cylelin.stafftrackidon.newdesign.PhotoViewFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.quickblox.chat.QBRestChatService;
import com.quickblox.chat.model.QBChatDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.LocalDate;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The campus jobs: leave requests, holidays, gallery, gate pass, bus track, chat, placeholders. */
public class CampusJobsTest extends AppTestBase {

    @Test
    public void leaveRequestIsApprovedAndTheBucketsChange() throws Exception {
        // The principal is used here because, as the teacher test further down shows, a
        // non-approver never reaches the by-student leave fragment.
        HomeSMAMenuActivity home = loginToHome("principal", "principal123");
        CommunicationActivity leave = openGridMenu(home, "Leave Request");
        click(leave, R.id.tv_by_student);
        // Both the fragment type and the count are awaited, because the count text is filled in
        // after loading finishes. The starting state is two pending requests and one approved.
        waitUntil(() -> shown(leave) instanceof LeaveRequestFragment && "2".equals(text(leave, R.id.text_pending_count)));
        assertEquals("1", text(leave, R.id.text_approved_count));
        click(leave, R.id.comm_layout_pending);
        // Tapping the pending bucket starts a DetailsActivity that lists the pending requests;
        // next returns that activity so the test can act on it.
        DetailsActivity list = next(leave, DetailsActivity.class);
        clickRow(list.findViewById(R.id.common_recyclerview), "Fever");
        assertTrue(shown(list) instanceof LeaveRequestDescriptionFragment);
        // Approval goes through the options menu, then the confirm dialog's ok button.
        shadowOf(list).clickMenuItem(R.id.action_approve_update);
        tap(dialogWith(R.id.ok), R.id.ok);
        // The list activity finishes once the approval completes, so isFinishing marks the end of
        // the request.
        waitUntil(list::isFinishing);
        assertEquals("Leave request approved", latestToast());
        // Without the pause and resume the dashboard keeps its old counts. After approval one
        // request moves buckets: 2 pending and 1 approved become 1 pending and 2 approved.
        backTo(leave);
        waitUntil(() -> "1".equals(text(leave, R.id.text_pending_count)));
        assertEquals("2", text(leave, R.id.text_approved_count));
    }

    @Test
    public void leaveRequestIsDeclinedOnlyWithAReason() throws Exception {
        HomeSMAMenuActivity home = loginToHome("principal", "principal123");
        CommunicationActivity leave = openGridMenu(home, "Leave Request");
        click(leave, R.id.tv_by_student);
        waitUntil(() -> "2".equals(text(leave, R.id.text_pending_count)));
        click(leave, R.id.comm_layout_pending);
        DetailsActivity list = next(leave, DetailsActivity.class);
        clickRow(list.findViewById(R.id.common_recyclerview), "Family function");
        shadowOf(list).clickMenuItem(R.id.action_decline_update);
        // Confirming a decline opens a second dialog that asks for the reason.
        tap(dialogWith(R.id.ok), R.id.ok);
        Dialog reason = dialogWith(R.id.edit_declined_reason);
        // An empty reason is refused with a toast, and the dialog stays open for another try.
        tap(reason, R.id.submit_declined_reason);
        assertEquals("Enter Reason for Decline", latestToast());
        assertTrue(reason.isShowing());
        ((TextView) reason.findViewById(R.id.edit_declined_reason)).setText("School exams");
        tap(reason, R.id.submit_declined_reason);
        waitUntil(list::isFinishing);
        backTo(leave);
        // The declined count reaches 2 after this one decline, so the starting data already holds
        // one declined request.
        waitUntil(() -> "2".equals(text(leave, R.id.text_declined_count)));
        // The typed reason must be stored on the row for leave-2, the request chosen through the
        // "Family function" row.
        assertEquals("School exams", backend.store().find("LeaveRequests", "TransID", "leave-2").get("DeclineReson").getAsString());
    }

    @Test
    public void leaveRequestsAreFilteredBySection() throws Exception {
        HomeSMAMenuActivity home = loginToHome("principal", "principal123");
        CommunicationActivity leave = openGridMenu(home, "Leave Request");
        click(leave, R.id.tv_by_student);
        click(leave, R.id.filter_btn);
        // Choosing a class before a board is refused, so the filter levels must be picked from the
        // top down.
        click(leave, R.id.class_layout);
        assertEquals("Please Select Board", latestToast());
        click(leave, R.id.select_bord_layout);
        pickInDialog("CBSE");
        click(leave, R.id.class_layout);
        pickInDialog("VI");
        click(leave, R.id.section_layout);
        pickInDialog("B");
        RecyclerView rows = leave.findViewById(R.id.leave_notes_rec_view);
        // Only one request matches CBSE, VI, B. The filtered list loads asynchronously, so the
        // adapter is awaited before the row is tapped.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        clickRow(rows, "Family function");
        DetailsActivity description = next(leave, DetailsActivity.class);
        assertTrue(shown(description) instanceof LeaveRequestDescriptionFragment);
        // The description's subtitle carries the request's status.
        assertEquals("Pending", text(description, R.id.text_description_subtitle));
    }

    @Test
    public void onlyAnApproverOpensLeaveRequestsByStudent() throws Exception {
        HomeSMAMenuActivity home = loginToHome("teacher", "teacher123");
        CommunicationActivity leave = openGridMenu(home, "Leave Request");
        click(leave, R.id.tv_by_student);
        // For a non-approver the same tap leaves the home fragment in place instead of opening the
        // by-student fragment.
        assertTrue(shown(leave) instanceof LeaveRequestFragmentHome);
    }

    @Test
    public void holidaysAreCountedListedAndDescribed() throws Exception {
        HomeSMAMenuActivity home = loginToHome("teacher", "teacher123");
        CommunicationActivity holidays = openGridMenu(home, "Holidays");
        // The starting data gives two public holidays and one school holiday.
        waitUntil(() -> "2".equals(text(holidays, R.id.public_count)));
        assertEquals("1", text(holidays, R.id.school_count));
        click(holidays, R.id.school_layout);
        DetailsActivity list = next(holidays, DetailsActivity.class);
        // School holiday rows show their range as "dd MMM yyyy - dd MMM yyyy".
        assertTrue(shows(list, "09 Nov 2026 - 12 Nov 2026"));
        clickRow(list.findViewById(R.id.common_recyclerview), "Diwali Break");
        HolidayDescriptionActivity description = next(list, HolidayDescriptionActivity.class);
        assertEquals("Diwali Break", text(description, R.id.text_descriptionTitle));
        // The range 09 Nov to 12 Nov counts both ends: 9, 10, 11 and 12 make 4 days.
        assertEquals("4", text(description, R.id.text_dueDays));
        assertEquals("Days Holiday", text(description, R.id.text_daystogo));
    }

    @Test
    public void galleryFolderOpensItsImagesInTheViewer() throws Exception {
        HomeSMAMenuActivity home = loginToHome("teacher", "teacher123");
        CommunicationActivity gallery = openGridMenu(home, "Gallery");
        GridView folders = gallery.findViewById(R.id.home_gallery_grid);
        waitUntil(() -> folders.getAdapter() != null && folders.getAdapter().getCount() == 2);
        // Both folder cells must be laid out, and the first cover drawn, before the saved files
        // are checked.
        waitUntil(() -> folders.getChildCount() == 2 && ((ImageView) folders.getChildAt(0).findViewById(R.id.grid_home_image)).getDrawable() != null);
        // Each draw before the cover is saved starts its own download, so a later one may still
        // be rewriting the file.
        waitUntil(() -> new File(GalleryHomeGridAdapter.getFilePath(), "relay.png").length() > 0);
        // The folder's images are also written under Trackidon/sports-day in external storage.
        // Both files must be non-empty before the folder is opened, so the detail grid reads
        // complete images.
        File relay = new File(Environment.getExternalStorageDirectory(), "Trackidon/sports-day/relay.png");
        waitUntil(() -> relay.length() > 0 && new File(relay.getParentFile(), "medals.png").length() > 0);
        // Position 0 is the first folder cell; clicking it starts the detail screen.
        folders.performItemClick(folders.getChildAt(0), 0, 0);
        DetailsActivity detail = next(gallery, DetailsActivity.class);
        GridView images = detail.findViewById(R.id.detail_gallery_grid);
        assertEquals(2, images.getAdapter().getCount());
        // getView with a null convert view builds a fresh row, which shows that the second image
        // loads a drawable.
        assertTrue(((ImageView) images.getAdapter().getView(1, null, images).findViewById(R.id.grid_detail_image)).getDrawable() != null);
        // Tapping the image at position 1 opens the pager; idleFor(0) runs the posted work so the
        // pager exists before it is read.
        images.performItemClick(null, 1, 1);
        idleFor(0);
        ViewPager pager = detail.findViewById(R.id.gallery_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // The pager starts on the tapped image, index 1, not on the first.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void photoGalleryOpensAFolderAndPagesItsPhotos() throws Exception {
        HomeSMAMenuActivity home = loginToHome("teacher", "teacher123");
        CommunicationActivity gallery = openGridMenu(home, "Photo Gallery");
        RecyclerView folders = gallery.findViewById(R.id.rv_image_fragment);
        waitUntil(() -> folders.getAdapter().getItemCount() == 2);
        // The RecyclerView must lay out its rows first, because findViewHolderForAdapterPosition
        // returns null for a position that has not been laid out.
        idleFor(0);
        View first = folders.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sports Day", ((TextView) first.findViewById(R.id.txt_event_name)).getText().toString());
        View cover = first.findViewById(R.id.imageview_dog);
        // The cover is only clicked once it is shown, since a click on a view that is not yet
        // shown would not reach the folder's handler.
        waitUntil(cover::isShown);
        cover.performClick();
        GalleryListActivity photos = next(gallery, GalleryListActivity.class);
        RecyclerView grid = photos.findViewById(R.id.rv_gallerylist);
        assertEquals(2, grid.getAdapter().getItemCount());
        // The second photo is tapped, so the pager must open on index 1.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        GalleryPagerActivity pager = next(photos, GalleryPagerActivity.class);
        ViewPager pages = pager.findViewById(R.id.pager_gallery_image);
        assertEquals(1, pages.getCurrentItem());
        // instantiateItem returns the fragment that the FragmentStatePagerAdapter holds for page
        // 1, which lets the test read its arguments.
        PhotoViewFragment page = (PhotoViewFragment) ((FragmentStatePagerAdapter) pages.getAdapter()).instantiateItem(pages, 1);
        // The page's image argument is a path under the app's files/gallery/sports-day directory,
        // the local copy of the photo.
        assertTrue(page.getArguments().getString("image").endsWith("/files/gallery/sports-day/medals.png"));
        waitUntil(() -> ((ImageView) page.getView()).getDrawable() != null);
    }

    @Test
    public void gatePassShowsTheChosenDaysOutList() throws Exception {
        HomeSMAMenuActivity home = loginToHome("principal", "principal123");
        CommunicationActivity gate = openGridMenu(home, "Gate Pass");
        // Six students in total, and none out on the screen's starting date.
        waitUntil(() -> "6".equals(text(gate, R.id.tv_tottal_student_count)));
        assertEquals("0", text(gate, R.id.out_student));
        click(gate, R.id.layout_date);
        // Picking 2 June 2026 reloads the counts for that day: 2 out, 1 in and 4 in campus.
        setDate(LocalDate.of(2026, 6, 2));
        waitUntil(() -> "2".equals(text(gate, R.id.out_student)));
        assertEquals("1", text(gate, R.id.in_student));
        assertEquals("4", text(gate, R.id.tv_tottal_incampus_count));
        click(gate, R.id.common_view_outstudent);
        Activity out = next(gate, GatePassDetailStudentsActivity.class);
        RecyclerView students = out.findViewById(R.id.recycler_student);
        assertEquals(2, students.getAdapter().getItemCount());
        clickRow(students, "Esha Pillai");
        // The out-list rows show each student's name and an out date formatted as dd-MMM-yyyy.
        clickRow(students, "OutDate: 02-Jun-2026");
    }

    @Test
    public void liveTrackShowsEveryBusOnTheMap() throws Exception {
        HomeSMAMenuActivity home = loginToHome("principal", "principal123");
        // Location and storage are granted before the screen opens, so the fragment finds them
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CommunicationActivity track = openGridMenu(home, "Bus Track");
        Spinner buses = track.findViewById(R.id.map_spinner);
        // The bus spinner has three entries once the buses have loaded.
        waitUntil(() -> buses.getAdapter().getCount() == 3);
        LiveTrackFragment live = (LiveTrackFragment) shown(track);
        SupportMapFragment mapFragment = (SupportMapFragment) live.getChildFragmentManager().findFragmentById(R.id.map);
        // Play services' location client does not connect in the host; once connected, the
        // fragment asks for its map.
        mapFragment.getMapAsync(live);
        // A one-element array lets the lambda below hand the map back to the test.
        GoogleMap[] map = new GoogleMap[1];
        mapFragment.getMapAsync(m -> map[0] = m);
        idleFor(0);
        // Moving bus-2 in the store and then advancing the clock ten seconds lets scheduled work
        // run, so the new position can reach the map.
        backend.store().find("Buses", "TransID", "bus-2").addProperty("BusLatitude", "12.9800");
        idleFor(10000);
        // Four markers are expected, the last of which is Route 2 at the moved latitude of 12.98.
        waitUntil(() -> map[0].getMarkers().size() == 4);
        assertEquals("Route 2 - KA01F5678", map[0].getMarkers().get(3).getTitle());
        assertEquals(12.98, map[0].getMarkers().get(3).getPosition().latitude, 0.0001);
        // Selecting the third spinner entry leaves two markers, and Route 2 is the second of them.
        buses.setSelection(2);
        idleFor(0);
        assertEquals(2, map[0].getMarkers().size());
        assertEquals("Route 2 - KA01F5678", map[0].getMarkers().get(1).getTitle());
    }

    @Test
    public void chatGroupIsCreatedWithASectionsParentsAndChosenStaff() throws Exception {
        HomeSMAMenuActivity home = loginToHome("principal", "principal123");
        RecyclerView grid = home.findViewById(R.id.rv_layout);
        // The home grid fills asynchronously, so its items are awaited before the Chat row is
        // tapped.
        waitUntil(() -> grid.getAdapter().getItemCount() > 0);
        clickRow(grid, "Chat");
        DialogsActivity dialogs = next(home, DialogsActivity.class);
        click(dialogs, R.id.create_group);
        DetailsActivity group = next(dialogs, DetailsActivity.class);
        click(group, R.id.add_participants_layout);
        click(group, R.id.events_receiver_board_layout);
        pickInDialog("CBSE");
        click(group, R.id.events_receiver_class_layout);
        pickInDialog("VI");
        click(group, R.id.events_receiver_section_layout);
        // Board, class and section are chosen in that order, the same order the leave filter
        // demands.
        pickInDialog("A");
        click(group, R.id.events_receiver_staff_layout);
        checkInSheet(group, "Ravi Kumar");
        click(group, R.id.button_submit);
        waitUntil(() -> group.findViewById(R.id.participants_recyclerview) != null);
        RecyclerView participants = group.findViewById(R.id.participants_recyclerview);
        // Four participant rows, matching the four occupants checked on the created dialog.
        assertEquals(4, participants.getAdapter().getItemCount());
        clickRow(participants, "Ravi Kumar");
        clickRow(participants, "Rajesh Mehta");
        type(group, R.id.group_name_edittext, "VI A parents");
        click(group, R.id.create_group_button);
        waitUntil(group::isFinishing);
        assertEquals("Group created successfully", latestToast());
        // The newest dialog is the last one in the service's list.
        QBChatDialog created = QBRestChatService.getDialogs().get(QBRestChatService.getDialogs().size() - 1);
        assertEquals("VI A parents", created.getName());
        // The occupants are three ids from the 6000 range and 5002. The principal's own chat id,
        // 5001, is saved in the "chat" preferences instead; a getInt result of 0 would mean
        // nothing was saved.
        assertEquals(Arrays.asList(6001, 6002, 6003, 5002), created.getOccupants());
        assertEquals(5001, RuntimeEnvironment.getApplication().getSharedPreferences("chat", 0).getInt("qb_user_id", 0));
    }

    @Test
    public void chatNeedsANetworkAGroupNameAndParticipantsWithChatAccounts() throws Exception {
        HomeSMAMenuActivity home = loginToHome("teacher", "teacher123");
        RecyclerView grid = home.findViewById(R.id.rv_layout);
        waitUntil(() -> grid.getAdapter().getItemCount() > 0);
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored once the offline case has been
        // checked.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, tapping Chat only shows a toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        clickRow(grid, "Chat");
        assertEquals("No Internet Connection", latestToast());
        // Nothing was started, so the offline check stops the screen from opening.
        assertNull(shadowOf(home).getNextStartedActivity());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        clickRow(grid, "Chat");
        DialogsActivity dialogs = next(home, DialogsActivity.class);
        click(dialogs, R.id.create_group);
        DetailsActivity group = next(dialogs, DetailsActivity.class);
        // The checks run in order: the group name first, then the participants.
        click(group, R.id.create_group_button);
        assertEquals("Please add group name", latestToast());
        type(group, R.id.group_name_edittext, "VII A");
        click(group, R.id.create_group_button);
        assertEquals("Please Add Participants", latestToast());
        click(group, R.id.add_participants_layout);
        // Submitting the participant picker with no board chosen is refused, as in the other
        // filters.
        click(group, R.id.button_submit);
        assertEquals("Please Select Board", latestToast());
        click(group, R.id.events_receiver_board_layout);
        pickInDialog("CBSE");
        click(group, R.id.events_receiver_class_layout);
        pickInDialog("VII");
        click(group, R.id.events_receiver_section_layout);
        pickInDialog("A");
        click(group, R.id.events_receiver_staff_layout);
        checkInSheet(group, "Sunita Rao");
        click(group, R.id.button_submit);
        // This selection ends in the generic error toast, and no participant list is shown. The
        // reply comes asynchronously, so the toast is awaited.
        waitUntil(() -> "Something went wrong".equals(latestToast()));
    }

    @Test
    public void placeholderMenusShowUnderConstruction() throws Exception {
        HomeSMAMenuActivity home = loginToHome("teacher", "teacher123");
        // Each pair is a grid label and the action-bar title it is expected to show, which differs
        // for "Exams", titled "Exam".
        String[][] menus = {{"Exams", "Exam"}, {"Library", "Library"}, {"Results", "Results"}, {"Fees", "Fees"}, {"Hostel", "Hostel"}};
        for (String[] menu : menus) {
            CommunicationActivity screen = openGridMenu(home, menu[0]);
            assertEquals("Under Construction", text(screen, R.id.no_records_text));
            assertEquals(menu[1], screen.getSupportActionBar().getTitle());
        }
    }

    /** The screen is shown again after the one it started has closed. */
    private static void backTo(Activity activity) {
        // Pausing and then resuming makes the activity's onResume run again, and idleFor(0) runs
        // whatever work that posts.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        idleFor(0);
    }
}
