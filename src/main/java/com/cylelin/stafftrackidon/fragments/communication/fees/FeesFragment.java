/*
 * Shows a placeholder for fees: it inflates the shared communication layout, replaces its
 * no-records text with "Under Construction", and sets the title from the title_fees string once
 * the host activity is created.
 */
package com.cylelin.stafftrackidon.fragments.communication.fees;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;

public class FeesFragment extends BaseFragment {

    private TextView mNoDataFoundTV;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This uses the same layout and text view as ExamHomeFragment, so the two placeholders
        // differ only in their titles.
        View view = layoutInflater.inflate(R.layout.communication_phew,container,false);
        mNoDataFoundTV = (TextView)view.findViewById(R.id.no_records_text);
        mNoDataFoundTV.setText("Under Construction");
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.title_fees));
    }
}
