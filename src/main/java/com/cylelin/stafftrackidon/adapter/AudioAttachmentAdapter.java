/*
 * Shows audio items as single-choice rows, each with a radio button, artist, album and formatted
 * duration. A tap on a row or its radio button stores that row's position in clickedItem and
 * rebinds every row, so only that row stays checked. The tapped item and its position are then
 * passed to the AudioManager callback given at construction.
 */
package com.cylelin.stafftrackidon.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.pojo.AudioItem;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.util.ArrayList;
import java.util.List;

public class AudioAttachmentAdapter extends RecyclerView.Adapter<AudioAttachmentAdapter.ViewHolder> {
    /**
     * Index of the checked row; -1 matches no bound position, so no row starts checked.
     */
    int clickedItem = -1;
    private List<AudioItem> mAudioList;
    Context mContext;
    private AudioManager manager;
    // Fragment Communication with RecyclerView Item Click Listener
    public AdapterView.OnItemClickListener mFragmentCommunicationOnItemClickListener;

    public  AudioAttachmentAdapter(Context context, AudioManager audioManager) {
        mContext = context;
        manager = audioManager;
        mAudioList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        //inflate your layout and pass it to view holder
        View view = layoutInflater.inflate(R.layout.item_audio_single, parent, false);
        return new ViewHolder(view,this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AudioItem currentItem = mAudioList.get(position);
        // Rows are recycled, so the checked state is set on every bind, whether true or false;
        // otherwise a reused view could keep an old check.
        holder.radioButton.setChecked(position == clickedItem);
        holder.artistNameTV.setText(currentItem.getArtist());
        holder.alubumNameTv.setText(currentItem.getAlubum());
        // The stored duration string is parsed as a long before formatting, so a non-numeric value
        // throws NumberFormatException here.
        holder.durationTV.setText(MethodUtils.formatTime(Long.parseLong(currentItem.getDuration())));
    }

    @Override
    public int getItemCount() {
        return mAudioList.size();
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list don't
     * show here; null leaves the rows unchanged. No notify call is made, so rows refresh only when
     * the caller notifies the adapter.
     */
    public void setAudioList(List<AudioItem> audioList) {
        if (audioList == null)
            return;

        mAudioList.clear();
        mAudioList.addAll(audioList);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RadioButton radioButton;
        public TextView artistNameTV,alubumNameTv,durationTV;

        AudioAttachmentAdapter madapter;
        public ViewHolder(View itemView, AudioAttachmentAdapter adapter) {
            super(itemView);
            madapter = adapter;
            itemView.setOnClickListener(this);

            radioButton = (RadioButton) itemView.findViewById(R.id.radio_button);
            artistNameTV = (TextView) itemView.findViewById(R.id.artist);
            alubumNameTv = (TextView) itemView.findViewById(R.id.alubum_name);
            durationTV = (TextView) itemView.findViewById(R.id.duration);
            radioButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int itemPosition = getAdapterPosition();
            madapter.clickedItem = itemPosition;
            // Rebinding the whole range is what clears the previously checked row, because
            // onBindViewHolder compares each position with clickedItem.
            madapter.notifyItemRangeChanged(0, madapter.mAudioList.size());
            // getAdapterPosition gives -1 when the holder is no longer bound to a position; in
            // that case the callback is skipped.
            if (itemPosition < 0) return;
            if(madapter.manager!=null)
                madapter.manager.onClickManager(madapter.mAudioList.get(itemPosition), itemPosition);
        }
    }

    public interface AudioManager{
        public void onClickManager(AudioItem audioItem, int position);
    }
}
