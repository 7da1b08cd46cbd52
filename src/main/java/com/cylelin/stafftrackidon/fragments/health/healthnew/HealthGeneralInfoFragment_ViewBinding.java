/*
 * Binds the general-info layout's views into HealthGeneralInfoFragment's package-visible fields
 * and wires the submit button's click to onViewClicked. ButterKnife.bind in the fragment builds
 * this object and returns it as the Unbinder the fragment keeps. unbind, called from
 * onDestroyView, nulls the same fields and removes the click listener. The constructor and unbind
 * must name the same fields, or a field would keep pointing at a destroyed view.
 */
package com.cylelin.stafftrackidon.fragments.health.healthnew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelin.stafftrackidon.R;

public class HealthGeneralInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks this binding as already released.
   */
  private HealthGeneralInfoFragment target;

  /**
   * The raw button view is kept apart from the typed field so unbind can remove its listener after
   * the field on the target has been nulled.
   */
  private View attendanceTakeBtnView;

  @UiThread
  public HealthGeneralInfoFragment_ViewBinding(final HealthGeneralInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, with a message naming the field, if the id is missing from the layout or
    // the view has a different class, so binding fails at once instead of failing later in
    // sendGeneralData.
    target.edtHeight = Utils.findRequiredViewAsType(source, R.id.edt_height, "field 'edtHeight'", EditText.class);
    target.edtWeight = Utils.findRequiredViewAsType(source, R.id.edt_weight, "field 'edtWeight'", EditText.class);
    target.edtRightEye = Utils.findRequiredViewAsType(source, R.id.edt_right_eye, "field 'edtRightEye'", EditText.class);
    target.edtLeftEye = Utils.findRequiredViewAsType(source, R.id.edt_left_eye, "field 'edtLeftEye'", EditText.class);
    target.edtSquint = Utils.findRequiredViewAsType(source, R.id.edt_squint, "field 'edtSquint'", EditText.class);
    target.edtConjunctiva = Utils.findRequiredViewAsType(source, R.id.edt_conjunctiva, "field 'edtConjunctiva'", EditText.class);
    target.edtCornea = Utils.findRequiredViewAsType(source, R.id.edt_cornea, "field 'edtCornea'", EditText.class);
    target.edtRightears = Utils.findRequiredViewAsType(source, R.id.edt_rightears, "field 'edtRightears'", EditText.class);
    target.edtLeftears = Utils.findRequiredViewAsType(source, R.id.edt_leftears, "field 'edtLeftears'", EditText.class);
    target.edtExternalEar = Utils.findRequiredViewAsType(source, R.id.edt_external_ear, "field 'edtExternalEar'", EditText.class);
    target.edtMiddleEar = Utils.findRequiredViewAsType(source, R.id.edt_middle_ear, "field 'edtMiddleEar'", EditText.class);
    target.edtGums = Utils.findRequiredViewAsType(source, R.id.edt_gums, "field 'edtGums'", EditText.class);
    target.edtColor = Utils.findRequiredViewAsType(source, R.id.edt_color, "field 'edtColor'", EditText.class);
    target.edtTeethOcculation = Utils.findRequiredViewAsType(source, R.id.edt_teeth_occulation, "field 'edtTeethOcculation'", EditText.class);
    target.edtTonsils = Utils.findRequiredViewAsType(source, R.id.edt_tonsils, "field 'edtTonsils'", EditText.class);
    target.edtBloodgroup = Utils.findRequiredViewAsType(source, R.id.edt_bloodgroup, "field 'edtBloodgroup'", EditText.class);
    target.edtLymph = Utils.findRequiredViewAsType(source, R.id.edt_lymph, "field 'edtLymph'", EditText.class);
    target.edtPulse = Utils.findRequiredViewAsType(source, R.id.edt_pulse, "field 'edtPulse'", EditText.class);
    target.edtBp = Utils.findRequiredViewAsType(source, R.id.edt_bp, "field 'edtBp'", EditText.class);
    target.edtNails = Utils.findRequiredViewAsType(source, R.id.edt_nails, "field 'edtNails'", EditText.class);
    target.edtSkin = Utils.findRequiredViewAsType(source, R.id.edt_skin, "field 'edtSkin'", EditText.class);
    target.edtInputDetail = Utils.findRequiredViewAsType(source, R.id.edt_input_detail, "field 'edtInputDetail'", EditText.class);
    target.edtSystemExamination = Utils.findRequiredViewAsType(source, R.id.edt_system_examination, "field 'edtSystemExamination'", EditText.class);
    target.edtAllergicFood = Utils.findRequiredViewAsType(source, R.id.edt_allergic_food, "field 'edtAllergicFood'", EditText.class);
    target.edtGeneralRemark = Utils.findRequiredViewAsType(source, R.id.edt_general_remark, "field 'edtGeneralRemark'", EditText.class);
    // The button is looked up untyped first because one view serves both the field and the click
    // method; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.student_fetch_btn, "field 'attendanceTakeBtn' and method 'onViewClicked'");
    target.attendanceTakeBtn = Utils.castView(view, R.id.student_fetch_btn, "field 'attendanceTakeBtn'", Button.class);
    attendanceTakeBtnView = view;
    // ButterKnife's debouncing listener shares one enabled flag and drops clicks until a posted
    // reset runs, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthGeneralInfoFragment target = this.target;
    // Calling unbind twice throws, so each bind must be matched by exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the views are released, so a second call fails the check
    // above.
    this.target = null;

    target.edtHeight = null;
    target.edtWeight = null;
    target.edtRightEye = null;
    target.edtLeftEye = null;
    target.edtSquint = null;
    target.edtConjunctiva = null;
    target.edtCornea = null;
    target.edtRightears = null;
    target.edtLeftears = null;
    target.edtExternalEar = null;
    target.edtMiddleEar = null;
    target.edtGums = null;
    target.edtColor = null;
    target.edtTeethOcculation = null;
    target.edtTonsils = null;
    target.edtBloodgroup = null;
    target.edtLymph = null;
    target.edtPulse = null;
    target.edtBp = null;
    target.edtNails = null;
    target.edtSkin = null;
    target.edtInputDetail = null;
    target.edtSystemExamination = null;
    target.edtAllergicFood = null;
    target.edtGeneralRemark = null;
    target.attendanceTakeBtn = null;

    // Removing the listener stops the button view from holding this binding and, through it, the
    // fragment.
    attendanceTakeBtnView.setOnClickListener(null);
    attendanceTakeBtnView = null;
  }
}
