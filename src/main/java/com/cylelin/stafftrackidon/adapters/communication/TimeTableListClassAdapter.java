/*
 * Lists the periods of one day for a class in a ListView. For each period row, getView asks
 * TimeTableModelByClass for entries matching the period's TransID, dayTransId and staffTransId.
 * Only the first result is used, for the subject and the staff name, and a row with no entries
 * shows a dash and a blank staff name. A join button is visible only when that entry has a link
 * other than null or a single space and its day-order name equals today's weekday, and clicking it
 * opens the link with ACTION_VIEW. The period badge is retinted with a random palette color each
 * time a row is drawn.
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
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.model.communication.timetable.timetablebyclass.TimeTableModelByClass;
import com.cylelin.stafftrackidon.model.communication.timetable.timetablebyclass.TimeTablePeriodModelByClass;
import com.cylelin.stafftrackidon.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class TimeTableListClassAdapter extends BaseAdapter {

    /**
     * Replaced by the constructor's list; getCount and getView index into it directly.
     */
    List<TimeTablePeriodModelByClass> mPeriodList = new ArrayList<>();

    LayoutInflater layoutInflater;
    Context context;
    Random random;


    /**
     * R.color.one is listed twice, at index 0 and index 8, so it is drawn with probability 2 in 9
     * versus 1 in 9 for the others.
     */
    private int[] color = new int[] {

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


    String dayTransId;
    String staffTransId;


    public TimeTableListClassAdapter(Context context, List<TimeTablePeriodModelByClass> mPeriodList, String dayTransId, String staffTransId){

        random = new Random();
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.mPeriodList = mPeriodList;
        this.dayTransId = dayTransId;
        this.staffTransId = staffTransId;



    }

    @Override
    public int getCount() {
        return mPeriodList.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed; the row data comes from mPeriodList by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Recycled rows keep their old text, visibility and listener, which is why every branch
        // below sets all of them.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.item_timetable, null);
        }

        TextView periodBtn = (TextView) view.findViewById(R.id.period_btn);
        TextView dayPeriod = (TextView) view.findViewById(R.id.day_period);
        TextView dayHours = (TextView) view.findViewById(R.id.day_hours);
        TextView staffName = (TextView) view.findViewById(R.id.staff_name);
        final TextView joinBtn = (TextView) view.findViewById(R.id.join);


        // Queried again on each getView call; any entries after the first are ignored.
        final List<TimeTableModelByClass> mTimetableList  =  TimeTableModelByClass.getTimeTable(mPeriodList.get(position).getTransID(),dayTransId,staffTransId);


        // Gives the full weekday name in the default locale, e.g. "Friday", matched against
        // getDayOrderName ignoring case.
        String dayName =  new SimpleDateFormat("EEEE").format(new Date());
        if (mTimetableList.size() == 0) {

            dayPeriod.setText("-");
            staffName.setText("");
            joinBtn.setVisibility(View.GONE);


        } else {

            dayPeriod.setText(mTimetableList.get(0).getSubjectName());
            staffName.setText(mTimetableList.get(0).getStaffName());
            // All three conditions must hold; for example, an entry whose day-order name is
            // "Monday" keeps the button hidden on a Friday even when its link is set.
            if(mTimetableList.get(0).getMeetingLink()!= null && !mTimetableList.get(0).getMeetingLink().equals(" ") && mTimetableList.get(0).getDayOrderName().equalsIgnoreCase(dayName)){
                joinBtn.setVisibility(View.VISIBLE);
            }
            else
                joinBtn.setVisibility(View.GONE);


        }

        // Only the link is checked again on click; the weekday check is enforced solely by the
        // visibility set above.
        joinBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                if(mTimetableList.get(0).getMeetingLink()!= null && !mTimetableList.get(0).getMeetingLink().equals(" ")) {
                    String url= mTimetableList.get(0).getMeetingLink();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));

                    context.startActivity(i);
                }

            }
        });





        // Start and end times of the period itself, shown even when no timetable entry exists.
        dayHours.setText(Utils.timeFormat(mPeriodList.get(position).getStartTime()) + " - " + Utils.timeFormat(mPeriodList.get(position).getEndTime()));


        // Exactly nine periods select the older setBackgroundDrawable path; every other count
        // depends on the API level.
        if (mPeriodList.size() == 9) {
            periodBtn.setText("" + mPeriodList.get(position).getPosition());
            // mutate keeps the tint on this row's copy of circle_gray instead of on state shared
            // with other views.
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
                // Lollipop and later pass the context theme when loading the drawable; earlier
                // versions use the overload without a theme.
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
