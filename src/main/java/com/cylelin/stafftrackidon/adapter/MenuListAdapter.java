/*
 * Shows menu entries as rows, each with a name, an icon and a push-count badge. A tap anywhere on
 * a row goes from MenuViewHolder.onClick through onItemHolderClick to the
 * AdapterView.OnItemClickListener set with setOnItemClickListener. This lets a fragment handle
 * RecyclerView taps with the standard list-click listener type. The item list from the constructor
 * is used directly, and getItem reads from it.
 */
package com.cylelin.stafftrackidon.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.entity.MenuItem;

import java.util.List;

public class MenuListAdapter extends RecyclerView.Adapter<MenuListAdapter.MenuViewHolder> {

    private int menuType;
    private List<MenuItem> mCommunicationListItem;
    Context mContext;
    // Fragment Communication with RecyclerView Item Click Listener
    public AdapterView.OnItemClickListener mFragmentCommunicationOnItemClickListener;

    /**
     * The list is kept by reference, so a caller that changes it has to notify the adapter before
     * rows match it.
     */
    public MenuListAdapter(Context context, List<MenuItem> items, int itemType) {
        mContext = context;
        mCommunicationListItem = items;
        menuType = itemType;
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        //inflate your layout and pass it to view holder
        View view = layoutInflater.inflate(R.layout.fragment_communication_singleitem, parent, false);
        return new MenuViewHolder(view,this);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        MenuItem currentItem = mCommunicationListItem.get(position);
        holder.mTextMenuName.setText(currentItem.getmName());
        holder.mImageMenuIcon.setImageResource(currentItem.getmIcon());
        // A count of zero hides the badge with INVISIBLE, which keeps its space so the row layout
        // does not shift. Any other value, including a negative one, is shown as text; for
        // example, 3 shows "3".
        if (currentItem.getmPushCount() == 0) {
            holder.mTextCount.setVisibility(View.INVISIBLE);
        } else {
            holder.mTextCount.setVisibility(View.VISIBLE);
            holder.mTextCount.setText(String.valueOf(currentItem.getmPushCount()));
        }

    }

    @Override
    public int getItemCount() {
        return mCommunicationListItem.size();
    }

    /**
     * Replaces any earlier listener; passing null turns row taps off, because onItemHolderClick
     * checks for null.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        mFragmentCommunicationOnItemClickListener = onItemClickListener;
    }

    private void onItemHolderClick(MenuViewHolder holder) {
        if (mFragmentCommunicationOnItemClickListener != null) {
            // The AdapterView argument is null because no AdapterView exists here. The position
            // comes from getAdapterPosition and can be -1 for an unbound holder. getItemId is -1
            // unless the adapter has stable ids.
            mFragmentCommunicationOnItemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
        }
    }

    /**
     * A position outside the list, such as -1, throws IndexOutOfBoundsException.
     */
    public MenuItem getItem(int position) {
        return mCommunicationListItem.get(position);
    }

    /**
     * Being static, the holder reaches its adapter only through the reference passed to the
     * constructor.
     */
    public static class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView mTextMenuName,mTextCount;
        public ImageView mImageMenuIcon;


        MenuListAdapter madapter;
        public MenuViewHolder(View itemView, MenuListAdapter adapter) {
            super(itemView);
            madapter = adapter;
            itemView.setOnClickListener(this);
            mTextMenuName = (TextView) itemView.findViewById(R.id.txt_communication_name);
            mTextCount = (TextView) itemView.findViewById(R.id.txt_push_count);

            mImageMenuIcon = (ImageView) itemView.findViewById(R.id.imv_communication_item);

        }

        @Override
        public void onClick(View v) {
            madapter.onItemHolderClick(MenuViewHolder.this);
        }
    }

}
