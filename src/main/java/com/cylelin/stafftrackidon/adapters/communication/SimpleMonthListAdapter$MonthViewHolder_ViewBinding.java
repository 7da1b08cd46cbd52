/*
 * Binds one MonthViewHolder to its row view when constructed: the day and data text views are
 * looked up under the given root, stored in the holder's fields, and debounced clicks on the day
 * view are routed to onDateClicked. unbind undoes this and can run only once per binding.
 */
package com.cylelin.stafftrackidon.adapters.communication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelin.stafftrackidon.R;

public class SimpleMonthListAdapter$MonthViewHolder_ViewBinding implements Unbinder {
  private SimpleMonthListAdapter.MonthViewHolder target;

  private View view2131297431;

  @UiThread
  public SimpleMonthListAdapter$MonthViewHolder_ViewBinding(
      final SimpleMonthListAdapter.MonthViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onDateClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDateClicked();
      }
    });
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleMonthListAdapter.MonthViewHolder target = this.target;
    // A second unbind call fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvData = null;

    // view2131297431 keeps the day view so its click listener can still be detached after the
    // holder's fields are cleared.
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
  }
}
