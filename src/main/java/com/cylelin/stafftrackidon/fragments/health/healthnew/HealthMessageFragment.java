/*
 * Lets staff type a health message for the selected student and posts it to a remote service.
 * ButterKnife binds the views in onCreateView. Clicking send stores the text in a field and calls
 * sendMessage. That method builds an Entity from the healthRegular request package with the
 * student id from preferences, fixed active and deleted flags and the signed-in user's id, then
 * enqueues it. A nonzero result code closes the host activity; failures show a toast.
 */
package com.cylelin.stafftrackidon.fragments.health.healthnew;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.parser.health.healthMessage.HealthMessageResponse;
import com.cylelin.stafftrackidon.parser.requestParser.healthRegular.Entity;
import com.cylelin.stafftrackidon.parser.requestParser.healthMessage.HealthMessageRequest;

import java.net.ConnectException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HealthMessageFragment extends BaseFragment {

    @BindView(R.id.message_health_edit)
    EditText messageHealthEdit;
    @BindView(R.id.bt_message_sent)
    Button btMessageSent;
    @BindView(R.id.message_layout)
    LinearLayout messageLayout;
    /**
     * Written by onViewClicked just before sendMessage reads it; both run on the main thread.
     */
    private String message;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Needed so onOptionsItemSelected receives the home item; any exception is only
            // printed.
            setHasOptionsMenu(true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = layoutInflater.inflate(
                R.layout.fragment_health_mesages, container, false);
        // Binds the edit box, the layout and the send button, and routes the button's clicks to
        // onViewClicked.
        ButterKnife.bind(this, rootView);
        // Inflate the layout for this fragment

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



    @OnClick(R.id.bt_message_sent)
    public void onViewClicked() {
        // The text is captured at click time into a field that sendMessage reads. An empty box
        // still sends an empty description.
        message=messageHealthEdit.getText().toString();
        sendMessage();

    }

    private void sendMessage(){
                 HealthMessageRequest healthMessageRequest = new HealthMessageRequest();
        // The request body uses the Entity type from the healthRegular request package, wrapped in
        // a HealthMessageRequest.
        Entity entity=new Entity();
                 entity.setTransID("00000000-0000-0000-0000-000000000000");
                 entity.setStudentTransID(preferences.getString(R.string.pref_selected_health_student));
                 entity.setDescription(message);
                 entity.setCurrentDate("");
                 // The active and deleted flags are sent as the strings "1" and "0", not as
                 // numbers.
                 entity.setIsActive("1");
                 entity.setIsDeleted("0");
                 entity.setDatetimeCreated("");
                 entity.setDatetimeModified("");
                 // Requires a signed-in user; if getUser() returned null, this call would throw
                 // before any request is sent.
                 entity.setUserCreated(UserDetailsModel.getUser().getTransID());
                 entity.setUserModified("00000000-0000-0000-0000-000000000000");
                healthMessageRequest.setEntity(entity);
        // The request runs off the main thread, and Retrofit delivers both callbacks on the main
        // thread.
        TrackidonStaffApplication.getInstance().getDynamicService().getHealthMessage(healthMessageRequest)
                .enqueue(new Callback<HealthMessageResponse>() {
                    @Override
                    public void onResponse(Call<HealthMessageResponse> call, Response<HealthMessageResponse> response) {
                         HealthMessageResponse healthMessageResponse = response.body();
                        if (response.isSuccessful()) {
                            if (healthMessageResponse == null) {
                                showToast("Something Went Wrong");
                            } else if (healthMessageResponse.getUpdateHCMessageResult().getResponseCode()==0) {
                                showToast("Something Went Wrong");
                            } else {

                                getActivity().finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<HealthMessageResponse> call, Throwable t) {
                        // Every failure, connection or otherwise, ends here and is shown to the user.
                        if (t instanceof ConnectException) {
                            showToast("Something Went Wrong");
                            return;
                        }
                        showToast("Something Went Wrong");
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
            switch (item.getItemId()) {
                case android.R.id.home:
                    // The home item pops the back stack inclusively up to the entry named by the
                    // empty string and reports the item handled; if an exception is thrown, it is
                    // printed and the method returns false.
                    mActivity.getSupportFragmentManager().popBackStackImmediate("", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    return true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }

}
