/*
 * Stores sections, each tagged with the transIDs and names of its class and board, and answers
 * lookups across all sections or by board or class. saveSectionList appends rows from parsed
 * SectionList objects inside one transaction without clearing the table. It is called directly and
 * also from ClassListModel.saveClassList, where its transaction nests inside the caller's. The
 * query methods differ only in the column they filter on and whether the value is bound or spliced
 * in as an IN list.
 */
package com.cylelin.stafftrackidon.model.communication.board;

import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.boardclass.SectionList;
import com.cylelin.stafftrackidon.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class SectionListModel extends Model
{

    @Column(name = "section_name")
    private String SectionName;
    @Column(name = "section_trans_id")
    private String SectionTransID;
    @Column(name = "class_trans_id")
    private String ClassTransID;
    @Column(name = "board_trans_id")
    private String BoardTransID;
    @Column(name = "board_name")
    private String BoardName;
    @Column(name = "class_name")
    private String ClassName;

    /**
     * Builds an unsaved section row; save() writes it.
     */
    public SectionListModel(String sectionName,
                            String sectionTransID,
                            String classTransID,
                            String boardTransID,
                            String boardName,
                            String className)
    {
        super();
        SectionName = sectionName;
        SectionTransID = sectionTransID;
        ClassTransID = classTransID;
        BoardTransID = boardTransID;
        BoardName = boardName;
        ClassName = className;
    }

    public SectionListModel()
    {
        super();
    }

    /**
     * A null list commits nothing. A null entry is logged and skipped, so the remaining sections
     * still save. If any save throws, the catch prints the trace, the success mark is skipped, and
     * every row inserted by this call is rolled back. When this runs nested inside saveClassList,
     * that rollback also undoes the caller's work.
     */
    public static void saveSectionList(List<SectionList> sectionListList)
    {
        ActiveAndroid.beginTransaction();
        try
        {
            if (sectionListList != null)
            {
                try
                {
                    for (SectionList sectionList : sectionListList)
                    {
                        if (sectionList != null)
                        {
                            new SectionListModel(sectionList.getSectionName(),
                                    sectionList.getSectionTransID(),
                                    sectionList.getClassTransID(),
                                    sectionList.getBoardTransID(),
                                    sectionList.getBoardName(),
                                    sectionList.getClassName()).save();
                        }
                        else
                        {
                            Log.e("null: ", "section");
                        }

                    }
                    // Set only after every entry has been saved or skipped.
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


    public static List<SectionListModel> getSectionList()
    {
        // All rows, unfiltered and unordered.
        return new Select().from(SectionListModel.class).execute();
    }

    public static List<SectionListModel> getSectionListByClass(String classTransId)
    {
        // Exact match on the class id, bound as an argument; getSectionByBoardClass runs the same
        // query.
        return new Select().from(SectionListModel.class).where("class_trans_id = ?", classTransId).execute();
    }

    public static List<SectionListModel> getSectionListByBoard(String boardTransId)
    {
        // Every section under one board, across all of that board's classes.
        return new Select().from(SectionListModel.class).where("board_trans_id = ?", boardTransId).execute();
    }

    public static List<SectionListModel> getSectionListByBoardClass(ArrayList<String> classTransId)
    {
        // Sections under any of the given classes; Utils.setWhereInParam turns the ids into SQL
        // text, which is concatenated into the IN clause.
        return new Select().from(SectionListModel.class).where("class_trans_id in (" + Utils.setWhereInParam(classTransId) + ")").execute();
    }

    public static List<SectionListModel> getSectionByBoardClass(String classTransId)
    {
        // Same filter and binding as getSectionListByClass.
        return new Select().from(SectionListModel.class).where("class_trans_id = ?", classTransId).execute();
    }


    public String getSectionName()
    {
        return SectionName;
    }

    public void setSectionName(String sectionName)
    {
        SectionName = sectionName;
    }

    public String getSectionTransID()
    {
        return SectionTransID;
    }

    public void setSectionTransID(String sectionTransID)
    {
        SectionTransID = sectionTransID;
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

    public String getClassName()
    {
        return ClassName;
    }

    public void setClassName(String className)
    {
        ClassName = className;
    }
}
