/*
 * Lists portion entries in BaseRecyclerAdapter's shared row holder, showing the title, approval
 * text, formatted date and an attachment icon. The list passed to the constructor is not stored,
 * and the adapter starts empty. Rows appear only after setPortionList, which copies items into
 * mPortionsList and hands that same list to the superclass through setList, so counting and
 * binding read the same data.
 */
package com.cylelin.stafftrackidon.adapters.communication;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cylelin.stafftrackidon.adapters.BaseRecyclerAdapter;
import com.cylelin.stafftrackidon.model.communication.portions.PortionModel;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.util.ArrayList;
import java.util.List;

public class PortionAdapter extends BaseRecyclerAdapter {

    public List<PortionModel> mPortionsList = new ArrayList<>();


    public PortionAdapter(Context context, List<PortionModel> portionModels) {
        super(context, new ArrayList<>());
    }

    public void setPortionList(List<PortionModel> lists) {
        if (lists == null)
            return;
        // A null argument leaves the current rows unchanged. Otherwise mPortionsList is emptied
        // and refilled in place.
        mPortionsList.clear();
        mPortionsList.addAll(lists);
        // The raw cast passes the same list object to the superclass, so its item count follows
        // mPortionsList.
        setList((List) mPortionsList);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PortionModel portionModel = mPortionsList.get(position);
        holder.mTitleTV.setText(portionModel.getPortionTitle());
        String name = "Pending";
        // Status 1 gives "Approved by <name>", 2 gives "Declined by <name>", and 0 or any other
        // value gives Pending.
        if (portionModel.getApprovedStatus() == 0) {
            name = "Pending";
        } else if (portionModel.getApprovedStatus() == 1) {
            name = "Approved by " + portionModel.getApprovedByName();
        } else if (portionModel.getApprovedStatus() == 2) {
            name = "Declined by " + portionModel.getApprovedByName();
        } else {
            name = "Pending";
        }
        holder.mNameTV.setText(name);
        holder.mDateTV.setText(MethodUtils.displayDateFormat(portionModel.getPortionsDate()));
        // Both branches set visibility, because a recycled holder may carry the previous row's
        // state.
        if (portionModel.isAttachment()) {
            holder.mAttachmentIV.setVisibility(View.VISIBLE);
        } else {
            holder.mAttachmentIV.setVisibility(View.GONE);
        }
    }
}
