/*
 * Connects the tv_otp_login view to LoginActivity.onViewClicked when ButterKnife binds the
 * activity. The constructor finds the view, by default in the window's decor view, and attaches a
 * debouncing click listener. unbind removes that listener and drops both references.
 */
package com.cylelin.stafftrackidon.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelin.stafftrackidon.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View tvOtpLoginView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no tv_otp_login; the text passed names the
        // method in that error.
        view = Utils.findRequiredView(source, R.id.tv_otp_login, "method 'onViewClicked'");
        tvOtpLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is null after the first unbind, so a second call throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvOtpLoginView.setOnClickListener(null);
        tvOtpLoginView = null;
    }
}
