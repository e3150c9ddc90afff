package com.renverio.renverio.bean;

public class Event<T> {
    private String type;
    private T data;

    public Event(String type) {
        this.type = type;
    }

    public Event(String type, T data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Event() {
    }
}
