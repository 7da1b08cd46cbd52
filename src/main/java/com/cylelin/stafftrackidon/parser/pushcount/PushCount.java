/*
 * Holds one entry of the push-count list: an account ID, a communication type ID, the count and
 * the entry's own ID, all kept as Strings exactly as Gson reads them from the matching JSON keys,
 * with accessors that read or replace each field directly.
 */
package com.cylelin.stafftrackidon.parser.pushcount;

import com.google.gson.annotations.SerializedName;

public class PushCount {

@SerializedName("AccountTransID")
private String AccountTransID;
@SerializedName("CommunicationTypeID")
private String CommunicationTypeID;
/**
 * The count is a String, so a JSON number such as 5 is stored as the text "5"; arithmetic needs
 * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
 */
@SerializedName("PushCount")
private String PushCount;
@SerializedName("TransID")
private String TransID;

/**
* 
* @return
* The accountTransID
*/
@SerializedName("AccountTransID")
public String getAccountTransID() {
return AccountTransID;
}

/**
* 
* @param accountTransID
* The AccountTransID
*/
@SerializedName("AccountTransID")
public void setAccountTransID(String accountTransID) {
this.AccountTransID = accountTransID;
}

/**
* 
* @return
* The communicationTypeID
*/
@SerializedName("CommunicationTypeID")
public String getCommunicationTypeID() {
return CommunicationTypeID;
}

/**
* 
* @param communicationTypeID
* The CommunicationTypeID
*/
@SerializedName("CommunicationTypeID")
public void setCommunicationTypeID(String communicationTypeID) {
this.CommunicationTypeID = communicationTypeID;
}

/**
* 
* @return
* The pushCount
*/
@SerializedName("PushCount")
public String getPushCount() {
// Returns null when the key was absent, so check for null before parsing.
return PushCount;
}

/**
* 
* @param pushCount
* The PushCount
*/
@SerializedName("PushCount")
public void setPushCount(String pushCount) {
this.PushCount = pushCount;
}

/**
* 
* @return
* The TransID
*/
@SerializedName("TransID")
public String getTransID() {
return TransID;
}

/**
* 
* @param transID
* The TransID
*/
@SerializedName("TransID")
public void setTransID(String transID) {
this.TransID = transID;
}

}
