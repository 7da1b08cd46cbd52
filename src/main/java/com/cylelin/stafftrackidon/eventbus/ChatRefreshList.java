/*
 * Event payload holding one refresh flag, which is set at construction and can be read or replaced
 * later through its accessor pair.
 */
package com.cylelin.stafftrackidon.eventbus;

public class ChatRefreshList {

    boolean isRefreshed;

    public ChatRefreshList(boolean isRefreshed) {
        this.isRefreshed = isRefreshed;
    }

    public boolean isRefreshed() {
        return isRefreshed;
    }

    public void setRefreshed(boolean refreshed) {
        isRefreshed = refreshed;
    }
}
