/*
 * Static helpers shared across screens: they build and show dialogs and snackbars, convert date
 * strings between fixed patterns and the shared AppConstants formats, turn bitmaps into a
 * MediaStore Uri or a base64 data URI, join ids into quoted comma lists, load profile pictures
 * with Glide, set the launcher badge and resolve colours. The class holds no state, and each
 * method works only on its arguments, the context and the AppConstants formats. The dialog methods
 * differ in who shows the dialog: some call show() themselves, while showNewProgressDialog and
 * showLoadingDialog return a dialog that the caller must show and dismiss. Parse failures are
 * printed and become null, zero or an empty string rather than being thrown.
 */
package com.cylelin.stafftrackidon.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.pojo.ClassSectionItem;
import com.cylelin.stafftrackidon.progressloading.AVLoadingIndicatorView;
import com.cylelin.stafftrackidon.shortcutbadger.ShortcutBadger;
import com.cylelin.stafftrackidon.utils.AppConstants;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Utils {


    /**
     * Saves the bitmap into the shared image collection through MediaStore, titled "Title", and
     * returns the Uri of the inserted entry parsed from the path string that insertImage gives
     * back.
     */
    public static Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Shows a two-choice dialog with a title and caller-supplied labels for the first two buttons,
     * and a third button that only closes it without calling either listener.
     */
    public static void chooseGalleryOption(Context context, String text1, String text2, String title, View.OnClickListener clickListener1, View.OnClickListener clickListener2) {

        final Dialog dialog = new Dialog(context, R.style.alertdialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialogue_gallery_options);

        TextView tv_titleResponse = (TextView) dialog.findViewById(R.id.msg);
        tv_titleResponse.setText(title);

        Button bt_camera = (Button) dialog.findViewById(R.id.camera);
        bt_camera.setText(text1);

        final Button bt_gallery = (Button) dialog.findViewById(R.id.gallery);
        bt_gallery.setText(text2);

        Button bt_cancel = (Button) dialog.findViewById(R.id.cancel);
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        // The dialog is dismissed before the caller's listener runs, so the listener can open a
        // camera, a picker or another dialog without this one staying on top; the clicked view is
        // passed through unchanged.
        bt_camera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                clickListener1.onClick(v);

            }
        });

        bt_gallery.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                clickListener2.onClick(v);

            }
        });


        dialog.show();
    }

    /**
     * Shows a long-duration snackbar anchored on the given view, and restyles the support
     * library's own text view to white with room for up to four lines of text.
     */
    public static void showSnackBar(View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setMaxLines(4);
        snackbar.show();
    }

    /**
     * Show the progress dialog
     *
     * @param context context of the activity from which this method is called
     */
    public static ProgressDialog showProgressDialog(Context context) {
        // The dialog cannot be closed by back press or by an outside touch, so the caller must
        // keep the returned instance and close it with hideProgressDialog.
        ProgressDialog mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage("Please wait...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        return mProgressDialog;

    }

    /**
     * Builds a transparent, untitled, non-cancelable dialog with an animated loading indicator.
     * The indicator is started here but the dialog itself is not shown, so the caller must call
     * show() and later dismiss().
     */
    public static Dialog showNewProgressDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.transparent_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_gallery_progess);
        dialog.setCancelable(false);
        AVLoadingIndicatorView avLoadingIndicatorView = dialog.findViewById(R.id.avl_image);
        avLoadingIndicatorView.show();
        return dialog;
    }

    /**
     * Same pattern with the plain loading layout and the localized loading text: the dialog is
     * returned unshown and non-cancelable, and showing and dismissing it is left to the caller.
     */
    public static Dialog showLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_progess);
        dialog.setCancelable(false);
        AppCompatTextView tvLoading = dialog.findViewById(R.id.tv_loading);
        tvLoading.setText(context.getString(R.string.loading));
        return dialog;

    }

    /**
     * Show the generic custom Alert Dialog
     * <br/><b>Note:</b> Pass a second button text to show the cancel button
     *
     * @param context        context of the activity from which this method is called
     * @param title          title of the dialog
     * @param message        message of the dialog
     * @param ClickListener  listener to handle the click event of the OK button if clicked (can be null)
     * @param buttonText     text to be shown in the positive/OK button, optionally followed by the cancel button text
     */
    public static void showCustomAlertDialog(Context context, String title, String message, View.OnClickListener ClickListener, String... buttonText) {
        // Not cancelable, so the dialog closes only through its buttons.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_standard_alert, null);
        dialog.setContentView(v);
        TextView tv_titleResponse = (TextView) dialog.findViewById(R.id.title);
        tv_titleResponse.setText(title);
        TextView tv_bodyResponse = (TextView) dialog.findViewById(R.id.body);
        tv_bodyResponse.setText(message);
        Button bt_ok = (Button) dialog.findViewById(R.id.ok);
        // One listener serves both buttons and always dismisses. Only a click on the OK view
        // forwards to the caller's listener, so the cancel button never triggers the callback.
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                if (v.getId() == R.id.ok) {
                    dialog.dismiss();
                    if (ClickListener != null) ClickListener.onClick(v);
                } else dialog.dismiss();
            }
        };
        bt_ok.setOnClickListener(listener);
        // With no button texts the OK button keeps its layout text, one value relabels OK, and a
        // second value reveals and labels the cancel button. For example, passing "Yes", "No"
        // gives two buttons, while passing only "OK" gives one.
        if (buttonText.length > 0) {
            bt_ok.setText(buttonText[0]);
            if (buttonText.length > 1) {
                Button bt_cancel = (Button) dialog.findViewById(R.id.cancel);
                bt_cancel.setVisibility(View.VISIBLE);
                bt_cancel.setOnClickListener(listener);
                bt_cancel.setText(buttonText[1]);
            }
        }
        dialog.show();
    }


    /**
     * Hide the progress dialog
     *
     * @param mProgressDialog dialog that has to be dismissed
     */
    public static void hideProgressDialog(ProgressDialog mProgressDialog) {
        // Dismisses only while the dialog is showing, so a second call, or a call after the window
        // has closed, does nothing; the argument must not be null.
        if (mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }



    /**
     * Parses the text in the shared service return pattern and reformats it with
     * AppConstants.mDateFormat. It returns null when parsing fails, so callers must check the
     * result before displaying it.
     */
    public static String displayDateAloneFormat(String Date) {
        String mDateString = null;

        try {
            Date date = AppConstants.mServiceReturnFormat.parse(Date);
            mDateString = AppConstants.mDateFormat.format(date);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return mDateString;
    }

    /**
     * Same parse step as displayDateAloneFormat, but the output uses mMonthFormat; null on parse
     * failure.
     */
    public static String displayMonthAloneFormat(String Date) {
        String mDateString = null;

        try {
            Date date = AppConstants.mServiceReturnFormat.parse(Date);
            mDateString = AppConstants.mMonthFormat.format(date);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return mDateString;
    }

    /**
     * Same parse step again, with the output in mYearFormat; null on parse failure.
     */
    public static String displayYearAloneFormat(String Date) {
        String mDateString = null;

        try {
            Date date = AppConstants.mServiceReturnFormat.parse(Date);
            mDateString = AppConstants.mYearFormat.format(date);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return mDateString;
    }

    //leave

    public static String displayDateAloneLeaveFormat(String Date) {
        // The leave variants parse with mLeaveDateTimeFormat instead of the service return pattern
        // and then format the same way. A string written in the other pattern fails to parse and
        // yields null.
        String mDateString = null;

        try {
            Date date = AppConstants.mLeaveDateTimeFormat.parse(Date);
            mDateString = AppConstants.mDateFormat.format(date);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return mDateString;
    }

    public static String displayMonthAloneLeaveFormat(String Date) {
        String mDateString = null;

        try {
            Date date = AppConstants.mLeaveDateTimeFormat.parse(Date);
            mDateString = AppConstants.mMonthFormat.format(date);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return mDateString;
    }

    /**
     * Parses both strings in the service return pattern and returns the whole days from start to
     * end. TimeUnit truncates toward zero, so a 36-hour gap gives 1 and a gap of minus 36 hours
     * gives -1. If either string fails to parse, the result stays 0, which looks the same as two
     * dates on the same day.
     */
    public static int getDateDifference(String mStartDate, String mEndDate) {
        long diffDays = 0;
        try {

            Date date1 = AppConstants.mServiceReturnFormat.parse(mStartDate);
            Date date2 = AppConstants.mServiceReturnFormat.parse(mEndDate);
            long diff = date2.getTime() - date1.getTime();
            diffDays = TimeUnit.MILLISECONDS.toDays(diff);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return (int) diffDays;

    }

    //leave
    public static int datedifferenceforleave(String mStartDate, String mEndDate) {
        long diffDays = 0;
        try {

            Date date1 = AppConstants.mLeaveDateTimeFormat.parse(mStartDate);
            Date date2 = AppConstants.mLeaveDateTimeFormat.parse(mEndDate);
            long diff = date2.getTime() - date1.getTime();
            diffDays = TimeUnit.MILLISECONDS.toDays(diff);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return (int) diffDays;

    }

    /**
     * Joins the items as single-quoted values separated by commas, shaped like the contents of an
     * IN (...) clause. For ["A","B"] the loop appends 'A', with a comma, and then 'B' at the last
     * index, giving 'A','B'. An empty list gives an empty string.
     */
    public static String setWhereInParam(ArrayList<String> items) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i == items.size() - 1) {
                sb.append("'" + items.get(i) + "'");
            } else {
                sb.append("'" + items.get(i) + "'" + ",");
            }
        }
        return sb.toString();
    }

    /**
     * Applies the same quoting as setWhereInParam to each item's classTransId; a counter tracks
     * the position so that the last element gets no trailing comma.
     */
    public static String setWhereInParamByClass(ArrayList<ClassSectionItem> items) {
        StringBuilder sb = new StringBuilder();
        int counter = 0;
        for (ClassSectionItem item : items) {
            if (counter == items.size() - 1) {
                sb.append("'" + item.classTransId + "'");
            } else {
                sb.append("'" + item.classTransId + "'" + ",");
            }
            counter++;
        }
        return sb.toString();
    }

    /**
     * Compresses the bitmap to JPEG at full quality, base64-encodes the bytes and adds a
     * data:image/jpeg header. The line breaks that Base64.DEFAULT inserts are stripped so the
     * result is a single line. Any exception, including one from a null bitmap, returns an empty
     * string.
     */
    public static String encodeimage(Bitmap photo) {

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] b = baos.toByteArray();
            String imageEncoded = "data:image/jpeg;base64," + Base64.encodeToString(b, Base64.DEFAULT).replaceAll("\n", "");


            return imageEncoded;
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Parses the pattern dd-MMM-yyyy HH:mm with English month abbreviations, so the result does
     * not depend on the device locale; returns null when the text does not match.
     */
    public static Date getDateFromString(String dateString) {
        Date date = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.ENGLISH);
            date = format.parse(dateString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Date-only form of getDateFromString: the resulting Date falls at midnight of that day in the
     * default time zone, and the method returns null on failure.
     */
    public static Date getDateFromStringEOD(String dateString) {
        Date date = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            date = format.parse(dateString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Today's date as dd-MMM-yyyy with English month names, the same pattern that
     * getDateFromStringEOD parses.
     */
    public static String getCurrentDate() {
        String dateString = "";
        DateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        try {
            dateString = formatter.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * Formats a Date in the same English dd-MMM-yyyy pattern. A formatting exception, such as the
     * one a null date causes, leaves the result as an empty string.
     */
    public static String getStringFromDate(Date date) {
        String dateString = "";
        DateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        try {
            dateString = formatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * Keeps at most the first three characters and upper-cases them, so "Monday" becomes "MON" and
     * "Mo" becomes "MO", matching what getCurrentDayName returns under an English locale.
     */
    public static String stringTruncate(String dayName) {
        if (dayName.length() > 3) {
            dayName = dayName.substring(0, 3);
        }
        dayName = dayName.toUpperCase();
        return dayName;
    }

    /**
     * The abbreviated day name uses the device's default locale, so it is English only when that
     * locale is English.
     */
    public static String getCurrentDayName() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("EEE");
        return df.format(c.getTimeInMillis()).toUpperCase();
    }

    /**
     * Loads the picture URL or path into the view with Glide. The default profile drawable is
     * shown both while loading and when loading fails, and both the source and the transformed
     * images are cached on disk.
     */
    public static void setProfileGlideImage(Context context, String mButtonPic, ImageView imageView) {
        Glide.with(context)
                .load(mButtonPic)
                .placeholder(R.drawable.ic_home_profile)
                .error(R.drawable.ic_home_profile)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Converts 24-hour text to 12-hour text with an AM/PM marker, so "14:05" becomes "2:05 PM".
     * Both formats use the default locale, so the marker text follows that locale. Returns an
     * empty string when parsing fails.
     */
    public static String timeFormat(String time) {
        SimpleDateFormat displayFormat = new SimpleDateFormat("h:mm a");
        SimpleDateFormat parseFormat = new SimpleDateFormat("H:mm");
        String formatedDateString = "";
        try {
            Date date = parseFormat.parse(time);
            formatedDateString = displayFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatedDateString;
    }

    /**
     * A positive count sets the launcher badge number, and zero or a negative count clears it.
     * Exceptions from the badger are caught and printed here.
     */
    public static void onDisplayBadgeCount(int count, Context context) throws Exception {
        try {
            if (count > 0) {
                ShortcutBadger.with(context).count(count);
            } else {
                ShortcutBadger.with(context).remove();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves a colour resource id to an ARGB value, using ContextCompat on Marshmallow and above
     * and the Resources call on older versions.
     */
    public static int getColorCode(Context context, int color) {
        int colorCode = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            colorCode = ContextCompat.getColor(context, color);
        } else {
            colorCode = context.getResources().getColor(color);
        }
        return colorCode;
    }

    /**
     * Returns the span between two HH:mm times as hours and minutes joined by a colon, or an empty
     * string if either time fails to parse.
     */
    public static String getTimeDiff(String sTime, String eTime) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        Date sDate = null, eDate = null;
        try {
            sDate = format.parse(sTime);
            eDate = format.parse(eTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        long difference = eDate.getTime() - sDate.getTime();
        // From "09:30" to "11:45" the difference is 8,100,000 ms, so hours is 2 and min is 15,
        // giving "2:15". Minutes are not zero-padded, so a remainder of 5 minutes appears as
        // "2:5".
        int hours = (int) difference / (1000 * 60 * 60);
        int min = (int) (difference / (1000 * 60)) % 60;

        String finalTime  = hours+":"+min;
        return finalTime;
    }

}
