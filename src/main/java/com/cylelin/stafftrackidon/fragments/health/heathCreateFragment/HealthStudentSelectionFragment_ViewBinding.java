/*
 * Connects HealthStudentSelectionFragment's five annotated fields to views found by id in the
 * inflated layout. It also sends each view's clicks to the fragment's onViewClicked. Each bound
 * view is also kept in a field of this class so unbind can later detach its listener. unbind
 * clears the fragment's fields and listeners, and a second call throws IllegalStateException.
 */
package com.cylelin.stafftrackidon.fragments.health.heathCreateFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelin.stafftrackidon.R;

public class HealthStudentSelectionFragment_ViewBinding implements Unbinder {
  private HealthStudentSelectionFragment target;

  /**
   * These five fields hold the bound views only so unbind can remove their click listeners. The
   * names are used as they stand.
   */
  private View view2131297438;

  private View view2131297439;

  private View view2131297441;

  private View view2131297442;

  private View view2131296768;

  @UiThread
  public HealthStudentSelectionFragment_ViewBinding(final HealthStudentSelectionFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_health_board, "field 'tvHealthBoard' and method 'onViewClicked'");
    // castView checks the found view is a TextView before assigning it to the fragment field.
    target.tvHealthBoard = Utils.castView(view, R.id.tv_health_board, "field 'tvHealthBoard'", TextView.class);
    view2131297438 = view;
    // DebouncingOnClickListener drops a click that comes before the previous one is handled, so a
    // double tap does not open two sheets or two fragments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_health_class, "field 'tvHealthClass' and method 'onViewClicked'");
    target.tvHealthClass = Utils.castView(view, R.id.tv_health_class, "field 'tvHealthClass'", TextView.class);
    view2131297439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_health_section, "field 'tvHealthSection' and method 'onViewClicked'");
    target.tvHealthSection = Utils.castView(view, R.id.tv_health_section, "field 'tvHealthSection'", TextView.class);
    view2131297441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_health_student, "field 'tvHealthStudent' and method 'onViewClicked'");
    target.tvHealthStudent = Utils.castView(view, R.id.tv_health_student, "field 'tvHealthStudent'", TextView.class);
    view2131297442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_information, "field 'healthInformation' and method 'onViewClicked'");
    // The action view is cast to Button, unlike the four TextViews above.
    target.healthInformation = Utils.castView(view, R.id.health_information, "field 'healthInformation'", Button.class);
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthStudentSelectionFragment target = this.target;
    // A second unbind hits this check and throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHealthBoard = null;
    target.tvHealthClass = null;
    target.tvHealthSection = null;
    target.tvHealthStudent = null;
    target.healthInformation = null;

    // Removing each listener drops the listener's reference to the fragment, after which the view
    // references are cleared.
    view2131297438.setOnClickListener(null);
    view2131297438 = null;
    view2131297439.setOnClickListener(null);
    view2131297439 = null;
    view2131297441.setOnClickListener(null);
    view2131297441 = null;
    view2131297442.setOnClickListener(null);
    view2131297442 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
  }
}
