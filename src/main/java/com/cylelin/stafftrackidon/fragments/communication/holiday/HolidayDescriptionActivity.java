/*
 * Shows one holiday's details taken from the launching intent: its title, description, approver,
 * start and end day and month, and how many days it spans. onCreate binds the views, reads the
 * "HOLIDAYITEM" and "HOLIDAYLIST" extras, and calls setDetails only when an item is present.
 * setDetails then formats the model into the views. The assigned-to row and the attachment icon
 * are hidden, and the two title labels are reused as start and end headings.
 */
package com.cylelin.stafftrackidon.fragments.communication.holiday;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.model.communication.holiday.HolidayModel;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;

import java.util.ArrayList;

public class HolidayDescriptionActivity extends BaseActivity implements View.OnClickListener {
    /**
     * mDueDays holds the day count and mDaystogo its "Day Holiday" or "Days Holiday" label.
     */
    private TextView mTitle, mDueDays, mDescription, mDaystogo, mAuthorName, mFromdDate, mToDate, mFromMonth, mToMonth;
    private HolidayModel mHolidayModel;
    private ArrayList<HolidayModel> mHolidayList = new ArrayList<>();

    protected RelativeLayout mAssignedToLayout;
    protected ImageView mAttachmentDownload;
    private TextView mAssignedTitle, mDueTitle;
    private String mScreenTitle, mScreenViewType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_description_holiday);
        mFromdDate = (TextView) findViewById(R.id.textfrom_date);
        mToDate = (TextView) findViewById(R.id.textto_date);
        mFromMonth = (TextView) findViewById(R.id.textfrom_month);
        mToMonth = (TextView) findViewById(R.id.textto_month);
        mTitle = (TextView) findViewById(R.id.text_descriptionTitle);
        mDueDays = (TextView) findViewById(R.id.text_dueDays);
        mDescription = (TextView) findViewById(R.id.text_descriptionDetails);
        mAuthorName = (TextView) findViewById(R.id.text_authorname);
        mDaystogo = (TextView) findViewById(R.id.text_daystogo);
        mAttachmentDownload = (ImageView) findViewById(R.id.floating_attachment);
        mAttachmentDownload.setOnClickListener(this);
        mAssignedToLayout = (RelativeLayout) findViewById(R.id.assigned_to_layout);
        mAssignedToLayout.setOnClickListener(this);
        mAssignedTitle = (TextView) findViewById(R.id.text_assigned_title);
        mDueTitle = (TextView) findViewById(R.id.text_due_title);

        Analytics.event("[Holiday] Description Screen").logScreen();

        // set the back btn option
        setBackButton();

        // The item may be absent, in which case setDetails is skipped. The list extra must be
        // present, because addAll on a missing value throws and ends onCreate.
        mHolidayModel = (HolidayModel) getIntent().getExtras().getSerializable("HOLIDAYITEM");
        mHolidayList.addAll((ArrayList<HolidayModel>) getIntent().getExtras().getSerializable("HOLIDAYLIST"));
        if (mHolidayModel != null)
            setDetails();
        // Wrapped so that a failure while hiding the row or setting the title is only printed and
        // the screen still opens.
        try {
            setGone(mAssignedToLayout);
            setTitle(getString(R.string.title_holiday));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDetails() {
        try {
            mAssignedTitle.setText(R.string.events_start_text);
            mDueTitle.setText(R.string.events_end_text);
            mDescription.setText("     " + mHolidayModel.getDescription());
            mAuthorName.setText("-by " + mHolidayModel.getApprovedByName());
            // Titles over 42 characters are cut to their first 42, trimmed, and given "...". For
            // example, a 50-character title shows 42 characters, or fewer if it ends in spaces,
            // followed by the ellipsis.
            if (mHolidayModel.getHolidayTitle().length() > 42)
                mTitle.setText((mHolidayModel.getHolidayTitle()).substring(0, 42).trim() + "...");
            else
                mTitle.setText((mHolidayModel.getHolidayTitle()));

            mAttachmentDownload.setVisibility(View.GONE);
            mFromdDate.setText(Utils.displayDateAloneFormat(mHolidayModel.getFromDate()));
            mFromMonth.setText(Utils.displayMonthAloneFormat(mHolidayModel.getFromDate()));
            mToDate.setText(Utils.displayDateAloneFormat(mHolidayModel.getToDate()));
            mToMonth.setText((Utils.displayMonthAloneFormat(mHolidayModel.getToDate())));
            // The shown count adds one to the difference so both end dates are counted. Same-day
            // dates give 0 and show "1 Day Holiday"; a difference of 2 shows "3 Days Holiday",
            // because + runs left to right and adds the numbers before joining the empty string. A
            // negative difference leaves both views unchanged.
            if (Utils.getDateDifference(mHolidayModel.getFromDate(), mHolidayModel.getToDate()) == 0) {
                mDueDays.setText("1");
                mDaystogo.setText("Day Holiday");
            } else if (Utils.getDateDifference(mHolidayModel.getFromDate(), mHolidayModel.getToDate()) > 0) {
                mDueDays.setText(Utils.getDateDifference(mHolidayModel.getFromDate(), mHolidayModel.getToDate()) + 1 + "");
                mDaystogo.setText("Days Holiday");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up/Home finishes the activity. The method returns false for every item, including that
        // one.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                break;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
    }

}
