/*
 * Connects GatePassFragment to its inflated view by assigning its eight view fields by id. The
 * three panel views also get click listeners that all call onClickItem, which tells them apart by
 * view id. Those three views are kept in their own fields so unbind can remove their listeners
 * after clearing the fragment's fields.
 */
package com.cylelin.stafftrackidon.fragments.communication.gatepass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelin.stafftrackidon.R;

public class GatePassFragment_ViewBinding implements Unbinder {
  private GatePassFragment target;

  private View commonViewOutstudentView;

  private View commViewInstudentView;

  private View layoutDateView;

  @UiThread
  public GatePassFragment_ViewBinding(final GatePassFragment target, View source) {
    this.target = target;

    // The same local is reused for each clickable view, and each one is cast and saved before its
    // listener is attached.
    View view;
    target.tvTottalStudent = Utils.findRequiredViewAsType(source, R.id.tv_tottal_student_count, "field 'tvTottalStudent'", TextView.class);
    target.tvTottalIncampusStudent = Utils.findRequiredViewAsType(source, R.id.tv_tottal_incampus_count, "field 'tvTottalIncampusStudent'", TextView.class);
    target.tvinStudentCount = Utils.findRequiredViewAsType(source, R.id.in_student, "field 'tvinStudentCount'", TextView.class);
    target.tvoutStudentCount = Utils.findRequiredViewAsType(source, R.id.out_student, "field 'tvoutStudentCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_view_outstudent, "field 'commonViewOutstudent' and method 'onClickItem'");
    target.commonViewOutstudent = Utils.castView(view, R.id.common_view_outstudent, "field 'commonViewOutstudent'", RelativeLayout.class);
    commonViewOutstudentView = view;
    // ButterKnife's debouncing listener ignores further clicks until its reset runs on the main
    // thread, so a quick double tap cannot start two detail screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comm_view_instudent, "field 'commViewInstudent' and method 'onClickItem'");
    target.commViewInstudent = Utils.castView(view, R.id.comm_view_instudent, "field 'commViewInstudent'", RelativeLayout.class);
    commViewInstudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_date, "field 'layoutDate' and method 'onClickItem'");
    target.layoutDate = Utils.castView(view, R.id.layout_date, "field 'layoutDate'", RelativeLayout.class);
    layoutDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    target.tvChooseDate = Utils.findRequiredViewAsType(source, R.id.tv_choose_date, "field 'tvChooseDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GatePassFragment target = this.target;
    // The target is nulled straight after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTottalStudent = null;
    target.tvTottalIncampusStudent = null;
    target.tvinStudentCount = null;
    target.tvoutStudentCount = null;
    target.commonViewOutstudent = null;
    target.commViewInstudent = null;
    target.layoutDate = null;
    target.tvChooseDate = null;

    // Removing the listeners drops their references to the fragment. The saved views are then
    // released.
    commonViewOutstudentView.setOnClickListener(null);
    commonViewOutstudentView = null;
    commViewInstudentView.setOnClickListener(null);
    commViewInstudentView = null;
    layoutDateView.setOnClickListener(null);
    layoutDateView = null;
  }
}
