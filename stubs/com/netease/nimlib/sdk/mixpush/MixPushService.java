// Stand-in for the NetEase IM SDK's MixPushService: push display settings (kept, nothing is pushed here).
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;

public interface MixPushService {

    InvocationFuture<Void> setPushShowNoDetail(boolean showNoDetail);

    boolean isPushShowNoDetail();

    InvocationFuture<Void> setPushNoDisturbConfig(boolean open, String startTime, String stopTime);
}
