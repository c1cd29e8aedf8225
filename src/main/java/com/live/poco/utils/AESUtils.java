/*
 * Wraps AES in CBC mode with PKCS5 padding and adds Base64 helpers for text. The byte-array
 * encrypt and decrypt do the cipher work; the string overloads first hash text into cipher inputs,
 * taking an MD5 digest as the 16-byte IV and a SHA-256 digest as the 32-byte key, so both sides
 * must hash the same strings to round-trip. encryptStringToBase64 and decryptStringFromBase64 are
 * inverses: UTF-8 text becomes ciphertext and then Base64, and back again.
 */
package com.live.poco.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    /**
     * 加密
     *
     */
    public static byte[] encrypt(byte[] ivBytes, byte[] keysBytes, byte[] content) throws Exception {
        IvParameterSpec iv;

        iv = new IvParameterSpec(ivBytes);
        // AES accepts only 16-, 24- or 32-byte keys and CBC needs a 16-byte IV; init throws on any
        // other length.
        SecretKeySpec skeySpec = new SecretKeySpec(keysBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);  // CBC模式
        // doFinal pads to whole 16-byte blocks, so 20 bytes of input give 32 bytes of output, and
        // exactly 16 bytes also give 32.
        return cipher.doFinal(content);
    }

    /**
     * 解密
     */
    public static byte[] decrypt(byte[] ivBytes, byte[] keysBytes, byte[] decryptBytes) throws Exception {
        IvParameterSpec iv;
        iv = new IvParameterSpec(ivBytes); //CBC ； ECB模式不用初始向量

        SecretKeySpec skeySpec = new SecretKeySpec(keysBytes, "AES");
        Cipher cipher;
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");//"算法/模式/补码方式"

        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);  //CBC模式

        // Needs the same key and IV that were used to encrypt; a mismatch or altered input usually
        // fails the padding check and throws instead of returning bytes.
        return cipher.doFinal(decryptBytes);
    }

    public static String encryptStringToBase64(String ivStr, String keyStr,
                                               String str) throws Exception {

        // The IV is derived from keyStr; ivStr is not used here.
        MessageDigest md = MessageDigest.getInstance("MD5");          //获取md5实例
        md.update(keyStr.getBytes());
        byte[] ivBytes = md.digest();             //md5摘要作为16字节的初始向量

        md = MessageDigest.getInstance("SHA-256");
        md.update(keyStr.getBytes());
        byte[] key = md.digest();

        byte[] source = str.getBytes(StandardCharsets.UTF_8);        //字符串转字节

        byte[] ecBytes = encrypt(ivBytes, key, source);

        // Base64.DEFAULT breaks the output into 76-character lines, so the returned string can
        // contain newlines; decode with DEFAULT accepts them.
        byte[] base64 = Base64.encode(ecBytes, Base64.DEFAULT);       //再转base64
        return new String( base64, StandardCharsets.UTF_8);
    }

    /**
     * This overload hashes ivStr for the IV, unlike the two string helpers, so its output matches
     * encryptStringToBase64 only when ivStr equals keyStr.
     */
    public static byte[] encrypt(String ivStr, String keyStr, byte[] source) throws Exception {

        MessageDigest md = MessageDigest.getInstance("MD5");          //获取md5实例
        md.update(ivStr.getBytes());
        byte[] ivBytes = md.digest();             //md5摘要作为16字节的初始向量

        md = MessageDigest.getInstance("SHA-256");
        md.update(keyStr.getBytes());
        byte[] key = md.digest();

        return encrypt(ivBytes, key, source);
    }

    public static String decryptStringFromBase64(String ivStr,String keyStr, String
            str) throws Exception {

        // The IV is derived from keyStr; ivStr is not used here.
        MessageDigest md = MessageDigest.getInstance("MD5");          //获取md5实例
        md.update(keyStr.getBytes());
        byte[] ivBytes = md.digest();             //md5摘要作为16字节的初始向量

        md = MessageDigest.getInstance("SHA-256");
        md.update(keyStr.getBytes());
        byte[] key = md.digest();

        byte[] destr = str.getBytes(StandardCharsets.UTF_8);
        destr = Base64.decode(destr, Base64.DEFAULT);

        byte[] content = decrypt(ivBytes, key, destr);

        return new String(content, StandardCharsets.UTF_8);
    }

    /**
     * Plain Base64 with no encryption; base64ToString throws IllegalArgumentException when the
     * input is not valid Base64.
     */
    public static String stringToBase64(String str) throws Exception {

        byte[] content = str.getBytes(StandardCharsets.UTF_8);
        byte[] base64 = android.util.Base64.encode(content, android.util.Base64.DEFAULT);       //再转base64
        return new String(base64,StandardCharsets.UTF_8);
    }

    public static String base64ToString(String str) throws Exception {

        byte[] base64 = str.getBytes(StandardCharsets.UTF_8);
        byte[] content = android.util.Base64.decode(base64, android.util.Base64.DEFAULT);

        return new String(content, StandardCharsets.UTF_8);
    }
}
