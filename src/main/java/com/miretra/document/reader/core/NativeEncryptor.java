/*
 * Turns encoded strings back into text. dec reads a hex string as bytes and decrypts them with a
 * symmetric cipher, whose charset, key algorithm and transformation names come from MTCore's
 * native methods. decBase64 undoes Base64 and reads the bytes as UTF-8. dec only works once
 * MTCore's library has loaded.
 */
package com.miretra.document.reader.core;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class NativeEncryptor {
    // Disable instance creation for stand-alone static util class
    private NativeEncryptor() throws IllegalAccessException {
        throw new IllegalAccessException();
    }

    public static String dec(
            String public_key,
            String iv,
            String text
    ) throws Exception {
        // The ciphertext is hex, two characters per byte, while the key and IV are plain strings
        // encoded with the charset from the native library.
        byte[] bytes = toByte(text);
        byte[] decrypted = dec(public_key, iv.getBytes(MTCore.cst()), bytes);
        // The decrypted bytes are decoded with the platform default charset, not the native one
        // used for the key and IV.
        return new String(decrypted);
    }

    public static String decBase64(String text) {
        String utf8 = "UTF-8";
        try {
            byte[] bytesEncoded = Base64.decode(text, Base64.DEFAULT);
            String value = new String(bytesEncoded, utf8);
            return value;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // UTF-8 is always available, so this fallback is not expected to run; malformed Base64
            // throws IllegalArgumentException from decode instead.
            return "";
        }
    }

    /**
     * Reads pairs of hex digits, e.g. "0aff" gives {10, -1}, because 0xff is 255 and byteValue
     * wraps it to -1; an odd trailing character is dropped and a non-hex pair throws
     * NumberFormatException.
     */
    public static byte[] toByte(String hexString) {
        int len = hexString.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();
        }
        return result;
    }

    private static byte[] dec(String public_key, byte[] iv,
                               byte[] encryptedText)
            throws Exception {
        SecretKeySpec key = new SecretKeySpec(public_key.getBytes(MTCore.cst()), MTCore.agt());
        Cipher cipher = Cipher.getInstance(MTCore.smm());
        cipher.init(Cipher.DECRYPT_MODE, key,  new IvParameterSpec(iv));
        return cipher.doFinal(encryptedText);
    }
}
