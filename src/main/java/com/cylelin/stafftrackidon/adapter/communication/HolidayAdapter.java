/*
 * Binds HolidayModel entries into BaseRecyclerAdapter rows, showing the holiday title and a date
 * range, with the attachment icon and the name line hidden.
 */
package com.cylelin.stafftrackidon.adapter.communication;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cylelin.stafftrackidon.adapters.BaseRecyclerAdapter;
import com.cylelin.stafftrackidon.model.communication.holiday.HolidayModel;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.util.List;

/**
 * Used for Holiday List
 */
public class HolidayAdapter extends BaseRecyclerAdapter {

    public List<HolidayModel> mHolidayList;
    /**
     * Holiday Adapter Class
     */
    public HolidayAdapter(Context context, List<HolidayModel> holidayModelList) {
        super(context, (List) holidayModelList);
        // The same list object passed to the base class, kept here with its element type for
        // onBindViewHolder.
        mHolidayList = holidayModelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HolidayModel holidayModel = mHolidayList.get(position);
        holder.mTitleTV.setText(holidayModel.getHolidayTitle());

        String date_year_format = MethodUtils.displayDateYearFormat(holidayModel.getFromDate());
        String date_format = MethodUtils.displayDateFormat(holidayModel.getToDate());
        String date_range = "";

        // Both dates are formatted with day, month and year; a single date appears only when
        // the two strings are identical.
        if (!date_year_format.equals(date_format)) {
            date_range = date_year_format + " - " + date_format;
        } else {
            date_range = date_year_format;
        }
        holder.mDateTV.setText(date_range);

        // Both views are hidden on every bind, so a recycled holder never keeps a name line or
        // icon from another row.
        holder.mAttachmentIV.setVisibility(View.GONE);
        holder.mNameTV.setVisibility(View.GONE);
    }

}
