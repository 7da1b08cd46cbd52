/*
 * Lists chat participants, one name per row. setParticipantsList copies the given items into the
 * adapter's own list and refreshes, and onBindViewHolder shows each item's getAccountMName value.
 */
package com.cylelin.stafftrackidon.adapters.communication;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.model.communication.classnotes.ClassNotesModel;
import com.cylelin.stafftrackidon.parser.communication.chat.ChatObjectItem;

import java.util.ArrayList;
import java.util.List;

public class ChatParticipantsRecyclerAdapter extends RecyclerView.Adapter<ChatParticipantsRecyclerAdapter.ViewHolder> {

    /**
     * Owned by the adapter; only setParticipantsList fills it.
     */
    private List<ChatObjectItem> mParticipantsList;

    Context context;

    public EventManager assignmentManager;

    public AdapterView.OnItemClickListener itemclick;

    /**
     * Each holder registers itself as its row's click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView mNameTV;

        public ChatParticipantsRecyclerAdapter adapter;

        public ViewHolder(View itemView, ChatParticipantsRecyclerAdapter adapter) {
            super(itemView);

            this.adapter = adapter;

            mNameTV = (TextView) itemView.findViewById(R.id.tv_name);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int adapterPosition = getAdapterPosition();
            // A negative position, NO_POSITION, means the row is being removed or the data is
            // refreshing, so the tap is ignored.
            if (adapterPosition < 0) return;
        }
    }

    public ChatParticipantsRecyclerAdapter(Context context) {
        this.context = context;
        this.mParticipantsList = new ArrayList<>();
    }

    @Override
    public ChatParticipantsRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_chat_participants, parent, false);
        ChatParticipantsRecyclerAdapter.ViewHolder vh = new ChatParticipantsRecyclerAdapter.ViewHolder(v, this);
        return vh;
    }

    public void setParticipantsList(List<ChatObjectItem> participantsList) {
        // Null keeps the current rows; an empty list clears them.
        if (participantsList == null) {
            return;
        }
        // Because the items are copied, later edits to the caller's list stay hidden until this
        // method is called again.
        mParticipantsList.clear();
        mParticipantsList.addAll(participantsList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final ChatObjectItem item = mParticipantsList.get(position);

        holder.mNameTV.setText(item.getAccountMName());

    }

    @Override
    public int getItemCount() {
        return mParticipantsList.size();
    }

    public interface EventManager {
        void getNotesClick(ClassNotesModel communication);
    }

}
