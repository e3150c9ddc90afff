package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
}
