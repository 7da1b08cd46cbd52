/*
 * Stores classes, each tagged with its board's transID and name, and answers lookups by one board
 * or several. saveClassList appends rows from parsed ClassList objects without clearing the table.
 * For each class that has sections, it hands them to SectionListModel.saveSectionList, whose
 * transaction opens inside this one.
 */
package com.cylelin.stafftrackidon.model.communication.board;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.boardclass.ClassList;
import com.cylelin.stafftrackidon.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ClassListModel extends Model
{
    @Column(name = "class_name")
    private String ClassName;
    @Column(name = "class_trans_id")
    private String ClassTransID;
    @Column(name = "board_trans_id")
    private String BoardTransID;
    @Column(name = "board_name")
    private String BoardName;

    public ClassListModel()
    {
        super();
    }

    /**
     * Builds an unsaved class row; save() writes it.
     */
    public ClassListModel(String className, String classTransID, String boardTransID, String boardName)
    {
        super();
        this.ClassName = className;
        this.ClassTransID = classTransID;
        this.BoardTransID = boardTransID;
        this.BoardName = boardName;
    }

    /**
     * A null list leaves the table untouched and ends the transaction with nothing committed, and
     * null entries in the list are skipped. The section saves run in a nested SQLite transaction.
     * If that inner transaction ends without its success mark, the whole outer transaction, class
     * rows included, is rolled back when it ends, even though this method has marked itself
     * successful.
     */
    public static void saveClassList(List<ClassList> classListList)
    {
        ActiveAndroid.beginTransaction();
        try
        {
            if (classListList != null)
            {
                try
                {
                    for (ClassList classList : classListList)
                    {
                        if (classList != null)
                        {
                            // Unlike saveBoardList, this takes the board transID and name from the
                            // class datum itself.
                            new ClassListModel(classList.getClassName(),
                                    classList.getClassTransID(),
                                    classList.getBoardTransID(),
                                    classList.getBoardName()).save();
                            if (classList.getSectionList() != null)
                            {
                                SectionListModel.saveSectionList(classList.getSectionList());
                            }
                        }

                    }
                    ActiveAndroid.setTransactionSuccessful();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        finally
        {
            ActiveAndroid.endTransaction();
        }
    }

    public static List<ClassListModel> getClassesByBoard(ArrayList<String> boardTransIds)
    {
        // Matches any of the given boards; Utils.setWhereInParam turns the id list into SQL text,
        // which is concatenated into the query rather than bound.
        return new Select().from(ClassListModel.class).where("board_trans_id in (" + Utils.setWhereInParam(boardTransIds) + ")").execute();
    }

    public static List<ClassListModel> getClassByBoard(String boardTransID)
    {
        // Single-board lookup, with the id bound as a query argument.
        return new Select().from(ClassListModel.class).where("board_trans_id = ?", boardTransID).execute();
    }


    public String getClassName()
    {
        return ClassName;
    }

    public void setClassName(String className)
    {
        ClassName = className;
    }

    public String getClassTransID()
    {
        return ClassTransID;
    }

    public void setClassTransID(String classTransID)
    {
        ClassTransID = classTransID;
    }

    public String getBoardTransID()
    {
        return BoardTransID;
    }

    public void setBoardTransID(String boardTransID)
    {
        BoardTransID = boardTransID;
    }

    public String getBoardName()
    {
        return BoardName;
    }

    public void setBoardName(String boardName)
    {
        BoardName = boardName;
    }
}
