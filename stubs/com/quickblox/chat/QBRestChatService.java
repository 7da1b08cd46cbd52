// Stand-in for QuickBlox (chat service, not served by the registry): group dialogs are created and kept locally.
package com.quickblox.chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.core.QBEntityCallback;

import java.util.ArrayList;
import java.util.List;

public final class QBRestChatService {

    private static final List<QBChatDialog> DIALOGS = new ArrayList<>();

    private QBRestChatService() {
    }

    /** The dialogs created so far, oldest first. */
    public static List<QBChatDialog> getDialogs() {
        return DIALOGS;
    }

    /** Keeps the dialog; the callback gets it on the main thread. */
    public static Performer<QBChatDialog> createChatDialog(final QBChatDialog dialog) {
        return new Performer<QBChatDialog>() {
            @Override
            public void performAsync(final QBEntityCallback<QBChatDialog> callback) {
                DIALOGS.add(dialog);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(dialog, new Bundle());
                    }
                });
            }
        };
    }

    public interface Performer<T> {
        void performAsync(QBEntityCallback<T> callback);
    }
}
