/*
 * Lists one staff member's periods for a day in a ListView. For each period row, getView asks
 * TimeTableModelByStaff for entries matching the period's TransID, dayTransId and staffTransId,
 * and uses only the first result for the section and subject text. When there are no entries the
 * row reads as a leisure hour. A join button appears only when that entry has a usable meeting
 * link and its day-order name matches today's weekday, and clicking it opens the link in a viewer
 * activity. Each row's period badge shows the period position on a randomly tinted circle, picked
 * again on every getView.
 */
package com.cylelin.stafftrackidon.adapters.communication;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.model.communication.timetable.timetablebystaff.TimeTableModelByStaff;
import com.cylelin.stafftrackidon.model.communication.timetable.timetablebystaff.TimeTablePeriodModelByStaff;
import com.cylelin.stafftrackidon.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class TimeTableListAdapter extends BaseAdapter {
    /**
     * mPeriodText and mStaffLayout are reassigned on every getView call, so they only ever point
     * at the last row drawn.
     */
    public TextView mPeriodText;
    public LinearLayout mStaffLayout;
    public List<TimeTablePeriodModelByStaff> mPeriodList = new ArrayList<>();
    LayoutInflater layoutInflater;
    Context context;
    Random random;
    public String dayTransId;
    public String staffTransId;
    /**
     * Badge palette with nine entries; R.color.one sits at index 0 and index 8, so a random pick
     * lands on it 2 times in 9.
     */
    private int[] color = new int[]{
            R.color.one,
            R.color.two,
            R.color.three,
            R.color.four,
            R.color.five,
            R.color.six,
            R.color.seven,
            R.color.eight,
            R.color.one
    };

    public TimeTableListAdapter(Context context, List<TimeTablePeriodModelByStaff> mPeriodList, String dayTransId, String staffTransId) {
        random = new Random();
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.mPeriodList = mPeriodList;
        this.dayTransId = dayTransId;
        this.staffTransId = staffTransId;
    }

    public int getCount() {
        return mPeriodList.size();
    }

    /**
     * Returns no item; rows read mPeriodList directly by position.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Recycled rows are reused as they are, so every view state below is set again on each
        // call.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.item_timetable, null);
        }

        TextView periodBtn = (TextView) view.findViewById(R.id.period_btn);
        mPeriodText = (TextView) view.findViewById(R.id.day_period);
        TextView dayHours = (TextView) view.findViewById(R.id.day_hours);
        mStaffLayout = (LinearLayout) view.findViewById(R.id.staff_layout);
        // The staff section is hidden on every row this adapter draws.
        mStaffLayout.setVisibility(View.GONE);

        final TextView joinBtn = (TextView) view.findViewById(R.id.join);
        // This lookup runs on each getView call, so scrolling repeats it for rows that come back
        // into view.
        final List<TimeTableModelByStaff> mTimetableList = TimeTableModelByStaff.getTimeTable(mPeriodList.get(position).getTransID(), dayTransId, staffTransId);
        // Full weekday name in the default locale, e.g. "Monday", compared to the entry's
        // day-order name while ignoring case.
        String dayName = new SimpleDateFormat("EEEE").format(new Date());
        if (mTimetableList.size() == 0) {

            mPeriodText.setText("Lesiure Hour");

            joinBtn.setVisibility(View.GONE);


        } else {

            mPeriodText.setText(mTimetableList.get(0).getSectionName() + " - " + mTimetableList.get(0).getSubjectName());

            // A link that is null or exactly one space counts as absent. Otherwise the button is
            // shown only on the weekday named by the entry.
            if (mTimetableList.get(0).getMeetingLink() != null && !mTimetableList.get(0).getMeetingLink().equals(" ") && mTimetableList.get(0).getDayOrderName().equalsIgnoreCase(dayName)) {
                joinBtn.setVisibility(View.VISIBLE);
            }
            else
                joinBtn.setVisibility(View.GONE);
        }

        joinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The click re-checks only the link, not the weekday; the visibility set above is
                // what keeps the button to today's entries.
                if (mTimetableList.get(0).getMeetingLink() != null && !mTimetableList.get(0).getMeetingLink().equals(" ")) {
                    String url = mTimetableList.get(0).getMeetingLink();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));

                    context.startActivity(i);
                }

            }
        });


        dayHours.setText(Utils.timeFormat(mPeriodList.get(position).getStartTime()) + " - " + Utils.timeFormat(mPeriodList.get(position).getEndTime()));


        // With exactly nine periods the older setBackgroundDrawable call is used directly. Any
        // other count goes through the API-level branch below.
        if (mPeriodList.size() == 9) {
            periodBtn.setText("" + mPeriodList.get(position).getPosition());
            // mutate gives this row its own drawable state, so tinting it does not recolor other
            // views that use circle_gray.
            GradientDrawable bgShape = (GradientDrawable) context.getResources().getDrawable(R.drawable.circle_gray).mutate();
            bgShape.setColor(ContextCompat.getColor(context, color[random.nextInt(color.length)]));
            periodBtn.setBackgroundDrawable(bgShape);

        } else {
            periodBtn.setText("" + mPeriodList.get(position).getPosition());

            // tint the period badge with a random color
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {

                GradientDrawable bgShape = (GradientDrawable) context.getResources().getDrawable(R.drawable.circle_gray).mutate();
                bgShape.setColor(ContextCompat.getColor(context, color[random.nextInt(color.length)]));
                periodBtn.setBackgroundDrawable(bgShape);
            } else {
                GradientDrawable bgShape = null;
                // From Lollipop on, the theme-aware getDrawable overload is used; the API 16 to 20
                // range falls back to the older overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    bgShape = (GradientDrawable) context.getResources().getDrawable(R.drawable.circle_gray, context.getTheme()).mutate();
                } else {
                    bgShape = (GradientDrawable) context.getResources().getDrawable(R.drawable.circle_gray).mutate();
                }
                bgShape.setColor(ContextCompat.getColor(context, color[random.nextInt(color.length)]));
                periodBtn.setBackground(bgShape);
            }


        }

        return view;
    }
}
