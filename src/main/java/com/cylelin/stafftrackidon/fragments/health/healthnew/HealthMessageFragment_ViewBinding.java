/*
 * Binds the message layout's edit box, container and send button into HealthMessageFragment's
 * fields and routes send clicks through a debouncing listener to onViewClicked. unbind clears the
 * fields, detaches the listener and throws if it is called a second time.
 */
package com.cylelin.stafftrackidon.fragments.health.healthnew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelin.stafftrackidon.R;

public class HealthMessageFragment_ViewBinding implements Unbinder {
  private HealthMessageFragment target;

  /**
   * Kept apart from the typed field so unbind can still reach the button view to remove its
   * listener.
   */
  private View btMessageSentView;

  @UiThread
  public HealthMessageFragment_ViewBinding(final HealthMessageFragment target, View source) {
    this.target = target;

    View view;
    target.messageHealthEdit = Utils.findRequiredViewAsType(source, R.id.message_health_edit, "field 'messageHealthEdit'", EditText.class);
    target.messageLayout = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'messageLayout'", LinearLayout.class);
    // The button is looked up untyped because one view serves both the btMessageSent field and the
    // click method; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.bt_message_sent, "field 'btMessageSent' and method 'onViewClicked'");
    target.btMessageSent = Utils.castView(view, R.id.bt_message_sent, "field 'btMessageSent'", Button.class);
    btMessageSentView = view;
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
    HealthMessageFragment target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageHealthEdit = null;
    target.messageLayout = null;
    target.btMessageSent = null;

    btMessageSentView.setOnClickListener(null);
    btMessageSentView = null;
  }
}
