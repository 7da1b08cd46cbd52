/*
 * Holds four counters that Gson parses from a JSON object, one per key named in the field
 * annotations. The values are whatever the payload sends; nothing here computes them from, or
 * checks them against, the lists in UnApprovalClass.
 */
package com.cylelin.stafftrackidon.parser.approval;

import com.google.gson.annotations.SerializedName;

/**
 * All fields are Integer and start null, so an absent key reads back as null. Unboxing it into an
 * int, as in getAssignmentCount() + 1, then throws NullPointerException.
 */
public class UnApprovalCount {

    /**
     * A JSON value with a fraction such as 2.5 makes Gson's Integer parsing fail and aborts the
     * whole object, while 2 or 2.0 both parse to 2.
     */
    @SerializedName("AssignmentCount")
    private Integer AssignmentCount;
    @SerializedName("EventsMCount")
    private Integer EventsMCount;
    @SerializedName("PortionsCount")
    private Integer PortionsCount;
    @SerializedName("SchoolNotificationCount")
    private Integer SchoolNotificationCount;

    /**
     * @return The AssignmentCount
     */
    @SerializedName("AssignmentCount")
    public Integer getAssignmentCount() {
        return AssignmentCount;
    }

    /**
     * @param AssignmentCount The AssignmentCount
     */
    @SerializedName("AssignmentCount")
    public void setAssignmentCount(Integer AssignmentCount) {
        this.AssignmentCount = AssignmentCount;
    }

    /**
     * @return The EventsMCount
     */
    @SerializedName("EventsMCount")
    public Integer getEventsMCount() {
        return EventsMCount;
    }

    /**
     * @param EventsMCount The EventsMCount
     */
    @SerializedName("EventsMCount")
    public void setEventsMCount(Integer EventsMCount) {
        this.EventsMCount = EventsMCount;
    }

    /**
     * @return The PortionsCount
     */
    @SerializedName("PortionsCount")
    public Integer getPortionsCount() {
        return PortionsCount;
    }

    /**
     * @param PortionsCount The PortionsCount
     */
    @SerializedName("PortionsCount")
    public void setPortionsCount(Integer PortionsCount) {
        this.PortionsCount = PortionsCount;
    }

    /**
     * @return The SchoolNotificationCount
     */
    @SerializedName("SchoolNotificationCount")
    public Integer getSchoolNotificationCount() {
        // Null when the key was absent; there is no fallback to 0.
        return SchoolNotificationCount;
    }

    /**
     * @param SchoolNotificationCount The SchoolNotificationCount
     */
    @SerializedName("SchoolNotificationCount")
    public void setSchoolNotificationCount(Integer SchoolNotificationCount) {
        this.SchoolNotificationCount = SchoolNotificationCount;
    }

}
