/*
 * Binds the four views of a gallery grid cell to the matching fields of a
 * GalleryAdapter.MyViewHolder by resource id, and clears those fields again when unbind is called.
 */
package com.cylelin.stafftrackidon.websiteActivities.gallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelin.stafftrackidon.R;

public class GalleryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GalleryAdapter.MyViewHolder target;

  @UiThread
  public GalleryAdapter$MyViewHolder_ViewBinding(GalleryAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the cell or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.imageviewDog = Utils.findRequiredViewAsType(source, R.id.imageview_dog, "field 'imageviewDog'", ImageView.class);
    target.txtEventName = Utils.findRequiredViewAsType(source, R.id.txt_event_name, "field 'txtEventName'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.txtImageCount = Utils.findRequiredViewAsType(source, R.id.txt_image_count, "field 'txtImageCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryAdapter.MyViewHolder target = this.target;
    // The first call nulls target, so a second unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageviewDog = null;
    target.txtEventName = null;
    target.progressBar = null;
    target.txtImageCount = null;
  }
}
