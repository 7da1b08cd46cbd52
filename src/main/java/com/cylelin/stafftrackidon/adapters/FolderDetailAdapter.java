/*
 * Shows one folder's images as a grid of square thumbnails and reports taps on them. The owner
 * gives a context and an optional CallbackManager at construction, then pushes data through
 * setFolderItem. onCreateViewHolder builds each cell in code, and onBindViewHolder loads the
 * item's file with Glide. Each ViewHolder's click handler maps its adapter position back to
 * folderItemList and hands that item to the callback. The list is the adapter's own ArrayList, so
 * later changes to the caller's list are not seen until setFolderItem runs again.
 */
package com.cylelin.stafftrackidon.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cylelin.stafftrackidon.pojo.assignment.FolderDetailItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of square image thumbnails of one folder. A tap hands the item to the callback manager.
 */
public class FolderDetailAdapter extends RecyclerView.Adapter<FolderDetailAdapter.ViewHolder> {

    private Context context;
    private CallbackManager callbackManager;
    /**
     * Never null: it starts empty and is only refilled in place, so getItemCount is 0 until data
     * arrives.
     */
    private List<FolderDetailItem> folderItemList = new ArrayList<>();

    public FolderDetailAdapter(Context context, CallbackManager callbackManager) {
        this.context = context;
        this.callbackManager = callbackManager;
    }

    /**
     * A null argument is ignored and keeps the current items, while an empty list clears the grid;
     * otherwise the contents are replaced and the whole grid redraws.
     */
    public void setFolderItem(List<FolderDetailItem> folderItemList) {
        if (folderItemList == null) {
            return;
        }
        this.folderItemList.clear();
        this.folderItemList.addAll(folderItemList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // As tall as the grid column is wide.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        // Two density-independent pixels converted to pixels, e.g. 6 px on each side at density
        // 3.0, which leaves a gap between neighbouring cells.
        int padding = (int) (2 * context.getResources().getDisplayMetrics().density);
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The width fills the grid column; the WRAP_CONTENT height is replaced by the square
        // measurement above.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(context).load(folderItemList.get(position).getFile()).centerCrop().into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return folderItemList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imageView;

        ViewHolder(ImageView itemView) {
            super(itemView);
            imageView = itemView;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is negative (NO_POSITION) while the data is being changed, so such taps
            // are dropped rather than used as a list index.
            int position = getAdapterPosition();
            if (position < 0) {
                return;
            }
            // The callback may be null, and then taps do nothing.
            if (callbackManager != null) {
                callbackManager.onImageClicked(folderItemList.get(position));
            }
        }
    }

    public interface CallbackManager {
        void onImageClicked(FolderDetailItem item);
    }
}
