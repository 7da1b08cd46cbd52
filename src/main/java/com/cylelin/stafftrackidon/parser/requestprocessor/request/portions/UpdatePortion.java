/*
 * Carries one portion update as Gson reads it from JSON. It holds string fields for identifiers,
 * title, description, date, subject, attachment, approval and filter settings, a list of filter
 * IDs, and a nested PortionsDetails with the target ID lists. Gson writes each private field
 * directly by matching its @SerializedName key, so parsing does not go through the setters. Unlike
 * UpdateSchoolNotification, board IDs live in the nested object, and there is no priority or
 * message-language field.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.portions;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UpdatePortion {

    /**
     * All scalar fields are Strings; Gson stores a JSON number or boolean given for one of them as
     * its text, so "SubjectTransID": 12 becomes "12".
     */
    @SerializedName("TransID")
    private String TransID;
    @SerializedName("SchoolTransID")
    private String SchoolTransID;
    /**
     * The JSON key is matched exactly, spelling and case included; a body that uses another
     * spelling leaves this field null.
     */
    @SerializedName("AcadamicTransID")
    private String AcadamicTransID;
    @SerializedName("PortionsTitle")
    private String PortionsTitle;
    @SerializedName("PortionsDescription")
    private String PortionsDescription;
    /**
     * PortionsDate is kept as raw text; no date format is parsed or checked here.
     */
    @SerializedName("PortionsDate")
    private String PortionsDate;
    @SerializedName("SubjectTransID")
    private String SubjectTransID;
    /**
     * Attachment and IsAttachment are independent strings; nothing here keeps them consistent.
     */
    @SerializedName("Attachment")
    private String Attachment;
    @SerializedName("ApprovedStatus")
    private String ApprovedStatus;
    @SerializedName("ApprovedBy")
    private String ApprovedBy;
    @SerializedName("ApprovedDate")
    private String ApprovedDate;
    @SerializedName("IsAttachment")
    private String IsAttachment;
    @SerializedName("GroupType")
    private String GroupType;
    /**
     * FilterType and FilterTransID are separate fields; nothing here ties the type to the IDs in
     * the list.
     */
    @SerializedName("FilterType")
    private String FilterType;
    @SerializedName("CommunicationType")
    private String CommunicationType;
    @SerializedName("UserTransID")
    private String UserTransID;
    /**
     * Starts empty, so it is non-null when the key is missing; an explicit JSON null still
     * replaces it with null.
     */
    @SerializedName("FilterTransID")
    private List<String> FilterTransID = new ArrayList();
    /**
     * Has no initializer, so it is null when the JSON omits PortionsDetails; callers must check it
     * before reading its lists.
     */
    @SerializedName("PortionsDetails")
    private PortionsDetails PortionsDetails;

    /**
     * Each accessor reads or writes one field, with no validation and no copying; a null passed in
     * is stored as is.
     */
    @SerializedName("TransID")
    public String getTransID() {
        return TransID;
    }

    @SerializedName("TransID")
    public void setTransID(String TransID) {
        this.TransID = TransID;
    }

    @SerializedName("SchoolTransID")
    public String getSchoolTransID() {
        return SchoolTransID;
    }

    @SerializedName("SchoolTransID")
    public void setSchoolTransID(String SchoolTransID) {
        this.SchoolTransID = SchoolTransID;
    }

    @SerializedName("AcadamicTransID")
    public String getAcadamicTransID() {
        return AcadamicTransID;
    }

    @SerializedName("AcadamicTransID")
    public void setAcadamicTransID(String AcadamicTransID) {
        this.AcadamicTransID = AcadamicTransID;
    }

    @SerializedName("PortionsTitle")
    public String getPortionsTitle() {
        return PortionsTitle;
    }

    @SerializedName("PortionsTitle")
    public void setPortionsTitle(String PortionsTitle) {
        this.PortionsTitle = PortionsTitle;
    }

    @SerializedName("PortionsDescription")
    public String getPortionsDescription() {
        return PortionsDescription;
    }

    @SerializedName("PortionsDescription")
    public void setPortionsDescription(String PortionsDescription) {
        this.PortionsDescription = PortionsDescription;
    }

    @SerializedName("PortionsDate")
    public String getPortionsDate() {
        return PortionsDate;
    }

    @SerializedName("PortionsDate")
    public void setPortionsDate(String PortionsDate) {
        this.PortionsDate = PortionsDate;
    }

    @SerializedName("SubjectTransID")
    public String getSubjectTransID() {
        return SubjectTransID;
    }

    @SerializedName("SubjectTransID")
    public void setSubjectTransID(String SubjectTransID) {
        this.SubjectTransID = SubjectTransID;
    }

    @SerializedName("Attachment")
    public String getAttachment() {
        return Attachment;
    }

    @SerializedName("Attachment")
    public void setAttachment(String Attachment) {
        this.Attachment = Attachment;
    }

    @SerializedName("ApprovedStatus")
    public String getApprovedStatus() {
        return ApprovedStatus;
    }

    @SerializedName("ApprovedStatus")
    public void setApprovedStatus(String ApprovedStatus) {
        this.ApprovedStatus = ApprovedStatus;
    }

    @SerializedName("ApprovedBy")
    public String getApprovedBy() {
        return ApprovedBy;
    }

    @SerializedName("ApprovedBy")
    public void setApprovedBy(String ApprovedBy) {
        this.ApprovedBy = ApprovedBy;
    }

    @SerializedName("ApprovedDate")
    public String getApprovedDate() {
        return ApprovedDate;
    }

    @SerializedName("ApprovedDate")
    public void setApprovedDate(String ApprovedDate) {
        this.ApprovedDate = ApprovedDate;
    }

    @SerializedName("IsAttachment")
    public String getIsAttachment() {
        return IsAttachment;
    }

    @SerializedName("IsAttachment")
    public void setIsAttachment(String IsAttachment) {
        this.IsAttachment = IsAttachment;
    }

    @SerializedName("GroupType")
    public String getGroupType() {
        return GroupType;
    }

    @SerializedName("GroupType")
    public void setGroupType(String GroupType) {
        this.GroupType = GroupType;
    }

    @SerializedName("FilterType")
    public String getFilterType() {
        return FilterType;
    }

    @SerializedName("FilterType")
    public void setFilterType(String FilterType) {
        this.FilterType = FilterType;
    }

    @SerializedName("CommunicationType")
    public String getCommunicationType() {
        return CommunicationType;
    }

    @SerializedName("CommunicationType")
    public void setCommunicationType(String CommunicationType) {
        this.CommunicationType = CommunicationType;
    }

    @SerializedName("UserTransID")
    public String getUserTransID() {
        return UserTransID;
    }

    @SerializedName("UserTransID")
    public void setUserTransID(String UserTransID) {
        this.UserTransID = UserTransID;
    }

    /**
     * Returns the live list, so adding to it changes this object's filter IDs.
     */
    @SerializedName("FilterTransID")
    public List<String> getFilterTransID() {
        return FilterTransID;
    }

    @SerializedName("FilterTransID")
    public void setFilterTransID(List<String> FilterTransID) {
        this.FilterTransID = FilterTransID;
    }

    @SerializedName("PortionsDetails")
    public PortionsDetails getPortionsDetails() {
        return PortionsDetails;
    }

    /**
     * Replaces the nested object and keeps the argument by reference, so later edits to it show
     * here.
     */
    @SerializedName("PortionsDetails")
    public void setPortionsDetails(PortionsDetails PortionsDetails) {
        this.PortionsDetails = PortionsDetails;
    }

}
