/*
 * Base screen for description views: it inflates a shared description layout, places a view
 * supplied by the caller in its dynamic content area and binds the common widgets to protected
 * fields for subclasses to fill. Several views are registered with this fragment as click
 * listener, but onClick does nothing here, so a subclass must override it to react. Static and
 * instance helpers check whether an attachment already exists on disk and navigate back either by
 * the back stack or by reopening InboxActivity.
 */
package com.cylelin.stafftrackidon.fragments.communication;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.activities.InboxActivity;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;

import java.io.File;

@SuppressWarnings("ALL")
public class BaseDescriptionFragment extends BaseFragment implements View.OnClickListener {

    protected TextView mTitle, mSubject, mDescription, mReceiver, mAuthorName, mDynamicTitle, receiver_text,
            mLeaveTitle, mAssignmentTypeHeader, mAssignmentTypename;
    protected LinearLayout mDynamicDatecontent, mScrollLayout, mAssignmentTypenameLayout, mReasonLayout, headerLeaveLayout;
    protected ImageView mAttachmentDownload;
    protected View threeView, fourView;
    protected RelativeLayout mAssignedToLayout;
    protected ScrollView mScrollDialog;
    protected TextView tvCopy;

    // Checks whether the file named by the last path segment is already in the app's download folder
    public static boolean checkAttachment(String[] fileName) {
        File file = new File("storage/emulated/0/Trackidonstaff", fileName[fileName.length - 1]);
        if (file.exists()) {
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, View staticView, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_description, container, false);

        mDynamicDatecontent = (LinearLayout) view.findViewById(R.id.dynamic_datecontent);
        mLeaveTitle = (TextView) view.findViewById(R.id.txt_header_leave);
        headerLeaveLayout = (LinearLayout) view.findViewById(R.id.header_new_title);
        // Clearing first leaves staticView as the only child; a staticView that already has a
        // parent makes addView throw IllegalStateException.
        mDynamicDatecontent.removeAllViews();
        mDynamicDatecontent.addView(staticView);
        mAttachmentDownload = (ImageView) view.findViewById(R.id.floating_attachment);
        mAttachmentDownload.setOnClickListener(this);
        tvCopy = (TextView) view.findViewById(R.id.tv_copy);
        tvCopy.setOnClickListener(this);
        mScrollDialog = (ScrollView) view.findViewById(R.id.scroll_dialog);
        mScrollDialog.setOnClickListener(this);
        // Binds the remaining shared widgets from the same inflated layout before it is returned.
        init(view);
        return view;
    }

    public void init(View view) {
        mTitle = (TextView) view.findViewById(R.id.text_descriptionTitle);
        mSubject = (TextView) view.findViewById(R.id.text_description_subtitle);
        mDescription = (TextView) view.findViewById(R.id.text_descriptionDetails);
        mAuthorName = (TextView) view.findViewById(R.id.text_authorname);
        // mReceiver and receiver_text below are bound to the same id, so both refer to one
        // TextView.
        mReceiver = (TextView) view.findViewById(R.id.receiver_text);
        threeView = view.findViewById(R.id.view_three);
        fourView = view.findViewById(R.id.view_four);
        receiver_text = (TextView) view.findViewById(R.id.receiver_text);
        mDynamicTitle = (TextView) view.findViewById(R.id.text_subtitle);
        mAssignmentTypenameLayout = (LinearLayout) view.findViewById(R.id.header_assignment_typename);
        mAssignmentTypename = (TextView) view.findViewById(R.id.text_description_assignment_typename);
        mAssignmentTypeHeader = (TextView) view.findViewById(R.id.text_assignment_type);
        mAssignedToLayout = (RelativeLayout) view.findViewById(R.id.assigned_to_layout);
        mAssignedToLayout.setOnClickListener(this);
        mScrollLayout = (LinearLayout) view.findViewById(R.id.scrollLayout);
        mScrollLayout.setOnClickListener(this);
        mReasonLayout = (LinearLayout) view.findViewById(R.id.reason_layout);
        mReasonLayout.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Empty on purpose for this base class; clicks on the attachment icon, copy text, scroll view
     * and layouts do nothing unless a subclass overrides this.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Ignores all its arguments and simply triggers back navigation.
     */
    public void setDetailsBackNavigation(int list, @Nullable String path, @Nullable Bundle bundle, String key) {
        getActivity().onBackPressed();
    }


    public void setInboxDetailsBackNavigation(int list, Bundle bundle, String key) {
        // Copies only the list index and the value stored under key into a fresh bundle; a null
        // bundle throws NullPointerException.
        Bundle viewDetailsBundle = new Bundle();
        viewDetailsBundle.putInt("INBOX_LIST", list);
        viewDetailsBundle.putSerializable(key, bundle.getSerializable(key));
        Intent intent = new Intent(getActivity(), InboxActivity.class);
        intent.putExtras(viewDetailsBundle);
        startActivity(intent);
        // Finishing here keeps this screen off the back stack once InboxActivity opens.
        getActivity().finish();
    }
}
