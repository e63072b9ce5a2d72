package com.bytedance.sdk.openadsdk.mediation.prefs;

import com.bytedance.sdk.openadsdk.mtestsuite.util.AesUtils;

/**
 * The encoding of stored configs: the AES format of AesUtils (encode encrypts, decode decrypts).
 */
public class ConfigCodec {
    public static String encode(String text) {
        return AesUtils.encrypt(text);
    }

    /**
     * Returns null when the text cannot be decrypted.
     */
    public static String decode(String text) {
        return AesUtils.decrypt(text);
    }
}
