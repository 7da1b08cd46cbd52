/*
 * Fetches one student's temperature readings for today from the web service and shows the first
 * returned record as morning and afternoon text, a high/low/normal icon for each, and a two-bar
 * chart. onCreate reads the student id and name from the launching intent and formats today's
 * date, onCreateView binds the views, and onActivityCreated starts the request. The response fills
 * mdateList and calls setvalues, which refills the static label and temperature lists and passes
 * them through getXAxisValues and getDataSet into the chart. Views must be bound before the
 * response arrives, because setvalues writes to them.
 */
package com.cylelin.stafftrackidon.fragments.health.temparaturenew.fragmenthistorybystudentid;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewTemparatureHistoryBystudentToday extends BaseFragment {


    /**
     * Records from the latest response. It is cleared on every handled response, and setvalues
     * reads only index 0.
     */
    private List<NewTemparatureHistoryStudentByIdListItem> mdateList = new ArrayList<>();
    private TemparatureByParticularStudentAdapterWeekly mStudentByIdAdapter;

    TextView mStudentNameText;
    String mStudentName;

    SimpleDateFormat format;
    String mStudentid;
    String currentdate;
    Date date;
    CharSequence mWeekdate;
    CharSequence currentDate;
    TextView mSelectedDate;
    String mMonthlyDate;
    /**
     * The views and chart belong to this instance and are assigned in onCreateView from the
     * current view.
     */
    BarChart mBarchart;
    private String mTempStudentItemType;
    TextView txtAnTemperature;
    TextView txtFnTemperature;
    /**
     * Static lists are shared by every instance of this fragment. setvalues clears them before
     * refilling, so they hold only the last set shown.
     */
    static List<String> mDayList = new ArrayList<>();
    static List<String> mTemperatureList = new ArrayList<>();
    /**
     * Label order (morning, evening) matches the Temp array in setvalues, so x index 0 is the
     * morning bar and index 1 the evening bar. barColors follows the same order.
     */
    static String[] mDay = {AppConstants.morningTemperature, AppConstants.eveningTemperature};
    static int[] barColors = {Color.rgb(18, 187, 153), Color.rgb(81, 75, 135)};

    ImageView imgFnTemp;

    ImageView imgAnTemp;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Date date = new Date();
        // The pattern gives the day, the full English month name and a four-digit year. The same
        // string is sent as both FromDate and ToDate, so the request covers a single day.
        format = new SimpleDateFormat("dd-MMMM-yyyy", Locale.ENGLISH);//return date format
        currentdate = format.format(date);

        //to initialize get items from the activity intent

        mStudentid = getActivity().getIntent().getExtras().getString("Student id");
        // Requires the launching intent to carry extras under the keys "Student id" and "name";
        // getExtras() returns null when there are none.
        mStudentName = getActivity().getIntent().getExtras().getString("name");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_temp_student_history_today, container, false);

        mStudentNameText = (TextView) v.findViewById(R.id.studentname);


        /*To set current date in fragment*/

        mStudentNameText.setText(mStudentName);
        mSelectedDate = (TextView) v.findViewById(R.id.currentdate);
        try {
            // The base class's current date is parsed with the picker format and reformatted for
            // display. On a parse failure the label keeps its layout text and only the stack trace
            // is printed.
            mSelectedDate.setText(AppConstants.mDateChangeFormat.format(AppConstants.mDatePickerFormat.parse(getCurrentDate())));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        txtFnTemperature = (TextView) v.findViewById(R.id.daily_fn_txt);
        txtAnTemperature = (TextView) v.findViewById(R.id.daily_an_txt);
        mBarchart = (BarChart) v.findViewById(R.id.bar_chart);
        imgFnTemp = (ImageView) v.findViewById(R.id.daily_fn_temp_image);
        imgAnTemp = (ImageView) v.findViewById(R.id.daily_an_temp_image);

        Analytics.event("[Attendance] ViewHistoryByStudent Screen").logScreen();
        Analytics
                .event("[Temparature] ClickedUpdate")
                .prop("historyType", "Student")
                .logEvent();
        return v;

    }

    /*Bypass the  current date to WebService hit*/

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTempStudentItemType = "TEMPARATURE_ITEM_HISTORY_STUDENT";
        getDateListTodayTemparature();
    }


    /**
     * Builds the one-day request map, shows a loading dialog and enqueues the call asynchronously.
     * Both callbacks dismiss the dialog before doing anything else.
     */
    public void getDateListTodayTemparature() {
        final Dialog pDialog;
        final HashMap<String, String> map = new HashMap<>();
        map.put("StudentByID", mStudentid);
        map.put("FromDate", currentdate);
        map.put("ToDate", currentdate);
        final Call<TemparatureByStudentIDParser> call = TrackidonStaffApplication.getInstance().getDynamicService().TemparatureHistoryByStudentId(map);

        // The helper may return null, so every show and dismiss is guarded.
        pDialog = Utils.showLoadingDialog(getActivity());
        if (pDialog != null)
            pDialog.show();
        call.enqueue(new Callback<TemparatureByStudentIDParser>() {
            @Override
            public void onResponse(Call<TemparatureByStudentIDParser> call, Response<TemparatureByStudentIDParser> response) {
                // Retrofit returns a null body for unsuccessful HTTP responses. The following
                // dereference then throws, the catch below absorbs it, and the screen stays
                // unchanged.
                TemparatureByStudentIDParser temperatureParser = response.body();
                if (pDialog != null)
                    pDialog.dismiss();

                try {
                    // Response code 0 means the server reported a failure. Its message is shown
                    // and the method returns without calling setvalues, so the texts and chart
                    // from any earlier load remain.
                    if (temperatureParser.getFetchTemperatureByIDResult().getResponseCode() == 0) {
                        showToast(temperatureParser.getFetchTemperatureByIDResult().getResponseMessage());
                        mdateList.clear();
                        return;
                    }

                    mdateList.clear();
                    for (final TemperatureSingle temperatureSingle : temperatureParser.getFetchTemperatureByIDResult().getTemperatureSingle()) {
                        Log.e("Student today", temperatureSingle.getTakenDate());
                        mdateList.add(new NewTemparatureHistoryStudentByIdListItem(temperatureSingle.getStudentID(), temperatureSingle.getStudentName(), temperatureSingle.getTemperatureID(), temperatureSingle.getMorningTemperature(), temperatureSingle.getEveningTemperature(), temperatureSingle.getTakenDate()));

                    }
                    // Retrofit on Android delivers this callback on the main thread, so setvalues
                    // can touch views directly. A non-numeric temperature thrown inside it is
                    // caught here.
                    setvalues();


                } catch (Exception e) {
                    e.printStackTrace();

                }
            }


            @Override
            public void onFailure(Call<TemparatureByStudentIDParser> call, Throwable t) {
                if (pDialog != null)
                    pDialog.dismiss();
                // Only connection failures produce a toast; any other failure just closes the
                // dialog.
                if (t instanceof ConnectException) {
                    showToast("Failed to connect server");
                }
            }
        });
    }

    /**
     * Uses only the first record and does nothing when the list is empty.
     */
    public void setvalues() {

        mDayList.clear();
        mTemperatureList.clear();

        if (mdateList.size() != 0) {

            // A null or empty morning reading is shown as "0" so that it can still be parsed and
            // charted.
            if(mdateList.get(0).getMmrgTemp()!=null && !mdateList.get(0).getMmrgTemp().equals("") && !mdateList.get(0).getMmrgTemp().isEmpty())
            {
                txtFnTemperature.setText(mdateList.get(0).getMmrgTemp());
            }
            else {
                txtFnTemperature.setText("0");
            }

            if(mdateList.get(0).getMevngTemp()!=null && !mdateList.get(0).getMevngTemp().equals("") && !mdateList.get(0).getMevngTemp().isEmpty()) {
                txtAnTemperature.setText(mdateList.get(0).getMevngTemp());
            }
            else {
                txtAnTemperature.setText("0");
            }


            // Values are read back from the text views so defaults and real readings go through
            // one path: index 0 is morning, index 1 afternoon.
            String[] Temp = {txtFnTemperature.getText().toString(), txtAnTemperature.getText().toString()};

            for (int i = 0; i < Temp.length; i++) {
                mTemperatureList.add(Temp[i]);

                Log.e("mtemplist", mTemperatureList.toString() + "");
            }
            for (int i = 0; i < mDay.length; i++) {
                mDayList.add(mDay[i]);
            }

            // A non-numeric reading throws here, after the lists are filled but before the chart
            // is set; the exception reaches the catch in onResponse.
            float fn = Float.parseFloat(Temp[0]);
            float an=Float.parseFloat(Temp[1]);
            // Readings are compared with 98.0 ℉ exactly. For example 98.6 shows the high icon,
            // 97.5 the low icon, and only 98.0 the normal one. The "0" default counts as low.
            if (fn > 98.0f) {
                imgFnTemp.setImageResource(R.drawable.temp_high);
            } else if (fn < 98.0f) {
                imgFnTemp.setImageResource(R.drawable.temp_low);
            } else {
                imgFnTemp.setImageResource(R.drawable.bg_normal_temperature);
            }

            if (an > 98.0f) {
                imgAnTemp.setImageResource(R.drawable.temp_high);
            } else if (an < 98.0f) {
                imgAnTemp.setImageResource(R.drawable.temp_low);
            } else {
                imgAnTemp.setImageResource(R.drawable.bg_normal_temperature);
            }
            // Float concatenation reformats the text: "98.6" becomes "98.6℉", and the "0" default
            // becomes "0.0℉".
            txtFnTemperature.setText(fn + "℉");
            txtAnTemperature.setText(an + "℉");
            //fill graph data
            BarData data = new BarData(getXAxisValues(mDayList, mBarchart), getDataSet(mTemperatureList));
            mBarchart.setData(data);
            mBarchart.setDescription("");
            mBarchart.getLegend().setEnabled(false);

        }
    }

    //to get XAxis Values
    public static List<String> getXAxisValues(List<String> mDay, BarChart mChart) {

        // Styling is applied only when labels exist. The list is returned as given, so the
        // caller's labels and x indexes stay aligned.
        if (mDay.size() != 0) {
            mChart.setDescription("");

            // Both axes animate over 2000 ms each time data is loaded.
            mChart.animateXY(2000, 2000);
            mChart.getAxisRight().setEnabled(false);

            // Touch is disabled, so the chart cannot be zoomed or dragged.
            mChart.setTouchEnabled(false);
            mChart.invalidate();
            mChart.getXAxis().setDrawGridLines(false);

            XAxis xAxis = mChart.getXAxis();
            xAxis.setDrawGridLines(false);

            YAxis leftAxis = mChart.getAxisLeft();
            leftAxis.setDrawGridLines(false);

            leftAxis.getAxisMaxValue();
            leftAxis.setValueFormatter(new MyValueFormatter());

            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(10);
        }


        return mDay;
    }

    //to get data set from arraylist
    public static List<BarDataSet> getDataSet(List<String> mTemperature) {

        // Stays null for an empty list. setvalues always passes two entries, so it always receives
        // one data set.
        ArrayList<BarDataSet> dataSets = null;


        if (mTemperature.size() > 0) {
            ArrayList<BarEntry> valueSet1 = new ArrayList<>();

            for (int i = 0; i < mTemperature.size(); i++) {
                // In this chart API a BarEntry takes its value first and then its x index, so the
                // i-th temperature sits under the i-th label.
                BarEntry v1e1 = new BarEntry(Float.valueOf(mTemperature.get(i)), i);
                valueSet1.add(v1e1);
            }

            BarDataSet barDataSet1 = new BarDataSet(valueSet1, "");
            // Colors are taken per entry in turn, so the morning bar gets the first color and the
            // afternoon bar the second.
            barDataSet1.setColors(barColors);
            barDataSet1.setValueFormatter(new MyValueFormatter());
            // A large space percentage makes the two bars narrow within their slots.
            barDataSet1.setBarSpacePercent(80);
            barDataSet1.setDrawValues(false);


            dataSets = new ArrayList<BarDataSet>();
            dataSets.add(barDataSet1);

        }
        return dataSets;
    }
}
