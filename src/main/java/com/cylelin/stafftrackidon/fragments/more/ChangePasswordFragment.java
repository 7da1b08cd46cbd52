/*
 * Lets the staff user change their password. Submitting checks the three fields locally, including
 * comparing the old password with the copy stored in UserDetailsModel. It then sends the change
 * request behind a loading dialog. On success it saves the new password locally and navigates
 * back.
 */
package com.cylelin.stafftrackidon.fragments.more;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.parser.changepassword.UpdatePasswordParser;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;

import java.net.ConnectException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The only registered click target is the submit button, so onClick needs no view-id check.
 */
public class ChangePasswordFragment extends BaseFragment implements View.OnClickListener {

    private Button mSubmit;
    private EditText mOldPassword, mNewPassword, mConfirmPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity.setTitle("Change Password");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_more_changepassword, container, false);

        mSubmit = (Button) v.findViewById(R.id.cp_button_submitpassword);
        mSubmit.setOnClickListener(this);

        mOldPassword = (EditText) v.findViewById(R.id.typeOldPassword);
        mNewPassword = (EditText) v.findViewById(R.id.typeNewPassword);
        mConfirmPassword = (EditText) v.findViewById(R.id.typeConfirmPassword);

        Analytics.event("[ChangePassword] ChangePassword Screen").logScreen();
        Analytics.event("[ChangePassword] OpenedChangePassword").logEvent();

        return v;
    }


    @Override
    public void onClick(View view) {

        // Each field is trimmed, so leading and trailing spaces never become part of a password.
        String oldPassword = mOldPassword.getText().toString().trim();
        String newPassword = mNewPassword.getText().toString().trim();
        String confirmPassword = mConfirmPassword.getText().toString().trim();

        // The checks run in order and only the first failure is shown; for example, a wrong old
        // password is reported even if the new fields are also too short.
        if (oldPassword.length() == 0) {
            Utils.showSnackBar(mSubmit, "Password shouldnot be empty");

        } else if (!oldPassword.equals(UserDetailsModel.getUser().getPassword())) {
            Utils.showSnackBar(mSubmit, "Old Password doesnot match");

        } else if (newPassword.length() < 5 || confirmPassword.length() < 5) {
            Utils.showSnackBar(mSubmit, "Password should be atleast 4 characters");

        } else if (!confirmPassword.equals(newPassword)) {
            Utils.showSnackBar(mSubmit, "Confirm Password doesnot match");

        } else {

            // At this point the confirm entry equals the new entry, so either one could be sent.
            updatepassword(confirmPassword);
        }

    }

    private void updatepassword(final String confirmPassword) {

        HashMap<String, String> params = new HashMap<>();
        params.put("guidAccountsTransID", UserDetailsModel.getUser().getTransID());
        // The stored password is sent as the old password; the earlier check guarantees it matches
        // what the user typed.
        params.put("strOldPassword", UserDetailsModel.getUser().getPassword());
        params.put("strNewPassword", confirmPassword);

        Call<UpdatePasswordParser> call = TrackidonStaffApplication.getInstance().getDynamicService().changePassword(params);
        // The dialog is shown before the request is queued, and each callback dismisses it.
        final Dialog pDialog = Utils.showLoadingDialog(mActivity);
        if (pDialog != null)
            pDialog.show();

        call.enqueue(new Callback<UpdatePasswordParser>() {

            @Override
            public void onResponse(Call<UpdatePasswordParser> call, Response<UpdatePasswordParser> response) {

                try {
                    UpdatePasswordParser data = response.body();
                    if (pDialog != null)
                        pDialog.dismiss();
                    // A missing body, such as after a non-success HTTP status, ends the handler
                    // without any message.
                    if (data == null)
                        return;

                    // A response code of 0 means the change was refused: the server message is
                    // shown and a Failure event is logged, and the screen stays open.
                    if (data.getChangepasswordResult().getResponseCode() == 0) {
                        Utils.showSnackBar(mActivity.findViewById(android.R.id.content), data.getChangepasswordResult().getResponseMessage());
                        Analytics.event("[ChangePassword] ClickedUpdatePassword")
                                .prop("updateStatus", "Failure")
                                .prop("responseMessage", data.getChangepasswordResult().getResponseMessage())
                                .logEvent();

                    } else {

                        Analytics.event("[ChangePassword] ClickedUpdatePassword")
                                .prop("updateStatus", "Success")
                                .prop("responseMessage", data.getChangepasswordResult().getResponseMessage())
                                .logEvent();

                        Toast.makeText(mActivity, "" + data.getChangepasswordResult().getResponseMessage(), Toast.LENGTH_SHORT).show();

                        UserDetailsModel model = UserDetailsModel.getUser();
                        // The local copy is updated so that a later change in this session
                        // validates against the new password.
                        model.setPassword(confirmPassword);
                        model.save();

                        // Returns to the previous screen after a successful change.
                        mActivity.onBackPressed();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<UpdatePasswordParser> call, Throwable t) {
                if (pDialog != null)
                    pDialog.dismiss();
                // Only connection failures show a message; other failures just close the dialog.
                if (t instanceof ConnectException) {
                    Utils.showSnackBar(mActivity.findViewById(android.R.id.content), "Failed to connect server");
                }
            }

        });
    }

}
