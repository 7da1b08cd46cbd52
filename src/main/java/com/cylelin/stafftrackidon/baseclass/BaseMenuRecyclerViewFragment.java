/*
 * Base fragment that shows a vertical menu list, with a school header above it. A subclass first
 * calls the overloaded onCreate with its menu items and type, which creates the adapter.
 * onViewCreated then sets up the RecyclerView and header views, and onActivityCreated wires the
 * click listener, attaches the adapter and loads push counts. Tapping the school header leaves for
 * the school list screen. Menu item clicks go to onItemClick, which subclasses override.
 */
package com.cylelin.stafftrackidon.baseclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.activities.SchooListActivity;
import com.cylelin.stafftrackidon.adapter.MenuListAdapter;
import com.cylelin.stafftrackidon.entity.MenuItem;
import com.cylelin.stafftrackidon.model.PushCountModel;
import com.cylelin.stafftrackidon.model.SchoolListModels;
import com.cylelin.stafftrackidon.pojo.DividerDecor;

import java.util.ArrayList;

public class BaseMenuRecyclerViewFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    protected RecyclerView mMenuRecyclerView;
    protected MenuListAdapter mMenuListAdapter;
    PushCountModel mPushCountModel;
    private ArrayList<PushCountModel> mpushcount = new ArrayList<>();

    protected TextView mSchoolText;
    protected ImageView mSchoolImage;
    protected RelativeLayout mSchoolLayout;

    /**
     * This is an overload, not the lifecycle callback; the subclass must call it, or
     * mMenuListAdapter stays null and onActivityCreated fails.
     */
    public void onCreate(Bundle savedInstanceState, ArrayList<MenuItem> menuItems,int type) {
        super.onCreate(savedInstanceState);
        mMenuListAdapter = new MenuListAdapter(getActivity(), menuItems,type);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_common_recyclerview, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMenuRecyclerView = (RecyclerView) view.findViewById(R.id.menu_recyclerview);
        mMenuRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMenuRecyclerView.setHasFixedSize(true);
        mMenuRecyclerView.addItemDecoration(new DividerDecor(getActivity(), DividerItemDecoration.VERTICAL));

        // A fresh model whose transaction ID is later used to query push counts.
        mPushCountModel = new PushCountModel();
        mSchoolText = (TextView) view.findViewById(R.id.txt_school_name);
        mSchoolImage = (ImageView) view.findViewById(R.id.imv_school_item);

        mSchoolLayout = (RelativeLayout) view.findViewById(R.id.school_layout);
        mSchoolLayout.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the RecyclerView already exists when the adapter is
        // attached.
        mMenuListAdapter.setOnItemClickListener(this);
        mMenuRecyclerView.setAdapter(mMenuListAdapter);
        getPushcountFromDB(true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //Do override at child level
    }

    /**
     * Replaces the cached push counts with those PushCountModel returns for the current model's
     * transaction ID; clearing first keeps repeated calls from adding duplicates.
     */
    private void getPushcountFromDB( boolean flag) {
        mpushcount.clear();
        mpushcount.addAll(PushCountModel.getPushcount(mPushCountModel.getTransID()));

    }

    @Override
    public void onClick(View view) {
        // Disables the school list state, opens SchooListActivity and finishes the host activity,
        // so back navigation does not return to this screen.
        SchoolListModels.disableSchoolList();
        startActivity(new Intent(mActivity, SchooListActivity.class));
        mActivity.finish();
    }
}
