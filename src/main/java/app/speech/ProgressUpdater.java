/*
 * While the recorder reports that it is recording, each run sets its duration to the time elapsed
 * since its start time and has it sample the volume.
 */
package app.speech;

class ProgressUpdater implements Runnable {

    private final SpeechRecorder recorder;

    ProgressUpdater(SpeechRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        if (recorder.isRecording()) {
            recorder.setDurationMs(System.currentTimeMillis() - recorder.getStartTimeMs());
            recorder.monitorVolume();
        }
    }
}
