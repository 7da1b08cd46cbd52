/*
 * Shows one row per student with a name, an optional enrollment number and a status icon, and a
 * tap cycles that student's attendance status. The holder is an inner class, so its click handler
 * changes the StudentItem in place. It then passes the adapter's full list to the fragment's
 * onCalculateAttendanceStatus. sendUpdatedValues returns that same list, so it reflects every tap.
 * When the approval type is 22, rows are bound without a click handler.
 */
package com.cylelin.stafftrackidon.adapter.communication;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.entity.StudentItem;
import com.cylelin.stafftrackidon.fragments.attendance.AttendanceTodayAndHistoryFragment;

import java.util.ArrayList;
import java.util.List;

public class AttendanceTodayAdapter extends RecyclerView.Adapter<AttendanceTodayAdapter.AttendanceViewHolder> {

    AttendanceTodayAndHistoryFragment mFragment;
    private List<StudentItem> mStudentList = new ArrayList<>();
    private List<StudentItem> mUpdatedStudentList = new ArrayList<>();
    private Context context;
    boolean clickStatus = false;
    private int mApprovalType;

    /**
     * The student list is kept by reference, so taps change the caller's own StudentItem objects.
     */
    public AttendanceTodayAdapter(Context context , List<StudentItem> mStudentList, int mApprovalType, AttendanceTodayAndHistoryFragment fragment) {
        this.context = context;
        this.mApprovalType = mApprovalType;
        this.mStudentList = mStudentList;
        this.mFragment = fragment;
    }

    @Override
    public AttendanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_today_attendance, null);
        return new AttendanceViewHolder(view , this, clickStatus,mApprovalType);
    }

    @Override
    public void onBindViewHolder(AttendanceViewHolder holder, int position) {
        final StudentItem item = mStudentList.get(position);
        // Any exception thrown while filling a row is printed and swallowed, so one bad item does
        // not stop binding.
        try {
            holder.setStudentsValues(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mStudentList.size();
    }

    public List<StudentItem> sendUpdatedValues(){
        return mStudentList;
    }

    public class AttendanceViewHolder extends RecyclerView.ViewHolder {

        public TextView mStudentName;
        public TextView enrollmentNo;
        public ImageView mStudentStauts;
        AttendanceTodayAdapter mAdapter;
        boolean clickStatus = false;
        View view;
        int mApprovalType;

        public AttendanceViewHolder(View itemView, AttendanceTodayAdapter mAdapter, boolean clickStatus, int isExpand) {
            super(itemView);
            this.clickStatus = clickStatus;
            this.mAdapter = mAdapter;
            this.view = itemView;
            this.mApprovalType = isExpand;

            mStudentName = (TextView) itemView.findViewById(R.id.attend_studentName);
            mStudentStauts = (ImageView) itemView.findViewById(R.id.attend_update);
            enrollmentNo = (TextView) itemView.findViewById(R.id.enrollment_no);
        }

        public void setStudentsValues(final StudentItem item) throws Exception {
            mStudentName.setText(item.studentName);
            // attendanceStatus is used as the image level, which picks the drawable state the
            // status icon shows.
            mStudentStauts.setImageLevel(item.attendanceStatus);
            // A null or empty enrollment number hides the field. The else branch makes the field
            // visible again when a holder is reused for a student who has one.
            if(item.getEnrollNumber() == null || item.getEnrollNumber().equals("")){
                enrollmentNo.setVisibility(View.GONE);
            }
            else{
                enrollmentNo.setVisibility(View.VISIBLE);
                enrollmentNo.setText(item.getEnrollNumber());
            }
            // Approval type 22 gets no click handler, so these rows only display the status.
            if (mApprovalType != 22) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickStatus = true;
                        int status = item.attendanceStatus;
                        // Cycles through three states: 0 becomes 1, 1 becomes 2, and 2 wraps back
                        // to 0.
                        status = (status + 1) % 3;
                        item.attendanceStatus =status;
                        mStudentStauts.setImageLevel(status);
                        // The whole list goes to the fragment after each tap so it can recount
                        // attendance from every student's current status.
                        mFragment.onCalculateAttendanceStatus(mStudentList,true);
                    }
                });
            } else {
                Log.e("Attendance","No clicking");
            }
        }
    }
}
