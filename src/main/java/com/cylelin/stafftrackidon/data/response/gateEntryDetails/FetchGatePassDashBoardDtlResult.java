/*
 * Gson target for the gate-pass dashboard payload: summary counts, echoed filter values and a list
 * of per-student pass records. Gson writes the fields directly by their JSON keys, so the setters
 * and getters only matter to code that builds or reads the object afterwards.
 */
package com.cylelin.stafftrackidon.data.response.gateEntryDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FetchGatePassDashBoardDtlResult {

    /**
     * Fields typed Object take whatever JSON shape the server sends: Gson gives a String, Double,
     * Boolean, List, Map or null, so readers must check the runtime type before casting.
     */
    @SerializedName("Boarding")
    private Object boarding;

    /**
     * Counts arrive as strings, so a caller needing arithmetic must parse them, e.g. "12" to 12,
     * and must handle null when the key is missing.
     */
    @SerializedName("OutDateCount")
    private String outDateCount;

    @SerializedName("Board")
    private Object board;

    @SerializedName("StudBoardingStatus")
    private Object studBoardingStatus;

    @SerializedName("BoardingStatusID")
    private String boardingStatusID;

    @SerializedName("StudentCount")
    private String studentCount;

    /**
     * Named classs because class is a reserved word in Java; the annotation still binds it to the
     * "Class" key.
     */
    @SerializedName("Class")
    private Object classs;

    @SerializedName("InDateCount")
    private String inDateCount;

    @SerializedName("StudentName")
    private Object studentName;

    @SerializedName("Section")
    private Object section;

    /**
     * Gson reads the element type from the generic declaration and builds each entry as a
     * GetPassHistoryBOItem; an absent key gives null, and an empty array gives an empty list.
     */
    @SerializedName("getPassHistoryBO")
    private List<GetPassHistoryBOItem> getPassHistoryBO;


    public void setBoarding(Object boarding) {
        this.boarding = boarding;
    }

    public Object getBoarding() {
        return boarding;
    }

    public void setBoard(Object board) {
        this.board = board;
    }

    public Object getBoard() {
        return board;
    }

    public void setBoardingStatusID(String boardingStatusID) {
        this.boardingStatusID = boardingStatusID;
    }

    public String getBoardingStatusID() {
        return boardingStatusID;
    }

    public void setStudentCount(String studentCount) {
        this.studentCount = studentCount;
    }

    public String getStudentCount() {
        return studentCount;
    }

    public void setInDateCount(String inDateCount) {
        this.inDateCount = inDateCount;
    }

    public String getInDateCount() {
        return inDateCount;
    }

    public void setClass(Object classs) {
        this.classs = classs;
    }

    public Object getClasss() {
        return classs;
    }

    public void setOutDateCount(String outDateCount) {
        this.outDateCount = outDateCount;
    }

    public String getOutDateCount() {
        return outDateCount;
    }

    public void setSection(Object section) {
        this.section = section;
    }

    public Object getSection() {
        return section;
    }

    public void setStudentName(Object studentName) {
        this.studentName = studentName;
    }

    public Object getStudentName() {
        return studentName;
    }

    public void setGetPassHistoryBO(List<GetPassHistoryBOItem> getPassHistoryBO) {
        this.getPassHistoryBO = getPassHistoryBO;
    }

    public List<GetPassHistoryBOItem> getGetPassHistoryBO() {
        return getPassHistoryBO;
    }

    public void setStudBoardingStatus(Object studBoardingStatus) {
        this.studBoardingStatus = studBoardingStatus;
    }

    public Object getStudBoardingStatus() {
        return studBoardingStatus;
    }
}
