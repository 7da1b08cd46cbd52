/*
 * Lists one staff member's portions for a chosen view type, first from the local database and then
 * page by page from the server as the user scrolls. onCreate reads the fragment arguments and
 * loads matching local rows into mPortionList. onViewCreated attaches the RecyclerView and an
 * endless-scroll listener that asks for another page while the list size differs from the expected
 * total. Server rows whose trans ID is not yet listed are saved to the database, and the list is
 * then reloaded from the database by status. The search box narrows only what the adapter shows
 * and leaves mPortionList unchanged.
 */
package com.cylelin.stafftrackidon.fragments.communication.portions;

import android.app.Dialog;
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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.adapters.communication.PortionAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.helper.infinitescroll.EndlessRecyclerOnScrollListener;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.communication.portions.PortionModel;
import com.cylelin.stafftrackidon.network.NetworkHelper;
import com.cylelin.stafftrackidon.parser.communication.portion.PortionParser;
import com.cylelin.stafftrackidon.parser.communication.portion.PortionsClas;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself with the adapter as the row click listener and with the menu's SearchView as
 * the query listener.
 */
public class PortionsListFragment extends BaseFragment implements AdapterView.OnItemClickListener, SearchView.OnQueryTextListener {

    /**
     * Working list shared by the local load, paging and search; its size is both the server skip
     * offset and the value compared with totalCount to stop paging.
     */
    protected List<PortionModel> mPortionList = new ArrayList<>();
    private RecyclerView mPortionRecylerView;
    private PortionAdapter mPortionAdapter;
    private LinearLayout layoutNoRecords;
    /**
     * Taken from the "listType" argument; picks which local query getPortions(String) runs.
     */
    private String mScreenViewType = "";
    private ProgressBar progressBar;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Expected number of portions, from the "PORTION_TOTAL_COUNT" argument; paging stops once the
     * list size reaches it.
     */
    private int totalCount = 0;
    /**
     * From "KEY_VIEW_STATUS"; sent to the server as the status filter and used by getdatas to
     * choose the database query after a save.
     */
    private String status = "";

    public PortionsListFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setHasOptionsMenu(true);
            mPortionList.clear();
            // The adapter is built here, before any view exists, because getPortions(String) below
            // may already hand it a list.
            mPortionAdapter = new PortionAdapter(getContext(), new ArrayList<PortionModel>());
            mPortionAdapter.setOnItemClickListener(PortionsListFragment.this);

            if (getArguments() != null) {
                mScreenViewType = getArguments().getString("listType");
                status = getArguments().getString("KEY_VIEW_STATUS");
            }
            // Read outside the argument check above; onLoadMore and savedatas both compare this
            // value with the list size.
            totalCount = getArguments().getInt("PORTION_TOTAL_COUNT");
            // getting view type and appropriate data
            getPortions(!TextUtils.isEmpty(mScreenViewType) ? mScreenViewType : "");
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.assignment_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPortionRecylerView = view.findViewById(R.id.common_recyclerview);
        mPortionRecylerView.setAdapter(mPortionAdapter);
        progressBar = view.findViewById(R.id.progress_bar_common);
        layoutNoRecords = view.findViewById(R.id.norecord_layout);
        Analytics.event("[Portion] ClickedViewPortion").prop("ViewType", mScreenViewType).logEvent();
        Analytics.event("[Portion] List Screen").logScreen();
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mPortionRecylerView.setLayoutManager(linearLayoutManager);
        mPortionRecylerView.setAdapter(mPortionAdapter);
        // The scroll listener calls onLoadMore, which only requests a page when the network is up
        // and more rows are expected.
        mPortionRecylerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (NetworkHelper.isNetworkAvailable(getContext())) {
                    // More rows are expected while the count differs. For example, with a total of
                    // 25 and 10 rows loaded, the next page is requested; at 25 of 25, only the
                    // spinner is hidden.
                    if (   mPortionList.size() != totalCount) {
                        progressBar.setVisibility(View.VISIBLE);
                        getPortions();
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                } else {
                    // Offline, no request is made, so any visible spinner is hidden rather than
                    // left spinning.
                    if (progressBar.getVisibility() == View.VISIBLE)
                        progressBar.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Shows the empty-state layout instead of the list when mPortionList is null or has no rows.
     */
    private void showNoRecordsView() {

        if (  mPortionList != null && mPortionList.size() > 0) {

            layoutNoRecords.setVisibility(View.GONE);
            mPortionRecylerView.setVisibility(View.VISIBLE);
        } else {

            layoutNoRecords.setVisibility(View.VISIBLE);
            mPortionRecylerView.setVisibility(View.GONE);
        }
    }

    /**
     * Appends locally stored portions for the view type. "Approved", "Pending" and "Declined" map
     * to status "1", "0" and "2". "CreatedToday" and an empty type both load today's portions, and
     * "ViewAll" loads every portion. Any other type adds nothing.
     */
    private void getPortions(final String viewtype) {

        // The loading dialog covers the synchronous database reads below; a null dialog is
        // tolerated both here and at dismissal.
        final Dialog dialog = Utils.showLoadingDialog(mActivity);
        if (dialog != null)
            dialog.show();

        switch (viewtype) {

            case "Approved":
                //fetching all Approved  Portions from DB
                mPortionList.addAll(PortionModel.getPortionByStatus("1"));
                break;
            case "Pending":
                //fetching all Pending  Portions from DB
                mPortionList.addAll(PortionModel.getPortionByStatus("0"));
                break;
            case "Declined":
                //fetching all Declined  Portions from DB
                mPortionList.addAll(PortionModel.getPortionByStatus("2"));
                break;
            case "CreatedToday":
                //fetching today created Portiones from DB
                mPortionList.addAll(PortionModel.getTodayPortions());
                break;
            case "":
                mPortionList.addAll(PortionModel.getTodayPortions());
                break;
            case "ViewAll":
                //fetching all Portiones from DB
                mPortionList.addAll(PortionModel.getOverAllPortions());
                break;
            default:
                break;
        }

        if (dialog != null && dialog.isShowing())
            dialog.dismiss();

        // With no local rows, the first page is fetched from the server when online. Otherwise the
        // loaded rows go straight to the adapter.
        if (mPortionList.size() == 0) {
            // nothing stored locally, load from server
            if (NetworkHelper.isNetworkAvailable(getContext()))
                getPortions();
        } else {
            mPortionAdapter.setPortionList(mPortionList);
        }
    }

    /**
     * Requests the next page asynchronously. skipcount is the current list size and takecount is
     * that size plus ten, so with 20 rows loaded the request sends skip 20 and take 30. Each
     * callback path hides the spinner.
     */
    private void getPortions() {
        HashMap<String, String> map = new HashMap<>();
        map.put("guidStaffTransID", UserDetailsModel.getUser().getTransID());
        map.put("skipcount", mPortionList.size() + "");
        map.put("takecount", (mPortionList.size() + 10) + "");
        // An empty status is sent as "3", the same code getdatas uses for all portions.
        map.put("status", status.equals("") ? "3" : status + "");
        TrackidonStaffApplication.getInstance()
                .getDynamicService()
                .getPortionsByStaffTransID(map)
                .enqueue(new Callback<PortionParser>() {
                    @Override
                    public void onResponse(Call<PortionParser> call, Response<PortionParser> response) {
                        try {
                            if (response.isSuccessful()) {
                                PortionParser portionParser = response.body();
                                if (progressBar.getVisibility() == View.VISIBLE)
                                    progressBar.setVisibility(View.GONE);
                                // A response code of 0 saves nothing; any other code passes the
                                // returned portions on to savedatas.
                                if (portionParser.getFetchPortionsByStaffResult().getResponseCode() == 0) {
                                } else {
                                    savedatas(portionParser.getFetchPortionsByStaffResult().getPortionsClass());
                                }
                            } else {
                                if (progressBar.getVisibility() == View.VISIBLE)
                                    progressBar.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            // Parsing or save errors are only logged, and the spinner is still
                            // hidden so it cannot stay visible.
                            e.printStackTrace();
                            if (progressBar.getVisibility() == View.VISIBLE)
                                progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<PortionParser> call, Throwable t) {
                        if (progressBar.getVisibility() == View.VISIBLE)
                            progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Collects the trans ID of every listed portion so savedatas can skip rows it already has.
     */
    private List<String> getTransID() {
        List<String> listTransID = new ArrayList<>();

        for (PortionModel portionModel : mPortionList) {
            listTransID.add(portionModel.getTransId());
        }
        return listTransID;
    }

    /**
     * Does nothing once the list already holds totalCount rows. Otherwise it keeps only remote
     * rows whose trans ID is not listed, so a repeated page stores no duplicates.
     */
    private void savedatas(List<PortionsClas> r) {
        if (totalCount == mPortionList.size()) {
            return;
        }
        List<PortionsClas> listremote = new ArrayList<>();
        List<String> listTransID = getTransID();
        for (PortionsClas remote : r) {
            // compare remote and local response by transID
            if (!listTransID.contains(remote.getTransID())) {
                listremote.add(remote);
            }
        }
        // New rows are stored for the current user's trans ID before the list is rebuilt from the
        // database.
        PortionModel.savePortionsToDbPagging(listremote, UserDetailsModel.getUser().getTransID());
        // The list is replaced, not appended to, so it now holds the database's rows for the
        // current status rather than the pages received.
        mPortionList = getdatas();
        mPortionAdapter.setPortionList(mPortionList);
        showNoRecordsView();
    }


    /**
     * Maps status to a database query: "1", "0" and "2" select by that status, an empty status
     * gives today's portions, and "3" gives all portions.
     */
    private List<PortionModel> getdatas() {
        switch (status) {
            case "1":
                //fetching all Approved  Portions from DB
                return PortionModel.getPortionByStatus("1");
            case "0":
                //fetching all Pending  Portions from DB
                return PortionModel.getPortionByStatus("0");
            case "2":
                //fetching all Declined  Portions from DB
                return PortionModel.getPortionByStatus("2");

            case "":
                return PortionModel.getTodayPortions();

            case "3":
                //fetching all Portiones from DB
                return PortionModel.getOverAllPortions();

        }
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The screen title comes from the "Title" argument.
        setTitle(getArguments().getString("Title"));
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The position indexes the adapter's own list, which may be a search result, so the picked
        // row matches the one shown.
        PortionModel mSelectedPortionItem = mPortionAdapter.mPortionsList.get(i);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PORTIONITEM", mSelectedPortionItem);
        bundle.putString("Title", getArguments().getString("Title"));
        // The "PORTIONLIST" argument is passed on unchanged to the description screen, together
        // with the selected item and the title.
        bundle.putSerializable("PORTIONLIST", (ArrayList<?>) getArguments().getSerializable("PORTIONLIST"));
        PortionsDescriptionsFragment portionsDescriptionsFragment = new PortionsDescriptionsFragment();
        portionsDescriptionsFragment.setArguments(bundle);
        Analytics.event("[Portion] ClickedPortionInList").prop("listType", mScreenViewType).logEvent();
        ((DetailsActivity) mActivity).setNewFragment(portionsDescriptionsFragment, getString(R.string.title_portion_desc), true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        final MenuItem item = menu.findItem(R.id.action_search);
        final SearchView mSearchView = (SearchView) MenuItemCompat.getActionView(item);
        mSearchView.setQueryHint("Search by subject and date");
        mSearchView.setOnQueryTextListener(this);

        // Search is offered only when more than four rows are loaded at the time the menu is
        // built; for example, five rows show it and four hide it.
        if (mPortionList.size() > 4) {
            item.setVisible(true);
        } else {
            item.setVisible(false);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int i = item.getItemId();
            // The home button closes the hosting activity. Every other item returns false so other
            // handlers may take it.
            if (i == android.R.id.home) {
                getActivity().finish();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Case-insensitive substring match on the title or the displayed date. A null title or date
     * simply fails its half of the test.
     */
    private List<PortionModel> filter(List<PortionModel> models, String query) {
        query = query.toLowerCase();

        final List<PortionModel> filteredModelList = new ArrayList<>();
        filteredModelList.clear();
        for (PortionModel model : models) {

            // An empty query matches every model whose title or formatted date is non-null, since
            // any string contains "".
            if ((model.getPortionTitle() != null && model.getPortionTitle().toLowerCase().contains(query))
                    || (MethodUtils.displayDateFormat(model.getPortionsDate()) != null
                    && MethodUtils.displayDateFormat(model.getPortionsDate()).toLowerCase().contains(query))) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default behaviour; filtering happens
        // as the text changes.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        // Each keystroke filters the full mPortionList, not the previous result, so deleting
        // characters widens the shown list again.
        final List<PortionModel> filteredModelList = filter(   mPortionList, newText);
        mPortionAdapter.setPortionList(filteredModelList);
        return false;
    }
}
