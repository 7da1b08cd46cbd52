/*
 * Binds PhotoViewFragment's imgPhotoview field to the PhotoView with id img_photoview inside a
 * given source view, and sets the field back to null on unbind.
 */
package com.cylelin.stafftrackidon.newdesign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.cylelin.stafftrackidon.R;

public class PhotoViewFragment_ViewBinding implements Unbinder {
  private PhotoViewFragment target;

  /**
   * Only a constructor with a source view exists. The caller passes the fragment's inflated view
   * to search.
   */
  @UiThread
  public PhotoViewFragment_ViewBinding(PhotoViewFragment target, View source) {
    this.target = target;

    target.imgPhotoview = Utils.findRequiredViewAsType(source, R.id.img_photoview, "field 'imgPhotoview'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewFragment target = this.target;
    // target is set to null by the first unbind, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhotoview = null;
  }
}
