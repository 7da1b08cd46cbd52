/*
 * Shows assignments as rows with a title, a date or date range, an attachment icon and an approval
 * status, and passes row taps to an AssignmentManager. setAssignmentList copies the given items
 * into the adapter's own list and refreshes. onBindViewHolder and each holder's click handler both
 * read that list by position, so a tap delivers the same assignment the row displays.
 */
package com.cylelin.stafftrackidon.adapters.communication;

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
import com.cylelin.stafftrackidon.model.communication.assignments.AssignmentModel;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.util.ArrayList;
import java.util.List;

public class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.ViewHolder> {

    /**
     * Owned by the adapter; only setAssignmentList changes its contents.
     */
    private List<AssignmentModel> mAssignmetList;

    Context context;

    public AssignmentManager assignmentManager;

    public AdapterView.OnItemClickListener itemclick;

    /**
     * A non-static inner class, so onClick can reach the outer list and assignmentManager.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public LinearLayout mLeaveStatusLayout;
        public ImageView mAttachmentIV;
        public ImageView mPriorityIV;
        public TextView mTitleTV, mDateTV, mNameTV;


        public AssignmentAdapter adapter;

        public ViewHolder(View itemView, AssignmentAdapter adapter) {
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
            int adapterPosition = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION, a negative value, while a row is being
            // removed or the data is refreshing, so such taps are dropped.
            if (adapterPosition < 0) return;

            // With a null manager, taps do nothing.
            if (assignmentManager != null) {
                assignmentManager.getAssignedClick(mAssignmetList.get(adapterPosition));
            }


        }
    }

    public AssignmentAdapter(Context context, AssignmentManager assignmentManager) {
        this.context = context;
        this.mAssignmetList = new ArrayList<>();
        this.assignmentManager = assignmentManager;
    }

    @Override
    public AssignmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.base_receycler_singleitem, parent, false);
        AssignmentAdapter.ViewHolder vh = new AssignmentAdapter.ViewHolder(v, this);
        return vh;
    }

    public void setAssignmentList(List<AssignmentModel> assignmentList) {
        // Null keeps the current rows; an empty list clears them.
        if (assignmentList == null) {
            return;
        }
        // Because the items are copied, later changes to the caller's list stay hidden until this
        // method is called again.
        mAssignmetList.clear();
        mAssignmetList.addAll(assignmentList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final AssignmentModel item = mAssignmetList.get(position);

        holder.mTitleTV.setText(item.getAssignmentTitle());

        String assignmentDate = item.getAssignmentDate();
        String displayFormatDate = MethodUtils.displayDateYearFormat(assignmentDate);
        // The assignment date and the due date are both formatted with day, month and year.
        String displayFormatDueDate = MethodUtils.displayDateFormat(item.getDueDate());

        // Equal formatted strings are shown once; otherwise formatted values "A" and "B" show as
        // "A - B".
        String displayDateformat = displayFormatDate.equals(displayFormatDueDate) ? displayFormatDate : displayFormatDate + " - " + displayFormatDueDate;
        holder.mDateTV.setText(displayDateformat);

        // Set both ways because a recycled holder may still show the icon from an earlier row.
        int visibility = item.getIsAttachment() ? View.VISIBLE : View.GONE;

        holder.mAttachmentIV.setVisibility(visibility);

        // Code 0, and any code other than 1 or 2, shows "Pending". Codes 1 and 2 add the
        // approver's name from getApprovedByName.
        String status = "Pending";
        if (item.getApprovedStatus() == 0) {
            status = "Pending";
        } else if (item.getApprovedStatus() == 1) {
            status = "Approved by " + item.getApprovedByName();
        } else if (item.getApprovedStatus() == 2) {
            status = "Declined by " + item.getApprovedByName();
        }

        holder.mNameTV.setText(status);

    }

    @Override
    public int getItemCount() {
        return mAssignmetList.size();
    }

    /**
     * Receives the model of the tapped row; only ViewHolder.onClick calls it.
     */
    public interface AssignmentManager {
        void getAssignedClick(AssignmentModel assignmentModel);
    }

}
