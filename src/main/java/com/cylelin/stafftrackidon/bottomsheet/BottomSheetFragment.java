/*
 * Lets a fragment appear as the sheet of a BottomSheetLayout rather than inside a container. show
 * commits an add transaction tagged with the layout's view id. onStart finds the layout by parsing
 * that tag and hands it the fragment's view along with a listener. Dismissing from code and the
 * user closing the sheet both end in removeFragment. The mRemoved flag, reset on each show, lets
 * the removal transaction run once per showing, because dismiss both removes the fragment and
 * closes the sheet, and closing the sheet calls the listener again.
 */
package com.cylelin.stafftrackidon.bottomsheet;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.cylelin.stafftrackidon.util.PreferenceHelper;

/**
 * Fragment whose view is shown in the activity's BottomSheetLayout instead of a container. It is
 * added without a container, under the layout's id as its tag, and removed when its sheet is
 * dismissed.
 */
public class BottomSheetFragment extends Fragment implements BottomSheetFragmentInterface {

    /**
     * Both are set in onCreate, so they are null before that point.
     */
    public PreferenceHelper preferences;
    protected AppCompatActivity mActivity;

    private boolean mRemoved;

    /**
     * Runs whenever the layout closes the sheet, including a tap on the dim layer or the back key,
     * and removes the fragment with a normal commit.
     */
    private final OnSheetDismissedListener mOnSheetDismissedListener = new OnSheetDismissedListener() {
        @Override
        public void onDismissed(BottomSheetLayout bottomSheetLayout) {
            removeFragment(false);
        }
    };

    @Override
    public void show(FragmentManager fragmentManager, @IdRes int bottomSheetLayoutId) {
        show(fragmentManager.beginTransaction(), bottomSheetLayoutId);
    }

    @Override
    public int show(FragmentTransaction fragmentTransaction, @IdRes int bottomSheetLayoutId) {
        mRemoved = false;
        // The tag is the only link to the layout, since getBottomSheetLayout parses it back into
        // an id; the returned value is the transaction's commit id.
        return fragmentTransaction.add(this, String.valueOf(bottomSheetLayoutId)).commit();
    }

    @Override
    public ViewTransformer getViewTransformer() {
        return null;
    }

    @Override
    public void dismiss() {
        dismiss(false);
    }

    @Override
    public void dismissAllowingStateLoss() {
        dismiss(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceHelper.getInstance();
        mActivity = (AppCompatActivity) getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetLayout bottomSheetLayout = getBottomSheetLayout();
        // Skips the call when the layout already holds this view, so a later onStart does not
        // dismiss and re-add the same sheet.
        if (bottomSheetLayout != null && getView() != null && bottomSheetLayout.getSheetView() != getView()) {
            bottomSheetLayout.showWithSheetView(getView(), getViewTransformer(), mOnSheetDismissedListener);
        }
    }

    public void setGone(View view) {
        view.setVisibility(View.GONE);
    }

    public void setVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    private void dismiss(boolean allowStateLoss) {
        // Removes the fragment first; the listener fired by dismissSheet then finds mRemoved set
        // and does nothing.
        removeFragment(allowStateLoss);
        BottomSheetLayout bottomSheetLayout = getBottomSheetLayout();
        if (bottomSheetLayout != null && getView() != null && bottomSheetLayout.getSheetView() == getView()) {
            bottomSheetLayout.dismissSheet();
        }
    }

    private void removeFragment(boolean allowStateLoss) {
        // Returns early when the fragment was already removed or is not attached to a fragment
        // manager.
        if (mRemoved || getFragmentManager() == null) {
            return;
        }
        mRemoved = true;
        FragmentTransaction transaction = getFragmentManager().beginTransaction().remove(this);
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    private BottomSheetLayout getBottomSheetLayout() {
        if (getActivity() == null || getTag() == null) {
            return null;
        }
        // Integer.parseInt throws NumberFormatException if the fragment was added under a tag that
        // is not a number, that is, by something other than show.
        return (BottomSheetLayout) getActivity().findViewById(Integer.parseInt(getTag()));
    }
}
