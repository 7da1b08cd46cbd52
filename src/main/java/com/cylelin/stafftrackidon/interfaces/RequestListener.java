/*
 * Generic callback through which a finished request hands back its typed result.
 */
package com.cylelin.stafftrackidon.interfaces;

public interface RequestListener<T> {

    public void onRequestCompleted(T result);
}
