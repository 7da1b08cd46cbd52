/*
 * Base fragment that drives a horizontally paging month calendar. A subclass passes in its
 * RecyclerView and month label through initiateCallenderView, which builds the adapter, loads the
 * month list, jumps to the current month and attaches a snap helper. Each snap updates the
 * selected month and stores its date range in the label's tag, which getStartDate and getEndDate
 * read. Day clicks and scroll changes reach subclasses through the empty hooks onCalItemClicked
 * and onScrollChanged.
 */
package com.cylelin.stafftrackidon.base;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.adapters.communication.CalenderRecAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.entity.CalenderMapItem;
import com.cylelin.stafftrackidon.entity.calendar.CalendarMonthItem;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CalenderBaseFragment extends BaseFragment implements CalenderRecAdapter.onDayClickListner {

    private CalenderRecAdapter calAdapter;
    private RecyclerView calenderRecView;
    private TextView monthTxt;

    private List<CalendarMonthItem> calendarMonthItemList;

    /**
     * The month currently shown, set on every call to setMonthTxt.
     */
    private CalendarMonthItem selectedItem;

    public CalenderBaseFragment() {
        // Required empty public constructor
    }

    /**
     * Must be called before getStartDate, getEndDate or setCalenderDatas; until then calAdapter
     * and monthTxt are null.
     */
    public void initiateCallenderView(RecyclerView calenderRecView, TextView monthTxt) {
        this.calenderRecView = calenderRecView;
        this.monthTxt = monthTxt;
        setCallenderDatas();
    }

    private void setCallenderDatas() {
        this.calAdapter = new CalenderRecAdapter(getActivity(), this);
        calenderRecView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        calenderRecView.setAdapter(calAdapter);
        // The month list must exist before the snap helper is attached, because the snap callback
        // indexes into calendarMonthItemList.
        pagerSetup(2018, 5);
        PagerSnapHelper snapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

                super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                int pos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);

                // A target past the last month is pulled back one position, and that return skips
                // the label update and the scroll hook.
                if (pos >= calendarMonthItemList.size()) {
                    pos--;
                    return pos;
                }
                setMonthTxt(pos);

                // Runs the subclass hook 200 ms after the snap target is chosen, which gives the
                // scroll time to settle first.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onScrollChanged();
                    }
                }, 200);

                return pos;
            }
        };
        snapHelper.attachToRecyclerView(calenderRecView);
    }

    private void setMonthTxt(int pos) {
        selectedItem = calendarMonthItemList.get(pos);
        monthTxt.setText(MethodUtils.getMonthFromInt(selectedItem.getMonth())
                + ", " + selectedItem.getYear());

        // The tag holds "start/end" ranges, for example year 2018, month 6 and end date 30 give
        // "2018-6-1/2018-6-30"; the month is written without zero padding.
        monthTxt.setTag(selectedItem.getYear() + "-" + selectedItem.getMonth() + "-1" + "/" + selectedItem.getYear() + "-" + selectedItem
                .getMonth() + "-" + selectedItem.getEnsDate());
    }

    private void pagerSetup(int startYear, int startMonth) {
        calendarMonthItemList = MethodUtils.convertModelToMonthEntityList(startYear, startMonth);
        calAdapter.setCalendarMonthItemList(calendarMonthItemList);
        final Calendar calendar = Calendar.getInstance();
        final int month = calendar.get(Calendar.MONTH);
        final int year = calendar.get(Calendar.YEAR);
        int size = calendarMonthItemList.size();
        int curPos = 0;

        for (int i = 0; i < size; i++) {
            CalendarMonthItem entityRVCalModel = calendarMonthItemList.get(i);
            // Item months are 1-based and Calendar.MONTH is 0-based, hence the minus one; if no
            // item matches today, curPos stays 0 and the first month is shown.
            if (entityRVCalModel.getMonth() - 1 == month && entityRVCalModel.getYear() == year)
                curPos = i;
        }

        calenderRecView.scrollToPosition(curPos);
        setMonthTxt(curPos);

    }


    /**
     * Returns the part of the tag before "/", for example "2018-6-1".
     */
    public String getStartDate() {
        return monthTxt.getTag().toString().split("/")[0];
    }

    /**
     * Returns the part of the tag after "/", for example "2018-6-30".
     */
    public String getEndDate() {
        return monthTxt.getTag().toString().split("/")[1];
    }

    public void setCalenderDatas(HashMap<Date, CalenderMapItem> calenderMap) {
        calAdapter.setCalDatas(calenderMap);
    }


    @Override
    public void onDayClicked(CalenderMapItem calenderMapItem) {
        onCalItemClicked(calenderMapItem);
    }


    protected void onCalItemClicked(CalenderMapItem calenderMapItem) {
    }

    public CalendarMonthItem getSelectedClenderItem() {
        return selectedItem;
    }

    protected void onScrollChanged() {
    }

}
