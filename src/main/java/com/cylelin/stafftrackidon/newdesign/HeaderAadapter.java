/*
 * Lists MenuItem rows, each with a name and an icon, and passes taps with the item and its
 * position to NavMenuClickManager. The list starts empty and is replaced by setDataList. Binding
 * and clicks both look up items by adapter position.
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

public class HeaderAadapter extends RecyclerView.Adapter<HeaderAadapter.MyHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<MenuItem> nevigationMenuItemList;
    private NavMenuClickManager clickManager;

    public HeaderAadapter(Context context, NavMenuClickManager clickManager) {
        this.context = context ;
        this.clickManager = clickManager;
        nevigationMenuItemList = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    public void setDataList(List<MenuItem> menuItemList){
        // Null leaves the current rows in place. Otherwise the items are copied into the adapter's
        // own list and a full rebind is requested.
        if(menuItemList == null){
            return;
        }
        this.nevigationMenuItemList.clear();
        this.nevigationMenuItemList.addAll(menuItemList);
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.layout_header, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.setData(nevigationMenuItemList.get(position),position);

    }

    @Override
    public int getItemCount() {
        return nevigationMenuItemList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private TextView ProfileName;
        private ImageView headerImage;
        public MyHolder(View itemView) {
            super(itemView);
            ProfileName =(TextView) itemView.findViewById(R.id.tv_name);
            headerImage =(ImageView) itemView.findViewById(R.id.img_icon);
            itemView.setOnClickListener(this);
        }

        /**
         * position is accepted but not read here.
         */
        public void setData(MenuItem menuItem,int position){
            ProfileName.setText(menuItem.getmName());
            headerImage.setImageResource(menuItem.getmIcon());
        }

        @Override
        public void onClick(View v) {
            if(clickManager == null){
                return;
            }
            int position = getAdapterPosition();
            // NO_POSITION (-1) means the row is being removed or is not yet laid out, so there is
            // no item to report.
            if (position < 0) {
                return;
            }
            clickManager.onMenuItemClickListener(nevigationMenuItemList.get(position),position);
        }
    }

    public interface NavMenuClickManager{
        void onMenuItemClickListener(MenuItem menuItem,int position);
    }
}
