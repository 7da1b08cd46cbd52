/*
 * Caches staff accounts as ActiveAndroid rows holding a board trans ID, contact details, gender, a
 * teaching flag, name and trans ID. saveStaffList replaces the table from an AccountsClas list,
 * getStaffList reads all rows back, and getStaffByBoard narrows them to a set of board trans IDs
 * using an IN clause built by Utils.setWhereInParam.
 */
package com.cylelin.stafftrackidon.model;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.staff.AccountsClas;
import com.cylelin.stafftrackidon.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class StaffModel extends Model {

    @Column(name = "board_trans_id")
    private String BoardTransID;
    @Column(name = "email_id")
    private String EmailID;
    @Column(name = "gender")
    private String Gender;
    @Column(name = "is_teaching")
    private boolean IsTeachingStaff;
    @Column(name = "mobile_no")
    private String MobileNo;
    @Column(name = "name")
    private String Name;
    @Column(name = "trans_id")
    private String TransID;


    public StaffModel(String boardTransId, String emailId, String gender, boolean isTeachingStaff, String mobileNo, String name, String transID) {
        BoardTransID = boardTransId;
        EmailID = emailId;
        Gender = gender;
        IsTeachingStaff = isTeachingStaff;
        MobileNo = mobileNo;
        Name = name;
        TransID = transID;
    }

    public StaffModel() {

    }



    public static void saveStaffList(List<AccountsClas> staffList){

        // The old staff rows are cleared outside the transaction, so they are gone even if the
        // inserts below are rolled back.
        new Delete().from(StaffModel.class).execute();
        ActiveAndroid.beginTransaction();

        try{

            for (AccountsClas accountsClas : staffList){
                StaffModel staffModel = new StaffModel(accountsClas.getBoardTransID(), accountsClas.getEmailID(), accountsClas.getGender(), accountsClas.getIsTeachingStaff(),
                        accountsClas.getMobileNo(), accountsClas.getName(), accountsClas.getTransID());
                staffModel.save();

            }

            ActiveAndroid.setTransactionSuccessful();
        }catch (Exception e){

                // Failures are only logged, and a null list also ends up here. Without
                // setTransactionSuccessful, endTransaction drops every row saved in this call and
                // leaves the table empty.
                e.printStackTrace();
        }finally {
            ActiveAndroid.endTransaction();
        }

    }

    public static List<StaffModel> getStaffList(){

        return new Select().from(StaffModel.class).execute();
    }
    
    public static List<StaffModel> getStaffByBoard(ArrayList<String> boardTransIdPar){

        // Matches rows whose board_trans_id appears in the given list. The list text comes from
        // Utils.setWhereInParam and is placed directly into the SQL string rather than passed as
        // bound arguments, so the result depends entirely on that helper's formatting.
        return new Select().from(StaffModel.class).where("board_trans_id in ("+ Utils.setWhereInParam(boardTransIdPar)+")").execute();
    }


    public String getBoardTransID() {
        return BoardTransID;
    }

    public void setBoardTransID(String boardTransId) {
        BoardTransID = boardTransId;
    }

    public String getEmailID() {
        return EmailID;
    }

    public void setEmailID(String emailId) {
        EmailID = emailId;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public boolean isTeachingStaff() {
        return IsTeachingStaff;
    }

    public void setIsTeachingStaff(boolean isTeachingStaff) {
        IsTeachingStaff = isTeachingStaff;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTransID() {
        return TransID;
    }

    public void setTransID(String transID) {
        TransID = transID;
    }
}
