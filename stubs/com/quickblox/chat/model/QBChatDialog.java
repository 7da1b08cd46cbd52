// Stand-in for QuickBlox (chat service, not served by the registry): group dialogs are created and kept locally.
package com.quickblox.chat.model;

import java.util.List;

public class QBChatDialog {

    private String name;
    private QBDialogType type;
    private List<Integer> occupantsIds;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(QBDialogType type) {
        this.type = type;
    }

    public List<Integer> getOccupants() {
        return occupantsIds;
    }

    public void setOccupantsIds(List<Integer> occupantsIds) {
        this.occupantsIds = occupantsIds;
    }
}
