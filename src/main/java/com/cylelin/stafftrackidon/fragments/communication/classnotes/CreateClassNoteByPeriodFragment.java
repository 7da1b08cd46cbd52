/*
 * Shows the current staff member's timetable as one radio button per day above a list of periods,
 * and opens class note creation for a tapped period. When the activity is created, it first
 * rebuilds the day buttons and period list from the local store, then requests the timetable from
 * the server. A successful reply is saved to the store and the screen is rebuilt from it without
 * another request, and a connection failure also falls back to the stored data. Tapping a period
 * looks up that period's timetable row for the shown day. If a row exists, its ids are written to
 * preferences before CreateClassNotesFragment opens. Both list fields are shared by every step and
 * are cleared and refilled on each rebuild.
 */
package com.cylelin.stafftrackidon.fragments.communication.classnotes;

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
import com.cylelin.stafftrackidon.activities.BaseActivity;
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

public class CreateClassNoteByPeriodFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    /**
     * Days for the current staff, sorted by their additional remarks; each day button's id equals
     * its index in this list.
     */
    private List<TimeTableDayModelByStaff> mDayOrderList = new ArrayList<>();
    /**
     * Periods for the current staff, sorted by position; onItemClick reads this list at the tapped
     * row's position.
     */
    private List<TimeTablePeriodModelByStaff> mPeriodOrderList = new ArrayList<>();
    private ListView mTimeTableListView;
    private RadioGroup mDaysRadioGroup;
    private LinearLayout mTimeTableLayout;
    private LinearLayout mNoRecordsLayout;
    private TextView mNoRecordText;
    /**
     * Id, and so list index, of the chosen day button, set on load and on day taps.
     */
    private int selectbtn = 0;
    public TimeTableListAdapter mAdapter;
    /**
     * Name and trans id of the chosen day, updated together with selectbtn.
     */
    private String mDayName;
    private String mDayTransID;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // The load touches the radio group and list view, which onViewCreated has already
            // found by the time onActivityCreated runs.
            getTimeTableFromDB(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_timetable_staff, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mActivity.setTitle("Create Class Notes");


        mTimeTableListView = (ListView) view.findViewById(R.id.assignements_list);
        mTimeTableListView.setOnItemClickListener(this);

        mDaysRadioGroup = (RadioGroup) view.findViewById(R.id.day_group);
        mTimeTableLayout = (LinearLayout) view.findViewById(R.id.lay_timetable);

        mNoRecordsLayout = (LinearLayout) view.findViewById(R.id.norecord_layout);
        mNoRecordText = (TextView) view.findViewById(R.id.norecords_text);
        mNoRecordText.setText("There is no timetable for this staff");


    }

    /**
     * Rebuilds the screen from stored data; only onActivityCreated passes true, and the network
     * callbacks pass false so a server reply does not start yet another request.
     */
    private void getTimeTableFromDB(boolean isLoadOnline) {
        try {
            mDayOrderList.clear();
            mPeriodOrderList.clear();
            mPeriodOrderList.addAll(TimeTablePeriodModelByStaff.getPeriodName(UserDetailsModel.getUser().getTransID()));
            mDayOrderList.addAll(TimeTableDayModelByStaff.getDayNames(UserDetailsModel.getUser().getTransID()));
            // Uses the natural order of the remarks value; a null value throws, and the catch
            // below then skips the rest of the rebuild.
            Collections.sort(mDayOrderList, new Comparator<TimeTableDayModelByStaff>() {
                @Override
                public int compare(TimeTableDayModelByStaff timetableResponseModelA, TimeTableDayModelByStaff timetableResponseModelB) {
                    return timetableResponseModelA.getAddlnRemarks().compareTo(timetableResponseModelB.getAddlnRemarks());
                }
            });
            // Clearing first keeps repeated rebuilds from stacking duplicate day buttons.
            mDaysRadioGroup.removeAllViews();
            for (int i = 0; i < mDayOrderList.size(); i++) {
                RadioButton rb = new RadioButton(mActivity);
                // The id is the list index, which the click handler and the default-check code use
                // to read mDayOrderList; for example, the third day gets id 2.
                rb.setId(i);
                rb.setText(Utils.stringTruncate(mDayOrderList.get(i).getDayName()));
                rb.setGravity(Gravity.CENTER);
                rb.setPadding(10, 10, 10, 10);
                rb.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1F));
                // Today's day is pre-checked by comparing its truncated name with the current day
                // name.
                rb.setChecked(Utils.stringTruncate(mDayOrderList.get(i).getDayName()).equals(Utils.getCurrentDayName()));
                rb.setBackgroundResource(R.drawable.selector_rb_state);
                rb.setButtonDrawable(null);
                final int position = i;
                rb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        RadioGroup radioGroup = (RadioGroup) view.getParent();
                        radioGroup.check(view.getId());
                        // Rebuilds the period adapter for the tapped day, so the list follows the
                        // button.
                        setTimeTableList(position, UserDetailsModel.getUser().getTransID());
                        selectbtn = view.getId();
                        mDayName = mDayOrderList.get(position).getDayName();
                        mDayTransID = mDayOrderList.get(position).getDayTransId();
                    }
                });
                mDaysRadioGroup.addView(rb);
            }
            int checkedRadioButtonId = mDaysRadioGroup.getCheckedRadioButtonId();
            // With an empty day list the id stays -1, so no day is applied and no adapter is set.
            if (checkedRadioButtonId == -1 && !mDayOrderList.isEmpty()) {
                // No day matches today, so the first day is checked instead.
                checkedRadioButtonId = 0;
                mDaysRadioGroup.check(checkedRadioButtonId);
            }

            // Apply the day that is checked by default
            if (checkedRadioButtonId != -1) {
                selectbtn = checkedRadioButtonId;
                mDayName = mDayOrderList.get(checkedRadioButtonId).getDayName();
                mDayTransID = mDayOrderList.get(checkedRadioButtonId).getDayTransId();
                setTimeTableList(checkedRadioButtonId, UserDetailsModel.getUser().getTransID());
            }

            // Visibility is decided after the adapter so that an empty result shows the no-records
            // layout.
            setDatas();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The online request still runs even if the local rebuild above threw.
        if (isLoadOnline)
            getTimeTableByStudent();
    }

    /**
     * Sorting the shared list in place also reorders what onItemClick indexes; dayPosition must be
     * a valid index into mDayOrderList.
     */
    private void setTimeTableList(int dayPosition, String staffTransID) {
        Collections.sort(mPeriodOrderList, new Comparator<TimeTablePeriodModelByStaff>() {
            @Override
            public int compare(TimeTablePeriodModelByStaff timetableResponseModelA, TimeTablePeriodModelByStaff timetableResponseModelB) {
                return timetableResponseModelA.getPosition().compareTo(timetableResponseModelB.getPosition());
            }
        });
        mAdapter = new TimeTableListAdapter(mActivity, mPeriodOrderList, mDayOrderList.get(dayPosition).getDayTransId(), staffTransID);
        mTimeTableListView.setAdapter(mAdapter);
    }

    private void setDatas() {
        // The timetable shows only when both days and periods exist; either list being empty shows
        // the no-records message.
        if (mDayOrderList.size() != 0 && mPeriodOrderList.size() != 0) {
            mNoRecordsLayout.setVisibility(View.GONE);
            mTimeTableLayout.setVisibility(View.VISIBLE);
        } else {
            mTimeTableLayout.setVisibility(View.GONE);
            mNoRecordsLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Sends the staff trans id and the board trans id saved in preferences, showing a loading
     * dialog that may be null and is therefore null-checked at show and dismiss.
     */
    private void getTimeTableByStudent() {
        final RetrofitInterface dynamicService = TrackidonStaffApplication.getInstance().getDynamicService();
        HashMap<String, String> params = new HashMap<>();
        params.put("StaffTransID", UserDetailsModel.getUser().getTransID());
        params.put("BoardransID", preferences.getString(R.string.pref_selected_timetable_board_transid));
        Call<TimeTableClassParser> call = dynamicService.fetchTimeTableByStaff(params);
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
                TimeTableClassParser timeTableParser = response.body();
                // Retrofit leaves the body null for a non-success HTTP status, which only shows a
                // generic snackbar.
                if (timeTableParser == null) {
                    Utils.showSnackBar(mActivity.findViewById(android.R.id.content), "Unable to process");
                } else {
                    // Response code 0 means no timetable, so the no-records layout and the
                    // server's message are shown; any other code is treated as success.
                    if (timeTableParser.getFetchStaffTimeTablebyStaffResult().getResponseCode() == 0) {
                        mNoRecordsLayout.setVisibility(View.VISIBLE);
                        mTimeTableLayout.setVisibility(View.GONE);
                        Utils.showSnackBar(mActivity.findViewById(android.R.id.content), timeTableParser.getFetchStaffTimeTablebyStaffResult().getResponseMessage());
                    } else {
                        mNoRecordsLayout.setVisibility(View.GONE);
                        mTimeTableLayout.setVisibility(View.VISIBLE);
                        // Timetable rows, day names and periods are all saved for the current user
                        // before rebuilding, so the rebuild reads the fresh data and, with false,
                        // sends no further request.
                        TimeTableModelByStaff.saveTimeTableToDb(timeTableParser.getFetchStaffTimeTablebyStaffResult().getTimeTableCls(), UserDetailsModel.getUser().getTransID());
                        TimeTableDayModelByStaff.saveDayNames(timeTableParser.getFetchStaffTimeTablebyStaffResult().getDayOrderClass(), UserDetailsModel.getUser().getTransID());
                        TimeTablePeriodModelByStaff.savePeriodToDb(timeTableParser.getFetchStaffTimeTablebyStaffResult().getPeriodsMClass(), UserDetailsModel.getUser().getTransID());
                        getTimeTableFromDB(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<TimeTableClassParser> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                // Only connection failures rebuild from stored data; other failures just close the
                // dialog and leave the screen as first loaded.
                if (t instanceof ConnectException) {
                    getTimeTableFromDB(false);
                }
            }
        });
    }

    /**
     * <h1>onItemClick</h1>
     * Stores the clicked period's subject, board, class and section and opens
     * the class note creation screen; leisure hours cannot get a class note.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Uses the day and staff that the current adapter was built with, so the lookup follows
        // whichever day's list is on screen; an empty result means no class in that slot.
        List<TimeTableModelByStaff> timeTableList = TimeTableModelByStaff.getTimeTable(mPeriodOrderList.get(position).getTransID(), mAdapter.dayTransId, mAdapter.staffTransId);
        if (timeTableList.size() == 0)
            showToast("You cannot able to create class Notes forLesiure Hour");
        else {
            // When several rows match, only the first one is used.
            TimeTableModelByStaff model = timeTableList.get(0);
            // Appending an empty string turns each id into the string form that the preferences
            // store takes.
            preferences.putString(R.string.pref_selected_subject_desc_single, model.getSubjectTransID() + "");
            preferences.putString(R.string.pref_selected_board_desc_single, model.getBoardTransID() + "");
            preferences.putString(R.string.pref_selected_class_desc_single, model.getClassTransID() + "");
            preferences.putString(R.string.pref_selected_section_desc_single, model.getSectionTransID() + "");
            ((BaseActivity) mActivity).setNewFragment(new CreateClassNotesFragment(), "", true);
        }
    }

    /**
     * Checks the button whose id is position and rebuilds the list for that day; position must be
     * a valid index into mDayOrderList, because button ids equal indices.
     */
    public void setcheckButton(int position) {
        mDaysRadioGroup.check(position);
        setTimeTableList(position, UserDetailsModel.getUser().getTransID());
    }
}
