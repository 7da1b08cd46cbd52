/*
 * Shows one student's temperature readings from the first day of the current month up to today, as
 * a list and as a line chart that the user switches between. onCreate fixes the date range and
 * reads the student id and name from the host activity's intent. onResume resets the item list and
 * sends a Retrofit request; its callback appends one item per reading, then refreshStudentListView
 * binds the adapter and rebuilds the chart. Chart data goes through static lists of morning
 * temperatures, evening temperatures and day labels, all filled in sorted item order, so index i
 * in each list refers to the same reading.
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

/**
 * Fragment holding one student's monthly temperature history; onCreate must run before
 * onCreateView, which reads the calendar it set up.
 */
public class NewTemparatureHistoryBystudentMonthly extends BaseFragment {
    private RecyclerView mTempStudentbyIdHistroy;
    private TemparatureByParticularStudentAdapterWeekly mStudentByIdAdapter;
    private String mTempStudentItemType;

    LinearLayout mListLayout;
    LinearLayout mChartLayout;
    TextView mListViewText,mChartViewText;
    LinearLayout mRecyclerLayout;
    LinearLayout mChart;
    TextView mStudentNameText;

    /**
     * Items built from the server response; replaced in onResume and sorted in place by
     * Collections.sort, which uses the item type's natural ordering.
     */
    List<NewTemparatureHistoryStudentByIdListItem> mdateList;
    String mStudentid;
    TextView mSelectedDate;
    Calendar cal;
    SimpleDateFormat format;
    Date mMonth;
    /**
     * Today as "dd-MMMM-yyyy" in English; sent as ToDate.
     */
    String currentdate;
    /**
     * First day of the current month in the same pattern; sent as FromDate, so the range always
     * runs from the 1st up to today.
     */
    String mMonthlyDate;
    String mStudentName;
    /**
     * The statics below are shared by every instance of this fragment. mLineChart points at the
     * chart in this instance's view.
     */
    LineChart mLineChart;
    static List<String> mMonthDaysList = new ArrayList<>();
    static    List<String> mFnTemperature =new ArrayList<>();
    static    List<String> mAnTemperature =new ArrayList<>();
    static List<String> day=new ArrayList<>();
    static SimpleDateFormat dayformat=new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
    static Calendar calender = Calendar.getInstance();
    static Date date = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Date today = new Date();
        format = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);
        currentdate = format.format(today);
        cal = Calendar.getInstance();
        // Moves cal to the 1st of this month and keeps the time of day; onCreateView later reads
        // the month name from cal.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        mMonth = cal.getTime();
        mMonthlyDate = format.format(mMonth);

        // The host activity must be started with extras under the keys "Student id" and "name";
        // getExtras() returns null when the intent carries none.
        mStudentid = getActivity().getIntent().getExtras().getString("Student id");
        mStudentName = getActivity().getIntent().getExtras().getString("name");


    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_temparature_particular_student, container, false);
        mTempStudentbyIdHistroy = (RecyclerView) mView.findViewById(R.id.monthlyrecycler_view_particularStudent);
        mTempStudentbyIdHistroy.setLayoutManager(new LinearLayoutManager(getActivity()));

        mRecyclerLayout = (LinearLayout) mView.findViewById(R.id.recycler_layoutmonthly);
        mStudentNameText = (TextView) mView.findViewById(R.id.studentname);
        mStudentNameText.setText(mStudentName);
        mListViewText = (TextView)mView.findViewById(R.id.list_feed);
        mChartViewText = (TextView)mView.findViewById(R.id.chart_feed);
        mChart = (LinearLayout) mView.findViewById(R.id.chart_layout);
        mChartLayout = (LinearLayout)mView.findViewById(R.id.chartview);
        mListLayout = (LinearLayout) mView.findViewById(R.id.listview);
        // List toggle: shows the recycler, hides the chart and swaps backgrounds and text colours
        // so the selected tab is filled. The chart toggle below does the reverse.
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
        mSelectedDate = (TextView) mView.findViewById(R.id.currentdate);
        // Header shows only the month name, formatted in the default locale, unlike the English
        // dates sent to the server.
        mSelectedDate.setText(new SimpleDateFormat("MMMM").format(cal.getTime()));
        mLineChart = (LineChart)mView.findViewById(R.id.chart_line);

        Analytics.event("[Attendance] ViewHistoryByStudent Screen").logScreen();
        Analytics.event("[Temparature] ClickedUpdate").prop("historyType", "Student").logEvent();

        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTempStudentItemType = "TEMPARATURE_ITEM_HISTORY_STUDENT";

    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh list on every resume, so coming back to the screen fetches again without keeping
        // items from the last fetch.
        mdateList = new ArrayList<>();
        mdateList.clear();
        getDateListTemparature();

    }

    // Converts each item's date into its day-of-month label for the chart's x axis.
    private static Collection<String> weekDays(List<NewTemparatureHistoryStudentByIdListItem> DateList) {

        // day is a static list that is cleared and reused on each call; the caller copies its
        // contents with addAll.
        day.clear();
        for(int i=0;i<DateList.size();i++) {
            try {
                // The first item is parsed with the full "dd-MMMM-yyyy" pattern; the static
                // dayformat is then replaced by "dd", and later items and later calls parse and
                // format with that pattern. Either way the label is the two-digit day, e.g.
                // "05-March-…" gives "05".
                date = dayformat.parse(DateList.get(i).getmDate());
                calender.setTime(date);
                dayformat=new SimpleDateFormat("dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // If parsing throws, date keeps the previous item's value, so that item gets the
            // previous item's label.
            day.add(dayformat.format(date));
          }
        return day;

    }

    private void refreshStudentListView() {
        // The adapter is built before the sort below.
        mStudentByIdAdapter = new TemparatureByParticularStudentAdapterWeekly(mActivity, mdateList, this);
        mTempStudentbyIdHistroy.setAdapter(mStudentByIdAdapter);


        String forenoon;
        String evening;
        mMonthDaysList.clear();
        mAnTemperature.clear();
        mFnTemperature.clear();
        // Sorting before the temperature loop keeps index i of mFnTemperature and mAnTemperature
        // on the same reading as x index i and label i.
        Collections.sort(mdateList);

        for (int i = 0; i < mdateList.size(); i++) {

            String finalmoringtemperature = mdateList.get(i).getMmrgTemp();
            // A null or empty reading becomes "0", so the chart drops to zero for that day instead
            // of leaving a gap, and Float.valueOf later always gets text.
            if (finalmoringtemperature==null || finalmoringtemperature.equals("") || finalmoringtemperature.isEmpty()) {
                forenoon = "0";
            } else {
                forenoon = mdateList.get(i).getMmrgTemp();
            }
            String finaleventemperature = mdateList.get(i).getMevngTemp();
            if (finaleventemperature==null || finaleventemperature.equals("") || finaleventemperature.isEmpty()) {
                evening = "0";
            } else {
                evening = mdateList.get(i).getMevngTemp();
            }

            mFnTemperature.add(forenoon);
            mAnTemperature.add(evening);
        }
        // The list was sorted before the temperatures above were collected, so the day labels
        // taken after this sort follow the same order.
        mMonthDaysList.clear();
        Collections.sort(mdateList);
        mMonthDaysList.addAll(weekDays(mdateList));

        // Labels and both data sets share x indices 0..n-1, one per sorted item.
        LineData data = new LineData(getXAxisValues(mMonthDaysList, mLineChart), getDataSetLineChart(mFnTemperature,mAnTemperature));
        mLineChart.setDescription("");
        mLineChart.getLegend().setEnabled(true);
        mLineChart.getLegend().setPosition(Legend.LegendPosition.ABOVE_CHART_CENTER);
        mLineChart.getLegend().setForm(Legend.LegendForm.CIRCLE);
        // setData runs after getXAxisValues has styled the chart; that styling only happens when
        // there is at least one label.
        mLineChart.setData(data);

    }

    public void getDateListTemparature() {

        // Request body keys expected by the temperature-by-student endpoint; both dates use the
        // English "dd-MMMM-yyyy" pattern.
        HashMap<String, String> map = new HashMap<>();
        map.put("StudentByID", mStudentid);
        map.put("FromDate", mMonthlyDate);
        map.put("ToDate", currentdate);
        Log.e("selected map monthly", map.toString());

        Call<TemparatureByStudentIDParser> call = TrackidonStaffApplication.getInstance().getDynamicService().TemparatureHistoryByStudentId(map);
        // The dialog may be null; both callbacks dismiss it before anything else.
        final Dialog pDialog = Utils.showLoadingDialog(getActivity());
        if (pDialog != null) {
            pDialog.show();
        }
        call.enqueue(new Callback<TemparatureByStudentIDParser>() {
            @Override
            public void onResponse(Call<TemparatureByStudentIDParser> call, Response<TemparatureByStudentIDParser> response) {
                TemparatureByStudentIDParser mDatelistparser = response.body();
                if (pDialog != null)
                    pDialog.dismiss();
                try {
                    // Response code 0 shows the server's message and leaves the list and chart
                    // unchanged. A null body or any exception while building or charting the items
                    // is caught below, leaving the screen as it was.
                    if (mDatelistparser.getFetchTemperatureByIDResult().getResponseCode() == 0) {
                        showToast(mDatelistparser.getFetchTemperatureByIDResult().getResponseMessage());
                        return;
                    }
                    for (TemperatureSingle mDateList : mDatelistparser.getFetchTemperatureByIDResult().getTemperatureSingle()) {
                        Log.e("Student monthly date", mDateList.getTakenDate());
                        Log.e("Student  monthly Morg", String.valueOf(mDateList.getMorningTemperature()));
                        Log.e("Student monthly Evng", String.valueOf(mDateList.getEveningTemperature()));
                        mdateList.add(new NewTemparatureHistoryStudentByIdListItem(mDateList.getStudentID(),
                                mDateList.getStudentName(), mDateList.getTemperatureID(), mDateList.getMorningTemperature(), mDateList.getEveningTemperature(), mDateList.getTakenDate()));

                    }
                    // Called once, after every reading has been appended, so the chart is built
                    // from the full set.
                    refreshStudentListView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<TemparatureByStudentIDParser> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                // Only connection failures show a toast; other failures just close the dialog.
                if (t instanceof ConnectException) {
                    showToast("Failed to connect server");
                }

            }
        });
    }

    /**
     * Returns the same list it is given and styles the chart only when the list is not empty: both
     * axes animate over 2000 ms, the right axis is hidden, touch is off, the left axis uses
     * MyValueFormatter, and x labels sit at the bottom.
     */
    public static List<String> getXAxisValues(List<String> mMonthDaysList,LineChart mLinechart) {

        if(mMonthDaysList.size()!=0) {

            mLinechart.setDescription("");
            mLinechart.animateXY(2000, 2000);
            mLinechart.getAxisRight().setEnabled(false);
            mLinechart.setTouchEnabled(false);
            mLinechart.invalidate();

            XAxis xAxis = mLinechart.getXAxis();
            xAxis.setDrawGridLines(false);

            YAxis leftAxis = mLinechart.getAxisLeft();
            leftAxis.setValueFormatter(new MyValueFormatter());
            leftAxis.setDrawGridLines(false);
            leftAxis.getAxisMaxValue();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(10f);

            xAxis.setSpaceBetweenLabels(2);
        }

        return mMonthDaysList;

    }

    /**
     * Turns the two string lists into the morning and evening lines. Each value becomes
     * Entry(value, index), so ["98.6", "0"] gives points at x 0 and 1 with values 98.6 and 0. Text
     * that isn't a number makes Float.valueOf throw; when called from refreshStudentListView this
     * is caught in onResponse.
     */
    public static List<LineDataSet> getDataSetLineChart(List<String> mFnTemperature, List<String> mAnTemperature) {

        ArrayList<Entry> ForeNoonTemperature = new ArrayList<>();
        ArrayList<Entry> AfterNoonTemperature = new ArrayList<>();

        // With both lists empty, two empty data sets are still returned, so the chart gets data
        // with no points.
        if (mFnTemperature.size() > 0 || mAnTemperature.size() > 0) {

            for (int i = 0; i < mFnTemperature.size(); i++) {
                ForeNoonTemperature.add(new Entry(Float.valueOf(mFnTemperature.get(i)), i));
            }

            for (int i = 0; i < mAnTemperature.size(); i++) {
                AfterNoonTemperature.add(new Entry(Float.valueOf(mAnTemperature.get(i)), i));
            }

        }

        // Each set uses one colour for its line, circles and circle hole, so points draw as solid
        // dots; value labels on the points are off.
        LineDataSet ForeTempDataSet = new LineDataSet(ForeNoonTemperature, AppConstants.morningTemperature);
        ForeTempDataSet.setColor(Color.rgb(18, 187, 153));
        ForeTempDataSet.setDrawValues(false);
        ForeTempDataSet.setCircleColor(Color.rgb(18, 187, 153));
        ForeTempDataSet.setCircleSize(4f);
        ForeTempDataSet.setCircleColorHole(Color.rgb(18, 187, 153));
        ForeTempDataSet.setLineWidth(4f);

        LineDataSet AfterTempDataSet = new LineDataSet(AfterNoonTemperature, AppConstants.eveningTemperature);
        AfterTempDataSet.setColor(Color.rgb(81, 75, 135));
        AfterTempDataSet.setDrawValues(false);
        AfterTempDataSet.setCircleColor(Color.rgb(81, 75, 135));
        AfterTempDataSet.setCircleSize(4f);
        AfterTempDataSet.setCircleColorHole(Color.rgb(81, 75, 135));
        AfterTempDataSet.setLineWidth(4f);

        // Morning comes first and evening second; the legend follows this order.
        List<LineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(ForeTempDataSet);
        lineDataSets.add(AfterTempDataSet);

        return lineDataSets;
    }




}
