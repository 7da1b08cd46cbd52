/*
 * Lists notes-selection items as checkable rows showing each item's title. The adapter is typed
 * for MasterClassModel, but its rows come from a separate list of NotesSelectionItem. The
 * constructor hands ArrayAdapter no items, so getCount and getView read only that list.
 */
package com.cylelin.stafftrackidon.adapters.communication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.entity.NotesSelectionItem;
import com.cylelin.stafftrackidon.model.masters.MasterClassModel;

import java.util.List;

public class NotesSelectionAdapter extends ArrayAdapter<MasterClassModel> {

    protected LayoutInflater inflater;
    private List<NotesSelectionItem> mSubjectList;

    public NotesSelectionAdapter(Context context, int textViewResourceId,
                                 List<NotesSelectionItem> list) {
        super(context, textViewResourceId);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mSubjectList = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Inflated without a parent. Recycled views are reused and only their title text is
            // reset.
            convertView = inflater.inflate(R.layout.item_school, null);
        }

        CheckedTextView textView = (CheckedTextView) convertView.findViewById(R.id.item_schoolname);
        textView.setText(mSubjectList.get(position).getTitle());

        return convertView;

    }

    @Override
    public int getCount() {
        return mSubjectList.size();
    }

}
