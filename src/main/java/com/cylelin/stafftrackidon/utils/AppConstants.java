/*
 * Holds the string keys and labels the screens share, a device type, an external storage path and
 * shared SimpleDateFormat instances. Everything is fixed at class load except SCHOOL_DOMAIN_URL.
 * The date formats all use Locale.ENGLISH, so month and weekday names stay English whatever the
 * device's language.
 */
package com.cylelin.stafftrackidon.utils;

import android.os.Environment;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Keys, labels and date formats shared by the screens. The school-code service address is a
 * setting: the system property "school.domain.url", by default this machine.
 */
public class AppConstants {

    /**
     * Read once when the class loads, so setting the system property later has no effect. The
     * field is not final, though, so code can still reassign it at run time.
     */
    public static String SCHOOL_DOMAIN_URL = System.getProperty("school.domain.url", "http://127.0.0.1:8765/");

    public static final int deviceType = 1;
    public static final String RoleTransID = "RoleTransID";
    public static final String UserID = "UserID";
    public static final String curdate = "curdate";
    public static final String QB_USERS_PASSWORD = "trackidon-chat";

    public static final String STUDENTLIST = "STUDENTLIST";
    public static final String inType = "inType";
    public static final String CLASS_NOTES = "Class Notes";
    public static final String HEALTH_TITLE_NEW = "HEALTH_TITLE_NEW";
    public static final String HELTH_SCREEN_TYPE = "HELTH_SCREEN_TYPE";
    public static final String HELTH_GENERAL_APPEARANCE = "HELTH_GENERAL_APPEARANCE";
    public static final String HELTH_REGULAR_ACTIVITIES = "HELTH_REGULAR_ACTIVITIES";
    public static final String HELTH_MESSAGES = "HELTH_MESSAGES";
    public static final String morningTemperature = "Morning";
    public static final String eveningTemperature = "Evening";

    /**
     * Built at class load from the external storage root, so first touching this class needs the
     * Android environment, and the path does not follow later storage changes.
     */
    public static final String Internal_Storage_Path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/TrackidonStaff";

    /**
     * SimpleDateFormat keeps its parse and format state in the instance, so each shared format
     * here must not be used by two threads at once.
     */
    public static final SimpleDateFormat mDatePickerFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static final SimpleDateFormat mServiceReturnFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat mServiceReturnDateTimeFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.ENGLISH);
    public static final SimpleDateFormat mLeaveDateTimeFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat mDateFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
    public static final SimpleDateFormat mMonthFormat = new SimpleDateFormat("MMM", Locale.ENGLISH);
    public static final SimpleDateFormat mYearFormat = new SimpleDateFormat("yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat mDateChangeFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat mDateYearChangeFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat mDisplayFormat = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.ENGLISH);
}
