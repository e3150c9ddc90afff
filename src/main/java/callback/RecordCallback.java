/*
 * Recording lifecycle events, with volume, duration and the finished file's path.
 */
package callback;

public interface RecordCallback {

    void onStart();

    void onProgress(int volume, long duration);

    void onStop();

    void onPause();

    void onFinish(String absolutePath, long duration);

    void onCancel();

}
