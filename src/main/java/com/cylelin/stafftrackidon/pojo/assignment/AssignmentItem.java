/*
 * A serializable value holder for one assignment's title, subject, type, due date, description and
 * an attachment flag. The constructor copies each argument into a public field as given, with no
 * checks.
 */
package com.cylelin.stafftrackidon.pojo.assignment;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, Java computes one from the class shape, so adding or renaming
 * a field stops older serialized copies from reading back.
 */
public class AssignmentItem implements Serializable {


    public String mAssignmentTitle;

    public String mAssignmentSubjectName;

    public String mAssignmentType;

    /**
     * The due date is kept as raw text and is never parsed or checked here.
     */
    public String mAssignmentDueDate;

    public String mAssignmentDescription;

    /**
     * Only says whether an attachment exists; no attachment data is held.
     */
    public boolean isAssignmentAttachment;

    public AssignmentItem(String mAssignmentTitle, String mAssignmentSubjectName, String mAssignmentType, String mAssignmentDueDate, String mAssignmentDescription, boolean isAssignmentAttachment) {
        this.mAssignmentTitle = mAssignmentTitle;
        this.mAssignmentSubjectName = mAssignmentSubjectName;
        this.mAssignmentType = mAssignmentType;
        this.mAssignmentDueDate = mAssignmentDueDate;
        this.mAssignmentDescription = mAssignmentDescription;
        this.isAssignmentAttachment = isAssignmentAttachment;
    }
}
