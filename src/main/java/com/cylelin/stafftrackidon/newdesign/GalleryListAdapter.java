/*
 * Displays a grid of images that Glide loads from string models. Each cell has a progress bar that
 * is hidden once loading ends, whether it succeeds or fails. Taps are forwarded with the model and
 * its position through GalleryClickManager. setGalleryList copies the given strings into the
 * adapter's own list, and binding and clicks both index that list by position.
 */
package com.cylelin.stafftrackidon.newdesign;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cylelin.stafftrackidon.R;

import java.util.ArrayList;
import java.util.List;

public class GalleryListAdapter extends RecyclerView.Adapter<GalleryListAdapter.ViewHolder> {

    Context context;
    LayoutInflater inflater;
    List<String> modelList;

    GalleryClickManager galleryClickManager;

    public GalleryListAdapter(Context context, GalleryClickManager galleryClickManager) {
        this.context=context;
        this.inflater = inflater;
        this.modelList = new ArrayList<String>();
        this.galleryClickManager=galleryClickManager;

        // The inflater is taken from the context after the other fields are set.
        // onCreateViewHolder uses it for every cell.
        inflater=LayoutInflater.from(context);
    }

    public void setGalleryList(List<String> modelList) {
        // Null is ignored and the old list is kept. The strings are copied, so later changes made
        // by the caller need another call to show.
        if (modelList == null) {
            return;
        }
        this.modelList.clear();
        this.modelList.addAll(modelList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new GalleryListAdapter.ViewHolder(inflater.inflate(R.layout.item_gallery, parent, false));    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(modelList.get(position),position);
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {

        private ImageView galleryImage;
        private ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            galleryImage=(ImageView)itemView.findViewById(R.id.img_gallery);
            progressBar=(ProgressBar)itemView.findViewById(R.id.progress_bar);
            itemView.setOnClickListener(this);
        }

        public void setData(final String model,int position) {

            // DiskCacheStrategy.ALL caches both the source and the transformed image, so scrolling
            // back to a cell does not trigger a new download.
            Glide.with(context).load(model)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<String, GlideDrawable>() {
                               @Override
                               public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                   progressBar.setVisibility(View.GONE);
                                   // Returning false lets Glide carry on with its own failure
                                   // handling on the target.
                                   return false;
                               }

                               @Override
                               public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                   progressBar.setVisibility(View.GONE);
                                   // Only the success path sets the image VISIBLE. A failure hides
                                   // the progress bar and nothing else.
                                   galleryImage.setVisibility(View.VISIBLE);

                                   // Returning false lets Glide put the drawable into galleryImage
                                   // itself.
                                   return false;
                               }
                           }
            ).into(galleryImage);
        }


        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION (-1) means the item is pending removal or relayout, so the tap is
            // ignored.
            if (position < 0) {
                return;
            }
            if(galleryClickManager!=null){
                galleryClickManager.onGalleryClickListener(modelList.get(position),position);
            }
        }
    }

    public  interface GalleryClickManager{
        void onGalleryClickListener(String model,int position);
    }

}
