/*
 * Converts bytes to lowercase hex text, two digits per byte with the high nibble first; AesUtils
 * uses it to turn random bytes into key and IV strings.
 */
package com.bytedance.sdk.openadsdk.mtestsuite.util;

import java.util.Objects;

/**
 * 编码
 * 16进制 转换工具
 */
public class HexUtils {

    private static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    public static String toHex(byte[] bytes) {
        return toHex(Objects.requireNonNull(bytes, "bytes is null"), 0, bytes.length);
    }

    public static String toHex(byte[] bytes, int offset, int len) {
        Objects.requireNonNull(bytes, "bytes is null");
        if (offset < 0 || offset + len > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        char[] chars = new char[len * 2];
        for (int i = 0, j = 0; i < len; i++) {
            // Masking with 0xFF keeps negative bytes in 0..255 so the table indexes stay valid:
            // for example, byte -1 gives 255 and the text ff, and 0x3A gives 3a.
            int b = bytes[i + offset] & 0xFF;
            chars[j++] = HEX_DIGITS[b >> 4];
            chars[j++] = HEX_DIGITS[b & 0xF];
        }
        return new String(chars, 0, chars.length);
    }

}
