/*
 * Runs a Retrofit call that returns a LoginBaseParser, with an optional indeterminate progress
 * dialog, and passes the result to a RetrofitCallBack. Both makeServiceCall methods overwrite the
 * listener and show flag fields. The callbacks therefore answer whichever listener was registered
 * last on this instance.
 */
package com.cylelin.stafftrackidon.network;

import android.app.ProgressDialog;
import android.content.Context;

import com.cylelin.stafftrackidon.interfaces.RetrofitCallBack;
import com.cylelin.stafftrackidon.parser.login.LoginBaseParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitProcessor implements Callback<LoginBaseParser> {

    private boolean isProgressShow;
    private RetrofitCallBack mListener;
    private Context context;
    private ProgressDialog mProgressDialog;

    public RetrofitProcessor(Context context) {
        this.context = context;
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setMessage("Loading...");
    }

    public void makeServiceCall(Call call, RetrofitCallBack listner, boolean show) {

        this.mListener = listner;
        this.isProgressShow = show;

        if (show)
            mProgressDialog.show();
    }

    /**
     * Retrofit on Android delivers onResponse and onFailure on the main thread, where the dialog
     * can be dismissed.
     */
    public void makeServiceCall2(Call<LoginBaseParser> call, RetrofitCallBack listner, boolean show) {

        this.mListener = listner;
        this.isProgressShow = show;

        if (show)
            mProgressDialog.show();

        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<LoginBaseParser> call, Response<LoginBaseParser> response) {

        // response.body() is null for a non-2xx response, so onSuccess can receive null.
        checkProgressBar();

        mListener.onSuccess(response.body());

    }

    @Override
    public void onFailure(Call<LoginBaseParser> call, Throwable t) {

        // Failure dismisses the dialog and reports a null body to mListener's onFailure.
        checkProgressBar();
        mListener.onFailure((LoginBaseParser) null);

    }

    /**
     * Dismisses the dialog only when the last call asked for it to be shown.
     */
    private void checkProgressBar() {
        if (isProgressShow && mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}
