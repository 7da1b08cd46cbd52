/*
 * Holds one attendance row; FetchAttendenceRequestResult keeps a list of these, one per entry in
 * the JSON AttendanceClassData array. Gson fills the private fields by reflection using each
 * field's SerializedName key, and the getters and setters only expose them. It mirrors the
 * same-named class in the specificstudentattendance package with different types: ClassTransID,
 * Date, SchoolTransID, StudentTransID and TeacherName are String here, while the four Total*
 * counters are Object, so a value copied from these counters into that class's Integer fields
 * needs a cast and a numeric conversion.
 */
package com.cylelin.stafftrackidon.parser.attendance.studentsdateattendance;

import com.google.gson.annotations.SerializedName;

public class AttendanceClassData {
    /**
     * Absent, Present and Tardy are read separately for each row; nothing here makes them
     * exclusive, and a missing key leaves a flag null.
     */
    @SerializedName("Absent")
    private Boolean Absent;
    @SerializedName("AcadamicTransID")
    private String AcadamicTransID;
    @SerializedName("AssignmentPendingCount")
    private Object AssignmentPendingCount;
    /**
     * Integer, so JSON 2 and "2" both arrive as Integer 2, and a fractional value makes Gson
     * reject the whole response.
     */
    @SerializedName("AttendanceStatus")
    private Integer AttendanceStatus;
    @SerializedName("BoardTransID")
    private Object BoardTransID;
    /**
     * String here, so a JSON number under this key arrives as its text (7 becomes "7"), while a
     * JSON object makes Gson fail the parse.
     */
    @SerializedName("ClassTransID")
    private String ClassTransID;
    /**
     * Kept as the raw JSON string; no date parsing or format check happens in this class, so
     * interpreting it is left to the caller.
     */
    @SerializedName("Date")
    private String Date;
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
    private String SchoolTransID;
    @SerializedName("StudImage")
    private Object StudImage;
    @SerializedName("StudentCount")
    private Object StudentCount;
    @SerializedName("StudentName")
    private Object StudentName;
    /**
     * String, unlike StudentName beside it, which is Object; code that needs both as text has to
     * treat them differently.
     */
    @SerializedName("StudentTransID")
    private String StudentTransID;
    @SerializedName("Tardy")
    private Boolean Tardy;
    @SerializedName("TeacherName")
    private String TeacherName;
    /**
     * The Total* counters are Object in this class, so Gson turns a JSON 10 into Double 10.0; a
     * cast to Integer throws ClassCastException, while reading it through Number.intValue gives
     * 10.
     */
    @SerializedName("TotalAbsentDays")
    private Object TotalAbsentDays;
    @SerializedName("TotalLateDays")
    private Object TotalLateDays;
    @SerializedName("TotalPresntDays")
    private Object TotalPresntDays;
    @SerializedName("TotalWorkingDays")
    private Object TotalWorkingDays;
    @SerializedName("TransId")
    private String TransId;
    @SerializedName("UserTransID")
    private String UserTransID;

    /**
     * Returns the stored Boolean, possibly null; unboxing it in a condition throws
     * NullPointerException for a row whose JSON lacked the key.
     */
    @SerializedName("Absent")
    public Boolean getAbsent() {
        return Absent;
    }

    /**
     * Setters only replace the field and Gson never calls them, so checks placed here do not apply
     * to parsed rows.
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

    @SerializedName("AssignmentPendingCount")
    public Object getAssignmentPendingCount() {
        return AssignmentPendingCount;
    }

    @SerializedName("AssignmentPendingCount")
    public void setAssignmentPendingCount(Object assignmentPendingCount) {
        AssignmentPendingCount = assignmentPendingCount;
    }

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
    public String getClassTransID() {
        return ClassTransID;
    }

    @SerializedName("ClassTransID")
    public void setClassTransID(String classTransID) {
        ClassTransID = classTransID;
    }

    /**
     * Returns the date text exactly as the JSON sent it, or null when the key was absent.
     */
    @SerializedName("Date")
    public String getDate() {
        return Date;
    }

    @SerializedName("Date")
    public void setDate(String date) {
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
    public String getSchoolTransID() {
        return SchoolTransID;
    }

    @SerializedName("SchoolTransID")
    public void setSchoolTransID(String schoolTransID) {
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
     * Object-typed, so a JSON string name comes back as a String only at runtime and needs a cast
     * or String.valueOf before display.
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
    public String getStudentTransID() {
        return StudentTransID;
    }

    @SerializedName("StudentTransID")
    public void setStudentTransID(String studentTransID) {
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
    public String getTeacherName() {
        return TeacherName;
    }

    @SerializedName("TeacherName")
    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    /**
     * Returns the value Gson built from the JSON token, usually a Double for a number; treat it as
     * a Number rather than casting to Integer.
     */
    @SerializedName("TotalAbsentDays")
    public Object getTotalAbsentDays() {
        return TotalAbsentDays;
    }

    @SerializedName("TotalAbsentDays")
    public void setTotalAbsentDays(Object totalAbsentDays) {
        TotalAbsentDays = totalAbsentDays;
    }

    @SerializedName("TotalLateDays")
    public Object getTotalLateDays() {
        return TotalLateDays;
    }

    @SerializedName("TotalLateDays")
    public void setTotalLateDays(Object totalLateDays) {
        TotalLateDays = totalLateDays;
    }

    @SerializedName("TotalPresntDays")
    public Object getTotalPresntDays() {
        return TotalPresntDays;
    }

    @SerializedName("TotalPresntDays")
    public void setTotalPresntDays(Object totalPresntDays) {
        TotalPresntDays = totalPresntDays;
    }

    /**
     * Returns the count as sent; this class does not compute it from the other totals or check
     * that they add up to it.
     */
    @SerializedName("TotalWorkingDays")
    public Object getTotalWorkingDays() {
        return TotalWorkingDays;
    }

    @SerializedName("TotalWorkingDays")
    public void setTotalWorkingDays(Object totalWorkingDays) {
        TotalWorkingDays = totalWorkingDays;
    }

    @SerializedName("TransId")
    public String getTransId() {
        return TransId;
    }

    @SerializedName("TransId")
    public void setTransId(String transId) {
        TransId = transId;
    }

    /**
     * TransId and UserTransID stay String in both variants, so these two can be copied across
     * without conversion.
     */
    @SerializedName("UserTransID")
    public String getUserTransID() {
        return UserTransID;
    }

    @SerializedName("UserTransID")
    public void setUserTransID(String userTransID) {
        UserTransID = userTransID;
    }
}
