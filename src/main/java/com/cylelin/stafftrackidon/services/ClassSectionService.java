/*
 * Background job that refreshes locally stored reference data from the server: the board list, the
 * assignment type list, master class and ref records, and the current academic year trans id.
 * onHandleIntent fires four Retrofit requests one after another. Each request is enqueued
 * asynchronously, so the handler returns before any reply arrives, and the callbacks save results
 * through the model classes or PreferenceHelper. A reply with response code 0 or an empty list
 * leaves stored data untouched, and network failures are ignored.
 */
package com.cylelin.stafftrackidon.services;

import android.app.IntentService;
import android.content.Intent;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.communication.board.BoardModel;
import com.cylelin.stafftrackidon.model.communication.typelist.subjects.AssignmentTypeModel;
import com.cylelin.stafftrackidon.model.masters.MasterClassModel;
import com.cylelin.stafftrackidon.model.masters.MasterRefModel;
import com.cylelin.stafftrackidon.parser.boardclass.BoardClassBaseParser;
import com.cylelin.stafftrackidon.parser.communication.assignmenttype.AssignmentTypeBaseParser;
import com.cylelin.stafftrackidon.parser.masters.CommonMasterParser;
import com.cylelin.stafftrackidon.util.PreferenceHelper;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassSectionService extends IntentService {

    PreferenceHelper mPreferenceHelper;

    public ClassSectionService() {
        super("");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Returns START_STICKY so Android may recreate the service after killing it. onHandleIntent
     * never reads its intent, so a restart with a null intent still runs the full refresh.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // The helper is fetched before the requests because getClassSectionList and
            // getAcademicYear read the school trans id from it, and getAcademicYear's callback
            // writes back through it.
            mPreferenceHelper = PreferenceHelper.getInstance();

            // All four calls share one try, so if building one request throws, none of the
            // requests after it are sent.
            getClassSectionList();
            getAssignmentTypeList();
            getMasterList();
            getAcademicYear();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getAssignmentTypeList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("intTypeID", "31");

        TrackidonStaffApplication.getInstance().getDynamicService().fetchTypeList(map).enqueue(new Callback<AssignmentTypeBaseParser>() {
            @Override
            public void onResponse(Call<AssignmentTypeBaseParser> call, Response<AssignmentTypeBaseParser> response) {
                try {
                    AssignmentTypeBaseParser assignmentTypeBaseParser = response.body();
                    // Response code 0 returns without saving. On an HTTP error body() is null, so
                    // this dereference throws and the catch below absorbs it.
                    if (assignmentTypeBaseParser.getFetchMastersbyTypeResult().getResponseCode() == 0)
                        return;
                    if (assignmentTypeBaseParser.getFetchMastersbyTypeResult().getMasterClass() == null || assignmentTypeBaseParser.getFetchMastersbyTypeResult().getMasterClass().size() == 0)
                        return;

                    AssignmentTypeModel.saveTypeList(assignmentTypeBaseParser.getFetchMastersbyTypeResult().getMasterClass());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network or parse failures are dropped, and the previously saved types stay as they
            // were.
            @Override
            public void onFailure(Call<AssignmentTypeBaseParser> call, Throwable t) {

            }
        });

    }

    private void getClassSectionList() {

        HashMap<String, String> map = new HashMap<>();
        // The school trans id comes from preferences here, while getMasterList takes its value
        // from the stored user's TransID.
        map.put("guidSchoolTransID", mPreferenceHelper.getString(R.string.pref_school_trans_id));
        map.put("intTypeID", "1");

        TrackidonStaffApplication.getInstance().getDynamicService().fetchBoardList(map).enqueue(new Callback<BoardClassBaseParser>() {
            @Override
            public void onResponse(Call<BoardClassBaseParser> call, Response<BoardClassBaseParser> response) {
                try {

                    BoardClassBaseParser boardClassBaseParser = response.body();
                    // This reply is checked through FetchMastersbySchoolResult, not the type
                    // result used by the other requests. The board list must be non-null and
                    // non-empty before it is passed to saveBoardList.
                    if (boardClassBaseParser.FetchMastersbySchoolResult.getResponseCode() == 0)
                        return;
                    if (boardClassBaseParser.FetchMastersbySchoolResult.getMasterRefBoard() == null || boardClassBaseParser.FetchMastersbySchoolResult.getMasterRefBoard().size() == 0)
                        return;

                    BoardModel.saveBoardList(boardClassBaseParser.FetchMastersbySchoolResult.getMasterRefBoard());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<BoardClassBaseParser> call, Throwable t) {

            }
        });
    }

    private void getMasterList() {
        HashMap<String, String> map = new HashMap<>();

        map.put("guidSchoolTransID", UserDetailsModel.getUser().getTransID());

        TrackidonStaffApplication.getInstance().getDynamicService().getMasterDetails(map).enqueue(new Callback<CommonMasterParser>() {
            @Override
            public void onResponse(Call<CommonMasterParser> call, Response<CommonMasterParser> response) {
                try {
                    CommonMasterParser commonMasterParser = response.body();
                    if (commonMasterParser.getFetchCommonmasterResult().getMasterClassResponseCode() == 0)
                        return;

                    if (commonMasterParser.getFetchCommonmasterResult().getMasterClass() == null || commonMasterParser.getFetchCommonmasterResult().getMasterClass().size() == 0)
                        return;

                    MasterClassModel.saveMasterDetails(commonMasterParser.getFetchCommonmasterResult().getMasterClass());
                    // This is saved only after the master class list passed the checks above. The
                    // ref list itself is passed on as received.
                    MasterRefModel.saveRefDetails(commonMasterParser.getFetchCommonmasterResult().getMasterRefClass());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CommonMasterParser> call, Throwable t) {

            }
        });
    }

    private void getAcademicYear() {

        HashMap<String, String> map = new HashMap<>();

        map.put("guidSchoolTransID", mPreferenceHelper.getString(R.string.pref_school_trans_id));
        map.put("intTypeID", "16");
        TrackidonStaffApplication.getInstance().getDynamicService().getAcademicYear(map).enqueue(new Callback<AssignmentTypeBaseParser>() {
            @Override
            public void onResponse(Call<AssignmentTypeBaseParser> call, Response<AssignmentTypeBaseParser> response) {
                try {
                    AssignmentTypeBaseParser baseParser = response.body();
                    if (baseParser.getFetchMastersbyTypeResult().getResponseCode() == 0)
                        return;

                    if (baseParser.getFetchMastersbyTypeResult().getResponseCode() == null || baseParser.getFetchMastersbyTypeResult().getResponseCode() == 0)
                        return;

                    // Only the first entry's TransID is kept. An empty list makes get(0) throw,
                    // which the catch absorbs, leaving the stored academic year id unchanged.
                    String transID = baseParser.getFetchMastersbyTypeResult().getMasterClass().get(0).getTransID();
                    mPreferenceHelper.putString(R.string.pref_current_academic_trans_id, transID);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AssignmentTypeBaseParser> call, Throwable t) {

            }
        });
    }
}
