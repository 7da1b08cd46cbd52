package com.cylelin.stafftrackidon.fragments.communication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelin.stafftrackidon.R;

/**
 * Fills the four annotated fields of the fragment from the given view and clears them on unbind.
 */
public class CommunicationViewBaseFragment_ViewBinding implements Unbinder {
  private CommunicationViewBaseFragment target;

  @UiThread
  public CommunicationViewBaseFragment_ViewBinding(CommunicationViewBaseFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type. The message names the field.
    target.calenderRecView = Utils.findRequiredViewAsType(source, R.id.calender_view, "field 'calenderRecView'", RecyclerView.class);
    target.monthTxt = Utils.findRequiredViewAsType(source, R.id.month_txt, "field 'monthTxt'", TextView.class);
    target.rbByApproved = Utils.findRequiredViewAsType(source, R.id.rb_by_approved, "field 'rbByApproved'", RadioButton.class);
    target.rgViewBy = Utils.findRequiredViewAsType(source, R.id.rg_view_by, "field 'rgViewBy'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunicationViewBaseFragment target = this.target;
    // A second unbind throws. The target reference is dropped before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calenderRecView = null;
    target.monthTxt = null;
    target.rbByApproved = null;
    target.rgViewBy = null;
  }
}
