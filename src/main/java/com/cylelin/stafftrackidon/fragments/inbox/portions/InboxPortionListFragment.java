/*
 * Lists the staff member's inbox portions in pages, with the list always rebuilt from local
 * storage rather than from the network response. onCreate asks for a first page of 40 behind a
 * loading dialog. Scrolling to the end asks for further pages of 30, using the current row count
 * as the skip count, until that count reaches the total saved in preferences. Each successful page
 * is saved through InboxPortionModel and then reloaded with getPortionFromDB. A search view
 * filters the in-memory rows, and paging pauses while its text is non-empty. Tapping a row opens
 * InboxPortionDescriptionFragment inside InboxActivity.
 */
package com.cylelin.stafftrackidon.fragments.inbox.portions;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.InboxActivity;
import com.cylelin.stafftrackidon.adapter.Inbox.InboxPortionAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.helper.infinitescroll.EndlessRecyclerOnScrollListener;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.inbox.portions.InboxPortionModel;
import com.cylelin.stafftrackidon.network.NetworkHelper;
import com.cylelin.stafftrackidon.parser.inboxportion.InboxPortionResponseParser;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.lang.reflect.Field;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxPortionListFragment extends BaseFragment implements InboxPortionAdapter.NotificationClickManager, SearchView.OnQueryTextListener {

    /**
     * Total row count from the last successful response; it is also written to preferences, where
     * onLoadMore reads it back.
     */
    private int dataCount;
    private LinearLayout mNoRecordLayout;
    private RecyclerView mInboxPortionRecylerView;
    /**
     * Every row read from storage; the adapter receives either this list or a filtered list built
     * from it.
     */
    protected List<InboxPortionModel> mInboxPortionList = new ArrayList<>();
    private InboxPortionAdapter mInboxPortionAdapter;
    /**
     * Last search text; while it is non-empty, onLoadMore requests no further pages.
     */
    private String valueCount = "";
    private LinearLayoutManager linearLayoutManager;
    /**
     * Modal loading dialog, shown only around the first-page request.
     */
    private Dialog dialog;
    private ProgressBar progressBar;
    private SearchView searchView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setHasOptionsMenu(true);
            dialog = Utils.showLoadingDialog(mActivity);
            // The first page is requested before any view exists, so the dialog covers the wait
            // and the rows appear only once the response is saved and reloaded.
            getPaginatioForPortion(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.assignment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mInboxPortionRecylerView = (RecyclerView) view.findViewById(R.id.common_recyclerview);
        mInboxPortionRecylerView.setAdapter(mInboxPortionAdapter);
        mNoRecordLayout = (LinearLayout) view.findViewById(R.id.norecord_layout);

        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar_common);
        Analytics.event("[Inbox Portions]PortionInbox Opened").logEvent();
        Analytics.event("[Inbox]InboxPortion Screen").logScreen();


        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mInboxPortionRecylerView.setLayoutManager(linearLayoutManager);
        mInboxPortionRecylerView.setHasFixedSize(true);
        // The adapter takes this fragment as its click manager, so row taps arrive in
        // onNotificationClick.
        mInboxPortionAdapter = new InboxPortionAdapter(mActivity, this);
        mInboxPortionRecylerView.setAdapter(mInboxPortionAdapter);


        // Fires when the user scrolls near the end; current_page is only logged, while the row
        // count drives the next request.
        mInboxPortionRecylerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                Log.e(TAG, " - " + current_page);

                if (NetworkHelper.isNetworkAvailable(getActivity())) {

                    // Loads more only while fewer rows are held than the stored total and no
                    // search is active; for example, 70 rows of 100 gives a request with skip 70
                    // and take 30.
                    if (mInboxPortionList.size() != preferences.getInt(R.integer.pref_total_count_inbox_portion)
                            && valueCount.length() == 0) {
                        progressBar.setVisibility(View.VISIBLE);
                        getPaginatioForPortion(false);
                    }
                } else {
                    // With no network, the toast appears only if the spinner was showing, so
                    // repeated scroll events do not repeat it.
                    if (progressBar.getVisibility() == View.VISIBLE) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(getContext(), "No internet connection...", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * isFirstTime selects a page size of 40 and the modal dialog; later calls take 30 and rely on
     * the inline progress bar shown by onLoadMore.
     */
    private void getPaginatioForPortion(final boolean isFirstTime) {

        if (isFirstTime && dialog != null) dialog.show();

        int currentCount = mInboxPortionList.size();

        HashMap<String, String> params = new HashMap<>();
        params.put("guidStaffTransID", UserDetailsModel.getUser().getTransID());
        // Skip equals the rows already held; after a first page of 40, the next request skips 40
        // and takes 30.
        params.put("skipcount", String.valueOf(currentCount));
        if (isFirstTime) params.put("takecount", "40");
        else params.put("takecount", "30");

        TrackidonStaffApplication.getInstance().getDynamicService()
                .getInboxPortionPagination(params).enqueue(new Callback<InboxPortionResponseParser>() {

            @Override
            public void onResponse(Call<InboxPortionResponseParser> call, Response<InboxPortionResponseParser> response) {
                // Only the first-page call showed the dialog, so only that call dismisses it here.
                if (isFirstTime && dialog != null) dialog.dismiss();

                if (response.isSuccessful()) {
                    InboxPortionResponseParser mResponse = response.body();

                    // A response code of 0 is treated as a server-side failure: its message is
                    // shown and the current rows stay as they are.
                    if (mResponse.getFetchInboxPortionsPagingByStaffIDResult().getResponseCode() == 0) {
                        Utils.showSnackBar(mActivity.findViewById(android.R.id.content),
                                mResponse.getFetchInboxPortionsPagingByStaffIDResult().getResponseMessage());
                        hideLoading();
                        return;
                    }

                    dataCount = mResponse.getFetchInboxPortionsPagingByStaffIDResult().getTotalCount();
                    // Stored so onLoadMore can tell when every page has arrived.
                    preferences.putInt(R.integer.pref_total_count_inbox_portion, dataCount);
                    // The rows are saved along with the first-page flag, and the visible list is
                    // then rebuilt from storage, so the display always matches what was saved.
                    InboxPortionModel.saveInboxPortionsList(mResponse.getFetchInboxPortionsPagingByStaffIDResult().getPortionsClass(), isFirstTime);
                    getPortionFromDB();

                } else {
                    // An unsuccessful HTTP status only clears the spinner, leaving the rows
                    // unchanged.
                    hideLoading();
                }
            }

            @Override
            public void onFailure(Call<InboxPortionResponseParser> call, Throwable t) {

                // Dismissed on any failure, whether or not this call showed the dialog.
                if (dialog != null) dialog.dismiss();

                // A connection failure falls back to the stored rows; any other error shows a
                // toast instead.
                if (t instanceof ConnectException) {
                    getPortionFromDB();
                } else {
                    hideLoading();
                    Toast.makeText(mActivity, "Unable to load data...", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Replaces the whole in-memory list with the stored rows, passes it to the adapter, and shows
     * either the list or the no-record layout.
     */
    private void getPortionFromDB() {

        mInboxPortionList.clear();
        mInboxPortionList.addAll(InboxPortionModel.getOverAllPortions());
        mInboxPortionAdapter.setPortionListAdapter(mInboxPortionList);

        if (mInboxPortionList.size() == 0) {
            setGone(mInboxPortionRecylerView);
            setVisible(mNoRecordLayout);
        } else {
            setGone(mNoRecordLayout);
            setVisible(mInboxPortionRecylerView);
        }
        hideLoading();
    }

    /**
     * Hides the inline spinner only if it is visible; it is called on every path that ends a
     * request.
     */
    private void hideLoading() {
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            setTitle(getString(R.string.title_inbox_portion_log));
            // Shows the stored rows at once, before the first network response arrives.
            getPortionFromDB();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        getActivity().getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.action_search);


        // The search item is visible only if at least 4 rows are held when the menu is built.
        if (mInboxPortionList.size() >= 4) {

            item.setVisible(true);

        } else {
            item.setVisible(false);

        }

        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

        searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setOnQueryTextListener(this);
        searchView.setIconifiedByDefault(true);

        AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
        try {
            // Uses reflection to set TextView's private cursor drawable field; if this fails, the
            // exception is printed and the default cursor remains.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, R.drawable.cursor_drawable); // custom cursor drawable for the search field
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Saving the query pauses paging; returning false lets the SearchView also run its default
        // submit handling.
        valueCount = query;
        mInboxPortionAdapter.setPortionListAdapter(filter(query));
        searchView.clearFocus();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters on every keystroke; clearing the text gives an empty valueCount, which
        // re-enables paging.
        valueCount = newText;
        mInboxPortionAdapter.setPortionListAdapter(filter(newText));
        return false;
    }

    /**
     * A null query gives an empty list, and an empty query gives mInboxPortionList itself rather
     * than a copy. Any other query keeps the rows whose title, creator or formatted date contains
     * it, ignoring case; for example, "math" matches the title "Maths Week 2".
     */
    public List<InboxPortionModel> filter(String query) {

        List<InboxPortionModel> filteredList = new ArrayList<>();
        if (query != null) {

            if (query.equals("")) {
                filteredList = mInboxPortionList;
            } else {
                int count = mInboxPortionList.size();
                for (int i = 0; i < count; i++) {
                    InboxPortionModel comm = mInboxPortionList.get(i);

                    if (comm.getPortionsTitle().toLowerCase().contains(query.toLowerCase())
                            || comm.getCreatedBy().toLowerCase().contains(query.toLowerCase()) ||
                            MethodUtils.displayDateFormat(comm.getPortionsDate()).toLowerCase().contains(query.toLowerCase())) {
                        filteredList.add(comm);
                    }

                }
            }

        }
        return filteredList;


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        try {
            // Only the home (up) button is handled, and it acts like Back; every other item
            // returns false.
            if (item.getItemId() == android.R.id.home) {
                getActivity().onBackPressed();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    @Override
    public void onNotificationClick(InboxPortionModel inboxPortionModel) {
        Bundle bundle = new Bundle();
        // The tapped row is passed whole, as a Serializable under the key "INBOXPORTIONITEM", for
        // the description screen to read.
        bundle.putSerializable("INBOXPORTIONITEM", inboxPortionModel);
        InboxPortionDescriptionFragment mInboxPortionDescription = new InboxPortionDescriptionFragment();
        mInboxPortionDescription.setArguments(bundle);
        ((InboxActivity) mActivity).setNewFragment(mInboxPortionDescription,
                getString(R.string.title_portion_desc), true);

        Analytics.event("[Inbox Portions]ClickedPortionInboxInList").logEvent();

    }


}
