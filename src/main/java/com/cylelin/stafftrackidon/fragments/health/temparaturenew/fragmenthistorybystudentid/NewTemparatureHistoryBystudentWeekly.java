/*
 * Shows one student's temperature readings from the start of the current week up to today, both as
 * a list and as a morning/evening line chart. onCreate fixes the date range and reads the student
 * id and name from the host activity's intent. Each onResume starts a fresh item list and calls
 * getDateListTemparature, which sends the range to the service. A successful reply fills mdateList
 * and calls refreshStudentListView, which binds the list adapter and builds the chart from three
 * static lists (day labels, morning values, evening values) that are matched by index. Two tab
 * layouts switch which of the list and the chart is visible.
 */
package com.cylelin.stafftrackidon.fragments.health.temparaturenew.fragmenthistorybystudentid;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.cylelin.stafftrackidon.MyValueFormatter;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.adapter.healthmodule.TemparatureByParticularStudentAdapterWeekly;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.parser.temparature.bystudent.TemparatureByStudentIDParser;
import com.cylelin.stafftrackidon.parser.temparature.bystudent.TemperatureSingle;
import com.cylelin.stafftrackidon.pojo.health.NewTemparatureHistoryStudentByIdListItem;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.AppConstants;

import java.net.ConnectException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewTemparatureHistoryBystudentWeekly extends BaseFragment {
    //Recyclerview Variable
    String mStudentid, currentdate, mWeekdate;
    /**
     * Date of the first day of the current week, computed in onCreate; it starts both the request
     * range and the title.
     */
    Date mWeek;
    TextView mStudentNameText, mSelectedDate, mListViewText, mChartViewText;
    LinearLayout mRecyclerLayout, mChartLayout, mListLayout, mChart;
    Calendar cal;
    private RecyclerView mTempStudentbyIdHistroy;
    private List<NewTemparatureHistoryStudentByIdListItem> mdateList;
    private TemparatureByParticularStudentAdapterWeekly mStudentByIdAdapter;
    SimpleDateFormat format;
    /**
     * These two title formats have no Locale, so month names follow the device's default locale,
     * unlike the English request dates.
     */
    SimpleDateFormat titleWeeklyFromoFormat = new SimpleDateFormat("MMM dd");
    SimpleDateFormat titleWeeklyToFormat = new SimpleDateFormat("MMM dd, yyyy");
    private String mTempStudentItemType;
    String mStudentName;
    private String[] mWeekdays = new String[]{"Mon", "Tue", "Wed", "Thus", "Fri", "Sat"};
    /**
     * Static, so all instances of this fragment share these lists; refreshStudentListView clears
     * and refills them each time.
     */
    static List<String> mWeekDaysList = new ArrayList<>();
    static List<String> mFnTemperature = new ArrayList<>();
    static List<String> mAnTemperature = new ArrayList<>();
    //Chart Linechart Variable
    static LineChart mLineChart;
   /**
    * Must use the same pattern as format in onCreate, because weekDays parses the taken dates
    * returned by the service with it: two-digit day, full English month name, four-digit year.
    */
   static SimpleDateFormat dayformat = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
    static Date date1 = null;
    /**
     * Static calendar reused by weekDays for every parsed date, so it keeps the last date set on
     * it.
     */
    static Calendar calender = Calendar.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Date date = new Date();
        format = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
        currentdate = format.format(date);
        cal = Calendar.getInstance();
        // The first day of the week depends on the device locale, for example Sunday or Monday.
        int fday = cal.getFirstDayOfWeek();
        // Moves cal back within the current week to that first day. If today is Wednesday and the
        // week starts on Sunday, mWeek becomes the Sunday three days earlier.
        cal.set(Calendar.DAY_OF_WEEK,fday);
        mWeek = cal.getTime();
        mWeekdate = format.format(mWeek);
        // The launching activity must put the "Student id" and "name" extras; with no extras
        // bundle, getExtras() returns null and this line throws.
        mStudentid = getActivity().getIntent().getExtras().getString("Student id");
        mStudentName = getActivity().getIntent().getExtras().getString("name");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_temparature_particular_student_weekly, container, false);
        mTempStudentbyIdHistroy = (RecyclerView) view.findViewById(R.id.recycler_view_particularStudent);
        mTempStudentbyIdHistroy.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTempStudentbyIdHistroy.setVisibility(View.VISIBLE);
        mStudentNameText = (TextView) view.findViewById(R.id.studentname);
        mStudentNameText.setText(mStudentName);
        mRecyclerLayout = (LinearLayout) view.findViewById(R.id.recycler_layout);
        mListViewText = (TextView) view.findViewById(R.id.list_feed);
        mChartViewText = (TextView) view.findViewById(R.id.chart_feed);
        mChart = (LinearLayout) view.findViewById(R.id.chart_layout);
        mChartLayout = (LinearLayout) view.findViewById(R.id.chartview);
        mListLayout = (LinearLayout) view.findViewById(R.id.listview);
        // List tab: highlights itself, shows the recycler and hides the chart. The chart tab below
        // mirrors these steps.
        mListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChartLayout.setBackgroundResource(R.drawable.bg_darkblue_border);
                mListLayout.setBackgroundResource(R.drawable.bg_darkblue_btn);
                mRecyclerLayout.setVisibility(View.VISIBLE);
                mChart.setVisibility(View.GONE);
                mListViewText.setTextColor(Color.parseColor("#ffffff"));
                mChartViewText.setTextColor(Color.parseColor("#FF199CA9"));
            }
        });
        mChartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChartLayout.setBackgroundResource(R.drawable.bg_darkblue_btn);
                mListLayout.setBackgroundResource(R.drawable.bg_darkblue_border);
                mRecyclerLayout.setVisibility(View.GONE);
                mChart.setVisibility(View.VISIBLE);
                mChartViewText.setTextColor(Color.parseColor("#ffffff"));
                mListViewText.setTextColor(Color.parseColor("#FF199CA9"));
            }
        });
        mSelectedDate = (TextView) view.findViewById(R.id.currentdate);
        // Title runs from the week start to today, in the form "MMM dd - MMM dd, yyyy".
        mSelectedDate.setText(titleWeeklyFromoFormat.format(mWeek.getTime()) + " - " + titleWeeklyToFormat.format(new Date()));
        //Chart implementtaion
        mLineChart = (LineChart) view.findViewById(R.id.chart_line);
        Analytics.event("[Attendance] ViewHistoryByStudent Screen").logScreen();
        Analytics.event("[Temparature] ClickedUpdate").prop("historyType", "Student").logEvent();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTempStudentItemType = "TEMPARATURE_ITEM_HISTORY_STUDENT";
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new list on each resume means that coming back to the screen refetches the data
        // instead of adding to earlier results.
        mdateList = new ArrayList<>();
        mdateList.clear();
        getDateListTemparature();
    }

    //ListView Response Refresh
    private void refreshStudentListView() {
        // A new adapter is built on every refresh over the current mdateList, and mdateList is
        // then sorted in place below.
        mStudentByIdAdapter = new TemparatureByParticularStudentAdapterWeekly(mActivity, mdateList, this);
        mTempStudentbyIdHistroy.setAdapter(mStudentByIdAdapter);
        // The static lists must be emptied first, or readings from an earlier refresh or another
        // instance would pile up.
        mWeekDaysList.clear();
        mAnTemperature.clear();
        mFnTemperature.clear();
        Collections.sort(mdateList);
        for (int i = 0; i < mdateList.size(); i++) {
            String mFnTempVal = mdateList.get(i).getMmrgTemp();
            String mSetFnTemp ;
            // Missing readings become "0" so that Float.valueOf in getDataSetLineChart can parse
            // them, which means a missing reading is drawn at zero.
            if (mFnTempVal == null || mFnTempVal.equals("") || mFnTempVal.isEmpty()) {
               mSetFnTemp = "0";
            } else {
               mSetFnTemp =mdateList.get(i).getMmrgTemp();
            }
            String mAnTempVal = mdateList.get(i).getMevngTemp();
            String mSetAnTemp ;
            if (mAnTempVal == null || mAnTempVal.equals("") || mAnTempVal.isEmpty()) {
               mSetAnTemp = "0";
            } else {
               mSetAnTemp = mdateList.get(i).getMevngTemp();
            }
            mFnTemperature.add(mSetFnTemp);
            mAnTemperature.add(mSetAnTemp);
        }
        //Week Temperature Chart Implemtation
        mWeekDaysList.clear();
        // The morning and evening lists above are filled from the sorted list, as are the day
        // labels below. Chart points are matched to labels only by index.
        Collections.sort(mdateList);
        // One label per item, in the same sorted order as the temperature lists, so label i sits
        // above point i.
        mWeekDaysList.addAll(weekDays(mdateList));
        // getXAxisValues styles the chart as a side effect and returns the label list unchanged.
        LineData data = new LineData(getXAxisValues(mWeekDaysList,mLineChart), getDataSetLineChart(mFnTemperature, mAnTemperature));
        mLineChart.setDescription("");
        mLineChart.getLegend().setEnabled(true);
        mLineChart.getLegend().setPosition(Legend.LegendPosition.ABOVE_CHART_CENTER);
        mLineChart.getLegend().setForm(Legend.LegendForm.CIRCLE);
        mLineChart.setData(data);
    }

    /**
     * Turns each item's taken date into a short weekday label and returns the labels in list
     * order.
     */
    private static Collection<String> weekDays(List<NewTemparatureHistoryStudentByIdListItem> mdateList) {
        List<String> mWeekDaysList = new ArrayList<>();
        for (int i = 0; i < mdateList.size(); i++) {
            try {
                // If parsing fails, the shared calender keeps the date it last held, so this item
                // gets that earlier day's label. For the first item, that is the time at class
                // load.
                date1 = dayformat.parse(mdateList.get(i).getmDate());
                calender.setTime(date1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // All seven days are handled, so each item adds exactly one label and the labels stay
            // the same length as the value lists.
            switch (calender.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY:
                    mWeekDaysList.add("Sun");
                    break;
                case Calendar.MONDAY:
                    mWeekDaysList.add("Mon");
                    break;
                case Calendar.TUESDAY:
                    mWeekDaysList.add("Tue");
                    break;
                case Calendar.WEDNESDAY:
                    mWeekDaysList.add("Wed");
                    break;
                case Calendar.THURSDAY:
                    mWeekDaysList.add("Thu");
                    break;
                case Calendar.FRIDAY:
                    mWeekDaysList.add("Fri");
                    break;
                case Calendar.SATURDAY:
                    mWeekDaysList.add("Sat");
                    break;
            }
        }
        return mWeekDaysList;
    }

    /**
     * Requests this student's readings from mWeekdate to currentdate, shows a loading dialog while
     * the call runs, and closes it in both callbacks.
     */
    public void getDateListTemparature() {
        HashMap<String, String> map = new HashMap<>();
        map.put("StudentByID", mStudentid);
        map.put("FromDate", mWeekdate);
        map.put("ToDate", currentdate);
        Log.e("selected map Weekly", map.toString());
        // The helper may return null, so each use of the dialog is checked.
        final Dialog pDialog = Utils.showLoadingDialog(mActivity);
        if (pDialog != null) {
            pDialog.show();
        }
        TrackidonStaffApplication.getInstance().getDynamicService().TemparatureHistoryByStudentId(map).enqueue(new Callback<TemparatureByStudentIDParser>() {
            @Override
            public void onResponse(Call<TemparatureByStudentIDParser> call, Response<TemparatureByStudentIDParser> response) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                TemparatureByStudentIDParser mTempByStud = response.body();
                try {
                    // A null body, such as from an error response, throws here and is caught
                    // below. A code of 0 shows only the server message and leaves the screen
                    // unchanged.
                    int response_error_code = mTempByStud.getFetchTemperatureByIDResult().getResponseCode();
                    if (response_error_code == 0) {
                        showToast(mTempByStud.getFetchTemperatureByIDResult().getResponseMessage());
                    } else {
                        // Each returned reading is added to mdateList. The items keep the morning
                        // and evening strings as sent, and blanks are handled during refresh.
                        for (TemperatureSingle temperatureByDateSingles : mTempByStud.getFetchTemperatureByIDResult().getTemperatureSingle()) {
                            Log.e("Student week date", temperatureByDateSingles.getTakenDate());
                            Log.e("Student week Morg", temperatureByDateSingles.getMorningTemperature());
                            Log.e("Student week Evng", temperatureByDateSingles.getEveningTemperature());
                            mdateList.add(new NewTemparatureHistoryStudentByIdListItem(temperatureByDateSingles.getStudentID(), temperatureByDateSingles.getStudentName(), temperatureByDateSingles.getTemperatureID(), temperatureByDateSingles.getMorningTemperature(), temperatureByDateSingles.getEveningTemperature(), temperatureByDateSingles.getTakenDate()));
                        }
                        // The refresh runs once, after every row has been added.
                        refreshStudentListView();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<TemparatureByStudentIDParser> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                // Only connection failures show a message; other failures just close the dialog.
                if (t instanceof ConnectException) {
                    showToast("Failed to connect server");
                }
            }
        });
    }

    //Line Chart Implemtation
    public static List<String> getXAxisValues(List<String> mWeekDays, LineChart mLineChart) {
        // The returned list is the same object that was passed in, so clearing mWeekDaysList later
        // also clears the chart's labels.
        List<String> xAxis = mWeekDays;
        // Styling is skipped for an empty week, but the empty list is still returned.
        if (mWeekDays.size() != 0) {
            mLineChart.setDescription("");
            mLineChart.animateXY(2000, 2000);
            mLineChart.getAxisRight().setEnabled(false);
            mLineChart.setTouchEnabled(false);
            mLineChart.invalidate();
            XAxis x = mLineChart.getXAxis();
            x.setDrawGridLines(false);
            YAxis yl = mLineChart.getAxisLeft();
            yl.setValueFormatter(new MyValueFormatter());
            yl.setDrawGridLines(false);
            yl.getAxisMaxValue();
            x.setPosition(XAxis.XAxisPosition.BOTTOM);
            x.setTextSize(10f);
            x.setSpaceBetweenLabels(2);
        }
        return xAxis;
    }

    //Entry Setting Line Chart
    public static List<LineDataSet> getDataSetLineChart(List<String> mFnTemperature, List<String> mAnTemperature) {
        // Each reading becomes an Entry with its list position as the x index. For example,
        // morning values "98.4" and "0" become points (98.4, 0) and (0, 1).
        List<LineDataSet> dataSets = null;
        ArrayList<Entry> mFntempValues = new ArrayList<>();
        ArrayList<Entry> mAntempevalues = new ArrayList<>();
        if (mFnTemperature.size() > 0 || mAnTemperature.size() > 0) {
            for (int z = 0; z < mFnTemperature.size(); z++) {
                // Float.valueOf throws NumberFormatException on text that is not a number;
                // refreshStudentListView relies on the caller's catch for this.
                float value = Float.valueOf(mFnTemperature.get(z));
                mFntempValues.add(new Entry(value, z));
            }
            for (int a = 0; a < mAnTemperature.size(); a++) {
                float value = Float.valueOf(mAnTemperature.get(a));
                mAntempevalues.add(new Entry(value, a));
            }
        }
        // Morning and evening sets are built even when both lists are empty, so the chart always
        // gets two data sets with their fixed colours.
        LineDataSet mMrgVal = new LineDataSet(mFntempValues, AppConstants.morningTemperature);
        mMrgVal.setColor(Color.rgb(18, 187, 153));
        mMrgVal.setDrawValues(false);
        mMrgVal.setCircleColor(Color.rgb(18, 187, 153));
        mMrgVal.setCircleSize(4f);
        mMrgVal.setCircleColorHole(Color.rgb(18, 187, 153));
        mMrgVal.setLineWidth(4f);
        LineDataSet mEvnVal = new LineDataSet(mAntempevalues, AppConstants.eveningTemperature);
        mEvnVal.setColor(Color.rgb(81, 75, 135));
        mEvnVal.setDrawValues(false);
        mEvnVal.setCircleColor(Color.rgb(81, 75, 135));
        mEvnVal.setCircleSize(4f);
        mEvnVal.setCircleColorHole(Color.rgb(81, 75, 135));
        mEvnVal.setLineWidth(4f);
        // The order is morning first, then evening, which sets the order of the legend entries.
        dataSets = new ArrayList<>();
        dataSets.add(mMrgVal);
        dataSets.add(mEvnVal);
        return dataSets;
    }
}
