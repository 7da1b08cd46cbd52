/*
 * Shows a list of health entries for one student, each row pairing a name with an icon resource
 * taken from a HealthParticularStudentHomeListItem. Taps do not act on their own. Each view holder
 * forwards the click to the adapter, which passes it to the OnItemClickListener set through
 * setOnItemClickListener, if one is set. The list and fragment come from the constructor, and the
 * list is read directly without copying.
 */
package com.cylelin.stafftrackidon.adapter.healthmodule;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.HealthInformationSingleStudentHome;
import com.cylelin.stafftrackidon.pojo.health.HealthParticularStudentHomeListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * purpose: to show the health infomation particular studenthome for health info
 */
public class HealthParticularStudentHomeAdapter extends RecyclerView.Adapter<HealthParticularStudentHomeAdapter.HealthHomeViewHolder> {

    public AdapterView.OnItemClickListener mFragmentTemparatureOnItemClickListener;
    HealthInformationSingleStudentHome mfragment;
    private int mApprovalType;
    private List<HealthParticularStudentHomeListItem> mStudentList = new ArrayList<>();
    private Context context;

    public HealthParticularStudentHomeAdapter(Context context, List<HealthParticularStudentHomeListItem> students, HealthInformationSingleStudentHome fragment) {
        this.context = context;
        // The caller's list is used as is, so changes to it appear once the caller notifies the
        // adapter.
        mStudentList = students;
        this.mfragment = fragment;
    }

    //purpose: to create the view holder for a health info item
    @Override
    public HealthHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_healthinformation_particularstudent_home, null);
        return new HealthHomeViewHolder(view, this);
    }

    //purpose: to show the health infomaton details
    @Override
    public void onBindViewHolder(final HealthHomeViewHolder holder, int position) {
        final HealthParticularStudentHomeListItem healthInfo = mStudentList.get(position);
        // Any exception while setting the name or icon is printed and swallowed, so one bad item
        // does not stop binding. That row then keeps whatever its recycled views showed before.
        try {
            holder.mHealthName.setText(healthInfo.mHealthName);
            holder.mIcon.setImageResource(healthInfo.mhealthIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Replaces any earlier listener; passing null turns tap reporting off.
     */
    public void setOnItemClickListener(final AdapterView.OnItemClickListener itemClickListener) {
        this.mFragmentTemparatureOnItemClickListener = itemClickListener;
    }

    private void onItemHolderClick(HealthParticularStudentHomeAdapter.HealthHomeViewHolder itemHolder) {
        if (mFragmentTemparatureOnItemClickListener != null) {
            // The listener gets a null AdapterView, the tapped row view, its adapter position
            // (which can be -1 if the row is no longer bound) and the item id. The id is the
            // RecyclerView default, since this adapter does not override getItemId.
            mFragmentTemparatureOnItemClickListener.onItemClick(null, itemHolder.itemView, itemHolder.getAdapterPosition(), itemHolder.getItemId());
        }
    }

    @Override
    public int getItemCount() {
        return mStudentList.size();
    }

    //Inner Class for assigning all the values
    public class HealthHomeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView mHealthName;
        HealthParticularStudentHomeAdapter mAdapter;
        ImageView mIcon;
        View view;

        public HealthHomeViewHolder(View itemView, HealthParticularStudentHomeAdapter adapter) {
            super(itemView);
            // Each row view reports taps to this holder, which hands itself to the adapter so the
            // position is read at tap time rather than at creation.
            itemView.setOnClickListener(this);
            this.mAdapter = adapter;
            this.view = itemView;

            mHealthName = (TextView) itemView.findViewById(R.id.country_name);
            mIcon = (ImageView) itemView.findViewById(R.id.country_photo);

        }

        @Override
        public void onClick(View view) {
            mAdapter.onItemHolderClick(this);
        }
    }


}
