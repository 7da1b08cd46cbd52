/*
 * Holds one attendance row as plain strings, so Gson can write it into the AttendanceClass array
 * of a by-date request or parse it from JSON under the same keys. Each private field carries its
 * JSON key in @SerializedName, and Gson binds through those fields rather than through the getter
 * and setter pairs. Every value here is a String, including the present, absent and tardy flags
 * and the status. Gson therefore writes them as quoted JSON strings, unlike the Boolean and
 * Integer types that AttendanceClassDatum uses for the same keys.
 */
package com.cylelin.stafftrackidon.parser.attendance;

import com.google.gson.annotations.SerializedName;

public class AttendanceClas {

    /**
     * The quoted annotation string, not the field name, fixes the JSON key. Renaming the field
     * leaves the wire format unchanged, but the quoted key must match the JSON exactly as the
     * server spells it.
     */
    @SerializedName("TransId")
    private String TransId;
    @SerializedName("SchoolTransID")
    private String SchoolTransID;
    /**
     * The key is kept exactly as spelled in the JSON; any other spelling would leave the field
     * null on parse and send a key the server does not match.
     */
    @SerializedName("AcadamicTransID")
    private String AcadamicTransID;
    @SerializedName("ClassTransID")
    private String ClassTransID;
    @SerializedName("StudentTransID")
    private String StudentTransID;
    /**
     * Present, Absent and Tardy are three independent strings, and no code here ties them
     * together, so each must be set on its own. Under Gson's default settings a null field is left
     * out when serializing, so an unset flag is missing from the output rather than sent as null.
     */
    @SerializedName("Present")
    private String Present;
    @SerializedName("Absent")
    private String Absent;
    @SerializedName("Tardy")
    private String Tardy;
    @SerializedName("TeacherName")
    private String TeacherName;
    /**
     * The date travels as free text with no format check, so it is sent exactly as the caller set
     * it.
     */
    @SerializedName("Date")
    private String Date;
    @SerializedName("UserTransID")
    private String UserTransID;
    /**
     * The status is a String here although the response row reads the same key as an Integer, so
     * setting "1" sends the JSON string "1" rather than the number 1.
     */
    @SerializedName("AttendanceStatus")
    private String AttendanceStatus;
    @SerializedName("DateTimeModified")
    private String DateTimeModified;

    /**
     * @return The TransId
     */
    @SerializedName("TransId")
    public String getTransId() {
        // The JSON key comes from the field's annotation, because Gson reads and writes fields
        // instead of calling accessors. Editing only an accessor's annotation leaves the key
        // unchanged.
        return TransId;
    }

    /**
     * @param TransId The TransId
     */
    @SerializedName("TransId")
    public void setTransId(String TransId) {
        this.TransId = TransId;
    }

    /**
     * @return The SchoolTransID
     */
    @SerializedName("SchoolTransID")
    public String getSchoolTransID() {
        return SchoolTransID;
    }

    /**
     * @param SchoolTransID The SchoolTransID
     */
    @SerializedName("SchoolTransID")
    public void setSchoolTransID(String SchoolTransID) {
        this.SchoolTransID = SchoolTransID;
    }

    /**
     * @return The AcadamicTransID
     */
    @SerializedName("AcadamicTransID")
    public String getAcadamicTransID() {
        return AcadamicTransID;
    }

    /**
     * @param AcadamicTransID The AcadamicTransID
     */
    @SerializedName("AcadamicTransID")
    public void setAcadamicTransID(String AcadamicTransID) {
        this.AcadamicTransID = AcadamicTransID;
    }

    /**
     * @return The ClassTransID
     */
    @SerializedName("ClassTransID")
    public String getClassTransID() {
        return ClassTransID;
    }

    /**
     * @param ClassTransID The ClassTransID
     */
    @SerializedName("ClassTransID")
    public void setClassTransID(String ClassTransID) {
        this.ClassTransID = ClassTransID;
    }

    /**
     * @return The StudentTransID
     */
    @SerializedName("StudentTransID")
    public String getStudentTransID() {
        return StudentTransID;
    }

    /**
     * @param StudentTransID The StudentTransID
     */
    @SerializedName("StudentTransID")
    public void setStudentTransID(String StudentTransID) {
        this.StudentTransID = StudentTransID;
    }

    /**
     * @return The Present
     */
    @SerializedName("Present")
    public String getPresent() {
        return Present;
    }

    /**
     * @param Present The Present
     */
    @SerializedName("Present")
    public void setPresent(String Present) {
        this.Present = Present;
    }

    /**
     * @return The Absent
     */
    @SerializedName("Absent")
    public String getAbsent() {
        return Absent;
    }

    /**
     * @param Absent The Absent
     */
    @SerializedName("Absent")
    public void setAbsent(String Absent) {
        this.Absent = Absent;
    }

    /**
     * @return The Tardy
     */
    @SerializedName("Tardy")
    public String getTardy() {
        return Tardy;
    }

    /**
     * @param Tardy The Tardy
     */
    @SerializedName("Tardy")
    public void setTardy(String Tardy) {
        this.Tardy = Tardy;
    }

    /**
     * @return The TeacherName
     */
    @SerializedName("TeacherName")
    public String getTeacherName() {
        return TeacherName;
    }

    /**
     * @param TeacherName The TeacherName
     */
    @SerializedName("TeacherName")
    public void setTeacherName(String TeacherName) {
        this.TeacherName = TeacherName;
    }

    /**
     * @return The Date
     */
    @SerializedName("Date")
    public String getDate() {
        return Date;
    }

    /**
     * @param Date The Date
     */
    @SerializedName("Date")
    public void setDate(String Date) {
        this.Date = Date;
    }

    /**
     * @return The UserTransID
     */
    @SerializedName("UserTransID")
    public String getUserTransID() {
        return UserTransID;
    }

    /**
     * @param UserTransID The UserTransID
     */
    @SerializedName("UserTransID")
    public void setUserTransID(String UserTransID) {
        this.UserTransID = UserTransID;
    }

    /**
     * @return The AttendanceStatus
     */
    @SerializedName("AttendanceStatus")
    public String getAttendanceStatus() {
        return AttendanceStatus;
    }

    /**
     * @param AttendanceStatus The AttendanceStatus
     */
    @SerializedName("AttendanceStatus")
    public void setAttendanceStatus(String AttendanceStatus) {
        this.AttendanceStatus = AttendanceStatus;
    }

    /**
     * @return The DateTimeModified
     */
    @SerializedName("DateTimeModified")
    public String getDateTimeModified() {
        return DateTimeModified;
    }

    /**
     * @param DateTimeModified The DateTimeModified
     */
    @SerializedName("DateTimeModified")
    public void setDateTimeModified(String DateTimeModified) {
        this.DateTimeModified = DateTimeModified;
    }

}
