/*
 * Binds GalleryPagerActivity's pagerGalleryImage field to the ViewPager by id, and sets the field
 * back to null on unbind.
 */
package com.cylelin.stafftrackidon.newdesign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelin.stafftrackidon.R;

public class GalleryPagerActivity_ViewBinding implements Unbinder {
  private GalleryPagerActivity target;

  @UiThread
  public GalleryPagerActivity_ViewBinding(GalleryPagerActivity target) {
    // With no source view given, the activity's decor view is searched, so setContentView must
    // come before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryPagerActivity_ViewBinding(GalleryPagerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not a ViewPager.
    target.pagerGalleryImage = Utils.findRequiredViewAsType(source, R.id.pager_gallery_image, "field 'pagerGalleryImage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryPagerActivity target = this.target;
    // target is set to null by the first unbind, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerGalleryImage = null;
  }
}
