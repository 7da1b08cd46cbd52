/*
 * Shows the signed-in staff member's own timetable by day and lets a period be opened for editing.
 * Loading works like the class view: getTimeTableFromDB rebuilds the day radio buttons and the
 * period list from the local store, picks today or else the first day, and then fetches the staff
 * timetable from the server. A successful reply is saved and the screen reloaded without another
 * request. The selected button id, day name and day id are kept in fields. onItemClick uses them
 * to find or create the stored entry for the tapped period and pass it to TimeTableUpdateFragment.
 */
package com.cylelin.stafftrackidon.fragments.communication.timetable;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.TimeTableActivity;
import com.cylelin.stafftrackidon.adapters.communication.TimeTableListAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.interfaces.RetrofitInterface;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.communication.timetable.timetablebystaff.TimeTableDayModelByStaff;
import com.cylelin.stafftrackidon.model.communication.timetable.timetablebystaff.TimeTableModelByStaff;
import com.cylelin.stafftrackidon.model.communication.timetable.timetablebystaff.TimeTablePeriodModelByStaff;
import com.cylelin.stafftrackidon.parser.communication.timetable.timetablebystaff.TimeTableClassParser;
import com.cylelin.stafftrackidon.util.Utils;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyTimeTableFragment extends BaseFragment implements AdapterView.OnItemClickListener {


    private TextView mNoRecordText;
    /**
     * This adapter is replaced on each day change; onItemClick reads the tapped period from its
     * mPeriodList.
     */
    public TimeTableListAdapter mAdapter;
    private List<TimeTableDayModelByStaff> mDayOrderList = new ArrayList<>();
    private List<TimeTablePeriodModelByStaff> mPeriodOrderList = new ArrayList<>();
    private LinearLayout mTimeTableLayout, mNoRecordsLayout;
    private ListView mTimeTableListView;
    private RadioGroup mDaysRadioGroup;
    /**
     * Index of the selected day button, passed to the update screen as CHECKEDNO.
     */
    private int selectbtn = 0;
    /**
     * Name and id of the selected day, set on each load and each day click; onItemClick builds its
     * lookup and bundle from them.
     */
    private String mDayName, mDayTransID;

    public MyTimeTableFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.setTitle("My TimeTable");
        try {
            // Passing true makes the cached load end with a server request.
            getTimeTableFromDB(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_timetable_staff, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTimeTableListView = (ListView) view.findViewById(R.id.assignements_list);
        mTimeTableListView.setOnItemClickListener(this);
        mDaysRadioGroup = (RadioGroup) view.findViewById(R.id.day_group);
        mTimeTableLayout = (LinearLayout) view.findViewById(R.id.lay_timetable);
        mNoRecordsLayout = (LinearLayout) view.findViewById(R.id.norecord_layout);
        mNoRecordText = (TextView) view.findViewById(R.id.norecords_text);

        mNoRecordText.setText("There is no timetable for this staff");
    }

    /**
     * Both lists are cleared first, so reloading after a save doesn't duplicate rows. Unlike the
     * class view, this method also records the selection in selectbtn, mDayName and mDayTransID.
     * It calls setDatas only after selecting, and setDatas here also accounts for an empty period
     * list.
     */
    private void getTimeTableFromDB(boolean isCallApi) {
        try {
            mDayOrderList.clear();
            mPeriodOrderList.clear();
            mPeriodOrderList.addAll(TimeTablePeriodModelByStaff.getPeriodName(UserDetailsModel.getUser().getTransID()));
            mDayOrderList.addAll(TimeTableDayModelByStaff.getDayNames(UserDetailsModel.getUser().getTransID()));

            // The order of the day buttons follows getAddlnRemarks, not the order the store
            // returns them in.
            Collections.sort(mDayOrderList, new Comparator<TimeTableDayModelByStaff>() {
                @Override
                public int compare(TimeTableDayModelByStaff timeTableDayModel, TimeTableDayModelByStaff t1) {
                    return timeTableDayModel.getAddlnRemarks().compareTo(t1.getAddlnRemarks());
                }
            });

            // Buttons from an earlier load are removed; without this, the reload after the server
            // reply would add a second set.
            mDaysRadioGroup.removeAllViews();
            for (int i = 0; i < mDayOrderList.size(); i++) {
                RadioButton rdbtn = new RadioButton(mActivity);
                // The id equals the list index; for example, the second day gets id 1, so click
                // handlers and setcheckButton can index mDayOrderList directly.
                rdbtn.setId(i);
                rdbtn.setText(Utils.stringTruncate(mDayOrderList.get(i).getDayName()));
                rdbtn.setGravity(Gravity.CENTER);
                rdbtn.setPadding(10, 10, 10, 10);
                // Both sizes fill the parent with weight 1, so the buttons share the group's width
                // evenly.
                rdbtn.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1.0f));

                // Only a day whose truncated name equals Utils.getCurrentDayName() starts checked,
                // and the group records that state when the button is added.
                rdbtn.setChecked(Utils.stringTruncate(mDayOrderList.get(i).getDayName()).equals(Utils.getCurrentDayName()));

                rdbtn.setBackgroundResource(R.drawable.selector_rb_state);


                // With the radio circle removed, only the selector background shows which day is
                // chosen.
                rdbtn.setButtonDrawable(null);
                mDaysRadioGroup.addView(rdbtn);

                // The index is copied into a final local so the anonymous listener captures this
                // iteration's value.
                final int finalI = i;
                rdbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        RadioGroup radioGroup = (RadioGroup) v.getParent();
                        radioGroup.check(v.getId());

                        // The list is rebuilt first, and then the selection fields are updated, so
                        // later taps in onItemClick use the day just picked.
                        setTimeTableList(finalI, UserDetailsModel.getUser().getTransID());
                        selectbtn = v.getId();
                        mDayName = mDayOrderList.get(finalI).getDayName();
                        mDayTransID = mDayOrderList.get(finalI).getDayTransId();
                    }
                });


            }
            // This is -1 when today is not in the list or the list is empty. The first day is
            // then checked instead; with no days only the no-records view is updated.
            int checkedId = mDaysRadioGroup.getCheckedRadioButtonId();
            if (checkedId == -1 && !mDayOrderList.isEmpty()) {
                checkedId = 0;
                mDaysRadioGroup.check(checkedId);
            }
            if (checkedId != -1) {
                // The initial selection is stored the same way a click stores it, so onItemClick
                // has a day even before any button is tapped.
                selectbtn = checkedId;
                mDayName = mDayOrderList.get(checkedId).getDayName();
                mDayTransID = mDayOrderList.get(checkedId).getDayTransId();
                setTimeTableList(checkedId, UserDetailsModel.getUser().getTransID());
            }
            // This runs after the selection and hides the timetable when either days or periods
            // are missing.
            setDatas();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // This is outside the try, so the server request still runs when the local load throws.
        if (isCallApi) {
            getTimeTableByStudent();
        }
    }

    /**
     * Sorts the shared period list by getPosition and builds a new adapter with the chosen day's
     * getDayTransId. dayNO must be a valid index into mDayOrderList.
     */
    private void setTimeTableList(int dayNO, String trnsID) {

        Collections.sort(mPeriodOrderList, new Comparator<TimeTablePeriodModelByStaff>() {
            @Override
            public int compare(TimeTablePeriodModelByStaff so1, TimeTablePeriodModelByStaff so2) {
                return so1.getPosition().compareTo(so2.getPosition());
            }
        });

        mAdapter = new TimeTableListAdapter(mActivity, mPeriodOrderList, mDayOrderList.get(dayNO).getDayTransId(), trnsID);
        mTimeTableListView.setAdapter(mAdapter);
    }

    private void setDatas() {

        // Either list being empty shows the no-records layout; for example, five stored days with
        // zero periods still show no timetable.
        if (mDayOrderList.size() == 0 || mPeriodOrderList.size() == 0) {
            mTimeTableLayout.setVisibility(View.GONE);
            mNoRecordsLayout.setVisibility(View.VISIBLE);

        } else {
            mNoRecordsLayout.setVisibility(View.GONE);
            mTimeTableLayout.setVisibility(View.VISIBLE);
        }
    }

    //Get TimeTable API
    private void getTimeTableByStudent() {
        // Unlike the class view, the request is keyed by the staff member's own TransID rather
        // than a section, along with the board stored in preferences.
        RetrofitInterface service = TrackidonStaffApplication.getInstance().getDynamicService();
        HashMap<String, String> postParams = new HashMap<String, String>();
        postParams.put("StaffTransID", UserDetailsModel.getUser().getTransID());
        postParams.put("BoardransID", preferences.getString(R.string.pref_selected_timetable_board_transid));
        Call<TimeTableClassParser> call = service.fetchTimeTableByStaff(postParams);

        final Dialog pDialog = Utils.showLoadingDialog(getActivity());
        if (pDialog != null) {
            pDialog.show();
        }

        call.enqueue(new Callback<TimeTableClassParser>() {
            @Override
            public void onResponse(Call<TimeTableClassParser> call, Response<TimeTableClassParser> response) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }

                TimeTableClassParser timeTableStudentParser = response.body();

                // A null body, which Retrofit gives for a non-success HTTP status, only shows a
                // generic message and leaves the display unchanged.
                if (timeTableStudentParser == null) {
                    Utils.showSnackBar(mActivity.findViewById(android.R.id.content), "Unable to process");
                } else {

                    // Response code 0 shows the no-records layout with the server's message and
                    // leaves the local store as it was.
                    if (timeTableStudentParser.getFetchStaffTimeTablebyStaffResult().getResponseCode() == 0) {
                        mNoRecordsLayout.setVisibility(View.VISIBLE);
                        mTimeTableLayout.setVisibility(View.GONE);
                        Utils.showSnackBar(mActivity.findViewById(android.R.id.content), timeTableStudentParser.getFetchStaffTimeTablebyStaffResult().getResponseMessage());
                    } else {
                        mNoRecordsLayout.setVisibility(View.GONE);
                        mTimeTableLayout.setVisibility(View.VISIBLE);

                        // Each of the three lists is saved under the current user's TransID, the
                        // key getTimeTableFromDB reads with.
                        TimeTableModelByStaff.saveTimeTableToDb(timeTableStudentParser.getFetchStaffTimeTablebyStaffResult().getTimeTableCls(), UserDetailsModel.getUser().getTransID());
                        TimeTableDayModelByStaff.saveDayNames(timeTableStudentParser.getFetchStaffTimeTablebyStaffResult().getDayOrderClass(), UserDetailsModel.getUser().getTransID());
                        TimeTablePeriodModelByStaff.savePeriodToDb(timeTableStudentParser.getFetchStaffTimeTablebyStaffResult().getPeriodsMClass(), UserDetailsModel.getUser().getTransID());

                        // Passing false rebuilds from the saved rows without another request,
                        // which ends the refresh cycle.
                        getTimeTableFromDB(false);

                    }

                }

            }

            @Override
            public void onFailure(Call<TimeTableClassParser> call, Throwable e) {
                // Every failure closes the dialog, but only a ConnectException reloads; other
                // errors leave the screen from the first load.
                if (pDialog != null) {
                    pDialog.dismiss();
                }

                // No connection: show the locally stored timetable
                if (e instanceof ConnectException) {
                    getTimeTableFromDB(false);
                }
            }
        });


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's period list, which is the sorted mPeriodOrderList it was
        // built with; the lookup matches period, selected day and user.
        try {
            TimeTableModelByStaff timeTableModelByStaff = TimeTableModelByStaff.getSingleTimeTable(mAdapter.mPeriodList.get(position).getTransID(), mDayTransID, UserDetailsModel.getUser().getTransID());
            if (timeTableModelByStaff == null) {

                // No entry for this period yet: store it as a leisure hour without a meeting link
                TimeTableModelByStaff.saveSingleTimeTableToDb(preferences.getString(R.string.pref_selected_timetable_board_transid), UserDetailsModel.getUser().getClassTransID(),
                        mDayName, mDayTransID,
                        mAdapter.mPeriodList.get(position).getPeriodName(),
                        mAdapter.mPeriodList.get(position).getTransID(),
                        UserDetailsModel.getUser().getSectionName(),
                        UserDetailsModel.getUser().getSectionTransID(), UserDetailsModel.getUser().getName(),
                        UserDetailsModel.getUser().getTransID(), "Lesiure Hour",
                        "00000000-0000-0000-0000-000000000000", "00000000-0000-0000-0000-000000000000",
                        UserDetailsModel.getUser().getTransID(), "");
            }

            // The entry is read again after a possible save, so both paths take TimeTableTransID
            // from the stored row.
            TimeTableModelByStaff timeTableModel = TimeTableModelByStaff.getSingleTimeTable(mAdapter.mPeriodList.get(position).getTransID(), mDayTransID, UserDetailsModel.getUser().getTransID());

            // The bundle carries the day, period and entry ids plus the checked button index,
            // under fixed keys, for TimeTableUpdateFragment.
            Bundle bundle = new Bundle();
            bundle.putString("DAYNAMEITEM", mDayName);
            bundle.putString("DAYTRANSIDITEM", mDayTransID);
            bundle.putString("PERIODNAMEITEM", mAdapter.mPeriodList.get(position).getPeriodName());
            bundle.putString("PERIODTRANSIDITEM", mAdapter.mPeriodList.get(position).getTransID());
            bundle.putString("COMMTRANSIDITEM", timeTableModel.getTimeTableTransID());
            bundle.putInt("CHECKEDNO", selectbtn);


            TimeTableUpdateFragment timeTableUpdateFragment = new TimeTableUpdateFragment();
            // The host is cast to TimeTableActivity to push the new fragment; any exception here,
            // including from the cast, is only printed.
            timeTableUpdateFragment.setArguments(bundle);

            ((TimeTableActivity) mActivity).setNewFragment(timeTableUpdateFragment, "", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the button with this id and rebuilds the period list for it; the id must be an index
     * into mDayOrderList. Unlike a click, this leaves selectbtn, mDayName and mDayTransID
     * unchanged.
     */
    public void setcheckButton(int checkid) {
        mDaysRadioGroup.check(checkid);
        setTimeTableList(checkid, UserDetailsModel.getUser().getTransID());
    }
}
