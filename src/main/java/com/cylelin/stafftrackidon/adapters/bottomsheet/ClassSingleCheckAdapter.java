package com.cylelin.stafftrackidon.adapters.bottomsheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.model.communication.board.ClassListModel;

import java.util.List;

/**
 * Single-choice list adapter for classes. Each row shows only the class name from mClassList.
 */
public class ClassSingleCheckAdapter extends ArrayAdapter<ClassListModel> {

    protected LayoutInflater inflater;
    private List<ClassListModel> mClassList;

    public ClassSingleCheckAdapter(Context context, int resource, List<ClassListModel> classList) {
        // The superclass gets no list. Row count and row content come only from mClassList,
        // through getCount and getView below.
        super(context, resource);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mClassList = classList;
    }


    @Override
    public int getCount() {
        return mClassList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View mClassView = convertView;
        // Reuses the recycled row when the list passes one back, and inflates a new one only when
        // there is none.
        if (mClassView == null) {
            mClassView = inflater.inflate(R.layout.item_school, null);

        }
        CheckedTextView mClassTV = (CheckedTextView) mClassView.findViewById(R.id.item_schoolname);

        ClassListModel item = mClassList.get(position);

        mClassTV.setText(item.getClassName());

        return mClassView;
    }

}
