/*
 * A public holder for one student row: enrolment number, second-language id, name, type and id.
 */
package com.cylelin.stafftrackidon.pojo.health;

public class HealthStudentListItem {

    /**
     * All five are plain strings set once by the constructor, with no validation, so nulls or
     * blanks pass through unchanged.
     */
    public String enrollNo,secondLangTransID,studentName,studentType,transID;

    public HealthStudentListItem(String enrollNo, String secondLangTransID, String studentName, String studentType, String transID) {
        this.enrollNo = enrollNo;
        this.secondLangTransID = secondLangTransID;
        this.studentName = studentName;
        this.studentType = studentType;
        this.transID = transID;
    }
}
