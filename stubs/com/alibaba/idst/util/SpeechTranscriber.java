// Stand-in for Alibaba NLS speech (com.alibaba.idst.util.SpeechTranscriber): keeps the request settings; start() reports
// the unavailable service through onTaskFailed and onChannelClosed, and audio sent afterwards is refused.
package com.alibaba.idst.util;

public class SpeechTranscriber {
    final NlsClient client;
    final SpeechTranscriberCallback callback;
    public String token;
    public String appkey;
    public boolean intermediateResult;
    public int sampleRate;
    public boolean started;

    SpeechTranscriber(NlsClient client, SpeechTranscriberCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void enableIntermediateResult(boolean enable) {
        this.intermediateResult = enable;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    /** Returns 0 once the request is sent; its failure comes through the callback. */
    public int start() {
        if (client.released) {
            return -1;
        }
        started = true;
        client.handler.post(() -> {
            if (started && callback != null) {
                started = false;
                callback.onTaskFailed(NlsClient.SERVICE_UNAVAILABLE_MSG, NlsClient.SERVICE_UNAVAILABLE);
                callback.onChannelClosed(NlsClient.SERVICE_UNAVAILABLE_MSG, NlsClient.SERVICE_UNAVAILABLE);
            }
        });
        return 0;
    }

    /** No connection is open, so nothing is sent: returns -1. */
    public int sendAudio(byte[] data, int length) {
        return -1;
    }

    public int stop() {
        started = false;
        return 0;
    }
}
