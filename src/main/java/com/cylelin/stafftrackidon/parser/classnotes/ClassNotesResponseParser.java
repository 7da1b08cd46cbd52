package com.cylelin.stafftrackidon.parser.classnotes;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of FetchAllClassNotesByPagging; the key follows the service method, the getter keeps its
 * older name.
 */
public class ClassNotesResponseParser {

    @SerializedName("FetchAllClassNotesByPaggingResult")
    private FetchAllClassNotesByDateResult fetchAllClassNotesByDateResult;

    public FetchAllClassNotesByDateResult getFetchAllClassNotesByDateResult() {
        return fetchAllClassNotesByDateResult;
    }
}
