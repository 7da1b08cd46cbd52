/*
 * Contract for a bottom sheet's peek animation: move the content view and choose the dim level.
 */
package com.cylelin.stafftrackidon.bottomsheet;

import android.view.View;

public interface ViewTransformer {

    /**
     * Called with the sheet's current translation and its bounds, so the view can be moved to
     * match.
     */
    void transformView(float translationValue,
                       float max,
                       float min,
                       BottomSheetLayout peekingView,
                       View transformedView);

    float getDimAlpha(float translationValue,
                      float max,
                      float min,
                      BottomSheetLayout peekingView,
                      View transformedView);
}
