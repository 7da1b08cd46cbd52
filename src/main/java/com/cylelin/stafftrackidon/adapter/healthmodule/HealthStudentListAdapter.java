/*
 * Lists student names in a RecyclerView from HealthStudentListItem entries and reports row taps to
 * an OnItemClickListener registered by the caller. Each view holder forwards its click to the
 * adapter, which builds the onItemClick call from the holder's current position. The list passed
 * in is kept by reference. sendUpdatedValues hands that same list back, so any changes made by the
 * caller or to the items are visible there.
 */
package com.cylelin.stafftrackidon.adapter.healthmodule;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.pojo.health.HealthStudentListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * purpose: to show the student name in recyclerview
 */
public class HealthStudentListAdapter extends RecyclerView.Adapter<HealthStudentListAdapter.HealthViewHolder> {

    public AdapterView.OnItemClickListener mFragmentTemparatureOnItemClickListener;
    BaseFragment mFragment;
    private int mApprovalType;
    private List<HealthStudentListItem> mStudentList = new ArrayList<>();
    private Context context;

    public HealthStudentListAdapter(Context context, List<HealthStudentListItem> students, Fragment fragment) {
        this.context = context;
        // Stored without copying, so the adapter and caller share one list.
        mStudentList = students;
        // The fragment must be a BaseFragment; any other Fragment type throws ClassCastException
        // here.
        mFragment = (BaseFragment) fragment;
    }

    //purpose: to create the view holder for a student item
    @Override
    public HealthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_studentlist, null);
        return new HealthViewHolder(view, this, mApprovalType);
    }

    //purpose: to show the particular student name
    @Override
    public void onBindViewHolder(HealthViewHolder holder, int position) {
        final HealthStudentListItem studentInfo = mStudentList.get(position);
        // Exceptions while setting the name are printed and swallowed, so binding carries on with
        // the row's previous text.
        try {
            holder.mStudentName.setText(studentInfo.studentName);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A later call replaces the earlier listener; null stops taps from being reported.
     */
    public void setOnItemClickListener(final AdapterView.OnItemClickListener itemClickListener) {
        this.mFragmentTemparatureOnItemClickListener = itemClickListener;
    }

    private void onItemHolderClick(final HealthViewHolder itemHolder) {
        if (mFragmentTemparatureOnItemClickListener != null) {
            // Position comes from getAdapterPosition at tap time and can be -1 when the row is no
            // longer bound, so the listener must check it before indexing. The parent argument is
            // always null.
            mFragmentTemparatureOnItemClickListener.onItemClick(null, itemHolder.itemView, itemHolder.getAdapterPosition(), itemHolder.getItemId());
        }
    }

    @Override
    public int getItemCount() {
        return mStudentList.size();
    }

    /**
     * Returns the list object given to the constructor, not a copy.
     */
    public List<HealthStudentListItem> sendUpdatedValues() {
        return mStudentList;
    }

    //Inner Class for assigning all the values
    public class HealthViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView mStudentName;
        HealthStudentListAdapter mAdapter;
        int mApprovalType;
        View view;

        public HealthViewHolder(View itemView, HealthStudentListAdapter adapter, int approvalType) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.mAdapter = adapter;
            this.view = itemView;
            this.mApprovalType = approvalType;

            mStudentName = (TextView) itemView.findViewById(R.id.health_studentName);

        }

        @Override
        public void onClick(View view) {
            mAdapter.onItemHolderClick(this);
        }
    }


}
