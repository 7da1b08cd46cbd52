/*
 * Binds a ClassNotesFragment's views and click handlers to a source view hierarchy using Butter
 * Knife helpers, and later releases them. The constructor looks up eleven required views and
 * stores them in the fragment's fields. It also wires five clickable views so that each debounced
 * click is forwarded, with the clicked view, to the fragment's single onViewClicked method. Those
 * five views are kept in fields so that unbind can detach their listeners. Unbind may run only
 * once, and it leaves every bound fragment field null.
 */
package com.cylelin.stafftrackidon.fragments.communication.classnotes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelin.stafftrackidon.R;

public class ClassNotesFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ClassNotesFragment target;

  /**
   * The clickable views are held only so unbind can remove their listeners later.
   */
  private View view2131297180;

  private View view2131296501;

  private View view2131297173;

  private View view2131297254;

  private View view2131296541;

  @UiThread
  public ClassNotesFragment_ViewBinding(final ClassNotesFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with a message naming the field, if the id is missing from source or the
    // view has another type, so the layout must keep every id used here.
    target.txtBord = Utils.findRequiredViewAsType(source, R.id.txt_bord, "field 'txtBord'", TextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txt_class, "field 'txtClass'", TextView.class);
    target.txtSection = Utils.findRequiredViewAsType(source, R.id.txt_section, "field 'txtSection'", TextView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txt_subject, "field 'txtSubject'", TextView.class);
    target.monthTxt = Utils.findRequiredViewAsType(source, R.id.month_txt, "field 'monthTxt'", TextView.class);
    target.calenderView = Utils.findRequiredViewAsType(source, R.id.calender_view, "field 'calenderView'", RecyclerView.class);
    target.calenderLayout = Utils.findRequiredViewAsType(source, R.id.calender_parent, "field 'calenderLayout'", RelativeLayout.class);
    target.classNotesRecView = Utils.findRequiredViewAsType(source, R.id.class_notes_rec_view, "field 'classNotesRecView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.layoutRecyclerview = Utils.findRequiredViewAsType(source, R.id.layout_recyclerview, "field 'layoutRecyclerview'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // All five click targets call the same onViewClicked, so the fragment has to tell them apart
    // by the view it receives, for example by its id.
    view = Utils.findRequiredView(source, R.id.select_bord_layout, "method 'onViewClicked'");
    view2131297180 = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_layout, "method 'onViewClicked'");
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_layout, "method 'onViewClicked'");
    view2131297173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subject_layout, "method 'onViewClicked'");
    view2131297254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_btn, "method 'onViewClicked'");
    view2131296541 = view;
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
    ClassNotesFragment target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBord = null;
    target.txtClass = null;
    target.txtSection = null;
    target.txtSubject = null;
    target.monthTxt = null;
    target.calenderView = null;
    target.calenderLayout = null;
    target.classNotesRecView = null;
    target.progressBar = null;
    target.layoutRecyclerview = null;
    target.tvEmpty = null;

    // The anonymous listeners hold the fragment, so clearing them stops these views from keeping
    // it reachable after unbind.
    view2131297180.setOnClickListener(null);
    view2131297180 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131297173.setOnClickListener(null);
    view2131297173 = null;
    view2131297254.setOnClickListener(null);
    view2131297254 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
  }
}
