/*
 * Connects a CalenderRecAdapter.ViewHolder to its row layout. The constructor finds R.id.day_view
 * in the source view and stores it as dayView, and unbind sets that field back to null. unbind
 * works once; a second call throws IllegalStateException because target is already null.
 */
package com.cylelin.stafftrackidon.adapters.communication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelin.stafftrackidon.R;

public class CalenderRecAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CalenderRecAdapter.ViewHolder target;

  @UiThread
  public CalenderRecAdapter$ViewHolder_ViewBinding(CalenderRecAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.dayView = Utils.findRequiredViewAsType(source, R.id.day_view, "field 'dayView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalenderRecAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayView = null;
  }
}
