package com.cylelin.stafftrackidon.parser.createClassNotes.request;

import com.google.gson.annotations.SerializedName;

/**
 * Outer wrapper, so the body serializes as {"Entity": {...}}.
 */
public class CreateClassNotesRequestParser {

	@SerializedName("Entity")
	private Entity entity;

	public void setEntity(Entity entity) {
		this.entity = entity;
	}
}
