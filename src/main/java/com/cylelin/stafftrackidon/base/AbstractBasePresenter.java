/*
 * Default presenter that subclasses extend: it holds the attached view and a repository fetched
 * from the application singleton, and leaves the lifecycle and response callbacks empty for
 * subclasses to override. Call setView before using smaRepo, and use isViewAttached after
 * destroyView, because destroyView clears the view.
 */
package com.cylelin.stafftrackidon.base;

import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.data.repo.SmaRepo;

public class AbstractBasePresenter<V extends BaseView> implements BasePresenter<V>, ResponseHandler {

    protected SmaRepo smaRepo;
    protected V view;

    public AbstractBasePresenter() {
    }

    @Override
    public void setView(V view) {
        this.view = view;
        // The repository is fetched here rather than in the constructor, so smaRepo stays null
        // until a view is attached.
        smaRepo = TrackidonStaffApplication.getInstance().getsmaWebsiteRepo();
    }

    @Override
    public void destroyView() {
        // Only the view reference is cleared; smaRepo is kept.
        view = null;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void onResponse(Object response) {

    }

    @Override
    public void onFailure(String message) {

    }

    public boolean isViewAttached() {
        return view != null;
    }
}
