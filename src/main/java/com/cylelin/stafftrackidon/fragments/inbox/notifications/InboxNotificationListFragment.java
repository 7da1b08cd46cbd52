/*
 * Shows a paged, searchable list of inbox notifications. When the network is up, pages come from
 * the remote service and are written to the local store. The whole stored list is then reloaded
 * into mInboxNotificationList and the adapter. Offline, only the store is read. Scrolling asks for
 * more pages until the list size reaches the server's total count, but not while search text is
 * present. Search filters the in-memory list, and tapping an entry opens its description screen.
 */
package com.cylelin.stafftrackidon.fragments.inbox.notifications;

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

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.adapter.Inbox.InboxNotificationAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.helper.infinitescroll.EndlessRecyclerOnScrollListener;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.inbox.notification.InboxNotificationModel;
import com.cylelin.stafftrackidon.network.NetworkHelper;
import com.cylelin.stafftrackidon.parser.inboxnotification.InboxNotificationResponseParser;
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

public class InboxNotificationListFragment extends BaseFragment implements InboxNotificationAdapter.NotificationClickManager, SearchView.OnQueryTextListener {
    /**
     * Single list shared by paging, the local-store reload and search filtering; its size also
     * serves as the skip count for the next page.
     */
    protected List<InboxNotificationModel> mInboxNotificationList = new ArrayList<>();
    private InboxNotificationAdapter mInboxNotificationAdapter;
    private LinearLayoutManager linearLayoutManager;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int TOTAL_PAGES;
    /**
     * dataCount is the server's total count, 0 until a successful response arrives; paging stops
     * once the list size equals it.
     */
    private int currentPage = 1, dataCount;
    private RecyclerView mInboxNotificationRecylerView;
    private LinearLayout mNoRecordLayout;
    private SearchView searchView;
    private ProgressBar progressBar;
    /**
     * The search menu item, null until the options menu is created; getNotificationsFromDB toggles
     * its visibility.
     */
    private MenuItem item;
    /**
     * Holds the current search text, not a count; while it is non-empty, first-page loading and
     * scroll paging are suppressed so server pages don't replace a filtered view.
     */
    private String valueCount = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.assignment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mNoRecordLayout = (LinearLayout) view.findViewById(R.id.norecord_layout);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar_common);
        Analytics.event("[Inbox Notification]NotificationInbox Opened").logEvent();
        Analytics.event("[Inbox]InboxNotification Screen").logScreen();
        mInboxNotificationRecylerView = (RecyclerView) view.findViewById(R.id.common_recyclerview);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mInboxNotificationRecylerView.setLayoutManager(linearLayoutManager);
        mInboxNotificationAdapter = new InboxNotificationAdapter(mActivity, this);
        mInboxNotificationRecylerView.setAdapter(mInboxNotificationAdapter);


        if (NetworkHelper.isNetworkAvailable(getContext())) {
            // Skips the network fetch when search text is still held from before the view was
            // recreated.
            if(valueCount.length() == 0)
            getPaginatioForNotification(true);
        } else {
            getNotificationsFromDB();
        }


        // Each scroll to the end asks for the next page, subject to the network, total-count and
        // search-text checks below.
        mInboxNotificationRecylerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                Log.e(TAG, " - " + current_page);

                if (NetworkHelper.isNetworkAvailable(getContext())) {
                    // Example: with dataCount 75 and 70 rows loaded, one more page is requested;
                    // at 75 rows nothing is fetched.
                    if (mInboxNotificationList.size() != dataCount)
                        if(!(valueCount.length() > 0)) {
                            progressBar.setVisibility(View.VISIBLE);
                            getPaginatioForNotification(false);
                        }
                } else {
                    // Offline, any visible spinner is hidden and no page is requested.
                    if (progressBar.getVisibility() == View.VISIBLE)
                        progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    private void getPaginatioForNotification(boolean isFirstTime) {
        // The dataCount != 0 check keeps an empty list before the first response from looking
        // complete, since 0 == 0.
        if (dataCount != 0 && dataCount == mInboxNotificationList.size()) {
            // Everything is already loaded, so only show the cached list.
            mInboxNotificationAdapter.setNotificationListAdapter(mInboxNotificationList);
        } else {
            // The dialog is created on every call but shown only for the first page; later pages
            // use the inline progress bar instead.
            Dialog dialog = Utils.showLoadingDialog(getContext());
            // The loading dialog is shown only for the first page
            if (isFirstTime)
                if (dialog != null)
                    dialog.show();
            // Skip is the number of rows already held. Example: the first page takes 40, the next
            // call skips 40 and takes 30, and the one after skips 70.
            int skipCount = mInboxNotificationList.size();
            HashMap<String, String> map = new HashMap<>();
            map.put("guidStaffTransID", UserDetailsModel.getUser().getTransID());
            map.put("skipcount", String.valueOf(skipCount));
            if (isFirstTime)
                map.put("takecount", "40");
            else
                map.put("takecount", "30");
            TrackidonStaffApplication.getInstance().getDynamicService().getInboxNotificationPagination(map)
                    .enqueue(new Callback<InboxNotificationResponseParser>() {
                        @Override
                        public void onResponse(Call<InboxNotificationResponseParser> call, Response<InboxNotificationResponseParser> response) {
                            if (response.isSuccessful()) {
                                InboxNotificationResponseParser inboxResponseParser = response.body();

                                // A response code of 0 is treated as an error: the server message
                                // is shown in a snackbar and nothing is saved.
                                if (inboxResponseParser.getFetchInboxNotificationsPaggingByStaffIDResult().getResponseCode() == 0) {
                                    Utils.showSnackBar(mActivity.findViewById(android.R.id.content), inboxResponseParser.getFetchInboxNotificationsPaggingByStaffIDResult().getResponseMessage());

                                    if (isFirstTime)
                                        if (dialog != null && dialog.isShowing())
                                            dialog.dismiss();

                                    hideLoading();
                                    return;
                                }

                                dataCount = inboxResponseParser.getFetchInboxNotificationsPaggingByStaffIDResult().getTotalCount();

                                // The page is stored first and then the full stored list is
                                // reloaded, so the display and the next skip count follow the
                                // store rather than appended rows.
                                InboxNotificationModel.saveInboxNotificationList(inboxResponseParser.getFetchInboxNotificationsPaggingByStaffIDResult().getSchoolNotificationClass(), isFirstTime);

                                getNotificationsFromDB();

                                if (isFirstTime)
                                    if (dialog != null && dialog.isShowing())
                                        dialog.dismiss();
                            } else {
                                // An unsuccessful HTTP status leaves the list unchanged and only
                                // clears the loading indicators.
                                if (dialog != null && dialog.isShowing())
                                    dialog.dismiss();
                                hideLoading();
                            }
                        }

                        @Override
                        public void onFailure(Call<InboxNotificationResponseParser> call, Throwable t) {
                            if (dialog != null)
                                dialog.dismiss();
                            hideLoading();

                            // Only a connection failure falls back to the locally stored list;
                            // other errors leave the current list as it is.
                            if (t instanceof ConnectException) {

                                getNotificationsFromDB();
                            }
                        }
                    });
        }
    }

    /**
     * Replaces the cached list with everything in the local store and hands it to the adapter. An
     * empty result hides the list and shows the no-record layout.
     */
    private void getNotificationsFromDB() {
        mInboxNotificationList.clear();
        mInboxNotificationList.addAll(InboxNotificationModel.getOverAllNotification());
        mInboxNotificationAdapter.setNotificationListAdapter(mInboxNotificationList);

        if (mInboxNotificationList.size() == 0) {
            setGone(mInboxNotificationRecylerView);
            setVisible(mNoRecordLayout);
        }

        // Search is offered only with at least 4 entries. Example: 3 rows hide it, 4 show it, and
        // nothing changes if the menu doesn't exist yet.
        if (item != null)
            if (mInboxNotificationList.size() >= 4)
                item.setVisible(true);
            else
                item.setVisible(false);

        hideLoading();
    }

    /**
     * Hides the inline paging spinner if it is showing; used on every completion and error path.
     */
    private void hideLoading() {
        if (progressBar.getVisibility() == View.VISIBLE)
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            setTitle(getString(R.string.title_inbox_notification_log));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates through the activity's inflater. The item is kept in the item field so later
        // reloads can show or hide it.
        getActivity().getMenuInflater().inflate(R.menu.menu_search, menu);
        final MenuItem menuItem = menu.findItem(R.id.action_search);
        item = menuItem;
        SearchManager searchManager =
                (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView =
                (SearchView) MenuItemCompat.getActionView(menuItem);
        // Links the SearchView to the activity's searchable configuration from the system
        // SearchManager.
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getActivity().getComponentName()));

        searchView.setOnQueryTextListener(this);
        searchView.setIconifiedByDefault(true);
        AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
        try {
            // Uses reflection on TextView's private cursor field to apply a custom cursor; if the
            // field can't be reached, the exception is printed and the default cursor stays.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, R.drawable.cursor_drawable); //Sets a custom cursor drawable on the search field
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Records the query so paging pauses while it is set, filters the list, and clears focus
        // to dismiss the keyboard. Returning false keeps SearchView's default handling.
        valueCount = query;
        mInboxNotificationAdapter.setNotificationListAdapter(filter(query));
        searchView.clearFocus();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters live on each keystroke; clearing the text restores the full list and lets paging
        // resume.
        valueCount = newText;
        mInboxNotificationAdapter.setNotificationListAdapter(filter(newText));
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // Home goes back through the activity and consumes the event; other items return false
            // so they can be handled elsewhere.
            if (item.getItemId() == android.R.id.home) {
                getActivity().onBackPressed();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns notifications whose title, creator or formatted date contains the query, ignoring
     * case. An empty query returns the backing list itself, not a copy. A null query returns an
     * empty list.
     */
    public List<InboxNotificationModel> filter(String query) {

        List<InboxNotificationModel> filterList = new ArrayList<>();

        if (query != null) {
            if (query.equals(""))
                filterList = mInboxNotificationList;
            else {

                int listSize = mInboxNotificationList.size();

                for (int i = 0; i < listSize; i++) {

                    InboxNotificationModel item = mInboxNotificationList.get(i);

                    // The else-if chain adds each item at most once even when several fields
                    // match. Example: the query "exam" matches the title "Mid Exam Schedule".
                    if (item.getNotificationTitle().toLowerCase().contains(query.toLowerCase()))
                        filterList.add(item);
                    else if (item.getCreatedBy().toLowerCase().contains(query.toLowerCase()))
                        filterList.add(item);
                    else if (MethodUtils.displayDateFormat(item.getNotificationDate()).toLowerCase().contains(query.toLowerCase()))
                        filterList.add(item);
                }
            }
        }

        return filterList;
    }

    @Override
    public void onNotificationClick(InboxNotificationModel ct) {
        Bundle b = new Bundle();
        b.putSerializable("INBOXNOTIFICAIONITEM", ct);
        InboxNotificationDescriptionFragment f = new InboxNotificationDescriptionFragment();
        f.setArguments(b);
        ((BaseActivity) mActivity).setNewFragment(f, getString(R.string.title_notification_desc), true);
        Analytics.event("[Inbox Notification]ClickedNotificationInboxInList").logEvent();
    }
}
