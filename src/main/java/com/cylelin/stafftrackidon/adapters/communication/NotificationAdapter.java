/*
 * Binds notification models into BaseRecyclerAdapter's shared row holder. It fills in the title,
 * formatted date, attachment icon, approval text and a priority icon. The same list object is
 * passed to the superclass through a raw cast and kept here, so both read the same items.
 */
package com.cylelin.stafftrackidon.adapters.communication;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.adapters.BaseRecyclerAdapter;
import com.cylelin.stafftrackidon.model.communication.notification.NotificationModel;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.util.List;

public class NotificationAdapter extends BaseRecyclerAdapter {

    public List<NotificationModel> mNotificationList;

    public NotificationAdapter(Context context, List<NotificationModel> notificationModels) {
        super(context, (List) notificationModels);
        this.mNotificationList = notificationModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NotificationModel notificationModel = mNotificationList.get(position);
        holder.mTitleTV.setText(notificationModel.getNotificationTitle());
        holder.mDateTV.setText(MethodUtils.displayDateYearFormat(notificationModel.getNotificationDate()));
        // GONE removes the icon's space from the layout, not just its drawing.
        int visibility = (notificationModel.isAttachment()) ? View.VISIBLE : View.GONE;
        holder.mAttachmentIV.setVisibility(visibility);
        String name = "Pending";
        // Status 1 shows "Approved by <name>", 2 shows "Declined by <name>", and any other value
        // shows Pending.
        if (notificationModel.getApprovedStatus() == 1) {
            name = "Approved by " + notificationModel.getApprovedByName();
        } else if (notificationModel.getApprovedStatus() == 2) {
            name = "Declined by " + notificationModel.getApprovedByName();
        } else {
            name = "Pending";
        }
        holder.mNameTV.setText(name);
        int resID =  R.drawable.ic_notification_high;
        // Priority 1 and any value outside 1 to 3 show the high icon, 2 shows low, and 3 shows
        // medium.
        if(notificationModel.getPriority() == 1){
            resID = R.drawable.ic_notification_high;
        }else if(notificationModel.getPriority() == 2){
            resID = R.drawable.ic_notification_low;
        }else if(notificationModel.getPriority() == 3){
            resID = R.drawable.ic_notification_medium;
        }
        // Visibility is set again on every bind because holders are recycled between rows.
        holder.mPriorityIV.setVisibility(View.VISIBLE);
        holder.mPriorityIV.setImageResource(resID);
    }
}
