package com.cylelin.stafftrackidon.eventbus;

/**
 * Posted when an image has been picked, telling the screens of the picker flow to finish.
 */
public class ClassFinishEvent {

    private boolean isFinish;

    public ClassFinishEvent(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public boolean isFinish() {
        return isFinish;
    }
}
