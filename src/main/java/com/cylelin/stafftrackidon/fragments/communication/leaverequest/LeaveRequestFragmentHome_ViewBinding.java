/*
 * Connects LeaveRequestFragmentHome's two text views and their click handlers to an inflated view
 * tree, and undoes that on unbind. For each id, the constructor looks up a required view, casts it
 * into the fragment's field, keeps the view, and sets a debouncing listener that calls the
 * matching handler. unbind nulls its target first so that a second call throws, then clears the
 * fields and listeners.
 */
package com.cylelin.stafftrackidon.fragments.communication.leaverequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelin.stafftrackidon.R;

public class LeaveRequestFragmentHome_ViewBinding implements Unbinder {
    private LeaveRequestFragmentHome target;
    /**
     * These views are kept so that unbind can remove their listeners without needing the source
     * tree.
     */
    private View view2131297422;
    private View view2131297423;

    @UiThread
    public LeaveRequestFragmentHome_ViewBinding(final LeaveRequestFragmentHome target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error raised when the id is missing from the
        // layout. findRequiredView fails instead of returning null.
        view = Utils.findRequiredView(source, R.id.tv_by_staff, "field 'tvByStaff' and method 'onTvByStaffClicked'");
        target.tvByStaff = Utils.castView(view, R.id.tv_by_staff, "field 'tvByStaff'", TextView.class);
        view2131297422 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has moved on, so
        // a quick double tap runs onTvByStaffClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvByStaffClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_by_student, "field 'tvByStudent' and method 'onTvByStudentClicked'");
        target.tvByStudent = Utils.castView(view, R.id.tv_by_student, "field 'tvByStudent'", TextView.class);
        view2131297423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvByStudentClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before this.target is nulled, so the fragment's fields
        // can still be cleared below.
        LeaveRequestFragmentHome target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvByStaff = null;
        target.tvByStudent = null;

        // The listeners are removed because each one holds the fragment through its anonymous
        // class.
        view2131297422.setOnClickListener(null);
        view2131297422 = null;
        view2131297423.setOnClickListener(null);
        view2131297423 = null;
    }
}
