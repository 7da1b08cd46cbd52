package com.cylelin.stafftrackidon.pojo;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * Divider between list rows in the theme's list divider drawable; orientation is
 * DividerItemDecoration.VERTICAL or HORIZONTAL.
 */
public class DividerDecor extends DividerItemDecoration {

    public DividerDecor(Context context, int orientation) {
        super(context, orientation);
    }
}
