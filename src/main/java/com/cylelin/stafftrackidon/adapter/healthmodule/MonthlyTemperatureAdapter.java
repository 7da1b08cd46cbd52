/*
 * Fills a list with one row per TemperatureModel. Each row shows the date and the morning and
 * evening readings as whole numbers followed by the degree Celsius sign. Each reading is parsed
 * from its text, and the two numbers are compared to decide which indicator images appear: the
 * higher reading's image, or both when they match.
 */
package com.cylelin.stafftrackidon.adapter.healthmodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.model.communication.temperature.TemperatureModel;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.util.List;

/**
 * Used for Monthly & Weekly Temperature List show Details
 */
public class MonthlyTemperatureAdapter extends ArrayAdapter {

    LayoutInflater inflater;
    private Context mContext;
    private List<TemperatureModel> mList;

    public MonthlyTemperatureAdapter(Context context, int resource, List<TemperatureModel> temperatureModels) {
        // The list is given to ArrayAdapter and also kept here, so getCount and getView read the
        // same list the base holds.
        super(context, resource, temperatureModels);
        mContext = context;
        mList = temperatureModels;
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_weekly_monthly, parent, false);
        }

        TextView mDateTxt = (TextView) convertView.findViewById(R.id.item_date);
        TextView mMorningTxt = (TextView) convertView.findViewById(R.id.item_fn_text);
        TextView mEveningTxt = (TextView) convertView.findViewById(R.id.item_an_text);
        ImageView mMorningImg = (ImageView) convertView.findViewById(R.id.item_fn_temp_img);
        ImageView mEveningImg = (ImageView) convertView.findViewById(R.id.item_an_temp_img);

        mDateTxt.setText(mList.get(position).getTakenDate());
        mMorningTxt.setText(mList.get(position).getMorningTemperature());
        mEveningTxt.setText(mList.get(position).getEveningTemperature());

        // Splitting on "C" drops the unit letter, so "37C" gives ["37"], while a text without "C"
        // comes back whole as element 0. split always yields at least one element, so index 0 is
        // always present, even for empty text.
        String forenoontempData[] = mMorningTxt.getText().toString().split("C");
        String afternoontempData[] = mEveningTxt.getText().toString().split("C");

        // Parsed by MethodUtils.CheckIntegerData. The parsed value, not the raw text, is written
        // back below with the Celsius sign.
        int forenoonTemp = MethodUtils.CheckIntegerData(forenoontempData[0]);
        int afternoonTemp = MethodUtils.CheckIntegerData(afternoontempData[0]);

        mMorningTxt.setText(forenoonTemp + "\u2103");
        mEveningTxt.setText(afternoonTemp + "\u2103");

        // The three tests cover every ordering, so each bind sets both images. For example, 38 and
        // 37 shows only the morning image, 37 and 38 only the evening one, and 37 and 37 shows
        // both.
        if (forenoonTemp > afternoonTemp) {
            mMorningImg.setVisibility(View.VISIBLE);
            mEveningImg.setVisibility(View.GONE);
        }
        if (forenoonTemp < afternoonTemp) {
            mMorningImg.setVisibility(View.GONE);
            mEveningImg.setVisibility(View.VISIBLE);
        }
        if (forenoonTemp == afternoonTemp) {
            mMorningImg.setVisibility(View.VISIBLE);
            mEveningImg.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
}
