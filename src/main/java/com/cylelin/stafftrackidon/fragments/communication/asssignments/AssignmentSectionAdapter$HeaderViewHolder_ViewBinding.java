/*
 * Binds the section header holder's titleText to its view on creation and clears it again on
 * unbind.
 */
package com.cylelin.stafftrackidon.fragments.communication.asssignments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelin.stafftrackidon.R;

public class AssignmentSectionAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private AssignmentSectionAdapter.HeaderViewHolder target;

  @UiThread
  public AssignmentSectionAdapter$HeaderViewHolder_ViewBinding(
      AssignmentSectionAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentSectionAdapter.HeaderViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
  }
}
