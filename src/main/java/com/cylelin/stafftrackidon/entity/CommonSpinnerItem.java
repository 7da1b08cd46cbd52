/*
 * Mutable holder used in several roles, from a plain id and description pair to bus route and bus
 * position data. Each constructor fills only its own subset of the public fields, and the rest
 * keep Java defaults (null, or 0 for busPosition).
 */
package com.cylelin.stafftrackidon.entity;

public class CommonSpinnerItem {

    public  String mDescription;
    public  String mTransId;
    public  String mBusRouteName;
    public  String mBusNumber;
    public  int busPosition;
    public  String busLat;
    public  String busLong;
    public  String busAreaName;
    public  String busTransId;
    public  String busNo;
    public  String busLocation;
    public CommonSpinnerItem(String mTransId, String mDescription) {
        this.mTransId = mTransId;
        this.mDescription = mDescription;
    }

    /**
     * Stores the bus number in mBusNumber, while the later constructors use busNo; read the field
     * that matches the constructor used.
     */
    public CommonSpinnerItem(String mBusRouteName, String mBusNumber, String busTransId) {
        this.mBusRouteName = mBusRouteName;
        this.mBusNumber = mBusNumber;
        this.busTransId = busTransId;
    }

    /**
     * Also sets busTransId, as the route constructor does, but leaves mBusNumber, mBusRouteName
     * and the id/description pair null.
     */
    public CommonSpinnerItem(int busPosition, String busLat, String busLong, String busAreaName, String busNo, String busLocation, String busTransId) {
        this.busPosition = busPosition;
        this.busLat = busLat;
        this.busLong = busLong;
        this.busAreaName = busAreaName;
        this.busNo = busNo;
        this.busLocation = busLocation;
        this.busTransId = busTransId;
    }
    /**
     * Sets no busTransId, so code that looks items up by that id will find null here.
     */
    public CommonSpinnerItem(String busLat, String busLong, String busAreaName, String busNo) {
        this.busLat = busLat;
        this.busLong = busLong;
        this.busAreaName = busAreaName;
        this.busNo = busNo;
    }
}
