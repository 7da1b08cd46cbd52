/*
 * Drives a staff login and password-reset screen in stages, choosing the stage from the submit
 * button's current label: request an OTP for a mobile number, verify it, and, in the reset flow,
 * set a new password. Each stage posts a map of form values through the application's dynamic
 * Retrofit service and shows a loading dialog while the call runs. A successful reply changes
 * which fields are visible and relabels the button, so the next tap runs the next stage. The
 * KEY_IS_FORGET_PASSWORD intent extra decides whether a verified OTP leads to the reset stage or
 * straight to the login-menu fetch, which saves school, user and menu data and opens the school
 * list. An OTPEvent posted on the application bus can fill in the code and start verification, so
 * the activity registers with the bus in onCreate and unregisters in onDestroy.
 */
package com.cylelin.stafftrackidon.otplogin;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.iid.FirebaseInstanceId;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.activities.SchooListActivity;
import com.cylelin.stafftrackidon.chats.utils.SharedPreferencesUtil;
import com.cylelin.stafftrackidon.data.response.changePassword.ChangePasswordResponsePassword;
import com.cylelin.stafftrackidon.data.response.requestotp.OTPResponseParser;
import com.cylelin.stafftrackidon.data.response.verify.VerifyOTPResponseParser;
import com.cylelin.stafftrackidon.eventbus.MainThreadBus;
import com.cylelin.stafftrackidon.eventbus.OTPEvent;
import com.cylelin.stafftrackidon.interfaces.RetrofitInterface;
import com.cylelin.stafftrackidon.model.LoginBoardModel;
import com.cylelin.stafftrackidon.model.SchoolListModels;
import com.cylelin.stafftrackidon.model.SubMenuModel;
import com.cylelin.stafftrackidon.model.TrustModel;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.parser.mainmenu.MenuBaseParser;
import com.cylelin.stafftrackidon.util.DynamicMenu;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.AppConstants;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OTPLoginActivity extends BaseActivity {

    @BindView(R.id.school_image)
    ImageView schoolImage;
    @BindView(R.id.mUserName)
    EditText mUserName;
    @BindView(R.id.edt_otp)
    EditText edtOtp;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.confirm_password)
    EditText confirmPassword;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.logo_layout)
    RelativeLayout logoLayout;
    @BindView(R.id.tv_submit_btn)
    TextView tvSubmitBtn;
    /**
     * Read once from the intent in onCreate. It picks the branch taken after an OTP is entered,
     * and its negation is sent as isOTP in the login call.
     */
    private boolean isForgetPasswrd;
    /**
     * Comes from the application first, with Firebase as the fallback. It is checked again before
     * the login call because it may still be null or empty at creation time.
     */
    private String deviceToken;
    /**
     * Refilled from SubMenuModel.getSubMenus() after a successful login and then scanned for the
     * chat menu.
     */
    private ArrayList<SubMenuModel> mSubMenuModelList = new ArrayList<>();
    private MainThreadBus bus;
    private static final int REQUEST_RECEIVE_SMS = 9234;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_login);
        ButterKnife.bind(this);

        bus = TrackidonStaffApplication.getInstance().getBus();
        // From here until unregister in onDestroy, getOtpEvent can be called by the bus.
        bus.register(this);

        // Shows the trust's school logo and falls back to ic_avatar if loading fails.
        Picasso.with(mActivity).load(TrustModel.getTrust().getSchoolLogo()).error(R.drawable.ic_avatar).into(schoolImage);

        isForgetPasswrd = getIntent().getBooleanExtra("KEY_IS_FORGET_PASSWORD", false);

        deviceToken = TrackidonStaffApplication.getInstance().getDeviceToken();
        if (deviceToken == null || deviceToken.isEmpty()) {
            // Used when the application has no stored token yet.
            deviceToken = FirebaseInstanceId.getInstance().getToken();
        }
    }

    @OnClick(R.id.tv_submit_btn)
    public void onViewClicked() {
        HashMap<String, String> hashMap = new HashMap<>();

        // The stage is found by comparing the button text with string resources. For example,
        // after a successful OTP request the label becomes the verify string, so the next tap
        // takes the second branch.
        if (tvSubmitBtn.getText().toString().equals(getString(R.string.txt_btn_submit))) {
            if (mUserName.length() == 0) {
                showToast("Please enter valid number");
                return;
            }

            // The value 8 sent here is the same value sent as Userrole and intLoginType in the
            // other calls.
            hashMap.put("intTypeID", "8");
            hashMap.put("strUserName", mUserName.getText().toString());
            requestOTP(hashMap, "UpdateOTPPassword");
        } else if (tvSubmitBtn.getText().toString().equals(getString(R.string.verify))) {
            if (mUserName.length() == 0) {
                showToast("Please enter valid number");
                return;
            }

            if (edtOtp.length() == 0) {
                showToast("Please enter OTP");
                return;
            }

            // In the reset flow the OTP is checked on its own. Otherwise the OTP is sent as the
            // password to the login call, with isOTP true.
            if (isForgetPasswrd) {
                hashMap.put("Mobileno", mUserName.getText().toString());
                hashMap.put("Userrole", "8");
                hashMap.put("OtpNo", edtOtp.getText().toString());
                verifyOTP(hashMap, "VerifyOTPByUserId");
            } else {
                getMobileMenuList(mUserName.getText().toString(), edtOtp.getText().toString());
            }
        } else if (tvSubmitBtn.getText().toString().equals(getString(R.string.go))) {
            if (mUserName.length() == 0) {
                showToast("Please enter valid number");
                return;
            }

            if (password.length() == 0) {
                showToast("Please enter New Password");
                return;
            }

            // The new password must match its confirmation before the reset call is made.
            if (!password.getText().toString().equals(confirmPassword.getText().toString())) {
                showToast("Password Mismatch");
                return;
            }

            hashMap.put("strUserName", mUserName.getText().toString());
            hashMap.put("intTypeID", "8");
            hashMap.put("NewPassword", password.getText().toString());
            hashMap.put("ConfirmPassword", password.getText().toString());
            resetPassword(hashMap, "UpdatePasswordbyUser");
        }
    }

    //request otp to verify based on mobile number
    private void requestOTP(HashMap<String, String> hashMap, String method) {
        // The dialog is dismissed in both callbacks. A non-success HTTP status shows a generic
        // toast, and a successful one passes the body to performRequestOtpResponse.
        final Dialog pDialog = Utils.showLoadingDialog(this);
        pDialog.show();

        TrackidonStaffApplication.getInstance().getDynamicService().getOTP(hashMap, method).enqueue(new Callback<OTPResponseParser>() {
            @Override
            public void onResponse(Call<OTPResponseParser> call, Response<OTPResponseParser> response) {
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    performRequestOtpResponse(response.body());
                } else {
                    showToast("Something Went Wrong");
                }
            }

            @Override
            public void onFailure(Call<OTPResponseParser> call, Throwable t) {
                pDialog.dismiss();
                // On a network or parse failure, the throwable's message is shown as is.
                showToast(t.getMessage());
            }
        });
    }

    //verify otp based on mobile number
    private void verifyOTP(HashMap<String, String> hashMap, String method) {
        // Follows the same pattern as requestOTP, handing a successful body to
        // performVerifyOtpResponse.
        final Dialog pDialog = Utils.showLoadingDialog(this);
        pDialog.show();

        TrackidonStaffApplication.getInstance().getDynamicService().verifyOTP(hashMap, method).enqueue(new Callback<VerifyOTPResponseParser>() {
            @Override
            public void onResponse(Call<VerifyOTPResponseParser> call, Response<VerifyOTPResponseParser> response) {
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    performVerifyOtpResponse(response.body());
                } else {
                    showToast("Something Went Wrong");
                }
            }

            @Override
            public void onFailure(Call<VerifyOTPResponseParser> call, Throwable t) {
                pDialog.dismiss();
                showToast(t.getMessage());
            }
        });
    }

    //calling to reset  password based on mobile number
    private void resetPassword(HashMap<String, String> hashMap, String method) {
        // Follows the same pattern, handing a successful body to changePasswordResponse.
        final Dialog pDialog = Utils.showLoadingDialog(this);
        pDialog.show();


        TrackidonStaffApplication.getInstance().getDynamicService().changePassworg(hashMap, method).enqueue(new Callback<ChangePasswordResponsePassword>() {
            @Override
            public void onResponse(Call<ChangePasswordResponsePassword> call, Response<ChangePasswordResponsePassword> response) {
                pDialog.dismiss();
                if (response.isSuccessful()) {
                    changePasswordResponse(response.body());
                } else {
                    showToast("Something Went Wrong");
                }
            }

            @Override
            public void onFailure(Call<ChangePasswordResponsePassword> call, Throwable t) {
                pDialog.dismiss();
                showToast(t.getMessage());
            }
        });

    }

    //reset password response
    private void changePasswordResponse(ChangePasswordResponsePassword changePasswordParser) {
        // Response code 1 counts as success. The server message is toasted whatever the code.
        int status = changePasswordParser.getUpdatePasswordbyUserResult().getResponseCode();
        if (status == 1) {
            // This runs in the reset flow, so isOTP is sent as false and the newly typed password
            // is used as a normal login password.
            getMobileMenuList(mUserName.getText().toString(), password.getText().toString());
        }
        showToast(changePasswordParser.getUpdatePasswordbyUserResult().getResponseMessage());
    }

    //get school and user information based on username and password
    private void getMobileMenuList(String strUserName, final String strPassword) {

        // Refetches the token if it was still missing when onCreate ran.
        if (deviceToken == null || deviceToken.isEmpty()) {
            deviceToken = FirebaseInstanceId.getInstance().getToken();
        }

        RetrofitInterface dynamicService = TrackidonStaffApplication.getInstance().getDynamicService();
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("strUsername", strUserName);
        parameters.put("strPassword", strPassword);
        parameters.put("intLoginType", "8");
        parameters.put("intDeviceType", AppConstants.deviceType + "");
        // True outside the reset flow, where strPassword holds the OTP rather than a password.
        parameters.put("isOTP", !isForgetPasswrd);
        parameters.put("strDeviceToken", deviceToken);

        Call<MenuBaseParser> loginMenusCall = dynamicService.getLoginMenus(parameters);

        final Dialog loadingDialog = Utils.showLoadingDialog(this);
        loadingDialog.show();
        loginMenusCall.enqueue(new Callback<MenuBaseParser>() {
            @Override
            public void onResponse(Call<MenuBaseParser> call, Response<MenuBaseParser> response) {
                Log.e("Login Response: ", response+"");
                MenuBaseParser menuBaseParser = response.body();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                // A failed status or an empty body shows a generic toast, and nothing is saved.
                if (!response.isSuccessful() || menuBaseParser == null) {
                    showToast("Something Went Wrong");
                    return;
                }

                // Response code 0 shows the server message in a snackbar and logs a failure event.
                // The activity stays on this screen and stores nothing.
                if(menuBaseParser.FetchAccountLoginResult.getResponseCode()==0){
                    Utils.showSnackBar(findViewById(android.R.id.content), menuBaseParser.FetchAccountLoginResult.getResponseMessage());
                    Analytics.event("[Login]SubmittedLoginDetails")
                            .prop("Response", "Failure")
                            .prop("responseMessage", menuBaseParser.FetchAccountLoginResult.getResponseMessage())
                            .prop("SchoolCount", "")
                            .logEvent();
                }else {
                    // saveSchoolAndMenus receives the whole school list. It runs once for each
                    // school whose menu class is non-null, and not at all if no school has one.
                    for (int i=0; i<menuBaseParser.FetchAccountLoginResult.getSelectAccountClass().getSchoolList().size(); i++){
                        if(menuBaseParser.FetchAccountLoginResult.getSelectAccountClass().getSchoolList().get(i).getMobileMenusMClassResult().getMobileMenusClass() != null){
                            SchoolListModels.saveSchoolAndMenus(menuBaseParser.FetchAccountLoginResult.getSelectAccountClass().getSchoolList());
                        }
                    }

                    // User details are stored together with the password used to log in and the
                    // device token. The login board list then comes from the staff school config
                    // inside those details.
                    if(menuBaseParser.FetchAccountLoginResult.getSelectAccountClass().getUserDetails() != null){
                        UserDetailsModel.saveAccountDetails(menuBaseParser.FetchAccountLoginResult.getSelectAccountClass().getUserDetails(), strPassword, deviceToken);
                        LoginBoardModel.saveLoginBoardList(menuBaseParser.FetchAccountLoginResult.getSelectAccountClass().getUserDetails().getStaffSchoolConfigClass().getStaffSchoolConfigClass());
                    }
                    Analytics.event("[Login]SubmittedLoginDetails")
                            .prop("Response", "Success")
                            .prop("responseMessage", menuBaseParser.FetchAccountLoginResult.getResponseMessage())
                            .prop("SchoolCount", "")
                            .logEvent();

                    // Clearing first means a repeated login does not pile up duplicate entries.
                    mSubMenuModelList.clear();
                    mSubMenuModelList.addAll(SubMenuModel.getSubMenus());
                    for (int i =0; i< mSubMenuModelList.size(); i++){
                        // For each chat menu entry, the chat user is stored. A null or empty chat
                        // ID becomes 0, and "1234" becomes 1234.
                        if(mSubMenuModelList.get(i).getMenuID() == DynamicMenu.CHAT){
                            SharedPreferencesUtil.saveQbUser(
                                    UserDetailsModel.getUser().getChatUserID()!= null && !UserDetailsModel.getUser().getChatUserID().isEmpty()?
                                            Integer.parseInt(UserDetailsModel.getUser().getChatUserID()):0
                                    , UserDetailsModel.getUser().getTransID(), AppConstants.QB_USERS_PASSWORD, UserDetailsModel.getUser().getName());
                        }
                    }
                    // Reached after every non-zero response code, whether or not anything was
                    // saved.
                    moveToHome();
                }

            }

            @Override
            public void onFailure(Call<MenuBaseParser> call, Throwable t) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // A refused connection gets a fixed snackbar message, and any other failure toasts
                // the throwable's message.
                if (t instanceof ConnectException) {
                    Utils.showSnackBar(findViewById(android.R.id.content), "Failed to connect server");
                } else {
                    showToast(t.getMessage());
                }

            }
        });
    }

    private void moveToHome() {

        // Clearing the task means pressing back from the school list does not return to this login
        // screen.
        startActivity(new Intent(this, SchooListActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    private void performVerifyOtpResponse(VerifyOTPResponseParser verifyOtpParser) {

        // Code 1 swaps the OTP field for the two password fields and relabels the button, so the
        // next tap runs the reset branch. Any other code only toasts the message.
        if (verifyOtpParser.getVerifyOTPByUserIdResult().getResponseCode() == 1) {
            edtOtp.setVisibility(View.GONE);
            password.setVisibility(View.VISIBLE);
            confirmPassword.setVisibility(View.VISIBLE);
            tvSubmitBtn.setText(getString(R.string.go));

        } else {
            showToast(verifyOtpParser.getVerifyOTPByUserIdResult().getResponseMessage());
        }
    }

    private void performRequestOtpResponse(OTPResponseParser requestOtpParser) {
        // Code 1 reveals the OTP field and relabels the button to verify. The server message is
        // toasted either way.
        if (requestOtpParser.getUpdateOTPPasswordResult().getResponseCode() == 1) {
            edtOtp.setVisibility(View.VISIBLE);
            tvSubmitBtn.setText(getString(R.string.verify));
        }
        showToast(requestOtpParser.getUpdateOTPPasswordResult().getResponseMessage());
    }

    /**
     * Ignores null events and empty codes. Otherwise it puts the code in the OTP field and sends
     * it the same way a verify tap would, without waiting for the user.
     */
    @Subscribe
    public void getOtpEvent(OTPEvent event) {
        if (event != null) {
            if (!TextUtils.isEmpty(event.getOtp())) {
                // The relabel makes a later manual tap also take the verify branch.
                tvSubmitBtn.setText(getString(R.string.verify));
                edtOtp.setText("");
                edtOtp.setText(event.getOtp());

                // verify otp
                if (isForgetPasswrd) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("Mobileno", mUserName.getText().toString());
                    hashMap.put("OtpNo", edtOtp.getText().toString());
                    hashMap.put("Userrole", "8");
                    verifyOTP(hashMap, "VerifyOTPByUserId");
                } else {
                    getMobileMenuList(mUserName.getText().toString(), edtOtp.getText().toString());
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering OTP events to a destroyed activity.
        bus.unregister(this);
    }
}
