/*
 * Placeholder screen for the hostel section. It inflates the shared communication layout, reuses
 * that layout's empty-records label to show "Under Construction", and sets the hostel title once
 * the host activity has been created.
 */
package com.cylelin.stafftrackidon.fragments.communication.hostel;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;

public class HostelFragment extends BaseFragment {
    private TextView mNoDataFoundTV;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root_view = layoutInflater.inflate(R.layout.communication_phew, container, false);
        // Only the no-records label is touched, and its text is replaced, so this screen never
        // shows list content.
        mNoDataFoundTV = (TextView) root_view.findViewById(R.id.no_records_text);
        mNoDataFoundTV.setText("Under Construction");

        return root_view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitle(getString(R.string.title_hostel));
    }
}
