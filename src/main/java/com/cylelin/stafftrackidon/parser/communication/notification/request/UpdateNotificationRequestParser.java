/*
 * Wraps an UpdateSchoolNotification under the single top-level key "UpdateSchoolNotification",
 * giving the JSON shape {"UpdateSchoolNotification": {...}}.
 */
package com.cylelin.stafftrackidon.parser.communication.notification.request;

import com.google.gson.annotations.SerializedName;

public class UpdateNotificationRequestParser{

	/**
	 * If this stays null, Gson's default output is an empty object {}.
	 */
	@SerializedName("UpdateSchoolNotification")
	private UpdateSchoolNotification updateSchoolNotification;

	public void setUpdateSchoolNotification(UpdateSchoolNotification updateSchoolNotification){
		this.updateSchoolNotification = updateSchoolNotification;
	}

	public UpdateSchoolNotification getUpdateSchoolNotification(){
		return updateSchoolNotification;
	}

}
