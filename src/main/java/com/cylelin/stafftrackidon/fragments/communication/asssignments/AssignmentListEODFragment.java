/*
 * Shows end-of-day assignments as sections in a one-column grid. Rows come first from local
 * storage, picked by the "listType" argument. The server is asked for pages when storage is empty
 * or the user scrolls to the end. Pages from the server are saved through AssignmentEODModel, and
 * the list is then read back from that store by status, so the screen and the network share that
 * store. The adapter and the list exist from onCreate, views are bound by ButterKnife between
 * onCreateView and onDestroyView, and tapping an item opens its description screen in
 * DetailsActivity.
 */
package com.cylelin.stafftrackidon.fragments.communication.asssignments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.entity.AssignmentEODItem;
import com.cylelin.stafftrackidon.helper.infinitescroll.EndlessRecyclerOnScrollListener;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.communication.assignments.AssignmentModel;
import com.cylelin.stafftrackidon.model.communication.assignments.eod.AssignmentEODDataModel;
import com.cylelin.stafftrackidon.model.communication.assignments.eod.AssignmentEODModel;
import com.cylelin.stafftrackidon.network.NetworkHelper;
import com.cylelin.stafftrackidon.parser.communication.assignments.byEOD.AssignmentPaginByEODResponseParser;
import com.cylelin.stafftrackidon.util.Utils;
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the adapter's AssignmentManager, so taps on items come back to getAssignedClick.
 */
public class AssignmentListEODFragment extends BaseFragment implements
        AssignmentSectionAdapter.AssignmentManager{

    @BindView(R.id.common_recyclerview)
    RecyclerView commonRecyclerview;
    @BindView(R.id.progress_bar_common)
    ProgressBar progressBarCommon;
    @BindView(R.id.no_records_text)
    TextView noRecordsText;
    @BindView(R.id.norecord_layout)
    LinearLayout norecordLayout;

    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view fields, which are null
     * outside that span.
     */
    Unbinder unbinder;
    /**
     * Sent as the "status" request parameter, with "" replaced by "3", and also picks which stored
     * list getdatas returns.
     */
    private String status = "";
    /**
     * Count at which paging stops. It stays 0 when there are no arguments or the key is absent,
     * because getInt then defaults to 0.
     */
    private int totalCount = 0;
    private AssignmentSectionAdapter sectionAdapter;
    private String mScreenViewType = "";
    /**
     * Section items, each holding a data list; getAssisnment appends to it, while a network page
     * replaces it with a fresh read from the store.
     */
    private List<AssignmentEODItem> assignmentList = new ArrayList<>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title comes from the same arguments bundle that onCreate reads.
        setTitle(getArguments().getString("Title"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            status = getArguments().getString("KEY_VIEW_STATUS");
            totalCount = getArguments().getInt("ASSIGNMENT_TOTAL_COUNT");
            mScreenViewType = getArguments().getString("listType");
        }
        // Created before any view exists so that getAssisnment can hand it rows before
        // onViewCreated attaches it.
        sectionAdapter = new AssignmentSectionAdapter( AssignmentListEODFragment.this);

        // A missing or empty "listType" argument falls back to "", which the switch below treats
        // like "CreatedToday".
        // Data loading starts in onCreate, so a recreated view reuses the list already held by the
        // adapter.
        getAssisnment((!TextUtils.isEmpty(mScreenViewType)) ? mScreenViewType : "");
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.assignment_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final GridLayoutManager layoutManager = new
                GridLayoutManager(getActivity(), 1);
        // The span lookup asks the adapter whether a position is a header or an item; with a span
        // count of 1, every row fills the width.
        layoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(
                sectionAdapter, layoutManager));
        commonRecyclerview.setLayoutManager(layoutManager);
        commonRecyclerview.setAdapter(sectionAdapter);


        commonRecyclerview.addOnScrollListener(new
                EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (NetworkHelper.isNetworkAvailable(getContext())) {
                    // Counts child rows only, for example sections of 4 and 6 give 10, so the next
                    // request skips 10.
                    int skipCount = getChildSize();
                    // Paging stops only when the loaded count equals totalCount exactly.
                    if (skipCount != totalCount) {
                        progressBarCommon.setVisibility(View.VISIBLE);
                        getAssignmentsByEOD(skipCount);
                    } else {
                        progressBarCommon.setVisibility(View.GONE);
                    }
                } else if (progressBarCommon.getVisibility() == View.VISIBLE) {
                    progressBarCommon.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Section headers are not counted, and null or empty sections add nothing.
     */
    private int getChildSize() {
        if (assignmentList == null) {
            return 0;
        }
        int countChild = 0;
        for (int i = 0, size = assignmentList.size(); i < size; i++) {
            AssignmentEODItem item = assignmentList.get(i);
            if (item != null && item.getDataList() != null &&
                    item.getDataList().size() > 0) {
                countChild = countChild + item.getDataList().size();
            }
        }
        return countChild;
    }

    /**
     * Reads local storage synchronously while the loading dialog is up, appending to the current
     * list. If nothing is found and the network is available, it fetches the first page; otherwise
     * the stored rows go straight to the adapter. A listType outside the listed cases adds nothing
     * and so leads to a fetch.
     */
    private void getAssisnment(String listType) {
        Dialog mDialog = Utils.showLoadingDialog(mActivity);
        if (mDialog != null) {
            mDialog.show();
        }
        switch (listType) {
            case "CreatedToday":
                assignmentList.addAll(AssignmentEODModel.getTodayDate());
                break;
            case "ViewAll":
                assignmentList.addAll(AssignmentEODModel.getAllAssignment());
                break;
            case "DueToday":
                assignmentList.addAll(AssignmentEODModel.getDueAssignments());
                break;
            case "":
                assignmentList.addAll(AssignmentEODModel.getTodayDate());
                break;
            case "Pending":
                // Pending, Approved and Declined use status codes "0", "1" and "2", the same codes
                // getdatas maps back.
                assignmentList.addAll(AssignmentEODModel.getAssignmentsByStatus("0"));
                break;
            case "Approved":
                assignmentList.addAll(AssignmentEODModel.getAssignmentsByStatus("1"));
                break;
            case "Declined":
                assignmentList.addAll(AssignmentEODModel.getAssignmentsByStatus("2"));
                break;
        }
        if(mDialog != null && mDialog.isShowing()){
            mDialog.dismiss();
        }
        if(assignmentList.size() == 0) {
            if (NetworkHelper.isNetworkAvailable(getContext())) {
                getAssignmentsByEOD(0);
            }
        } else {
            sectionAdapter.setAssignmentList(assignmentList);
        }
    }


    /**
     * Requests one page asynchronously. A usable reply is saved to the store, and the whole stored
     * list for the current status is then shown.
     */
    private void getAssignmentsByEOD(int count) {
        HashMap<String, String> requestedParams = new HashMap<>();
        requestedParams.put("guidStaffTransID", UserDetailsModel.getUser().getTransID());
        requestedParams.put("skipcount", "" + count);
        // takecount is the skip count plus 10, for example skip 10 and take 20.
        requestedParams.put("takecount", "" + (count + 10));
        requestedParams.put("status", status.equals("") ? "3" : "" + status);
        Call<AssignmentPaginByEODResponseParser> call = TrackidonStaffApplication.
                getInstance().getDynamicService().fetchAssignmentsEodByStaff(requestedParams);

        call.enqueue(new Callback<AssignmentPaginByEODResponseParser>() {
            @Override
            public void onResponse(Call<AssignmentPaginByEODResponseParser> call,
                                   Response<AssignmentPaginByEODResponseParser> response) {
                try {
                    if (response.isSuccessful()) {

                        // The view may already be unbound when the reply arrives, so the field is
                        // checked for null.
                        if (progressBarCommon != null && progressBarCommon.getVisibility() == View.VISIBLE) {
                            progressBarCommon.setVisibility(View.GONE);
                        }

                        AssignmentPaginByEODResponseParser responseParser = response.body();
                        // A response code of 0 ends handling without saving anything or refreshing
                        // the list.
                        if (responseParser.getFetchAssignmentsEODPaggingByStaffResult()
                                .getResponseCode() == 0) {
                            return;
                        }

                        // The key values and counts are saved together before the list is read
                        // back.
                        AssignmentEODModel.saveAssignmentListPaging(
                                responseParser.getFetchAssignmentsEODPaggingByStaffResult()
                                        .getKeyValue(),
                                responseParser.getFetchAssignmentsEODPaggingByStaffResult()
                                        .getAssignmentCounts());

                        // Replaces the list rather than appending the page, so the adapter
                        // receives everything stored for this status.
                        assignmentList = getdatas();
                        sectionAdapter.setAssignmentList(assignmentList);
                    } else {
                        if (progressBarCommon != null && progressBarCommon.getVisibility() == View.VISIBLE) {
                            progressBarCommon.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (progressBarCommon != null && progressBarCommon.getVisibility() == View.VISIBLE) {
                        progressBarCommon.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<AssignmentPaginByEODResponseParser> call, Throwable t) {
                if (progressBarCommon != null && progressBarCommon.getVisibility() == View.VISIBLE) {
                    progressBarCommon.setVisibility(View.GONE);
                }
                // Only connection failures are logged; other failures just hide the spinner.
                if (t instanceof ConnectException) {
                    Log.e("Exception", t.getMessage());
                }
            }
        });
    }

    /**
     * Maps status to a store query. "" and "5" both return today's list, "4" returns due
     * assignments, and any other value returns an empty list.
     */
    private List<AssignmentEODItem> getdatas() {
        switch (status) {
            case "":
                return AssignmentEODModel.getTodayDate();
            case "3":
                return AssignmentEODModel.getAllAssignment();
            case "1":
                return AssignmentEODModel.getAssignmentsByStatus("1");
            case "2":
                return AssignmentEODModel.getAssignmentsByStatus("2");
            case "0":
                return AssignmentEODModel.getAssignmentsByStatus("0");
            case "4":
                return AssignmentEODModel.getDueAssignments();
            case "5":
                return AssignmentEODModel.getTodayDate();
        }
        // Collections.emptyList() is immutable, so callers must not add to it.
        return Collections.emptyList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the view fields are null, which is why the network callbacks check
        // progressBarCommon.
        unbinder.unbind();
    }

    @Override
    public void getAssignedClick(AssignmentEODDataModel assignmentModel) {
        Bundle arguments = new Bundle();
        arguments.putString("Title", getArguments().getString("Title"));
        arguments.putSerializable("ASSIGNMENTITEM", convertToAssignmentModel(assignmentModel));
        arguments.putSerializable("ASSIGMENTLIST", (ArrayList) getArguments().getSerializable("ASSIGMENTLIST"));
        AssignmentDescriptionsFragment assignmentDescriptionsFragment = new AssignmentDescriptionsFragment();
        assignmentDescriptionsFragment.setArguments(arguments);
        ((DetailsActivity) mActivity).setNewFragment(assignmentDescriptionsFragment,
                getString(R.string.title_assignment_desc), true);
    }

    /**
     * Copies sixteen fields one by one; any other field of AssignmentModel keeps its default.
     */
    private AssignmentModel convertToAssignmentModel(AssignmentEODDataModel eodDataModel) {
        AssignmentModel assignmentModel = new AssignmentModel();
        assignmentModel.setAssignmentTitle(eodDataModel.getAssignmentTitle());
        assignmentModel.setAssignmentTypeName(eodDataModel.getAssignmentTypeName());
        assignmentModel.setAttachment(eodDataModel.getAttachment());
        assignmentModel.setIsAttachment(eodDataModel.getIsAttachment());
        assignmentModel.setSubjectName(eodDataModel.getSubjectName());
        assignmentModel.setAssignmentDate(eodDataModel.getAssignmentDate());
        assignmentModel.setDueDate(eodDataModel.getDueDate());
        assignmentModel.setApprovedStatus(eodDataModel.getApprovedStatus());
        assignmentModel.setApprovedByName(eodDataModel.getApprovedByName());
        assignmentModel.setAssignmentDescription(eodDataModel.getAssignmentDescription());
        assignmentModel.setStatus(eodDataModel.getStatus());
        assignmentModel.setTransID(eodDataModel.getTransID());
        assignmentModel.setGroupType(eodDataModel.getGroupType());
        assignmentModel.setModifiedDate(eodDataModel.getModifiedDate());
        assignmentModel.setApprovedDate(eodDataModel.getApprovedDate());
        assignmentModel.setCreatedBy(eodDataModel.getCreatedBy());
        return assignmentModel;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // The home button goes back through setCommunicationBackNavigation; other items return
            // false so they can be handled elsewhere.
            if (item.getItemId() == android.R.id.home) {
                setCommunicationBackNavigation(9, true);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
