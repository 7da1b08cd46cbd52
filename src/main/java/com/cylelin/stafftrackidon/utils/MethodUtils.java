/*
 * Static helpers used across the app: they parse and reformat date strings, build alert dialogs,
 * JSON request bodies, status and priority lookup maps, base64 data-URI prefixes, and a year of
 * calendar month items. The methods keep no state of their own, so they can be called in any
 * order. Several date helpers come in matching pairs, such as getCurrentDate with convertToDate,
 * and getStringFromDate with convertStringToDate. The date parsers report a failure by printing
 * the stack trace and returning null, or 0 in the case of datedifference, so callers must check
 * for those values.
 */
package com.cylelin.stafftrackidon.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.entity.calendar.CalendarMonthItem;
import com.cylelin.stafftrackidon.weeklycalender.CalendarUtils;

import hirondelle.date4j.DateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class MethodUtils {

    /**
     * Splits an examined date at a midnight time ("00:00" or "00:00:00"), so joining the pieces
     * drops it; other times of day do not match and stay whole.
     */
    public static final String MIDNIGHT_TIME = "(?<![\\d:])00:00(:00)?";

    /**
     * Joins the pieces with no separator, so {"ab", "c"} gives "abc". An empty array gives "", and
     * a null element is appended as the text "null".
     */
    public static String convertStringArrayToString(String[] strArr) {
        StringBuilder sb = new StringBuilder();
        for (String str : strArr) {
            sb.append(str);
        }
        return sb.toString();
    }

    public static String getFileExtension(String name) {
        if (TextUtils.isEmpty(name))
            return "";
        int dotIndex = name.lastIndexOf('.');
        if (dotIndex != -1) {
            return name.substring(dotIndex + 1, name.length());
        } else {
            return "*/*";
        }

    }

    /**
     * Returns the first integer in the string. When spaces are present it splits on single spaces
     * and parses the first non-blank piece, so "  42 7" gives 42. An empty string or a string of
     * only spaces gives 0. A non-numeric piece throws NumberFormatException, and a null argument
     * throws NullPointerException at the first check.
     */
    public static int CheckIntegerData(String number) {
        if (!number.equals("") && !number.equals(null))
            if (number.contains(" ")) {
                for (String count : number.split(" ")) {
                    if (!count.trim().isEmpty()) {
                        return Integer.parseInt(count);
                    } else {
                        Log.e("Empty", "values");
                    }
                }
            } else {
                return Integer.parseInt(number);
            }
        else
            return 0;
        return 0;
    }

    /**
     * Shows a two-button alert titled "Message", with arg1 on the positive button and arg2 on the
     * negative one. Both callbacks receive a null View, so they must not read it. Each callback
     * must be non-null, or tapping its button throws.
     */
    public static void message2btn(Context ctx, String message, String arg1, String arg2, final View.OnClickListener callback1, final View.OnClickListener callback2) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle("Message");
        builder.setMessage(message);
        builder.setPositiveButton(arg1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback1.onClick(null);
            }
        });

        builder.setNegativeButton(arg2, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback2.onClick(null);

            }
        });

        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Builds a JSON object string from alternating key and value arguments, so ("id", "7", "name",
     * "x") gives an object with id "7" and name "x". A repeated key keeps its last value. An odd
     * count throws ArrayIndexOutOfBoundsException at the last key, because only JSONException is
     * caught.
     */
    public static String setParam(String... data) {

        JSONObject jsonObject = new JSONObject();
        for (int i = 0; i < data.length; i = i + 2) {
            try {
                jsonObject.put(data[i], data[i + 1]);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }

    /**
     * Builds a fresh map on each call, from status code strings to labels. getStatus uses a
     * different numbering: there, 1 means Declined and 2 means Approved.
     */
    public static HashMap<String, String> getCommunicationStatus() {
        HashMap<String, String> statusList = new HashMap<String, String>();
        statusList.put("0", "Pending");
        statusList.put("1", "Approved");
        statusList.put("2", "Declined");
        return statusList;
    }


    /**
     * Returns true while the active network is connected or still connecting, and false when there
     * is no active network.
     */
    public static boolean isConnectingToInternet(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            return activeNetwork.isConnectedOrConnecting();
        }
        return false;
    }

    /**
     * Delegates to showNewAlert with no listener and no labels, which gives a single "OK" button
     * that only closes the dialog. Any exception thrown while building the dialog is printed and
     * swallowed.
     */
    public static void showAlertDialog(Context context, String title, String body) {
        try {
            showNewAlert(context, title, body, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses with the service return format and reformats the result for display. On a
     * ParseException it prints the trace and returns null.
     */
    public static String displayDescriptionDate(String date) {
        String diaplayDate = null;
        try {
            Date st = AppConstants.mServiceReturnFormat.parse(date);
            diaplayDate = AppConstants.mDisplayFormat.format(st);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diaplayDate;
    }

    /**
     * Returns whole days from date1 to date2, with the millisecond difference truncated toward
     * zero: 36 hours gives 1, and minus 36 hours gives -1. A parse failure also returns 0, the
     * same result as two times less than a day apart.
     */
    public static int datedifference(String date1, String date2) {
        long diff = 0;
        try {
            Date startDate = AppConstants.mServiceReturnFormat.parse(date1);
            Date endDate = AppConstants.mServiceReturnFormat.parse(date2);
            diff = endDate.getTime() - startDate.getTime();
            return (int) TimeUnit.MILLISECONDS.toDays(diff);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Builds a fresh map on each call from priority code to icon. Any code other than "1", "2" or
     * "3" is absent, so get returns null for it.
     */
    public static HashMap<String, Integer> getPriorityImage() {
        HashMap<String, Integer> data = new HashMap<>();
        try {

            data.put("1", R.drawable.ic_notification_medium);
            data.put("2", R.drawable.ic_notification_low);
            data.put("3", R.drawable.ic_notification_high);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Uses the same parse as displayDescriptionDate but writes the result through
     * mDateChangeFormat. Returns null on a parse failure.
     */
    public static String displayDateFormat(String date) {
        String diaplayDate = null;
        try {
            Date st = AppConstants.mServiceReturnFormat.parse(date);
            diaplayDate = AppConstants.mDateChangeFormat.format(st);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diaplayDate;
    }


    /**
     * Same parse, with the output written through the day-and-year display format. Returns null on
     * a parse failure.
     */
    public static String displayDateYearFormat(String date) {
        String diaplayDate = null;
        try {
            Date st = AppConstants.mServiceReturnFormat.parse(date);
            diaplayDate = AppConstants.mDateYearChangeFormat.format(st);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diaplayDate;
    }

    /**
     * Reads the service date-time format instead of the date-only one, then writes the result like
     * displayDateFormat.
     */
    public static String displayDateTimeFormat(String date) {
        String diaplayDate = null;
        try {
            Date st = AppConstants.mServiceReturnDateTimeFormat.parse(date);
            diaplayDate = AppConstants.mDateChangeFormat.format(st);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diaplayDate;
    }

    /**
     * Reads the leave date-time format and writes the result like displayDateFormat. Returns null
     * on a parse failure.
     */
    public static String displayLeaveDateFormat(String date) {
        String diaplayDate = null;
        try {
            Date st = AppConstants.mLeaveDateTimeFormat.parse(date);
            diaplayDate = AppConstants.mDateChangeFormat.format(st);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diaplayDate;
    }


    /**
     * Writes a two-digit day, an abbreviated English month and the year, separated by spaces.
     * DatePicker months are zero-based, so month index 2 picks "Mar" directly, and day 5 becomes
     * "05".
     */
    public static String getPickedDate(DatePicker datePicker) throws Exception {
        StringBuilder builder = null;
        builder = new StringBuilder();
        String[] Months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
        int month = datePicker.getMonth();

        if (datePicker.getDayOfMonth() < 10)
            builder.append("0" + datePicker.getDayOfMonth());
        else
            builder.append(datePicker.getDayOfMonth());
        builder.append(" ");
        builder.append(Months[month]);
        builder.append(" ");
        builder.append(datePicker.getYear());

        return builder.toString();
    }

    /**
     * Inflates dialog_standard_alert with the AppThemeDialog style. The dialog cannot be
     * cancelled, so the ok button is the only way to close it. The layout must contain views with
     * the ids title, body and ok, or setText throws on a null view.
     */
    public static void showNewAlertDialog(Context ctx, String title, String msg) {

        final Dialog dialog = new Dialog(ctx, R.style.AppThemeDialog);
        dialog.setCancelable(false);

        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_standard_alert, null);
        dialog.setContentView(view);

        TextView titleText = (TextView) dialog.findViewById(R.id.title);
        titleText.setText(title);
        TextView bodyText = (TextView) dialog.findViewById(R.id.body);
        bodyText.setText(msg);
        Button okButton = (Button) dialog.findViewById(R.id.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds a platform alert that cannot be cancelled. The first label in btns names the positive
     * button, defaulting to "OK" when btns is null or empty. A second label adds a negative button
     * that only closes the dialog, and any further labels are ignored.
     */
    public static void showNewAlert(Context ctx, String title, String msg, final View.OnClickListener listener, String... btns) {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ctx);


        builder.setTitle(title);
        builder.setCancelable(false);
        builder.setMessage(msg);
        builder.setPositiveButton((btns == null || btns.length == 0 ? "OK" : btns[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With a null listener, the positive button just closes the dialog; otherwise the
                // listener is called with a null View.
                if (listener == null)
                    return;
                listener.onClick(null);


            }
        });
        if (btns != null && btns.length > 1) {
            builder.setNegativeButton(btns[1], new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        }


        android.app.AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Same parse, keeping only the date part through mDateFormat. Returns null on a parse failure.
     */
    public static String displayDateAloneFormat(String date) {
        String diaplayDate = null;
        try {
            Date st = AppConstants.mServiceReturnFormat.parse(date);
            diaplayDate = AppConstants.mDateFormat.format(st);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diaplayDate;
    }

    /**
     * Same parse, keeping only the month through mMonthFormat. Returns null on a parse failure.
     */
    public static String displayMonthAloneFormat(String date) {
        String diaplayDate = null;
        try {
            Date st = AppConstants.mServiceReturnFormat.parse(date);
            diaplayDate = AppConstants.mMonthFormat.format(st);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diaplayDate;
    }

    public static String changeDateformat() {
        // Gives the abbreviated month name of the current time, in the device locale.
        String date = android.text.format.DateFormat.format("MMM", System.currentTimeMillis()).toString();
        return date;

    }

    public static String changeSelectedDateformat(long time) {
        // Same as changeDateformat, but for the given epoch milliseconds.
        String date = android.text.format.DateFormat.format("MMM", time).toString();
        return date;

    }

    /**
     * Gives the short weekday name of the device clock in the default locale. Unlike the other
     * helpers, this is an instance method.
     */
    String getCurrentDay() {

        SimpleDateFormat sdf = new SimpleDateFormat("EEE");
        Calendar c = Calendar.getInstance();

        String day = sdf.format(c.getTime());

        return day;
    }


    public static String getCurrentDate(long time) {
        // Writes day, month name and year. The pattern matches the one convertToDate parses, so
        // the result reads back as the start of that day.
        String date = android.text.format.DateFormat.format("dd-MMM-yyyy", new java.util.Date(time)).toString();
        return date;

    }

    /**
     * Formats only minutes and seconds, zero-padded, so 125000 ms gives "02 : 05". Hours are
     * dropped by the modulo, so 3725000 ms also gives "02 : 05".
     */
    public static String formatTime(long millis) {
        long second = ((millis / 1000) % 60);
        long minute = ((millis / (1000 * 60)) % 60);
        String seconds = String.valueOf(second);
        String minutes = String.valueOf(minute);
        if (second < 10)
            seconds = "0" + second;
        if (minute < 10)
            minutes = "0" + minute;

        return minutes + " : " + seconds;
    }

    /**
     * Picks a data-URI prefix by suffix, testing the cases in order. Audio suffixes are matched
     * without a dot, so any path ending in "mp3" qualifies, and every audio match gets the
     * audio/mp3 type. .jpg, .jpeg and .png all get image/png. Matching is case-sensitive, so
     * ".PDF" falls through to the msword default.
     */
    public static String getExtensionType(String stringPath) {
        String base64Prefix = "";
        if (stringPath.endsWith("m4a") || stringPath.endsWith("3gpp") || stringPath.endsWith("mp3") || stringPath.endsWith("wma") || stringPath.endsWith("ogg") || stringPath.endsWith("aac") || stringPath.endsWith("wav") || stringPath.endsWith("mpeg") || stringPath.endsWith("ogg")) {
            base64Prefix = "data:audio/mp3;base64,";

        } else if (stringPath.endsWith(".txt")) {
            base64Prefix = "data:text/plain;base64,";
        } else if (stringPath.endsWith(".pdf")) {
            base64Prefix = "data:application/pdf;base64,";
        } else if (stringPath.endsWith(".jpg") || stringPath.endsWith(".jpeg") || stringPath.endsWith(".png")) {
            base64Prefix = "data:image/png;base64,";
        } else {
            base64Prefix = "data:application/msword;base64,";
        }
        return base64Prefix;
    }

    /**
     * Builds twelve consecutive months, starting at month pos (1-12) of year. When the counter
     * reaches 13 it resets to 1 and the year advances, so pos 11 yields November and December of
     * year, then January through October of year + 1.
     */
    public static List<CalendarMonthItem> convertModelToMonthEntityList(int year, int pos) {
        List<CalendarMonthItem> entitiesList = new ArrayList<>();
        int monthStartFrom = pos;

        for (int i = 1; i < 13; i++) {

            if (monthStartFrom == 13) {
                monthStartFrom = 1;
                ++year;
            }
            final ArrayList<DateTime> row_dates = CalendarUtils.getFullWeeks(monthStartFrom, year, 1, true);
            // Joins the month and year with a dash and no padding, so month 3 gives "3-" followed
            // by the year.
            String mUniqueId = String.format("%d-%d", monthStartFrom, year);

            // Calendar months are zero-based, hence monthStartFrom - 1. Setting day 1 stops an
            // instance created late in a month from rolling into the next month, and
            // getActualMaximum then gives that month's length, such as 29 for a leap-year
            // February.
            Calendar c = Calendar.getInstance();
            c.set(year, monthStartFrom - 1, 1);
            int fromDate = c.getActualMinimum(Calendar.DAY_OF_MONTH);
            int toDate = c.getActualMaximum(Calendar.DAY_OF_MONTH);

            CalendarMonthItem model = new CalendarMonthItem(mUniqueId, year, monthStartFrom,
                    row_dates, fromDate, toDate);
            entitiesList.add(model);
            monthStartFrom++;
        }

        return entitiesList;
    }

    /**
     * Parses the day, month-name and year text that getCurrentDate writes, using month names from
     * the default locale. Returns null when parsing fails.
     */
    public static Date convertToDate(String date) {
        Date dt = null;
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("dd-MMM-yyyy");
        try {
            dt = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt;
    }

    /**
     * Uses the same pattern and the same null-on-failure rule as convertToDate.
     */
    public static Date convertToDBCalenderDate(String date) {
        Date dt = null;
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("dd-MMM-yyyy");
        try {
            dt = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt;
    }

    /**
     * Parses numeric year-month-day text. Returns null on failure.
     */
    public static Date convertToCalenderDate(String date) {
        Date dt = null;
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd");
        try {
            dt = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt;
    }

    /**
     * Parses numeric day-month-year text, the pattern getStringFromDate writes. Returns null on
     * failure.
     */
    public static Date convertStringToDate(String date) {
        Date dt = null;
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("dd-MM-yyyy");
        try {
            dt = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt;
    }

    /**
     * A null date gives "". Otherwise it writes day-month-year in the form convertStringToDate
     * reads back.
     */
    public static String getStringFromDate(Date stDate) {
        if (stDate == null)
            return "";
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("dd-MM-yyyy");
        return simpleDateFormat.format(stDate);
    }

    /**
     * The month number is one-based, and any value outside 1-12 gives "".
     */
    public static String getMonthFromInt(int month) {
        switch (month) {
            case 1:
                return "January";
            case 2:
                return "February";
            case 3:
                return "March";
            case 4:
                return "April";
            case 5:
                return "May";
            case 6:
                return "June";
            case 7:
                return "July";
            case 8:
                return "August";
            case 9:
                return "September";
            case 10:
                return "October";
            case 11:
                return "November";
            case 12:
                return "December";
            default:
                return "";
        }
    }


    /**
     * Maps 0 to Pending, 1 to Declined and 2 to Approved. Any other value, including negatives,
     * gives Cancelled.
     */
    public static String getStatus(int status) {
        return status == 0 ? "Pending" :
                status == 1 ? "Declined" :
                        status == 2 ? "Approved" :
                                "Cancelled";
    }

}
