/*
 * Sets ImageZoomActivity's imageView field from R.id.imageView, and unbind sets it back to null.
 * The one-argument constructor searches the window's decor view, so the layout must be set before
 * binding.
 */
package com.cylelin.stafftrackidon.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelin.stafftrackidon.R;

public class ImageZoomActivity_ViewBinding implements Unbinder {
  private ImageZoomActivity target;

  @UiThread
  public ImageZoomActivity_ViewBinding(ImageZoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageZoomActivity_ViewBinding(ImageZoomActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the view is missing or is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageZoomActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
