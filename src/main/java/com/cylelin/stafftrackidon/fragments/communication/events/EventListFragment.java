/*
 * Shows a searchable, paged list of events for one staff member, filled first from stored events
 * and then from a remote service. onCreate reads the arguments, creates the adapter and loads the
 * stored rows chosen by the screen type; if none are found and a network is present, it asks the
 * server. Server pages are de-duplicated against the shown rows and saved through EventsModel. The
 * list is then reloaded from storage by status, so mEventList is replaced rather than appended to.
 * Scrolling requests more pages while the list size differs from the total count in the arguments,
 * and the search box filters the in-memory list without touching storage.
 */
package com.cylelin.stafftrackidon.fragments.communication.events;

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

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.adapter.communication.EventListAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.helper.infinitescroll.EndlessRecyclerOnScrollListener;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.communication.events.EventsModel;
import com.cylelin.stafftrackidon.network.NetworkHelper;
import com.cylelin.stafftrackidon.parser.communication.events.EventsListBasePraser;
import com.cylelin.stafftrackidon.parser.communication.events.EventsMClas;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventListFragment extends BaseFragment implements EventListAdapter.EventManager, SearchView.OnQueryTextListener {

    private EventListAdapter mEventsAdapter;
    /**
     * Rows currently backing the adapter; filled in onCreate, replaced after each saved server
     * page, and read by search, paging and the menu.
     */
    protected List<EventsModel> mEventList = new ArrayList<>();

    /**
     * Status code sent to the server and used by getdatas for reloads; when empty, the server is
     * sent "3" and the reload returns today's events.
     */
    private String status = "";

    private LinearLayoutManager linearLayoutManager;
    /**
     * Expected number of events, taken from the arguments; paging only requests more while the
     * list size differs from it.
     */
    private int totalCount = 0;
    private ProgressBar progressBar;
    private LinearLayout layoutNoRecords;
    private String mScreenViewType;
    private RecyclerView mEventRecylerView;
    private SearchView searchView;


    public EventListFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setHasOptionsMenu(true);
            mEventsAdapter = new EventListAdapter(mActivity, this);
            totalCount = getArguments().getInt("EVENT_TOTAL_COUNT");
            if (getArguments() != null)
                status = getArguments().getString("KEY_VIEW_STATUS");

            if (getArguments() != null)
                mScreenViewType = getArguments().getString("listType");

            // An absent or empty list type becomes "", which getEvent handles the same way as
            // "CreatedToday".
            getEvent(!TextUtils.isEmpty(mScreenViewType) ? mScreenViewType : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View convertView = inflater.inflate(R.layout.assignment_list, container, false);
        return convertView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEventRecylerView = view.findViewById(R.id.common_recyclerview);
        mEventRecylerView.setAdapter(mEventsAdapter);
        progressBar = view.findViewById(R.id.progress_bar_common);
        layoutNoRecords = view.findViewById(R.id.norecord_layout);
        Analytics.event("[Events] ClickedViewEvent").prop("ViewType", mScreenViewType).logEvent();
        Analytics.event("[Events] List Screen").logScreen();
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mEventRecylerView.setLayoutManager(linearLayoutManager);
        // The list was already filled in onCreate, so this picks the no-records panel or the list
        // straight away.
        showNoRecordsView();
        // When more rows are wanted, the scroll helper calls onLoadMore. With a network it shows
        // the spinner and fetches the next page unless the list size already equals totalCount;
        // offline it only hides a visible spinner.
        mEventRecylerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                Log.e(TAG, " - " + currentPage);
                if (NetworkHelper.isNetworkAvailable(getActivity())) {
                    if (mEventList.size() != totalCount) {
                        progressBar.setVisibility(View.VISIBLE);
                        getEventsList();
                    }
                } else {
                    if (progressBar.getVisibility() == View.VISIBLE) {
                        progressBar.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    /**
     * A null or empty list, which getdatas returns for an unknown status, shows the no-records
     * panel and hides the list.
     */
    private void showNoRecordsView() {
        if (mEventList != null && mEventList.size() > 0) {
            layoutNoRecords.setVisibility(View.GONE);
            mEventRecylerView.setVisibility(View.VISIBLE);
        } else {
            layoutNoRecords.setVisibility(View.VISIBLE);
            mEventRecylerView.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the next page: skipcount is the number of rows held and takecount is that number
     * plus ten, so with 20 rows the request carries skip 20 and take 30. The callback hides the
     * spinner on every path and passes rows to saveDatas only when the result code is not 0.
     */
    private void getEventsList() {
        HashMap<String, String> fieldMap = new HashMap<>();
        fieldMap.put("guidStaffTransID", UserDetailsModel.getUser().getTransID());
        fieldMap.put("intEventTypeID", "26");
        fieldMap.put("skipcount", mEventList.size() + "");
        fieldMap.put("takecount", mEventList.size() + 10 + "");
        fieldMap.put("status", status.equals("") ? "3" : status + "");
        TrackidonStaffApplication.getInstance().getDynamicService().getEventsList(fieldMap).enqueue(new Callback<EventsListBasePraser>() {
            @Override
            public void onResponse(Call<EventsListBasePraser> call, Response<EventsListBasePraser> response) {
                if (response.isSuccessful()) {
                    try {
                        EventsListBasePraser listBasePraser = response.body();
                        if (progressBar.getVisibility() == View.VISIBLE) {
                            progressBar.setVisibility(View.GONE);
                        }

                        // A result code of 0 ends the call with the list unchanged.
                        if (listBasePraser.FetchEventsMDetailsSelectByStaffTransIDResult.getResponseCode() == 0) {
                            return;
                        }
                        saveDatas(listBasePraser.FetchEventsMDetailsSelectByStaffTransIDResult.getEventsMClass());

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (progressBar.getVisibility() == View.VISIBLE) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }

                } else {
                    if (progressBar.getVisibility() == View.VISIBLE) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<EventsListBasePraser> call, Throwable t) {
                if (progressBar.getVisibility() == View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Collects the transaction IDs of the shown rows for the duplicate check in saveDatas.
     */
    private List<String> getTransID() {
        List<String> modelList = new ArrayList<>();
        for (EventsModel mModel : mEventList) {
            modelList.add(mModel.getTransID());
        }
        return modelList;
    }

    /**
     * Keeps only incoming rows whose transaction ID is not already shown and saves them. It then
     * reloads the whole list from storage for the current status and refreshes the adapter, the
     * empty view and the options menu.
     */
    private void saveDatas(List<EventsMClas> typeAssignments) {
        List<EventsMClas> mClas = new ArrayList<>();
        List<String> modelList = getTransID();
        for (EventsMClas mClass : typeAssignments) {
            if (!modelList.contains(mClass.getTransID())) {
                mClas.add(mClass);
            }
        }
        EventsModel.saveEventsPagination(mClas);
        mEventList = getdatas(status);
        mEventsAdapter.setAssignmentList(mEventList);
        showNoRecordsView();
        // Rebuilding the menu reruns onCreateOptionsMenu, so the search item's visibility follows
        // the new row count.
        if (getActivity() != null)
            getActivity().invalidateOptionsMenu();

    }

    /**
     * Loads the starting rows from storage by screen type, with a loading dialog shown around the
     * reads; a type not listed matches no case and leaves the list empty. An empty result triggers
     * a server request when a network is present; otherwise the rows go to the adapter.
     */
    private void getEvent(String type) {
        Dialog dialog = Utils.showLoadingDialog(mActivity);
        if (dialog != null)
            dialog.show();
        switch (type) {

            case "ViewAll":
                mEventList.addAll(EventsModel.getOverAllEvents());
                break;

            // Approved, Pending and Declined read stored rows with status "1", "0" and "2", the
            // same codes getdatas maps.
            case "Approved":
                mEventList.addAll(EventsModel.getEventsByStatus("1"));
                break;

            case "Pending":
                mEventList.addAll(EventsModel.getEventsByStatus("0"));
                break;

            case "Declined":
                mEventList.addAll(EventsModel.getEventsByStatus("2"));
                break;

            case "DueToday":
                mEventList.addAll(EventsModel.getDueDateList());
                break;

            case "CreatedToday":
                mEventList.addAll(EventsModel.getTodayDate());
                break;

            case "":
                mEventList.addAll(EventsModel.getTodayDate());
                break;

        }
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        if (mEventList.size() == 0) {
            if (NetworkHelper.isNetworkAvailable(getContext())) {
                getEventsList();
            }
        } else {
            mEventsAdapter.setAssignmentList(mEventList);
        }

    }

    /**
     * Maps the status code to a stored-row query: "" gives today's events, "3" gives all events,
     * and "1", "0" or "2" give rows with that status. Any other value returns null.
     */
    private List<EventsModel> getdatas(String status) {
        List<EventsModel> list = null;
        switch (status) {
            case "":
                list = EventsModel.getTodayDate();
                break;
            case "3":
                list = EventsModel.getOverAllEvents();
                break;
            case "1":
                list = EventsModel.getEventsByStatus("1");
                break;
            case "0":
                list = EventsModel.getEventsByStatus("0");
                break;
            case "2":
                list = EventsModel.getEventsByStatus("2");
                break;
            default:
                break;
        }
        return list;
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

        // The search item is shown only when at least four events are listed.
        if (mEventList.size() >= 4) {
            searchMenuItem.setVisible(true);
        } else {
            searchMenuItem.setVisible(false);
        }

        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setOnQueryTextListener(this);
        searchView.setIconifiedByDefault(true);

        // Swap the search field's cursor drawable through reflection
        final AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
        try {
            // Reflection sets TextView's private mCursorDrawableRes field on the search field; if
            // the field is missing or cannot be set, the exception is printed and the default
            // cursor stays.
            Field cursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            cursorDrawableRes.setAccessible(true);
            cursorDrawableRes.set(searchTextView, R.drawable.cursor_drawable);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting and typing both replace the adapter's rows with the filtered list while
        // mEventList is left as is, so clearing the query restores every row. Returning false
        // keeps the SearchView's default handling.
        List<EventsModel> filteredModelList = filter(query);
        mEventsAdapter.setAssignmentList(filteredModelList);
        searchView.clearFocus();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        List<EventsModel> filteredModelList = filter(newText);
        mEventsAdapter.setAssignmentList(filteredModelList);
        return false;
    }

    /**
     * A null query yields an empty list, and an empty query returns mEventList itself rather than
     * a copy. Any other query keeps rows whose title, formatted from-date or formatted to-date
     * contains it, ignoring case; for example, "mar" matches the title "Sports March".
     */
    public List<EventsModel> filter(String queryText) {
        List<EventsModel> mModels = new ArrayList<>();
        if (queryText != null) {
            if (queryText.equals("")) {
                mModels = mEventList;
            } else {
                String lowerQuery = queryText.toLowerCase();
                for (int i = 0, listCount = mEventList.size(); i < listCount; i++) {
                    EventsModel model = mEventList.get(i);

                    String formDate = MethodUtils.displayDateYearFormat(model.getFromDate());
                    String toDate = MethodUtils.displayDateFormat(model.getToDate());

                    // && binds tighter than ||, so each null check guards only its own contains
                    // test.
                    if (model.getEventTitle() != null && model.getEventTitle().toLowerCase().contains(lowerQuery) ||
                            formDate != null && formDate.toLowerCase().contains(lowerQuery) ||
                            toDate != null && toDate.toLowerCase().contains(lowerQuery)) {
                        mModels.add(mEventList.get(i));
                    }
                }

            }


        }
        return mModels;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();
            // Only the home button is handled here; any other item returns false so that other
            // handlers can process it.
            if (id == android.R.id.home) {
                setCommunicationBackNavigation(10, true);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void getAssignedClick(EventsModel model) {
        Bundle bundle = new Bundle();
        bundle.putString("Title", getArguments().getString("Title"));
        bundle.putSerializable("EVENTITEM", model);
        bundle.putSerializable("EVENTLIST", (ArrayList<EventsModel>) getArguments().getSerializable("EVENTLIST"));
        EventsDescriptionFragment fragment = new EventsDescriptionFragment();
        fragment.setArguments(bundle);
        ((DetailsActivity) mActivity).setNewFragment(fragment, getString(R.string.title_events_desc), true);

    }

}
