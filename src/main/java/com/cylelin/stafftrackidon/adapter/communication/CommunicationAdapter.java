/*
 * Shows a menu of communication entries, each a name with an icon, and forwards row taps to an
 * AdapterView.OnItemClickListener set by the caller. Each holder keeps a reference to its adapter
 * and sends its own clicks back to onItemHolderClick. That method calls the listener only when one
 * has been set.
 */
package com.cylelin.stafftrackidon.adapter.communication;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.pojo.CommunicationListItem;

import java.util.List;

public class CommunicationAdapter extends RecyclerView.Adapter<CommunicationAdapter.CommunicationViewHolder> {

    private List<CommunicationListItem> mCommunicationListItem;
    public AdapterView.OnItemClickListener mFragmentCommunicationOnItemClickListener;

    Context mContext;

    /**
     * The list is kept by reference, so later changes to it appear only after the adapter is
     * notified.
     */
    public CommunicationAdapter(Context context, List<CommunicationListItem> listItems) {
        this.mContext = context;
        this.mCommunicationListItem = listItems;
    }

    @Override
    public CommunicationAdapter.CommunicationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_communication, parent, false);
        return new CommunicationAdapter.CommunicationViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(CommunicationAdapter.CommunicationViewHolder viewHolder, int position) {
        CommunicationListItem mCommunication = mCommunicationListItem.get(position);
        viewHolder.mTextMenuName.setText(mCommunication.mMenuName);
        // mMenuIcon is used as a drawable resource id.
        viewHolder.mImageMenuIcon.setImageResource(mCommunication.mMenuIcon);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mFragmentCommunicationOnItemClickListener = listener;
    }

    /**
     * The listener gets null for the parent AdapterView, then the tapped row view, its adapter
     * position and the holder's item id. Without a listener, taps do nothing.
     */
    private void onItemHolderClick(CommunicationAdapter.CommunicationViewHolder itemHolder) {

        if (mFragmentCommunicationOnItemClickListener != null) {
            mFragmentCommunicationOnItemClickListener.onItemClick(null, itemHolder.itemView, itemHolder.getAdapterPosition(), itemHolder.getItemId());
        }
    }

    @Override
    public int getItemCount() {
        return mCommunicationListItem.size();
    }

    public static class CommunicationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView mTextMenuName;
        public ImageView mImageMenuIcon;
        CommunicationAdapter madapter;

        /**
         * The holder registers itself as the click listener for the whole row view, so any tap on
         * the row counts as a row tap.
         */
        public CommunicationViewHolder(View itemView, CommunicationAdapter adapter) {
            super(itemView);

            madapter = adapter;
            itemView.setOnClickListener(this);
            mTextMenuName = (TextView) itemView.findViewById(R.id.fragment_communication_list_singleitem_title);
            mImageMenuIcon = (ImageView) itemView.findViewById(R.id.fragment_communication_list_singleitem_icon);
        }


        @Override
        public void onClick(View view) {
            madapter.onItemHolderClick(this);
        }
    }
}
