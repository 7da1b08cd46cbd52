/*
 * Shows a list of MenuItem entries in a RecyclerView, each row with a name, an icon and a badge
 * for its push count, and reports taps back through MenuClickListener. The adapter keeps its own
 * list, which setMenuItemList fills. Each bind and each click reads that list by adapter position.
 * The list starts empty, so no rows appear until setMenuItemList is called with items.
 */
package com.cylelin.stafftrackidon.newdesign;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.entity.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class CommunicationMenuAdapter extends RecyclerView.Adapter<CommunicationMenuAdapter.ViewHolder>{

    private Context context;
    private MenuClickListener clickListener; //interface
    /**
     * Adapter-owned list. setMenuItemList copies the caller's items into it, so later changes to
     * the caller's list do not show until it is set again.
     */
    private List<MenuItem> menuItemList;


    public CommunicationMenuAdapter(Context context, MenuClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.menuItemList = new ArrayList<MenuItem>(); //initialize
    }

    //Set menulist
    public void setMenuItemList(List<MenuItem> mList){
        // A null list is ignored and the current rows stay. An empty list clears all rows.
        if(mList == null){
            return;
        }
        menuItemList.clear(); //clear every previous list
        menuItemList.addAll(mList); //add the new list
        notifyDataSetChanged();  //notify change
    }

    @Override
    public CommunicationMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.item_layout,parent,false);
        return new CommunicationMenuAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommunicationMenuAdapter.ViewHolder holder, int position) {
        MenuItem menuItem = menuItemList.get(position); //get value as per position
        holder.Name.setText(menuItem.getmName().trim().toString());
        holder.imageView.setImageResource(menuItem.getmIcon());

        // A count of 0 hides the badge with INVISIBLE rather than GONE, so the badge keeps its
        // space in the row. For example, a count of 3 shows the text "3".
        if(menuItem.getmPushCount() == 0){  //setting push count(i.e 1,2,4,5,)
            holder.pushCount.setVisibility(View.INVISIBLE); //if count =0 then invisisble
        }else{
            holder.pushCount.setVisibility(View.VISIBLE);   //otherwise show the count
            holder.pushCount.setText(""+ menuItem.getmPushCount());
        }

    }

    @Override
    public int getItemCount() {
        return menuItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private TextView Name,pushCount;
        private ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            Name = (TextView) itemView.findViewById(R.id.tv_name);
            pushCount = (TextView) itemView.findViewById(R.id.push_count);
            imageView = (ImageView) itemView.findViewById(R.id.imageView2);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            int position = getAdapterPosition(); //Position
            // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or the
            // data has changed but is not laid out yet. In that case there is no item to report,
            // so the click is dropped.
            if (position < 0){
                return;
            }

            if(clickListener != null){
                clickListener.onMenuClicked(menuItemList.get(position));
            }
        }
    }

    public interface MenuClickListener{
        void onMenuClicked(MenuItem item);
    }
}
