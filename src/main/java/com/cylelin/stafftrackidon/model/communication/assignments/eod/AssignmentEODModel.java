/*
 * Groups assignments by date: each row holds only a date, and AssignmentEODDataModel rows point to
 * it through their AssignmentEODModel column. The save methods turn each KeyValueItem into one
 * group row, and its assignment list into linked data rows plus assignee rows, either replacing
 * everything stored or appending to it. The read methods walk the group rows newest first and
 * fetch each group's data rows with getMany, some of them filtering those rows. They then merge
 * the rows through checkAndAddNewData into one AssignmentEODItem per day string from
 * Utils.getStringFromDate.
 */
package com.cylelin.stafftrackidon.model.communication.assignments.eod;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.entity.AssignmentEODItem;
import com.cylelin.stafftrackidon.parser.communication.assignments.AssignmentClas;
import com.cylelin.stafftrackidon.parser.communication.assignments.AssignmentCountsItem;
import com.cylelin.stafftrackidon.parser.communication.assignments.byEOD.KeyValueItem;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * A class that interacts with SQLite to maintain Assignments
 *
 * @see ActiveAndroid
 */
public class AssignmentEODModel extends Model {

    /**
     * The only column; the read methods order group rows by it, newest first.
     */
    @Column(name = "Date")
    private Date date;

    public AssignmentEODModel() {
        super();
    }

    /**
     * Wraps a date; the row has no id until save() is called.
     */
    public AssignmentEODModel(Date date) {
        this.date = date;
    }

    /**
     * Full refresh: clears the data, group and assignee tables, then rebuilds them from
     * keyValueItemList. If anything throws, a null list included, the exception is printed and the
     * whole refresh rolls back, deletes too, leaving the old data in place.
     */
    public static void saveAssignmentList(List<KeyValueItem> keyValueItemList, AssignmentCountsItem assignmentCounts ) {
        ActiveAndroid.beginTransaction();
        try {
            // These deletes run inside the transaction, so they roll back together with the
            // inserts below.
            new Delete().from(AssignmentEODDataModel.class).execute();
            new Delete().from(AssignmentEODModel.class).execute();
            new Delete().from(AssignmentEODAssignedModel.class).execute();
            for (KeyValueItem keyValueItem : keyValueItemList) {
                AssignmentEODModel assignmentEODModel = new AssignmentEODModel(Utils.getDateFromStringEOD(keyValueItem.getDate()));
                // Saved before its assignments so that it has a row id for their
                // AssignmentEODModel link to store.
                assignmentEODModel.save();
                for (AssignmentClas assignmentClassItem : keyValueItem.getAssignmentClass())  {
                    AssignmentEODDataModel assignmentEODDataModel = new AssignmentEODDataModel(assignmentClassItem.getAssignmentTitle(), assignmentClassItem.getAssignmentTypeName(), assignmentClassItem.getAttachment(), assignmentClassItem.isIsAttachment(), assignmentClassItem.getSubjectName(), assignmentClassItem.getAssignmentDate(), assignmentClassItem.getDueDate(), assignmentClassItem.getApprovedStatus(), assignmentClassItem.getApprovedByName(), assignmentClassItem.getAssignmentDescription(), MethodUtils.getCommunicationStatus().get(assignmentClassItem.getApprovedStatus()), assignmentClassItem.getTransID(), assignmentClassItem.getGroupType(),Utils.getDateFromStringEOD(assignmentClassItem.getModifiedDate()), assignmentClassItem.getApprovedDate(), assignmentClassItem.getCreatedBy(), assignmentEODModel);
                    // Assignee rows link by trans ID text rather than row id, so it does not
                    // matter that they are saved before their data row.
                    AssignmentEODAssignedModel.saveAssignmentDetails(assignmentClassItem.getAssignmentDetails());
                    assignmentEODDataModel.save();
                }
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {e.printStackTrace();
        } finally {ActiveAndroid.endTransaction();}
    }

    /**
     * Appends without deleting. Each KeyValueItem adds a new group row even when one for that date
     * exists, and rows already stored with the same trans IDs stay beside the new ones. Several
     * group rows for one day are merged again by checkAndAddNewData when read.
     */
    public static void saveAssignmentListPaging(List<KeyValueItem> keyValueItemList, AssignmentCountsItem assignmentCounts) {
        ActiveAndroid.beginTransaction();
        try {
            for (KeyValueItem keyValueItem : keyValueItemList) {
                    AssignmentEODModel assignmentEODModel = new AssignmentEODModel(Utils.getDateFromStringEOD(keyValueItem.getDate()));
                    assignmentEODModel.save();
                for (AssignmentClas assignmentClassItem : keyValueItem.getAssignmentClass())  {
                    AssignmentEODDataModel assignmentEODDataModel = new AssignmentEODDataModel(assignmentClassItem.getAssignmentTitle(), assignmentClassItem.getAssignmentTypeName(), assignmentClassItem.getAttachment(), assignmentClassItem.isIsAttachment(), assignmentClassItem.getSubjectName(), assignmentClassItem.getAssignmentDate(), assignmentClassItem.getDueDate(), assignmentClassItem.getApprovedStatus(), assignmentClassItem.getApprovedByName(), assignmentClassItem.getAssignmentDescription(), MethodUtils.getCommunicationStatus().get(assignmentClassItem.getApprovedStatus()), assignmentClassItem.getTransID(), assignmentClassItem.getGroupType(),Utils.getDateFromStringEOD(assignmentClassItem.getModifiedDate()), assignmentClassItem.getApprovedDate(), assignmentClassItem.getCreatedBy(), assignmentEODModel);
                    // saveAssignmentDetailsByTransId inserts just as saveAssignmentDetails does
                    // and removes nothing.
                    AssignmentEODAssignedModel.saveAssignmentDetailsByTransId(assignmentClassItem.getAssignmentDetails());
                    assignmentEODDataModel.save();
                }
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {e.printStackTrace();
        } finally {ActiveAndroid.endTransaction();}
    }

    /**
     * Raw group rows newest first, without their data rows.
     */
    public static List<AssignmentEODModel> getAllEODassignment() {
        return new Select().from(AssignmentEODModel.class).orderBy("Date DESC").execute();
    }

    /**
     * Unlike getTodayDate and the filtered methods, a group with no data rows still yields an item
     * with an empty list here. Example: two group rows whose dates fall on the same day become one
     * item, whose list holds the later group's rows followed by the earlier group's.
     */
    public static List<AssignmentEODItem> getAllAssignment() {
        List<AssignmentEODItem> assignmentList = new ArrayList<>();
      List<AssignmentEODModel> assignmentEODModelList = new Select().from(AssignmentEODModel.class).orderBy("Date DESC").execute();
        for (AssignmentEODModel assignmentEODModel : assignmentEODModelList) {
            List<AssignmentEODDataModel> assignmentEODDataModelList = assignmentEODModel.getMany(AssignmentEODDataModel.class,"AssignmentEODModel");
            assignmentList = checkAndAddNewData(assignmentList, assignmentEODModel.date, assignmentEODDataModelList);
        }
        return assignmentList;
    }

    public static List<AssignmentEODItem> getTodayDate() {
        // On any exception returns Collections.emptyList(), which is immutable, so a caller adding
        // to it would throw; getDueAssignments returns a new ArrayList instead.
        try {
            List<AssignmentEODItem> assignmentList = new ArrayList<>();
            List<AssignmentEODModel> assignmentEODModelList = new Select().from(AssignmentEODModel.class).orderBy("Date DESC").execute();
            for (AssignmentEODModel assignmentEODModel : assignmentEODModelList) {
                List<AssignmentEODDataModel> assignmentEODDataModelList = assignmentEODModel.getMany(AssignmentEODDataModel.class, "AssignmentEODModel");
                String currentDate = Utils.getCurrentDate();
                // Compared as strings, so Utils.getCurrentDate and Utils.getStringFromDate must
                // produce the same pattern for any group to match.
                if (currentDate.equals(Utils.getStringFromDate(assignmentEODModel.date))) {
                    // Groups with no data rows are skipped here, so they add no empty item.
                    if (assignmentEODDataModelList.size() != 0) {
                        assignmentList = checkAndAddNewData(assignmentList, assignmentEODModel.date, assignmentEODDataModelList);
                    }
                }
            }
            return assignmentList;
        }catch (Exception e){e.printStackTrace();return Collections.emptyList();}
    }

    /**
     * Merges one group's rows into the result by day. An empty result just gets a new item.
     * Otherwise the date's day string is compared with each item's day string: on a match the rows
     * are appended to that item, and with no match a new item is added at the end. Items are only
     * created here, so at most one exists per day, and at most one can match. The same list object
     * is changed and returned.
     */
    private static List<AssignmentEODItem> checkAndAddNewData(List<AssignmentEODItem> assignmentList, Date assignementDate, List<AssignmentEODDataModel> dataList) {
        if (assignmentList.size() == 0) {
            assignmentList.add(
                    new AssignmentEODItem(
                            assignementDate,
                            dataList));
        } else {
            boolean matchDateNotFound = true;
            int count = assignmentList.size();
            for (int i = 0; i < count; i++) {
                AssignmentEODItem assignmentItemTemp = assignmentList.get(i);
                if (Utils.getStringFromDate(assignementDate).equals(
                        Utils.getStringFromDate(assignmentItemTemp.getAssignementDate()))) {
                    // Appends to the list that getDataList returns, so the matched item's rows
                    // grow in place.
                    assignmentItemTemp.getDataList().addAll(dataList);
                    assignmentList.set(i, assignmentItemTemp);
                    matchDateNotFound = false;
                }
            }
            if (matchDateNotFound) {
                assignmentList.add(
                        new AssignmentEODItem(
                                assignementDate,
                                dataList));
            }
        }
        return assignmentList;
    }

    /**
     * Keeps rows whose Integer approve status, as text, equals appovedStatus, so "1" matches 1. A
     * row with a null status throws NullPointerException, which is not caught here. Groups with no
     * matching rows are left out.
     */
    public static List<AssignmentEODItem> getAssignmentsByStatus(String appovedStatus){
        List<AssignmentEODItem> assignmentList = new ArrayList<>();
        List<AssignmentEODModel> assignmentEODModelList = new Select().from(AssignmentEODModel.class).orderBy("Date DESC").execute();
        List<AssignmentEODDataModel> assignmentEODDataModelList;
        for(AssignmentEODModel assignmentEODModel : assignmentEODModelList){
            assignmentEODDataModelList = assignmentEODModel.getMany(AssignmentEODDataModel.class,"AssignmentEODModel");
            List<AssignmentEODDataModel> modifiedAssignmentEODDataModelList = new ArrayList<>();
            for(AssignmentEODDataModel assignmentEODDataModel : assignmentEODDataModelList){
                if(assignmentEODDataModel.getApprovedStatus().toString().equals(appovedStatus)){
                    modifiedAssignmentEODDataModelList.add(assignmentEODDataModel);
                }
            }
            if(modifiedAssignmentEODDataModelList.size()!=0){
                assignmentList = checkAndAddNewData(assignmentList, assignmentEODModel.date, modifiedAssignmentEODDataModelList);
            }
        }
        return assignmentList;
    }

    /**
     * Keeps rows whose due date is today, grouped under their group's date rather than their due
     * date, and leaves out groups with no such rows. On any exception it returns a new empty
     * ArrayList.
     */
    public static List<AssignmentEODItem> getDueAssignments() {
        try {List<AssignmentEODItem> assignmentList = new ArrayList<>();
        List<AssignmentEODModel> assignmentEODModelList = new Select().from(AssignmentEODModel.class).orderBy("Date DESC").execute();
        List<AssignmentEODDataModel> assignmentEODDataModelList;
        for(AssignmentEODModel assignmentEODModel : assignmentEODModelList){
            assignmentEODDataModelList = assignmentEODModel.getMany(AssignmentEODDataModel.class,"AssignmentEODModel");
            List<AssignmentEODDataModel> modifiedAssignmentEODDataModelList = new ArrayList<>();
            for(AssignmentEODDataModel assignmentEODDataModel : assignmentEODDataModelList){
                String currentDate = Utils.getCurrentDate();
                // Exact string match of the stored due date against Utils.getCurrentDate(). Rows
                // with no due date are skipped.
                if(assignmentEODDataModel.getDueDate() != null && assignmentEODDataModel.getDueDate().toString().equals(currentDate)){
                    modifiedAssignmentEODDataModelList.add(assignmentEODDataModel);
                }
            }
            if(modifiedAssignmentEODDataModelList.size()!=0){
                assignmentList = checkAndAddNewData(assignmentList, assignmentEODModel.date, modifiedAssignmentEODDataModelList);
            }
        }
        return assignmentList; }catch (Exception e){ e.printStackTrace(); return new ArrayList<>();}
    }
}
