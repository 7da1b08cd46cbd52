/*
 * Wires LeaveRequestFilterFragment to its layout: the constructor finds each view by id, stores it
 * in the fragment's fields, and sends clicks on the board, class and section layouts to
 * onViewClicked. unbind undoes all of this and can run only once.
 */
package com.cylelin.stafftrackidon.fragments.communication.leaverequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelin.stafftrackidon.R;

public class LeaveRequestFilterFragment_ViewBinding implements Unbinder {
    private LeaveRequestFilterFragment target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View selectBordLayoutView;
    private View classLayoutView;
    private View sectionLayoutView;

    @UiThread
    public LeaveRequestFilterFragment_ViewBinding(final LeaveRequestFilterFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or has a different
        // type, and the quoted text names the field in that error.
        target.txtBord = Utils.findRequiredViewAsType(source, R.id.txt_bord, "field 'txtBord'", TextView.class);
        selectBordLayoutView = Utils.findRequiredView(source, R.id.select_bord_layout, "field 'selectBordLayout' and method 'onViewClicked'");
        target.selectBordLayout = Utils.castView(selectBordLayoutView, R.id.select_bord_layout, "field 'selectBordLayout'", LinearLayout.class);
        // The debouncing listener drops taps that arrive right after one another, so a double tap
        // does not open two bottom sheets.
        selectBordLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtClass = Utils.findRequiredViewAsType(source, R.id.txt_class, "field 'txtClass'", TextView.class);
        classLayoutView = Utils.findRequiredView(source, R.id.class_layout, "field 'classLayout' and method 'onViewClicked'");
        target.classLayout = Utils.castView(classLayoutView, R.id.class_layout, "field 'classLayout'", LinearLayout.class);
        classLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtSection = Utils.findRequiredViewAsType(source, R.id.txt_section, "field 'txtSection'", TextView.class);
        sectionLayoutView = Utils.findRequiredView(source, R.id.section_layout, "field 'sectionLayout' and method 'onViewClicked'");
        target.sectionLayout = Utils.castView(sectionLayoutView, R.id.section_layout, "field 'sectionLayout'", LinearLayout.class);
        sectionLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.leaveNotesRecView = Utils.findRequiredViewAsType(source, R.id.leave_notes_rec_view, "field 'leaveNotesRecView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaveRequestFilterFragment target = this.target;
        // A second call fails here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtBord = null;
        target.selectBordLayout = null;
        target.txtClass = null;
        target.classLayout = null;
        target.txtSection = null;
        target.sectionLayout = null;
        target.leaveNotesRecView = null;

        // Removing the listeners stops the views from calling into a fragment whose fields are now
        // null.
        selectBordLayoutView.setOnClickListener(null);
        selectBordLayoutView = null;
        classLayoutView.setOnClickListener(null);
        classLayoutView = null;
        sectionLayoutView.setOnClickListener(null);
        sectionLayoutView = null;
    }
}
