/*
 * Stores school records with contact details, logo, EOD settings and an activeStatus flag, and
 * rebuilds the stored menu tree alongside them. saveSchoolAndMenus first wipes every table listed
 * in deleteAllMenus, then writes each school's main menus, sub-menus and school row in one
 * transaction. Selection works by flag: setSchoolList only turns one flag on and disableSchoolList
 * turns all of them off, so clearing first keeps a single school selected. If several schools are
 * flagged, getSelectSchool returns whichever row the query yields first. MainMenuModel.getSubMenus
 * depends on this selection.
 */
package com.cylelin.stafftrackidon.model;

import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.model.approvals.assignments.ApprovalAssignmentModel;
import com.cylelin.stafftrackidon.model.approvals.assignments.SelectApprovalAssignmentModel;
import com.cylelin.stafftrackidon.model.approvals.events.ApprovalEventsModel;
import com.cylelin.stafftrackidon.model.approvals.events.SelectApprovalEventsModel;
import com.cylelin.stafftrackidon.model.approvals.notifications.ApprovalNotificationModel;
import com.cylelin.stafftrackidon.model.communication.FilterTypeModel;
import com.cylelin.stafftrackidon.model.communication.RecipientTypeModel;
import com.cylelin.stafftrackidon.model.communication.assignments.AssignmentAssignedModel;
import com.cylelin.stafftrackidon.model.communication.assignments.AssignmentModel;
import com.cylelin.stafftrackidon.model.communication.board.BoardModel;
import com.cylelin.stafftrackidon.model.communication.board.ClassListModel;
import com.cylelin.stafftrackidon.model.communication.board.SectionListModel;
import com.cylelin.stafftrackidon.model.communication.events.EventsModel;
import com.cylelin.stafftrackidon.model.communication.events.SelectEventsModel;
import com.cylelin.stafftrackidon.model.communication.feedback.FeedbackModel;
import com.cylelin.stafftrackidon.model.communication.grouplist.GroupListModel;
import com.cylelin.stafftrackidon.model.communication.holiday.HolidayModel;
import com.cylelin.stafftrackidon.model.communication.notification.NotificationModel;
import com.cylelin.stafftrackidon.model.communication.notification.SelectNotificationModel;
import com.cylelin.stafftrackidon.model.communication.portions.PortionModel;
import com.cylelin.stafftrackidon.model.communication.portions.SelectPortionModel;
import com.cylelin.stafftrackidon.model.communication.timetable.timetablebyclass.TimeTableDayModelByClass;
import com.cylelin.stafftrackidon.model.communication.timetable.timetablebyclass.TimeTableModelByClass;
import com.cylelin.stafftrackidon.model.communication.timetable.timetablebyclass.TimeTablePeriodModelByClass;
import com.cylelin.stafftrackidon.model.communication.timetable.timetablebystaff.TimeTableDayModelByStaff;
import com.cylelin.stafftrackidon.model.communication.timetable.timetablebystaff.TimeTableModelByStaff;
import com.cylelin.stafftrackidon.model.communication.timetable.timetablebystaff.TimeTablePeriodModelByStaff;
import com.cylelin.stafftrackidon.model.communication.typelist.subjects.AssignmentTypeModel;
import com.cylelin.stafftrackidon.model.communication.typelist.subjects.SubjectListModel;
import com.cylelin.stafftrackidon.model.inbox.events.InboxEventAssignedModel;
import com.cylelin.stafftrackidon.model.inbox.events.InboxEventModel;
import com.cylelin.stafftrackidon.model.inbox.notification.InboxNotificationAssignedModel;
import com.cylelin.stafftrackidon.model.inbox.notification.InboxNotificationModel;
import com.cylelin.stafftrackidon.model.inbox.portions.InboxPortionAssignedModel;
import com.cylelin.stafftrackidon.model.inbox.portions.InboxPortionModel;
import com.cylelin.stafftrackidon.model.masters.MasterRefModel;
import com.cylelin.stafftrackidon.parser.mainmenu.MobileMenusClas;
import com.cylelin.stafftrackidon.parser.mainmenu.SchoolList;
import com.cylelin.stafftrackidon.parser.mainmenu.Submenu;

import java.util.List;

public class SchoolListModels extends Model {
    @Column(name = "contact_no")
    private String ContactNo;
    @Column(name = "email_id")
    private String EmailID;
    @Column(name = "About")
    private String about;
    @Column(name = "parentUserManual")
    private String parentUserManual;
    @Column(name = "schoolCode")
    private String schoolCode;
    @Column(name = "school_logo")
    private String schoolLogo;
    @Column(name = "schoolName")
    private String schoolName;
    @Column(name = "schoolTransID")
    private String schoolTransID;
    /**
     * True for the selected school; saveSchoolAndMenus writes every school with false, so nothing
     * is selected right after a refresh.
     */
    @Column(name = "activeStatus")
    private boolean activeStatus;
    @Column(name = "isEOD")
    private boolean isEOD;
    /**
     * This may be stored as null; getEODTime maps null to an empty string.
     */
    @Column(name = "EODTime")
    private String EODTime;

    public SchoolListModels( String contactNo, String emailId,String about,String parentUserManual,String schoolCode,String schoolLogo,String schoolName,String schoolTransID, boolean activeStatus,boolean isEOD,String EODTime) {
        ContactNo = contactNo;
        EmailID = emailId;
        this.about = about;
        this.parentUserManual = parentUserManual;
        this.schoolCode = schoolCode;
        this.schoolLogo = schoolLogo;
        this.schoolName = schoolName;
        this.schoolTransID = schoolTransID;
        this.activeStatus = activeStatus;
        this.isEOD = isEOD;
        this.EODTime = EODTime;

    }

    public SchoolListModels() {

    }

    public static void saveSchoolAndMenus(List<SchoolList> schoolLists){


       // The clear runs outside the transaction and covers many feature tables besides menus and
       // schools, so every cached record for all schools is gone even if the saves below fail.
       deleteAllMenus();
        ActiveAndroid.beginTransaction();


        try{

          // A null list commits nothing; the transaction ends without being marked successful, and
          // the tables stay empty after the wipe.
          if(schoolLists != null) {

              for (SchoolList schoolList : schoolLists) {

                  // Schools whose menu result has no menu list are skipped completely, including
                  // their own school row, so they never appear in getSchoolList.
                  // getMobileMenusMClassResult() itself must not be null here.
                  if (schoolList.getMobileMenusMClassResult().getMobileMenusClass() != null) {


                      for (MobileMenusClas mobileMenusClas : schoolList.getMobileMenusMClassResult().getMobileMenusClass()) {

                          // Null entries in the menu list are logged and skipped, while the other
                          // modules of the same school are still saved.
                          if (mobileMenusClas != null) {
                              MainMenuModel mainMenuModel = new MainMenuModel(mobileMenusClas.getModuleID(), mobileMenusClas.getModuleName(),
                                      mobileMenusClas.getModulePriority(), schoolList.getSchoolTransID());
                              // The module is saved before its sub-menus so each SubMenuModel can
                              // reference this row's ID.
                              mainMenuModel.save();
                              // getSubmenus() is iterated without a null check, so each non-null
                              // module needs a sub-menu list, which may be empty.
                              for (Submenu submenu : mobileMenusClas.getSubmenus()) {
                                  SubMenuModel subMenuModel = new SubMenuModel(submenu.getMenuID(), submenu.getMenuName(),
                                          submenu.getMenuPriority(), mainMenuModel);
                                  subMenuModel.save();

                              }
                          } else {

                              Log.e("Menu Class", "No Menu Found");
                          }
                      }
                      // The school row is written after its menus with activeStatus always false;
                      // isEOD and EODTime are taken from the menu result rather than from the
                      // school object.
                      SchoolListModels schoolListModel = new SchoolListModels(schoolList.getContactNo(), schoolList.getEmailID(),
                              schoolList.getAboutUs(),schoolList.getParentUserManual(),schoolList.getSchoolCode(),
                              schoolList.getSchoolLogo(),schoolList.getSchoolName(),schoolList.getSchoolTransID(),
                              false,schoolList.getMobileMenusMClassResult().getIsEOD(),schoolList.getMobileMenusMClassResult().getEODTime());
                      schoolListModel.save();

                  }

              }
              // This is only reached for a non-null list. Any exception above skips it, so
              // endTransaction rolls back every menu and school row from this call, while the
              // earlier deletes stay.
              ActiveAndroid.setTransactionSuccessful();
          }
        }finally {
            ActiveAndroid.endTransaction();
        }



    }

    public static List<SchoolListModels> getSchoolList() {

        return new Select().from(SchoolListModels.class).execute();
    }

    public static void setSchoolList(String schoolid) {


        // The school is looked up by schoolTransID, and an unknown ID changes nothing. Other
        // schools keep their flag, so calling this without disableSchoolList first can leave more
        // than one school active.
        SchoolListModels listModels = new Select().from(SchoolListModels.class)
                .where("schoolTransID =?",schoolid)
                .executeSingle();

        if (listModels != null) {

            listModels.setActiveStatus(true);
            listModels.save();
        }
    }


    public static void disableSchoolList() {

            // Every school row is loaded and each one is saved separately, outside any
            // transaction.
            List<SchoolListModels> listModels = new Select().from(SchoolListModels.class).execute();

            for (SchoolListModels listModel : listModels){

                listModel.setActiveStatus(false);
                listModel.save();

            }

    }

    public static SchoolListModels getSelectSchool(){

        // At most one row is returned, and the result is null when no school is flagged, for
        // example straight after saveSchoolAndMenus.
        return  new Select().from(SchoolListModels.class).where("activeStatus =?",true).executeSingle();

    }

    /**
     * Each delete runs as its own statement with no surrounding transaction, so a failure midway
     * leaves earlier tables cleared and later ones intact. SubMenuModel rows are removed before
     * the MainMenuModel rows they point to, and staff and login board tables are cleared as well.
     */
    public static void deleteAllMenus() {

        new Delete().from(SubMenuModel.class).execute();
        new Delete().from(MainMenuModel.class).execute();
        new Delete().from(UserDetailsModel.class).execute();
        new Delete().from(SchoolListModels.class).execute();
        new Delete().from(TimeTableModelByClass.class).execute();
        new Delete().from(TimeTableDayModelByClass.class).execute();
        new Delete().from(TimeTablePeriodModelByClass.class).execute();
        new Delete().from(TimeTableModelByStaff.class).execute();
        new Delete().from(TimeTableDayModelByStaff.class).execute();
        new Delete().from(TimeTablePeriodModelByStaff.class).execute();
        new Delete().from(EventsModel.class).execute();
        new Delete().from(FeedbackModel.class).execute();
        new Delete().from(HolidayModel.class).execute();
        new Delete().from(SelectEventsModel.class).execute();
        new Delete().from(AssignmentModel.class).execute();
        new Delete().from(AssignmentAssignedModel.class).execute();
        new Delete().from(PortionModel.class).execute();
        new Delete().from(SelectPortionModel.class).execute();
        new Delete().from(BoardModel.class).execute();
        new Delete().from(ClassListModel.class).execute();
        new Delete().from(SectionListModel.class).execute();
        new Delete().from(NotificationModel.class).execute();
        new Delete().from(SelectNotificationModel.class).execute();
        new Delete().from(InboxEventModel.class).execute();
        new Delete().from(InboxEventAssignedModel.class).execute();
        new Delete().from(InboxNotificationModel.class).execute();
        new Delete().from(InboxNotificationAssignedModel.class).execute();
        new Delete().from(InboxPortionModel.class).execute();
        new Delete().from(InboxPortionAssignedModel.class).execute();
        new Delete().from(ApprovalAssignmentModel.class).execute();
        new Delete().from(SelectApprovalAssignmentModel.class).execute();
        new Delete().from(ApprovalEventsModel.class).execute();
        new Delete().from(SelectApprovalEventsModel.class).execute();
        new Delete().from(ApprovalNotificationModel.class).execute();
        new Delete().from(SubjectListModel.class).execute();
        new Delete().from(AssignmentTypeModel.class).execute();
        new Delete().from(RecipientTypeModel.class).execute();
        new Delete().from(FilterTypeModel.class).execute();
        new Delete().from(MasterRefModel.class).execute();
        new Delete().from(StaffModel.class).execute();
        new Delete().from(GroupListModel.class).execute();
        new Delete().from(LoginBoardModel.class).execute();

    }



    public String getContactNo() {
        return ContactNo;
    }

    public void setContactNo(String contactNo) {
        ContactNo = contactNo;
    }

    public String getEmailID() {
        return EmailID;
    }

    public void setEmailID(String emailId) {
        EmailID = emailId;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getParentUserManual() {
        return parentUserManual;
    }

    public void setParentUserManual(String parentUserManual) {
        this.parentUserManual = parentUserManual;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public String getSchoolLogo() {
        return schoolLogo;
    }

    public void setSchoolLogo(String schoolLogo) {
        this.schoolLogo = schoolLogo;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolTransID() {
        return schoolTransID;
    }

    public void setSchoolTransID(String schoolTransID) {
        this.schoolTransID = schoolTransID;
    }

    public boolean isActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(boolean activeStatus) {
        this.activeStatus = activeStatus;
    }

    public boolean isEOD() {
        return isEOD;
    }

    public void setEOD(boolean EOD) {
        isEOD = EOD;
    }

    public String getEODTime() {
        // This never returns null: a missing EOD time becomes an empty string.
        return EODTime != null ? EODTime : "";
    }

    public void setEODTime(String EODTime) {
        this.EODTime = EODTime;
    }

}
