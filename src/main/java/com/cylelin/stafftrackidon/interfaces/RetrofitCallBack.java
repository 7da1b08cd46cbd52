/*
 * Two-way callback where success and failure both deliver a value of type T.
 */
package com.cylelin.stafftrackidon.interfaces;

public interface RetrofitCallBack<T> {

    public void onSuccess(T result);

    public void onFailure(T result);
}
