/*
 * Hosts a single fragment in the content container. On first creation, but not on restore, it
 * reads "fragment_menu_id" from the extras and asks DynamicMenu for that main-menu entry. If the
 * entry has no fragment, it falls back to the local sub-menu switch. The chosen fragment receives
 * all the intent extras as its arguments and is not put on the back stack. As
 * BottomSheetAttendance's section callback, it asks the attendance today/history screen to reload
 * its student list when that screen is showing.
 */
package com.cylelin.stafftrackidon.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.attendance.AttendanceTodayAndHistoryFragment;
import com.cylelin.stafftrackidon.fragments.communication.LiveTrackFragment;
import com.cylelin.stafftrackidon.fragments.communication.asssignments.AssignmentFragment;
import com.cylelin.stafftrackidon.fragments.communication.attendance.AttendanceFragment;
import com.cylelin.stafftrackidon.fragments.communication.attendance.BottomSheetAttendance;
import com.cylelin.stafftrackidon.fragments.communication.classnotes.ClassNotesFragment;
import com.cylelin.stafftrackidon.fragments.communication.events.EventsFragment;
import com.cylelin.stafftrackidon.fragments.communication.exams.ExamHomeFragment;
import com.cylelin.stafftrackidon.fragments.communication.fees.FeesFragment;
import com.cylelin.stafftrackidon.fragments.communication.gallery.GalleryHomeFragment;
import com.cylelin.stafftrackidon.fragments.communication.gatepass.GatePassFragment;
import com.cylelin.stafftrackidon.fragments.communication.healthdetail.HealthReportFragment;
import com.cylelin.stafftrackidon.fragments.communication.holiday.HolidayParentFragment;
import com.cylelin.stafftrackidon.fragments.communication.hostel.HostelFragment;
import com.cylelin.stafftrackidon.fragments.communication.leaverequest.LeaveRequestFragmentHome;
import com.cylelin.stafftrackidon.fragments.communication.library.LibraryHomeFragment;
import com.cylelin.stafftrackidon.fragments.communication.notification.NotificationFragment;
import com.cylelin.stafftrackidon.fragments.communication.portions.PortionsHomeFragment;
import com.cylelin.stafftrackidon.fragments.communication.results.ResultsFragment;
import com.cylelin.stafftrackidon.fragments.communication.timetable.TimeTableHomeFragment;
import com.cylelin.stafftrackidon.fragments.more.SupportFragment;
import com.cylelin.stafftrackidon.util.DynamicMenu;
import com.cylelin.stafftrackidon.websiteActivities.gallery.GalleryFragment;

/**
 * Hosts the screen of one menu, chosen by the "fragment_menu_id" extra; the extras become its
 * arguments. Main menus come from DynamicMenu, the communication sub-menus from the list below.
 */
public class CommunicationActivity extends BaseActivity implements BottomSheetAttendance.SectionCallBack {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        setBackButton();
        // On restore, the fragment manager brings back the shown fragment, so adding one here
        // would make a second copy. Without extras, nothing is shown.
        if (savedInstanceState == null && getIntent().getExtras() != null) {
            // getInt returns 0 when the key is missing.
            int menuId = getIntent().getExtras().getInt("fragment_menu_id");
            // Asks getMainMenus with an empty first argument. A null fragment from the entry means
            // the id is not a main-menu screen here, so the sub-menu list is tried.
            Fragment fragment = DynamicMenu.getMainMenus("", menuId).getmFragment();
            if (fragment == null) {
                fragment = getSubMenuFragment(menuId);
            }
            // Null when neither lookup knows the id, and the content then stays empty.
            if (fragment != null) {
                // Not added to the back stack, so back finishes the activity instead of leaving an
                // empty container.
                setNewFragment(setBundle(fragment, getIntent().getExtras()), "", false);
            }
        }
    }

    /**
     * Each known DynamicMenu id gives a new fragment instance on every call. GALLERY and
     * GALLERY_NEW open different screens, and any other id gives null.
     */
    private Fragment getSubMenuFragment(int menuId) {
        switch (menuId) {
            case DynamicMenu.ASSIGNMENTS:
                return new AssignmentFragment();
            case DynamicMenu.EVENTS:
                return new EventsFragment();
            case DynamicMenu.ATTENDANCE:
                return new AttendanceFragment();
            case DynamicMenu.EXAMS:
                return new ExamHomeFragment();
            case DynamicMenu.NOTIFICATIONS:
                return new NotificationFragment();
            case DynamicMenu.HOLIDAY:
                return new HolidayParentFragment();
            case DynamicMenu.PORTIONS:
                return new PortionsHomeFragment();
            case DynamicMenu.LIBRARY:
                return new LibraryHomeFragment();
            case DynamicMenu.TIME_TABLE:
                return new TimeTableHomeFragment();
            case DynamicMenu.RESULTS:
                return new ResultsFragment();
            case DynamicMenu.FEES:
                return new FeesFragment();
            case DynamicMenu.HOSTEL:
                return new HostelFragment();
            case DynamicMenu.LIVE_TRACK:
                return new LiveTrackFragment();
            case DynamicMenu.HEALTH_RECORD:
                return new HealthReportFragment();
            case DynamicMenu.GALLERY:
                return new GalleryHomeFragment();
            case DynamicMenu.GALLERY_NEW:
                return new GalleryFragment();
            case DynamicMenu.LEAVE_REQUEST:
                return new LeaveRequestFragmentHome();
            case DynamicMenu.CLASS_NOTES:
                return new ClassNotesFragment();
            case DynamicMenu.GATE_PASS:
                return new GatePassFragment();
            case DynamicMenu.SUPPORT:
                return new SupportFragment();
        }
        return null;
    }

    @Override
    public void callSectionService(String secId) {
        // Whatever fragment is in the content container at the time of the call.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        // Only the attendance today/history screen reacts. secId is not passed on, and other
        // screens ignore the callback.
        if (fragment instanceof AttendanceTodayAndHistoryFragment) {
            ((AttendanceTodayAndHistoryFragment) fragment).getStudentList();
        }
    }
}
