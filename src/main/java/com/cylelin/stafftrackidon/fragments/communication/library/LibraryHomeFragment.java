/*
 * Shows a placeholder Library screen. onCreateView inflates the shared communication layout and
 * overwrites its no-records text with "Under Construction", and onActivityCreated sets the title
 * to "Library" once the host activity exists.
 */
package com.cylelin.stafftrackidon.fragments.communication.library;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;

/**
 * Library screen, currently showing an "Under Construction" message.
 */
public class LibraryHomeFragment extends BaseFragment {

    private TextView mNoDataFoundTV;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.communication_phew, viewGroup, false);
        // The text view is kept in a field but only written here, when the view is created.
        mNoDataFoundTV = (TextView) rootView.findViewById(R.id.no_records_text);
        mNoDataFoundTV.setText("Under Construction");
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle("Library");
    }
}
