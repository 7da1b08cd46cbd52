/*
 * Shows events in a RecyclerView, one row per EventsModel. Each row shows the title, a from–to
 * date text, an attachment icon when the event has one, and an approval line. The adapter keeps
 * its own list, filled by setAssignmentList, which replaces the contents and redraws all rows.
 * Rows are built from base_receycler_singleitem. A tap on a row passes that row's EventsModel to
 * the EventManager given to the constructor, so the caller learns which event was picked.
 */
package com.cylelin.stafftrackidon.adapter.communication;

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
import com.cylelin.stafftrackidon.model.communication.events.EventsModel;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Used for Event List
 */
public class EventListAdapter extends RecyclerView.Adapter<EventListAdapter.ViewHolder> {

    public AdapterView.OnItemClickListener itemclick;
    /**
     * Owned by the adapter and never replaced. setAssignmentList copies into it, so later changes
     * to the caller's list do not reach the rows until that method is called again.
     */
    private List<EventsModel> mEventList;
    Context context;
    /**
     * May be null, in which case row taps are ignored.
     */
    public EventManager eventManager;

    /**
    Event Adapter Class
     */
    public EventListAdapter(Context context, EventManager eventManager) {
        this.context = context;
        mEventList = new ArrayList<>();
        this.eventManager = eventManager;
    }

    @Override
    public EventListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.base_receycler_singleitem, parent, false);
        return new ViewHolder(view, this);
    }

    /**
     * setAssignmentList function is Used for setting a Event Modal to Adapter
     */
    public void setAssignmentList(List<EventsModel> eventModels) {
        // A null list is ignored and the rows already shown stay as they are; an empty list clears
        // every row.
        if (eventModels == null)
            return;

        mEventList.clear();
        mEventList.addAll(eventModels);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EventsModel eventModel = mEventList.get(position);
        holder.mTitleTV.setText(eventModel.getEventTitle());

        String date_year_format = MethodUtils.displayDateYearFormat(eventModel.getFromDate());
        String date_format = MethodUtils.displayDateFormat(eventModel.getToDate());
        String date_range = "";

        // The start date uses the year format and the end date the other format, so the range
        // collapses to one date only when both strings come out identical.
        if (!date_year_format.equals(date_format)) {
            date_range = date_year_format + " - " + date_format;
        } else {
            date_range = date_year_format;
        }

        holder.mDateTV.setText(date_range);

        // Set both ways on every bind, because a recycled holder would otherwise keep the icon
        // state of an earlier row.
        int att_visibility = eventModel.isAttachment() ? View.VISIBLE : View.GONE;
        holder.mAttachmentIV.setVisibility(att_visibility);

        String title = "";
        // Status 1 reads "Approved by <name>", 2 reads "Declined by <name>", and any other value,
        // such as 0 or 3, shows "Pending".
        switch (eventModel.getApprovedStatus()) {
            case 1:
                title = "Approved by " + eventModel.getApprovedByName();
                break;
            case 2:
                title = "Declined by " + eventModel.getApprovedByName();
                break;
            default:
                title = "Pending";
                break;
        }

        holder.mNameTV.setText(title);

    }

    @Override
    public int getItemCount() {
        return mEventList.size();
    }

    /**
     * Inner, non-static class, so onClick reads the adapter's current mEventList and eventManager
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView mTitleTV, mNameTV, mDateTV;
        public ImageView mAttachmentIV, mPriorityIV;
        public LinearLayout mLeaveStatusLayout;
        public EventListAdapter adapter;


        public ViewHolder(View itemView, EventListAdapter adapter) {
            super(itemView);
            this.adapter = adapter;

            mTitleTV = (TextView) itemView.findViewById(R.id.item_comm_list_title);
            mDateTV = (TextView) itemView.findViewById(R.id.item_comm_list_date);
            mNameTV = (TextView) itemView.findViewById(R.id.item_comm_list_name);
            mAttachmentIV = (ImageView) itemView.findViewById(R.id.item_attachment_img);
            mPriorityIV = (ImageView) itemView.findViewById(R.id.item_priority_img);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // getAdapterPosition gives -1 when the holder is no longer bound to an item, for
            // example during a data refresh, and such a tap is dropped instead of indexing the
            // list with it.
            if (position < 0)
                return;

            // This is used for returning result to fragment or activity
            if (eventManager != null) {
                eventManager.getAssignedClick(mEventList.get(position));
            }

        }
    }


    /**
     * This is used for returning result to fragment or activity
     */
    public interface EventManager {
        void getAssignedClick(EventsModel eventModel);
    }
}
