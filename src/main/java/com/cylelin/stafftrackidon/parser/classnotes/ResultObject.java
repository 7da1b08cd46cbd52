package com.cylelin.stafftrackidon.parser.classnotes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of class notes and the total number of notes on the server.
 */
public class ResultObject {

    @SerializedName("ClassNotesList")
    private List<ClassNotesListItem> classNotesList;

    @SerializedName("TotalCount")
    private int totalCount;

    public List<ClassNotesListItem> getClassNotesList() {
        return classNotesList;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
