package com.yc.nadalsdk.protocol;

import java.nio.charset.StandardCharsets;

/**
 * Encrypts the JSON content posted to the offline-map server: AES/CBC with the server key, as
 * Base64 text. The key was removed from this code, like the other service credentials.
 */
public abstract class ContentCipher {

    public static String key = "YOUR_CONTENT_KEY";

    /**
     * A null result from encryptAes gives null, not an exception; the key is used as its UTF-8
     * bytes.
     */
    public static String encrypt(String content) {
        byte[] encrypted = CryptoUtils.encryptAes(content.getBytes(StandardCharsets.UTF_8),
                key.getBytes(StandardCharsets.UTF_8));
        return encrypted == null ? null : CryptoUtils.encodeBase64(encrypted);
    }
}
