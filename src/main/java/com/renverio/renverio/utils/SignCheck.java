/*
 * Compares the SHA-1 fingerprint of the app's first signing certificate with an expected
 * fingerprint stored Base64-encoded. The constructor computes the current fingerprint once, using
 * PackageManager and an X.509 certificate factory, and decodes the expected one. isSignatureValid
 * then compares the two after trimming whitespace. Fingerprints are uppercase hex byte pairs
 * joined by colons.
 */
package com.renverio.renverio.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignCheck {

    public Context context;
    public String currentSignature = null;
    public String expectedSignature = null;
    /**
     * The constructor decodes this value with Base64.NO_PADDING into expectedSignature; it is
     * never compared in encoded form.
     */
    public String expectedSignatureEncoded = "REM6MUI6MjM6QjU6REI6NTY6QkY6MkE6REU6OUM6MjQ6ODc6RDg6RTc6NjY6MkQ6NEU6MDA6Njc6NEE=";


    public SignCheck(Context context) {
        this.context = context;
        this.currentSignature = computeSignatureHash();
        this.expectedSignature = new String(Base64.decode(expectedSignatureEncoded, Base64.NO_PADDING));
    }

    /**
     * Integer.toHexString sign-extends negative bytes, so byte -1 gives ffffffff, which is cut to
     * its last two characters, ff. Byte 10 gives a, which is padded to 0a. For the bytes {10, -1}
     * the result is therefore 0A:FF, with no colon after the last pair.
     */
    public final String toHexString(byte[] data) {
        StringBuilder buf = new StringBuilder(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            String hex = Integer.toHexString(data[i]);
            int len = hex.length();
            if (len == 1) {
                hex = "0" + hex;
            }
            if (len > 2) {
                hex = hex.substring(len - 2, len);
            }
            buf.append(hex.toUpperCase());
            if (i < (data.length - 1)) {
                buf.append(':');
            }
        }
        return buf.toString();
    }

    public String computeSignatureHash() {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only the first signature entry is used. Its DER bytes are parsed into an
        // X509Certificate, and getEncoded on that certificate is what gets digested.
        byte[] cert = packageInfo.signatures[0].toByteArray();
        // 读入 Certificate
        ByteArrayInputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (Exception e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String hexString = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // 证书的 SHA1 摘要
            byte[] publicKey = md.digest(c.getEncoded());
            // 字节到十六进制的格式转换
            hexString = toHexString(publicKey);
        } catch (NoSuchAlgorithmException | CertificateEncodingException e1) {
            e1.printStackTrace();
        }
        // The computed fingerprint is written to the debug log before it is returned.
        Log.d("SignCheck", "hexString: " + hexString);
        return hexString;
    }

    /**
     * Returns true only when expectedSignature is non-null and equals currentSignature once both
     * are trimmed. The trimmed values are stored back into the fields, so later calls compare the
     * same strings.
     */
    public boolean isSignatureValid() {
        if (expectedSignature != null) {
            currentSignature = currentSignature.trim();
            expectedSignature = expectedSignature.trim();
            if (currentSignature.equals(expectedSignature))
                return true;
        }
        return false;
    }
}
