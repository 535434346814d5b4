/*
 * Carries one message string, which is given when the event is constructed.
 */
package com.renvato.social.model.bean;

public class MessageEvent {
    public String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
