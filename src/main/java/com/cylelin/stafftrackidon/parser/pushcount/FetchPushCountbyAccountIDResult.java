/*
 * Holds a decoded response made of a list of PushCount entries plus a response code and message,
 * filled by Gson through the field keys and exposed through plain accessors.
 */
package com.cylelin.stafftrackidon.parser.pushcount;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchPushCountbyAccountIDResult {

/**
 * Gson builds this class through its no-argument constructor, so the list starts empty; a missing
 * key keeps that empty list, but an explicit JSON null replaces it with null, as does
 * setPushCounts(null).
 */
@SerializedName("PushCounts")
private List<PushCount> PushCounts = new ArrayList<PushCount>();
@SerializedName("ResponseCode")
private Integer ResponseCode;
@SerializedName("ResponseMessage")
private String ResponseMessage;

/**
* 
* @return
* The pushCounts
*/
@SerializedName("PushCounts")
public List<PushCount> getPushCounts() {
// Returns the live list, not a copy, so adding or removing entries changes this object.
return PushCounts;
}

/**
* 
* @param pushCounts
* The PushCounts
*/
@SerializedName("PushCounts")
public void setPushCounts(List<PushCount> pushCounts) {
this.PushCounts = pushCounts;
}

/**
* 
* @return
* The responseCode
*/
@SerializedName("ResponseCode")
public Integer getResponseCode() {
return ResponseCode;
}

/**
* 
* @param responseCode
* The ResponseCode
*/
@SerializedName("ResponseCode")
public void setResponseCode(Integer responseCode) {
this.ResponseCode = responseCode;
}

/**
* 
* @return
* The responseMessage
*/
@SerializedName("ResponseMessage")
public String getResponseMessage() {
return ResponseMessage;
}

/**
* 
* @param responseMessage
* The ResponseMessage
*/
@SerializedName("ResponseMessage")
public void setResponseMessage(String responseMessage) {
this.ResponseMessage = responseMessage;
}

}
