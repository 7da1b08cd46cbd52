/*
 * Shows one feedback entry passed in through the fragment arguments. onCreate reads the serialized
 * FeedbackModel under "FEEDBACK_ITEM" and a back-navigation flag under "FEEDBACK_DESCRIPTION".
 * onCreateView binds five text views and logs analytics, and onViewCreated fills them through
 * setDetails only when a model arrived. Tapping the description opens a dialog with the full text
 * in a scrolling layout. The toolbar's home item goes back only when the flag is set.
 */
package com.cylelin.stafftrackidon.fragments.communication.feedback;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.communication.feedback.FeedbackModel;
import com.cylelin.stafftrackidon.utils.Analytics;

public class FeedbackDescriptionFragment extends BaseFragment implements
		View.OnClickListener {

	private TextView mFeedbackType, mFeedbackTitle, mFeedbackDescription,
			mFeedbackParent, mFeedbackStudent;
	private ScrollView mDescription;
	private FeedbackModel mFeedbackModel;
	/**
	 * Set from the "FEEDBACK_DESCRIPTION" argument; FeedbackFragment sends true, which lets the
	 * home item act as back in onOptionsItemSelected.
	 */
	private boolean backNavigation;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If the arguments are missing or unreadable, the exception skips the remaining lines. The
		// model then stays null, backNavigation stays false, and setHasOptionsMenu is never
		// called, so this fragment gets no options-menu callbacks.
		try {
			mFeedbackModel = (FeedbackModel) getArguments().getSerializable("FEEDBACK_ITEM");
			backNavigation = getArguments().getBoolean("FEEDBACK_DESCRIPTION");
			setHasOptionsMenu(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = View.inflate(mActivity,R.layout.fragment_feedback_description,null);
		mFeedbackType = (TextView) view.findViewById(R.id.txt_desc_feedback_type);
		mFeedbackTitle = (TextView) view.findViewById(R.id.txt_desc_feedback_title);
		mFeedbackDescription = (TextView) view.findViewById(R.id.txt_desc_feedback_description);
		// Taps on the description are routed to onClick, which shows the full text in a dialog.
		mFeedbackDescription.setOnClickListener(this);
		mFeedbackParent = (TextView) view.findViewById(R.id.txt_desc_feedback_parent);
		mFeedbackStudent = (TextView) view.findViewById(R.id.txt_desc_feedback_student);

		Analytics.event("[FeedBack]ClickedFeedInList").logEvent();
		Analytics.event("[FeedBack]Detail Screen").logScreen();

		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// This guard is needed because onCreate leaves the model null when the arguments could not
		// be read.
		if (mFeedbackModel != null) {
			setDetails();
		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		((BaseActivity) mActivity).getSupportActionBar().setTitle("Feedback Detail");
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Opened from the feedback list, the toolbar's back returns to it.
		if (item.getItemId() == android.R.id.home && backNavigation) {
			mActivity.onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public void setDetails() {

		// This must run after onCreateView has bound the five text views. An exception is printed
		// and leaves the fields after the failing one unset.
		try {
			mFeedbackType.setText(mFeedbackModel.getmFeedbackType());
			mFeedbackTitle.setText(mFeedbackModel.getmTitle());
			mFeedbackDescription.setText(mFeedbackModel.getmDescription());
			mFeedbackParent.setText(mFeedbackModel.getmParentName());
			mFeedbackStudent.setText(mFeedbackModel.getmStudentName());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View view) {
		try {
			if (view.getId() == R.id.txt_desc_feedback_description) {
				// A new dialog is built on every tap; both the close button and cancelling through
				// back or an outside touch dismiss it.
				final Dialog mDialog = new Dialog(mActivity);
				mDialog.setContentView(R.layout.description_scroll_dialog);
				mDialog.setTitle(getString(R.string.description_details));
				TextView scrollText = (TextView) mDialog
						.findViewById(R.id.text_scroll_dialog);
				TextView closeBtn = (TextView) mDialog
						.findViewById(R.id.btn_close);
				closeBtn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						mDialog.dismiss();
					}
				});

				// A space and a tab are put before the text to indent its first line inside the
				// dialog.
				scrollText.setText(" \t " + mFeedbackModel.getmDescription());
				mDialog.setCancelable(true);
				mDialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
