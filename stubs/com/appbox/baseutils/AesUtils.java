// Stands in for com.appbox.baseutils.AesUtils (utility library not served by Maven Central):
// AES/ECB/PKCS5Padding with the key below, Base64 text.
package com.appbox.baseutils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    private static final byte[] KEY = "k7Qm2xVp9LrT4wZs".getBytes(StandardCharsets.UTF_8);

    private AesUtils() {
    }

    public static String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
