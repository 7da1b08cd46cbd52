/*
 * Contract for fragments shown as bottom sheets: show through a manager or transaction, expose a
 * transformer, dismiss.
 */
package com.cylelin.stafftrackidon.bottomsheet;

import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public interface BottomSheetFragmentInterface {

    void show(FragmentManager fragmentManager, @IdRes int containerId);

    /**
     * Returns an int, unlike the FragmentManager overload, which returns nothing.
     */
    int show(FragmentTransaction fragmentTransaction, @IdRes int containerId);

    ViewTransformer getViewTransformer();

    void dismiss();

    void dismissAllowingStateLoss();
}
