/*
 * Background job that refreshes three locally stored lists: subjects, staff accounts and groups.
 * onHandleIntent enqueues the three Retrofit requests in turn and returns at once. Each callback
 * checks the reply and hands a non-empty list to SubjectListModel, StaffModel or GroupListModel.
 * Empty or failed replies keep whatever was stored before, and exceptions inside callbacks are
 * only printed.
 */
package com.cylelin.stafftrackidon.services;

import android.app.IntentService;
import android.content.Intent;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.model.StaffModel;
import com.cylelin.stafftrackidon.model.communication.grouplist.GroupListModel;
import com.cylelin.stafftrackidon.model.communication.typelist.subjects.SubjectListModel;
import com.cylelin.stafftrackidon.parser.communication.assignmenttype.AssignmentTypeBaseParser;
import com.cylelin.stafftrackidon.parser.grouplist.GroupListBaseParser;
import com.cylelin.stafftrackidon.parser.staff.StaffBaseParser;
import com.cylelin.stafftrackidon.util.PreferenceHelper;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonServiceCall extends IntentService {

    PreferenceHelper mPreferenceHelper;

    public CommonServiceCall() {
        super("");
    }

    /**
     * START_STICKY lets Android restart the service after it is killed. The restart intent may be
     * null, which onHandleIntent does not read.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // This must be set before getStaffList, which reads the school trans id from it.
            mPreferenceHelper = PreferenceHelper.getInstance();

            // One try covers all three calls, so if building one request throws, the requests
            // after it are not sent.
            getSubjectList();
            getStaffList();
            getGroupList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getSubjectList() {
        HashMap<String, String> map = new HashMap<>();
        // This uses the same fetchTypeList endpoint and parser as ClassSectionService's assignment
        // type fetch; only this type id differs.
        map.put("intTypeID", "15");

        TrackidonStaffApplication.getInstance().getDynamicService().fetchTypeList(map).enqueue(new Callback<AssignmentTypeBaseParser>() {
            @Override
            public void onResponse(Call<AssignmentTypeBaseParser> call, Response<AssignmentTypeBaseParser> response) {
                try {
                    AssignmentTypeBaseParser subjectTypeBaseParser = response.body();
                    // Response code 0 returns without saving. A null body on an HTTP error throws
                    // here and is printed by the catch.
                    if (subjectTypeBaseParser.getFetchMastersbyTypeResult().getResponseCode() == 0)
                        return;
                    if (subjectTypeBaseParser.getFetchMastersbyTypeResult().getMasterClass() == null || subjectTypeBaseParser.getFetchMastersbyTypeResult().getMasterClass().size() == 0)
                        return;

                    SubjectListModel.saveSubjects(subjectTypeBaseParser.getFetchMastersbyTypeResult().getMasterClass());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AssignmentTypeBaseParser> call, Throwable t) {

            }
        });

    }

    private void getStaffList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("intTypeID", "8");
        // Staff accounts are requested per school, using the id kept in preferences.
        map.put("guidSchoolTransID", mPreferenceHelper.getString(R.string.pref_school_trans_id));

        TrackidonStaffApplication.getInstance().getDynamicService().getStaffList(map).enqueue(new Callback<StaffBaseParser>() {
            @Override
            public void onResponse(Call<StaffBaseParser> call, Response<StaffBaseParser> response) {
                try {
                    StaffBaseParser staffBaseParser = response.body();
                    // Staff replies use the FetchAccountsbyTypeResult wrapper and its accounts
                    // list rather than a master class list.
                    if (staffBaseParser.getFetchAccountsbyTypeResult().getResponseCode() == 0)
                        return;
                    if (staffBaseParser.getFetchAccountsbyTypeResult().getAccountsClass() == null || staffBaseParser.getFetchAccountsbyTypeResult().getAccountsClass().size() == 0)
                        return;

                    StaffModel.saveStaffList(staffBaseParser.getFetchAccountsbyTypeResult().getAccountsClass());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Failures are dropped silently, with nothing logged or retried.
            @Override
            public void onFailure(Call<StaffBaseParser> call, Throwable t) {

            }
        });

    }

    private void getGroupList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("", "");

        // Group replies carry no response code, so only the wrapper and the list are checked
        // before saving.
        TrackidonStaffApplication.getInstance().getDynamicService().getGroupList(map).enqueue(new Callback<GroupListBaseParser>() {
            @Override
            public void onResponse(Call<GroupListBaseParser> call, Response<GroupListBaseParser> response) {
                try {
                    GroupListBaseParser groupListBaseParser = response.body();

                    if (groupListBaseParser.getFetchAllGroupMResult() == null || groupListBaseParser.getFetchAllGroupMResult().getGroupMListClass().size() == 0 || groupListBaseParser.getFetchAllGroupMResult().getGroupMListClass() == null)
                        return;

                    GroupListModel.saveGroupList(groupListBaseParser.getFetchAllGroupMResult().getGroupMListClass());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<GroupListBaseParser> call, Throwable t) {

            }
        });
    }
}
