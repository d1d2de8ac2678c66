/*
 * Reads whole files into memory and finds the app's picture directory, creating it when it is
 * absent; the two static methods work independently of each other.
 */
package com.jalnerex.base.utils;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件相关
 */
public class BaseFileUtil {

    private BaseFileUtil() {
    }

    /**
     * @return 文件内容，读取失败时为 null
     */
    public static byte[] getBytes(String filePath) {
        // Both streams close automatically, and any IOException, including a missing file, returns
        // null instead of throwing; the loop copies 8 KB chunks until read returns -1.
        try (InputStream in = new FileInputStream(filePath); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * @return 应用的图片目录(不存在时创建)
     */
    public static File getImageDir() {
        File dir = AppUtil.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is unavailable, so the same
        // subfolder under internal app storage is used instead.
        if (dir == null) {
            dir = new File(AppUtil.getApp().getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
