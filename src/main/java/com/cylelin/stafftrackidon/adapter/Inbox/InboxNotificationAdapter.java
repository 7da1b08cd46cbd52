/*
 * Shows InboxNotificationModel entries as rows with a title, a date, an attachment marker, the
 * creator's name and a priority icon, and hands the tapped notification to a
 * NotificationClickManager. setNotificationListAdapter copies a new list into the adapter's own
 * list and redraws every row. Binding and clicks both look entries up in that list by position.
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
import com.cylelin.stafftrackidon.model.inbox.notification.InboxNotificationModel;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.util.ArrayList;
import java.util.List;

public class InboxNotificationAdapter extends RecyclerView.Adapter<InboxNotificationAdapter.NotificationHolder> {

    /**
     * Built once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;
    private Context context;
    private NotificationClickManager clickManager;
    /**
     * Created in the constructor and only refilled, never replaced, so it is never null.
     */
    private List<InboxNotificationModel> notificationList;

    public InboxNotificationAdapter(Context con, NotificationClickManager clickManager) {
        this.context = con;
        this.clickManager = clickManager;
        inflater = LayoutInflater.from(con);
        notificationList = new ArrayList<>();
    }

    public void setNotificationListAdapter(List<InboxNotificationModel> list) {
        // A null list is ignored and the current rows remain; an empty list clears them.
        if (list == null) return;
        notificationList.clear();
        notificationList.addAll(list);
        // Full refresh, since the new list may differ in size and order from the old one.
        notifyDataSetChanged();
    }

    @Override
    public NotificationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.base_receycler_singleitem, parent, false);
        return new NotificationHolder(view);
    }

    @Override
    public void onBindViewHolder(NotificationHolder holder, int position) {
        InboxNotificationModel model = notificationList.get(position);
        holder.mTitleTV.setText(model.getNotificationTitle());
        holder.mDateTV.setText(MethodUtils.displayDateFormat(model.getNotificationDate()));
        // GONE leaves no blank space for the missing icon; it is set on every bind because
        // recycled holders may still show the previous item's state.
        int attachentVisibility = model.isAttachment() ? View.VISIBLE : View.GONE;
        holder.mAttachmentIV.setVisibility(attachentVisibility);
        holder.mNameTV.setText("Created by: " + model.getCreatedBy());

        // Low is the fallback, so priority 1 and any value outside 1 to 3, such as 0 or 4, both
        // show ic_notification_low; 2 gives medium and 3 gives high.
        int resourceId = R.drawable.ic_notification_low;
        if (model.getPriority() == 1) {
            resourceId = R.drawable.ic_notification_low;
        } else if (model.getPriority() == 2) {
            resourceId = R.drawable.ic_notification_medium;
        } else if (model.getPriority() == 3) {
            resourceId = R.drawable.ic_notification_high;
        }
        // Made visible on every bind, so each notification row shows a priority icon whatever the
        // layout's default visibility is.
        holder.mPriorityIV.setVisibility(View.VISIBLE);
        holder.mPriorityIV.setImageResource(resourceId);
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    public interface NotificationClickManager {
        void onNotificationClick(InboxNotificationModel model);
    }

    /**
     * Inner class, so onClick can reach the adapter's clickManager and notificationList.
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
            // NO_POSITION (-1) occurs while the row is being removed or a data change is pending
            // layout; such taps are dropped rather than indexing the list with -1.
            if (adapterPosition < 0) return;
            // With no click manager, taps do nothing.
            if (clickManager != null)
                clickManager.onNotificationClick(notificationList.get(adapterPosition));
        }
    }
}
