/*
 * Spinner adapter for bus route items that labels each one as the route name, two spaces, then the
 * bus number, both in the closed view and in the dropdown rows. Building the closed view for the
 * selected item writes that item's busTransId to the "preferences" shared preferences, so other
 * code can read the latest choice from there.
 */
package com.cylelin.stafftrackidon.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSpinner;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.entity.CommonSpinnerItem;

import java.util.ArrayList;
import java.util.List;

public class CommonSpinnerAdapter extends ArrayAdapter<CommonSpinnerItem> {
    //Declaring Variables
    Context mContext;
    int resource;
    LayoutInflater mInflater;
    int type;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    String SHARED_DATA = "preferences";

    /**
     * Replaced by the constructor's list, which is also the list the ArrayAdapter reads in
     * getItem.
     */
    List<CommonSpinnerItem> listItems = new ArrayList<>();

    public CommonSpinnerAdapter(Context context, int textViewResourceId, List<CommonSpinnerItem> objects) {
        super(context, textViewResourceId, objects);
        mContext = context;
        resource = textViewResourceId;
        listItems = objects;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        preferences = context.getSharedPreferences(SHARED_DATA, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }



    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, without reusing convertView.
        View row = mInflater.inflate(R.layout.item_spinner_dropdown, parent, false);
        CommonSpinnerItem item = getItem(position);

        TextView labelText = (TextView) row.findViewById(R.id.dropDown);
        // Appending "" turns a null field into the text "null" instead of throwing; route "Route
        // A" with bus 12 shows "Route A  12".
        String mBusRouteName = item.mBusRouteName+"";
        String mBusNumbre = "  "+item.mBusNumber+"";
        labelText.setText(mBusRouteName+mBusNumbre);
        // "BusTrackTransId" is stored only for the spinner's selected position, never for dropdown rows.
        storeIfSelected(position, parent, item);
        return row;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_spinner_common_label,null);
        }

        CommonSpinnerItem item = getItem(position);

        TextView labelText = (TextView) convertView.findViewById(R.id.common_spin_text);
        String mBusRouteName = item.mBusRouteName+"";
        String mBusNumbre = "  "+item.mBusNumber+"";
        labelText.setText(mBusRouteName+mBusNumbre);
        storeIfSelected(position, parent, item);

        return convertView;
    }

    private void storeIfSelected(int position, ViewGroup parent, CommonSpinnerItem item) {
        // Only the spinner itself is an AbsSpinner, and comparing its selected position with this
        // position limits the write to the chosen item; apply() saves in the background.
        if (parent instanceof AbsSpinner && ((AbsSpinner) parent).getSelectedItemPosition() == position) {
            editor.putString("BusTrackTransId",item.busTransId).apply();
        }
    }


}
