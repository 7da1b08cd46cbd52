/*
 * Outermost wrapper that Gson fills from a response whose FetchPushCountbyAccountIDResult key
 * holds the result object; the accessors read or replace that single reference.
 */
package com.cylelin.stafftrackidon.parser.pushcount;

import com.google.gson.annotations.SerializedName;

public class PushCountParser {

/**
 * The field shares its type's name, and Java tells them apart by position: in a type slot the name
 * means the class, in an expression it means the field. It stays null when the key is absent.
 */
@SerializedName("FetchPushCountbyAccountIDResult")
private FetchPushCountbyAccountIDResult FetchPushCountbyAccountIDResult;

/**
* 
* @return
* The FetchPushCountbyAccountIDResult
*/
@SerializedName("FetchPushCountbyAccountIDResult")
public FetchPushCountbyAccountIDResult getFetchPushCountbyAccountIDResult() {
return FetchPushCountbyAccountIDResult;
}

/**
* 
* @param FetchPushCountbyAccountIDResult
* The FetchPushCountbyAccountIDResult
*/
@SerializedName("FetchPushCountbyAccountIDResult")
public void setFetchPushCountbyAccountIDResult(FetchPushCountbyAccountIDResult FetchPushCountbyAccountIDResult) {
this.FetchPushCountbyAccountIDResult = FetchPushCountbyAccountIDResult;
}

}
