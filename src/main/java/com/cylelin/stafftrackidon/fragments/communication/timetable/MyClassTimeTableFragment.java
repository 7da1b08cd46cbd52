/*
 * Shows the timetable of the class section the staff member is in charge of, one day at a time.
 * When the activity is created, getTimeTableFromDB builds one radio button per stored day and
 * selects today, or else the first day. It lists the stored periods for that day through
 * TimeTableListClassAdapter and then asks the server for the section's timetable. A successful
 * reply is written to the local store, and the screen is rebuilt from it without calling the
 * server again. A connection failure only reloads the stored data. The views are bound in
 * onViewCreated, which runs before onActivityCreated, so they exist when the first load uses them.
 */
package com.cylelin.stafftrackidon.fragments.communication.timetable;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.adapters.communication.TimeTableListClassAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.interfaces.RetrofitInterface;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.communication.timetable.timetablebyclass.TimeTableDayModelByClass;
import com.cylelin.stafftrackidon.model.communication.timetable.timetablebyclass.TimeTableModelByClass;
import com.cylelin.stafftrackidon.model.communication.timetable.timetablebyclass.TimeTablePeriodModelByClass;
import com.cylelin.stafftrackidon.parser.communication.timetable.timetablebyclass.TimeTableParser;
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

public class MyClassTimeTableFragment extends BaseFragment {


    private TextView mNoRecordText;
    TimeTableListClassAdapter mAdapter;
    /**
     * Day rows for the current user, sorted by getAddlnRemarks; each radio button's id is its
     * index in this list.
     */
    List<TimeTableDayModelByClass> mDayOrderList = new ArrayList<>();
    /**
     * Period rows shared by all days; the adapter gets this list together with the selected day's
     * id.
     */
    List<TimeTablePeriodModelByClass> mPeriodOrderList = new ArrayList<>();
    private LinearLayout mTimeTableLayout, mNoRecordsLayout;
    private ListView mTimeTableListView;
    private RadioGroup mDaysRadioGroup;

    public MyClassTimeTableFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.setTitle("My Class TimeTable");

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
        return inflater.inflate(R.layout.fragment_timetable_class, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTimeTableListView = (ListView) view.findViewById(R.id.assignements_list);
        mDaysRadioGroup = (RadioGroup) view.findViewById(R.id.day_group);
        mTimeTableLayout = (LinearLayout) view.findViewById(R.id.lay_timetable);
        mNoRecordsLayout = (LinearLayout) view.findViewById(R.id.norecord_layout);
        mNoRecordText = (TextView) view.findViewById(R.id.norecords_text);

        mNoRecordText.setText("There is no timetable for this staff");
    }

    /**
     * Both lists are cleared first, so a repeated call, such as the one after a save, doesn't
     * duplicate rows. Passing false from the network callbacks keeps a reload from starting
     * another request.
     */
    private void getTimeTableFromDB(boolean isCallApi) {
        try {
            mDayOrderList.clear();
            mPeriodOrderList.clear();
            mPeriodOrderList.addAll(TimeTablePeriodModelByClass.getPeriodName(UserDetailsModel.getUser().getTransID()));
            mDayOrderList.addAll(TimeTableDayModelByClass.getDayNames(UserDetailsModel.getUser().getTransID()));

            // The order of the day buttons follows getAddlnRemarks, not the order the store
            // returns them in.
            Collections.sort(mDayOrderList, new Comparator<TimeTableDayModelByClass>() {
                @Override
                public int compare(TimeTableDayModelByClass timeTableDayModelByClass, TimeTableDayModelByClass t1) {
                    return timeTableDayModelByClass.getAddlnRemarks().compareTo(t1.getAddlnRemarks());
                }
            });

            // Buttons from an earlier load are removed; without this, the reload after the server
            // reply would add a second set.
            mDaysRadioGroup.removeAllViews();
            for (int i = 0; i < mDayOrderList.size(); i++) {
                RadioButton rdbtn = new RadioButton(mActivity);
                // The id equals the list index, so the checked id and v.getId() can be used
                // directly as indices into mDayOrderList; for example, the third day gets id 2.
                rdbtn.setId(i);
                rdbtn.setText(Utils.stringTruncate(mDayOrderList.get(i).getDayName()));
                rdbtn.setGravity(Gravity.CENTER);
                rdbtn.setPadding(10, 10, 10, 10);
                // Both sizes fill the parent with weight 1, so the buttons split the group's space
                // evenly.
                rdbtn.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1.0f));
                // Only a day whose truncated name equals Utils.getCurrentDayName() starts checked,
                // and the group records that state when the button is added below.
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

                        // The parent group is checked explicitly with the clicked id, and then the
                        // period list is rebuilt for that day's index.
                        RadioGroup radioGroup = (RadioGroup) v.getParent();
                        radioGroup.check(v.getId());

                        setTimeTableList(finalI, UserDetailsModel.getUser().getTransID());
                    }
                });


            }

            // If no day matches today, the first day is checked. If the list is empty, no period
            // list is set and only the visibility is updated.
            setDatas();
            int checkedId = mDaysRadioGroup.getCheckedRadioButtonId();
            if (checkedId == -1 && !mDayOrderList.isEmpty()) {
                checkedId = 0;
                mDaysRadioGroup.check(checkedId);
            }
            if (checkedId != -1) {
                setTimeTableList(checkedId, UserDetailsModel.getUser().getTransID());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // This is outside the try, so the server request still runs when the local load throws.
        if (isCallApi) {
            getTimeTableByStudent(isCallApi);
        }
    }

    /**
     * Sorts the shared period list by getPosition and hands it to a new adapter with the chosen
     * day's getDayTransId. dayNO must be a valid index into mDayOrderList, which holds for the
     * button ids made in getTimeTableFromDB.
     */
    private void setTimeTableList(int dayNO, String trnsID) {


        Collections.sort(mPeriodOrderList, new Comparator<TimeTablePeriodModelByClass>() {
            @Override
            public int compare(TimeTablePeriodModelByClass so1, TimeTablePeriodModelByClass so2) {
                return so1.getPosition().compareTo(so2.getPosition());
            }
        });


        mAdapter = new TimeTableListClassAdapter(mActivity, mPeriodOrderList, mDayOrderList.get(dayNO).getDayTransId(), trnsID);
        mTimeTableListView.setAdapter(mAdapter);
    }

    /**
     * Only the day list decides visibility here: with zero days the no-records layout shows,
     * otherwise the timetable layout does.
     */
    private void setDatas() {

        if (mDayOrderList.size() == 0) {
            mTimeTableLayout.setVisibility(View.GONE);
            mNoRecordsLayout.setVisibility(View.VISIBLE);

        } else {
            mNoRecordsLayout.setVisibility(View.GONE);
            mTimeTableLayout.setVisibility(View.VISIBLE);
        }
    }

    //Get TimeTable API
    private void getTimeTableByStudent(boolean isCallApi) {
        // Posts the in-charge section and the board stored in preferences. The call is
        // asynchronous, and the loading dialog stays up until one of the callbacks runs.
        RetrofitInterface service = TrackidonStaffApplication.getInstance().getDynamicService();
        HashMap<String, String> postParams = new HashMap<String, String>();
        postParams.put("SectionTransID", UserDetailsModel.getUser().getInchargeSecTransID());
        postParams.put("BoardransID", preferences.getString(R.string.pref_selected_timetable_board_transid));
        Call<TimeTableParser> call = service.fetchTimeTableByClass(postParams);

        final Dialog pDialog = Utils.showLoadingDialog(getActivity());
        if (pDialog != null) {
            pDialog.show();
        }

        call.enqueue(new Callback<TimeTableParser>() {
            @Override
            public void onResponse(Call<TimeTableParser> call, Response<TimeTableParser> response) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }

                TimeTableParser timeTableStudentParser = response.body();

                // A null body, which Retrofit gives for a non-success HTTP status, only shows a
                // generic message and leaves the current display as it is.
                if (timeTableStudentParser == null) {
                    Utils.showSnackBar(mActivity.findViewById(android.R.id.content), "Unable to process");
                } else {

                    // Response code 0 means there is no timetable: the no-records layout is shown
                    // with the server's message, and the local store is left unchanged.
                    if (timeTableStudentParser.getFetchTimeTablebySectionResult().getResponseCode() == 0) {
                        mNoRecordsLayout.setVisibility(View.VISIBLE);
                        mTimeTableLayout.setVisibility(View.GONE);
                        Utils.showSnackBar(mActivity.findViewById(android.R.id.content), timeTableStudentParser.getFetchTimeTablebySectionResult().getResponseMessage());
                    } else {
                        mNoRecordsLayout.setVisibility(View.GONE);
                        mTimeTableLayout.setVisibility(View.VISIBLE);

                        // The timetable, day and period lists are each saved under the current
                        // user's TransID, the same key getTimeTableFromDB reads with.
                        TimeTableModelByClass.saveTimeTableToDb(timeTableStudentParser.getFetchTimeTablebySectionResult().getTimeTableCls(), UserDetailsModel.getUser().getTransID());
                        TimeTableDayModelByClass.saveDayNames(timeTableStudentParser.getFetchTimeTablebySectionResult().getDayOrderClass(), UserDetailsModel.getUser().getTransID());
                        TimeTablePeriodModelByClass.savePeriodToDb(timeTableStudentParser.getFetchTimeTablebySectionResult().getPeriodsMClass(), UserDetailsModel.getUser().getTransID());

                        // Passing false reloads from the saved data without sending another
                        // request, so the cycle ends here.
                        getTimeTableFromDB(false);

                    }

                }

            }

            @Override
            public void onFailure(Call<TimeTableParser> call, Throwable e) {
                // The dialog is closed on every failure, but only a ConnectException reloads;
                // other errors keep the screen as the first load drew it.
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
}
