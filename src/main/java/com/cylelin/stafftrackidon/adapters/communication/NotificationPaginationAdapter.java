/*
 * Shows notifications page by page in a RecyclerView, ending in a footer row. The footer shows a
 * spinner while the next page loads, or an error with retry when loading fails. It is a
 * placeholder NotificationModel appended to the same list as the real items, and isLoadingAdded
 * marks that the last position is that placeholder; getItemViewType relies on the two staying in
 * step. Callers add pages with addAll, call addLoadingFooter before requesting more and
 * removeLoadingFooter when a page arrives. showRetry switches the footer to its error state;
 * tapping it restores the spinner and calls PaginationAdapterCallback.retryPageLoad. Row clicks
 * hand the clicked model to the NotificationClickManager.
 */
package com.cylelin.stafftrackidon.adapters.communication;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.model.communication.notification.NotificationModel;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Notification Pagination Adapter
 */
public class NotificationPaginationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //view types
    private static final int ITEM = 0;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int LOADING = 1;
    private List<NotificationModel> notificationList;
    private Context context;
    /**
     * True while the last list entry is the placeholder footer. addLoadingFooter sets it;
     * removeLoadingFooter and clear reset it.
     */
    private boolean isLoadingAdded = false;
    /**
     * When true, the footer binds its error layout instead of the progress bar.
     */
    private boolean retryPageLoad = false;
    /**
     * Last non-null message passed to showRetry. It is kept after the retry state is dismissed and
     * shown again on a later failure.
     */
    private String errorMsg;
    private PaginationAdapterCallback mCallback;
    private NotificationClickManager clickManager;

    public NotificationPaginationAdapter(Context context, PaginationAdapterCallback callback, NotificationClickManager clickManager) {
        this.context = context;
        this.mCallback = callback;
        notificationList = new ArrayList<>();
        this.clickManager = clickManager;
    }

    /**
     * Set New List of Notifications
     *
     * @param notifications new list of notifications
     */
    public void setNotificationList(List<NotificationModel> notifications) {
        // A null list is ignored and the current items stay. Otherwise the same list object is
        // refilled in place, so a reference from getNotificationList stays current.
        if (notifications == null)
            return;
        // isLoadingAdded is not changed here; while it is true, the last position is still treated
        // as the footer.
        notificationList.clear();
        notificationList.addAll(notifications);
        notifyDataSetChanged();
    }

    public List<NotificationModel> getNotificationList() {
        return notificationList;
    }

    /**
     * Stores the given list object itself, so later add and remove calls change the caller's list.
     */
    public void setNotification(List<NotificationModel> notifications) {
        if (notificationList != null) {
            this.notificationList = notifications;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than ITEM or LOADING.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                viewHolder = getViewHolder(parent, inflater);
                break;
            case LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingViewHolder(v2);
                break;
        }
        return viewHolder;
    }

    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        // Inflated against the parent with attachToRoot false, so layout params come from the
        // RecyclerView without attaching the view twice.
        View v1 = inflater.inflate(R.layout.base_receycler_singleitem, parent, false);
        viewHolder = new NotificationViewHolder(v1);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fetched for every position, including the footer, where it is the empty placeholder and
        // is not read.
        NotificationModel notificationModel = notificationList.get(position);
        switch (getItemViewType(position)) {
            case ITEM:
                NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
                notificationViewHolder.mTitleTV.setText(notificationModel.getNotificationTitle());
                // A null or empty date is not formatted, and the date view is left as it was.
                if(notificationModel.getNotificationDate() != null && !notificationModel.getNotificationDate().equals("")){
                    notificationViewHolder.mDateTV.setText(MethodUtils.displayDateYearFormat(notificationModel.getNotificationDate()));
                }

                int visibility = (notificationModel.isAttachment()) ? View.VISIBLE : View.GONE;
                notificationViewHolder.mAttachmentIV.setVisibility(visibility);
                String name = "Pending";
                // Status 1 gives "Approved by <name>", 2 gives "Declined by <name>", and any other
                // value gives Pending.
                if (notificationModel.getApprovedStatus() == 1) {
                    name = "Approved by " + notificationModel.getApprovedByName();
                } else if (notificationModel.getApprovedStatus() == 2) {
                    name = "Declined by " + notificationModel.getApprovedByName();
                } else {
                    name = "Pending";
                }
                notificationViewHolder.mNameTV.setText(name);
                int resID =  R.drawable.ic_notification_low;
                // Priority 1 and values outside 1 to 3 show the low icon, 2 shows medium, and 3
                // shows high.
                if(notificationModel.getPriority() == 1){
                    resID = R.drawable.ic_notification_low;
                }else if(notificationModel.getPriority() == 2){
                    resID = R.drawable.ic_notification_medium;
                }else if(notificationModel.getPriority() == 3){
                    resID = R.drawable.ic_notification_high;
                }
                notificationViewHolder.mPriorityIV.setVisibility(View.VISIBLE);
                notificationViewHolder.mPriorityIV.setImageResource(resID);
                break;
            case LOADING:
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                // Error state: with no stored message, the text falls back to the unknown-error
                // string resource.
                if (retryPageLoad) {
                    loadingViewHolder.mErrorLayout.setVisibility(View.VISIBLE);
                    loadingViewHolder.mProgressBar.setVisibility(View.GONE);

                    loadingViewHolder.mErrorTxt.setText(
                            errorMsg != null ?
                                    errorMsg :
                                    context.getString(R.string.error_msg_unknown));

                } else {
                    loadingViewHolder.mErrorLayout.setVisibility(View.GONE);
                    loadingViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return notificationList == null ? 0 : notificationList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position, and only while isLoadingAdded, is the footer. E.g. with 11
        // entries including the footer, positions 0 to 9 are ITEM and 10 is LOADING.
        return (position == notificationList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /*
   Helpers -
   _________________________________________________________________________________________________
    */

    public void add(NotificationModel r) {
        notificationList.add(r);
        // Notifies a single insert at the new last index, so RecyclerView updates just that row.
        notifyItemInserted(notificationList.size() - 1);
    }

    public void addAll(List<NotificationModel> notifications) {
        // Adds one at a time, sending one insert notification per item.
        for (NotificationModel result : notifications) {
            add(result);
        }
    }

    public void remove(NotificationModel r) {
        // indexOf matches through NotificationModel.equals; only the first match is removed, and
        // an absent model is ignored.
        int position = notificationList.indexOf(r);
        if (position > -1) {
            notificationList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // The footer flag is reset first. The loop then removes from the head until the list is
        // empty, one notification per item.
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new NotificationModel());
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // Removes whatever is last, taking it to be the footer placeholder. Precondition: the list
        // is non-empty, since with zero items getItem(-1) throws IndexOutOfBoundsException.
        int position = notificationList.size() - 1;
        NotificationModel result = getItem(position);

        if (result != null) {
            notificationList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public NotificationModel getItem(int position) {
        return notificationList.get(position);
    }

    /**
     * Displays Pagination retry footer view along with appropriate errorMsg
     *
     * @param show whether the retry footer is shown
     * @param errorMsg to display if page load fails
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        // Refreshes only the last row, expected to be the footer. The message stored just after is
        // still shown, because rebinding happens on a later layout pass.
        notifyItemChanged(notificationList.size() - 1);

        // A null message keeps the previously stored one.
        if (errorMsg != null) this.errorMsg = errorMsg;
    }


    /*
   View Holders
   _________________________________________________________________________________________________
    */

    /**
     * Notification View Holder
     */
    protected class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView mTitleTV;
        public TextView mDateTV;
        public TextView mNameTV;
        public ImageView mAttachmentIV;
        public ImageView mPriorityIV;

        public NotificationViewHolder(View view) {
            super(view);
            mTitleTV = (TextView) view.findViewById(R.id.item_comm_list_title);
            mDateTV = (TextView) view.findViewById(R.id.item_comm_list_date);
            mNameTV = (TextView) view.findViewById(R.id.item_comm_list_name);
            mAttachmentIV = (ImageView) view.findViewById(R.id.item_attachment_img);
            mPriorityIV = (ImageView) view.findViewById(R.id.item_priority_img);

            // The whole row is the click target.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickManager == null)
                return;
            // getAdapterPosition reflects pending list changes. It is NO_POSITION while the holder
            // is being removed, in which case the click is dropped.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            clickManager.onNotificationClick(notificationList.get(position));
        }
    }

    /**
     * Main list's Progress bar View Holder
     */
    protected class LoadingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ProgressBar mProgressBar;
        private ImageButton mRetryBtn;
        private TextView mErrorTxt;
        private LinearLayout mErrorLayout;

        public LoadingViewHolder(View itemView) {
            super(itemView);

            mProgressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
            mRetryBtn = (ImageButton) itemView.findViewById(R.id.loadmore_retry);
            mErrorTxt = (TextView) itemView.findViewById(R.id.loadmore_errortxt);
            mErrorLayout = (LinearLayout) itemView.findViewById(R.id.loadmore_errorlayout);

            mRetryBtn.setOnClickListener(this);
            mErrorLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.loadmore_errorlayout || i == R.id.loadmore_retry) {
                // Switches the footer back to its spinner before asking for the page, so it shows
                // the retry in progress.
                showRetry(false, null);
                // Precondition: a non-null callback was passed to the constructor.
                mCallback.retryPageLoad();
            }
        }
    }

    /**
     * Click Manager Interface
     */
    public interface NotificationClickManager {
        /**
         * Receives the model at the clicked row's current adapter position.
         */
        void onNotificationClick(NotificationModel notificationModel);
    }

    /*
   Callback for Pagination
   _________________________________________________________________________________________________
    */

    public interface PaginationAdapterCallback {
        /**
         * Called after the footer has been switched back to its loading state by a tap on retry or
         * the error area.
         */
        void retryPageLoad();
    }

}
