/*
 * Feeds a RecyclerView grid of gallery folders. setList replaces the adapter's own list and
 * redraws, onCreateViewHolder inflates one cell, and onBindViewHolder hands the item at a position
 * to the holder's bindDataView. bindDataView loads the folder's front image with Glide and fills
 * in the name and image-count text. A tap on the image looks up the holder's current position in
 * the same list and passes that item and position to the OnClickManager given at construction.
 */
package com.cylelin.stafftrackidon.websiteActivities.gallery;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.data.response.webgallery.GalleryModelListItem;

import java.util.ArrayList;
import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.MyViewHolder> {


    private OnClickManager onClickManager;

    /**
     * Receives the tapped folder item together with its adapter position.
     */
    public interface OnClickManager {
        void GalleryManager(GalleryModelListItem obj, int pos);


    }

    /**
     * Every bindDataView call overwrites this, so it holds the count of whichever item was bound
     * last, not of any fixed position.
     */
    private int folderImageCount;
    private Context context;
    private List<GalleryModelListItem> galleryModelListItemList;
    int lastPosition = 0;

    public GalleryAdapter(Context context, OnClickManager onClickManager) {
        this.folderImageCount = 0;
        this.context = context;
        this.onClickManager = onClickManager;
        galleryModelListItemList = new ArrayList<>();
    }

    /**
     * A null list is ignored and the current items stay shown. Otherwise the elements are copied
     * into the adapter's own list, so later adds or removes on the caller's list don't reach the
     * grid until setList is called again. An empty list clears the grid.
     */
    public void setList(List<GalleryModelListItem> list) {
        if (list == null) {
            return;
        }
        galleryModelListItemList.clear();
        galleryModelListItemList.addAll(list);
        notifyDataSetChanged();

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageview_dog)
        ImageView imageviewDog;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.txt_event_name)
        TextView txtEventName;
        @BindView(R.id.txt_image_count)
        TextView txtImageCount;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Bind data
         */
        public void bindDataView(GalleryModelListItem galleryModelListItem) {
            // Glide is tied to the adapter's context. The cell's spinner is hidden only by one of
            // the two listener callbacks below.
            folderImageCount = galleryModelListItem.getFolderImageCount();
            Glide.with(context)
                    .load(galleryModelListItem.getFrontImagePath())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // On a failed load only the spinner is hidden and the image view's
                            // visibility is left as it was. Returning false lets Glide go on with
                            // its default failure handling.
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            // Once the image is ready, the spinner gives way to the image view.
                            // Returning false lets Glide still put the drawable into imageviewDog.
                            progressBar.setVisibility(View.GONE);
                            imageviewDog.setVisibility(View.VISIBLE);
                            return false;
                        }
                    }).into(imageviewDog);
            txtEventName.setText(galleryModelListItem.getEventName());
            // A count of 5 shows as "5", then a tab, then "image(s)".
            txtImageCount.setText(galleryModelListItem.getFolderImageCount() + "\timage(s)");
            // The listener is set again on every bind and replaces the old one, so a recycled cell
            // never reports the item it showed before.
            imageviewDog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays correct after items move. It is negative while the holder has no valid
                    // position, and the tap is then ignored.
                    int position = getAdapterPosition();
                    if (position < 0) {
                        return;
                    }
                    if (galleryModelListItemList != null) {
                        onClickManager.GalleryManager(galleryModelListItemList.get(position), position);
                    }
                }
            });

        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell itself; the parent is still
        // passed so the layout's params resolve against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.carousel_image_scroll, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.bindDataView(galleryModelListItemList.get(position));
    }


    @Override
    public int getItemCount() {
        return galleryModelListItemList.size();
    }
}
