/*
 * Carries a board, class and section selection by transaction id; the three constructors set
 * progressively fewer ids, and none of them sets the name fields.
 */
package com.cylelin.stafftrackidon.pojo;

public class ClassSectionItem {

    public String boardTransID, boardName, classTransId, className, sectionTransId, sectionName;

    public ClassSectionItem(String boardTransID, String classTransId, String sectionTransId) {
        this.boardTransID = boardTransID;
        this.classTransId = classTransId;
        this.sectionTransId = sectionTransId;
    }


    public ClassSectionItem(String boardTransID, String classTransId) {
        this.boardTransID = boardTransID;
        this.classTransId = classTransId;
    }

    public ClassSectionItem(String boardTransID){
        this.boardTransID = boardTransID;
    }
}
