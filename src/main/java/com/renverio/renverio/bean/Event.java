package com.renverio.renverio.bean;

public class Event<T> {
}
