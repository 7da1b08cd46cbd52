/*
 * Listener contract that reports an adapter item click by its position.
 */
package com.cylelin.stafftrackidon.base;

public interface AdapterClickListener<T> {
    void onItemClick(int pos);
}
