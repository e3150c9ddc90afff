package com.netease.nimlib.sdk;

public interface Observer<T> extends java.io.Serializable {
}
