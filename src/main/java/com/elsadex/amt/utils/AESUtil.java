package com.elsadex.amt.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding encryption of the request signature, Base64 output.
 */
public class AESUtil {

    /**
     * @param content text to encrypt
     * @param key     key (Constants.AES_KEY), padded or cut to 16 bytes
     * @param iv      initial vector (Constants.AES_PARAMETER), padded or cut to 16 bytes
     * @return Base64 text, or "" when encryption fails
     */
    public static String encrypt(String content, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Both key and iv pass through toKey, so each is exactly 16 bytes and the cipher runs
            // as AES-128.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(toKey(key), "AES"),
                    new IvParameterSpec(toKey(iv)));
            // A null content throws inside the try and also yields "".
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the output on one line, with no line breaks inside a header or
            // parameter.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Copies the UTF-8 bytes into 16 bytes. Longer values are cut; shorter ones end in zero bytes,
     * e.g. 10 bytes leave the last 6 as zero.
     */
    private static byte[] toKey(String value) {
        byte[] key = new byte[16];
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, key, 0, Math.min(bytes.length, key.length));
        return key;
    }
}
