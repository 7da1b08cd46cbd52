/*
 * Models one student row of the section attendance response, which Gson fills from the
 * AttendanceClassData array. Keys shared with AttendanceClas keep the same strings, but here the
 * flags are Boolean and the status and day totals are Integer. Several identifiers, the teacher
 * name and the date are typed Object, so their runtime class follows the JSON value. The student
 * name, image, enrolment number and the four day totals exist only here, so this type carries
 * per-student summary data that the outbound row cannot. Every field is a boxed or reference type
 * and stays null when its key is missing.
 */
package com.cylelin.stafftrackidon.parser.attendance;

import com.google.gson.annotations.SerializedName;

public class AttendanceClassDatum {

    @SerializedName("TransId")
    private String TransId;
    /**
     * Because the type is Object, Gson picks the Java class from the JSON token: a string becomes
     * String, a number becomes Double, an array a List, an object a map, and JSON null stays null.
     * For example, a value sent as 12 arrives as Double 12.0, so casting it to String throws
     * ClassCastException.
     */
    @SerializedName("SchoolTransID")
    private Object SchoolTransID;
    @SerializedName("AcadamicTransID")
    private Object AcadamicTransID;
    @SerializedName("ClassTransID")
    private Object ClassTransID;
    @SerializedName("StudentTransID")
    private String StudentTransID;
    /**
     * Present, Tardy and Absent are boxed Booleans, and a missing key leaves null. Writing if
     * (d.getPresent()) then unboxes null and throws NullPointerException, whereas
     * Boolean.TRUE.equals(d.getPresent()) treats null as false.
     */
    @SerializedName("Present")
    private Boolean Present;
    @SerializedName("Tardy")
    private Boolean Tardy;
    @SerializedName("TeacherName")
    private Object TeacherName;
    /**
     * Date is an Object like the identifiers above, so a string date stays a String but a numeric
     * value arrives as Double. Callers must check its class before formatting it.
     */
    @SerializedName("Date")
    private Object Date;
    @SerializedName("UserTransID")
    private String UserTransID;
    @SerializedName("StudentName")
    private String StudentName;
    /**
     * The image value is stored as the raw JSON string; nothing here decodes or checks it.
     */
    @SerializedName("StudImage")
    private String StudImage;
    @SerializedName("EnrollNo")
    private String EnrollNo;
    @SerializedName("Absent")
    private Boolean Absent;
    /**
     * AttendanceStatus is an Integer here but a String in AttendanceClas, so copying between the
     * two needs an explicit conversion. Check for null first, because String.valueOf on a null
     * Integer yields the text "null".
     */
    @SerializedName("AttendanceStatus")
    private Integer AttendanceStatus;
    /**
     * The four totals are separate counts read from the JSON, and nothing here checks that
     * present, absent and late days add up to the working days. Each one is null when its key is
     * missing.
     */
    @SerializedName("TotalWorkingDays")
    private Integer TotalWorkingDays;
    @SerializedName("TotalAbsentDays")
    private Integer TotalAbsentDays;
    /**
     * The key TotalPresntDays must stay exactly as written; any other spelling would not match,
     * and the count would stay null.
     */
    @SerializedName("TotalPresntDays")
    private Integer TotalPresntDays;
    @SerializedName("TotalLateDays")
    private Integer TotalLateDays;

    /**
     * @return The TransId
     */
    @SerializedName("TransId")
    public String getTransId() {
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
    public Object getSchoolTransID() {
        // Returns whatever object Gson stored, whose class depends on the JSON value, so test it
        // with instanceof before casting.
        return SchoolTransID;
    }

    /**
     * @param SchoolTransID The SchoolTransID
     */
    @SerializedName("SchoolTransID")
    public void setSchoolTransID(Object SchoolTransID) {
        this.SchoolTransID = SchoolTransID;
    }

    /**
     * @return The AcadamicTransID
     */
    @SerializedName("AcadamicTransID")
    public Object getAcadamicTransID() {
        return AcadamicTransID;
    }

    /**
     * @param AcadamicTransID The AcadamicTransID
     */
    @SerializedName("AcadamicTransID")
    public void setAcadamicTransID(Object AcadamicTransID) {
        this.AcadamicTransID = AcadamicTransID;
    }

    /**
     * @return The ClassTransID
     */
    @SerializedName("ClassTransID")
    public Object getClassTransID() {
        return ClassTransID;
    }

    /**
     * @param ClassTransID The ClassTransID
     */
    @SerializedName("ClassTransID")
    public void setClassTransID(Object ClassTransID) {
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
    public Boolean getPresent() {
        // This can be null when the key was absent, and unboxing it directly throws
        // NullPointerException.
        return Present;
    }

    /**
     * @param Present The Present
     */
    @SerializedName("Present")
    public void setPresent(Boolean Present) {
        this.Present = Present;
    }

    /**
     * @return The Tardy
     */
    @SerializedName("Tardy")
    public Boolean getTardy() {
        return Tardy;
    }

    /**
     * @param Tardy The Tardy
     */
    @SerializedName("Tardy")
    public void setTardy(Boolean Tardy) {
        this.Tardy = Tardy;
    }

    /**
     * @return The TeacherName
     */
    @SerializedName("TeacherName")
    public Object getTeacherName() {
        return TeacherName;
    }

    /**
     * @param TeacherName The TeacherName
     */
    @SerializedName("TeacherName")
    public void setTeacherName(Object TeacherName) {
        this.TeacherName = TeacherName;
    }

    /**
     * @return The Date
     */
    @SerializedName("Date")
    public Object getDate() {
        return Date;
    }

    /**
     * @param Date The Date
     */
    @SerializedName("Date")
    public void setDate(Object Date) {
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
     * @return The StudentName
     */
    @SerializedName("StudentName")
    public String getStudentName() {
        return StudentName;
    }

    /**
     * @param StudentName The StudentName
     */
    @SerializedName("StudentName")
    public void setStudentName(String StudentName) {
        this.StudentName = StudentName;
    }

    /**
     * @return The StudImage
     */
    @SerializedName("StudImage")
    public String getStudImage() {
        return StudImage;
    }

    /**
     * @param StudImage The StudImage
     */
    @SerializedName("StudImage")
    public void setStudImage(String StudImage) {
        this.StudImage = StudImage;
    }

    /**
     * @return The EnrollNo
     */
    @SerializedName("EnrollNo")
    public String getEnrollNo() {
        return EnrollNo;
    }

    /**
     * @param EnrollNo The EnrollNo
     */
    @SerializedName("EnrollNo")
    public void setEnrollNo(String EnrollNo) {
        this.EnrollNo = EnrollNo;
    }

    /**
     * @return The Absent
     */
    @SerializedName("Absent")
    public Boolean getAbsent() {
        return Absent;
    }

    /**
     * @param Absent The Absent
     */
    @SerializedName("Absent")
    public void setAbsent(Boolean Absent) {
        this.Absent = Absent;
    }

    /**
     * @return The AttendanceStatus
     */
    @SerializedName("AttendanceStatus")
    public Integer getAttendanceStatus() {
        // This is null when the key was missing, so comparing it with == against an int literal
        // unboxes null and throws NullPointerException.
        return AttendanceStatus;
    }

    /**
     * @param AttendanceStatus The AttendanceStatus
     */
    @SerializedName("AttendanceStatus")
    public void setAttendanceStatus(Integer AttendanceStatus) {
        this.AttendanceStatus = AttendanceStatus;
    }

    /**
     * @return The TotalWorkingDays
     */
    @SerializedName("TotalWorkingDays")
    public Integer getTotalWorkingDays() {
        return TotalWorkingDays;
    }

    /**
     * @param TotalWorkingDays The TotalWorkingDays
     */
    @SerializedName("TotalWorkingDays")
    public void setTotalWorkingDays(Integer TotalWorkingDays) {
        this.TotalWorkingDays = TotalWorkingDays;
    }

    /**
     * @return The TotalAbsentDays
     */
    @SerializedName("TotalAbsentDays")
    public Integer getTotalAbsentDays() {
        return TotalAbsentDays;
    }

    /**
     * @param TotalAbsentDays The TotalAbsentDays
     */
    @SerializedName("TotalAbsentDays")
    public void setTotalAbsentDays(Integer TotalAbsentDays) {
        this.TotalAbsentDays = TotalAbsentDays;
    }

    /**
     * @return The TotalPresntDays
     */
    @SerializedName("TotalPresntDays")
    public Integer getTotalPresntDays() {
        return TotalPresntDays;
    }

    /**
     * @param TotalPresntDays The TotalPresntDays
     */
    @SerializedName("TotalPresntDays")
    public void setTotalPresntDays(Integer TotalPresntDays) {
        this.TotalPresntDays = TotalPresntDays;
    }

    /**
     * @return The TotalLateDays
     */
    @SerializedName("TotalLateDays")
    public Integer getTotalLateDays() {
        return TotalLateDays;
    }

    /**
     * @param TotalLateDays The TotalLateDays
     */
    @SerializedName("TotalLateDays")
    public void setTotalLateDays(Integer TotalLateDays) {
        this.TotalLateDays = TotalLateDays;
    }

}
