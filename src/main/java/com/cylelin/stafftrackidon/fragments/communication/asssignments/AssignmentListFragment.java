/*
 * Shows a staff member's assignments as a scrolling, searchable list. On creation it reads the
 * status, total count and list type from the arguments and fills mAssignmentList from the local
 * store for that type. Only when that yields nothing and the network is up does it ask the server
 * for a page. Each server page is saved to the store, then the whole stored list for the current
 * status is read back and handed to the adapter. Scrolling requests further pages until the list
 * size equals the given total, search filters mAssignmentList on title and dates without changing
 * it, and tapping an item opens its description screen.
 */
package com.cylelin.stafftrackidon.fragments.communication.asssignments;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.adapters.communication.AssignmentAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.helper.infinitescroll.EndlessRecyclerOnScrollListener;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.communication.assignments.AssignmentModel;
import com.cylelin.stafftrackidon.network.NetworkHelper;
import com.cylelin.stafftrackidon.parser.communication.assignments.AssignmentBaseParser;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as both the adapter's click listener and the search view's query listener, so taps and
 * typed queries both route back into this fragment.
 */
public class AssignmentListFragment extends BaseFragment implements AssignmentAdapter.AssignmentManager, SearchView.OnQueryTextListener {


    /**
     * Shared by loading, paging, search and the menu: its size is the paging offset, decides
     * whether search is offered, and is the source filter reads. Server responses replace it
     * rather than appending to it.
     */
    protected List<AssignmentModel> mAssignmentList = new ArrayList<>();
    private AssignmentAdapter mAssignmentAdapter;
    private RecyclerView mAssignmentRecylerView;
    /**
     * Set from the "listType" argument; getAssisnment treats empty as the created-today list.
     */
    private String mScreenViewType = "";

    /**
     * Number of assignments expected for this list, from "ASSIGNMENT_TOTAL_COUNT"; paging stops
     * only when mAssignmentList reaches exactly this size.
     */
    private int totalCount = 0;
    /**
     * Server status code from "KEY_VIEW_STATUS"; it sets the request's status field and picks the
     * store query in getdatas.
     */
    private String status = "";
    private ProgressBar progressBar;
    private LinearLayoutManager linearLayoutManager;
    private SearchView searchView;


    public AssignmentListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // The adapter is made here, before any view exists, because getAssisnment may hand it
            // data straight away; onViewCreated attaches it to the RecyclerView later.
            mAssignmentAdapter = new AssignmentAdapter(mActivity, this);

            if (getArguments() != null) {
                status = getArguments().getString("KEY_VIEW_STATUS");
            }
            totalCount = getArguments().getInt("ASSIGNMENT_TOTAL_COUNT");

            if (getArguments() != null) {
                mScreenViewType = getArguments().getString("listType");
            }

            // A null list type is turned into "" here, since a switch on a null String throws.
            getAssisnment(TextUtils.isEmpty(mScreenViewType) ? "" : mScreenViewType);
            // Without this, onCreateOptionsMenu is never called and the search item never appears.
            setHasOptionsMenu(true);

        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Fills mAssignmentList from the local store by list type, so saved data shows without a
     * request; an unknown type adds nothing. The dialog only spans the synchronous store reads. An
     * empty result on a connected device triggers the first server page; otherwise the stored list
     * goes to the adapter.
     */
    private void getAssisnment(String screenViewType) {
        Dialog dialog = Utils.showLoadingDialog(mActivity);
        if (dialog != null) {
            dialog.show();
        }
        switch (screenViewType) {
            case "":
                mAssignmentList.addAll(AssignmentModel.getTodayDate());
                break;
            case "ViewAll":
                mAssignmentList.addAll(AssignmentModel.getOverAllAssignments());
                break;

            case "DueToday":
                mAssignmentList.addAll(AssignmentModel.getDueDateList());
                break;
            case "CreatedToday":
                mAssignmentList.addAll(AssignmentModel.getTodayDate());
                break;
            case "Approved":
                mAssignmentList.addAll(AssignmentModel.getAssignmentsByStatus("1"));//Approved
                break;
            case "Pending":
                mAssignmentList.addAll(AssignmentModel.getAssignmentsByStatus("0"));//Pending
                break;
            case "Declined":
                mAssignmentList.addAll(AssignmentModel.getAssignmentsByStatus("2"));//Declined
                break;
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (mAssignmentList.size() == 0) {
            if (NetworkHelper.isNetworkAvailable(getContext())) {
                getAssignments();
            }
        } else {
            mAssignmentAdapter.setAssignmentList(mAssignmentList);
        }
    }

    /**
     * Requests the next page for the current status, using the number already held as the offset:
     * with 20 assignments loaded, skipcount is "20" and takecount "30". The callback runs later
     * and hides the progress bar on every path.
     */
    private void getAssignments() {
        HashMap<String, String> request = new HashMap<>();
        request.put("guidStaffTransID", UserDetailsModel.getUser().getTransID());
        request.put("skipcount", "" + (mAssignmentList.size()));
        request.put("takecount", "" + (mAssignmentList.size() + 10));
        // An empty status is requested as "3" (all assignments)
        request.put("status", status.equals("") ? "3" : "" + (status));

        TrackidonStaffApplication.getInstance().getDynamicService().fetchAssignmentsByStaff(request)
                .enqueue(new Callback<AssignmentBaseParser>() {
                    @Override
                    public void onResponse(Call<AssignmentBaseParser> call, Response<AssignmentBaseParser> response) {
                        try {
                            if (response.isSuccessful()) {
                                AssignmentBaseParser assignmentBaseParser = response.body();

                                if (progressBar.getVisibility() == View.VISIBLE) {
                                    progressBar.setVisibility(View.GONE);
                                }
                                // A response code of 0 leaves the list and adapter as they were.
                                if (assignmentBaseParser.getFetchAssignmentsByStaffResult().getResponseCode() == 0) {
                                    return;
                                } else {
                                    // The page is saved first and the list is then re-read from
                                    // the store, so mAssignmentList becomes the full stored list
                                    // for this status, and the next skipcount counts everything
                                    // stored.
                                    AssignmentModel.saveAssignmentPaggingList(assignmentBaseParser.getFetchAssignmentsByStaffResult().getAssignmentClass());
                                    mAssignmentList = getdatas();
                                    mAssignmentAdapter.setAssignmentList(mAssignmentList);
                                }
                            } else {
                                if (progressBar.getVisibility() == View.VISIBLE) {
                                    progressBar.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception ex) {
                            // Any exception while reading the body is printed and only the
                            // progress bar is reset.
                            ex.printStackTrace();
                            if (progressBar.getVisibility() == View.VISIBLE) {
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AssignmentBaseParser> call, Throwable t) {
                        // On failure only the progress bar is reset; the list keeps its current
                        // contents.
                        if (progressBar.getVisibility() == View.VISIBLE) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Maps a status code to its store query. "5" and "4" select the created-today and due-today
     * lists. Empty is read as "3", as in the request. Any other code gives an empty list that
     * cannot be modified.
     */
    private List<AssignmentModel> getdatas() {
        // The "" to "3" mapping must match the one in getAssignments, or a fetched page would be
        // read back under a different query.
        switch (status.equals("") ? "3" : status) {
            case "3":
                return AssignmentModel.getOverAllAssignments();
            case "5":
                return AssignmentModel.getTodayDate();
            case "4":
                return AssignmentModel.getDueDateList();
            case "1":
                return AssignmentModel.getAssignmentsByStatus("1");//Approved
            case "0":
                return AssignmentModel.getAssignmentsByStatus("0");//Pending
            case "2":
                return AssignmentModel.getAssignmentsByStatus("2");//Declined
        }
        return Collections.emptyList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.assignment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAssignmentRecylerView = (RecyclerView) view.findViewById(R.id.common_recyclerview);
        // Attaching the adapter made in onCreate shows any data it already received at once.
        mAssignmentRecylerView.setAdapter(mAssignmentAdapter);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar_common);

        Analytics.event("[Assignments] ClickedViewAssignment")
                .prop("ViewType", mScreenViewType)
                .logEvent();


        Analytics.event("[Assignments] List Screen").logScreen();


        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        mAssignmentRecylerView.setLayoutManager(linearLayoutManager);

        // The page number passed to onLoadMore is not used; getAssignments takes its offset from
        // mAssignmentList.size().
        mAssignmentRecylerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {

                if (NetworkHelper.isNetworkAvailable(getContext())) {
                    // Only an exact match stops paging: with totalCount 25 and 25 loaded, the bar
                    // is hidden and nothing is requested; with 20 loaded, the bar shows and the
                    // next page is requested.
                    if (mAssignmentList.size() != totalCount) {
                        progressBar.setVisibility(View.VISIBLE);
                        getAssignments();
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                } else {
                    if (progressBar.getVisibility() == View.VISIBLE) {
                        progressBar.setVisibility(View.GONE);
                    }
                }


            }
        });


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title comes from the same arguments bundle that held the list settings.
        setTitle(getArguments().getString("Title"));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        /**
         * Inflate the menu; this adds items to the action bar if it is present.
         */
        getActivity().getMenuInflater().inflate(R.menu.menu_search, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Search is offered only with at least 4 assignments loaded; with 3 or fewer the item is
        // hidden. The check uses the list size at the moment the menu is built.
        if (mAssignmentList.size() >= 4) {
            searchItem.setVisible(true);
        } else {
            searchItem.setVisible(false);
        }
        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        // Assumes current activity is the searchable activity
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        // Both submitted text and each change come back to this fragment through this listener.
        searchView.setOnQueryTextListener(this);
        searchView.setIconifiedByDefault(true);
        AutoCompleteTextView searchPlate = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);


        // Swap the search field's cursor drawable through reflection
        try {
            // If the field lookup or assignment fails, the exception is printed and the default
            // cursor stays.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchPlate, R.drawable.cursor_drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting filters as typing does and also drops focus; returning false keeps the
        // SearchView's own handling.
        List<AssignmentModel> filteredeventList = filter(query);
        mAssignmentAdapter.setAssignmentList(filteredeventList);
        searchView.clearFocus();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Every change, including clearing the text, refilters from mAssignmentList, so an emptied
        // query shows the full list again.
        List<AssignmentModel> filteredeventList = filter(query);
        mAssignmentAdapter.setAssignmentList(filteredeventList);
        return false;

    }

    /**
     * Returns, in list order, the assignments whose title, assignment date or due date contains
     * the query, ignoring case; "math" matches a title "Mathematics". An empty query returns
     * mAssignmentList itself rather than a copy, and a null query returns an empty list.
     */
    public List<AssignmentModel> filter(String queryText) {
        List<AssignmentModel> filteredQueryList = new ArrayList<>();
        if (queryText != null) {
            if (queryText.equals("")) {
                filteredQueryList = mAssignmentList;

            } else {
                String lowerQuery = queryText.toLowerCase();
                int assignmentItemCount = mAssignmentList.size();
                for (int index = 0; index < assignmentItemCount; index++) {

                    AssignmentModel assignmentItem = mAssignmentList.get(index);

                    // Dates are matched in their display formats, not in their stored form.
                    String assignDate = MethodUtils.displayDateYearFormat(assignmentItem.getAssignmentDate());
                    String dueDate = MethodUtils.displayDateFormat(assignmentItem.getDueDate());

                    // Each field has its own null check, so an item is kept when any one non-null
                    // field matches.
                    if (assignmentItem.getAssignmentTitle() != null && assignmentItem.getAssignmentTitle().toLowerCase().contains(lowerQuery) ||
                            assignDate != null && assignDate.toLowerCase().contains(lowerQuery) ||
                            dueDate != null && dueDate.toLowerCase().contains(lowerQuery)) {
                        filteredQueryList.add(mAssignmentList.get(index));
                    }
                }
            }
        }
        return filteredQueryList;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        try {
            if (menuItem.getItemId() == android.R.id.home) {
                // The toolbar home button is handed to the base class's back navigation; other
                // items return false so the activity can handle them.
                setCommunicationBackNavigation(9, true);
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public void getAssignedClick(AssignmentModel assignmentModel) {

        Bundle bundle = new Bundle();
        bundle.putString("Title", getArguments().getString("Title"));
        bundle.putSerializable("ASSIGNMENTITEM", assignmentModel);
        bundle.putSerializable("ASSIGMENTLIST", (ArrayList<AssignmentModel>) getArguments().getSerializable("ASSIGMENTLIST"));
        AssignmentDescriptionsFragment assignmentDescriptionsFragment = new AssignmentDescriptionsFragment();
        assignmentDescriptionsFragment.setArguments(bundle);
        ((DetailsActivity) mActivity).setNewFragment(assignmentDescriptionsFragment, getString(R.string.title_assignment_desc), true);
    }
}
