// Stand-in for the LAME mp3 JNI module (com.youtu.lamemp3.LameKit): the same static encoder calls, handed on to the
// pure-Java LAME port jump3r (de.sciss:jump3r), since the native library can't load here.
package com.youtu.lamemp3;

import de.sciss.jump3r.lowlevel.LameEncoder;

import javax.sound.sampled.AudioFormat;

public class LameKit {
    static LameEncoder encoder;
    static int channels;

    /**
     * Starts an encoder for 16-bit PCM of the given rate and channel count. The output rate follows the input;
     * quality runs from 0 (best) to 9 (fastest), as in LAME.
     */
    public static synchronized void init(int inSampleRate, int outChannel, int outSampleRate, int outBitrate, int quality) {
        close();
        channels = outChannel == 1 ? 1 : 2;
        AudioFormat source = new AudioFormat(inSampleRate, 16, channels, true, false);
        encoder = new LameEncoder(source, outBitrate,
                channels == 1 ? LameEncoder.CHANNEL_MODE_MONO : LameEncoder.CHANNEL_MODE_JOINT_STEREO,
                Math.max(0, Math.min(9, quality)), false);
    }

    /**
     * Encodes samples from left (and right, for two channels) into mp3buf; returns the bytes written, or -1
     * before init.
     */
    public static synchronized int encode(short[] left, short[] right, int samples, byte[] mp3buf) {
        if (encoder == null) {
            return -1;
        }
        byte[] pcm = new byte[samples * channels * 2];
        int p = 0;
        for (int i = 0; i < samples; i++) {
            p = put(pcm, p, left[i]);
            if (channels == 2) {
                p = put(pcm, p, right[i]);
            }
        }
        return encoder.encodeBuffer(pcm, 0, pcm.length, mp3buf);
    }

    static int put(byte[] pcm, int p, short sample) {
        pcm[p] = (byte) sample;
        pcm[p + 1] = (byte) (sample >> 8);
        return p + 2;
    }

    /** Writes the encoder's last frames into mp3buf; returns the bytes written, or -1 before init. */
    public static synchronized int flush(byte[] mp3buf) {
        return encoder == null ? -1 : encoder.encodeFinish(mp3buf);
    }

    public static synchronized void close() {
        if (encoder != null) {
            encoder.close();
            encoder = null;
        }
    }
}
