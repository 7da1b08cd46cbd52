/*
 * Shows InboxEventModel entries as rows with a title, a date or date range, an attachment marker
 * and the creator's name, and hands the tapped event to a NotificationClickManager.
 * setEventListAdapter replaces the whole list by copying the given entries into the adapter's own
 * list and redrawing every row. Binding and click handling both look entries up in that list by
 * position. Rows use the same base_receycler_singleitem layout as the notification and portion
 * adapters.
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
import com.cylelin.stafftrackidon.model.inbox.events.InboxEventModel;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.util.ArrayList;
import java.util.List;

public class InboxEventAdapter extends RecyclerView.Adapter<InboxEventAdapter.NotificationHolder> {

    private Context context;
    private NotificationClickManager clickManager;
    /**
     * Created in the constructor and only ever refilled, never replaced, so it is never null.
     */
    private List<InboxEventModel> mEventList;

    public InboxEventAdapter(Context con, NotificationClickManager clickManager) {
        this.context = con;
        this.clickManager = clickManager;
        mEventList = new ArrayList<>();
    }

    public void setEventListAdapter(List<InboxEventModel> list) {
        // A null list is ignored and the current rows remain; an empty list clears them.
        if (list == null) return;
        mEventList.clear();
        mEventList.addAll(list);
        // Full refresh, because the new list may differ in size and order and no per-item changes
        // are tracked.
        notifyDataSetChanged();
    }

    @Override
    public NotificationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_receycler_singleitem, parent, false);
        return new NotificationHolder(view);
    }

    @Override
    public void onBindViewHolder(NotificationHolder holder, int position) {
        InboxEventModel model = mEventList.get(position);
        holder.mTitleTV.setText(model.getEventTitle());
        String fromDate = MethodUtils.displayDateYearFormat(model.getFromDate());
        String toDate = MethodUtils.displayDateFormat(model.getToDate());
        //if from date & to date same then show only one date.
        String dateString = (!fromDate.equals(toDate)) ? fromDate + " - " + toDate : fromDate;
        holder.mDateTV.setText(dateString);
        // GONE rather than INVISIBLE, so a row without an attachment keeps no blank space for the
        // icon; it is set on every bind because a recycled holder may still hold the previous
        // event's state.
        int attachentVisibility = model.isAttachment() ? View.VISIBLE : View.GONE;
        holder.mAttachmentIV.setVisibility(attachentVisibility);
        holder.mNameTV.setText("Created by: " + model.getCreatedBy());
    }

    @Override
    public int getItemCount() {
        return mEventList.size();
    }

    public interface NotificationClickManager {
        void onEventClick(InboxEventModel model);
    }

    /**
     * Inner rather than static, so onClick can read the adapter's clickManager and mEventList
     * directly.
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
            // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or a data
            // change is not yet laid out; such taps are dropped instead of indexing the list with
            // -1.
            if (adapterPosition < 0) return;
            // With no click manager, taps do nothing.
            if (clickManager != null)
                clickManager.onEventClick(mEventList.get(adapterPosition));
        }
    }
}
