// Stand-in for Tencent Cloud speech recognition (com.tencent.cloud.qcloudasrsdk.recognizer.QCloudFileRecognizer): the
// recognition service can't be reached here, so each request ends in the listener with the failed status and a
// "service unavailable" exception.
package com.tencent.cloud.qcloudasrsdk.recognizer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.qcloudasrsdk.models.QCloudFileRecognitionParams;

import java.io.IOException;

public class QCloudFileRecognizer {
    /** Status of a request that succeeded with text, and of one that failed. */
    public static final int STATUS_SUCCEEDED = 2;
    public static final int STATUS_FAILED = 3;

    public final String appId;
    public final String secretId;
    public final String secretKey;
    public QCloudFileRecognizerListener callback;
    long lastRequestId;

    public QCloudFileRecognizer(String appId, String secretId, String secretKey) {
        this.appId = appId;
        this.secretId = secretId;
        this.secretKey = secretKey;
    }

    public void setCallback(QCloudFileRecognizerListener callback) {
        this.callback = callback;
    }

    /** Returns the request's id; its result comes through the listener. */
    public long recognize(QCloudFileRecognitionParams params) {
        final long requestId = ++lastRequestId;
        final QCloudFileRecognizerListener listener = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.recognizeResult(this, requestId, null, STATUS_FAILED,
                        new IOException("speech recognition service unavailable"));
            }
        });
        return requestId;
    }
}
