package com.cylelin.stafftrackidon.eventbus;

/**
 * Event carrying an OTP read from an incoming SMS.
 */
public class OTPEvent {

    private String otp;

    public OTPEvent(String otp) {
        this.otp = otp;
    }

    public String getOtp() {
        return otp;
    }
}
