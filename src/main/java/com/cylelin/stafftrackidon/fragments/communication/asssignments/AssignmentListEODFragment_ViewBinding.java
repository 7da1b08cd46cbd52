/*
 * Fills and clears the four view fields of AssignmentListEODFragment for ButterKnife. The
 * constructor looks up each view by id in the inflated layout, and unbind sets them back to null.
 */
package com.cylelin.stafftrackidon.fragments.communication.asssignments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelin.stafftrackidon.R;

public class AssignmentListEODFragment_ViewBinding implements Unbinder {
  private AssignmentListEODFragment target;

  @UiThread
  public AssignmentListEODFragment_ViewBinding(AssignmentListEODFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.commonRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_recyclerview, "field 'commonRecyclerview'", RecyclerView.class);
    target.progressBarCommon = Utils.findRequiredViewAsType(source, R.id.progress_bar_common, "field 'progressBarCommon'", ProgressBar.class);
    target.noRecordsText = Utils.findRequiredViewAsType(source, R.id.no_records_text, "field 'noRecordsText'", TextView.class);
    target.norecordLayout = Utils.findRequiredViewAsType(source, R.id.norecord_layout, "field 'norecordLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentListEODFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonRecyclerview = null;
    target.progressBarCommon = null;
    target.noRecordsText = null;
    target.norecordLayout = null;
  }
}
