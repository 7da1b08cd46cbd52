package com.cylelin.stafftrackidon.base;

/**
 * Result callback: a typed response on success, a message on failure.
 */
public interface ResponseHandler<T> {
    void onResponse(T response);

    void onFailure(String message);
}
