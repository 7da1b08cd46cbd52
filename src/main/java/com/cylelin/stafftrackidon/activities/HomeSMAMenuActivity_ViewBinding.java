/*
 * Connects HomeSMAMenuActivity's fields and click handlers to views by ID. The constructor looks
 * up each required view in the source view, assigns it to the activity, and attaches debounced
 * listeners that call the activity's handler methods. A missing view or a view of the wrong type
 * throws, with a message naming the field or method. The three clickable views are kept so unbind
 * can detach their listeners, and unbind can run only once.
 */
package com.cylelin.stafftrackidon.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelin.stafftrackidon.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeSMAMenuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HomeSMAMenuActivity target;

  private View imgMenuView;

  private View layoutHeaderView;

  private View tvLogoutView;

  @UiThread
  public HomeSMAMenuActivity_ViewBinding(HomeSMAMenuActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSMAMenuActivity_ViewBinding(final HomeSMAMenuActivity target, View source) {
    this.target = target;

    View view;
    // img_menu is both a field and a click target, so it is looked up once and used for both.
    view = Utils.findRequiredView(source, R.id.img_menu, "field 'imgMenu' and method 'onMenuViewClicked'");
    target.imgMenu = Utils.castView(view, R.id.img_menu, "field 'imgMenu'", ImageView.class);
    imgMenuView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rv_layout, "field 'recyclerview'", RecyclerView.class);
    target.recyclerviewSubMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu_list, "field 'recyclerviewSubMenu'", RecyclerView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.imgImageView = Utils.findRequiredViewAsType(source, R.id.img_imageView, "field 'imgImageView'", CircleImageView.class);
    target.tvProfileName = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'tvProfileName'", TextView.class);
    target.tvPhnumber = Utils.findRequiredViewAsType(source, R.id.tv_phnumber, "field 'tvPhnumber'", TextView.class);
    // layout_header has only a click binding and no field, so it is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.layout_header, "method 'onViewClicked'");
    layoutHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onLogoutViewClicked'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSMAMenuActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMenu = null;
    target.tvTitle = null;
    target.recyclerview = null;
    target.recyclerviewSubMenu = null;
    target.navigationView = null;
    target.drawerLayout = null;
    target.imgImageView = null;
    target.tvProfileName = null;
    target.tvPhnumber = null;

    // Removing the listeners stops these views from holding references to the activity after
    // unbinding.
    imgMenuView.setOnClickListener(null);
    imgMenuView = null;
    layoutHeaderView.setOnClickListener(null);
    layoutHeaderView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
