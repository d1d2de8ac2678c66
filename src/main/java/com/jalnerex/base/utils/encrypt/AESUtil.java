/*
 * Encrypts and decrypts strings with AES in CBC mode and PKCS5 padding, taking the key and IV from
 * the two class constants. The public methods convert between UTF-8 text and Base64 and delegate
 * to private byte-level methods, which build a fresh cipher on each call.
 */
package com.jalnerex.base.utils.encrypt;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    /**
     * Its bytes serve as the IV in both directions; CBC needs exactly 16, or cipher init throws.
     */
    private final static String SECUREKEY = "AES_IV_PLACEHOLD";
    private final static String AES_PWD = "AES_KEY_PLACEHLD";

    /**
     * 用于 AES 加密
     */
    public static String encrypt(String strSrc) {
        // Null or empty input is returned unchanged, and any failure yields an empty string.
        if (TextUtils.isEmpty(strSrc)) {
            return strSrc;
        }
        try {
            byte[] encrypt = encrypt(strSrc.getBytes(StandardCharsets.UTF_8), AES_PWD);
            // Flag 0 is Base64.DEFAULT, which adds line breaks to long output.
            byte[] encode = Base64.encode(encrypt, 0);
            return new String(encode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 用于 AES 解密
     */
    public static String decrypt(String strSrc) {
        if (TextUtils.isEmpty(strSrc)) {
            return strSrc;
        }
        try {
            byte[] decode = Base64.decode(strSrc, 0);
            byte[] decrypt = decrypt(decode, AES_PWD);
            return new String(decrypt, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * AES 加密
     */
    private static byte[] encrypt(byte[] strToEncrypt, String password) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(password.getBytes(), "AES/CBC/PKCS5PADDING");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec,
                new IvParameterSpec(SECUREKEY.getBytes()));
        // PKCS5 padding always adds 1 to 16 bytes, so 5 input bytes give 16 ciphertext bytes and
        // 16 give 32.
        return cipher.doFinal(strToEncrypt);
    }

    /**
     * AES 解密
     */
    private static byte[] decrypt(byte[] strToEncrypt, String password) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(password.getBytes(), "AES/CBC/PKCS5PADDING");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec,
                new IvParameterSpec(SECUREKEY.getBytes()));
        // A wrong key or corrupted input usually makes doFinal throw, and the public decrypt turns
        // that into an empty string.
        return cipher.doFinal(strToEncrypt);
    }


}
