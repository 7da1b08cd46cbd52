/*
 * Lays out a calendar as a list of months, each month row holding its own seven-column grid of
 * days. Each bind gives a month row a fresh SimpleMonthListAdapter fed with that month's dates and
 * the shared dataMap, so setCalDatas refreshes every month at once. Day taps pass from the grid
 * adapter to the ViewHolder and on to the onDayClickListner given to the constructor.
 */
package com.cylelin.stafftrackidon.adapters.communication;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.entity.CalenderMapItem;
import com.cylelin.stafftrackidon.entity.calendar.CalendarMonthItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CalenderRecAdapter extends RecyclerView.Adapter<CalenderRecAdapter.ViewHolder> {

    private onDayClickListner listner;
    private List<CalendarMonthItem> monthList;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Per-date data shared by all month grids; it starts empty and setCalDatas replaces it whole.
     */
    private HashMap<Date, CalenderMapItem> dataMap;

    public CalenderRecAdapter(Context context, onDayClickListner listner) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listner = listner;
        monthList = new ArrayList<>();
        dataMap = new HashMap<>();
    }

    public void setCalendarMonthItemList(List<CalendarMonthItem> monthList) {
        if (monthList == null) {
            return;
        }
        // Keeps the caller's list itself rather than a copy; null is ignored.
        this.monthList = monthList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_calender, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindDataToView(monthList.get(position));
    }

    @Override
    public int getItemCount() {
        return monthList.size();
    }

    public void setCalDatas(HashMap<Date, CalenderMapItem> dataMap) {
        this.dataMap = dataMap;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements SimpleMonthListAdapter.DateClickListener {

        @BindView(R.id.day_view)
        RecyclerView dayView;

        private SimpleMonthListAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindDataToView(CalendarMonthItem item) {
            // A new adapter on each bind means a recycled month row never keeps the previous
            // month's days.
            adapter = new SimpleMonthListAdapter(context, item.getMonth(), this);
            adapter.updateToday();
            // One column per weekday
            dayView.setLayoutManager(new GridLayoutManager(context, 7));
            // No item animation runs when the grid's days change.
            dayView.setItemAnimator(null);
            dayView.setAdapter(adapter);

            if (item != null) {
                adapter.setDatetimeList(item.getDateTimeList(), dataMap);
            }
        }

        @Override
        public void onDayClicked(CalenderMapItem item) {
            // With a null listener, day taps are dropped.
            if (listner != null) {
                listner.onDayClicked(item);
            }
        }
    }

    public interface onDayClickListner {
        void onDayClicked(CalenderMapItem item);

    }

}
