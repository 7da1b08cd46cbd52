/*
 * Runs the gate-pass dashboard. Once the view exists, it shows today's date and requests that
 * day's gate-entry summary. A successful response fills four counters and splits the history
 * records by status into in and out lists. onClickItem reads those counts and lists to open
 * GatePassDetailStudentsActivity with the matching list. A date chosen in the picker dialog
 * triggers a new request, and its response replaces the counts and lists. The lists are null until
 * the first successful response arrives.
 */
package com.cylelin.stafftrackidon.fragments.communication.gatepass;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.data.response.gateEntryDetails.FetchGatePassDashBoardDtlResult;
import com.cylelin.stafftrackidon.data.response.gateEntryDetails.GateEntryDetailsResponse;
import com.cylelin.stafftrackidon.data.response.gateEntryDetails.GetPassHistoryBOItem;
import com.cylelin.stafftrackidon.interfaces.RetrofitInterface;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.AppConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GatePassFragment extends BaseFragment {
    @BindView(R.id.tv_tottal_student_count)
    TextView tvTottalStudent;
    @BindView(R.id.tv_tottal_incampus_count)
    TextView tvTottalIncampusStudent;
    @BindView(R.id.in_student)
    TextView tvinStudentCount;
    @BindView(R.id.out_student)
    TextView tvoutStudentCount;
    @BindView(R.id.common_view_outstudent)
    RelativeLayout commonViewOutstudent;
    @BindView(R.id.comm_view_instudent)
    RelativeLayout commViewInstudent;
    @BindView(R.id.layout_date)
    RelativeLayout layoutDate;
    @BindView(R.id.tv_choose_date)
    TextView tvChooseDate;
    /**
     * These counts are written only by setList and are zero before any response. onClickItem
     * checks the in and out counts to decide whether to open the detail screen.
     */
    int tottalStudentCount = 0;
    int inCampusStudentCount = 0;
    int inStudentCount = 0;
    int outStudentCount = 0;
    private Unbinder unbinder1;
    /**
     * Each response creates new lists, and these fields receive them. An open detail screen keeps
     * whichever list it received.
     */
    private List<GetPassHistoryBOItem> inStudentList, outStudentList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gatepass, container, false);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // The label gets a leading space, but the request uses the bare date string.
        tvChooseDate.setText(" " + Utils.getCurrentDate());
        callApi(Utils.getCurrentDate());
    }

    /**
     * Shows a loading dialog, then builds the request from the user's TransID and the date, and
     * enqueues it. The user ID is sent as an empty string when there is no user or the ID is
     * empty. Both callbacks dismiss the dialog before handling the result.
     */
    private void callApi(String date) {
        final Dialog pDialog = Utils.showLoadingDialog(getContext());
        if (pDialog != null && !pDialog.isShowing()) {
            pDialog.show();
        }
        RetrofitInterface service = TrackidonStaffApplication.getInstance().getDynamicService();
        HashMap<String, String> map = new HashMap<>();
        map.put(AppConstants.UserID, UserDetailsModel.getUser() != null && !TextUtils.isEmpty(UserDetailsModel.getUser().getTransID()) ? UserDetailsModel.getUser().getTransID() : "");
        map.put(AppConstants.curdate, date);
        service.getGateEntry(map).enqueue(new Callback<GateEntryDetailsResponse>() {
            @Override
            public void onResponse(Call<GateEntryDetailsResponse> call, Response<GateEntryDetailsResponse> response) {
                pDialog.dismiss();
                // A non-2xx response or an empty body shows a generic toast. A body whose
                // dashboard result is null changes nothing, so the previous counts and lists stay.
                if (response.isSuccessful() && response.body() != null) {
                    GateEntryDetailsResponse getPassHistoryResponse = response.body();
                    if (getPassHistoryResponse.getFetchGatePassDashBoardDtlResult() != null) {
                        setList(getPassHistoryResponse.getFetchGatePassDashBoardDtlResult());
                    }
                } else {
                    showToast("Something Went Wrong");
                }
            }

            @Override
            public void onFailure(Call<GateEntryDetailsResponse> call, Throwable t) {
                pDialog.dismiss();
                // Covers network or conversion failures, which show the throwable's own message.
                showToast(t.getMessage());
            }
        });
    }

    /**
     * Parses the server's three count strings, treating a null or empty string as "0", and writes
     * all four counters to their TextViews. It then sorts the history records into fresh in and
     * out lists.
     */
    private void setList(FetchGatePassDashBoardDtlResult getFetchGatePassDashboardDtlResponse) {
        inStudentList = new ArrayList<>();
        outStudentList = new ArrayList<>();
        tottalStudentCount = Integer.parseInt(!TextUtils.isEmpty(getFetchGatePassDashboardDtlResponse.getStudentCount()) ? getFetchGatePassDashboardDtlResponse.getStudentCount() : "0");
        inStudentCount = Integer.parseInt(!TextUtils.isEmpty(getFetchGatePassDashboardDtlResponse.getInDateCount()) ? getFetchGatePassDashboardDtlResponse.getInDateCount() : "0");
        outStudentCount = Integer.parseInt(!TextUtils.isEmpty(getFetchGatePassDashboardDtlResponse.getOutDateCount()) ? getFetchGatePassDashboardDtlResponse.getOutDateCount() : "0");
        // Only the out count is subtracted from the total. For example, a total of 120 with 15 out
        // gives 105 in campus. The in count plays no part.
        inCampusStudentCount = tottalStudentCount - outStudentCount;
        tvTottalStudent.setText(tottalStudentCount + "");
        tvinStudentCount.setText(inStudentCount + "");
        tvoutStudentCount.setText(outStudentCount + "");
        tvTottalIncampusStudent.setText(inCampusStudentCount + "");
        // Records with a status other than 0 or 1 go into neither list. The counters come from
        // server fields, not list sizes, so a list can differ in length from its count.
        if (getFetchGatePassDashboardDtlResponse.getGetPassHistoryBO() != null && getFetchGatePassDashboardDtlResponse.getGetPassHistoryBO().size() > 0) {
            for (int i = 0; i < getFetchGatePassDashboardDtlResponse.getGetPassHistoryBO().size(); i++) {
                GetPassHistoryBOItem getPassHistoryResponse = getFetchGatePassDashboardDtlResponse.getGetPassHistoryBO().get(i);
                if (getPassHistoryResponse.getStatus() == 0) {
                    inStudentList.add(getPassHistoryResponse);
                } else if (getPassHistoryResponse.getStatus() == 1) {
                    outStudentList.add(getPassHistoryResponse);
                }
            }
        }
    }

    @OnClick({R.id.common_view_outstudent, R.id.comm_view_instudent, R.id.layout_date})
    public void onClickItem(View view) {
        switch (view.getId()) {
            case R.id.common_view_outstudent:
                // Only the count is checked, so a positive count opens the screen even if the list
                // has fewer entries.
                if (outStudentCount == 0) {
                    return;
                }
                // The list is passed as a Serializable extra, together with inType false, so the
                // detail adapter shows Outdate.
                startActivity(new Intent(getContext(), GatePassDetailStudentsActivity.class)
                        .putExtra(AppConstants.STUDENTLIST, (Serializable) outStudentList)
                        .putExtra(AppConstants.inType, false));
                break;
            case R.id.comm_view_instudent:
                if (inStudentCount == 0) {
                    return;
                }
                // Passes inType true, so the detail adapter shows Indate for each record.
                startActivity(new Intent(mActivity, GatePassDetailStudentsActivity.class)
                        .putExtra(AppConstants.STUDENTLIST, (Serializable) inStudentList)
                        .putExtra(AppConstants.inType, true));
                break;
            case R.id.layout_date:
                showDatePickerGatePass(tvChooseDate);
                break;
        }
    }

    /**
     * Opens a cancelable, untitled dialog that holds a DatePicker. The set button converts the
     * picked date from mDatePickerFormat to mLeaveDateTimeFormat, writes it into mDay and calls
     * callApi with it.
     */
    public void showDatePickerGatePass(final TextView mDay) {
        final Dialog mDatePickerDialog;
        final DatePicker mDatePicker;
        mDatePickerDialog = new Dialog(getActivity());
        mDatePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDatePickerDialog.setCancelable(true);
        mDatePickerDialog.setContentView(R.layout.datepicker_dialouge);
        mDatePickerDialog.show();
        mDatePicker = (DatePicker) mDatePickerDialog.findViewById(R.id.datePicker);
        final Button setDate = (Button) mDatePickerDialog.findViewById(R.id.setDate);
        setDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    mEventSelectedFromDate = getSelectedDate(mDatePicker);
                    String selectedDate = AppConstants.mLeaveDateTimeFormat.format(AppConstants.mDatePickerFormat.parse(mEventSelectedFromDate));
                    mDay.setText(" " + selectedDate);

                    // The API receives the same value written into the label, without the
                    // leading space, in the mLeaveDateTimeFormat form.
                    callApi(selectedDate);
                } catch (Exception e) {
                    // If parsing fails, the error is printed, and neither the label nor the data
                    // changes. The dismiss after the try still closes the dialog.
                    e.printStackTrace();
                }
                mDatePickerDialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the host's title once the activity exists, and again on each later call.
        setTitle(getString(R.string.tittle_gatepass));
    }
}
