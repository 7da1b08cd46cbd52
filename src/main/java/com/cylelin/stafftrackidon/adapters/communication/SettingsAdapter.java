/*
 * Shows settings rows with an icon, a name and a checkbox reflecting each SettingsItem's status.
 * Tapping anywhere on a row flips its checkbox and writes the new state back into the matching
 * item, so settingsItems always holds the current choices. The constructor hands ArrayAdapter no
 * items, so the count and rows come only from settingsItems.
 */
package com.cylelin.stafftrackidon.adapters.communication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.entity.SettingsItem;

import java.util.List;

public class SettingsAdapter extends ArrayAdapter<SettingsItem> {

    /**
     * Public and changed in place by row clicks, so callers read user choices from it.
     */
    public  List<SettingsItem> settingsItems;
    Context context;
    LayoutInflater inflater;

    public SettingsAdapter(Context context,
                           int textViewResourceId, List<SettingsItem> settingsItems) {
        super(context, textViewResourceId);
        this.context = context;
        this.settingsItems = settingsItems;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return settingsItems.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Inflated against the parent with attachToRoot false, so layout params come from the
            // list.
            convertView = inflater.inflate(R.layout.item_settingslist, parent,false);
        }

        ImageView icon = (ImageView) convertView.findViewById(R.id.iconAlert);
        TextView name = (TextView) convertView.findViewById(R.id.settingsName);
        final CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.settingsCheckbox);

        icon.setImageResource(settingsItems.get(position).getmSettingsIcon());
        name.setText(settingsItems.get(position).getmSettingsName());
        // Reset from the model on each bind, because a recycled view may still show another row's
        // checkbox state.
        checkBox.setChecked(settingsItems.get(position).ismSettingStatus());

        // A new listener is set on every bind and replaces the one from the view's earlier row.
        // The captured final position and checkBox always match the row now shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                } else {
                    checkBox.setChecked(true);
                }
                // The box is read after toggling, so the model gets the new state; e.g. an
                // unchecked box becomes checked and the status is set to true.
                settingsItems.get(position).setmSettingStatus(checkBox.isChecked());
            }
        });

        return convertView;
    }

}
