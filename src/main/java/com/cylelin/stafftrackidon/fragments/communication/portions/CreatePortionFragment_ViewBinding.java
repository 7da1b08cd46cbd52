/*
 * Generated ButterKnife binding: the constructor fills the fragment's four @BindView fields from
 * the source view by id and type, and unbind sets them back to null.
 */
package com.cylelin.stafftrackidon.fragments.communication.portions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelin.stafftrackidon.R;

public class CreatePortionFragment_ViewBinding implements Unbinder {
  private CreatePortionFragment target;

  @UiThread
  public CreatePortionFragment_ViewBinding(CreatePortionFragment target, View source) {
    this.target = target;

    // The string names the field in the exception raised when the id is missing or the view has
    // the wrong type.
    target.portionAttachement = Utils.findRequiredViewAsType(source, R.id.portion_attachement, "field 'portionAttachement'", ImageView.class);
    target.recPortion = Utils.findRequiredViewAsType(source, R.id.rec_portion, "field 'recPortion'", RecyclerView.class);
    target.newLayoutitem = Utils.findRequiredViewAsType(source, R.id.new_layoutitem, "field 'newLayoutitem'", ImageView.class);
    target.tvPortionAttachment = Utils.findRequiredViewAsType(source, R.id.tv_portion_attachment, "field 'tvPortionAttachment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatePortionFragment target = this.target;
    // A second unbind fails here, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portionAttachement = null;
    target.recPortion = null;
    target.newLayoutitem = null;
    target.tvPortionAttachment = null;
  }
}
