// Stand-in for the NetEase IM SDK's RevokeMsgNotification: a message was revoked, and by whom.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;
import java.util.Map;

public class RevokeMsgNotification implements Serializable {

    private final IMMessage message;
    private final String revokeAccount;
    private final String attach;
    private final Map<String, Object> callbackExtension;

    public RevokeMsgNotification(IMMessage message, String revokeAccount, String attach, Map<String, Object> callbackExtension) {
        this.message = message;
        this.revokeAccount = revokeAccount;
        this.attach = attach;
        this.callbackExtension = callbackExtension;
    }

    public IMMessage getMessage() {
        return message;
    }

    public String getRevokeAccount() {
        return revokeAccount;
    }

    public String getAttach() {
        return attach;
    }

    public Map<String, Object> getCallbackExtension() {
        return callbackExtension;
    }
}
