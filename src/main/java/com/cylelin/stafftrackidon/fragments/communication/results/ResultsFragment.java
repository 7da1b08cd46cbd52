/*
 * Shows a placeholder results screen: onCreateView inflates the shared communication layout and
 * writes a fixed "Under Construction" message into its no-records text, and onActivityCreated sets
 * the screen title from a string resource.
 */
package com.cylelin.stafftrackidon.fragments.communication.results;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;

public class ResultsFragment extends BaseFragment {

    private TextView mNoDataFoundTV;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewgroup, Bundle savedInstance) {
        // The view is inflated with attachToRoot false because a fragment returns its view
        // unattached and the container adds it.
        View view = layoutInflater.inflate(R.layout.communication_phew, viewgroup, false);
        mNoDataFoundTV = (TextView)view.findViewById(R.id.no_records_text);
        mNoDataFoundTV.setText("Under Construction");
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.title_result));
    }
}
