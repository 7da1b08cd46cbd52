/*
 * Outer wrapper for the inbox-notification reply: the JSON root carries one key whose object Gson
 * reads into a FetchInboxNotificationsPaggingByStaffIDResult. Callers reach it through the getter,
 * which returns null when that key is absent.
 */
package com.cylelin.stafftrackidon.parser.inboxnotification;

import com.google.gson.annotations.SerializedName;

public class InboxNotificationResponseParser {

	/**
	 * The annotation string must match the reply's key exactly, spelling included.
	 */
	@SerializedName("FetchInboxNotificationsPaggingByStaffIDResult")
	private FetchInboxNotificationsPaggingByStaffIDResult fetchInboxNotificationsPaggingByStaffIDResult;

	public void setFetchInboxNotificationsPaggingByStaffIDResult(FetchInboxNotificationsPaggingByStaffIDResult fetchInboxNotificationsPaggingByStaffIDResult){
		this.fetchInboxNotificationsPaggingByStaffIDResult = fetchInboxNotificationsPaggingByStaffIDResult;
	}

	public FetchInboxNotificationsPaggingByStaffIDResult getFetchInboxNotificationsPaggingByStaffIDResult(){
		return fetchInboxNotificationsPaggingByStaffIDResult;
	}

	@Override
 	public String toString(){
		return 
			"NotificationResponseParser{" + 
			"fetchInboxNotificationsPaggingByStaffIDResult = '" + fetchInboxNotificationsPaggingByStaffIDResult + '\'' + 
			"}";
		}
}
