/*
 * Shows one editable temperature row per student and writes what the user types back into the
 * shared item list, which the fragment can read through sendUpdatedValues. The fragment's r1 radio
 * button decides, at bind time and on every keystroke, whether the morning or the evening field is
 * shown and edited. Each view holder owns one CustomEtListener whose stored position ties its
 * EditText to a list index. onBindViewHolder sets that position before setting any text, because
 * setText fires the watcher. A tap on a row goes through the holder to the adapter and on to the
 * OnItemClickListener set by the fragment, if one is set.
 */
package com.cylelin.stafftrackidon.adapter.healthmodule;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.health.Temperature.UpdateTemperature;
import com.cylelin.stafftrackidon.interfaces.TextCallBackListner;
import com.cylelin.stafftrackidon.pojo.health.UpdateTemperatureListItem;

import java.util.List;

public class UpdateTemperatureAdapter extends RecyclerView.Adapter<UpdateTemperatureAdapter.UpdateTemViewHolder> {

    /**
     * This list is public and shared with the fragment: the text watchers change its items in
     * place, so it holds the edits without any separate save step.
     */
    public List<UpdateTemperatureListItem> mStudentList;
    private Context context;
    public AdapterView.OnItemClickListener mFragmentTemparatureOnItemClickListener;
    private int mApprovalType;
    String mTemperId;
    /**
     * r1 is read from this fragment on every bind and every text change, so r1 must exist before
     * rows are bound or edited.
     */
    UpdateTemperature mFragment;

    public UpdateTemperatureAdapter(Context context, List<UpdateTemperatureListItem> mStudentList, int mApprovalType, UpdateTemperature mFragment) {
        this.mStudentList = mStudentList ;
        this.context = context;
        this.mApprovalType = mApprovalType;
        this.mFragment = mFragment;
    }

    @Override
    public UpdateTemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_new_temparaturetodayandhistory, null);
        // Each holder gets its own watcher instead of one shared watcher, so each EditText writes
        // only to the index its holder is bound to.
        CustomEtListener etListener = new CustomEtListener();
        UpdateTemViewHolder viewHolder = new UpdateTemViewHolder(v, this, mApprovalType, etListener);
        v.setTag(viewHolder);
        return viewHolder;
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    public class UpdateTemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TextCallBackListner {
        UpdateTemperatureAdapter mAdapter;
        public TextView mStudentName;
        int mApprovalType;
        View view;
        EditText mTempEdit;
        public CustomEtListener myCustomEditTextListener;
        public ImageView mFnTemp_high_img;

        public UpdateTemViewHolder(View v, UpdateTemperatureAdapter mAdapter, int mApprovalType, CustomEtListener etListener) {
            super(v);
            this.mAdapter = mAdapter;
            this.view = v;
            view.setOnClickListener(this);
            this.mApprovalType = mApprovalType;
            mFnTemp_high_img = view.findViewById(R.id.toarrow);
            mStudentName = itemView.findViewById(R.id.temp_studentNametemp);
            mTempEdit = itemView.findViewById(R.id.temp_updatetoday);
            myCustomEditTextListener = etListener;
            // The watcher is attached only here; binding just moves its position, so a holder
            // carries exactly one watcher.
            mTempEdit.addTextChangedListener(myCustomEditTextListener);
        }

        @Override
        public void onClick(View v) {
            mAdapter.onItemHolderClick(this);
        }

        @Override
        public void updateText(String string) {
            // Replacing the text also fires the watcher, which stores the new string in the item
            // the holder is bound to.
            mTempEdit.setText(string);
        }
    }

    public List<UpdateTemperatureListItem> sendUpdatedValues() {
        return mStudentList;
    }

    @Override
    public void onBindViewHolder(UpdateTemViewHolder holder, final int position) {

     final UpdateTemperatureListItem mItems = mStudentList.get(position);
     try {

         // The position is set before any setText, because setText calls onTextChanged, which
         // writes into mStudentList at the stored index; without this step, a reused watcher would
         // overwrite the item this holder showed before.
         holder.myCustomEditTextListener.updatePosition(holder.getAdapterPosition());
            // Marking the holder as not recyclable keeps it from being handed to another row,
            // which limits how often a watcher changes rows.
            holder.setIsRecyclable(false);
            holder.mStudentName.setTag(mItems.StudentNae);
            holder.mStudentName.setText(mItems.StudentNae);

         float temp1;

            // When r1 is checked, the row shows and edits the morning reading; otherwise it shows
            // and edits the evening reading, using the same icon thresholds.
            if (mFragment.r1.isChecked()) {
                // A missing, empty or "00.00℉" reading clears the edit box. Otherwise it is parsed:
                // for example, "99.5" parses to 99.5 and gets the high icon.
                if (mItems.mmrgTemp != null && !mItems.mmrgTemp.equals("") && !mItems.mmrgTemp.isEmpty() && !mItems.mmrgTemp.equals("00.00"+"\u2109")) {
                    temp1 = Float.parseFloat(mItems.mmrgTemp);
                    if( temp1 > 98) {
                        holder.mFnTemp_high_img.setImageResource(R.drawable.temp_high);
                    }else if( temp1 < 98){
                        holder.mFnTemp_high_img.setImageResource(R.drawable.temp_low);
                    }else
                        holder.mFnTemp_high_img.setImageResource(R.drawable.bg_normal_temperature);
                    holder.mTempEdit.setText(mItems.mmrgTemp);
                }else {
                    holder.mFnTemp_high_img.setImageDrawable(null);
                    // Clearing the box fires the watcher with "", so a null or "00.00℉" morning
                    // reading is stored back in the item as "".
                    holder.mTempEdit.setText("");
                }
            } else {
                // The evening branch mirrors the morning one, including storing "" back for a
                // missing or "00.00℉" reading.
                if (mItems.mevngTemp != null && !mItems.mevngTemp.equals("") && !mItems.mevngTemp.isEmpty() && !mItems.mevngTemp.equals("00.00"+"\u2109")) {
                    temp1 = Float.parseFloat(mItems.mevngTemp);
                    if( temp1 > 98) {
                        holder.mFnTemp_high_img.setImageResource(R.drawable.temp_high);
                    }else if( temp1 < 98){
                        holder.mFnTemp_high_img.setImageResource(R.drawable.temp_low);
                    }else
                        holder.mFnTemp_high_img.setImageResource(R.drawable.bg_normal_temperature);
                    holder.mTempEdit.setText(mItems.mevngTemp);
                }else {
                    holder.mFnTemp_high_img.setImageDrawable(null);
                    holder.mTempEdit.setText("");
                }
            }

         // The position is set again from the bind argument after the text is set.
         holder.myCustomEditTextListener.updatePosition(position);
     }catch (NumberFormatException e){
         e.printStackTrace();
         holder.myCustomEditTextListener.updatePosition(position);
         holder.mFnTemp_high_img.setImageDrawable(null);
         holder.mTempEdit.setText(mFragment.r1.isChecked() ? mItems.mmrgTemp : mItems.mevngTemp);
     }catch (Exception e){
         e.printStackTrace();
     }

    }

    @Override
    public int getItemCount() {
        return mStudentList.size();
    }

    @Override
    public int getItemViewType(int position) {



        // This returns the default type, so every row uses the single layout inflated in
        // onCreateViewHolder.
        return super.getItemViewType(position);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener mFragmentCommunicationOnItemClickListener) {

        // Only one listener is kept; a later call replaces it, and null stops row clicks from
        // being reported.
        this.mFragmentTemparatureOnItemClickListener = mFragmentCommunicationOnItemClickListener;
    }
    private void onItemHolderClick(UpdateTemViewHolder itemHolder) {

        if (mFragmentTemparatureOnItemClickListener != null) {
            // The parent argument is always null, so a listener must rely on the view, the
            // position and the id.
            mFragmentTemparatureOnItemClickListener.onItemClick(null, itemHolder.itemView, itemHolder.getAdapterPosition(), itemHolder.getItemId());

        }
    }

    // Writes the edited text back into the morning or evening temperature of the bound item.
    private class CustomEtListener implements TextWatcher {
        private int position;
        UpdateTemViewHolder vh;
        UpdateTemperatureListItem itemTemp;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // r1 is checked at the moment of typing, so if the radio choice changes between bind
            // and edit, the text goes to the field that is selected now.
            if (mFragment.r1.isChecked()) {
                // The text is stored unparsed: for example, "99." stays "99." in the item until it
                // is bound again and parsed.
                if(s.toString().equals(""))
                    mStudentList.get(position).mmrgTemp = "";
                else
                    mStudentList.get(position).mmrgTemp = s.toString();
            }else {
                if(s.toString().equals(""))
                    mStudentList.get(position).mevngTemp = "";
                else
                    mStudentList.get(position).mevngTemp = s.toString();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private float convertCelciusToFahrenheit(float celcius)
    {
        // For example, 37 becomes 37 * 9 / 5 + 32 = 98.6.
        return (celcius * 9 / 5) + 32;
    }
    private float convertFahrenheitToCelcius(float far)
    {
        // This is the inverse of the Celsius-to-Fahrenheit conversion: 98.6 becomes (98.6 - 32) *
        // 5 / 9 = 37.
        return (far -32)*5/9;
    }

}
