/*
 * Wraps a list of timetable entries under the JSON key "ListTimeTableClass" so Gson can write or
 * read them as one object.
 */
package com.cylelin.stafftrackidon.parser.communication.timetable.reqUest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateTimeTableRequestParser{

	/**
	 * Starts as null; with Gson's default settings a null list is left out of the written JSON.
	 */
	@SerializedName("ListTimeTableClass")
	private List<ListTimeTableClassItem> listTimeTableClass;

	public void setListTimeTableClass(List<ListTimeTableClassItem> listTimeTableClass){
		this.listTimeTableClass = listTimeTableClass;
	}

	public List<ListTimeTableClassItem> getListTimeTableClass(){
		return listTimeTableClass;
	}

	
}
