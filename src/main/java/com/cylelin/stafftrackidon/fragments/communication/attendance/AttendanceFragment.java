/*
 * Shows the attendance home screen with two tiles: today's attendance and attendance history. Both
 * tiles go through one click handler, and neither opens anything without a network connection. The
 * today tile opens AttendanceTodayAndHistoryFragment directly. The history tile first shows a
 * bottom-anchored dialog that offers a by-student view (AttendanceHistoryByStudentFragment) or a
 * by-date view (the same today/history fragment with a different type and title). Each time the
 * host activity is created, the stored single-selection board, class, section and student are
 * removed, so the screens opened from here do not start from an earlier pick.
 */
package com.cylelin.stafftrackidon.fragments.communication.attendance;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.fragments.attendance.AttendanceHistoryByStudentFragment;
import com.cylelin.stafftrackidon.fragments.attendance.AttendanceTodayAndHistoryFragment;
import com.cylelin.stafftrackidon.utils.Analytics;

public class AttendanceFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The framework recreates fragments through a public no-argument constructor, so this must
     * stay even though it is empty.
     */
    public AttendanceFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Makes the framework call onCreateOptionsMenu; that method only defers to super, so this
        // screen adds no menu items of its own.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home_attendance, container, false);
        // Both tiles are handled by this fragment's onClick, which tells them apart by view id.
        RelativeLayout todayAttendanceLayout = (RelativeLayout) view.findViewById ( R.id.today_attemdance_layout);
        RelativeLayout historyViewLayout = (RelativeLayout) view.findViewById ( R.id.history_view_layout);


        todayAttendanceLayout.setOnClickListener ( this );
        historyViewLayout.setOnClickListener (this );

        // These run on every inflation of the view, so each return to this screen that rebuilds
        // the view logs the screen and the opened event again.
        Analytics.event("[Attendance] Home Screen")
                .logScreen();
        Analytics.event("[Attendance] AttendanceOpened")
                .logEvent();
        return view;
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.title_attendance));
        // Each remove returns the helper, so the four keys are cleared in one chain.
        preferences.remove(R.string.pref_single_selection_section).remove(R.string.pref_single_selection_class).remove(R.string.pref_single_selection_board).remove(R.string.pref_single_selection_student);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.today_attemdance_layout:
                // With no connection this only shows a toast and returns, so no navigation
                // happens.
                if (!isConnectingToInternet()) {
                    showToast(getString(R.string.no_network_connection));
                    return;
                }
                // 23 is sent under the ATTENDANCE_STUDENT key, with the plain attendance title.
                setAttendanceFragment(23, getString(R.string.title_attendance));

                break;
            case R.id.history_view_layout:

                if (!isConnectingToInternet()) {
                    showToast(getString(R.string.no_network_connection));
                    return;
                }
                // The history choice needs a second step, so it opens the dialog instead of a
                // fragment.
                openBottomSheet();
                break;
        }
    }

    /**
     * Bundles the type under "ATTENDANCE_STUDENT" and the title under "ATTENDANCE_TITLE" through
     * setMultiArgFrag, then asks the host to show the fragment. The cast means the host must be a
     * CommunicationActivity, or a ClassCastException is thrown.
     */
    private void setAttendanceFragment(int clickedType, String title) {

        ((CommunicationActivity) mActivity).setNewFragment(setMultiArgFrag(new AttendanceTodayAndHistoryFragment(),
                "ATTENDANCE_STUDENT", clickedType, "ATTENDANCE_TITLE", title), "", true);
    }

    //Bottomsheet
    public void openBottomSheet() {
        // The layout is inflated with no parent, so its root layout params are not applied; the
        // window size set below decides the dialog's size.
        View view = layoutInflater.inflate(R.layout.fragment_bottosheet_attendance, null);
        final RadioButton byStudent = (RadioButton) view.findViewById(R.id.radio_btn_view_student);
        final RadioButton byDate = (RadioButton) view.findViewById(R.id.radio_btn_view_date);
        final Dialog mBottomSheetDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        // Full screen width and a fixed 500-pixel height, which together with bottom gravity make
        // the dialog look like a sheet.
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 500);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        byStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CommunicationActivity) mActivity).setNewFragment(new AttendanceHistoryByStudentFragment(), "", true);
                // Each option opens its screen first and then closes the dialog, so the dialog
                // never outlives the choice.
                mBottomSheetDialog.dismiss();
            }
        });

        byDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The by-date path reuses the today fragment with 22 and the history title.
                setAttendanceFragment(22, getString(R.string.title_attendance_history));
                mBottomSheetDialog.dismiss();
            }
        });
    }
}
