/*
 * Signs a staff user in with username and password, stores the schools, menus and account details
 * the server returns, and then opens the school list. onCreate binds the views, loads the trust
 * logo and takes a device token from the application or from Firebase. onResume asks the server on
 * every return whether a newer app version is required. The go button checks the fields and calls
 * getMobileMenuList, whose callback saves its data and then calls moveToHome. Forgot-password and
 * OTP login both open OTPLoginActivity and differ only in the KEY_IS_FORGET_PASSWORD flag.
 */
package com.cylelin.stafftrackidon.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.iid.FirebaseInstanceId;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.chats.utils.SharedPreferencesUtil;
import com.cylelin.stafftrackidon.interfaces.RetrofitInterface;
import com.cylelin.stafftrackidon.model.LoginBoardModel;
import com.cylelin.stafftrackidon.model.SchoolListModels;
import com.cylelin.stafftrackidon.model.SubMenuModel;
import com.cylelin.stafftrackidon.model.TrustModel;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.otplogin.OTPLoginActivity;
import com.cylelin.stafftrackidon.parser.forceupdate.ForceUpdateParser;
import com.cylelin.stafftrackidon.parser.mainmenu.MenuBaseParser;
import com.cylelin.stafftrackidon.util.DynamicMenu;
import com.cylelin.stafftrackidon.util.PreferenceHelper;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.AppConstants;
import com.squareup.picasso.Picasso;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * versioncode holds the installed version and getVersionCode the server's. Both start at 0, so
     * if the package lookup fails, any positive server version counts as newer.
     */
    int versioncode = 0;
    int getVersionCode = 0;
    private String mGcmId = "";
    private EditText mUserNameET;
    private EditText mPasswordET;
    private ImageView mSchoolImage;
    /**
     * Refilled from SubMenuModel after each successful login; it is cleared first so repeat logins
     * do not stack entries.
     */
    private ArrayList<SubMenuModel> mSubMenuModelList = new ArrayList<>();
    private String deviceToken;
    private Dialog dialog;
    private PreferenceHelper preferenceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        preferenceHelper = PreferenceHelper.getInstance();
        mUserNameET = (EditText) findViewById(R.id.mUserName);
        mPasswordET = (EditText) findViewById(R.id.mPassword);
        mSchoolImage = (ImageView) findViewById(R.id.school_image);

        findViewById(R.id.login_go_image).setOnClickListener(this);
        findViewById(R.id.text_forgot_password).setOnClickListener(this);

        Analytics.event("[Login]Login Screen").logScreen();
        // Picasso shows ic_avatar when the logo fails to load.
        Picasso.with(mActivity).load(TrustModel.getTrust().getSchoolLogo()).error(R.drawable.ic_avatar).into(mSchoolImage);
        deviceToken = TrackidonStaffApplication.getInstance().getDeviceToken();
        // Firebase may still return null if no token has been generated yet, so getMobileMenuList
        // checks the token again before sending.
        if (deviceToken == null || deviceToken.isEmpty()) {
            deviceToken = FirebaseInstanceId.getInstance().getToken();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_go_image:
                // Both values are trimmed, so input of only spaces counts as empty. The username
                // is checked first, so at most one snackbar appears.
                String username = mUserNameET.getText().toString().trim();
                String password = mPasswordET.getText().toString().trim();

                if (username.length() == 0) {
                    Snackbar.make(findViewById(R.id.staff_login), getString(R.string.user_name_error_msg), Snackbar.LENGTH_SHORT).show();
                    return;
                } else if (password.length() == 0) {
                    Snackbar.make(findViewById(R.id.staff_login), getString(R.string.password_error_msg), Snackbar.LENGTH_SHORT).show();
                    return;
                }

                // Only exceptions thrown while building or enqueuing the request are caught here;
                // the callback runs later, outside this try.
                try {
                    getMobileMenuList(username, password);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.text_forgot_password:
                startActivity(new Intent(this, OTPLoginActivity.class).putExtra("KEY_IS_FORGET_PASSWORD", true));
                break;
        }
    }

    private void getMobileMenuList(final String username, final String password) {
        if (deviceToken == null || deviceToken.isEmpty()) {
            deviceToken = FirebaseInstanceId.getInstance().getToken();
        }
        //get the response form the retrofit class
        RetrofitInterface dynamicService = TrackidonStaffApplication.getInstance().getDynamicService();
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("strUsername", username);
        fields.put("strPassword", password);
        // Numeric values are sent as strings.
        fields.put("intLoginType", "8");
        fields.put("intDeviceType", AppConstants.deviceType + "");
        fields.put("strDeviceToken", deviceToken);
        //Request for the service
        final Call<MenuBaseParser> loginMenus = dynamicService.getLoginMenus(fields);
        // The dialog is shown before enqueue and dismissed first thing in both onResponse and
        // onFailure.
        final android.app.Dialog pDialog = Utils.showLoadingDialog(LoginActivity.this);
        pDialog.show();
        loginMenus.enqueue(new Callback<MenuBaseParser>() {
            @Override
            public void onResponse(Call<MenuBaseParser> call, Response<MenuBaseParser> resp) {

                Log.e("Login Response: ", "" + resp);
                // body() is null for a non-2xx response or an empty body; the method then returns
                // after dismissing the dialog and shows no message.
                final MenuBaseParser menuBase = resp.body();


                if (pDialog != null) {
                    pDialog.dismiss();
                }

                if (menuBase == null) {
                    return;
                }

                // Response code 0 means failure: the server message goes to a snackbar and
                // analytics. Any other code is handled as success.
                if (menuBase.FetchAccountLoginResult.getResponseCode() == 0) {
                    Utils.showSnackBar(findViewById(android.R.id.content), menuBase.FetchAccountLoginResult.getResponseMessage());
                    Analytics
                            .event("[Login]SubmittedLoginDetails")
                            .prop("Response", "Failure")
                            .prop("responseMessage", menuBase.FetchAccountLoginResult.getResponseMessage())
                            .prop("SchoolCount", "")
                            .logEvent();
                } else {
                    // Each school with a non-null menu class triggers a save of the entire list.
                    // With three such schools the whole list is saved three times; with none, it
                    // is not saved at all.
                    for (int i = 0; i < menuBase.FetchAccountLoginResult.getSelectAccountClass().getSchoolList().size(); i++) {
                        if (menuBase.FetchAccountLoginResult.getSelectAccountClass().getSchoolList().get(i).getMobileMenusMClassResult().getMobileMenusClass() != null) {
                            SchoolListModels.saveSchoolAndMenus(menuBase.FetchAccountLoginResult.getSelectAccountClass().getSchoolList());
                        }
                    }

                    // Account details, together with the typed password and the device token, and
                    // the login board list are stored only when the response has user details.
                    if (menuBase.FetchAccountLoginResult.getSelectAccountClass().getUserDetails() != null) {

                        UserDetailsModel.saveAccountDetails(menuBase.FetchAccountLoginResult.getSelectAccountClass().getUserDetails(), password, deviceToken);
                        LoginBoardModel.saveLoginBoardList(menuBase.FetchAccountLoginResult.getSelectAccountClass().getUserDetails().getStaffSchoolConfigClass().getStaffSchoolConfigClass());
                    }
                    Analytics
                            .event("[Login]SubmittedLoginDetails")
                            .prop("Response", "Success")
                            .prop("responseMessage", menuBase.FetchAccountLoginResult.getResponseMessage())
                            .prop("SchoolCount", "")
                            .logEvent();

                    // The menu list is read back from SubMenuModel after the save above, so it
                    // reflects this login's stored menus.
                    mSubMenuModelList.clear();
                    mSubMenuModelList.addAll(SubMenuModel.getSubMenus());
                    for (int i = 0; i < mSubMenuModelList.size(); i++) {
                        // menu 43 enables chat, so the chat user is stored
                        if (mSubMenuModelList.get(i).getMenuID() == DynamicMenu.CHAT) {
                            // A null or empty chat id becomes 0 and "1532" becomes 1532. A
                            // non-numeric id makes Integer.parseInt throw inside this callback.
                            SharedPreferencesUtil.saveQbUser(UserDetailsModel.getUser().getChatUserID() == null || UserDetailsModel.getUser().getChatUserID().isEmpty() ? 0 : Integer.parseInt(UserDetailsModel.getUser().getChatUserID()), UserDetailsModel.getUser().getTransID(), AppConstants.QB_USERS_PASSWORD, UserDetailsModel.getUser().getName());
                        }
                    }
                    // Reached for any non-zero response code, even when no user details were
                    // saved.
                    moveToHome();
                }

            }

            @Override
            public void onFailure(Call<MenuBaseParser> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }

                if (t instanceof ConnectException) {
                    Utils.showSnackBar(findViewById(android.R.id.content), "Failed to connect server");
                }
            }
        });
    }


    private void moveToHome() {
        // finish() removes login from the back stack, so pressing back in the school list does not
        // return here.
        startActivity(new Intent(this, SchooListActivity.class));
        finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the store page opened by the update
        // dialog.
        checkForceUpdate();
    }


    /**
     * Sends the trust code as SchoolCode. A non-successful response, a null body or response code
     * 0 ends the check without any change.
     */
    private void checkForceUpdate() {

        final HashMap<String, String> fields = new HashMap<>();
        fields.put("SchoolCode", TrustModel.getTrust().getTrustCode());
        //Request for the service
        final Call<ForceUpdateParser> fetchMobileVersionDetails = TrackidonStaffApplication
                .getInstance().getSchoolCodeInterface().getForceUpdate(fields);
        fetchMobileVersionDetails.enqueue(new Callback<ForceUpdateParser>() {
            @Override
            public void onResponse(Call<ForceUpdateParser> call, Response<ForceUpdateParser> resp) {
                final ForceUpdateParser forceUpdateParser = resp.body();
                if (resp.isSuccessful()) {
                    if (forceUpdateParser == null)
                        return;
                    if (forceUpdateParser.getFetchMobileVersionDetailsResult().getResponseCode() == 0)
                        return;

                    try {
                        versioncode = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    // The payment flag is saved from the first version entry on every successful
                    // check, before the versions are compared.
                    preferenceHelper.putBoolean(R.bool.pref_pay_button, forceUpdateParser.getFetchMobileVersionDetailsResult().getMobileVersionClass().get(0).isIsPaymentEnable());
                    // The server value is parsed as an int: with "42" from the server and 40
                    // installed, the update dialog is shown. A non-numeric value makes parseInt
                    // throw.
                    getVersionCode = Integer.parseInt(forceUpdateParser.getFetchMobileVersionDetailsResult().getMobileVersionClass().get(0).getAStaffVersionNum());
                    if (getVersionCode > versioncode) {
                        // A staff force update gives type 1, which cannot be skipped. Otherwise
                        // type 2 is shown only while is_force_update is true; the skip button
                        // writes false to that key.
                        if (forceUpdateParser.getFetchMobileVersionDetailsResult().getMobileVersionClass().get(0).isStaffForceUpdate()) {
                            displayForceUpdateDialog(1);
                        } else {
                            if (preferenceHelper.getBoolean(R.bool.is_force_update)) {
                                displayForceUpdateDialog(2);
                            }
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<ForceUpdateParser> call, Throwable t) {
                if (t instanceof ConnectException) {
                    return;
                }
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so only its buttons close it. With type 1 the skip button is
     * hidden and updating is the only way out.
     */
    private void displayForceUpdateDialog(int i) {
        dialog = new Dialog(LoginActivity.this);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_force_update);

        // type 1 is a forced update, so it cannot be skipped
        if (i == 1) {
            dialog.findViewById(R.id.skip_button).setVisibility(View.GONE);
        } else {
            dialog.findViewById(R.id.skip_button).setVisibility(View.VISIBLE);
        }
        // Tries the store app through the market scheme and falls back to the web listing when no
        // app handles it. It then dismisses the dialog and calls clearAppData.
        dialog.findViewById(R.id.update_button).setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.cylelin.stafftrackidon")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.cylelin.stafftrackidon")));
            }
            dialog.dismiss();
            clearAppData();
        });
        dialog.findViewById(R.id.skip_button).setOnClickListener(v -> {
            prefHelper.putBoolean(R.bool.is_force_update, false);
            dialog.dismiss();
        });
        dialog.show();
    }


    @OnClick(R.id.tv_otp_login)
    public void onViewClicked() {
        startActivity(new Intent(this, OTPLoginActivity.class)
                .putExtra("KEY_IS_FORGET_PASSWORD", false));
    }
}
