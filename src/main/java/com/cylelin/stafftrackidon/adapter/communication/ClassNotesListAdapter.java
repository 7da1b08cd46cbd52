/*
 * Binds class notes into the row views supplied by BaseRecyclerAdapter, showing the title, the
 * sender, the creation time, and an attachment icon only when the note has an attachment.
 */
package com.cylelin.stafftrackidon.adapter.communication;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cylelin.stafftrackidon.adapters.BaseRecyclerAdapter;
import com.cylelin.stafftrackidon.model.communication.classnotes.ClassNotesModel;

import java.util.List;

public class ClassNotesListAdapter extends BaseRecyclerAdapter {

    public List<ClassNotesModel> classNotesList;

    /**
     * The same list is handed to the base class as a raw List and also kept here with its type, so
     * rows can call ClassNotesModel getters by position.
     */
    public ClassNotesListAdapter(Context context, List<ClassNotesModel> noticeModelList) {
        super(context, (List) noticeModelList);
        classNotesList = noticeModelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return super.onCreateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ClassNotesModel classNotesModel = classNotesList.get(position);
        viewHolder.mTitleTV.setText(classNotesModel.getTitle());
        viewHolder.mNameTV.setText("From : " + classNotesModel.getCreatedByName());
        viewHolder.mDateTV.setText(classNotesModel.getDatetimeCreated());
        boolean isAttachmentPresent = classNotesModel.isAttachmentPresent();
        // GONE rather than INVISIBLE lets the row reclaim the icon's space when there is no
        // attachment.
        viewHolder.mAttachmentIV.setVisibility(isAttachmentPresent?View.VISIBLE:View.GONE);
    }
}
