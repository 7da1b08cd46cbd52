package com.cylelin.stafftrackidon.fragments.communication;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;

/**
 * Shows only the static underdevep layout. It holds no state and handles no input.
 */
public class LiveTrackDevelopment extends BaseFragment {
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds no menu items beyond the base class.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.underdevep, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
