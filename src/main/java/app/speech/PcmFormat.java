/*
 * Pairs each PCM sample width in bytes with its AudioFormat encoding constant, so buffer sizes and
 * the AudioRecord encoding both come from one value.
 */
package app.speech;

import android.media.AudioFormat;

enum PcmFormat {
    PCM_8BIT(1, AudioFormat.ENCODING_PCM_8BIT),
    PCM_16BIT(2, AudioFormat.ENCODING_PCM_16BIT);

    private int bytesPerSample;

    private int encoding;

    PcmFormat(int bytesPerSample, int encoding) {
        this.bytesPerSample = bytesPerSample;
        this.encoding = encoding;
    }

    int getEncoding() {
        return encoding;
    }

    int getBytesPerSample() {
        return bytesPerSample;
    }
}
