/*
 * Gson-bound record for one bus entry in FetchBusMastersResult's BusMasterClass array. It holds
 * identifying, descriptive, route, school, academic-year and device fields. Gson writes each
 * private field from its matching JSON key. Most fields are String, but several are declared
 * Object, Integer or Boolean, and those shape what the getters return. Each accessor only returns
 * or assigns its field.
 */
package com.cylelin.stafftrackidon.parser.bustrack;

import com.google.gson.annotations.SerializedName;

public class BusMasterClas {

    @SerializedName("AcadamicYear")
    private String AcadamicYear;
    @SerializedName("AcadamicYearTransID")
    private String AcadamicYearTransID;
    @SerializedName("AddlnRemarks")
    private Object AddlnRemarks;
    @SerializedName("BoardName")
    private Object BoardName;
    @SerializedName("BoardTransID")
    private String BoardTransID;
    @SerializedName("BusLatitude")
    private Object BusLatitude;
    @SerializedName("BusLocation")
    private String BusLocation;
    @SerializedName("BusLongtitude")
    private Object BusLongtitude;
    @SerializedName("BusMake")
    private String BusMake;
    @SerializedName("BusMakeName")
    private String BusMakeName;
    @SerializedName("BusModel")
    private String BusModel;
    @SerializedName("BusModelName")
    private String BusModelName;
    @SerializedName("BusNo")
    private String BusNo;
    @SerializedName("BusType")
    private String BusType;
    @SerializedName("BusTypeName")
    private String BusTypeName;
    @SerializedName("Capacity")
    private Integer Capacity;
    @SerializedName("DeviceID")
    private String DeviceID;
    @SerializedName("DeviceTocken")
    private Object DeviceTocken;
    @SerializedName("DeviceType")
    private Object DeviceType;
    @SerializedName("IsActive")
    private Boolean IsActive;
    @SerializedName("IsContract")
    private Boolean IsContract;
    @SerializedName("RegNo")
    private String RegNo;
    @SerializedName("Remarks")
    private String Remarks;
    @SerializedName("RouteName")
    private String RouteName;
    @SerializedName("RouteTransID")
    private String RouteTransID;
    @SerializedName("SchoolName")
    private String SchoolName;
    @SerializedName("SchoolTransID")
    private String SchoolTransID;
    @SerializedName("TransID")
    private String TransID;

    @SerializedName("AcadamicYear")
    public String getAcadamicYear() {
        return AcadamicYear;
    }

    @SerializedName("AcadamicYear")
    public void setAcadamicYear(String AcadamicYear) {
        this.AcadamicYear = AcadamicYear;
    }

    @SerializedName("AcadamicYearTransID")
    public String getAcadamicYearTransID() {
        return AcadamicYearTransID;
    }

    @SerializedName("AcadamicYearTransID")
    public void setAcadamicYearTransID(String AcadamicYearTransID) {
        this.AcadamicYearTransID = AcadamicYearTransID;
    }

    @SerializedName("AddlnRemarks")
    public Object getAddlnRemarks() {
        // Returns the raw Object that Gson produced, so callers must test its runtime type before
        // use.
        return AddlnRemarks;
    }

    @SerializedName("AddlnRemarks")
    public void setAddlnRemarks(Object AddlnRemarks) {
        this.AddlnRemarks = AddlnRemarks;
    }

    @SerializedName("BoardName")
    public Object getBoardName() {
        // Returns an Object, so getBoardName().toString() works for a String but throws
        // NullPointerException when the key was missing.
        return BoardName;
    }

    @SerializedName("BoardName")
    public void setBoardName(Object BoardName) {
        this.BoardName = BoardName;
    }

    @SerializedName("BoardTransID")
    public String getBoardTransID() {
        return BoardTransID;
    }

    @SerializedName("BoardTransID")
    public void setBoardTransID(String BoardTransID) {
        this.BoardTransID = BoardTransID;
    }

    @SerializedName("BusLatitude")
    public Object getBusLatitude() {
        // Returns the stored Object unchanged. For a Double, use ((Number) value).doubleValue().
        // For a String, Double.parseDouble is needed, and it throws NumberFormatException on
        // non-numeric text.
        return BusLatitude;
    }

    @SerializedName("BusLatitude")
    public void setBusLatitude(Object BusLatitude) {
        // Accepts any type, so a caller may store a type different from what Gson would produce.
        // Readers must still check the runtime type.
        this.BusLatitude = BusLatitude;
    }

    @SerializedName("BusLocation")
    public String getBusLocation() {
        return BusLocation;
    }

    @SerializedName("BusLocation")
    public void setBusLocation(String BusLocation) {
        this.BusLocation = BusLocation;
    }

    @SerializedName("BusLongtitude")
    public Object getBusLongtitude() {
        // Returns the stored Object, with the same Number-or-String handling as getBusLatitude.
        return BusLongtitude;
    }

    @SerializedName("BusLongtitude")
    public void setBusLongtitude(Object BusLongtitude) {
        this.BusLongtitude = BusLongtitude;
    }

    @SerializedName("BusMake")
    public String getBusMake() {
        return BusMake;
    }

    @SerializedName("BusMake")
    public void setBusMake(String BusMake) {
        this.BusMake = BusMake;
    }

    @SerializedName("BusMakeName")
    public String getBusMakeName() {
        return BusMakeName;
    }

    @SerializedName("BusMakeName")
    public void setBusMakeName(String BusMakeName) {
        this.BusMakeName = BusMakeName;
    }

    @SerializedName("BusModel")
    public String getBusModel() {
        return BusModel;
    }

    @SerializedName("BusModel")
    public void setBusModel(String BusModel) {
        this.BusModel = BusModel;
    }

    @SerializedName("BusModelName")
    public String getBusModelName() {
        return BusModelName;
    }

    @SerializedName("BusModelName")
    public void setBusModelName(String BusModelName) {
        this.BusModelName = BusModelName;
    }

    @SerializedName("BusNo")
    public String getBusNo() {
        return BusNo;
    }

    @SerializedName("BusNo")
    public void setBusNo(String BusNo) {
        this.BusNo = BusNo;
    }

    @SerializedName("BusType")
    public String getBusType() {
        return BusType;
    }

    @SerializedName("BusType")
    public void setBusType(String BusType) {
        this.BusType = BusType;
    }

    @SerializedName("BusTypeName")
    public String getBusTypeName() {
        return BusTypeName;
    }

    @SerializedName("BusTypeName")
    public void setBusTypeName(String BusTypeName) {
        this.BusTypeName = BusTypeName;
    }

    @SerializedName("Capacity")
    public Integer getCapacity() {
        // May return null. For example, if the reply omits Capacity, int c = getCapacity() throws
        // NullPointerException.
        return Capacity;
    }

    @SerializedName("Capacity")
    public void setCapacity(Integer Capacity) {
        this.Capacity = Capacity;
    }

    @SerializedName("DeviceID")
    public String getDeviceID() {
        return DeviceID;
    }

    @SerializedName("DeviceID")
    public void setDeviceID(String DeviceID) {
        this.DeviceID = DeviceID;
    }

    @SerializedName("DeviceTocken")
    public Object getDeviceTocken() {
        // Returns the raw Object, so null, a String and a Double are all possible results.
        return DeviceTocken;
    }

    @SerializedName("DeviceTocken")
    public void setDeviceTocken(Object DeviceTocken) {
        this.DeviceTocken = DeviceTocken;
    }

    @SerializedName("DeviceType")
    public Object getDeviceType() {
        // Returns the raw Object unchanged, with no conversion to a specific type.
        return DeviceType;
    }

    @SerializedName("DeviceType")
    public void setDeviceType(Object DeviceType) {
        this.DeviceType = DeviceType;
    }

    @SerializedName("IsActive")
    public Boolean getIsActive() {
        // Returns the boxed value, so if (getIsActive()) throws NullPointerException when IsActive
        // was missing. Boolean.TRUE.equals(getIsActive()) treats a missing value as false.
        return IsActive;
    }

    @SerializedName("IsActive")
    public void setIsActive(Boolean IsActive) {
        this.IsActive = IsActive;
    }

    @SerializedName("IsContract")
    public Boolean getIsContract() {
        // Same three-state Boolean as getIsActive. Use Boolean.TRUE.equals to treat null as false.
        return IsContract;
    }

    @SerializedName("IsContract")
    public void setIsContract(Boolean IsContract) {
        this.IsContract = IsContract;
    }

    @SerializedName("RegNo")
    public String getRegNo() {
        return RegNo;
    }

    @SerializedName("RegNo")
    public void setRegNo(String RegNo) {
        this.RegNo = RegNo;
    }

    @SerializedName("Remarks")
    public String getRemarks() {
        return Remarks;
    }

    @SerializedName("Remarks")
    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    @SerializedName("RouteName")
    public String getRouteName() {
        return RouteName;
    }

    @SerializedName("RouteName")
    public void setRouteName(String RouteName) {
        this.RouteName = RouteName;
    }

    @SerializedName("RouteTransID")
    public String getRouteTransID() {
        // Returns whatever RouteTransID the reply carried. It is not checked against RouteName.
        return RouteTransID;
    }

    @SerializedName("RouteTransID")
    public void setRouteTransID(String RouteTransID) {
        this.RouteTransID = RouteTransID;
    }

    @SerializedName("SchoolName")
    public String getSchoolName() {
        return SchoolName;
    }

    @SerializedName("SchoolName")
    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }

    @SerializedName("SchoolTransID")
    public String getSchoolTransID() {
        return SchoolTransID;
    }

    @SerializedName("SchoolTransID")
    public void setSchoolTransID(String SchoolTransID) {
        this.SchoolTransID = SchoolTransID;
    }

    @SerializedName("TransID")
    public String getTransID() {
        // Null when the reply lacks TransID. Nothing here makes it unique across the
        // BusMasterClass list.
        return TransID;
    }

    @SerializedName("TransID")
    public void setTransID(String TransID) {
        this.TransID = TransID;
    }
}
