/*
 * Static helpers for AES in CBC mode with PKCS5 padding, where one byte array serves as both key
 * and IV, plus Android Base64 conversion between bytes and strings.
 */
package com.yc.nadalsdk.protocol;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class CryptoUtils {

    /**
     * AES 加密 返回加密后的数据， 密码必须是16字节
     * 
     * @param content
     *            要被加密的数据
     * @param password
     *            密码
     * @return 加密后的数据
     */

    public static byte[] encryptAes(byte[] content, byte[] password) {
        try {

            SecretKeySpec key = new SecretKeySpec(password, "AES");
            // Using the password as IV means it must be exactly 16 bytes, the AES block size; any
            // other length makes init throw, and the method then returns null.
            IvParameterSpec iv = new IvParameterSpec(password);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            cipher.init(Cipher.ENCRYPT_MODE, key, iv);

            return cipher.doFinal(content);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null comes back on any failure, including a null password, so callers must check for it.
        return null;
    }

    public static byte[] decodeBase64(String str) {
        return Base64.decode(str, Base64.DEFAULT);
    }

    public static String encodeBase64(byte[] bytes) {
        // DEFAULT wraps the output at 76 characters and ends it with a newline, so the string can
        // contain line breaks.
        byte[] base64Bytes = Base64.encode(bytes, Base64.DEFAULT);
        return new String(base64Bytes);
    }

    /**
     * AES 解密 返回解密后的数据， 密码必须是16字节
     * 
     * @param content
     *            要被解密的数据
     * @param password
     *            密码
     * @return 解密后的数据
     */
    public static byte[] decryptAes(byte[] content, byte[] password) {
        try {

            SecretKeySpec key = new SecretKeySpec(password, "AES");
            IvParameterSpec iv = new IvParameterSpec(password);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            return cipher.doFinal(content);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
