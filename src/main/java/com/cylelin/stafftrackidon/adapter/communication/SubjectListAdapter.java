/*
 * Feeds MasterClassModel entries to a list or spinner as CheckedTextView rows from item_school,
 * each showing the model's description. The list passed in is held by reference rather than given
 * to the ArrayAdapter base. So getCount reports its size and getView reads from it directly.
 */
package com.cylelin.stafftrackidon.adapter.communication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.model.masters.MasterClassModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Used for Master Subject List
 */
public class SubjectListAdapter extends ArrayAdapter<MasterClassModel> {

    private List<MasterClassModel> mSubjectList;
    protected LayoutInflater inflater;

    /*
    This is simple constructor used for setting the
    subjects list to adapter
     */
    public SubjectListAdapter(Context context, int resource, List<MasterClassModel> classModelList) {
        super(context, resource);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Held by reference, so the caller's own list is the one reordered by getView's sort.
        mSubjectList = classModelList;

    }

    @Override
    public int getCount() {
        return mSubjectList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Inflated without a parent, then reused afterwards through convertView.
            convertView = inflater.inflate(R.layout.item_school, null);
        }

        // This is used for sorting subject list by description.
        Collections.sort(mSubjectList, new Comparator<MasterClassModel>() {
            @Override
            public int compare(final MasterClassModel object1, final MasterClassModel object2) {
                return object1.getDescription().compareTo(object2.getDescription());
            }
        });

        CheckedTextView item_class_name = (CheckedTextView) convertView.findViewById(R.id.item_schoolname);
        item_class_name.setText(mSubjectList.get(position).getDescription());

        return convertView;
    }
}
