/*
 * Stores the board, class and section hierarchy that a signed-in user can pick from, flattening
 * nested MasterRefBoard data into three tables. saveBoardList empties the board, class and section
 * tables and refills all three in one transaction. It copies each parent's transID and name into
 * its child rows, so classes can be found by board and sections by class or board without joins.
 * getBoardsList returns only the boards whose transIDs appear among LoginBoardModel's rows, so its
 * result depends on what that table currently holds.
 */
package com.cylelin.stafftrackidon.model.communication.board;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.model.LoginBoardModel;
import com.cylelin.stafftrackidon.parser.boardclass.MasterRefBoard;
import com.cylelin.stafftrackidon.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class BoardModel extends Model
{
    @Column(name = "board_name")
    private String BoardName;
    @Column(name = "board_trans_id")
    private String BoardTransID;
    @Column(name = "school_name")
    private String SchoolName;
    @Column(name = "school_trans_id")
    private String SchoolTransID;

    /**
     * Builds an unsaved board row; save() writes it.
     */
    public BoardModel(String boardName,
                      String boardTransID,
                      String schoolName,
                      String schoolTransID)
    {
        super();
        this.BoardName = boardName;
        this.BoardTransID = boardTransID;
        this.SchoolName = schoolName;
        this.SchoolTransID = schoolTransID;
    }

    public BoardModel()
    {
        super();
    }

    /**
     * Example: one board whose class list holds two classes, the first with three sections and the
     * second with a null section list, yields one board row, two class rows and three section
     * rows. A null class list saves only the board row. A null board list throws at size() inside
     * the try, and nothing is inserted.
     */
    public static void saveBoardList(List<MasterRefBoard> masterRefBoardList)
    {
        // These three deletes run before beginTransaction and commit on their own, so if a save
        // below fails, the rollback leaves all three tables empty rather than restoring the old
        // rows.
        new Delete().from(BoardModel.class).execute();
        new Delete().from(ClassListModel.class).execute();
        new Delete().from(SectionListModel.class).execute();

        ActiveAndroid.beginTransaction();
        try
        {
            for (int i = 0; i < masterRefBoardList.size(); i++)
            {
                new BoardModel(masterRefBoardList.get(i).getBoardName(),
                        masterRefBoardList.get(i).getBoardTransID(),
                        masterRefBoardList.get(i).getSchoolName(),
                        masterRefBoardList.get(i).getSchoolTransID()).save();

                if (masterRefBoardList.get(i).getClassList() != null)
                {
                    for (int j = 0; j < masterRefBoardList.get(i).getClassList().size(); j++)
                    {
                        // Class rows take the board transID and name from the enclosing board, not
                        // from the class datum.
                        new ClassListModel(masterRefBoardList.get(i).getClassList().get(j).getClassName(),
                                masterRefBoardList.get(i).getClassList().get(j).getClassTransID(),
                                masterRefBoardList.get(i).getBoardTransID(),
                                masterRefBoardList.get(i).getBoardName()).save();

                        if (masterRefBoardList.get(i).getClassList().get(j).getSectionList() != null)
                        {
                            for (int k = 0; k < masterRefBoardList.get(i).getClassList().get(j).getSectionList().size(); k++)
                            {
                                // Each section row carries the ids and names of its enclosing
                                // class and board, which are the columns the SectionListModel
                                // queries filter on.
                                new SectionListModel(masterRefBoardList.get(i).getClassList().get(j).getSectionList().get(k).getSectionName(),
                                        masterRefBoardList.get(i).getClassList().get(j).getSectionList().get(k).getSectionTransID(),
                                        masterRefBoardList.get(i).getClassList().get(j).getClassTransID(),
                                        masterRefBoardList.get(i).getBoardTransID(),
                                        masterRefBoardList.get(i).getBoardName(),
                                        masterRefBoardList.get(i).getClassList().get(j).getClassName()).save();
                            }
                        }

                    }
                }
            }
            // Reached only after every board, class and section row has saved; otherwise
            // endTransaction rolls back all the inserts.
            ActiveAndroid.setTransactionSuccessful();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            ActiveAndroid.endTransaction();
        }
    }

    public static List<BoardModel> getBoardsList()
    {
        ArrayList<String> selectedBoards = new ArrayList<>();
        selectedBoards.clear();
        // Collects the transID of each stored login board in order; duplicates are kept.
        for (LoginBoardModel mClass : LoginBoardModel.getLoginBoardList())
        {
            selectedBoards.add(mClass.getBoardTransID());
        }
        // The text that Utils.setWhereInParam builds from those ids is pasted straight into the IN
        // clause rather than bound as arguments.
        return new Select().from(BoardModel.class).where("board_trans_id in (" + Utils.setWhereInParam(selectedBoards) + ")").execute();

    }

    public String getBoardName()
    {
        return BoardName;
    }

    public void setBoardName(String boardName)
    {
        BoardName = boardName;
    }

    public String getBoardTransID()
    {
        return BoardTransID;
    }

    public void setBoardTransID(String boardTransID)
    {
        BoardTransID = boardTransID;
    }

    public String getSchoolName()
    {
        return SchoolName;
    }

    public void setSchoolName(String schoolName)
    {
        SchoolName = schoolName;
    }

    public String getSchoolTransID()
    {
        return SchoolTransID;
    }

    public void setSchoolTransID(String schoolTransID)
    {
        SchoolTransID = schoolTransID;
    }
}
