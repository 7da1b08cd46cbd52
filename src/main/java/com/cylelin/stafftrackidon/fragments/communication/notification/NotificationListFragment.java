/*
 * Shows a staff member's school notifications in a searchable, endlessly scrolling list, drawing
 * first on locally stored NotificationModel records and falling back to server paging. onCreate
 * reads the arguments and fills mNotificationList from the store according to the list type. If
 * that leaves it empty and the device is online, getNotificationPagination requests a page, and
 * saveDatas stores the new items, re-reads the store and refreshes the adapter. Reaching the end
 * of the list requests further pages until the list size matches the count given in the arguments.
 * Search filters mNotificationList in memory, and tapping an item opens a description screen.
 */
package com.cylelin.stafftrackidon.fragments.communication.notification;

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

import com.google.gson.Gson;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.adapters.communication.NotificationPaginationAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.helper.infinitescroll.EndlessRecyclerOnScrollListener;
import com.cylelin.stafftrackidon.interfaces.RetrofitInterface;
import com.cylelin.stafftrackidon.model.communication.notification.NotificationModel;
import com.cylelin.stafftrackidon.network.NetworkHelper;
import com.cylelin.stafftrackidon.parser.communication.notification.pagination.NotificationPaginationBaseParser;
import com.cylelin.stafftrackidon.parser.communication.notification.pagination.SchoolNotificationClassItem;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationListFragment extends BaseFragment implements NotificationPaginationAdapter.PaginationAdapterCallback, NotificationPaginationAdapter.NotificationClickManager, SearchView.OnQueryTextListener {

    private RecyclerView mNotificationRecylerView;
    private NotificationPaginationAdapter mPaginationAdapter;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayout layoutNoRecords;
    /**
     * Backing list shared by the adapter, search filtering, paging offsets and the duplicate check
     * in saveDatas; saveDatas replaces it with a fresh list read from the store.
     */
    protected List<NotificationModel> mNotificationList = new ArrayList<>();
    private ProgressBar progressBar;
    private SearchView searchView;
    private Double dataCount;
    /**
     * Status code sent to the server and used by getdatas to pick which stored records to reload;
     * empty means today's notifications locally and is sent as "3".
     */
    protected String status = "";
    /**
     * List type from the arguments that selects which stored records getNotification loads first.
     */
    private String mScreenViewType = "";
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int currentPage = 1;
    private String valueCount ="";
    /**
     * Target size from the "ASSIGNMENT_TOTAL_COUNT" argument; onLoadMore stops requesting pages
     * once mNotificationList reaches exactly this size.
     */
    private int totalCount = 0;
    private String studentTransId = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setHasOptionsMenu(true);
            // Arguments are read here, before any view exists, so the first local load and any
            // first network request start from onCreate; any exception is only printed and leaves
            // the fragment with whatever was set so far.
            status = getArguments().getString("KEY_VIEW_STATUS");
            dataCount = Double.valueOf(getArguments().getInt("TOTALNOTIFICATION_COUNT"));
            totalCount = getArguments().getInt("ASSIGNMENT_TOTAL_COUNT");
            studentTransId = getArguments().getString("StudentTransID");
            if (getArguments() != null)
                mScreenViewType = getArguments().getString("listType");
            // The fragment passes itself as both the retry callback and the click handler of the
            // adapter.
            mPaginationAdapter = new NotificationPaginationAdapter(mActivity, this, this);
            getNotification(!TextUtils.isEmpty(mScreenViewType) ? mScreenViewType : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.assignment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mNotificationRecylerView = (RecyclerView) view.findViewById(R.id.common_recyclerview);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar_common);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mNotificationRecylerView.setLayoutManager(linearLayoutManager);
        layoutNoRecords = (LinearLayout) view.findViewById(R.id.norecord_layout);
        // The adapter was created and possibly filled in onCreate, so the list can show stored
        // data as soon as it is attached.
        mNotificationRecylerView.setAdapter(mPaginationAdapter);
        Analytics.event("[Notification] ClickedViewNotification").prop("ViewType", mScreenViewType).logEvent();
        Analytics.event("[Notification] List Screen").logScreen();
        // Toggles between the empty-state layout and the list based on what onCreate loaded.
        showNoRecordsView();
        mNotificationRecylerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Loading is skipped entirely when offline, and a spinner left visible from an
                // earlier request is hidden.
                if (NetworkHelper.isNetworkAvailable(getContext())) {
                    // Equality is the stop condition: with totalCount 25 and 20 items loaded
                    // another page is fetched, while at 25 the spinner is hidden instead.
                    if(mNotificationList.size() != totalCount) {
                        progressBar.setVisibility(View.VISIBLE);
                        getNotificationPagination();
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                } else {
                    if(progressBar.getVisibility() == View.VISIBLE) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }

        });
    }

    private void showNoRecordsView() {
        if (mNotificationList != null && mNotificationList.size() > 0) {
            layoutNoRecords.setVisibility(View.GONE);
            mNotificationRecylerView.setVisibility(View.VISIBLE);
        } else {
            layoutNoRecords.setVisibility(View.VISIBLE);
            mNotificationRecylerView.setVisibility(View.GONE);
        }
    }

    private void getNotification(String listType){
        Dialog progressBarDialog = null;
        progressBarDialog = Utils.showLoadingDialog(mActivity);
        if(progressBarDialog!=null){
            progressBarDialog.show();
        }
            // "" and "CreatedToday" both load today's notifications; "Approved", "Pending" and
            // "Declined" map to status codes "1", "0" and "2"; any other value adds nothing, which
            // leads to the network fallback below.
            switch (listType) {
                case "":
                    mNotificationList.addAll(NotificationModel.getTodayDate());
                    break;
                case "ViewAll":
                    mNotificationList.addAll(NotificationModel.getOverAllNotification());
                    break;
                case "Approved":
                    mNotificationList.addAll(NotificationModel.getNotificationsByStatus("1"));
                    break;
                case "Pending":
                    mNotificationList.addAll(NotificationModel.getNotificationsByStatus("0"));
                    break;
                case "CreatedToday":
                    mNotificationList.addAll(NotificationModel.getTodayDate());
                    break;
                case "Declined":
                    mNotificationList.addAll(NotificationModel.getNotificationsByStatus("2"));
                    break;
            }
        // The local reads are synchronous, so the dialog is dismissed right after the switch,
        // before any network request starts.
        if (progressBarDialog != null && progressBarDialog.isShowing()) {
            progressBarDialog.dismiss();
        }
        // The server is only asked when nothing is stored locally; otherwise the stored records
        // are shown and later pages come from scrolling.
        if(mNotificationList.size() == 0) {
            if (NetworkHelper.isNetworkAvailable(getContext())) {
                getNotificationPagination();
            }
        } else {
            mPaginationAdapter.setNotificationList(mNotificationList);
        }
    }

    private void getNotificationPagination() {
        HashMap<String,String> params = new HashMap<>();
        params.put("guidStaffTransID",studentTransId);
        // Paging uses the current list size as the offset and that size plus ten as takecount, so
        // with 20 items loaded the request sends skipcount 20 and takecount 30.
        params.put("skipcount",mNotificationList.size() + "");
        params.put("takecount",(mNotificationList.size() + 10 ) + "");
        // An empty status is sent as "3", the same code getNotificationsFromDB treats as every
        // notification.
        params.put("status", status.equals("") ? "3" : (status + ""));

        RetrofitInterface retrofitInterface =
                TrackidonStaffApplication.getInstance().getDynamicService();
        Log.v("update",""+new Gson().toJson(params));
        retrofitInterface.fetchNotificationsByStaffPaging(params).enqueue(new Callback<NotificationPaginationBaseParser>() {
            @Override
            public void onResponse(Call<NotificationPaginationBaseParser> call, Response<NotificationPaginationBaseParser> response) {
                try {
                    // Each branch hides the spinner, because onLoadMore showed it before this
                    // request and nothing else hides it.
                    if (response.isSuccessful()) {
                        NotificationPaginationBaseParser parser = response.body();
                        if(progressBar.getVisibility() == View.VISIBLE) {
                            progressBar.setVisibility(View.GONE);
                        }
                        if (parser == null) return;
                        // A response code of 0 ends processing without saving, so the list and the
                        // empty-state view stay as they were.
                        if(parser.getFetchSchoolNotificationsPaggingByStaffResult().getResponseCode() == 0) return;
                        saveDatas(parser.getFetchSchoolNotificationsPaggingByStaffResult().getSchoolNotificationClass());

                    } else {
                        if(progressBar.getVisibility() == View.VISIBLE) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if(progressBar.getVisibility() == View.VISIBLE) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<NotificationPaginationBaseParser> call, Throwable t) {
                if(progressBar.getVisibility() == View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Drops items whose TransID is already in mNotificationList, so a page that overlaps the
     * loaded rows is not stored twice. It then saves the rest, reloads the list from the store by
     * status, and refreshes both the adapter and the empty-state view.
     */
    private void saveDatas(List<SchoolNotificationClassItem> notificationClassItems) {
        List<SchoolNotificationClassItem> values = new ArrayList<>();
        List<String> transId = getTransID();
        for(SchoolNotificationClassItem schoolNotificationClassItem : notificationClassItems){
            if(!transId.contains(schoolNotificationClassItem.getTransID())){
                values.add(schoolNotificationClassItem);
            }
        }
        NotificationModel.saveNotificationListPagination(values,false);
        // Reloading from the store instead of appending keeps the shown order and content the same
        // as the store's query; a status outside the five handled codes yields null here.
        mNotificationList = getdatas();
        mPaginationAdapter.setNotificationList(mNotificationList);
        showNoRecordsView();
    }

    private List<NotificationModel> getdatas(){
        switch (status){
            case "3":
                return NotificationModel.getOverAllNotification();

            case "":
                return NotificationModel.getTodayDate();

            case "0":
                return NotificationModel.getNotificationsByStatus("0");

            case "2":
                return NotificationModel.getNotificationsByStatus("2");

            case "1":
                return NotificationModel.getNotificationsByStatus("1");
        }
        return null;
    }

    /**
     * Collects the TransID of every loaded notification for the membership check in saveDatas;
     * each check scans this list.
     */
    private List<String> getTransID() {
        List<String> transId = new ArrayList<String>();
        for(NotificationModel notificationModel : mNotificationList){
            transId.add(notificationModel.getTransID());
        }
        return transId;
    }

    /**
     * Replaces the contents of mNotificationList in place, keeping the same list object: "3" loads
     * every stored notification, and any other status loads those with that status.
     */
    private void getNotificationsFromDB() {
        mNotificationList.clear();
        mNotificationList.addAll(status.equals("3")? NotificationModel.getOverAllNotification():NotificationModel.getNotificationsByStatus(status));
        mPaginationAdapter.setNotification(mNotificationList);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getArguments().getString("Title"));
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // The search action is offered only when at least four notifications are loaded when the
        // menu is built.
        if(mNotificationList.size() >= 4) {
            searchMenuItem.setVisible(true);
        } else {
            searchMenuItem.setVisible(false);
        }

        SearchManager searchManager = (SearchManager) (getActivity().getSystemService(Context.SEARCH_SERVICE));
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setOnQueryTextListener(this);
        searchView.setIconifiedByDefault(true);
        //Cursor color change
        AutoCompleteTextView search_src_text = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
        // Reflection sets a private TextView field to change the search field's cursor drawable;
        // if the field cannot be accessed, the exception is printed and the default cursor stays.
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(search_src_text, R.drawable.cursor_drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        valueCount = s;
        // Filtering runs on submit as well as on every change; clearing focus then hides the
        // keyboard, and returning false leaves the SearchView's default handling in place.
        mPaginationAdapter.setNotification(filter(s));
        searchView.clearFocus();
        return false;
    }
    @Override
    public boolean onQueryTextChange(String s) {
        valueCount = s;
        // Each keystroke re-filters the full mNotificationList, so deleting characters widens the
        // results again without any reload.
        mPaginationAdapter.setNotification(filter(s));
        return false;
    }
    /**
     * Matches the query against title, approver name and date, each lowercased first, as is the query. An empty
     * query returns mNotificationList itself, not a copy, and a null query returns an empty list.
     */
    public List<NotificationModel> filter(String text) {
        List<NotificationModel> temp = new ArrayList<>();
        valueCount = text;
        if(valueCount != null) {
            if (valueCount.equals("")) {
                temp = mNotificationList;
            } else {
                for (int i = 0; i < mNotificationList.size(); i++) {
                    NotificationModel name = mNotificationList.get(i);
                    if ((name.getNotificationTitle() != null && name.getNotificationTitle().toLowerCase().contains(valueCount.toLowerCase()))
                            || (name.getApprovedByName() != null && name.getApprovedByName().toLowerCase().contains(valueCount.toLowerCase()))
                            || (name.getNotificationDate() != null && name.getNotificationDate().toLowerCase().contains(valueCount.toLowerCase()))) {
                        temp.add(mNotificationList.get(i));
                    }
                }
            }
        }
        return temp;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // The home button is handled by the base class navigation and consumed; every other
            // item returns false so other handlers can process it.
            switch (item.getItemId()) {
                case android.R.id.home:
                    setCommunicationBackNavigation(13,true);
                    return true;
                default:

                    break;
            }
        } catch (Exception e) {e.printStackTrace();}
        return false;
    }

    /**
     * Empty, so a retry request from the adapter does nothing here.
     */
    @Override
    public void retryPageLoad() {

    }

    @Override
    public void onNotificationClick(NotificationModel model) {
        // The detail screen receives the tapped model plus the title and notification list taken
        // unchanged from this fragment's own arguments. The cast means this fragment must be
        // hosted in DetailsActivity.
        Bundle bundle = new Bundle();
        bundle.putSerializable("NOTIFICAIONITEM",model);
        bundle.putString("Title",getArguments().getString("Title"));
        bundle.putSerializable("NOTIFICAITONLIST",(ArrayList)getArguments().getSerializable("NOTIFICAITONLIST"));
        NotificationDescriptionFragment notificationDescFragment = new NotificationDescriptionFragment();
        notificationDescFragment.setArguments(bundle);
        ((DetailsActivity)mActivity).setNewFragment(notificationDescFragment,getString(R.string.title_notification_desc),true);
    }
}
