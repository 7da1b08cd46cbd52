/*
 * Pulls a six-digit code out of incoming SMS text and posts it as an OTPEvent on the application's
 * event bus. Each message part returned from the broadcast is scanned on its own, so one broadcast
 * can post several events.
 */
package com.cylelin.stafftrackidon.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.eventbus.OTPEvent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OtpReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            sendOtpToActivity("\\d{6}", message.getMessageBody());
        }
    }

    private void sendOtpToActivity(String patternString, String message) {
        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(message);
        // find() matches anywhere in the body, so "Code 1234567" yields 123456, the first six
        // digits of the longer run.
        if (matcher.find()) {
            String str = matcher.group(0);
            if (!TextUtils.isEmpty(str))
                TrackidonStaffApplication.getInstance().getBus().post(new OTPEvent(str));
        }
    }
}
