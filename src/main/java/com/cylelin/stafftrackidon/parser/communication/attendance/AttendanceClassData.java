/*
 * Holds one student's attendance record from a by-student response: three Boolean flags, an
 * AttendanceStatus code, running day totals, and many identifiers and counters. Gson fills each
 * field by its annotated key, and the accessors pass values through unchanged, with no derived
 * values or checks. Most identifiers and counters are typed Object, so their runtime type depends
 * on the JSON received.
 */
package com.cylelin.stafftrackidon.parser.communication.attendance;

import com.google.gson.annotations.SerializedName;

public class AttendanceClassData {
    /**
     * Absent, Present and Tardy are separate wrappers; nothing here stops two from being true at
     * once or all three from being null, so do not assume exactly one is set.
     */
    @SerializedName("Absent")
    private Boolean Absent;
    /**
     * Because the type is Object, Gson's default mapping gives a String for JSON text, a Double
     * for a number (12 is read as 12.0), a map for an object, and null for JSON null or a missing
     * key. The same holds for every Object field in this class.
     */
    @SerializedName("AcadamicTransID")
    private Object AcadamicTransID;
    /**
     * Counts are typed Object, so a numeric count arrives as a Double: 3 is read as 3.0 and needs
     * ((Number) value).intValue() to become 3. A count sent as the text "3" is a String, and that
     * cast throws ClassCastException.
     */
    @SerializedName("AssignmentPendingCount")
    private Object AssignmentPendingCount;
    /**
     * Kept as the raw Integer; this class maps no code to a meaning and does not relate it to the
     * three flags.
     */
    @SerializedName("AttendanceStatus")
    private Integer AttendanceStatus;
    @SerializedName("BoardTransID")
    private Object BoardTransID;
    @SerializedName("ClassTransID")
    private Object ClassTransID;
    /**
     * Date is an Object, not a date type, so whatever the JSON holds is kept unparsed; a JSON
     * string stays a String.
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
    /**
     * StudImage is typed Object here, while AttendanceClassDatum types the same key as String.
     */
    @SerializedName("StudImage")
    private Object StudImage;
    @SerializedName("StudentCount")
    private Object StudentCount;
    /**
     * To read StudentName as text, check for a String or use String.valueOf; note that
     * String.valueOf turns null into the text "null".
     */
    @SerializedName("StudentName")
    private Object StudentName;
    @SerializedName("StudentTransID")
    private Object StudentTransID;
    @SerializedName("Tardy")
    private Boolean Tardy;
    @SerializedName("TeacherName")
    private Object TeacherName;
    /**
     * The four totals are independent Integers, none computed from another, and no sum is
     * enforced; whether absent, late and present days add up to TotalWorkingDays depends only on
     * the response.
     */
    @SerializedName("TotalAbsentDays")
    private Integer TotalAbsentDays;
    @SerializedName("TotalLateDays")
    private Integer TotalLateDays;
    /**
     * The key is matched exactly as annotated, TotalPresntDays, so a response using any other
     * spelling leaves this null.
     */
    @SerializedName("TotalPresntDays")
    private Integer TotalPresntDays;
    @SerializedName("TotalWorkingDays")
    private Integer TotalWorkingDays;
    /**
     * TransId uses a lowercase d while UserTransID uses ID; Gson matches keys case-sensitively, so
     * each key must match its annotation exactly.
     */
    @SerializedName("TransId")
    private String TransId;
    @SerializedName("UserTransID")
    private String UserTransID;

    /**
     * Returns the wrapper; auto-unboxing a null result, as in if (data.getAbsent()), throws
     * NullPointerException, while Boolean.TRUE.equals(...) reads null as false.
     */
    @SerializedName("Absent")
    public Boolean getAbsent() {
        return Absent;
    }

    @SerializedName("Absent")
    public void setAbsent(Boolean absent) {
        this.Absent = absent;
    }

    @SerializedName("AcadamicTransID")
    public Object getAcadamicTransID() {
        return AcadamicTransID;
    }

    @SerializedName("AcadamicTransID")
    public void setAcadamicTransID(Object acadamicTransID) {
        this.AcadamicTransID = acadamicTransID;
    }

    @SerializedName("AssignmentPendingCount")
    public Object getAssignmentPendingCount() {
        return AssignmentPendingCount;
    }

    @SerializedName("AssignmentPendingCount")
    public void setAssignmentPendingCount(Object assignmentPendingCount) {
        this.AssignmentPendingCount = assignmentPendingCount;
    }

    /**
     * Returns null when AttendanceStatus was missing, and unboxing that into an int throws.
     */
    @SerializedName("AttendanceStatus")
    public Integer getAttendanceStatus() {
        return AttendanceStatus;
    }

    @SerializedName("AttendanceStatus")
    public void setAttendanceStatus(Integer attendanceStatus) {
        this.AttendanceStatus = attendanceStatus;
    }

    @SerializedName("BoardTransID")
    public Object getBoardTransID() {
        return BoardTransID;
    }

    @SerializedName("BoardTransID")
    public void setBoardTransID(Object boardTransID) {
        this.BoardTransID = boardTransID;
    }

    @SerializedName("ClassTransID")
    public Object getClassTransID() {
        return ClassTransID;
    }

    @SerializedName("ClassTransID")
    public void setClassTransID(Object classTransID) {
        this.ClassTransID = classTransID;
    }

    @SerializedName("Date")
    public Object getDate() {
        return Date;
    }

    @SerializedName("Date")
    public void setDate(Object date) {
        this.Date = date;
    }

    @SerializedName("DateTimeModified")
    public Object getDateTimeModified() {
        return DateTimeModified;
    }

    @SerializedName("DateTimeModified")
    public void setDateTimeModified(Object dateTimeModified) {
        this.DateTimeModified = dateTimeModified;
    }

    @SerializedName("EnrollNo")
    public Object getEnrollNo() {
        return EnrollNo;
    }

    @SerializedName("EnrollNo")
    public void setEnrollNo(Object enrollNo) {
        this.EnrollNo = enrollNo;
    }

    @SerializedName("EventsInboxCount")
    public Object getEventsInboxCount() {
        return EventsInboxCount;
    }

    @SerializedName("EventsInboxCount")
    public void setEventsInboxCount(Object eventsInboxCount) {
        this.EventsInboxCount = eventsInboxCount;
    }

    @SerializedName("EventsPendingCount")
    public Object getEventsPendingCount() {
        return EventsPendingCount;
    }

    @SerializedName("EventsPendingCount")
    public void setEventsPendingCount(Object eventsPendingCount) {
        this.EventsPendingCount = eventsPendingCount;
    }

    @SerializedName("NotificationInboxCount")
    public Object getNotificationInboxCount() {
        return NotificationInboxCount;
    }

    @SerializedName("NotificationInboxCount")
    public void setNotificationInboxCount(Object notificationInboxCount) {
        this.NotificationInboxCount = notificationInboxCount;
    }

    @SerializedName("NotificationPendingCount")
    public Object getNotificationPendingCount() {
        return NotificationPendingCount;
    }

    @SerializedName("NotificationPendingCount")
    public void setNotificationPendingCount(Object notificationPendingCount) {
        this.NotificationPendingCount = notificationPendingCount;
    }

    @SerializedName("Present")
    public Boolean getPresent() {
        return Present;
    }

    @SerializedName("Present")
    public void setPresent(Boolean present) {
        this.Present = present;
    }

    @SerializedName("SchoolTransID")
    public Object getSchoolTransID() {
        return SchoolTransID;
    }

    @SerializedName("SchoolTransID")
    public void setSchoolTransID(Object schoolTransID) {
        this.SchoolTransID = schoolTransID;
    }

    @SerializedName("StudImage")
    public Object getStudImage() {
        return StudImage;
    }

    @SerializedName("StudImage")
    public void setStudImage(Object studImage) {
        this.StudImage = studImage;
    }

    /**
     * Returns the raw Object; a numeric StudentCount of 30 comes back as the Double 30.0, so
     * equals(30) is false.
     */
    @SerializedName("StudentCount")
    public Object getStudentCount() {
        return StudentCount;
    }

    @SerializedName("StudentCount")
    public void setStudentCount(Object studentCount) {
        this.StudentCount = studentCount;
    }

    @SerializedName("StudentName")
    public Object getStudentName() {
        return StudentName;
    }

    @SerializedName("StudentName")
    public void setStudentName(Object studentName) {
        this.StudentName = studentName;
    }

    @SerializedName("StudentTransID")
    public Object getStudentTransID() {
        return StudentTransID;
    }

    @SerializedName("StudentTransID")
    public void setStudentTransID(Object studentTransID) {
        this.StudentTransID = studentTransID;
    }

    @SerializedName("Tardy")
    public Boolean getTardy() {
        return Tardy;
    }

    @SerializedName("Tardy")
    public void setTardy(Boolean tardy) {
        this.Tardy = tardy;
    }

    @SerializedName("TeacherName")
    public Object getTeacherName() {
        return TeacherName;
    }

    @SerializedName("TeacherName")
    public void setTeacherName(Object teacherName) {
        this.TeacherName = teacherName;
    }

    /**
     * Returns null, not 0, when the key was absent, so adding totals without a null check throws
     * on unboxing.
     */
    @SerializedName("TotalAbsentDays")
    public Integer getTotalAbsentDays() {
        return TotalAbsentDays;
    }

    @SerializedName("TotalAbsentDays")
    public void setTotalAbsentDays(Integer totalAbsentDays) {
        this.TotalAbsentDays = totalAbsentDays;
    }

    @SerializedName("TotalLateDays")
    public Integer getTotalLateDays() {
        return TotalLateDays;
    }

    @SerializedName("TotalLateDays")
    public void setTotalLateDays(Integer totalLateDays) {
        this.TotalLateDays = totalLateDays;
    }

    @SerializedName("TotalPresntDays")
    public Integer getTotalPresntDays() {
        return TotalPresntDays;
    }

    @SerializedName("TotalPresntDays")
    public void setTotalPresntDays(Integer totalPresntDays) {
        this.TotalPresntDays = totalPresntDays;
    }

    @SerializedName("TotalWorkingDays")
    public Integer getTotalWorkingDays() {
        return TotalWorkingDays;
    }

    @SerializedName("TotalWorkingDays")
    public void setTotalWorkingDays(Integer totalWorkingDays) {
        this.TotalWorkingDays = totalWorkingDays;
    }

    @SerializedName("TransId")
    public String getTransId() {
        return TransId;
    }

    @SerializedName("TransId")
    public void setTransId(String transId) {
        this.TransId = transId;
    }

    @SerializedName("UserTransID")
    public String getUserTransID() {
        return UserTransID;
    }

    @SerializedName("UserTransID")
    public void setUserTransID(String userTransID) {
        this.UserTransID = userTransID;
    }
}
