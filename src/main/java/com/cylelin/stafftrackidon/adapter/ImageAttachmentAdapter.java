/*
 * Shows attachment paths as thumbnails, each with a remove button. Paths ending in .m4a or .mp3
 * get a fixed audio icon. Any other path is loaded by Glide, which shows the profile icon while
 * loading and on error. Taps are routed by view id: the thumbnail passes its path to
 * onImageZoomManager, and the remove button passes only the row position to onClickManager. The
 * callback can then change the list through getDataList, which returns the same list the adapter
 * draws from.
 */
package com.cylelin.stafftrackidon.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cylelin.stafftrackidon.R;

import java.util.ArrayList;
import java.util.List;

public class ImageAttachmentAdapter extends RecyclerView.Adapter<ImageAttachmentAdapter.ViewHolder> {
    int clickedItem = -1;
    private List<String> mImageList;
    Context mContext;
    private ImageManager manager;
    // Fragment Communication with RecyclerView Item Click Listener
    public AdapterView.OnItemClickListener mFragmentCommunicationOnItemClickListener;

    public ImageAttachmentAdapter(Context context, ImageManager managers) {
        mContext = context;
        manager = managers;
        mImageList = new ArrayList<>();
    }

    /**
     * Adopts the given list itself, not a copy, so the caller and getDataList share one list; null
     * keeps the current list. Either way, every row is rebound.
     */
    public void setAudioList(List<String> attachList) {
        if(attachList!=null){
            mImageList=attachList;
        }
        notifyDataSetChanged();
    }

    public List<String> getDataList(){
        return mImageList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        //inflate your layout and pass it to view holder
        View view = layoutInflater.inflate(R.layout.layout_attachment, parent, false);
        return new ViewHolder(view,this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String currentItem = mImageList.get(position);
        // The suffix check is case-sensitive, so "clip.MP3" goes to Glide instead of getting the
        // audio icon.
        if(currentItem.endsWith(".m4a")||currentItem.endsWith(".mp3")){
            holder.cameraImage.setImageResource(R.drawable.ic_audio_record);
        }
        else {
            Glide.with(mContext).load(currentItem).placeholder(R.drawable.ic_home_profile).error(R.drawable.ic_home_profile).into(holder.cameraImage);
        }

    }

    @Override
    public int getItemCount() {
        return mImageList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView cameraImage,removeAttach;

        ImageAttachmentAdapter madapter;
        public ViewHolder(View itemView, ImageAttachmentAdapter adapter) {
            super(itemView);
            madapter = adapter;

            cameraImage = (ImageView) itemView.findViewById(R.id.item_assign);
            removeAttach = (ImageView) itemView.findViewById(R.id.remove_attach);

            removeAttach.setOnClickListener(this);
            cameraImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            int itemPosition = getAdapterPosition();
            // A holder that is no longer bound to a position has nothing to act on, so its taps
            // are dropped.
            if (itemPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // Both listeners point to this method, so the clicked view's id decides the action;
            // any other id does nothing.
            switch (v.getId()){
                case R.id.item_assign:
                    if(madapter.manager!=null)
                        madapter.manager.onImageZoomManager(madapter.mImageList.get(itemPosition));
                    break;
                case R.id.remove_attach:
                    if(madapter.manager!=null)
                        madapter.manager.onClickManager(itemPosition);
                    break;
            }
        }
    }

    public interface ImageManager{
        public void onClickManager(int position);
        public void onImageZoomManager(String url);
    }
}
