/*
 * Binds GalleryListActivity's rvGallerylist field to its view by id, and sets the field back to
 * null on unbind.
 */
package com.cylelin.stafftrackidon.newdesign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelin.stafftrackidon.R;

public class GalleryListActivity_ViewBinding implements Unbinder {
  private GalleryListActivity target;

  @UiThread
  public GalleryListActivity_ViewBinding(GalleryListActivity target) {
    // With no source view given, the activity's decor view is searched, so setContentView must
    // have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryListActivity_ViewBinding(GalleryListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not a RecyclerView.
    target.rvGallerylist = Utils.findRequiredViewAsType(source, R.id.rv_gallerylist, "field 'rvGallerylist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryListActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGallerylist = null;
  }
}
