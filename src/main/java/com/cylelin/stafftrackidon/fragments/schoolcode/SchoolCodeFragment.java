/*
 * Collects a six-character school code, checks it locally, then validates it with a remote service
 * before moving on to login. A click on submit runs onClick, which rejects empty or short input
 * and sends one specific code to a dialog linking to another app's store page. Any other code goes
 * to validateSchoolCode, but only when a network is available. validateSchoolCode posts the code
 * through Retrofit behind a loading dialog. On success it stores the returned school in the
 * database and its code in preferences, then starts LoginActivity and finishes the current
 * activity. Failures appear as snackbars or alert dialogs.
 */
package com.cylelin.stafftrackidon.fragments.schoolcode;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.activities.LoginActivity;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.interfaces.RetrofitInterface;
import com.cylelin.stafftrackidon.model.TrustModel;
import com.cylelin.stafftrackidon.network.NetworkHelper;
import com.cylelin.stafftrackidon.parser.school.TrustCodeParser;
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

public class SchoolCodeFragment extends BaseFragment implements View.OnClickListener {
    private EditText mSchoolCodeET;
    /**
     * Kept as a field so dialogClickListener can dismiss the dialog opened by
     * showSchoolCodeDialog. It stays null until that method first runs.
     */
    private Dialog schoolCodeDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Analytics.event("[Login]SchoolCode Screen").logScreen();
        return inflater.inflate(R.layout.fragment_schoolcode, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.submit_schoolcode).setOnClickListener(this);
        mSchoolCodeET = (EditText) view.findViewById(R.id.input_schoolCode);
        InputFilter[] FilterArray = new InputFilter[1];
        // Caps typed input at 6 characters. Together with onClick's length check, 6 is the only
        // accepted length: "AB12" is rejected, and a seventh typed character is dropped.
        FilterArray[0] = new InputFilter.LengthFilter(6);
        mSchoolCodeET.setFilters(FilterArray);
    }

    // Hit the web request to validate the school code entered
    private void validateSchoolCode(String schoolCode) {
        Gson gson = new GsonBuilder().create();

        // A new Gson instance and Retrofit client are built on every call, based at the school
        // domain URL. Responses are parsed into TrustCodeParser.
        RetrofitInterface client = new Retrofit.Builder().baseUrl(AppConstants.SCHOOL_DOMAIN_URL).addConverterFactory(GsonConverterFactory.create(gson)).build().create(RetrofitInterface.class);

        HashMap<String, String> request = new HashMap<>();
        request.put("strSchoolCode", schoolCode);

        Call<TrustCodeParser> callAPI = client.validateSchoolCode(request);

        // The helper may return null, so every show and dismiss of the loading dialog is guarded.
        final Dialog pDialog = Utils.showLoadingDialog(getActivity());

        if (pDialog != null) {
            pDialog.show();
        }

        // enqueue runs the request asynchronously. Retrofit on Android delivers these callbacks on
        // the main thread, so the UI work inside them runs there.
        callAPI.enqueue(new Callback<TrustCodeParser>() {
            @Override
            public void onResponse(Call<TrustCodeParser> call, Response<TrustCodeParser> response) {
                try {

                    // body() is null both for non-2xx HTTP responses and for empty bodies. Both
                    // cases get the generic message below.
                    TrustCodeParser parser = response.body();
                    // The dialog is dismissed before any branch, so the spinner closes on every
                    // outcome that reaches this point.
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }

                    if (parser == null) {
                        Utils.showSnackBar(mActivity.findViewById(android.R.id.content), "Unable to process your request");
                        return;
                    }

                    // A response code of 0 is treated as rejection: the server's message is shown,
                    // or a fallback if it is empty, and the user stays on this screen. The
                    // analytics properties read the field's current text, not the trimmed code
                    // that was submitted.
                    if (parser.getFetchSchoolsBySchoolCodeResult().getResponseCode() == 0) {
                        Analytics.event("[Login]SubmittedSchoolCode").prop("Response", "Failure").prop("Schoolcode", "" + mSchoolCodeET.getText()).prop("responseMessage", "Failure");
                        Utils.showCustomAlertDialog(getContext(), "Message", !TextUtils.isEmpty(parser.getFetchSchoolsBySchoolCodeResult().getResponseMessage()) ? parser.getFetchSchoolsBySchoolCodeResult().getResponseMessage() : "Something went wrong!",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                });
                        return;
                    }
                    Analytics.event("[Login]SubmittedSchoolCode").prop("Response", "Success").prop("Schoolcode", "" + mSchoolCodeET.getText()).prop("responseMessage", "Success").logEvent();

                    // Any non-zero code is treated as success. The school object is persisted
                    // first, then its code is written to preferences.
                    TrustModel.saveSchoolsToDB(parser.getFetchSchoolsBySchoolCodeResult().getSchool());

                    String schoolCode = parser.getFetchSchoolsBySchoolCodeResult().getSchool().getSchoolCode();
                    preferences.putString(R.string.pred_school_code, schoolCode);

                    // Finishing the activity after starting LoginActivity means back navigation
                    // does not return to code entry.
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    getActivity().finish();

                } catch (Exception e) {
                    // Exceptions thrown while handling the response, such as a null result object,
                    // are only printed. The screen stays as it is.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<TrustCodeParser> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismiss();
                }
                if (t instanceof ConnectException) {
                    Utils.showSnackBar(mActivity.findViewById(android.R.id.content), "Failed to connect server");
                } else {

                    Utils.showCustomAlertDialog(getContext(), "Message", !TextUtils.isEmpty(t.getMessage()) ? t.getMessage() : "Something went wrong!",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Input is trimmed before the checks, so a leading space plus five characters becomes 5
        // characters and fails the length test.
        String schoolCode = mSchoolCodeET.getText().toString().trim();

        if (TextUtils.isEmpty(schoolCode)) {
            Utils.showSnackBar(mActivity.findViewById(android.R.id.content), "School Code field should not be empty!");
        } else if (schoolCode.length() < 6) {
            Utils.showSnackBar(mActivity.findViewById(android.R.id.content), "Enter valid school Code");
        } else {
            // Upper-casing makes the comparison case-insensitive, so any casing of this code opens
            // the redirect dialog and no request is sent to the server.
            if (schoolCode.toUpperCase().toString().equals("SMAADY")) {
                showSchoolCodeDialog("New App", "This app is no longer available for Lakeside Academy. Instead a new app <b> Lakeside Teachers</b>, is launched in Google Play Store. Click Yes to install.");
            } else {
                // Connectivity is checked before sending, so offline users get a snackbar instead
                // of a failed request.
                if (NetworkHelper.isNetworkAvailable(getContext())) {
                    validateSchoolCode(schoolCode);
                } else {
                    Utils.showSnackBar(mActivity.findViewById(android.R.id.content), "No internet connection...");
                }
            }

        }
    }

    /**
     * Handles both redirect-dialog buttons. No dismisses the dialog if it is showing. Yes opens
     * the store listing through ACTION_VIEW and leaves the dialog open behind it.
     */
    private View.OnClickListener dialogClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_no:
                    if (schoolCodeDialog != null && schoolCodeDialog.isShowing()) {
                        schoolCodeDialog.dismiss();
                    }
                    break;
                case R.id.btn_yes:
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.cylelin.smastaff"));
                    startActivity(browserIntent);
                    break;
            }

        }
    };


    private void showSchoolCodeDialog(String title, String Message) {
        // A new dialog is created on each call and replaces the previous reference in the field.
        schoolCodeDialog = new Dialog(getContext());
        schoolCodeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelable, so the back key can close the dialog without using either button.
        schoolCodeDialog.setCancelable(true);
        schoolCodeDialog.setContentView(R.layout.dialog_school_code_error);


        final TextView titleTV = (TextView) schoolCodeDialog.findViewById(R.id.tv_title);
        final TextView messageTV = (TextView) schoolCodeDialog.findViewById(R.id.tv_body);

        // The message is parsed as HTML so tags like <b> render bold. The raw string is used only
        // if parsing yields empty text.
        Spanned result = Html.fromHtml(Message);

        titleTV.setText(title);
        messageTV.setText(!TextUtils.isEmpty(result) ? result : Message);

        Button Yesbtn = (Button) schoolCodeDialog.findViewById(R.id.btn_yes);
        Button Nobtn = (Button) schoolCodeDialog.findViewById(R.id.btn_no);


        Yesbtn.setOnClickListener(dialogClickListener);
        Nobtn.setOnClickListener(dialogClickListener);
        schoolCodeDialog.show();
    }
}
