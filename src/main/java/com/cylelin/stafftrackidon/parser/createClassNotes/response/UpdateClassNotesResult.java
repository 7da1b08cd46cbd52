/*
 * Result block of a class-note create reply. It holds two integer codes, two loosely typed fields
 * and the returned note, which is parsed as a ClassNotesListItem so it has the same shape as list
 * entries.
 */
package com.cylelin.stafftrackidon.parser.createClassNotes.response;

import com.google.gson.annotations.SerializedName;
import com.cylelin.stafftrackidon.parser.classnotes.ClassNotesListItem;

public class UpdateClassNotesResult{

	/**
	 * Declared as Object, so Gson keeps whatever JSON appears here: a string, a number as Double,
	 * a list, a map, or null.
	 */
	@SerializedName("BriefDescription")
	private Object briefDescription;

	@SerializedName("BriefDetails")
	private Object briefDetails;

	/**
	 * This is a primitive int, so a reply that lacks this key reads as 0, the same as an explicit
	 * 0.
	 */
	@SerializedName("ResultError")
	private int resultError;

	@SerializedName("ResultCode")
	private int resultCode;

	@SerializedName("ResultObject")
	private ClassNotesListItem resultObject;

	public void setResultObject(ClassNotesListItem resultObject) {
		this.resultObject = resultObject;
	}

	public ClassNotesListItem getResultObject() {
		return resultObject;
	}

	public void setBriefDescription(Object briefDescription){
		this.briefDescription = briefDescription;
	}

	public Object getBriefDescription(){
		return briefDescription;
	}

	public void setBriefDetails(Object briefDetails){
		this.briefDetails = briefDetails;
	}

	public Object getBriefDetails(){
		return briefDetails;
	}

	public void setResultError(int resultError){
		this.resultError = resultError;
	}

	public int getResultError(){
		return resultError;
	}

	public void setResultCode(int resultCode){
		this.resultCode = resultCode;
	}

	public int getResultCode(){
		return resultCode;
	}
}
