/*
 * Wraps a class-by-date attendance response: Gson puts the ClassAttendanceByDateResult object
 * here, and that object holds the per-student AttendanceClassDatum list.
 */
package com.cylelin.stafftrackidon.parser.communication.attendance;

import com.google.gson.annotations.SerializedName;

public class AttendanceByDateParser {

    @SerializedName("ClassAttendanceByDateResult")
    private ClassAttendanceByDateResult ClassAttendanceByDateResult;

    /**
     * Returns null until Gson or the setter assigns a value.
     */
    @SerializedName("ClassAttendanceByDateResult")
    public ClassAttendanceByDateResult getClassAttendanceByDateResult() {
        return ClassAttendanceByDateResult;
    }

    @SerializedName("ClassAttendanceByDateResult")
    public void setClassAttendanceByDateResult(ClassAttendanceByDateResult classAttendanceByDateResult) {
        this.ClassAttendanceByDateResult = classAttendanceByDateResult;
    }
}
