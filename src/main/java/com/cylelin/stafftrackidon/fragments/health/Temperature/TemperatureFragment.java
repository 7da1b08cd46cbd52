/*
 * Offers two tappable rows, today's temperature and temperature history, and each row opens
 * TemperatureActivity. onClick copies the fragment arguments into a new bundle and adds a type key
 * and a title. It passes an id, 32 for today and 33 for history, both as the "temp fragment id"
 * extra and inside the bundle.
 */
package com.cylelin.stafftrackidon.fragments.health.Temperature;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.activities.TemperatureActivity;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;

public class TemperatureFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, the framework does not call onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_temperature, container, false);
        RelativeLayout todayTempLay = (RelativeLayout) view.findViewById(R.id.today_tempa_layout);
        RelativeLayout HistoryTempView = (RelativeLayout) view.findViewById(R.id.history_view_layout);

        todayTempLay.setOnClickListener(this);
        HistoryTempView.setOnClickListener(this);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The title is set here through BaseFragment's setTitle, once the host activity exists.
        setTitle(getString(R.string.temparature));
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Copying into a new bundle leaves the fragment's own arguments unchanged when the keys
        // below are added.
        bundle.putAll(getArguments());
        switch (view.getId()) {
            case R.id.history_view_layout:
                bundle.putInt("TEMPARATURE_HISTORY_STUDENT", 33);
                bundle.putString("TEMPARATURE_HISTORY_TITLE", getString(R.string.title_Temparature_history));
                // putExtras runs after putExtra, so an argument that is itself named "temp
                // fragment id" would replace the 33. The receiver can read the id from either key.
                startActivity(new Intent(mActivity, TemperatureActivity.class).putExtra("temp fragment id", 33).putExtras(bundle));
                break;
            case R.id.today_tempa_layout:
                // The today row uses its own keys, separate from the history keys, and id 32.
                bundle.putInt("TEMPARATURE_STUDENT", 32);
                bundle.putString("TEMPARATURE_TITLE", getString(R.string.temparature_today));
                startActivity(new Intent(mActivity, TemperatureActivity.class).putExtra("temp fragment id", 32).putExtras(bundle));
                break;
        }
    }
}
