/*
 * Shows end-of-day assignment groups as sections of a RecyclerView. Each AssignmentEODItem is one
 * section, whose header is its formatted date and whose rows are its data list. Data arrives
 * through setAssignmentList, and each row tap is passed to the AssignmentManager given to the
 * constructor.
 */
package com.cylelin.stafftrackidon.fragments.communication.asssignments;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.adapters.communication.AssignmentAdapter;
import com.cylelin.stafftrackidon.entity.AssignmentEODItem;
import com.cylelin.stafftrackidon.model.communication.assignments.eod.AssignmentEODDataModel;
import com.cylelin.stafftrackidon.utils.MethodUtils;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class AssignmentSectionAdapter extends SectionedRecyclerViewAdapter<AssignmentSectionAdapter.HeaderViewHolder, AssignmentSectionAdapter.ChildViewHolder, AssignmentSectionAdapter.FotterViewHolder> {

    private AssignmentManager clickmanager;
    /**
     * Owned by the adapter: callers' lists are copied in, so later changes to them do not reach
     * the view until setAssignmentList is called again.
     */
    private List<AssignmentEODItem> mAssignmetList;

    public AssignmentSectionAdapter(AssignmentManager clickmanager) {
        this.clickmanager = clickmanager;
        this.mAssignmetList = new ArrayList<>();
    }

    /**
     * A null list is ignored and the current sections stay; any other list, even an empty one,
     * replaces them and refreshes the whole view.
     */
    public void setAssignmentList(List<AssignmentEODItem> assignmentList) {
        if (assignmentList == null) {
            return;
        }
        mAssignmetList.clear();
        mAssignmetList.addAll(assignmentList);
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        // One section per group, so a section index is an index into mAssignmetList.
        return mAssignmetList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A group's row count is the size of its data list, so a group with an empty list shows
        // only its header.
        return mAssignmetList.get(section).getDataList().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // No section has a footer, so footer creation returns null and footer binding does
        // nothing.
        return false;
    }

    @Override
    protected HeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_assignment_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    protected FotterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected ChildViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.base_receycler_singleitem, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderViewHolder holder, int section) {
        holder.titleText.setText(MethodUtils.getStringFromDate(mAssignmetList.get(section).getAssignementDate()));
    }

    @Override
    protected void onBindSectionFooterViewHolder(FotterViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(ChildViewHolder holder, final int section, final int itemPosition) {
        // The base adapter has already split the position into section and itemPosition, which
        // index the group and then its data list.
        final AssignmentEODDataModel assignmentEODDataModel = mAssignmetList.get(section).getDataList().get(itemPosition);

        holder.mTitleTV.setText(assignmentEODDataModel.getAssignmentTitle());

        String fromDate = MethodUtils.displayDateYearFormat(assignmentEODDataModel.getAssignmentDate());
        String toDate = MethodUtils.displayDateFormat(assignmentEODDataModel.getDueDate());
        // When both dates match in the same format, one date is shown. Otherwise "from - to" is shown.
        String assignmentDate = (!fromDate.equals(MethodUtils.displayDateYearFormat(assignmentEODDataModel.getDueDate()))) ? fromDate + " - " + toDate : fromDate;
        holder.mDateTV.setText(assignmentDate);

        int attachmentVisibility = assignmentEODDataModel.getIsAttachment() ? View.VISIBLE : View.GONE;
        holder.mAttachmentIV.setVisibility(attachmentVisibility);

        // Status 1 gives "Approved by" and 2 gives "Declined by", each followed by the approver's
        // name; 0 and any other value show "Pending". For example, status 2 with approver name N
        // reads "Declined by N".
        String name = assignmentEODDataModel.getApprovedStatus() == 0 ? "Pending" : assignmentEODDataModel.getApprovedStatus() == 1
                ? "Approved by " + assignmentEODDataModel.getApprovedByName() : assignmentEODDataModel.getApprovedStatus() == 2
                ? "Declined by " + assignmentEODDataModel.getApprovedByName() : "Pending";


        holder.mNameTV.setText(name);

        // The listener captures this row's model, so a tap reports the item bound here; with no
        // manager set, a tap does nothing.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickmanager != null) {
                    clickmanager.getAssignedClick(assignmentEODDataModel);
                }
            }
        });
    }

    public interface AssignmentManager {
        void getAssignedClick(AssignmentEODDataModel assignmentModel);
    }

    /**
     * titleText is filled by ButterKnife.bind through its generated binding class.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_text)
        TextView titleText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views are looked up by id once per holder and reused for every row it binds.
     */
    public class ChildViewHolder extends RecyclerView.ViewHolder {

        public TextView mTitleTV, mDateTV, mNameTV;
        public ImageView mAttachmentIV, mPriorityIV;
        public RelativeLayout parentLayout;
        public AssignmentAdapter adapter;

        public ChildViewHolder(View itemView) {
            super(itemView);
            mTitleTV = (TextView) itemView.findViewById(R.id.item_comm_list_title);
            mDateTV = (TextView) itemView.findViewById(R.id.item_comm_list_date);
            mNameTV = (TextView) itemView.findViewById(R.id.item_comm_list_name);
            mAttachmentIV = (ImageView) itemView.findViewById(R.id.item_attachment_img);
            mPriorityIV = (ImageView) itemView.findViewById(R.id.item_priority_img);
            parentLayout = (RelativeLayout) itemView.findViewById(R.id.top_layout);
        }
    }

    /**
     * Only fills the base adapter's footer type parameter; no instance is created here.
     */
    public class FotterViewHolder extends RecyclerView.ViewHolder {

        public FotterViewHolder(View itemView) {
            super(itemView);
        }
    }

}
