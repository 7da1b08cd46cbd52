/*
 * Holds one attendance record that Gson builds from the AttendanceClassData object nested in the
 * response read by StudentsAttendanceCountParser, one level below FetchAttendanceByStudentResult.
 * Gson fills the private fields directly by reflection, matching each JSON key to the name in that
 * field's SerializedName annotation, so the getters and setters take no part in parsing and only
 * give the rest of the app access to the values. Every field is a boxed or reference type, so a
 * key missing from the JSON, or sent as null, leaves its field null, and callers must null-check
 * before unboxing.
 */
package com.cylelin.stafftrackidon.parser.attendance.specificstudentattendance;

import com.google.gson.annotations.SerializedName;

public class AttendanceClassData {
    /**
     * Absent, Present and Tardy are read as three independent Boolean flags; nothing in this class
     * keeps them mutually exclusive, and each one is null when its key is absent.
     */
    @SerializedName("Absent")
    private Boolean Absent;
    /**
     * Typed String, so Gson also accepts a JSON number under this key and keeps its text, for
     * example 42 becomes "42".
     */
    @SerializedName("AcadamicTransID")
    private String AcadamicTransID;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON token: a number becomes a
     * Double (2 arrives as 2.0), a string a String, a boolean a Boolean, an object a
     * LinkedTreeMap, an array an ArrayList, and null stays null; the same holds for every Object
     * field below.
     */
    @SerializedName("AssignmentPendingCount")
    private Object AssignmentPendingCount;
    /**
     * Integer, so both 1 and "1" in the JSON arrive as Integer 1, while a fractional value such as
     * 1.5 makes Gson fail the whole parse with a JsonSyntaxException.
     */
    @SerializedName("AttendanceStatus")
    private Integer AttendanceStatus;
    @SerializedName("BoardTransID")
    private Object BoardTransID;
    @SerializedName("ClassTransID")
    private Object ClassTransID;
    /**
     * Date is Object in this class, unlike the same-named class in the studentsdateattendance
     * package where it is String, so a date sent as a JSON string is a String only at runtime and
     * needs a cast.
     */
    @SerializedName("Date")
    private Object Date;
    @SerializedName("DateTimeModified")
    private Object DateTimeModified;
    @SerializedName("EnrollNo")
    private Object EnrollNo;
    @SerializedName("EventsInboxCount")
    private Object EventsInboxCount;
    @SerializedName("EventsPendingCount")
    private Object EventsPendingCount;
    @SerializedName("NotificationInboxCount")
    private Object NotificationInboxCount;
    @SerializedName("NotificationPendingCount")
    private Object NotificationPendingCount;
    @SerializedName("Present")
    private Boolean Present;
    @SerializedName("SchoolTransID")
    private Object SchoolTransID;
    @SerializedName("StudImage")
    private Object StudImage;
    @SerializedName("StudentCount")
    private Object StudentCount;
    @SerializedName("StudentName")
    private Object StudentName;
    @SerializedName("StudentTransID")
    private Object StudentTransID;
    @SerializedName("Tardy")
    private Boolean Tardy;
    @SerializedName("TeacherName")
    private Object TeacherName;
    /**
     * The four Total* counters are Integer here, unlike the Object counters of the
     * studentsdateattendance variant; a JSON 12 arrives as Integer 12.
     */
    @SerializedName("TotalAbsentDays")
    private Integer TotalAbsentDays;
    @SerializedName("TotalLateDays")
    private Integer TotalLateDays;
    @SerializedName("TotalPresntDays")
    private Integer TotalPresntDays;
    @SerializedName("TotalWorkingDays")
    private Integer TotalWorkingDays;
    @SerializedName("TransId")
    private String TransId;
    @SerializedName("UserTransID")
    private String UserTransID;

    /**
     * Returns the Boolean as stored, possibly null, so using it directly in an if condition throws
     * NullPointerException when the key was absent, whereas Boolean.TRUE.equals(getAbsent()) gives
     * false.
     */
    @SerializedName("Absent")
    public Boolean getAbsent() {
        return Absent;
    }

    /**
     * Only replaces the field; Gson never calls setters, so logic added here would not run while a
     * response is being parsed.
     */
    @SerializedName("Absent")
    public void setAbsent(Boolean absent) {
        Absent = absent;
    }

    @SerializedName("AcadamicTransID")
    public String getAcadamicTransID() {
        return AcadamicTransID;
    }

    @SerializedName("AcadamicTransID")
    public void setAcadamicTransID(String acadamicTransID) {
        AcadamicTransID = acadamicTransID;
    }

    /**
     * Returns whatever Gson produced for the key; a count of 5 comes back as Double 5.0, so
     * casting it to Integer throws ClassCastException, while reading it as a Number and calling
     * intValue gives 5.
     */
    @SerializedName("AssignmentPendingCount")
    public Object getAssignmentPendingCount() {
        return AssignmentPendingCount;
    }

    @SerializedName("AssignmentPendingCount")
    public void setAssignmentPendingCount(Object assignmentPendingCount) {
        AssignmentPendingCount = assignmentPendingCount;
    }

    /**
     * Returns the raw code from the JSON without interpreting it, or null when the key was absent.
     */
    @SerializedName("AttendanceStatus")
    public Integer getAttendanceStatus() {
        return AttendanceStatus;
    }

    @SerializedName("AttendanceStatus")
    public void setAttendanceStatus(Integer attendanceStatus) {
        AttendanceStatus = attendanceStatus;
    }

    @SerializedName("BoardTransID")
    public Object getBoardTransID() {
        return BoardTransID;
    }

    @SerializedName("BoardTransID")
    public void setBoardTransID(Object boardTransID) {
        BoardTransID = boardTransID;
    }

    @SerializedName("ClassTransID")
    public Object getClassTransID() {
        return ClassTransID;
    }

    @SerializedName("ClassTransID")
    public void setClassTransID(Object classTransID) {
        ClassTransID = classTransID;
    }

    /**
     * No conversion to a date type happens in this class; the caller gets the untyped value Gson
     * built and must interpret it.
     */
    @SerializedName("Date")
    public Object getDate() {
        return Date;
    }

    @SerializedName("Date")
    public void setDate(Object date) {
        Date = date;
    }

    @SerializedName("DateTimeModified")
    public Object getDateTimeModified() {
        return DateTimeModified;
    }

    @SerializedName("DateTimeModified")
    public void setDateTimeModified(Object dateTimeModified) {
        DateTimeModified = dateTimeModified;
    }

    @SerializedName("EnrollNo")
    public Object getEnrollNo() {
        return EnrollNo;
    }

    @SerializedName("EnrollNo")
    public void setEnrollNo(Object enrollNo) {
        EnrollNo = enrollNo;
    }

    @SerializedName("EventsInboxCount")
    public Object getEventsInboxCount() {
        return EventsInboxCount;
    }

    @SerializedName("EventsInboxCount")
    public void setEventsInboxCount(Object eventsInboxCount) {
        EventsInboxCount = eventsInboxCount;
    }

    @SerializedName("EventsPendingCount")
    public Object getEventsPendingCount() {
        return EventsPendingCount;
    }

    @SerializedName("EventsPendingCount")
    public void setEventsPendingCount(Object eventsPendingCount) {
        EventsPendingCount = eventsPendingCount;
    }

    @SerializedName("NotificationInboxCount")
    public Object getNotificationInboxCount() {
        return NotificationInboxCount;
    }

    @SerializedName("NotificationInboxCount")
    public void setNotificationInboxCount(Object notificationInboxCount) {
        NotificationInboxCount = notificationInboxCount;
    }

    @SerializedName("NotificationPendingCount")
    public Object getNotificationPendingCount() {
        return NotificationPendingCount;
    }

    @SerializedName("NotificationPendingCount")
    public void setNotificationPendingCount(Object notificationPendingCount) {
        NotificationPendingCount = notificationPendingCount;
    }

    @SerializedName("Present")
    public Boolean getPresent() {
        return Present;
    }

    @SerializedName("Present")
    public void setPresent(Boolean present) {
        Present = present;
    }

    @SerializedName("SchoolTransID")
    public Object getSchoolTransID() {
        return SchoolTransID;
    }

    @SerializedName("SchoolTransID")
    public void setSchoolTransID(Object schoolTransID) {
        SchoolTransID = schoolTransID;
    }

    @SerializedName("StudImage")
    public Object getStudImage() {
        return StudImage;
    }

    @SerializedName("StudImage")
    public void setStudImage(Object studImage) {
        StudImage = studImage;
    }

    @SerializedName("StudentCount")
    public Object getStudentCount() {
        return StudentCount;
    }

    @SerializedName("StudentCount")
    public void setStudentCount(Object studentCount) {
        StudentCount = studentCount;
    }

    /**
     * Object-typed, so showing it as text needs a cast or String.valueOf, and String.valueOf turns
     * a missing name into the text "null".
     */
    @SerializedName("StudentName")
    public Object getStudentName() {
        return StudentName;
    }

    @SerializedName("StudentName")
    public void setStudentName(Object studentName) {
        StudentName = studentName;
    }

    @SerializedName("StudentTransID")
    public Object getStudentTransID() {
        return StudentTransID;
    }

    @SerializedName("StudentTransID")
    public void setStudentTransID(Object studentTransID) {
        StudentTransID = studentTransID;
    }

    @SerializedName("Tardy")
    public Boolean getTardy() {
        return Tardy;
    }

    @SerializedName("Tardy")
    public void setTardy(Boolean tardy) {
        Tardy = tardy;
    }

    @SerializedName("TeacherName")
    public Object getTeacherName() {
        return TeacherName;
    }

    @SerializedName("TeacherName")
    public void setTeacherName(Object teacherName) {
        TeacherName = teacherName;
    }

    /**
     * Assigning this boxed count to an int throws NullPointerException when the key was missing
     * from the JSON.
     */
    @SerializedName("TotalAbsentDays")
    public Integer getTotalAbsentDays() {
        return TotalAbsentDays;
    }

    @SerializedName("TotalAbsentDays")
    public void setTotalAbsentDays(Integer totalAbsentDays) {
        TotalAbsentDays = totalAbsentDays;
    }

    @SerializedName("TotalLateDays")
    public Integer getTotalLateDays() {
        return TotalLateDays;
    }

    @SerializedName("TotalLateDays")
    public void setTotalLateDays(Integer totalLateDays) {
        TotalLateDays = totalLateDays;
    }

    @SerializedName("TotalPresntDays")
    public Integer getTotalPresntDays() {
        return TotalPresntDays;
    }

    @SerializedName("TotalPresntDays")
    public void setTotalPresntDays(Integer totalPresntDays) {
        TotalPresntDays = totalPresntDays;
    }

    /**
     * Returns the count exactly as sent; this class neither derives it from the other totals nor
     * checks that they add up to it.
     */
    @SerializedName("TotalWorkingDays")
    public Integer getTotalWorkingDays() {
        return TotalWorkingDays;
    }

    @SerializedName("TotalWorkingDays")
    public void setTotalWorkingDays(Integer totalWorkingDays) {
        TotalWorkingDays = totalWorkingDays;
    }

    /**
     * TransId and UserTransID are Strings filled straight from the JSON; nothing here checks that
     * they are present or non-empty.
     */
    @SerializedName("TransId")
    public String getTransId() {
        return TransId;
    }

    @SerializedName("TransId")
    public void setTransId(String transId) {
        TransId = transId;
    }

    @SerializedName("UserTransID")
    public String getUserTransID() {
        return UserTransID;
    }

    @SerializedName("UserTransID")
    public void setUserTransID(String userTransID) {
        UserTransID = userTransID;
    }
}
