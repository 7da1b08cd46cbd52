/*
 * Keeps one student's attendance state for a marking list: ids, name, an int status, three
 * present/absent/tardy flags and a click counter used to cycle states. Nothing here keeps the
 * status, the flags and the counter consistent with each other; whoever sets them must do that.
 */
package com.cylelin.stafftrackidon.entity;

public class StudentItem {

    public String enrollNumber;
    public String transID;
    public String studentTransID;
    public int attendanceStatus;
    public String studentName;
    /**
     * Not set by either constructor, so it starts at 0 until setClickCount or a direct field write
     * changes it.
     */
    public int clickCount;
    public boolean present;
    public boolean absent;
    public boolean tardy;


    /**
     * Set only through the setters or by direct field access, so they default to 0 and false.
     */
    public int position;
    public boolean status;


    /**
     * Leaves every field at its Java default, with null Strings, 0 ints and false flags.
     */
    public StudentItem() {
    }

    /**
     * Stores the int status and the three flags as given, with no check that they agree, e.g.
     * status 1 with absent true.
     */
    public StudentItem(String enrollNumber, String transID, String studentTransID, String studentName, int attendanceStatus, boolean present, boolean absent, boolean tardy) {
        this.enrollNumber = enrollNumber;
        this.transID = transID;
        this.studentTransID = studentTransID;
        this.studentName = studentName;
        this.attendanceStatus = attendanceStatus;
        this.present = present;
        this.absent = absent;
        this.tardy = tardy;
    }

    public int getAttendanceStatus() {
        return this.attendanceStatus;
    }

    public void setAttendanceStatus(int attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    /**
     * Swaps the values 0 and 2 and returns any other value unchanged, without changing clickCount:
     * 0 gives 2, 2 gives 0, and 1, 3 or -1 come back as they are.
     */
    public int getAttendanceClickCount() {
        int count = 0;
        if (clickCount == 0) {
            count = 2;
        } else if (clickCount == 2) {
            count = 0;
        } else
            count = clickCount;
        return count;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTransID() {
        return transID;
    }

    public void setTransID(String transID) {
        this.transID = transID;
    }

    public String getStudentTransID() {
        return studentTransID;
    }

    public void setStudentTransID(String studentTransID) {
        this.studentTransID = studentTransID;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }


    public int getClickCount() {
        return clickCount;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public String getEnrollNumber() {
        return enrollNumber;
    }

    public void setEnrollNumber(String enrollNumber) {
        this.enrollNumber = enrollNumber;
    }

    public boolean isPresent() {
        return present;
    }

    public void setPresent(boolean present) {
        this.present = present;
    }

    public boolean isAbsent() {
        return absent;
    }

    public void setAbsent(boolean absent) {
        this.absent = absent;
    }

    public boolean isTardy() {
        return tardy;
    }

    public void setTardy(boolean tardy) {
        this.tardy = tardy;
    }
}
