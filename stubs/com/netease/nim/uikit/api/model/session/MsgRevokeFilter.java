// Stand-in for the NetEase UIKit's MsgRevokeFilter: messages that may not be revoked.
package com.netease.nim.uikit.api.model.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgRevokeFilter {

    boolean shouldIgnore(IMMessage message);
}
