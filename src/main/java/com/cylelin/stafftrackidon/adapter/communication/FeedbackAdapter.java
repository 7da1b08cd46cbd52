/*
 * Binds FeedbackModel entries into rows whose holders come from BaseRecyclerAdapter, showing the
 * title, the parent's name prefixed by "From : ", and the creation date as given.
 */
package com.cylelin.stafftrackidon.adapter.communication;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cylelin.stafftrackidon.adapters.BaseRecyclerAdapter;
import com.cylelin.stafftrackidon.model.communication.feedback.FeedbackModel;

import java.util.List;

/**
 * Used for Feedback List
 */
public class FeedbackAdapter extends BaseRecyclerAdapter {

    public List<FeedbackModel> mFeedbackList;

    /**
    Feedback Adapter Class
     */
    public FeedbackAdapter(Context context, List<FeedbackModel> feedbackModelList) {
        super(context, (List) feedbackModelList);
        // The same list object is handed to the base class and kept here with its element type, so
        // both refer to the same items.
        mFeedbackList = feedbackModelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FeedbackModel feedbackModel = mFeedbackList.get(position);

        holder.mTitleTV.setText(feedbackModel.getmTitle());
        holder.mNameTV.setText("From : " + feedbackModel.getmParentName());
        holder.mDateTV.setText(feedbackModel.getmDateCreated());
        // Hidden on every bind since feedback rows never show an attachment, and a recycled holder
        // must not keep one.
        holder.mAttachmentIV.setVisibility(View.GONE);

    }
}
