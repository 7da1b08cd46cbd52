package com.cylelin.stafftrackidon.parser.classnotes;

import com.google.gson.annotations.SerializedName;

/**
 * Result body of the class-notes fetch. ResultCode 1 means the notes are in ResultObject.
 */
public class FetchAllClassNotesByDateResult {

    @SerializedName("ResultCode")
    private int resultCode;

    @SerializedName("ResultObject")
    private ResultObject resultObject;

    public int getResultCode() {
        return resultCode;
    }

    public ResultObject getResultObject() {
        return resultObject;
    }
}
