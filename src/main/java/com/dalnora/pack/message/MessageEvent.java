/*
 * Plain message posted on the event bus. Receivers switch on messageCode and read only the fields
 * that the chosen constructor filled; the others stay null.
 */
package com.dalnora.pack.message;

/**
 * Event-bus message: a code with an optional value, or two parameters.
 */
public class MessageEvent {
    public int messageCode;
    /**
     * Set only by the two-argument constructor, while param1 and param2 are set only by the
     * three-argument one.
     */
    public String value;
    public String param1;
    public String param2;

    public MessageEvent(int messageCode) {
        this.messageCode = messageCode;
    }

    public MessageEvent(int messageCode, String value) {
        this.messageCode = messageCode;
        this.value = value;
    }

    public MessageEvent(int messageCode, String param1, String param2) {
        this.messageCode = messageCode;
        this.param1 = param1;
        this.param2 = param2;
    }
}
