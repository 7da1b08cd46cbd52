/*
 * Collects a regular health entry for the student whose ID is stored in preferences (description,
 * prescription, rest-in and rest-out times), then posts it to the server with Retrofit.
 * ButterKnife binds the layout views and sends four clicks to onViewClicked. The date row and the
 * two time fields open picker dialogs that write their result back into the tapped TextView. The
 * submit button first copies the four field texts into instance fields, and only then does
 * sendRegularData build the request from them. The callback shows a toast and closes the host
 * activity when the server reports success.
 */
package com.cylelin.stafftrackidon.fragments.health.healthnew;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.parser.health.healthRegular.HealthRegularResponse;
import com.cylelin.stafftrackidon.parser.requestParser.healthRegular.Entity;
import com.cylelin.stafftrackidon.parser.requestParser.healthRegular.HealthRegularRequest;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.AppConstants;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HealthRegularFragment extends BaseFragment {

    @BindView(R.id.date_linear)
    LinearLayout dateLinear;
    @BindView(R.id.edt_health_des)
    EditText edtHealthDes;
    @BindView(R.id.edt_health_pres)
    EditText edtHealthPres;
    @BindView(R.id.tv_health_date)
    TextView tvHealthDate;
    @BindView(R.id.health_information_regular)
    Button healthInformation;
    @BindView(R.id.health_restin_time)
    TextView healthRestinTime;
    @BindView(R.id.health_restout_time)
    TextView healthRestoutTime;
    private String description;
    private String prescription;
    private String intime;
    private String outtime;

    public HealthRegularFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The options menu must be enabled so that onOptionsItemSelected receives the toolbar's
        // home item.
        try {
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_health_regular, viewGroup, false);
        // Binding must run after inflation, because it looks up every @BindView id in this view
        // and attaches the click handlers.
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * * this method will show the time picker dialog
     *
     * @param setTimetxt view that receives the selected time
     */
    private void showTimePickerDialog(final TextView setTimetxt) {
        // Each call builds a new untitled dialog around the timepicker layout. Its Set button
        // writes the formatted time into setTimetxt and closes the dialog.
        final Dialog mTimeDialog = new Dialog(getActivity());
        mTimeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mTimeDialog.setContentView(R.layout.dialog_timepicker);
        mTimeDialog.show();

        final TimePicker mTimePicker;
        mTimePicker = (TimePicker) mTimeDialog.findViewById(R.id.timePicker);
        Button mToFromTime = (Button) mTimeDialog.findViewById(R.id.SetTime);

        mToFromTime.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v2) {
                setTimetxt.setText(getTime(mTimePicker));
                mTimeDialog.dismiss();
            }
        });

    }

    private String getTime(final TimePicker mTimePicker) {
        StringBuilder time = new StringBuilder();
        int hours, minutes;

        // getHour and getMinute are used only above API 22; older releases go through the
        // deprecated getCurrentHour and getCurrentMinute.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            hours = mTimePicker.getHour();
            minutes = mTimePicker.getMinute();
        } else {
            hours = mTimePicker.getCurrentHour();
            minutes = mTimePicker.getCurrentMinute();
        }

        // Values below 10 get a leading zero, so 9 hours and 5 minutes become "09:05".
        String mHour = (hours < 10 ? "0" + hours : hours) + "";
        String mMinute = (minutes < 10 ? "0" + minutes : minutes) + "";
        String mTimeFormat = mHour + ":" + mMinute;

        time.append(mTimeFormat);
        return time.toString();
    }

    /**
     * @param mDay shows the selected date
     */
    public void showDatePicker(final TextView mDay) {

        // Pressing the dialog's Set button stores the picked date, shows it in mDay and dismisses
        // the dialog. Cancelling leaves mDay as it was.
        final Dialog mDatePickerDialog = new Dialog(getContext());
        mDatePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDatePickerDialog.setCancelable(true);
        mDatePickerDialog.setContentView(R.layout.datepicker_dialouge);
        mDatePickerDialog.show();

        final DatePicker mDatePicker = (DatePicker) mDatePickerDialog.findViewById(R.id.datePicker);
        Button mEventFromDateSet = (Button) mDatePickerDialog.findViewById(R.id.setDate);

        mEventFromDateSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The yyyy-MM-dd string is parsed with mDatePickerFormat three times. Each
                    // parse is re-formatted into day, month and year parts, joined by hyphens. Any
                    // parse or format exception is logged, and the dialog still closes.
                    mEventSelectedFromDate = getSelectedDate(mDatePicker);
                    mDay.setText(AppConstants.mDateFormat.format(AppConstants.mDatePickerFormat.parse(mEventSelectedFromDate)) + "-" + AppConstants.mMonthFormat.format(AppConstants.mDatePickerFormat.parse(mEventSelectedFromDate)) + "-" + AppConstants.mYearFormat.format(AppConstants.mDatePickerFormat.parse(mEventSelectedFromDate)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mDatePickerDialog.dismiss();
            }
        });
    }

    @Override
    public String getSelectedDate(final DatePicker mDate) {

        final StringBuilder mDay = new StringBuilder();

        //set from date
        mDay.append(mDate.getYear());
        mDay.append("-");

        // DatePicker months start at zero, so index 2 becomes "03". Months and days below 10 are
        // zero-padded, while the year is added as-is.
        if ((mDate.getMonth() + 1) <= 9) {
            mDay.append("0" + (mDate.getMonth() + 1));
        } else {
            mDay.append(mDate.getMonth() + 1);
        }
        mDay.append("-");

        if (mDate.getDayOfMonth() <= 9) {
            mDay.append("0" + mDate.getDayOfMonth());
        } else {
            mDay.append(mDate.getDayOfMonth());
        }

        return mDay.toString();
    }

    @OnClick({R.id.date_linear, R.id.health_information_regular, R.id.health_restin_time, R.id.health_restout_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.date_linear:
                showDatePicker(tvHealthDate);
                break;
            case R.id.health_information_regular:
                // The texts are snapshotted into fields because sendRegularData reads these fields
                // rather than the views. Time fields the user never set are sent with whatever
                // text they currently show.
                description = edtHealthDes.getText().toString();
                prescription = edtHealthPres.getText().toString();
                intime = healthRestinTime.getText().toString();
                outtime = healthRestoutTime.getText().toString();
                sendRegularData();
                break;
            case R.id.health_restin_time:
                showTimePickerDialog( healthRestinTime);
                break;
            case R.id.health_restout_time:
                showTimePickerDialog( healthRestoutTime);
                break;
        }
    }

    private void sendRegularData() {
        HealthRegularRequest healthRegularRequest=new HealthRegularRequest();
        Entity entity=new Entity();
        // This step fills the Entity from the field snapshots and the logged-in user. The record's
        // current date comes from the system clock, not from the date shown in tvHealthDate.
        // TotalHrs is derived from the rest-in and rest-out strings by Utils.getTimeDiff.
        entity.setTransID("00000000-0000-0000-0000-000000000000");
        entity.setStudentTransID(preferences.getString(R.string.pref_selected_health_student));
        entity.setCurrentDate(MethodUtils.getCurrentDate(System.currentTimeMillis()));
        entity.setDescription(description);
        entity.setPrescription(prescription);
        entity.setRestIN(intime);
        entity.setRestOUT(outtime);
        entity.setTotalHrs(Utils.getTimeDiff(intime, outtime));
        entity.setIsActive("true");
        entity.setIsDeleted("false");
        entity.setDatetimeCreated("");
        entity.setDatetimeModified("");
        entity.setUserCreated(UserDetailsModel.getUser().getTransID());
        entity.setUserModified("00000000-0000-0000-0000-000000000000");
        healthRegularRequest.setEntity(entity);
        // The call is enqueued asynchronously, so the callbacks run later and the fragment may
        // already be detached by then.
        TrackidonStaffApplication.getInstance().getDynamicService().getHealthRegular(healthRegularRequest).enqueue(new Callback<HealthRegularResponse>() {
            @Override
            public void onResponse(Call<HealthRegularResponse> call, Response<HealthRegularResponse> response) {
                HealthRegularResponse healthRegularResponse = response.body();
                // Only HTTP-successful responses produce feedback. A result code of 0 means
                // failure, and any other code counts as success. A non-successful HTTP status
                // shows nothing.
                if(response.isSuccessful()){
                    if(healthRegularResponse.getUpdateHCReregularActivitiesResult().getResponseCode()==0){
                        showToast("Something went wrong");
                    }
                    else {
                        showToast("Successfully Sent");
                        // The null check keeps finish from being called after the fragment has
                        // lost its activity.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<HealthRegularResponse> call, Throwable t) {
                // Network or conversion failures end up here and leave the screen open.
                showToast("Something went wrong");
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // The home arrow pops the back stack immediately, down to and including the entry
            // named "". Any exception is logged and falls through to false, so the item is then
            // left unhandled.
            if (item.getItemId() == android.R.id.home) {
                mActivity.getSupportFragmentManager().popBackStackImmediate("", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
