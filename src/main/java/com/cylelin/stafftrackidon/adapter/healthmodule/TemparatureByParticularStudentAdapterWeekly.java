/*
 * Fills a RecyclerView with one row per day for a single student, showing the formatted date and
 * the morning and evening temperatures in degrees Fahrenheit, each with an icon chosen by
 * comparing the reading with 98. onBindViewHolder turns each reading into a float, treating a
 * missing or empty value as 0, and then picks the high, low or normal drawable. A tap on a row
 * goes from the view holder back to the adapter, which passes it to the OnItemClickListener set by
 * the hosting fragment, if one is set.
 */
package com.cylelin.stafftrackidon.adapter.healthmodule;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.pojo.health.NewTemparatureHistoryStudentByIdListItem;
import com.cylelin.stafftrackidon.utils.AppConstants;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class TemparatureByParticularStudentAdapterWeekly extends RecyclerView.Adapter<TemparatureByParticularStudentAdapterWeekly.ViewHolderTempHistory> {

    /**
     * The list passed in is kept by reference, and getItemCount and binding read it directly, so
     * changes to it show once the RecyclerView is notified.
     */
    private List<NewTemparatureHistoryStudentByIdListItem> mCommunicationListItem;
    Context mContext;
    public AdapterView.OnItemClickListener mFragmentCommunicationOnItemClickListener;
    BaseFragment mFragment;
    /**
     * FnTemperature holds the morning reading text and AnTemperature the evening one for the row
     * being bound; both are overwritten on every bind, so they mean something only inside
     * onBindViewHolder.
     */
    String FnTemperature,AnTemperature;

    public TemparatureByParticularStudentAdapterWeekly(Context mContext, List<NewTemparatureHistoryStudentByIdListItem> mCommunicationListItem, Fragment mFragment) {
        this.mContext = mContext;
        // Because of this cast, the fragment passed in must be a BaseFragment, or construction
        // throws ClassCastException.
        this.mFragment = (BaseFragment) mFragment;
        this.mCommunicationListItem = mCommunicationListItem;
    }

    /**
     * Parses the date with AppConstants.mServiceReturnFormat and reformats it with
     * AppConstants.mDateChangeFormat; if parsing fails, the stack trace is printed and null is
     * returned, and the row then gets null as its date text.
     */
    public static String displayDateYearFormat(String mDate_Year) {
        String newDate = null;
        try {
            Date settingDate = AppConstants.mServiceReturnFormat.parse(mDate_Year);
            newDate = AppConstants.mDateChangeFormat.format(settingDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newDate;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolderTempHistory onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        View v = LayoutInflater.from(mContext)
                .inflate(R.layout.item_temparature_particularstudent, parent, false);
        // Set the views clickable.
        ViewHolderTempHistory vh = new ViewHolderTempHistory(v, this);
        return vh;

    }

    // Replace contents of a view ( invoked by the layout manager)
    //Bind Items with list.
    @Override
    public void onBindViewHolder(final ViewHolderTempHistory holder, int position) {
        float temp1;
        float mTotalTemp;
        // Each bind reads its item fresh by position, so a recycled holder never keeps the
        // previous row's values.
        final NewTemparatureHistoryStudentByIdListItem mListIems = mCommunicationListItem.get(position);

        holder.mStudentDate.setText(displayDateYearFormat(mListIems.getmDate()));

        Log.e("mrg",String.valueOf(mListIems.getMmrgTemp()));
        Log.e("evng",String.valueOf(mListIems.getMevngTemp()));

        // A null or empty morning reading becomes "0", so the parse below gives 0.0, and the row
        // shows "0.0℉" with the low icon because 0 is under 98.
        if ((mListIems.getMmrgTemp() != null) && !mListIems.getMmrgTemp().equals("") && !mListIems.getMmrgTemp().isEmpty())
            FnTemperature = mListIems.getMmrgTemp();
        else
            FnTemperature = "0";

        if ((mListIems.getMevngTemp() != null) && !mListIems.getMevngTemp().equals("") && !mListIems.getMevngTemp().isEmpty())
            AnTemperature = mListIems.getMevngTemp();
        else
            AnTemperature = "0";

        // The "null" check catches a reading that arrived as the literal text "null"; that case is
        // shown as "0℉" and counted as 0.
        temp1 = (FnTemperature.equals("") || FnTemperature.equals("null")) ? 0 : Float.parseFloat(FnTemperature);
        mTotalTemp = temp1;

        if ((FnTemperature.equals("") || FnTemperature.equals("null")))
            holder.mMrgTemp.setText("0"+"\u2109");
        else
        holder.mMrgTemp.setText(mTotalTemp+"\u2109");

        // Only exactly 98 gets the normal icon: for example, "98.6" gives high, "97.5" gives low
        // and "98" gives normal.
        if( mTotalTemp > 98) {
            holder.mFnTemp_high_img.setImageResource(R.drawable.temp_high);
        }else if( mTotalTemp < 98){
            holder.mFnTemp_high_img.setImageResource(R.drawable.temp_low);
        }else
            holder.mFnTemp_high_img.setImageResource(R.drawable.bg_normal_temperature);

        // The evening reading goes through the same steps, reusing temp1 and mTotalTemp, so the
        // morning values are no longer held after this point.
        temp1 = (AnTemperature.equals("") || AnTemperature.equals("null")) ? 0 : Float.parseFloat(AnTemperature);
        mTotalTemp = temp1;

        if (AnTemperature.equals("") || AnTemperature.equals("null"))
            holder.mEvngTemp.setText("0"+"\u2109");
        else
        holder.mEvngTemp.setText(mTotalTemp+"\u2109");

        if( mTotalTemp > 98) {
            holder.mAnTemp_high_img.setImageResource(R.drawable.temp_high);
        }else if( mTotalTemp < 98){
            holder.mAnTemp_high_img.setImageResource(R.drawable.temp_low);
        }else
            holder.mAnTemp_high_img.setImageResource(R.drawable.bg_normal_temperature);

    }

    //Set onItemClickListener from Our Desire Fragment.
    public void setOnItemClickListener(AdapterView.OnItemClickListener mFragmentHistoryOnItemClickListener) {
        // Only one listener is kept, so a later call replaces the earlier one, and passing null
        // stops row clicks from being reported.
        this.mFragmentCommunicationOnItemClickListener = mFragmentHistoryOnItemClickListener;
    }


    // Returns the size of the list
    @Override
    public int getItemCount() {
        return mCommunicationListItem.size();
    }

    public static class ViewHolderTempHistory extends RecyclerView.ViewHolder implements View.OnClickListener {


        public TextView mStudentDate;
        public TextView mMrgTemp;
        public TextView mEvngTemp;
        public ImageView mFnTemp_high_img;
        public ImageView mAnTemp_high_img;
        TemparatureByParticularStudentAdapterWeekly mHistoryAdapter;

        //Define Components to set values.
        public ViewHolderTempHistory(View v, TemparatureByParticularStudentAdapterWeekly mHistoryAdapter) {
            super(v);


            this.mHistoryAdapter = mHistoryAdapter;
            // The whole row is the click target, not just the text or icons.
            this.itemView.setOnClickListener(this);
            mStudentDate = v.findViewById(R.id.temp_date_history);
            mMrgTemp = v.findViewById(R.id.temp_history_text_mrg);
            mEvngTemp =  v.findViewById(R.id.temp_history_text1_evng);
            mFnTemp_high_img = v.findViewById(R.id.item_fn_temp_img);
            mAnTemp_high_img = v.findViewById(R.id.item_an_temp_img);

        }

        @Override
        public void onClick(View v) {
            // The click is handed to the outer adapter, so the listener is held and called in one
            // place for all holders.
            mHistoryAdapter.onItemHolderClick(this);
        }
    }

    public List<NewTemparatureHistoryStudentByIdListItem> sendUpdatedValues() {

        // Returns the same list object the adapter was built with, not a copy.
        return mCommunicationListItem;
    }

    private void onItemHolderClick(ViewHolderTempHistory itemHolder) {

        if (mFragmentCommunicationOnItemClickListener != null) {
            // The parent argument is always null here, so a listener must rely on the view, the
            // position and the id instead.
            mFragmentCommunicationOnItemClickListener.onItemClick(null, itemHolder.itemView, itemHolder.getAdapterPosition(), itemHolder.getItemId());
        }
    }
}
