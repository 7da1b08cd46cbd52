/*
 * Butter Knife binding for GalleryFragment: the constructor finds the required RecyclerView in the
 * source view and assigns it to the fragment's field. unbind nulls that field and the stored
 * target, so a second unbind throws IllegalStateException.
 */
package com.cylelin.stafftrackidon.websiteActivities.gallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelin.stafftrackidon.R;

public class GalleryFragment_ViewBinding implements Unbinder {
  private GalleryFragment target;

  @UiThread
  public GalleryFragment_ViewBinding(GalleryFragment target, View source) {
    this.target = target;

    target.rvImageFragment = Utils.findRequiredViewAsType(source, R.id.rv_image_fragment, "field 'rvImageFragment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvImageFragment = null;
  }
}
