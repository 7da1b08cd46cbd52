package com.cylelin.stafftrackidon.base;

/**
 * Separates a first response from later paginated ones; failures arrive as a message.
 */
public interface PaginationResponseHandler<T> {
    void onResponse(T response);

    void onPaginationResponse(T response);

    void onFailure(String message);
}
