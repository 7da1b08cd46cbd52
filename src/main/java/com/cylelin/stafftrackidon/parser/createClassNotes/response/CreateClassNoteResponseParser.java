/*
 * Outer wrapper for the reply to a class-note create request. Gson places the nested result found
 * under the annotated key into its single field.
 */
package com.cylelin.stafftrackidon.parser.createClassNotes.response;

import com.google.gson.annotations.SerializedName;

public class CreateClassNoteResponseParser {

	@SerializedName("UpdateClassNotesAResult")
	private UpdateClassNotesResult updateClassNotesResult;

	public void setUpdateClassNotesResult(UpdateClassNotesResult updateClassNotesResult) {
		this.updateClassNotesResult = updateClassNotesResult;
	}

	public UpdateClassNotesResult getUpdateClassNotesResult() {
		return updateClassNotesResult;
	}
}
