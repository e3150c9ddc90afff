// Stand-in for Alibaba NLS speech (com.alibaba.idst.util.SpeechSynthesizerCallback): the events of one synthesis request.
package com.alibaba.idst.util;

public interface SpeechSynthesizerCallback {
    void onSynthesisStarted(String msg, int code);

    void onBinaryReceived(byte[] data, int code);

    void onSynthesisCompleted(String msg, int code);

    void onTaskFailed(String msg, int code);

    void onChannelClosed(String msg, int code);

    void onMetaInfo(String msg, int code);
}
