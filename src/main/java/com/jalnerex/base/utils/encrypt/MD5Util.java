/*
 * Produces lowercase 32-character hex MD5 digests of strings. It also builds a signature by
 * joining map values in sorted key order, appending a fixed salt and hashing twice. Both hash
 * methods encode text with the platform default charset, so results match elsewhere only for
 * identical bytes.
 */
package com.jalnerex.base.utils.encrypt;

import android.text.TextUtils;

import com.jalnerex.base.utils.StringUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * MD5加密工具类
 */
public class MD5Util {

    /**
     * Appended after the joined values in getMD5Sign, so changing it changes every signature.
     */
    private static final char[] BAICAI_SALT = new char[] { 'S', 'A', 'L', 'T', '_', 'H', 'E', 'R', 'E' };

    public static String md5(String plainText) {
        // Null or empty input gives an empty string rather than the digest of nothing.
        if (StringUtil.isEmpty(plainText)) {
            return "";
        }
        StringBuilder hexValue = new StringBuilder();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(plainText.getBytes());
            for (byte aDigest : digest) {
                // Masking with 0xff maps the signed byte to 0..255; e.g. -1 becomes ff, and 10
                // becomes a, which is padded to 0a.
                String hexString = Integer.toHexString(0xff & aDigest);
                if (hexString.length() == 1) {
                    hexValue.append("0").append(hexString);
                } else {
                    hexValue.append(hexString);
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
        return hexValue.toString();
    }

    /**
     * 进行签名，按 key 排序后，再根据 key 将 value 拼接成字符串，之后再进行 md5 加密
     */
    public static String getMD5Sign(HashMap<String, String> hashMap) {
        String password = new String(BAICAI_SALT);
        // Keys are sorted in natural string order but never included themselves; only non-empty
        // values are concatenated, e.g. {b=2, a=1, c=} gives 12 followed by the salt.
        List<String> arrayList = new ArrayList<>(hashMap.keySet());
        Collections.sort(arrayList);

        StringBuilder stringBuilder = new StringBuilder();
        for (String key : arrayList) {
            String valueStr = hashMap.get(key);
            if (TextUtils.isEmpty(valueStr)) {
                continue;
            }
            stringBuilder.append(valueStr);
        }
        stringBuilder.append(password);
        String md5 = md5(stringBuilder.toString());

        // The second pass hashes the 32-character hex text of the first digest, not its raw bytes.
        return md5(md5);
    }



    /**
     * MD5加密 生成32位md5码
     *
     * @param MString String
     * @return String
     */
    public static String Md5_32(String MString) {
        // Gives the same result as md5, but returns an empty string silently when MD5 is
        // unavailable.
        String mResult = "";
        boolean b = StringUtil.isEmpty(MString);
        if(b){
            return "";
        }
        try {
            // 得到一个信息摘要器
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(MString.getBytes());
            byte[] bytes = digest.digest();
            StringBuffer stringBuffer = new StringBuffer("");
            for (int i = 0; i < bytes.length; i++) {
                // 获取字节的低八位;
                int temp = bytes[i] & 0xff;
                if (temp < 0) {
                    temp += 256;
                }
                // 如果temp是一位数,那么在它前面补一个0;
                if (temp < 16) {
                    stringBuffer.append("0");
                }
                // 转成16进制的字符串;
                String hexString = Integer.toHexString(temp);
                stringBuffer.append(hexString);
            }

            mResult = stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {

        }
        return mResult;
    }
}
