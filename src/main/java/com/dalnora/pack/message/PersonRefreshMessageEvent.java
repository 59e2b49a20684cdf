package com.dalnora.pack.message;

/**
 * Event-bus message: the personal info changed and the pages showing it refresh.
 */
public class PersonRefreshMessageEvent {
}
