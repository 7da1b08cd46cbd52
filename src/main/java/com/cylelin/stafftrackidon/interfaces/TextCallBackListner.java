/*
 * Callback with one method that receives a message string as the updated text.
 */
package com.cylelin.stafftrackidon.interfaces;

public interface TextCallBackListner {

    public void updateText(String message);
}
