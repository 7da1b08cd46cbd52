/*
 * Shows a placeholder screen. It sets the host activity's title when the fragment is created,
 * fills the inflated layout's empty-state text with an under-construction message, and logs an
 * open event and a screen view each time the view is built.
 */
package com.cylelin.stafftrackidon.fragments.more;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.utils.Analytics;

public class UserManual extends BaseFragment {

    private TextView mNoDataFoundTV;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity.setTitle(getString(R.string.title_user_manual));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {


        View view = layoutInflater.inflate(
                R.layout.communication_phew, container, false);
        mNoDataFoundTV = (TextView) view.findViewById(R.id.no_records_text);
        // The no-records text view is the only part of the layout that is filled. It carries the
        // placeholder message.
        mNoDataFoundTV.setText("Under Construction");

        // Both analytics calls run on every onCreateView, so they are logged again whenever the
        // view is rebuilt, for example when the user returns from the back stack.
        Analytics.event("[UserManual]OpenedUserManual").logEvent();
        Analytics.event("[UserManual]UserManual Screen").logScreen();

        return view;
    }
}
