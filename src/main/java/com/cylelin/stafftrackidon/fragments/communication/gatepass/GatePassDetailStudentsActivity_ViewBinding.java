/*
 * Connects GatePassDetailStudentsActivity to its layout by assigning the recycler_student view to
 * recyclerViewStudent, then clears that field when unbind is called. The one-argument constructor
 * searches the activity window's decor view.
 */
package com.cylelin.stafftrackidon.fragments.communication.gatepass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelin.stafftrackidon.R;

public class GatePassDetailStudentsActivity_ViewBinding implements Unbinder {
  private GatePassDetailStudentsActivity target;

  @UiThread
  public GatePassDetailStudentsActivity_ViewBinding(GatePassDetailStudentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GatePassDetailStudentsActivity_ViewBinding(GatePassDetailStudentsActivity target,
      View source) {
    this.target = target;

    // ButterKnife throws here if the source has no view with this id or the view is not a
    // RecyclerView.
    target.recyclerViewStudent = Utils.findRequiredViewAsType(source, R.id.recycler_student, "field 'recyclerViewStudent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GatePassDetailStudentsActivity target = this.target;
    // Only the first unbind can clear the binding. The target is nulled straight after, so any
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewStudent = null;
  }
}
