package com.cylelin.stafftrackidon.bottomsheet;

/**
 * Listener told when a bottom sheet layout has been dismissed.
 */
public interface OnSheetDismissedListener {

    /**
     * Fired when the {@link BottomSheetLayout} is dismissed.
     *
     * @param bottomSheetLayout The dismissed view
     */
    void onDismissed(BottomSheetLayout bottomSheetLayout);

}
