package com.cylelin.stafftrackidon.parser.settings;

import com.google.gson.annotations.SerializedName;

/**
 * The user's settings record; TransID identifies it in the update call.
 */
public class NotificationSettingsData {

    @SerializedName("TransID")
    private String transID;

    @SerializedName("EmailAlert")
    private boolean emailAlert;

    @SerializedName("PushNotificationAlert")
    private boolean pushNotificationAlert;

    public String getTransID() {
        return transID;
    }

    public boolean getEmailAlert() {
        return emailAlert;
    }

    public void setEmailAlert(boolean emailAlert) {
        this.emailAlert = emailAlert;
    }

    public boolean getPushNotificationAlert() {
        return pushNotificationAlert;
    }

    public void setPushNotificationAlert(boolean pushNotificationAlert) {
        this.pushNotificationAlert = pushNotificationAlert;
    }
}
