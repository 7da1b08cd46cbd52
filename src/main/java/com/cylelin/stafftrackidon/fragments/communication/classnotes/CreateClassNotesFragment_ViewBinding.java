/*
 * Wires the views of a class-notes creation screen into a CreateClassNotesFragment and sends
 * clicks from six of them to its single onViewClicked handler. The constructor looks up each view
 * in the given root and stores it in the fragment's field. For clickable views it also keeps the
 * view in one of this binder's own fields, which unbind later uses to detach the listeners before
 * clearing the fragment's references. Construct the binder after the layout exists, and call
 * unbind exactly once, because a second call throws.
 */
package com.cylelin.stafftrackidon.fragments.communication.classnotes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelin.stafftrackidon.R;

public class CreateClassNotesFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private CreateClassNotesFragment target;

  /**
   * Each of these six fields holds one clickable view so unbind can remove the listener it was
   * given; they stay set from construction until unbind.
   */
  private View view2131297419;

  private View view2131297180;

  private View view2131296501;

  private View view2131297173;

  private View view2131297254;

  private View view2131296541;

  @UiThread
  public CreateClassNotesFragment_ViewBinding(final CreateClassNotesFragment target, View source) {
    this.target = target;

    View view;
    // These required-view lookups throw an exception naming the field if the layout lacks the ID
    // or the view has another type, so a layout change must keep these IDs and widget types.
    target.txtBord = Utils.findRequiredViewAsType(source, R.id.txt_bord, "field 'txtBord'", TextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txt_class, "field 'txtClass'", TextView.class);
    target.txtSection = Utils.findRequiredViewAsType(source, R.id.txt_section, "field 'txtSection'", TextView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txt_subject, "field 'txtSubject'", TextView.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'edtDescription'", EditText.class);
    // Clickable views are found once as a plain View and then cast for the typed field, so the
    // same instance gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_attachment, "field 'tvAttachment' and method 'onViewClicked'");
    target.tvAttachment = Utils.castView(view, R.id.tv_attachment, "field 'tvAttachment'", TextView.class);
    view2131297419 = view;
    // All six listeners forward to the same onViewClicked, which must tell the views apart by the
    // clicked view it receives; the debouncing base drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_bord_layout, "field 'selectBordLayout' and method 'onViewClicked'");
    target.selectBordLayout = Utils.castView(view, R.id.select_bord_layout, "field 'selectBordLayout'", LinearLayout.class);
    view2131297180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_layout, "field 'classLayout' and method 'onViewClicked'");
    target.classLayout = Utils.castView(view, R.id.class_layout, "field 'classLayout'", LinearLayout.class);
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_layout, "field 'sectionLayout' and method 'onViewClicked'");
    target.sectionLayout = Utils.castView(view, R.id.section_layout, "field 'sectionLayout'", LinearLayout.class);
    view2131297173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subject_layout, "field 'subjectLayout' and method 'onViewClicked'");
    target.subjectLayout = Utils.castView(view, R.id.subject_layout, "field 'subjectLayout'", LinearLayout.class);
    view2131297254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_btn, "field 'createBtn' and method 'onViewClicked'");
    target.createBtn = Utils.castView(view, R.id.create_btn, "field 'createBtn'", Button.class);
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
    // Reading into a local before nulling the field lets the fragment's fields be cleared while
    // the binder already counts as unbound.
    CreateClassNotesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBord = null;
    target.txtClass = null;
    target.txtSection = null;
    target.txtSubject = null;
    target.edtTitle = null;
    target.edtDescription = null;
    target.tvAttachment = null;
    target.selectBordLayout = null;
    target.classLayout = null;
    target.sectionLayout = null;
    target.subjectLayout = null;
    target.createBtn = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the fragment.
    view2131297419.setOnClickListener(null);
    view2131297419 = null;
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
