package com.cylelin.stafftrackidon.weeklycalender;

import android.graphics.drawable.Drawable;

/**
 * Collects the drawables a decorator sets for a day view.
 */
public class DayViewFacade {

    private Drawable backgroundDrawable;
    private Drawable selectionDrawable;

    public void setBackgroundDrawable(Drawable drawable) {
        this.backgroundDrawable = drawable;
    }

    public void setSelectionDrawable(Drawable drawable) {
        this.selectionDrawable = drawable;
    }
}
