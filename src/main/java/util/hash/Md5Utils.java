/*
 * Both entry points get a fresh MessageDigest from newDigest and feed it bytes: a string as its
 * UTF-8 encoding, or a file streamed in 8 KB chunks. Each then passes the digest result to toHex.
 */
package util.hash;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要，输出 32 位小写十六进制
 */
public class Md5Utils {

    public static String md5(String text) {
        MessageDigest digest = newDigest();
        return toHex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * The digest of a file's bytes, or null when the file cannot be read.
     */
    public static String getFileMd5(String path) {
        MessageDigest digest = newDigest();
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        } catch (IOException e) {
            // A read failure partway through also gives null, never a digest of the bytes read so
            // far.
            return null;
        }
        return toHex(digest.digest());
    }

    private static MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // A missing MD5 provider becomes an unchecked IllegalStateException, so callers need
            // no checked handling.
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // b & 0xff turns a negative byte such as -1 into 255, so %02x prints "ff" instead of a
            // sign-extended value. A small value such as 10 is padded to "0a".
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }
}
