// Stand-in for the NetEase IM SDK's Observer: the callback that the observeX(...) registrations take.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {

    void onEvent(T t);
}
