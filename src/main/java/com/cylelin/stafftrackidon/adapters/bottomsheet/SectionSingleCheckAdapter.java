package com.cylelin.stafftrackidon.adapters.bottomsheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.model.communication.board.SectionListModel;

import java.util.List;

/**
 * Single-choice list adapter for sections. Each row shows only the section name from mSectionList.
 */
public class SectionSingleCheckAdapter extends ArrayAdapter<SectionListModel> {

    protected LayoutInflater inflater;
    private List<SectionListModel> mSectionList;

    public SectionSingleCheckAdapter(Context context, int resource, List<SectionListModel> sectionList) {
        // The superclass gets no list. Row count and row content come only from mSectionList,
        // through getCount and getView below.
        super(context, resource);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mSectionList = sectionList;
    }


    @Override
    public int getCount() {
        return mSectionList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View mSectionView = convertView;
        // Reuses the recycled row when the list passes one back, and inflates a new one only when
        // there is none.
        if (mSectionView == null) {
            mSectionView = inflater.inflate(R.layout.item_school, null);

        }
        CheckedTextView mSectionTV = (CheckedTextView) mSectionView.findViewById(R.id.item_schoolname);

        SectionListModel item = mSectionList.get(position);

        mSectionTV.setText(item.getSectionName());

        return mSectionView;
    }

}
