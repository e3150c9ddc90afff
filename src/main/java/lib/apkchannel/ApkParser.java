package lib.apkchannel;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Reads the channel that the packaging step writes into an APK's ZIP comment, the free text at the
 * end of the end-of-central-directory record.
 */
public class ApkParser {
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_SIZE = 22;
    private static final int MAX_COMMENT = 0xffff;

    /**
     * The channel in the file's ZIP comment, or null when the file is no ZIP or has no comment.
     */
    public static ApkInfo parse(File file) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            long length = raf.length();
            if (length < EOCD_SIZE) {
                return null;
            }
            // The record sits in the last 22 bytes plus at most 65535 bytes of comment; it is
            // searched backwards from the end.
            long stop = Math.max(0, length - EOCD_SIZE - MAX_COMMENT);
            for (long pos = length - EOCD_SIZE; pos >= stop; pos--) {
                raf.seek(pos);
                if (Integer.reverseBytes(raf.readInt()) != EOCD_SIGNATURE) {
                    continue;
                }
                raf.seek(pos + 20);
                int commentLength = Short.toUnsignedInt(Short.reverseBytes(raf.readShort()));
                // A signature inside the comment would not end exactly at the end of the file.
                if (pos + EOCD_SIZE + commentLength != length) {
                    continue;
                }
                if (commentLength == 0) {
                    return null;
                }
                byte[] comment = new byte[commentLength];
                raf.readFully(comment);
                String channel = new String(comment, StandardCharsets.UTF_8).trim();
                return channel.isEmpty() ? null : new ApkInfo(channel);
            }
            return null;
        }
    }
}
