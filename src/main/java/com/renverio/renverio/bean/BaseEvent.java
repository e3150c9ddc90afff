package com.renverio.renverio.bean;

/**
 * Type and payload of an {@link Event}. They live in this non-generic superclass so that getData()
 * keeps its inferred return type where the code uses Event as a raw type.
 */
public class BaseEvent {
    private String type;
    private Object data;

    public BaseEvent() {
    }

    public BaseEvent(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    public <D> D getData() {
        return (D) data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
