// Stand-in for QuickBlox (chat service, not served by the registry): group dialogs are created locally.
package com.quickblox.chat.model;

public enum QBDialogType {
    GROUP
}
