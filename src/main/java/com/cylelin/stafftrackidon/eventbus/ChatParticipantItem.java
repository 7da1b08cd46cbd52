/*
 * Event payload that carries a list of chat participant items. The constructor stores the given
 * list by reference, so later changes a caller makes to that list show through the getter.
 */
package com.cylelin.stafftrackidon.eventbus;

import com.cylelin.stafftrackidon.parser.communication.chat.ChatObjectItem;

import java.util.ArrayList;
import java.util.List;

public class ChatParticipantItem {

    private List<ChatObjectItem> participantsList;

    public ChatParticipantItem(List<ChatObjectItem> participantsList) {
        this.participantsList = participantsList;
    }

    public List<ChatObjectItem> getParticipantsList() {
        return participantsList;
    }

    /**
     * The setter accepts only an ArrayList, while the constructor takes any List.
     */
    public void setParticipantsList(ArrayList<ChatObjectItem> participantsList) {
        this.participantsList = participantsList;
    }
}
