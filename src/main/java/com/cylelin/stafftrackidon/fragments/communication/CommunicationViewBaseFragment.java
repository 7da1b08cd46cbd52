package com.cylelin.stafftrackidon.fragments.communication;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.base.CalenderBaseFragment;
import com.cylelin.stafftrackidon.model.communication.FilterTypeModel;
import com.cylelin.stafftrackidon.model.communication.RecipientTypeModel;
import com.cylelin.stafftrackidon.parser.communication.RecipientBaseParser;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base for communication view screens. It wires the count labels, layouts and calendar, and routes
 * every click to onClick, which subclasses override.
 */
public class CommunicationViewBaseFragment extends CalenderBaseFragment implements View.OnClickListener {

    @BindView(R.id.rg_view_by)
    public RadioGroup rgViewBy ;

    public Button mCreateBtn;

    public TextView mPendingCountTV, mDeclinedCountTv, mApprovedCountTv, mViewedCountTV, mDueTodayCountTV, mCreatedTodayTV;

    @BindView(R.id.calender_view)
    RecyclerView calenderRecView;
    @BindView(R.id.month_txt)
    TextView monthTxt;
    @BindView(R.id.rb_by_approved)
    RadioButton rbByApproved;
    Unbinder unbinder;

    public RelativeLayout mDueTodayLayout;

    public ImageView mViewall, mDue, mCreated;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = layoutInflater.inflate(R.layout.fragment_home_event, container, false);
        // Binding must happen before initiateCallenderView, which uses the calenderRecView and
        // monthTxt fields filled here.
        unbinder = ButterKnife.bind(this, view);

        mPendingCountTV = (TextView) view.findViewById(R.id.text_pending_count);
        mDeclinedCountTv = (TextView) view.findViewById(R.id.text_declined_count);
        mApprovedCountTv = (TextView) view.findViewById(R.id.text_approved_count);
        mViewedCountTV = (TextView) view.findViewById(R.id.text_viewed_count);
        mDueTodayCountTV = (TextView) view.findViewById(R.id.text_due_count);
        mCreatedTodayTV = (TextView) view.findViewById(R.id.text_created_today_count);
        mViewall = (ImageView) view.findViewById(R.id.view_image);
        mDue = (ImageView) view.findViewById(R.id.dues_image);
        mCreated = (ImageView) view.findViewById(R.id.created_image);
        mCreateBtn = (Button) view.findViewById(R.id.comm_button_create);

        mDueTodayLayout = (RelativeLayout) view.findViewById(R.id.comm_due_today_layout);

        RelativeLayout mViewLayout = (RelativeLayout) view.findViewById(R.id.comm_view_instudent);
        RelativeLayout mCreatedLayout = (RelativeLayout) view.findViewById(R.id.comm_created_layout);
        LinearLayout mPendingLayout = (LinearLayout) view.findViewById(R.id.comm_layout_pending);
        LinearLayout mApprovedLayout = (LinearLayout) view.findViewById(R.id.comm_layout_approved);
        LinearLayout mDeclinedLayout = (LinearLayout) view.findViewById(R.id.comm_layout_declined);

        // All tappable areas share this fragment's onClick, so subclasses tell them apart by view
        // id.
        mViewLayout.setOnClickListener(this);
        mCreatedLayout.setOnClickListener(this);
        mPendingLayout.setOnClickListener(this);
        mApprovedLayout.setOnClickListener(this);
        mDeclinedLayout.setOnClickListener(this);


        mDueTodayLayout.setOnClickListener(this);
        mCreateBtn.setOnClickListener(this);

        initiateCallenderView(calenderRecView, monthTxt);


        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * @param id menu type ID whose recipient and filter lists are fetched and saved
     */
    protected void getFilterList(final int id) {

        // The id is sent as a string. On a nonzero response code, the recipient and filter lists
        // are both saved under that same id string. Response code 0 saves nothing. Exceptions and
        // network failures are ignored apart from logging.
        HashMap<String, String> map = new HashMap<>();
        map.put("menuTypeID", id + "");

        TrackidonStaffApplication.getInstance().getDynamicService().getMenuTypeById(map)
                .enqueue(new Callback<RecipientBaseParser>() {
                    @Override
                    public void onResponse(Call<RecipientBaseParser> call, Response<RecipientBaseParser> response) {

                        try {
                            RecipientBaseParser recipientBaseParser = response.body();

                            if (recipientBaseParser.getFetchMenuNameByIDResult().getResponseCode() == 0)
                                return;

                            if (recipientBaseParser == null)
                                return;

                            RecipientTypeModel.saveRecipientList(recipientBaseParser.getFetchMenuNameByIDResult().getReceipientTypeDetails(), id + "");

                            FilterTypeModel.saveFilterList(recipientBaseParser.getFetchMenuNameByIDResult().getFilterTypeDetails(), id + "");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<RecipientBaseParser> call, Throwable t) {

                    }
                });
    }

    /**
     * Does nothing here. Subclasses override it to handle the layouts and button registered above.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run once per bind, since a second unbind throws.
        unbinder.unbind();
    }

}
