/*
 * Partial ViewTransformer that supplies a linear background dim; subclasses still implement
 * transformView.
 */
package com.cylelin.stafftrackidon.bottomsheet;

import android.view.View;

public abstract class BaseViewTransformer implements ViewTransformer {

    public static final float MAX_DIM_ALPHA = 0.7f;

    @Override
    public float getDimAlpha(float translationValue,
                             float max,
                             float min,
                             BottomSheetLayout peekingView,
                             View transformedView) {

        // The dim grows in proportion to how far the sheet has moved, for example translation 200
        // of max 400 gives 0.5 × 0.7 = 0.35; min is ignored.
        return (translationValue / max) * MAX_DIM_ALPHA;
    }

}
