// Stand-in for Alibaba NLS speech (com.alibaba.idst.util.SpeechTranscriberCallback): the events of one transcription request.
package com.alibaba.idst.util;

public interface SpeechTranscriberCallback {
    void onTaskFailed(String msg, int code);

    void onChannelClosed(String msg, int code);
}
