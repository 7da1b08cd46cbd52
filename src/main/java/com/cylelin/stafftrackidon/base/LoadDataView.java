package com.cylelin.stafftrackidon.base;

/**
 * A view that can show a loading state and an error message.
 */
public interface LoadDataView extends BaseView {
    void showLoading();

    void hideLoading();

    void showError(String message);

}
