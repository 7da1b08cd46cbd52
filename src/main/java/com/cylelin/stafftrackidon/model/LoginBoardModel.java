/*
 * Persists board entries as ActiveAndroid rows, one per StaffSchoolConfigClas item, each holding a
 * board name, a board trans ID and a school trans ID. saveLoginBoardList replaces the whole table
 * with a fresh list, and getLoginBoardList reads every stored row back; the two share nothing but
 * the table itself.
 */
package com.cylelin.stafftrackidon.model;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.mainmenu.StaffSchoolConfigClas;

import java.util.List;

public class LoginBoardModel extends Model {

    @Column(name = "borad_name")
    private String BoardName;
    @Column(name = "board_trans_id")
    private String BoardTransID;
    @Column(name = "school_trans_id")
    private String SchoolTransID;




    public LoginBoardModel(String boardName, String boardTransID, String schoolTransId) {
        this.BoardName = boardName;
        this.BoardTransID = boardTransID;
        this.SchoolTransID = schoolTransId;
    }

    public LoginBoardModel() {

    }

    public static void saveLoginBoardList(List<StaffSchoolConfigClas> staffSchoolConfigClasses){

        // This runs before the transaction begins, so the clear stays committed even when the
        // inserts below are rolled back.
        new Delete().from(LoginBoardModel.class).execute();
        ActiveAndroid.beginTransaction();
        try{
            for(StaffSchoolConfigClas staffSchoolConfigClas: staffSchoolConfigClasses){
                LoginBoardModel boardModel = new LoginBoardModel(staffSchoolConfigClas.getBoardName(),
                        staffSchoolConfigClas.getBoardTransID(),staffSchoolConfigClas.getSchoolTransID());
                boardModel.save();


            }
            ActiveAndroid.setTransactionSuccessful();

        }catch (Exception e){
            // Any failure in the loop is only logged, and a null list also ends up here;
            // setTransactionSuccessful is then skipped, so endTransaction discards every row saved
            // in this call and leaves the table empty.
            e.printStackTrace();
        }finally {
            ActiveAndroid.endTransaction();
        }
    }


    public static List<LoginBoardModel> getLoginBoardList(){

        // Returns every stored row for all schools, with no filter or ordering.
        return new Select().from(LoginBoardModel.class).execute();
    }

    public String getBoardName() {
        return BoardName;
    }

    public void setBoardName(String boardName) {
        BoardName = boardName;
    }

    public String getBoardTransID() {
        return BoardTransID;
    }

    public void setBoardTransID(String boardTransID) {
        BoardTransID = boardTransID;
    }

    public String getSchoolTransID() {
        return SchoolTransID;
    }

    public void setSchoolTransID(String schoolTransID) {
        SchoolTransID = schoolTransID;
    }

}
