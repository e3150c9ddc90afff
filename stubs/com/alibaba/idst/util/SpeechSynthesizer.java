// Stand-in for Alibaba NLS speech (com.alibaba.idst.util.SpeechSynthesizer): keeps the request settings; start() reports
// the unavailable service through onTaskFailed and onChannelClosed, so no audio is ever received.
package com.alibaba.idst.util;

public class SpeechSynthesizer {
    final NlsClient client;
    final SpeechSynthesizerCallback callback;
    public String token;
    public String appkey;
    public String voice;
    public int speechRate;
    public String text;
    public String sampleRate;
    public String format;
    public int volume;
    public int pitchRate;
    public boolean started;

    SpeechSynthesizer(NlsClient client, SpeechSynthesizerCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setSpeechRate(int speechRate) {
        this.speechRate = speechRate;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSampleRate(String sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setPitchRate(int pitchRate) {
        this.pitchRate = pitchRate;
    }

    /** Returns 0 once the request is sent; its failure comes through the callback. */
    public int start() {
        if (client.released) {
            return -1;
        }
        started = true;
        // Unlike the NLS SDK, which connects to the speech service and delivers audio through
        // onBinaryReceived, this stub sends nothing. It only posts onTaskFailed and then
        // onChannelClosed to the main looper, and a stop() before the post runs suppresses both.
        client.handler.post(() -> {
            if (started && callback != null) {
                started = false;
                callback.onTaskFailed(NlsClient.SERVICE_UNAVAILABLE_MSG, NlsClient.SERVICE_UNAVAILABLE);
                callback.onChannelClosed(NlsClient.SERVICE_UNAVAILABLE_MSG, NlsClient.SERVICE_UNAVAILABLE);
            }
        });
        return 0;
    }

    public int stop() {
        started = false;
        return 0;
    }
}
