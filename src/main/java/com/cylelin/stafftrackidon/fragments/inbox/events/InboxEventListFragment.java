/*
 * Shows the staff member's inbox events as a paged, searchable list. Each page is requested
 * through the app's dynamic service, using the number of rows already held as the skip count. The
 * page is saved to the local store by InboxEventModel, and then the whole stored list is reloaded
 * into mInboxEventList and the adapter. Scrolling near the end asks for another page until the
 * held count matches the server total kept in dataCount. The search menu filters mInboxEventList
 * in memory, and tapping a row opens InboxEventDescriptionFragment with that event.
 */
package com.cylelin.stafftrackidon.fragments.inbox.events;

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
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.adapter.Inbox.InboxEventAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.helper.infinitescroll.EndlessRecyclerOnScrollListener;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.inbox.events.InboxEventModel;
import com.cylelin.stafftrackidon.network.NetworkHelper;
import com.cylelin.stafftrackidon.parser.inboxevent.InboxEvetResponseParser;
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

/**
 * Handle the Inbox event list.
 */

public class InboxEventListFragment extends BaseFragment implements InboxEventAdapter.NotificationClickManager, SearchView.OnQueryTextListener {


    private RecyclerView mInboxEventRecylerView;
    private LinearLayout mNoRecordLayout;

    private InboxEventAdapter mInboxEventAdapter;
    private LinearLayoutManager linearLayoutManager;
    private ProgressBar progressBar;

    /**
     * Total event count from the last successful response, also saved to preferences. It is zero
     * until then and is compared with the list size to decide whether more pages remain.
     */
    private int dataCount;
    /**
     * Loading dialog built in onCreate. It is shown only for first-page requests and dismissed
     * when any response or failure arrives.
     */
    private Dialog dialog;


    private SearchView searchView;

    /**
     * Events on screen, rebuilt from the local store after each page. Its size is the skip count
     * for the next request and the source the search filter reads.
     */
    protected List<InboxEventModel> mInboxEventList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.assignment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mInboxEventRecylerView = (RecyclerView) view.findViewById(R.id.common_recyclerview);
        mInboxEventRecylerView.setAdapter(mInboxEventAdapter);

        mNoRecordLayout = (LinearLayout) view.findViewById(R.id.norecord_layout);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar_common);

        setUpRecylerView(mInboxEventRecylerView);

        Analytics.event("[Inbox Events]EventInbox Opened").logEvent();
        Analytics.event("[Inbox]InboxEvent Screen").logScreen();

        // The same layout manager is given to the endless-scroll listener, which uses it to judge
        // when the end of the list is near.
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mInboxEventRecylerView.setLayoutManager(linearLayoutManager);
        mInboxEventRecylerView.setHasFixedSize(true);

        mInboxEventAdapter = new InboxEventAdapter(mActivity, this);
        mInboxEventRecylerView.setAdapter(mInboxEventAdapter);
        // The page number passed to onLoadMore is only logged, because the request works out its
        // offset from the list size.
        mInboxEventRecylerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {

            @Override
            public void onLoadMore(int currentPage) {

                Log.e(TAG, " - " + currentPage);

                if (NetworkHelper.isNetworkAvailable(getActivity())) {
                    // Paging stops once the held count equals the server total. For example, with
                    // dataCount 75 and 70 rows held another page is requested, but at 75 nothing
                    // is.
                    if (mInboxEventList.size() != dataCount) {
                        progressBar.setVisibility(View.VISIBLE);
                        getPaginatioForEvent(false);
                    }
                } else {
                    // When offline, a spinner left visible is hidden and a toast is shown, so the
                    // notice appears only if a load was in progress.
                    if (progressBar.getVisibility() == View.VISIBLE) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(getContext(), "No internet connection...", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Requests the first page, with the 40-row take.
        getPaginatioForEvent(true);

    }

    /**
     * Fetches the next page, or just rebinds the list when every row the server reported is
     * already held. isFirstTime selects a 40-row take, the loading dialog and the first-page flag
     * passed to saveInboxEventsList, while later pages take 30 rows.
     */
    private void getPaginatioForEvent(final boolean isFirstTime) {

        // A dataCount of zero means no total is known yet, so in that state a request is always
        // sent.
        if (dataCount != 0 && dataCount == mInboxEventList.size()) {
            mInboxEventAdapter.setEventListAdapter(mInboxEventList);
        } else {
            if (isFirstTime && dialog != null) {
                dialog.show();
            }

            // The offset equals the rows already held. For example, after a 40-row first page the
            // next request skips 40 and takes 30, and the one after skips 70.
            int skipCount = mInboxEventList.size();

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("guidStaffTransID", UserDetailsModel.getUser().getTransID());
            hashMap.put("skipcount", String.valueOf(skipCount));
            if (isFirstTime) {
                hashMap.put("takecount", "40");
            } else {
                hashMap.put("takecount", "30");
            }

            TrackidonStaffApplication.getInstance().getDynamicService().getInboxEventPagination(hashMap).enqueue(new Callback<InboxEvetResponseParser>() {
                @Override
                public void onResponse(Call<InboxEvetResponseParser> call, Response<InboxEvetResponseParser> response) {
                    if (isFirstTime && dialog != null) {
                        dialog.dismiss();
                    }
                    if (response.isSuccessful()) {

                        InboxEvetResponseParser eventResponse = response.body();

                        // A response code of zero carries a message for the user and adds no rows,
                        // while any other code is treated as data.
                        if (eventResponse.getFetchInboxEventsPagingByStaffIDResult().getResponseCode() == 0) {
                            Utils.showSnackBar(mActivity.findViewById(android.R.id.content), eventResponse.getFetchInboxEventsPagingByStaffIDResult().getResponseMessage());
                            hideLoading();
                        } else {
                            dataCount = eventResponse.getFetchInboxEventsPagingByStaffIDResult().getTotalCount();

                            preferences.putInt(R.integer.pref_total_count_inbox_event, dataCount);

                            // The page is written to local storage before being read back, so the
                            // list on screen comes from the store rather than from the response
                            // body.
                            InboxEventModel.saveInboxEventsList(eventResponse.getFetchInboxEventsPagingByStaffIDResult().getEventsMClass(), isFirstTime);

                            getEventsFromDB();
                        }
                    } else {
                        hideLoading();
                    }
                }

                @Override
                public void onFailure(Call<InboxEvetResponseParser> call, Throwable t) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    // A ConnectException falls back to the events already stored locally, while
                    // other failures only hide the progress bar.
                    if (t instanceof ConnectException) {
                        getEventsFromDB();
                    } else {
                        hideLoading();
                    }
                }
            });
        }
    }

    /**
     * Replaces the in-memory list with every stored event and switches between the list and the
     * empty-state layout. It then rebuilds the options menu so that the search item's visibility
     * follows the new count.
     */
    private void getEventsFromDB() {
        mInboxEventList.clear();
        mInboxEventList.addAll(InboxEventModel.getOverAllEvents());
        mInboxEventAdapter.setEventListAdapter(mInboxEventList);

        if (mInboxEventList.size() == 0) {
            setGone(mInboxEventRecylerView);
            setVisible(mNoRecordLayout);
        } else {
            setVisible(mInboxEventRecylerView);
            setGone(mNoRecordLayout);
        }

        // getActivity is null once the fragment is detached, and a response can arrive after that.
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }

        hideLoading();
    }

    private void hideLoading() {
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            setTitle(getString(R.string.title_inbox_event_log));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setHasOptionsMenu(true);

            // The dialog must exist before the first request so that request can show it.
            dialog = Utils.showLoadingDialog(mActivity);

            getPaginatioForEvent(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.menu_search, menu);

        MenuItem item = menu.findItem(R.id.action_search);
        // Search is offered only when four or more events are loaded, so with three events the
        // item is hidden.
        if (mInboxEventList.size() >= 4) {
            item.setVisible(true);
        } else {
            item.setVisible(false);
        }
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) MenuItemCompat.getActionView(item);

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setOnQueryTextListener(this);
        searchView.setIconifiedByDefault(true);

        // Sets TextView's private cursor-resource field through reflection so the search box uses
        // the app's cursor drawable. Any failure, such as the field not existing, is printed and
        // the default cursor stays.
        AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, R.drawable.cursor_drawable); //Use the custom cursor drawable in the search field
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        mInboxEventAdapter.setEventListAdapter(filter(query));
        searchView.clearFocus();
        // Returning false leaves the SearchView to carry out its default submit handling after the
        // list is filtered.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        mInboxEventAdapter.setEventListAdapter(filter(newText));
        return false;
    }

    /**
     * Matches the query case-insensitively as a substring of the title, the creator or the
     * formatted start date. For example, "sports" matches the title "Annual Sports Day". A null
     * query yields an empty list, and an empty query returns mInboxEventList itself rather than a
     * copy.
     */
    public List<InboxEventModel> filter(String title) {

        List<InboxEventModel> filterList = new ArrayList<>();

        if (title != null) {
            if (title.equals("")) {
                filterList = mInboxEventList;
            } else {
                int key = mInboxEventList.size();
                for (int i = 0; i < key; i++) {

                    InboxEventModel inboxEvents = mInboxEventList.get(i);

                    if (inboxEvents.getEventTitle().toLowerCase().contains(title.toLowerCase()) || inboxEvents.getCreatedBy().toLowerCase().contains(title.toLowerCase()) || MethodUtils.displayDateYearFormat(inboxEvents.getFromDate()).toLowerCase().contains(title.toLowerCase())) {
                        filterList.add(inboxEvents);
                    }
                }
            }
        }
        return filterList;
    }

    /**
     * The toolbar home button goes back. Every other item returns false so that other handlers can
     * process it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                case android.R.id.home:
                    getActivity().onBackPressed();
                    return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Passes the chosen event and the list stored under INBOXEVENTLIST in this fragment's own
     * arguments. The host BaseActivity then swaps in the description fragment.
     */
    @Override
    public void onEventClick(InboxEventModel inboxEvents) {

        Bundle bundle = new Bundle();

        bundle.putSerializable("INBOXEVENTITEM", inboxEvents);

        bundle.putSerializable("INBOXEVENTLIST", (ArrayList)
                getArguments().getSerializable("INBOXEVENTLIST"));


        InboxEventDescriptionFragment descriptionFragment = new InboxEventDescriptionFragment();

        descriptionFragment.setArguments(bundle);

        ((BaseActivity) mActivity).setNewFragment(descriptionFragment, getString(R.string.title_notification_desc), true);

        Analytics.event("[Inbox Events]ClickedEventInboxInList").logEvent();

    }
}
