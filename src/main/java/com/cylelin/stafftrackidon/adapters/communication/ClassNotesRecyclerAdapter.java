/*
 * Shows class notes as rows with a title, description, date and attachment icon, and passes row
 * taps to an EventManager. setAssignmentList copies the notes into the adapter's own list and
 * refreshes. Binding and the holder's click handler both read that list by position, so a tap
 * delivers the note its row displays.
 */
package com.cylelin.stafftrackidon.adapters.communication;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.model.communication.classnotes.ClassNotesModel;

import java.util.ArrayList;
import java.util.List;

public class ClassNotesRecyclerAdapter extends RecyclerView.Adapter<ClassNotesRecyclerAdapter.ViewHolder> {

    /**
     * Owned by the adapter; only setAssignmentList changes its contents.
     */
    private List<ClassNotesModel> mClassNotesList;

    Context context;

    public EventManager notesManager;

    public AdapterView.OnItemClickListener itemclick;

    /**
     * A non-static inner class, so onClick can reach the outer list and notesManager.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public LinearLayout mLeaveStatusLayout;
        public ImageView mAttachmentIV;
        public ImageView mPriorityIV;
        public TextView mTitleTV, mDateTV, mNameTV;


        public ClassNotesRecyclerAdapter adapter;

        public ViewHolder(View itemView, ClassNotesRecyclerAdapter adapter) {
            super(itemView);

            this.adapter = adapter;

            mTitleTV = (TextView) itemView.findViewById(R.id.item_comm_list_title);
            mDateTV = (TextView) itemView.findViewById(R.id.item_comm_list_date);
            mNameTV = (TextView) itemView.findViewById(R.id.item_comm_list_name);

            mAttachmentIV = (ImageView) itemView.findViewById(R.id.item_attachment_img);
            mPriorityIV = (ImageView) itemView.findViewById(R.id.item_priority_img);


            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int adapterPosition = getAdapterPosition();
            // NO_POSITION is negative and is returned during a removal or a data refresh, so such
            // taps are dropped.
            if (adapterPosition < 0) return;

            // With no manager, taps do nothing.
            if (notesManager != null) {
                notesManager.getNotesClick(mClassNotesList.get(adapterPosition));
            }
        }
    }

    public ClassNotesRecyclerAdapter(Context context, EventManager notesManager) {
        this.context = context;
        this.mClassNotesList = new ArrayList<>();
        this.notesManager = notesManager;
    }

    @Override
    public ClassNotesRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.base_receycler_singleitem, parent, false);
        ClassNotesRecyclerAdapter.ViewHolder vh = new ClassNotesRecyclerAdapter.ViewHolder(v, this);
        return vh;
    }

    public void setAssignmentList(List<ClassNotesModel> classNotesList) {
        // Null leaves the current rows in place; an empty list clears them.
        if (classNotesList == null) {
            return;
        }
        // Because the items are copied, later changes to the caller's list stay hidden until this
        // method is called again.
        mClassNotesList.clear();
        mClassNotesList.addAll(classNotesList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final ClassNotesModel item = mClassNotesList.get(position);

        holder.mTitleTV.setText(item.getTitle());
        holder.mNameTV.setText(item.getDescription());
        // Shows the date string exactly as the model returns it, with no formatting.
        holder.mDateTV.setText(item.getClassNotesDate());

        // Set both ways since a recycled holder may still show the icon from an earlier note.
        int visibility = item.isAttachmentPresent() ? View.VISIBLE : View.GONE;

        holder.mAttachmentIV.setVisibility(visibility);

    }

    @Override
    public int getItemCount() {
        return mClassNotesList.size();
    }

    /**
     * Receives the note of the tapped row.
     */
    public interface EventManager {
        void getNotesClick(ClassNotesModel communication);
    }


}
