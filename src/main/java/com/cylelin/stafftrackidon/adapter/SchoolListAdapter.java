/*
 * Shows school names as checkable text rows. The row count and each row's text come from the
 * SchoolListModels list passed to the constructor. The ArrayAdapter's own item list, typed for
 * TrustModel, is not filled by this class.
 */
package com.cylelin.stafftrackidon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.model.SchoolListModels;
import com.cylelin.stafftrackidon.model.TrustModel;

import java.util.ArrayList;
import java.util.List;

public class SchoolListAdapter extends ArrayAdapter<TrustModel> {
    private List<SchoolListModels> mSchoolList;
    protected LayoutInflater inflater;

    public SchoolListAdapter(Context context, int layout, ArrayList<SchoolListModels> schoolListModelsList) {
        super(context, layout);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The list is kept by reference, so changes the caller makes show up after the adapter is
        // notified.
        mSchoolList = schoolListModelsList;
    }

    @Override
    public int getCount() {
        return mSchoolList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // convertView is reused when the list supplies one; only a fresh view is inflated, and it
        // gets no parent.
        if (view == null)
            view = inflater.inflate(R.layout.item_school, null);

        CheckedTextView schoolname_item = (CheckedTextView) view
                .findViewById(R.id.item_schoolname);
        schoolname_item.setText(mSchoolList.get(position).getSchoolName());
        return view;
    }

}
