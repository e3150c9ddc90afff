// Stand-in for Alibaba NLS speech (com.alibaba.idst.util.NlsClient): the speech service can't be reached here, so the
// requests it makes report that the service is unavailable through their callbacks.
package com.alibaba.idst.util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class NlsClient {
    /** The code and message each request fails with. */
    public static final int SERVICE_UNAVAILABLE = 503;
    public static final String SERVICE_UNAVAILABLE_MSG = "{\"status\":503,\"message\":\"speech service unavailable\"}";

    final Handler handler = new Handler(Looper.getMainLooper());
    final List<Object> requests = new ArrayList<>();
    boolean released;

    public SpeechSynthesizer createSynthesizerRequest(SpeechSynthesizerCallback callback) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer(this, callback);
        requests.add(synthesizer);
        return synthesizer;
    }

    public SpeechTranscriber createTranscriberRequest(SpeechTranscriberCallback callback) {
        SpeechTranscriber transcriber = new SpeechTranscriber(this, callback);
        requests.add(transcriber);
        return transcriber;
    }

    public void release() {
        released = true;
        requests.clear();
    }
}
