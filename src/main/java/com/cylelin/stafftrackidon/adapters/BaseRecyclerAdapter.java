/*
 * Base for list adapters that show a single-item row with a title, date, name, attachment and
 * priority images, and a leave status area. onCreateViewHolder inflates that row and its
 * ViewHolder finds every view once. Subclasses fill those views in their own onBindViewHolder.
 * setList swaps the contents of the held list and redraws, and row clicks travel from the holder
 * to the adapter and on to the listener set by setOnItemClickListener.
 */
package com.cylelin.stafftrackidon.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;

import java.util.List;

public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {
    Context context;
    /**
     * Held by reference and changed in place by setList, so the caller's list object changes too.
     */
    private List<Object> mRecyclerData;
    public AdapterView.OnItemClickListener itemclick;

    public BaseRecyclerAdapter(Context context, List<Object> list) {
        this.context = context;
        this.mRecyclerData = list;
    }

    /**
     * Replaces the rows in place: with [a, b] held, setList([c]) leaves [c] and a count of 1. A
     * null argument is ignored and the rows stay as they are.
     */
    public void setList(List<Object> list) {
        if (list == null)
            return;
        // The held list must allow clear and addAll; a fixed-size or unmodifiable list would throw
        // here.
        mRecyclerData.clear();
        mRecyclerData.addAll(list);
        // Tells RecyclerView that every row may have changed, so all visible rows are bound again.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_receycler_singleitem, parent, false);
        return new ViewHolder(view, this);
    }

    @Override
    public int getItemCount() {
        return mRecyclerData.size();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemclick) {
        this.itemclick = itemclick;
    }

    private void onItemHolderClick(ViewHolder holder) {

        if (itemclick != null) {
            // The AdapterView argument is null, so listeners must rely only on the view, position
            // and id. The position may be RecyclerView.NO_POSITION during removal, and the id is
            // RecyclerView.NO_ID without stable ids.
            itemclick.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }


    /**
     * Static holder that keeps its adapter explicitly, so a row click can call back into that
     * adapter's click routing.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView mTitleTV, mDateTV, mNameTV, mLeaveStatus, mStatusTitle;
        public BaseRecyclerAdapter adapter;
        public ImageView mAttachmentIV, mPriorityIV;
        public LinearLayout mLeaveStatusLayout;

        /**
         * Every view is looked up once per row here. Any id absent from the inflated layout leaves
         * that field null.
         */
        public ViewHolder(View itemView, BaseRecyclerAdapter mAdapter) {
            super(itemView);
            adapter = mAdapter;
            mTitleTV = (TextView) itemView.findViewById(R.id.item_comm_list_title);
            mDateTV = (TextView) itemView.findViewById(R.id.item_comm_list_date);
            mNameTV = (TextView) itemView.findViewById(R.id.item_comm_list_name);
            mAttachmentIV = (ImageView) itemView.findViewById(R.id.item_attachment_img);
            mPriorityIV = (ImageView) itemView.findViewById(R.id.item_priority_img);
            mLeaveStatusLayout = (LinearLayout) itemView.findViewById(R.id.leave_status_layout);
            mStatusTitle = (TextView) itemView.findViewById(R.id.status_title);
            mLeaveStatus = (TextView) itemView.findViewById(R.id.leave_status);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            adapter.onItemHolderClick(this);
        }
    }
}
