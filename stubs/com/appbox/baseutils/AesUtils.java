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
        return Base64.getEncoder().encodeToString(
                run(Cipher.ENCRYPT_MODE, plain.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String encrypted) {
        return new String(run(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(encrypted)),
                StandardCharsets.UTF_8);
    }

    private static byte[] run(int mode, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(KEY, "AES"));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
