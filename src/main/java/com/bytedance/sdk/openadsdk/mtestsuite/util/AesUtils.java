/*
 * Encrypts short strings with AES in CBC mode with PKCS5 padding, using a fresh random key and IV
 * for each call. Both are embedded in the output, so decrypt needs no shared secret. The output is
 * "3", then a 32-hex-char key root, then a 16-hex-char IV, then the Base64 ciphertext. The actual
 * key is the key root with its two 16-char halves swapped, and decrypt reverses this by position.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.util;

import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.openadsdk.mediation.util.MediationLogger;

import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密
 */
public class AesUtils {

    /**
     * 随机生成
     */
    private static Random random = new SecureRandom();

    public static String encrypt(String text) {
        // Null or empty text is returned as is.
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        String keyRoot = randomKey();
        // Example: a key root of 16 a's followed by 16 b's becomes a key of 16 b's followed by 16
        // a's. Its 32 ASCII hex chars give a 32-byte AES key, and the 16-char IV gives the 16
        // bytes CBC needs.
        String keyReal = swapHalves(keyRoot, 32);
        String iv = randomIv();
        String encrypted = (keyReal != null && iv != null) ? encryptAes(text, iv, keyReal) : null;
        return "3" + keyRoot + iv + encrypted;
    }

    public static String decrypt(String text) {
        String ret = text;
        // Text that is empty or shorter than 49 chars (1 marker, 32 key, 16 IV) is returned
        // unchanged; the leading marker char is skipped without being checked.
        if (!TextUtils.isEmpty(text) && text.length() >= 49) {
            String keyReal = text.substring(1, 33);
            keyReal = swapHalves(keyReal, 32);
            String iv = text.substring(33, 49);
            if (iv != null && keyReal != null) {
                // Empty ciphertext or a failed decryption returns null rather than the input.
                ret = decryptAes(text.substring(49), iv, keyReal);
            }
        }
        return ret;
    }

    private static String decryptAes(String text, String iv, String key) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            byte[] cipherBytes = Base64.decode(text, Base64.DEFAULT);
            SecretKeySpec seckey = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, seckey, new IvParameterSpec(iv.getBytes()));
            byte[] result = cipher.doFinal(cipherBytes);
            return new String(result);
        } catch (Throwable e) {
            MediationLogger.error("AesUtils", e.getMessage());
        }
        return null;
    }

    private static String encryptAes(String text, String iv, String key) {
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "AES");
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));
            byte[] encrypted = cipher.doFinal(text.getBytes("utf-8"));
            return android.util.Base64.encodeToString(encrypted, android.util.Base64.DEFAULT);
        } catch (Throwable e) {
            MediationLogger.error("AesUtils", e.getMessage());
        }
        return null;
    }

    private static String randomIv() {
        String ivStr = randomHex(8);
        return ivStr != null && ivStr.length() == 16 ? ivStr : null;
    }

    private static String randomKey() {
        String key = randomHex(16);
        return key != null && key.length() == 32 ? key : null;
    }

    /**
     * Returns null unless src has exactly the given length.
     */
    private static String swapHalves(String src, int length) {
        if (src == null || src.length() != length) {
            return null;
        }
        int half = length / 2;
        return src.substring(half, length) + src.substring(0, half);
    }

    /**
     * 随机生成 16进制
     */
    private static String randomHex(int len) {
        try {
            byte[] bytes = new byte[len];
            random.nextBytes(bytes);
            return HexUtils.toHex(bytes);
        } catch (Exception ignored) {
        }
        return null;
    }
}
