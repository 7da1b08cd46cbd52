/*
 * Wires HealthRegularFragment to its inflated layout. The constructor looks up each required view
 * by id, checks its type and assigns it to the fragment's package-visible fields. It also attaches
 * debouncing click listeners to four views, and every listener forwards to onViewClicked. unbind
 * reverses this by clearing the fields and listeners, so the fragment no longer holds on to the
 * view hierarchy.
 */
package com.cylelin.stafftrackidon.fragments.health.healthnew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelin.stafftrackidon.R;

public class HealthRegularFragment_ViewBinding implements Unbinder {
    /**
     * The target is held until unbind clears it; a null target means the bindings are already
     * cleared.
     */
    private HealthRegularFragment target;

    /**
     * The four clickable views are kept only so that unbind can detach their listeners.
     */
    private View dateLinearView;
    private View healthInformationView;
    private View healthRestinTimeView;
    private View healthRestoutTimeView;

    @UiThread
    public HealthRegularFragment_ViewBinding(final HealthRegularFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout. The description names both
        // the field and the method, so the error points at what needs the view.
        view = Utils.findRequiredView(source, R.id.date_linear, "field 'dateLinear' and method 'onViewClicked'");
        target.dateLinear = Utils.castView(view, R.id.date_linear, "field 'dateLinear'", LinearLayout.class);
        dateLinearView = view;
        // The debouncing listener ignores rapid repeat taps before passing the click to the
        // fragment's single dispatcher.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views have no click binding, so they are found and cast in one step and not
        // kept locally.
        target.edtHealthDes = Utils.findRequiredViewAsType(source, R.id.edt_health_des, "field 'edtHealthDes'", EditText.class);
        target.edtHealthPres = Utils.findRequiredViewAsType(source, R.id.edt_health_pres, "field 'edtHealthPres'", EditText.class);
        target.tvHealthDate = Utils.findRequiredViewAsType(source, R.id.tv_health_date, "field 'tvHealthDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.health_information_regular, "field 'healthInformation' and method 'onViewClicked'");
        target.healthInformation = Utils.castView(view, R.id.health_information_regular, "field 'healthInformation'", Button.class);
        healthInformationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.health_restin_time, "field 'healthRestinTime' and method 'onViewClicked'");
        target.healthRestinTime = Utils.castView(view, R.id.health_restin_time, "field 'healthRestinTime'", TextView.class);
        healthRestinTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.health_restout_time, "field 'healthRestoutTime' and method 'onViewClicked'");
        target.healthRestoutTime = Utils.castView(view, R.id.health_restout_time, "field 'healthRestoutTime'", TextView.class);
        healthRestoutTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthRegularFragment target = this.target;
        // A second unbind fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields lets the destroyed views be garbage-collected even while
        // the fragment instance lives on.
        target.dateLinear = null;
        target.edtHealthDes = null;
        target.edtHealthPres = null;
        target.tvHealthDate = null;
        target.healthInformation = null;
        target.healthRestinTime = null;
        target.healthRestoutTime = null;

        // Removing the listeners breaks the references from the views back to this fragment.
        dateLinearView.setOnClickListener(null);
        dateLinearView = null;
        healthInformationView.setOnClickListener(null);
        healthInformationView = null;
        healthRestinTimeView.setOnClickListener(null);
        healthRestinTimeView = null;
        healthRestoutTimeView.setOnClickListener(null);
        healthRestoutTimeView = null;
    }
}
