/*
 * Launch screen that decides the first destination. onCreate logs a launch event and, when the
 * is_new_build flag is set, deletes stored menus and calls prefHelper.clear(). It then either
 * re-validates the saved school's code with the school server, or schedules a move to
 * SchoolCodeActivity after one second. Only a non-null response with a response code other than 0
 * leads to HomeSMAMenuActivity. Every other outcome shows a message and leaves the splash open.
 */
package com.cylelin.stafftrackidon.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.interfaces.RetrofitInterface;
import com.cylelin.stafftrackidon.model.SchoolListModels;
import com.cylelin.stafftrackidon.model.TrustModel;
import com.cylelin.stafftrackidon.parser.school.TrustCodeParser;
import com.cylelin.stafftrackidon.services.ClassSectionService;
import com.cylelin.stafftrackidon.services.CommonServiceCall;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.AppConstants;

import java.net.ConnectException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SplashActivity extends BaseActivity {

    private Handler mHandler = new Handler();
    private boolean isNewBuild;

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(SplashActivity.this, SchoolCodeActivity.class));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Analytics.event("AppLaunched").logEvent();

        // The reset runs before the saved-school check, and any exception from it is printed and
        // ignored so start-up continues.
        isNewBuild = prefHelper.getBoolean(R.bool.is_new_build);
        if (isNewBuild) {
            try {
                SchoolListModels.deleteAllMenus();
                prefHelper.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only one branch runs: with a saved school no delayed runnable is posted, so navigation
        // depends entirely on the network callback.
        if (SchoolListModels.getSelectSchool() != null) {
            validateSchoolCode(SchoolListModels.getSelectSchool().getSchoolCode());
        } else {
            mHandler.postDelayed(mRunnable, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable stops a splash destroyed within the one-second delay from
        // still starting SchoolCodeActivity and calling finish.
        mHandler.removeCallbacks(mRunnable);
        super.onDestroy();
    }

    private void validateSchoolCode(final String schoolcode) {

        GsonBuilder gb = new GsonBuilder();
        Gson gson = gb.create();

        // A new Retrofit client is built on each call against AppConstants.SCHOOL_DOMAIN_URL with
        // a default Gson converter; the code is sent as the strSchoolCode entry of the request
        // map.
        RetrofitInterface ri = new Retrofit.Builder()
                .baseUrl(AppConstants.SCHOOL_DOMAIN_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build().create(RetrofitInterface.class);

        HashMap<String, String> map = new HashMap<>();
        map.put("strSchoolCode", schoolcode);

        ri.validateSchoolCode(map).enqueue(new Callback<TrustCodeParser>() {
            @Override
            public void onResponse(Call<TrustCodeParser> call, Response<TrustCodeParser> response) {
                // If getFetchSchoolsBySchoolCodeResult() is null, the next calls throw, and the
                // catch below only prints the error, so the user sees nothing and stays on the
                // splash.
                try {
                    TrustCodeParser codeParser = response.body();
                    if (codeParser == null) {
                        Utils.showSnackBar(mActivity.findViewById(android.R.id.content), "Unable to process your request");
                    } else if (codeParser.getFetchSchoolsBySchoolCodeResult().getResponseCode() == 0) {
                        // A response code of 0 counts as failure. The attempt is logged with the
                        // code, and the dialog shows the server's message, or "Something went
                        // wrong!" when that message is empty. Its click listener does nothing.
                        Analytics.event("[Login]SubmittedSchoolCode")
                                .prop("Response", "Failure")
                                .prop("Schoolcode", "" + schoolcode)
                                .prop("responseMessage", "Failure")
                                .logEvent();
                        Utils.showCustomAlertDialog(mActivity, "Message", !TextUtils.isEmpty(codeParser.getFetchSchoolsBySchoolCodeResult().getResponseMessage()) ? codeParser.getFetchSchoolsBySchoolCodeResult().getResponseMessage() : "Something went wrong!", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                    } else {
                        Analytics.event("[Login]SubmittedSchoolCode")
                                .prop("Response", "Success")
                                .prop("Schoolcode", "" + schoolcode)
                                .prop("responseMessage", "Success")
                                .logEvent();

                        // The stored preference takes the school code from the school the server
                        // returned, not the code that was sent. Both services start before the
                        // home screen opens and this activity finishes.
                        TrustModel.saveSchoolsToDB(codeParser.getFetchSchoolsBySchoolCodeResult().getSchool());
                        String value = codeParser.getFetchSchoolsBySchoolCodeResult().getSchool().getSchoolCode();
                        prefHelper.putString(R.string.pred_school_code, value);
                        startService(new Intent(SplashActivity.this, ClassSectionService.class));
                        startService(new Intent(SplashActivity.this, CommonServiceCall.class));
                        startActivity(new Intent(SplashActivity.this, HomeSMAMenuActivity.class));
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<TrustCodeParser> call, Throwable t) {
                // A ConnectException gets a snackbar. Any other failure shows the throwable's
                // message in a dialog, falling back to generic text when the message is empty.
                if (t instanceof ConnectException) {
                    Utils.showSnackBar(mActivity.findViewById(android.R.id.content), "Failed to connect server");

                } else {

                    Utils.showCustomAlertDialog(mActivity, "Message", !TextUtils.isEmpty(t.getMessage()) ? t.getMessage() : "Something went wrong!", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }

            }
        });

    }
}
