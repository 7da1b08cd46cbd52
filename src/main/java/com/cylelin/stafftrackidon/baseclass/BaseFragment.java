/*
 * Provides an abstract base for the app's fragments that bundles shared helpers for date pickers,
 * argument bundles, typeface changes, toasts, calendar decorators and file attachments. onCreate
 * caches the hosting activity in mActivity, which the toast and dialog helpers need, and
 * onActivityCreated builds dateFormat, which setDateTimeField's listener uses later. A download
 * goes from getAttachments through a Retrofit callback to writeResponseBodyToDisk and then to
 * showPdf; the last two must resolve the same folder and file name for the saved file to be found.
 * Outgoing attachments go the other way: onEncodeFileAttachment picks a data URI prefix by
 * extension and Base64-encodes the file. showDatePicker stores the chosen start date in
 * mEventSelectedFromDate, and showEventDueDatePicker reads it to set its minimum, so they must run
 * in that order.
 */
package com.cylelin.stafftrackidon.baseclass;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.adapter.communication.CommunicationDetailAdapter;
import com.cylelin.stafftrackidon.bottomsheet.BottomSheetFragment;
import com.cylelin.stafftrackidon.fragments.ApprovalsFragment;
import com.cylelin.stafftrackidon.fragments.attendance.AttendanceTodayAndHistoryFragment;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.pojo.ApprovalListItem;
import com.cylelin.stafftrackidon.util.FileCodecBase64;
import com.cylelin.stafftrackidon.util.PreferenceHelper;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.AppConstants;
import com.cylelin.stafftrackidon.weeklycalender.CalendarDay;
import com.cylelin.stafftrackidon.weeklycalender.DayViewDecorator;
import com.cylelin.stafftrackidon.weeklycalender.DayViewFacade;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Common Base fragment which holds the helper methods shared by the sub fragments.
 * And this class extends Fragment class
 * PreferenceHelper is been called from this class, where object is been declared
 * Common Calender data and Time has been initialized
 * Change Type face name has been initialized
 * Directory Creation Path has been initialized here
 * Convert to base64 encoded has been initialized
 * Set Text and Color has been initialized here
 */
@SuppressLint("CommitPrefEdits")
public abstract class BaseFragment extends Fragment {


    /**
     * Shared preference access, set from the PreferenceHelper singleton in onCreate, so it is null
     * until then.
     */
    public PreferenceHelper preferences;
    public static final int REQUEST_RUNTIME_PERMISSION = 5341;
    /**
     * Camera, external storage writing and audio recording, grouped so they can be asked for in
     * one runtime request.
     */
    public static final String[] M_PERMISSIONS = {
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.RECORD_AUDIO
    };

    /**
     * Applied by changeTypeface to every text view it reaches.
     */
    private Typeface typeface;

    /**
     * Root view that onStart walks for typeface changes; a subclass must assign it, or no typeface
     * is applied.
     */
    protected View mParentView;
    /**
     * Hosting activity cast to AppCompatActivity in onCreate; the toast, title and dialog helpers
     * use it, so they must not run before onCreate.
     */
    protected AppCompatActivity mActivity;
    protected LayoutInflater layoutInflater;

    /**
     * Last result of isConnectingToInternet; it stays false until that method is called.
     */
    protected boolean isInternetAvailable;

    /**
     * Start date chosen in showDatePicker as yyyy-MM-dd; showEventDueDatePicker parses it for its
     * minimum date.
     */
    public String mEventSelectedFromDate;
    /**
     * End date chosen in showEventDueDatePicker, in the same yyyy-MM-dd form.
     */
    public String mEventSelectedToDate;
	/**
	 * Built in onActivityCreated with pattern dd/MM/yyyy and Locale.US; null before that.
	 */
	SimpleDateFormat dateFormat;
    /**
     * To get the current month, we call the below method...
     * MMM
     *
     * @return result month as String value
     */
    public static String changeDateFormat() {
        // android.text.format.DateFormat uses the device's default locale, so the abbreviation's
        // language follows the device.
        return DateFormat.format("MMM", System.currentTimeMillis()).toString();
    }

    public void showIntegerToast(int val){
        Toast.makeText(mActivity,""+val, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Preferences and the activity are cached here so subclasses can use them from
        // onCreateView onwards.
        preferences = PreferenceHelper.getInstance();
        mActivity = (AppCompatActivity) getActivity();
        // The inflater comes from the activity's system service rather than the one passed to
        // onCreateView, so it can be used outside view creation.
        layoutInflater = (LayoutInflater) mActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Set up Recycler view with necessary arguments
     *
     * @param recyclerView the recycler view to set up
     */
    public void setUpRecylerView(RecyclerView recyclerView) {
        // A vertical LinearLayoutManager is set; setHasFixedSize tells RecyclerView that content
        // changes don't alter its own size, so it can skip relayout.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Return network connectivity either the connectivity is available or not
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getActivity()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which the null check treats
        // as offline; a connecting network counts as available.
        NetworkInfo activeNetInfo = connectivity.getActiveNetworkInfo();
        isInternetAvailable = activeNetInfo != null && activeNetInfo.isConnectedOrConnecting();
        return isInternetAvailable;
    }

    /**
     * Builds the staff identity parameters from the current user: transaction id, device type as a
     * string, and device token.
     */
    protected HashMap<String, String> getStaffObject() {
        HashMap<String, String> hmap = new HashMap<>();
        hmap.put("TransID", UserDetailsModel.getUser().getTransID());
        // Concatenating with an empty string turns the device type into its String form for the
        // map.
        hmap.put("DeviceType", UserDetailsModel.getUser().getDeviceType() + "");
        hmap.put("DeviceToken", UserDetailsModel.getUser().getDeviceToken());
        return hmap;
    }


    /**
     * External storage root plus a Trackidonstaff folder, with a trailing slash so a file name can
     * be appended directly.
     */
    public static String getFilePath() {
        return Environment.getExternalStorageDirectory() + "/Trackidonstaff/";
    }
    /**
     * Opens a downloaded attachment in another app through a FileProvider content URI.
     */
    protected void showPdf(Context context, String fileName) {
        Uri attachmentUri;
        File mFile;
        // Only the last segment after '/' is kept as the local name, e.g. "docs/2/report.pdf"
        // gives "report.pdf"; writeResponseBodyToDisk saves under the same name.
        String[] attachmentUrl = fileName.split("/");
        // On API levels above LOLLIPOP the file is looked up in the Trackidonstaff folder,
        // otherwise in AppConstants.Internal_Storage_Path; this choice must stay in step with
        // writeResponseBodyToDisk.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            mFile = new File("storage/emulated/0/Trackidonstaff", attachmentUrl[attachmentUrl.length - 1]);
        } else {
            mFile = new File(AppConstants.Internal_Storage_Path, attachmentUrl[attachmentUrl.length - 1]);
        }
        try {
            if (mFile.exists()) {
                // The authority must match the one declared for the app's FileProvider, and the
                // file must lie under a path that provider exposes, or getUriForFile throws
                // IllegalArgumentException, which the outer catch turns into the storage error
                // toast.
                attachmentUri = FileProvider.getUriForFile(mActivity, "com.cylelin.stafftrackidon.files", mFile);
                if (attachmentUri != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The MIME type is taken from the content resolver so the system can choose a
                    // viewer for the file type.
                    intent.setDataAndType(attachmentUri, mActivity.getContentResolver().getType(attachmentUri));
                    // The receiving app gets temporary read access to the content URI through this
                    // flag; without it, it could not open the file.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(mActivity, "No application to perform this operation", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Toast.makeText(mActivity, "Invalid file!", Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(mActivity, "Invalid file!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Unable to open the file from storage!", Toast.LENGTH_SHORT).show();
        }
    }

    public void setAudioPlay(String path)
    {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);                 //grant read and write
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(path),"audio/*");
        startActivity(intent);
    }

    /**
     *  To create the  audio recording path..
     *
     */
    public String createUriForAudioIntent(Context mContext) throws IOException {
        //path is used for recording audio in the application....
        File outputFile;
        String path;
        File attach = new File(mContext.getFilesDir(), "Attachments");
        // The mkdirs result is not checked; if the folder cannot be created, createNewFile throws
        // IOException to the caller.
        attach.mkdirs();
        // The current millisecond time makes the name unique per call, giving audio_<millis>.m4a.
        outputFile = new File(attach, "audio_" + System.currentTimeMillis() + ".m4a");
        if (!outputFile.exists()) {
            outputFile.createNewFile();
        }
        path =outputFile.getPath();
        return path;
    }

    /**
     * Downloads an attachment by server path, saves it locally and opens it; empty or null names
     * stop at a toast with no request sent.
     */
    public void getAttachments(final String fileName) {

        if (TextUtils.isEmpty(fileName)) {
            showToast("Invalid attachment!");
        } else {
            // Utils.showLoadingDialog may return null, so every show and dismiss below is
            // null-guarded.
            final Dialog pDialog = Utils.showLoadingDialog(getContext());
            if (pDialog != null) {
                pDialog.show();
            }

            final String[] attachmentUrl = fileName.split("/");
            Call<ResponseBody> call = TrackidonStaffApplication.getInstance().getDynamicService()
                    .downloadFileAttachment(fileName);
            // enqueue runs the request off the main thread, and Retrofit on Android delivers the
            // callbacks on the main thread, so toasts and dialogs can be touched there.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.isSuccessful()) {
                            Log.d("File Download", "server contacted and has file");
                            // The body is written under the last path segment, the same name that
                            // showPdf derives from fileName.
                            boolean writtenToDisk = writeResponseBodyToDisk(response.body(),
                                    attachmentUrl[attachmentUrl.length - 1]);
                            if (writtenToDisk) {
                                showPdf(getContext(),fileName);
                            } else {
                                showToast("Invalid attachment!");
                            }
                        } else {
                            showToast("Invalid attachment!");
                        }
                        // The dialog is dismissed on every path through onResponse, including the
                        // catch, so the spinner can't be left showing.
                        if (pDialog != null && pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (pDialog != null && pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                    // A failure with an empty or null message dismisses the dialog without any
                    // toast.
                    if (!TextUtils.isEmpty(t.getMessage())) {
                        showToast(t.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here, not in a field initializer, so setDateTimeField's listener depends on this
        // callback having run.
        dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Skipped when the subclass has not set mParentView.
        if (mParentView != null)
            changeTypeface((ViewGroup) mParentView);
    }


    /**
     * Change typeface of the layout and for all sub views.
     */
    protected void changeTypeface(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(typeface);
            } else if (child instanceof RadioButton) {
                ((RadioButton) child).setTypeface(typeface);
            } else if (child instanceof DrawerLayout || child instanceof FrameLayout
                    || child instanceof LinearLayout || child instanceof RelativeLayout
                    || child instanceof RadioGroup || child instanceof ListView) {
                changeTypeface((ViewGroup) child);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Set parameter as per the requirement and return the same...
     */
    public HashMap<String, String> setParams(String... data) {
        HashMap<String, String> params = new HashMap<>();
        for (int i = 0; i < data.length; i += 2) {
            params.put(data[i], data[i + 1]);
        }
        return params;
    }

    /**
     * Set bundle for particular fragment and return the fragment...
     */
    public Fragment setBundle(Fragment fragment, Bundle args) {
        // Any arguments the fragment already had are replaced by args.
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Wraps one int under the key given in type as the bottom sheet's arguments, replacing any it
     * had.
     */
    public BottomSheetFragment setBottomSheetFragment(BottomSheetFragment fragment, String type, int view) {
        Bundle args = new Bundle();
        args.putInt(type, view);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts an int under firstType and a string under secondType in one bundle and replaces the
     * bottom sheet's arguments.
     */
    public BottomSheetFragment setCommonBottomSheetFragment(BottomSheetFragment fragment, String firstType,
                                                            int view, String secondType, String passedType) {
        Bundle args = new Bundle();
        args.putInt(firstType, view);
        args.putString(secondType, passedType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same two-value bundle as setCommonBottomSheetFragment, but for any Fragment.
     */
    public Fragment setMultiArgFrag(Fragment fragment, String firstArgs, int firstValue, String secondArgs, String secondValue) {
        Bundle args = new Bundle();
        args.putInt(firstArgs, firstValue);
        args.putString(secondArgs, secondValue);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Shows a start-date picker that blocks past dates and writes the chosen day, month and year
     * into three separate text views.
     */
    public void showDatePicker(final TextView mDay, final TextView mMonth, final TextView mYear)
    {
        final Dialog mDatePickerDialog = new Dialog(getActivity());
        mDatePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDatePickerDialog.setCancelable(true);
        mDatePickerDialog.setContentView(R.layout.datepicker_dialouge);
        mDatePickerDialog.show();

        final DatePicker mDatePicker = mDatePickerDialog.findViewById(R.id.datePicker);
        // The minimum is the current moment, so today is the earliest day selectable.
        mDatePicker.setMinDate(System.currentTimeMillis());
        Button mSetDate = mDatePickerDialog.findViewById(R.id.setDate);
        mSetDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The field is set before parsing, so a later parse failure still leaves the
                    // new date stored while the text views stay unchanged.
                    mEventSelectedFromDate = getSelectedDate(mDatePicker);
                    // The yyyy-MM-dd string is parsed back with AppConstants.mDatePickerFormat and
                    // split into display parts by the three AppConstants formats.
                    mDay.setText(AppConstants.mDateFormat.format(AppConstants.mDatePickerFormat.parse(mEventSelectedFromDate)));
                    mMonth.setText(AppConstants.mMonthFormat.format(AppConstants.mDatePickerFormat.parse(mEventSelectedFromDate)));
                    mYear.setText(AppConstants.mYearFormat.format(AppConstants.mDatePickerFormat.parse(mEventSelectedFromDate)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The dialog closes whether or not formatting succeeded.
                mDatePickerDialog.dismiss();
            }
        });
    }

    /**
     * Shows an end-date picker whose earliest day is the stored start date; mEventSelectedFromDate
     * must already be set by showDatePicker, or the split below throws after the dialog is shown.
     */
    public void showEventDueDatePicker(final TextView mDay, final TextView mMonth, final TextView mYear)
    {
        final Dialog mDatePickerDialog = new Dialog(getActivity());
        mDatePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDatePickerDialog.setCancelable(true);
        mDatePickerDialog.setContentView(R.layout.datepicker_dialouge);
        mDatePickerDialog.show();

        final DatePicker mDatePicker = mDatePickerDialog.findViewById(R.id.datePicker);

        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, Integer.parseInt(mEventSelectedFromDate.split("-")[0]));
        // Calendar months are zero-based, so a middle field of 03 becomes Calendar.MONTH 2.
        c.set(Calendar.MONTH, Integer.parseInt(mEventSelectedFromDate.split("-")[1]) - 1);
        c.set(Calendar.DAY_OF_MONTH, Integer.parseInt(mEventSelectedFromDate.split("-")[2]));

        // Only year, month and day are set, and Calendar.getInstance keeps the current time of
        // day, so the minimum is the start day at the present clock time.
        mDatePicker.setMinDate(c.getTimeInMillis());

        Button mSetDate = mDatePickerDialog.findViewById(R.id.setDate);
        mSetDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    mEventSelectedToDate = getSelectedDate(mDatePicker);
                    mDay.setText(AppConstants.mDateFormat.format(AppConstants.mDatePickerFormat.parse(mEventSelectedToDate)));
                    mMonth.setText(AppConstants.mMonthFormat.format(AppConstants.mDatePickerFormat.parse(mEventSelectedToDate)));
                    mYear.setText(AppConstants.mYearFormat.format(AppConstants.mDatePickerFormat.parse(mEventSelectedToDate)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mDatePickerDialog.dismiss();
            }
        });
    }


    /**
     * Shows a picker limited to today or earlier, writes the date and its weekday name, then asks
     * the attendance fragment to reload.
     */
    public void showDatePickerDialog(final TextView date, final TextView dueDate, final AttendanceTodayAndHistoryFragment mFragment) {
        final Dialog mDatePickerDialog = new Dialog(getActivity());
        mDatePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDatePickerDialog.setCancelable(true);
        mDatePickerDialog.setContentView(R.layout.datepicker_dialouge);
        mDatePickerDialog.show();

        final DatePicker mDatePicker = mDatePickerDialog.findViewById(R.id.datePicker);
        mDatePicker.setMaxDate(System.currentTimeMillis());

        Button mSetDate = mDatePickerDialog.findViewById(R.id.setDate);

        mSetDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date view must receive the yyyy-MM-dd text before getDay reads it back.
                date.setText(getSelectedDate(mDatePicker));
                String mDueDate = getDay(date.getText().toString().trim());
                dueDate.setText(mDueDate);
                // Reload happens after both views are updated, so getStudentList can read the new
                // date from them.
                mFragment.getStudentList();
                mDatePickerDialog.dismiss();
            }
        });

    }

    /**
     * Returns the weekday name for a yyyy-MM-dd string, or an empty string if parsing fails.
     */
    public String getDay(String dt) {
        String result_day = "";
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(dt);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // getWeekdays is indexed 1 to 7 with index 0 empty, matching Calendar.DAY_OF_WEEK
            // where Sunday is 1, so the value can index it directly.
            String[] days = new DateFormatSymbols().getWeekdays();
            result_day = days[c.get(Calendar.DAY_OF_WEEK)];
            Log.e("Day", "" + result_day);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result_day;
    }

    /**
     * Builds yyyy-MM-dd from the picker with zero-padded month and day, e.g. month index 2 and day
     * 5 give "-03-05" after the year.
     */
    public String getSelectedDate(DatePicker mDatePicker) {
        StringBuilder mSelectedDate = new StringBuilder();
        mSelectedDate.append(mDatePicker.getYear());
        mSelectedDate.append("-");
        // DatePicker months are zero-based, hence the +1 before padding.
        if ((mDatePicker.getMonth() + 1) <= 9) {
            mSelectedDate.append("0" + (mDatePicker.getMonth() + 1));
        } else {
            mSelectedDate.append(mDatePicker.getMonth() + 1);
        }
        mSelectedDate.append("-");
        if (mDatePicker.getDayOfMonth() <= 9) {
            mSelectedDate.append("0" + mDatePicker.getDayOfMonth());
        } else {
            mSelectedDate.append("" + mDatePicker.getDayOfMonth());
        }
        return mSelectedDate.toString();
    }


    /**
     * Date picker whose minimum depends on type; other type values set no minimum.
     */
    public void showDueDatePicker(final TextView date, long curDateEpo, final String type)
    {
        final Dialog mDatePickerDialog = new Dialog(getActivity());
        mDatePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDatePickerDialog.setCancelable(true);
        mDatePickerDialog.setContentView(R.layout.datepicker_dialouge);
        mDatePickerDialog.show();

        final DatePicker mDatePicker = mDatePickerDialog.findViewById(R.id.datePicker);
            if (type.equals("Assignment")) {
                // Assignment allows from one second before curDateEpo, so curDateEpo's own day
                // stays selectable.
                mDatePicker.setMinDate(curDateEpo - 1000L);
            }else if (type.equals("Events")){
                // Events subtracts 86400000 ms, one full day, so the day before curDateEpo can
                // also be picked.
                mDatePicker.setMinDate(curDateEpo - 86400000L);
            }

        Button mSetDate = mDatePickerDialog.findViewById(R.id.setDate);
        mSetDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String mDueDate = getSelectedDate(mDatePicker);
                    // Assignment shows day, month and year joined by spaces using the AppConstants
                    // formats; other types show the raw yyyy-MM-dd string.
                    if (type.equals("Assignment")) {
                        String mDate = AppConstants.mDateFormat.format(AppConstants.mDatePickerFormat.parse(mDueDate));
                        String mMonth = AppConstants.mMonthFormat.format(AppConstants.mDatePickerFormat.parse(mDueDate));
                        String year = AppConstants.mYearFormat.format(AppConstants.mDatePickerFormat.parse(mDueDate));
                        date.setText(mDate + " " + mMonth + " " + year);
                    }else {
                        date.setText(mDueDate);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mDatePickerDialog.dismiss();
            }
        });

    }

    /**
     * Get text value from text view which has been passed as parameter and return the text...
     */
    String getText(TextView v) {
        return v.getText().toString().trim();
    }


    /**
     * Set the action bar title
     */
    public void setTitle(String title) {
        // Appending an empty string makes a null title show as the text "null".
        mActivity.getSupportActionBar().setTitle(title + "");
    }

    /**
     * set text to particular view and its necessary options
     */
    public void setText(int id, String str) {
        // Looks the view up in the activity's whole hierarchy, not only this fragment's view; an
        // id not found there gives null and a NullPointerException.
        TextView text = (TextView) getActivity().findViewById(id);
        text.setText(str);
    }

    /**
     * set text to particular view and its necessary options
     */
    public void setText(TextView view, String str) {
        view.setText(str);
    }

    /**
     * make the view GONE
     */
    public void setGone(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * make the view VISIBLE
     *
     * @param view the view
     */
    public void setVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }


    /**
     * Set fragment arguments and returning..
     */
    Fragment setFArgs(Fragment f, String... args) {
        Bundle b = new Bundle();
        for (int i = 0; i < args.length; i += 2) {
            b.putString(args[i], args[i + 1]);
        }
        f.setArguments(b);
        return f;
    }

    /**
     * Show the text content...
     */
    public void showToast(String msg) {
        // Prefixing an empty string makes a null message show as "null" instead of throwing.
        Toast.makeText(mActivity, "" + msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Page count is been important concept to set the total list of count for pager which is used in swipable fragment...
     */
    Fragment setPagerFragment(Fragment f, int pageCount) {
        Bundle b = new Bundle();
        b.putInt("PAGER_COUNT", pageCount);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Builds a picker opening on today that writes the picked date as dd/MM/yyyy into mFromDate;
     * the fromDatePickerDialog argument is replaced, so callers must keep the returned dialog.
     */
    public DatePickerDialog setDateTimeField(DatePickerDialog fromDatePickerDialog, final EditText mFromDate) {

        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // The new Calendar keeps the current time of day; only the date part reaches the
                // text through dateFormat.
                newDate.set(year, monthOfYear, dayOfMonth);
                mFromDate.setText(dateFormat.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        return fromDatePickerDialog;
    }


    /* Calender Data and Time */

    /**
     * Inner class to highlight the weekends with orange color and it will be in context of callender format
     */
    public class HighlightWeekendsDecorator implements DayViewDecorator {

        /**
         * One Calendar is reused for each check to avoid allocating per day cell.
         */
        private final Calendar calendar = Calendar.getInstance();
        private final int color = Color.parseColor("#ffbb83");
        private final Drawable highlightDrawable = new ColorDrawable(color);

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // The day is copied into the calendar so its weekday can be read.
            day.copyTo(calendar);
            int weekDay = calendar.get(Calendar.DAY_OF_WEEK);

            return (weekDay == Calendar.SATURDAY) || (weekDay == Calendar.SUNDAY);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.setBackgroundDrawable(highlightDrawable);
        }

    }


    /**
     * Inner class that applies the selector drawable to every day of the calendar
     */
    public class MySelectorDecorator implements DayViewDecorator {


        private final Drawable drawable;

        /**
         * The selector drawable is loaded once from the given activity's resources and shared by
         * every day cell.
         */
        public MySelectorDecorator(Activity context) {
            drawable = context.getResources().getDrawable(R.drawable.my_selector);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.setSelectionDrawable(drawable);
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return true;
        }


    }


    /**
     * Returns a data URI string for a jpg, jpeg, png, pdf or txt file, an empty string for the
     * extension "null", or null for other types and on errors.
     */
    public String onEncodeFileAttachment(final String selectedFilePath) {
        String mfileName = getFileName(selectedFilePath);
        String extension = onGetFilePathExtension(mfileName);
        String encodedString = null;
        try {
            // The match is case-sensitive, so "PDF" or "JPG" fall through to the unsupported-file
            // toast; a null extension throws here and the catch returns null.
            if (extension.equals("null")) {
                return "";
            } else if (extension.equals("jpg") || extension.equals("jpeg") ||
                    extension.equals("png")) {
                Bitmap bitmapImage = BitmapFactory.decodeFile(selectedFilePath);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG files are re-encoded as JPEG at quality 100, so the prefix always says
                // image/jpeg.
                bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] byte_arr = stream.toByteArray();
                // Base64.DEFAULT wraps lines, so every newline is stripped to keep the data URI on
                // one line.
                encodedString = "data:image/jpeg;base64," +
                        Base64.encodeToString(byte_arr, Base64.DEFAULT).replaceAll("\n", "");
            } else if (extension.equals("pdf")) {
                // If reading fails, onConvertToBase64Encode returns an empty string and only the
                // prefix remains.
                encodedString = "data:application/pdf;base64," +
                        onConvertToBase64Encode(selectedFilePath).replaceFirst("\n", "");
            } else if (extension.equals("txt")) {
                encodedString = "data:text/plain;base64," +
                        onConvertToBase64Encode(selectedFilePath).replaceFirst("\n", "");
            } else {
                Toast.makeText(mActivity, "you cannot attach this file.Attachment supports " +
                        "jpeg,png and pdf formats", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encodedString;
    }

    /**
     * Returns the text after the last dot, e.g. "report.final.pdf" gives three tokens and returns
     * "pdf"; a name with no dot gives "File".
     */
    public String onGetFilePathExtension(final String filename) {
        StringTokenizer st = new StringTokenizer(filename, ".");
        Log.e("token count,", "" + st.countTokens());
        int tokenCount = st.countTokens();
        String extension = null;
        // Empty tokens are skipped, so ".pdf" is one token and also returns "File", while an empty
        // name gives zero tokens and returns null.
        if (tokenCount == 1) {
            extension = "File";
        } else {
            for (int i = 0; i < tokenCount; i++) {
                extension = st.nextToken();

            }
        }
        Log.e("file name,", extension);
        return extension;
    }

    /**
     * File.getName keeps only the part after the last separator, e.g. "/a/b/c.png" gives "c.png".
     */
    public String getFileName(final String selectedFilePath) {
        File sel_file = new File(selectedFilePath);
        String fileName = sel_file.getName().toString();
        return fileName;

    }

    public String onConvertToBase64Encode(final String filePath) {
        String encodedfile;
        try {
            // On any read failure the result is an empty string rather than null, so callers can
            // still append to it.
            byte[] buffer = FileCodecBase64.loadFileAsBytesArray(filePath);
            encodedfile = Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (Exception e) {
            encodedfile = "";
            e.printStackTrace();
        }
        return encodedfile;
    }


    public String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        // Uses the device's default locale and time zone.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }

    public String getCurrentDateTime() {
        Calendar c = Calendar.getInstance();
        // The pattern ends with a space, so the returned string does too.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }

    /**
     * start moves to the 1st of the current month; year picks "MMM yyyy" output, else the
     * two-digit day, so (false, true) gives "01" and (true, false) gives the month and year either
     * way.
     */
    public String getStartDateOfMonth(boolean year, boolean start) {
        Calendar c = Calendar.getInstance();
        if (start)
            c.set(Calendar.DAY_OF_MONTH, 1);

        SimpleDateFormat df;
        if (year)
            df = new SimpleDateFormat("MMM yyyy");
        else
            df = new SimpleDateFormat("dd");

        String formattedDate = df.format(c.getTime());
        return formattedDate.toString();
    }

    /**
     * Shows a titled list of strings in a dialog whose only button, relabelled OK, closes it.
     */
    public void showDetailList(List<String> list, String title) {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialogue_assigned_list);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.attendance_type);
        tvTitle.setText(title);

        ListView mListView = (ListView) dialog.findViewById(R.id.listView1);
        mListView.setAdapter(new CommunicationDetailAdapter(getActivity(), R.layout.item_dialog_assigned_list, list));

        Button button = (Button) dialog.findViewById(R.id.cancelbtn1);
        button.setText("OK");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void setApprovalsPopStackAndRefresh()
    {
        // Pop the Backstack
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // popBackStackImmediate runs synchronously, so the fragment in R.id.fragment_content is
        // already the one left on screen when looked up next.
        fm.popBackStackImmediate("", FragmentManager.POP_BACK_STACK_INCLUSIVE);

        // The container must then hold an ApprovalsFragment; anything else throws
        // ClassCastException, and an empty container gives a NullPointerException.
        ApprovalsFragment mFragment = (ApprovalsFragment) getFragmentManager().findFragmentById(R.id.fragment_content);
        mFragment.getOverAllApprovals();
    }

    public void showApprovalDecline(ArrayList<ApprovalListItem> mList)
    {

    }

    public void setTextWithColor(TextView selectedGroups, String msg, boolean completed) {

        // When completed, msg is shown in green; otherwise the selected_count string resource is
        // shown in red and msg is ignored.
        if (completed) {
            selectedGroups.setText(msg);
            selectedGroups.setTextColor(Utils.getColorCode(getActivity(), R.color.receiver_selected_green));
        } else {
            selectedGroups.setText(getString(R.string.selected_count));
            selectedGroups.setTextColor(Utils.getColorCode(getActivity(), android.R.color.holo_red_dark));
        }

    }

    public void setCommunicationBackNavigation(int count, boolean isSelect)
    {
        getActivity().onBackPressed();
    }
    /**
     * Saves a response body into the attachment folder, returning true when the file is present
     * afterwards and false on any I/O error.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String fileName) {
        File attachmentFile;
        try {
            File folder;
            // Folder choice follows the same API level split as showPdf so the viewer finds what
            // is written here.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                folder = new File("", "storage/emulated/0/Trackidonstaff");
            } else {
                folder = new File(getFilePath());
            }
            if (!folder.exists()) {
                folder.mkdirs();
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                attachmentFile = new File(folder, fileName);
            } else {
                attachmentFile = new File(AppConstants.Internal_Storage_Path, fileName);
            }

            // An existing file with the same name is reused without reading the body, so a changed
            // server file under an old name is not downloaded again.
            if (attachmentFile.exists()) {
                return true;
            }

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // The stream is copied in 4 KB chunks so large files are never held in memory at
                // once.
                byte[] buffer = new byte[4096];

                // contentLength is -1 when the server sends no length; it is only used for the
                // progress log.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(attachmentFile);

                while (true) {
                    int read = inputStream.read(buffer);

                    // read returns -1 only at end of stream; a zero-length read just loops again.
                    if (read == -1) {
                        break;
                    }

                    outputStream.write(buffer, 0, read);

                    fileSizeDownloaded += read;

                    Log.d("File download: ", fileSizeDownloaded + " of " + fileSize);
                }

                // Flushed before returning true so buffered bytes are handed to the file before
                // the close in finally.
                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // Both streams are closed in finally on success and failure; an IOException from
                // close is caught by the outer handler and turns the result into false.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }
}
