// Stand-in for Tencent Cloud speech recognition (com.tencent.cloud.qcloudasrsdk.recognizer): receives the result of a file recognition request.
package com.tencent.cloud.qcloudasrsdk.recognizer;

public interface QCloudFileRecognizerListener {
    void recognizeResult(QCloudFileRecognizer recognizer, long requestId, String result, int status, Exception exception);
}
