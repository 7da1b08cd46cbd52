/*
 * Supplies the row layout, row count and click routing shared by the health list adapters.
 * onCreateViewHolder inflates one health row and builds a ViewHolder that looks up all its views
 * once. Subclasses fill those views in their own onBindViewHolder. A click on a row goes from the
 * holder back to its adapter, which forwards it to the listener set through
 * setOnItemClickListener, if any.
 */
package com.cylelin.stafftrackidon.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;

import java.util.List;

public class BaseHealthRecyclerAdapter<T> extends RecyclerView.Adapter<BaseHealthRecyclerAdapter.ViewHolder> {
    Context context;
    /**
     * Holds the caller's list by reference, so getItemCount reads its current size. Subclasses
     * index the same object.
     */
    private List<Object> mRecyclerData;
    public AdapterView.OnItemClickListener itemclick;

    public BaseHealthRecyclerAdapter(Context context, List<Object> list) {
        this.context = context;
        this.mRecyclerData = list;
    }

    @Override
    public void onBindViewHolder(BaseHealthRecyclerAdapter.ViewHolder viewHolder, int i) {
    }

    @Override
    public BaseHealthRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout parameters are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_base_receycler_healthinfo, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public int getItemCount() {
        return mRecyclerData.size();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemclick) {
        this.itemclick = itemclick;
    }

    /**
     * Clicks made before a listener is set are dropped. Setting null stops delivery.
     */
    private void onItemHolderClick(BaseHealthRecyclerAdapter.ViewHolder holder) {

        if (itemclick != null) {
            // The AdapterView argument is passed as null, so listeners must not use it. The
            // position can be RecyclerView.NO_POSITION while the row is being removed, and the id
            // is RecyclerView.NO_ID unless stable ids are in use.
            itemclick.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }


    /**
     * Static, so it keeps no hidden link to an adapter; the adapter reference is passed in and
     * stored so onClick can route back to it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView mTitleTV, mDateTV, mNameTV;
        public BaseHealthRecyclerAdapter adapter;
        public TextView mHeight, mHeihtText, mweight, mweightText;
        public LinearLayout mHeightWeight;

        /**
         * All views are found once here so binding does not search the row again. A view whose id
         * is missing from the inflated layout is left null.
         */
        public ViewHolder(View itemView, BaseHealthRecyclerAdapter mAdapter) {
            super(itemView);
            adapter = mAdapter;
            mTitleTV = (TextView) itemView.findViewById(R.id.titleanddate);
            mDateTV = (TextView) itemView.findViewById(R.id.createdanddate);
            mNameTV = (TextView) itemView.findViewById(R.id.nameofcreater);
            mHeightWeight = (LinearLayout) itemView.findViewById(R.id.heightandweight);
            mHeight = (TextView) itemView.findViewById(R.id.height_head);
            mHeihtText = (TextView) itemView.findViewById(R.id.height_sub);
            mweight = (TextView) itemView.findViewById(R.id.weight_head);
            mweightText = (TextView) itemView.findViewById(R.id.weight_sub);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            adapter.onItemHolderClick(this);
        }
    }
}
