/*
 * Pairs a title with its transaction id for a selection list of notes.
 */
package com.cylelin.stafftrackidon.entity;

public class NotesSelectionItem {

    private String title;
    private String TransID;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTransID() {
        return TransID;
    }

    public void setTransID(String transID) {
        // The field is named with a capital T, so it differs from the parameter and needs no this
        // prefix.
        TransID = transID;
    }

    public NotesSelectionItem(String title, String transID) {
        this.title = title;
        TransID = transID;
    }
}
