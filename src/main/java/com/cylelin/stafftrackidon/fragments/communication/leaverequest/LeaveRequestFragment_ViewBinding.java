/*
 * Wires LeaveRequestFragment's filter button to onViewClicked through a debouncing listener, and
 * removes that listener on unbind. Only the filter button is bound here; the count views and
 * status areas are looked up by the fragment itself.
 */
package com.cylelin.stafftrackidon.fragments.communication.leaverequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelin.stafftrackidon.R;

public class LeaveRequestFragment_ViewBinding implements Unbinder {
    private LeaveRequestFragment target;
    private View view2131296704;

    @UiThread
    public LeaveRequestFragment_ViewBinding(final LeaveRequestFragment target, View source) {
        this.target = target;

        View view;
        // The description string appears in the error raised if filter_btn is missing from the
        // inflated layout.
        view = Utils.findRequiredView(source, R.id.filter_btn, "method 'onViewClicked'");
        view2131296704 = view;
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
        // The null check makes a second unbind throw. The fragment calls unbind once, in
        // onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131296704.setOnClickListener(null);
        view2131296704 = null;
    }
}
