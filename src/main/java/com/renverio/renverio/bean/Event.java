/*
 * A typed event that passes a type string and optional data to BaseEvent; the one-argument form
 * passes null data.
 */
package com.renverio.renverio.bean;

public class Event<T> extends BaseEvent {
    public Event() {
    }

    public Event(String type) {
        super(type, null);
    }

    public Event(String type, T data) {
        super(type, data);
    }
}
