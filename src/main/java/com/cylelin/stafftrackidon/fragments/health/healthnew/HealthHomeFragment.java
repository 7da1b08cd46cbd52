/*
 * Shows three health menu entries and opens DetailsActivity for the chosen one. Each TextView gets
 * this fragment as its click listener. onClick copies the fragment's arguments, adds a screen-type
 * key and a title for the tapped entry, and starts the activity with them. onResume clears four
 * stored selections each time the fragment comes back into view.
 */
package com.cylelin.stafftrackidon.fragments.health.healthnew;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.utils.AppConstants;

public class HealthHomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The views are kept only so their click listeners can be set in onCreateView.
     */
    private TextView
            mGeneralAppTV,
            mRegulatActTV,
            mMessagesTV;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = layoutInflater.inflate(R.layout.fragment_health_home, container, false);
        mGeneralAppTV = rootView.findViewById(R.id.text_mGeneral_health);
        mGeneralAppTV.setOnClickListener(this);
        mRegulatActTV = rootView.findViewById(R.id.text_regular_activity);
        mRegulatActTV.setOnClickListener(this);
        mMessagesTV = rootView.findViewById(R.id.text_health_messages);
        mMessagesTV.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title is set once the activity exists, through BaseFragment.setTitle.
        setTitle(getString(R.string.title_health));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onClick(View v) {

        // The arguments are copied into a new Bundle so the puts below do not change the
        // fragment's own arguments.
        Bundle arguments = new Bundle();
        arguments.putAll(getArguments());
        // bundle and arguments are the same object, so the assignments inside each case have no
        // effect; only the putString calls matter.
        Bundle bundle = arguments;
        switch (v.getId()) {

            case R.id.text_mGeneral_health:

                bundle = arguments;
                // For example, tapping text_regular_activity instead sends
                // HELTH_REGULAR_ACTIVITIES as the screen type and the title_regular_activities
                // string as the title.
                bundle.putString(AppConstants.HELTH_SCREEN_TYPE, AppConstants.HELTH_GENERAL_APPEARANCE);
                bundle.putString(AppConstants.HEALTH_TITLE_NEW, getString(R.string.title_general_appearance));
                break;
            case R.id.text_regular_activity:

                bundle = arguments;
                bundle.putString(AppConstants.HELTH_SCREEN_TYPE, AppConstants.HELTH_REGULAR_ACTIVITIES);
                bundle.putString(AppConstants.HEALTH_TITLE_NEW, getString(R.string.title_regular_activities));

                break;
            case R.id.text_health_messages:

                bundle = arguments;
                bundle.putString(AppConstants.HELTH_SCREEN_TYPE, AppConstants.HELTH_MESSAGES);
                bundle.putString(AppConstants.HEALTH_TITLE_NEW, getString(R.string.title_messages));

                break;
        }
        // Only the three views above use this listener, so one of the cases has always added its
        // two keys by this point.
        Intent intent = new Intent(getActivity(), DetailsActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    @Override
    public void onResume() {
        // The class, section, staff-list and board-list selections are removed before
        // super.onResume, so each visit to this screen starts without them.
        preferences
                .remove(R.string.pref_selected_class_single)
                .remove(R.string.pref_selected_section_single)
                .remove(R.string.pref_selected_staff_list)
                .remove(R.string.pref_selected_board_list);
        super.onResume();
    }
}
