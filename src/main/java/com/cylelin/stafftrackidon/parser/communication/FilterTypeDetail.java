package com.cylelin.stafftrackidon.parser.communication;

import com.google.gson.annotations.SerializedName;

/**
 * One option of a menu's list: a numeric key and the text shown for it.
 */
public class FilterTypeDetail {

	@SerializedName("Key")
	private Integer Key;
	@SerializedName("Value")
	private String Value;

	@SerializedName("Key")
	public Integer getKey() {
		return Key;
	}

	@SerializedName("Value")
	public String getValue() {
		return Value;
	}

}
