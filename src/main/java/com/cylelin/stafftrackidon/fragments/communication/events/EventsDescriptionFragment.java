/*
 * Shows one event passed in the fragment arguments, filling the views inherited from
 * BaseDescriptionFragment with the venue, description, creator, time, a shortened title and the
 * from/to dates with an inclusive day count. onCreate reads the event and an optional event list
 * from the arguments, onCreateView binds the date views, and onActivityCreated calls setDetails
 * once those views exist. Taps go through onClick: the attachment button runs a storage permission
 * check before opening or downloading the file, the description area opens a dialog, and the
 * invitee area builds labels from SelectEventsModel rows and hands them to showDetailList.
 */
package com.cylelin.stafftrackidon.fragments.communication.events;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.communication.BaseDescriptionFragment;
import com.cylelin.stafftrackidon.model.communication.events.EventsModel;
import com.cylelin.stafftrackidon.model.communication.events.SelectEventsModel;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.PopUp;

import java.util.ArrayList;
import java.util.List;

public class EventsDescriptionFragment extends BaseDescriptionFragment {

      /**
       * Bound in onCreateView; setDetails writes to them, so it has to run after the view is
       * built, which onActivityCreated ensures.
       */
      private  TextView  mFromMonth,mToMonth,mFromDate,mToDate,mDaysToGoTV,mDueDays;
    private  ProgressBar mSeekDate;
    private EventsModel mEventModel;
    /**
     * Rebuilt by getEventList on each tap; it is cleared first so repeated taps do not stack
     * duplicate labels.
     */
    private List < String > mEventAssignedToList = new ArrayList < > ( );
    private String mScreenTitle;
    /**
     * Filled from the optional "EVENTLIST" argument in onCreate; stays empty when that argument is
     * absent.
     */
    private ArrayList < EventsModel > mEventList = new ArrayList < > ( );

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setHasOptionsMenu(true);
            // If there are no arguments, the exception is caught below and mEventModel stays null,
            // so onActivityCreated skips setDetails.
            mEventModel=(EventsModel)getArguments().getSerializable("EVENTITEM");
            if (getArguments().getSerializable("EVENTLIST") !=null){
                // Unchecked cast: the argument is assumed to be serialized as an ArrayList of
                // EventsModel.
                mEventList.addAll((ArrayList<EventsModel>) getArguments().getSerializable("EVENTLIST"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated without a parent and handed to the base class onCreateView with the inflater
        // and container; the view the base returns becomes the fragment's view.
        View rootView = View.inflate(mActivity, R.layout.item_description_assignment, null);
        mFromDate = rootView.findViewById(R.id.textfrom_date);
        mToDate = rootView.findViewById(R.id.textto_date);
        mFromMonth = rootView.findViewById(R.id.textfrom_month);
        mToMonth = rootView.findViewById(R.id.textto_month);
        mDueDays = rootView.findViewById(R.id.text_dueDays);
        mDaysToGoTV = rootView.findViewById(R.id.text_daystogo);
        mSeekDate = rootView.findViewById(R.id.seek_bar);

        // The assignment layout is reused, so its assigned and due headers are relabelled as the
        // event's from and to headers.
        TextView assignTitle = rootView.findViewById(R.id.text_assigned_title);
        assignTitle.setText(getString(R.string.desc_events_from));
        TextView assignTodate = rootView.findViewById(R.id.text_due_title);
        assignTodate.setText(getString(R.string.desc_events_to));

        Analytics.event("[Events] Description Screen").logScreen();
        return super.onCreateView(inflater, container, rootView, null);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.title_events_desc));
        // setDetails dereferences the event throughout, so it is only called when the argument was
        // present.
        if (mEventModel!=null){
            setDetails();
        }
    }


    /**
     * Rows for the current event's invitees, loaded by getEventList.
     */
    List < SelectEventsModel > mLists;
   /**
    * Any exception here is caught and printed, so views after the failing step keep their layout
    * text.
    */
   public void setDetails(){
        try{
            mSubject.setText(mEventModel.getVenue());
            mDynamicTitle.setText(R.string.description_venue);
            mDescription.setText("     "+ mEventModel.getDescription());
            mAuthorName.setText("-Created by "+ mEventModel.getUserCreatedName());
            mAssignmentTypenameLayout.setVisibility(View.VISIBLE);
            mAssignmentTypeHeader.setText("Time : ");
            mAssignmentTypename.setText(mEventModel.getEventTime());

            // Titles longer than 42 characters are cut to 42, trimmed and followed by "...". A
            // 50-character title shows its first 42 characters (fewer if they end in spaces) plus
            // the dots. A title of exactly 42 characters is shown unchanged.
            if (mEventModel.getEventTitle().length()>42){
                mTitle.setText(mEventModel.getEventTitle().substring(0,42).trim()+"...");
            }else {
                mTitle.setText(mEventModel.getEventTitle());
            }



            mFromDate.setText(Utils.displayDateAloneFormat(mEventModel.getFromDate()));
            mFromMonth.setText(Utils.displayMonthAloneFormat(mEventModel.getFromDate()));
            mToDate.setText(Utils.displayDateAloneFormat(mEventModel.getToDate()));
            mToMonth.setText(Utils.displayMonthAloneFormat(mEventModel.getToDate()));

            if (mEventModel.isAttachment()) {
                mAttachmentDownload.setVisibility(View.VISIBLE);
            } else {
                mAttachmentDownload.setVisibility(View.GONE);
            }
            // The count is inclusive: a difference of 0 shows "1" with "Day Event", and a
            // difference of 2 shows "3" with "Days Event". A negative difference matches neither
            // branch, so both views keep their layout text.
            if (Utils.getDateDifference(mEventModel.getFromDate(),mEventModel.getToDate()) == 0) {
                mDueDays.setText("1");
                mDaysToGoTV.setText("Day Event");
            }else if (Utils.getDateDifference(mEventModel.getFromDate(),mEventModel.getToDate()) > 0) {
                mDueDays.setText("" + (Utils.getDateDifference(mEventModel.getFromDate(),mEventModel.getToDate()) + 1));
                mDaysToGoTV.setText("Days Event");
            }
            mReceiver.setText(getString(R.string.invited_to));
        }catch (Exception e){
            e.printStackTrace();
        }




   }


    /**
     * Request code that onRequestPermissionsResult matches to recognise this request.
     */
    private final int REQUEST_RUNTIME_PERMISSION = 987;
    private final String[] M_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * On API 23 and above it stops at the first permission not granted and requests the whole set.
     * If every permission is already granted, it opens the attachment directly. Below API 23 it
     * opens the attachment without asking, because permissions are granted at install time.
     */
    private void getRuntimePermissionsOfAttachment() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasAllPermission = true;
            for (String permission : M_PERMISSIONS) {
                int result = ActivityCompat.checkSelfPermission(getActivity(), permission);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    hasAllPermission = false;
                    break;
                }
            }
            if (!hasAllPermission) requestPermissions(M_PERMISSIONS, REQUEST_RUNTIME_PERMISSION);
            else openAttachment();
        } else openAttachment();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_RUNTIME_PERMISSION) {
            boolean allPermissionsGranted = false;
            // If the request is interrupted, the result arrays come back empty. That case is
            // treated as cancelled, not as denied, and nothing is opened.
            if (grantResults.length == 0) return;
            // If the array lengths differ, allPermissionsGranted stays false and the result is
            // handled as a denial.
            if (grantResults.length == permissions.length) {
                allPermissionsGranted = true;
                for (int index = 0; index < permissions.length; index++) {
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false;
                        break;
                    }
                }
            }
            // On denial, the popup's OK button finishes the hosting activity, which closes this
            // screen as well.
            if (!allPermissionsGranted)
                PopUp.messageSingleBtn(mActivity,
                        "Permission Denied", "OK", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getActivity().finish();
                            }
                        });
            else openAttachment();

        }
    }

    private void openAttachment() {

        // The attachment path is split on "/" for checkAttachment. When that check passes, the
        // file is opened with showPdf and logged as opened from local. Otherwise getAttachments is
        // called and the click is logged as downloading.
        if (checkAttachment(mEventModel.getAttachment().split("/"))) {
         showPdf(getContext(), mEventModel.getAttachment());
                Analytics.event("[Events] ClickedAttachment").prop("attachmentStatus", "OpenFromLocal").logEvent();

        } else {
            getAttachments(mEventModel.getAttachment());
            Analytics.event("[Events] ClickedAttachment").prop("attachmentStatus", "Downloading").logEvent();

        }
    }

    @Override
    public void onClick(final View view) {

        // Only these three view ids are handled; clicks on any other view do nothing.
        switch (view.getId()) {
            case R.id.floating_attachment:
                getRuntimePermissionsOfAttachment();
                break;
            case  R.id.scrollLayout:
                // Shows the description with the same five-space indent used in setDetails, in a
                // cancellable dialog that closes from its own button or from back.
                final Dialog mDialog = new Dialog(mActivity);
                mDialog.setContentView(R.layout.description_scroll_dialog);
                mDialog.setTitle(getString(R.string.description_details));
                TextView mDescDetails = (TextView) mDialog.findViewById(R.id.text_scroll_dialog);
                TextView closeBtn = (TextView) mDialog.findViewById(R.id.btn_close);
                closeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                mDescDetails.setText("     "+mEventModel.getDescription());

                mDialog.setCancelable(true);
                mDialog.show( );
                Analytics.event("[Events] ClickedDescription").logEvent();

                break;
            case R.id.assigned_to_layout:
                getEventList();
                break;
        }
    }

    String mList;
    private void getEventList(){
        try{
            // The group type selects the label format: 0 gives per-class or section labels, 1
            // gives entire-school labels and 2 gives all-students labels. Staff rows are labelled
            // by name in each case.
            int mGroupType = mEventModel.getGroupType();
            mLists = SelectEventsModel.getEventAssignedList(mEventModel.getTransID());
            mEventAssignedToList.clear();
            // With no rows, showDetailList still runs, with an empty list.
            if ((mLists.size( ) > 0)) {
                for (SelectEventsModel model : mLists) {
                    if (mGroupType==0){
                        if (!model.getIsStaff()) {
                            // Fallback order: section, then class, then group, then "NA". For
                            // example, board "B", class "5" and section "A" give "B 5 - A". With
                            // an empty section, the same row gives "B 5".
                            if (!model.getSectionName().isEmpty()){
                                mList= model.getBoardName() + " "+model.getClassName()
                                        +" - "+model.getSectionName();
                            }else if (model.getSectionName().isEmpty() && !model.getClassName().isEmpty()){
                                mList= model.getBoardName() + " "+model.getClassName();
                            }else if (!model.getGroupName().isEmpty()){
                                mList= model.getBoardName()+" "+model.getGroupName();
                            }else {
                                mList= "NA";
                            }
                        } else {
                            mList= model.getStaffName()+" - (STAFF)";
                        }
                    }
                    if (mGroupType==1){
                        // A staff row with a non-empty name becomes "Name - (STAFF)"; every other
                        // row becomes the board name plus " Entire School".
                        if (model.getIsStaff() && !model.getStaffName().isEmpty()){
                            mList= model.getStaffName() +" - (STAFF)";
                        }else {
                            mList=model.getBoardName()+" Entire School";
                        }
                    }else if (mGroupType==2){
                        if (model.getIsStaff() && !model.getStaffName().isEmpty()){
                            mList=model.getStaffName() +" - (STAFF)";
                        }else {
                            mList=model.getBoardName()+" All Students";
                        }

                    }
                    // One label is added per row, so the list keeps the order of mLists.
                    mEventAssignedToList.add(mList);
                }
            }
            // Shows the labels under the same "invited to" heading that setDetails puts on
            // mReceiver.
            showDetailList(mEventAssignedToList,getString(R.string.invited_to));
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        try {
            switch (item.getItemId()) {
                // The toolbar home button is routed to the activity's back handling. Other items
                // return false so that other menu handlers can process them.
                case android.R.id.home:
                    getActivity().onBackPressed();
                    return true;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
