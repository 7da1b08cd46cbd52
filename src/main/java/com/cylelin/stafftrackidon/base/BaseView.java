/*
 * Minimal view contract that exposes an Android Context to presenters.
 */
package com.cylelin.stafftrackidon.base;

import android.content.Context;

public interface BaseView {

    Context context();
}
