/*
 * Feeds a RecyclerView month grid where each item is a DateTime from datetimeList, drawn as a day
 * number whose color marks today, a one-shot selection and days outside the adapter's month. A
 * marker view is shown when dataMap has an entry for that date. setDatetimeList replaces the days
 * and the map together and redraws everything. A click builds the same date key and passes the
 * matching CalenderMapItem to DateClickListener. Today is cached lazily and is refreshed only by
 * updateToday.
 */
package com.cylelin.stafftrackidon.adapters.communication;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.entity.CalenderMapItem;
import com.cylelin.stafftrackidon.utils.MethodUtils;
import com.cylelin.stafftrackidon.weeklycalender.CalendarUtils;

import hirondelle.date4j.DateTime;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SimpleMonthListAdapter extends RecyclerView.Adapter<SimpleMonthListAdapter.MonthViewHolder> {

    private static int SUNDAY = 1;
    /**
     * -1 means no selected row; bindDataToView resets it to -1 after drawing the selected row
     * once.
     */
    private int mSelectedItem = -1;
    private int month;
    private Context context;
    /**
     * Layout inflater that inflates the Calendar View Items
     */
    private LayoutInflater mInflater;
    private ArrayList<DateTime> datetimeList;
    private Date selectedDate;
    private DateClickListener dateClickListener;
    private DateTime today;
    private HashMap<Date, CalenderMapItem> dataMap;
    private int year;

    public SimpleMonthListAdapter(Context context, int month, DateClickListener dateClickListener) {
        this.context = context;
        this.month = month;
        this.mInflater = LayoutInflater.from(this.context);
        this.datetimeList = new ArrayList<>();
        this.dataMap = new HashMap<>();
        this.dateClickListener = dateClickListener;
    }

    /**
     * A null list is ignored and the old days and map stay. The list's elements are copied into
     * the adapter's own list, while the map is stored by reference.
     */
    public void setDatetimeList(List<DateTime> datetimeList, HashMap<Date, CalenderMapItem> dataMap) {
        if (datetimeList == null) {
            return;
        }
        this.datetimeList.clear();
        this.datetimeList.addAll(datetimeList);
        this.dataMap = dataMap;
        notifyDataSetChanged();
    }

    /**
     * The position is not range-checked; the full redraw lets the row at that position pick up the
     * selected color on its next bind.
     */
    public void setSelectedPosition(int selectedPosition) {
        mSelectedItem = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * getToday reuses this value, so this must be called after the date changes (for example past
     * midnight) for the today color to move.
     */
    public void updateToday() {
        today = CalendarUtils.convertDateToDateTime(new Date());
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_month_calendar, parent, false);
        return new MonthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        holder.bindDataToView(datetimeList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return datetimeList != null ? datetimeList.size() : 0;
    }

    class MonthViewHolder extends RecyclerView.ViewHolder {

        /**
         * Text view that displays the day of the month
         */
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_data)
        TextView tvData;

        public MonthViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.tv_day)
        public void onDateClicked() {
            // A negative position means the holder is not attached to a position, for example
            // during removal, so the click is dropped.
            int pos = getAdapterPosition();
            if (pos < 0) {
                return;
            }
            if (dateClickListener != null) {
                DateTime dateTime = datetimeList.get(pos);
                // The key text is day-month-year without padding, e.g. 5 March 2024 gives
                // "5-3-2024", the same form bindDataToView uses. A day showing the marker
                // therefore finds its item here; HashMap.get yields null for a day with no entry.
                dateClickListener.onDayClicked(dataMap.get(MethodUtils.convertStringToDate(dateTime.getDay() + "-" + dateTime.getMonth() + "-" + dateTime.getYear())));
            }
        }

        public void bindDataToView(DateTime dateTime, int position) {

            // The selected look applies only to the first bind after setSelectedPosition, because
            // mSelectedItem is cleared here; a later rebind, such as after scrolling, draws the
            // row normally.
            if (position == mSelectedItem) {
                if (dateTime.equals(getToday()))
                    tvDay.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                else
                    tvDay.setTextColor(ContextCompat.getColor(context, android.R.color.white));

                mSelectedItem = -1;
            } else {
                if (dateTime.equals(getToday())) {
                    tvDay.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                } else {
                    tvDay.setTextColor(ContextCompat.getColor(context, android.R.color.black));
                }
            }

            tvDay.setText("" + dateTime.getDay());

            // This runs after the color choice above, so gray for days outside the month overrides
            // the today and selected colors.
            if (dateTime.getMonth() != month) {
                tvDay.setTextColor(ContextCompat.getColor(context, android.R.color.darker_gray));
            }

            if (dataMap.containsKey(MethodUtils.convertStringToDate(dateTime.getDay() + "-" + dateTime.getMonth() + "-" + dateTime.getYear()))) {
                tvData.setVisibility(View.VISIBLE);
            } else {
                tvData.setVisibility(View.GONE);

            }
        }
    }

    private DateTime getToday() {
        if (today == null) {
            today = CalendarUtils.convertDateToDateTime(new Date());
        }
        return today;
    }

    /**
     * Receives the dataMap entry for the clicked day, or null when the map holds none for it.
     */
    public interface DateClickListener {
        void onDayClicked(CalenderMapItem dateTime);
    }
}
