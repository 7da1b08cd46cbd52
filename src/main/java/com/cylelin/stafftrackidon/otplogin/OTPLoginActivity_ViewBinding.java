/*
 * Binds OTPLoginActivity's annotated view fields to views found under a root view and routes
 * submit-button clicks to onViewClicked. The one-argument constructor uses the window's decor view
 * as that root. unbind reverses all of this and may be called only once.
 */
package com.cylelin.stafftrackidon.otplogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelin.stafftrackidon.R;

public class OTPLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared.
   */
  private OTPLoginActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View tvSubmitBtnView;

  @UiThread
  public OTPLoginActivity_ViewBinding(OTPLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OTPLoginActivity_ViewBinding(final OTPLoginActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception when an ID is absent or of the wrong type,
    // rather than leaving a field null.
    target.schoolImage = Utils.findRequiredViewAsType(source, R.id.school_image, "field 'schoolImage'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.mUserName, "field 'mUserName'", EditText.class);
    target.edtOtp = Utils.findRequiredViewAsType(source, R.id.edt_otp, "field 'edtOtp'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPassword'", EditText.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.logoLayout = Utils.findRequiredViewAsType(source, R.id.logo_layout, "field 'logoLayout'", RelativeLayout.class);
    // One lookup serves both as the tvSubmitBtn field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_submit_btn, "field 'tvSubmitBtn' and method 'onViewClicked'");
    target.tvSubmitBtn = Utils.castView(view, R.id.tv_submit_btn, "field 'tvSubmitBtn'", TextView.class);
    tvSubmitBtnView = view;
    // ButterKnife's debouncing listener drops a click that follows another within the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OTPLoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schoolImage = null;
    target.mUserName = null;
    target.edtOtp = null;
    target.password = null;
    target.confirmPassword = null;
    target.logo = null;
    target.logoLayout = null;
    target.tvSubmitBtn = null;

    tvSubmitBtnView.setOnClickListener(null);
    tvSubmitBtnView = null;
  }
}
