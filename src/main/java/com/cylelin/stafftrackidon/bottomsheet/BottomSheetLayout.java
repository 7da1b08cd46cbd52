package com.cylelin.stafftrackidon.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Frame around the screen content (its first child) that shows one sheet view at its bottom over
 * a dim layer. Tapping the dim layer or pressing back dismisses the sheet.
 */
public class BottomSheetLayout extends FrameLayout {

    private View mSheetView;
    private View mDimView;
    private ViewTransformer mViewTransformer;
    private OnSheetDismissedListener mOnSheetDismissedListener;

    public BottomSheetLayout(Context context) {
        super(context);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows sheetView, replacing (and dismissing) any sheet already shown. Both other arguments
     * may be null.
     */
    public void showWithSheetView(View sheetView, ViewTransformer viewTransformer,
                                  OnSheetDismissedListener onSheetDismissedListener) {
        if (isSheetShowing()) {
            dismissSheet();
        }
        mSheetView = sheetView;
        mViewTransformer = viewTransformer;
        mOnSheetDismissedListener = onSheetDismissedListener;

        // The sheet is shown fully at once, so the transformer sees the end of its travel.
        float max = Math.max(1, getHeight());
        float dimAlpha = BaseViewTransformer.MAX_DIM_ALPHA;
        if (viewTransformer != null) {
            viewTransformer.transformView(max, max, 0, this, getContentView());
            dimAlpha = viewTransformer.getDimAlpha(max, max, 0, this, getContentView());
        }

        mDimView = new View(getContext());
        mDimView.setBackgroundColor(Color.BLACK);
        mDimView.setAlpha(dimAlpha);
        mDimView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSheet();
            }
        });
        addView(mDimView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Clickable so that taps on the sheet's empty space do not reach the dim layer.
        sheetView.setClickable(true);
        addView(sheetView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        setFocusableInTouchMode(true);
        requestFocus();
    }

    /**
     * Removes the sheet and the dim layer and tells the listener given with the sheet.
     */
    public void dismissSheet() {
        if (mSheetView == null) {
            return;
        }
        removeView(mSheetView);
        removeView(mDimView);
        mSheetView = null;
        mDimView = null;
        if (mViewTransformer != null) {
            mViewTransformer.transformView(0, Math.max(1, getHeight()), 0, this, getContentView());
            mViewTransformer = null;
        }
        OnSheetDismissedListener listener = mOnSheetDismissedListener;
        mOnSheetDismissedListener = null;
        if (listener != null) {
            listener.onDismissed(this);
        }
    }

    public boolean isSheetShowing() {
        return mSheetView != null;
    }

    public View getSheetView() {
        return mSheetView;
    }

    private View getContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        if (isSheetShowing() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismissSheet();
            }
            return true;
        }
        return super.dispatchKeyEventPreIme(event);
    }
}
