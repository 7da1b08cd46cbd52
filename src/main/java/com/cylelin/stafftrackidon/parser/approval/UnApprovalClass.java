/*
 * Groups four lists that Gson parses from one JSON object, one per key in the field annotations.
 * Their element types are AssignmentClas from the assignments package, and EventsMClas,
 * PortionsClas and SchoolNotificationClas from this package. Each list starts empty, and the
 * getters and setters pass list references through unchanged.
 */
package com.cylelin.stafftrackidon.parser.approval;

import com.cylelin.stafftrackidon.parser.communication.assignments.AssignmentClas;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UnApprovalClass {
    /**
     * An absent key keeps the empty list from the initializer, but a key sent as JSON null sets
     * the field to null, so callers should guard before iterating any of the four lists.
     */
    @SerializedName("AssignmentClass")
    private List<AssignmentClas> AssignmentClass = new ArrayList<AssignmentClas>();
    @SerializedName("EventsMClass")
    private List<EventsMClas> EventsMClass = new ArrayList<EventsMClas>();
    @SerializedName("PortionsClass")
    private List<PortionsClas> PortionsClass = new ArrayList<PortionsClas>();
    @SerializedName("SchoolNotificationClass")
    private List<SchoolNotificationClas> SchoolNotificationClass = new ArrayList<SchoolNotificationClas>();

    /**
     * @return The AssignmentClass
     */
    @SerializedName("AssignmentClass")
    public List<AssignmentClas> getAssignmentClass() {
        // Returns the live list, so edits made by the caller change this object.
        return AssignmentClass;
    }

    /**
     * @param AssignmentClass The AssignmentClass
     */
    @SerializedName("AssignmentClass")
    public void setAssignmentClass(List<AssignmentClas> AssignmentClass) {
        this.AssignmentClass = AssignmentClass;
    }

    /**
     * @return The EventsMClass
     */
    @SerializedName("EventsMClass")
    public List<EventsMClas> getEventsMClass() {
        return EventsMClass;
    }

    /**
     * @param EventsMClass The EventsMClass
     */
    @SerializedName("EventsMClass")
    public void setEventsMClass(List<EventsMClas> EventsMClass) {
        this.EventsMClass = EventsMClass;
    }

    /**
     * @return The PortionsClass
     */
    @SerializedName("PortionsClass")
    public List<PortionsClas> getPortionsClass() {
        // Returns the live list, or null if the JSON sent null for PortionsClass.
        return PortionsClass;
    }

    /**
     * @param PortionsClass The PortionsClass
     */
    @SerializedName("PortionsClass")
    public void setPortionsClass(List<PortionsClas> PortionsClass) {
        this.PortionsClass = PortionsClass;
    }

    /**
     * @return The SchoolNotificationClass
     */
    @SerializedName("SchoolNotificationClass")
    public List<SchoolNotificationClas> getSchoolNotificationClass() {
        return SchoolNotificationClass;
    }

    /**
     * @param SchoolNotificationClass The SchoolNotificationClass
     */
    @SerializedName("SchoolNotificationClass")
    public void setSchoolNotificationClass(List<SchoolNotificationClas> SchoolNotificationClass) {
        // Stores the given reference without copying and accepts null, which replaces the
        // empty-list default.
        this.SchoolNotificationClass = SchoolNotificationClass;
    }
}
