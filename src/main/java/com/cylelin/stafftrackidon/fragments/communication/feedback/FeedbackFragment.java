/*
 * Lists the staff member's feedback: the locally stored copy is shown first, then refreshed from
 * the server. onActivityCreated calls getFeedbackFromDB(true), which reloads mFbList from
 * FeedbackModel storage, draws either the list or the no-records view, and starts getFeedback when
 * online. That request sends the staff transaction ID, saves a successful result into storage and
 * calls getFeedbackFromDB(false), so the list redraws without fetching again. Tapping an item
 * opens InboxActivity with the selected model and the flags that FeedbackDescriptionFragment
 * reads.
 */
package com.cylelin.stafftrackidon.fragments.communication.feedback;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.InboxActivity;
import com.cylelin.stafftrackidon.adapter.communication.FeedbackAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.communication.feedback.FeedbackModel;
import com.cylelin.stafftrackidon.parser.communication.feedback.FeedbackBaseParser;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackFragment extends BaseFragment {

    private TextView mNoRecordsTV;
    private RecyclerView mFBRecyclerView;
    private LinearLayout mNoRecordLayout;
    /**
     * Holds the rows on screen; it is cleared and refilled from storage on every getFeedbackFromDB
     * call and handed to each new adapter.
     */
    private List<FeedbackModel> mFbList = new ArrayList<FeedbackModel>();
    private FeedbackAdapter mFeedbackAdapter;
    private ArrayList<FeedbackModel> mFeedbackList = new ArrayList<FeedbackModel>();



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Analytics.event("[FeedBack]OpenedFeedBack").logEvent();
        Analytics.event("[FeedBack]Home Screen").logScreen();
        return inflater.inflate(R.layout.fragment_feedback, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are bound here, before onActivityCreated starts the first load, so
        // setFeedbackView and setNoRecordVisibility can use them.
        mFBRecyclerView = (RecyclerView) view.findViewById(R.id.feedback_recycler);
        mFBRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mNoRecordLayout = (LinearLayout) view.findViewById(R.id.norecord_layout);
        mNoRecordsTV = (TextView) view.findViewById(R.id.no_records_text);


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.title_feed_back));
        try {
            // Passing true lets this first load go on to a server fetch once the stored data is
            // drawn.
            getFeedbackFromDB(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The getServer flag ends the cycle: getFeedback's success and connection-failure paths call
     * back with false, so a reload never starts another request.
     */
    public void getFeedbackFromDB(boolean getServer) {
        try {
            mFbList.clear();
            mFbList.addAll(FeedbackModel.getOverAllFeedback());    // load the stored list

            setFeedbackView();    //To set Recycle View on list

            // When offline, only the stored list is shown, with no request and no loading dialog.
            if (getServer) {
                if (isConnectingToInternet())
                    getFeedback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setFeedbackView() {
        if (mFbList.size() == 0) {
            setNoRecordVisibility();
        } else {
            setVisible(mFBRecyclerView);
            setGone(mNoRecordLayout);

            // A new adapter and listener are built on each redraw, so clicks always read from the
            // adapter currently attached.
            mFeedbackAdapter = new FeedbackAdapter(mActivity, mFbList);
            mFBRecyclerView.setAdapter(mFeedbackAdapter);
            mFeedbackAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    mFeedbackList.addAll(mFbList);
                    // The position indexes the adapter's own list field rather than mFbList.
                    FeedbackModel mFeedbackModel = mFeedbackAdapter.mFeedbackList.get(position);    //Feedback at the clicked position

                    Bundle bundle = new Bundle();
                    // FeedbackDescriptionFragment.onCreate reads "FEEDBACK_ITEM" and
                    // "FEEDBACK_DESCRIPTION", and true there enables its toolbar back action.
                    bundle.putInt("INBOX_LIST", 24);
                    bundle.putSerializable("FEEDBACK_ITEM", mFeedbackModel);
                    bundle.putBoolean("FEEDBACK_DESCRIPTION", true);
                    startActivity(new Intent(mActivity, InboxActivity.class).putExtras(bundle));

                }
            });
        }
    }

    private void getFeedback() {
        HashMap<String, String> parameters = new HashMap<String, String>();
        // The request is keyed by the logged-in staff member's transaction ID.
        parameters.put("guidStaffTransID", UserDetailsModel.getUser().getTransID());

        Call<FeedbackBaseParser> mFeedbackCall = TrackidonStaffApplication.getInstance().getDynamicService().fetchFeedbackByStaff(parameters);
        // The helper may return null, so every show and dismiss of this dialog is null-checked.
        final Dialog pDialog = Utils.showLoadingDialog(mActivity);
        if (pDialog != null) {
            pDialog.show();
        }
        mFeedbackCall.enqueue(new Callback<FeedbackBaseParser>() {
            @Override
            public void onResponse(Call<FeedbackBaseParser> call, Response<FeedbackBaseParser> response) {
                try {
                    FeedbackBaseParser responseModel = response.body();
                    // The dialog is dismissed before the body is examined, so an empty or
                    // malformed body that lands in the catch does not leave it open.
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    // A response code of 0 shows the no-records view. Storage is not touched, so
                    // the earlier stored rows are just hidden.
                    if (responseModel.getFetchAllFeedBacksResult().getResponseCode().intValue() == 0) {
                        setNoRecordVisibility();
                    } else {
                        setVisible(mFBRecyclerView);
                        // The server result is written to storage and then read back through
                        // getFeedbackFromDB(false), so the screen always shows what is stored.
                        FeedbackModel.saveHolidayList(responseModel.getFetchAllFeedBacksResult().getFeedBackClass());
                        getFeedbackFromDB(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<FeedbackBaseParser> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                // Only a ConnectException triggers a redraw from storage. Other failures just
                // close the dialog and keep the list drawn before the request.
                if (t instanceof ConnectException) {
                    getFeedbackFromDB(false);
                }
            }
        });

    }


    /**
     * This is used both when storage is empty and when the server answers with code 0.
     */
    private void setNoRecordVisibility() {
        setGone(mFBRecyclerView);
        setVisible(mNoRecordLayout);
        mNoRecordsTV.setText(getString(R.string.text_no_record_found));
    }
}
