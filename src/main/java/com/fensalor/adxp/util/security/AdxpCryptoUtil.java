/*
 * Encrypts a string with AES in GCM mode and returns Base64 text. When decoded, its first 12 bytes
 * are the random IV and the rest is the ciphertext with its tag. The package-private constants are
 * shared with tests so they can decrypt the output.
 */
package com.fensalor.adxp.util.security;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * <p>
 * 加密工具类, 使用 AES/GCM 加密
 * </p>
 */
public class AdxpCryptoUtil {
    static final String TRANSFORMATION = "AES/GCM/NoPadding";
    static final int IV_LENGTH = 12;
    /**
     * Tag length is in bits: 128 adds 16 bytes, so a 5-byte plaintext gives 12+5+16=33 bytes, or
     * 44 Base64 characters.
     */
    static final int TAG_LENGTH = 128;
    static final SecretKeySpec KEY = new SecretKeySpec(
            "adxp-util-key-16".getBytes(StandardCharsets.US_ASCII), "AES");

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 加密字符串
     *
     * @param value 明文
     * @return Base64 编码的密文 (12字节随机IV在前)
     * @throws Exception 明文为null或加密失败时抛出异常
     */
    public static String encrypt(String value) throws Exception {
        // A null value throws here, before any cipher work.
        byte[] plain = value.getBytes(StandardCharsets.UTF_8);
        byte[] iv = new byte[IV_LENGTH];
        // A fresh IV on every call makes equal plaintexts encrypt differently. GCM must not reuse
        // an IV under one key.
        RANDOM.nextBytes(iv);

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, KEY, new GCMParameterSpec(TAG_LENGTH, iv));
        byte[] encrypted = cipher.doFinal(plain);

        byte[] result = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, result, 0, iv.length);
        System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
        return Base64.getEncoder().encodeToString(result);
    }
}
