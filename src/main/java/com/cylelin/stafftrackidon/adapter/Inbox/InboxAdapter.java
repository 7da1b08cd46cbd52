/*
 * Shows a list of InboxListItem entries as rows, each with a text label and an icon, and passes
 * row taps to a single AdapterView.OnItemClickListener. Each ViewHolder registers itself as its
 * row's click listener and routes the tap back through the adapter, which forwards it only if a
 * listener has been set.
 */
package com.cylelin.stafftrackidon.adapter.Inbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.pojo.InboxListItem;

import java.util.List;

public class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.ViewHolder> {

    /**
     * Optional receiver of row taps; while it is null, taps are ignored.
     */
    public AdapterView.OnItemClickListener mFragmentCommunicationOnItemClickListener;
    Context mContext;
    /**
     * The caller's list is stored as passed, so later changes to it are read directly; this class
     * never calls a notify method when that list changes.
     */
    private List<InboxListItem> mNotItemData;

    public InboxAdapter(Context mContext, List<InboxListItem> mNotItemData) {
        this.mContext = mContext;
        this.mNotItemData = mNotItemData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the row's layout params be applied.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_coomunicationinbox, parent, false);
        // The holder keeps this adapter so its click handler can reach onItemHolderClick.
        ViewHolder vh = new ViewHolder(v, this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        InboxListItem notItem = mNotItemData.get(position);
        holder.mTextMenuName.setText(notItem.mMenuName);
        // mMenuIcon must be a drawable resource id.
        holder.mImageMenuIcon.setImageResource(notItem.mMenuIcon);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mFragmentCommunicationOnItemClickListener = listener;
    }

    private void onItemHolderClick(ViewHolder itemHolder) {

        if (mFragmentCommunicationOnItemClickListener != null) {
            // The AdapterView argument is null because no AdapterView exists here; the id is
            // RecyclerView's NO_ID because this adapter does not override getItemId.
            mFragmentCommunicationOnItemClickListener.onItemClick(null, itemHolder.itemView, itemHolder.getAdapterPosition(), itemHolder.getItemId());
        }
    }

    @Override
    public int getItemCount() {
        return mNotItemData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public TextView mTextMenuName;
        public ImageView mImageMenuIcon;
        InboxAdapter adapter;

        public ViewHolder(View itemView, InboxAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
            // Registering once is enough, since a recycled holder keeps its listener across
            // rebinds.
            itemView.setOnClickListener(this);
            mTextMenuName = (TextView) itemView.findViewById(R.id.inbox_text);
            mImageMenuIcon = (ImageView) itemView.findViewById(R.id.inbox_image);
        }

        @Override
        public void onClick(View v) {
            // The adapter reads the holder's position at click time, not the position it was bound
            // at.
            adapter.onItemHolderClick(ViewHolder.this);
        }
    }
}
