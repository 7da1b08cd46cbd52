/*
 * Presenter lifecycle contract: attach a view, detach it, then destroy.
 */
package com.cylelin.stafftrackidon.base;

public interface BasePresenter<V extends BaseView> {

    void setView(V view);

    void destroyView();

    void destroy();

}
