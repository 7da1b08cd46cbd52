/*
 * Shows InboxPortionModel entries as rows with a title, a date, the creator's name and an
 * attachment marker, and hands the tapped entry to a NotificationClickManager.
 * setPortionListAdapter copies a new list into the adapter's own list and redraws every row.
 * Binding and click handling both read that list by position, and rows reuse the
 * base_receycler_singleitem layout of the other inbox adapters.
 */
package com.cylelin.stafftrackidon.adapter.Inbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.model.inbox.portions.InboxPortionModel;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.util.ArrayList;
import java.util.List;

public class InboxPortionAdapter extends RecyclerView.Adapter<InboxPortionAdapter.NotificationHolder> {

    private Context context;
    private NotificationClickManager clickManager;
    /**
     * Created in the constructor and only refilled, never replaced, so it is never null.
     */
    private List<InboxPortionModel> notificationList;

    public InboxPortionAdapter(Context con, NotificationClickManager clickManager) {
        this.context = con;
        this.clickManager = clickManager;
        notificationList = new ArrayList<>();
    }

    public void setPortionListAdapter(List<InboxPortionModel> list) {
        // A null list is ignored and the current rows remain; an empty list clears them.
        if (list == null) return;
        notificationList.clear();
        notificationList.addAll(list);
        // Full refresh, because no per-item changes are tracked.
        notifyDataSetChanged();
    }

    @Override
    public NotificationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_receycler_singleitem, parent, false);
        return new NotificationHolder(view);
    }

    @Override
    public void onBindViewHolder(NotificationHolder holder, int position) {
        InboxPortionModel model = notificationList.get(position);
        holder.mTitleTV.setText(model.getPortionsTitle());
        holder.mDateTV.setText(MethodUtils.displayDateFormat(model.getPortionsDate()));
        holder.mNameTV.setText("Created by: " + model.getCreatedBy());
        int attachentVisibility = model.isAttachment() ? View.VISIBLE : View.GONE;
        // Set on every bind so a recycled holder does not keep the previous entry's attachment
        // icon; GONE removes the icon's space entirely.
        holder.mAttachmentIV.setVisibility(attachentVisibility);
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    public interface NotificationClickManager {
        void onNotificationClick(InboxPortionModel model);
    }

    /**
     * Inner class, so onClick can reach clickManager and notificationList.
     */
    class NotificationHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView mTitleTV;
        public TextView mDateTV;
        public TextView mNameTV;
        public ImageView mAttachmentIV;
        public ImageView mPriorityIV;

        public NotificationHolder(View itemView) {
            super(itemView);
            mTitleTV = (TextView) itemView.findViewById(R.id.item_comm_list_title);
            mDateTV = (TextView) itemView.findViewById(R.id.item_comm_list_date);
            mNameTV = (TextView) itemView.findViewById(R.id.item_comm_list_name);
            mAttachmentIV = (ImageView) itemView.findViewById(R.id.item_attachment_img);
            mPriorityIV = (ImageView) itemView.findViewById(R.id.item_priority_img);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int adapterPosition = getAdapterPosition();
            // getAdapterPosition gives NO_POSITION (-1) while the row is being removed or an
            // update is pending layout; such taps are ignored instead of reading index -1.
            if (adapterPosition < 0) return;
            // With no click manager, taps do nothing.
            if (clickManager != null)
                clickManager.onNotificationClick(notificationList.get(adapterPosition));
        }
    }
}
