/*
 * Shows the LeaveItem list passed in under "LEAVELIST" and opens a description screen for a tapped
 * item. onCreate builds the adapter and fills mLeaveList from the arguments. onCreateView attaches
 * the adapter to the RecyclerView and registers this fragment for item clicks. onItemClick passes
 * the item, the title and the full list to LeaveRequestDescriptionFragment inside DetailsActivity.
 */
package com.cylelin.stafftrackidon.fragments.communication.leaverequest;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.adapter.communication.LeaveAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.entity.LeaveItem;

import java.util.ArrayList;

public class LeaveRequestListFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    protected ArrayList<LeaveItem> mLeaveList = new ArrayList<>();
    private LeaveAdapter mLeaveAdapter;
    private RecyclerView mLeaveRecylerView;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        try {
            // The adapter is built before addAll. Both run in onCreate, before onCreateView
            // attaches the adapter to the RecyclerView.
            mLeaveAdapter = new LeaveAdapter(mActivity, mLeaveList);

            // A missing argument Bundle or LEAVELIST entry throws here. The catch then leaves the
            // list empty and also skips setHasOptionsMenu below.
            mLeaveList.addAll((ArrayList<LeaveItem>) getArguments().getSerializable("LEAVELIST"));
            setHasOptionsMenu(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.assignment_list, container, false);
        mLeaveRecylerView = (RecyclerView) mView.findViewById(R.id.common_recyclerview);
        mLeaveRecylerView.setAdapter(mLeaveAdapter);
        setUpRecylerView(mLeaveRecylerView);
        mLeaveAdapter.setOnItemClickListener(this);
        return mView;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped item is read from the adapter's own list at the clicked position.
        LeaveItem leave = mLeaveAdapter.mLeaveList.get(position);
        Bundle mBundle = new Bundle();
        mBundle.putString("Title", getArguments().getString("Title"));
        mBundle.putSerializable("LEAVEITEM", leave);
        // The full list is forwarded along with the single item, so the description screen
        // receives the same list this screen showed.
        mBundle.putSerializable("LEAVELIST", (ArrayList<LeaveItem>) getArguments().getSerializable("LEAVELIST"));
        // The cast requires this fragment to be hosted by DetailsActivity. That is the activity
        // LeaveRequestFragment's onClick starts with these lists.
        LeaveRequestDescriptionFragment descriptionFragment = new LeaveRequestDescriptionFragment();
        descriptionFragment.setArguments(mBundle);
        ((DetailsActivity) mActivity).setNewFragment(descriptionFragment, getString(R.string.title_leave_desc), true);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The title uses the "Title" key that LeaveRequestFragment puts into the extras.
        setTitle(getArguments().getString("Title"));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        try {
            // The home item is consumed by returning true. Other items, or an exception, fall
            // through to false so the host can handle them.
            if (item.getItemId() == android.R.id.home) {
                setCommunicationBackNavigation(42, true);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
