/*
 * A ViewPager whose swiping can be switched off: while pageEnabled is false it neither intercepts
 * nor consumes touch events, so drags never change the page. Paging is on by default, and
 * setPageEnabled toggles it at runtime.
 */
package com.cylelin.stafftrackidon.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {

    private boolean pageEnabled = true;
    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageEnabled(boolean enabled){
        pageEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(pageEnabled){
            return super.onInterceptTouchEvent(event);
        }
        // Returning false leaves the gesture to the child views.
        return false;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pageEnabled) {
            return super.onTouchEvent(event);
        }
        return false;
    }
}
