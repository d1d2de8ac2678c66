/*
 * Draws views into bitmaps and saves them as JPEG files, and shrinks images by re-encoding them at
 * lower JPEG quality until a kilobyte target is met. Screenshots are saved in the external storage
 * root, announced with a media scanner broadcast and reported to OnSaveImageListener. The two
 * file-based compressions run inside tasks given to UIUtils.postThread. Sizes are compared in
 * whole kilobytes: bytes divided by 1024, rounded down.
 */
package com.jalnerex.common.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.BaseFileUtil;
import com.jalnerex.base.utils.UIUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BitmapUtil {


    public static Bitmap loadBitmapFromView(View view) {
        // A null view gives null. Zero width or height, as before layout, makes createBitmap throw
        // IllegalArgumentException.
        if (view == null) {
            return null;
        }
        Bitmap screenshot;
        screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_4444); // 创建和目标相同大小的位图

        Canvas canvas = new Canvas(screenshot);// 新建Canvas，传入Bitmap对象, 把分享内容画到Bitmap上
        canvas.drawColor(Color.WHITE);
        canvas.translate(-view.getScrollX(), -view.getScrollY()); // 获得mScrollX
        // 和mScrollY是相对于View的左上角，所以这里
        // 必须要偏移画布
        view.draw(canvas);// 把view中的内容绘制在画布上
        return screenshot;
    }

    public static void startSaveScreenShot(View shape, BaseActivity sharedPosterActivity, OnSaveImageListener listener) {
        // listener must be non-null; a null view only gets onError.
        if (shape == null) {
            listener.onError();
            Log.e("saveScreenShot1", "=====>>>图片回收");
        } else {
            saveScreenShot(shape,sharedPosterActivity,listener);
        }
    }

    /**
     * 保存截图
     */
    public static void saveScreenShot(View shape, BaseActivity sharedPosterActivity,OnSaveImageListener listener) {

        // The view is drawn on the calling thread, and the bitmap is null only for a null view.
        Bitmap shareBitmap = BitmapUtil.loadBitmapFromView(shape);
        if (shareBitmap == null) {
            listener.onError();
        } else {
            // 1.拿到sd卡的路径
            String dir = Environment.getExternalStorageDirectory().toString();
            Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            // The name has one-second resolution, so two saves in the same second write the same
            // file.
            String fileName = simpleDateFormat.format(date);
            File file = new File(dir, fileName + ".JPEG");
            OutputStream ops = null; // 创建字节输出流对象
            try {
                ops = new FileOutputStream(file);
                // onSuccess comes only after the JPEG is written and the scan broadcast is sent;
                // any exception gives onError.
                shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, ops);
                ops.close();
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);//通知媒体扫描该文件
                Uri contentUri = Uri.fromFile(file); //文件的Uri
                mediaScanIntent.setData(contentUri); //把文件Uri放到intent中来
                sharedPosterActivity.sendBroadcast(mediaScanIntent);
                listener.onSuccess();
            } catch (Exception e) {
                listener.onError();
            } finally {
                // Recycled on both outcomes, so the bitmap is unusable afterwards.
                if (shareBitmap != null) {
                    shareBitmap.recycle();
                    shareBitmap = null;
                    System.gc();
                }
            }
        }
    }

    private void saveImageToLocal(Bitmap bitmap, Activity activity) {

        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory() + "/SampleApp/","img");
        // mkdir creates only the final img folder.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = "图片";

        File file = new File(appDir, fileName + ".jpg");
        // The fixed name means each save replaces the previous image.
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The album is updated only after the file is flushed and closed.
            synPhotoAlbum(activity, fileName + ".jpg", file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    public void synPhotoAlbum(final Activity activity, String fileName, File appDir) {
        try {
            // A FileNotFoundException here is printed, and the broadcast and toast still follow.
            MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                    appDir.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
                + appDir.getAbsolutePath())));
        // runOnUiThread lets this method be called off the main thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(activity,"保存成功", Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
            }
        });
    }
    /**
     * onSuccess after the file is written and its scan is requested, onError otherwise.
     */
    public interface OnSaveImageListener {

        void onSuccess();

        void onError();
    }


    /**
     * 图片压缩
     *
     * @param filePath       源文件路径
     * @param outFileSize    需要的大小(KB)
     * @param listener       监听
     */
    public static void compressImage(String filePath, int outFileSize, onCompressImageListener listener) {
        // onStart comes first, then normally onError or onSuccess, all inside the posted task.
        UIUtils.postThread(() -> {
            listener.onStart();
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            if (bitmap == null) {
                listener.onError();
                return;
            }
            // The in-memory pass returns a bitmap decoded from an encoding at or under the target,
            // or from quality 5. That bitmap is then re-encoded at quality 80 over the source
            // file.
            bitmap = compressImage(bitmap, outFileSize);
            try {
                FileOutputStream fos = new FileOutputStream(filePath);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                } finally {
                    close(fos);
                }
            } catch (FileNotFoundException | NullPointerException e) {
                e.printStackTrace();
                // The fallback decodes the source again and writes it at quality 80 without the
                // size loop.
                bitmap = BitmapFactory.decodeFile(filePath);
                try {
                    FileOutputStream fos = new FileOutputStream(filePath);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                    } finally {
                        close(fos);
                    }
                } catch (FileNotFoundException e1) {
                    e1.printStackTrace();
                    listener.onError();
                    return;
                }
            }
            // The name is the text after the last separator, e.g. /sdcard/pic/a.jpg gives a.jpg.
            listener.onSuccess(filePath.substring(filePath.lastIndexOf(File.separator) + 1), BaseFileUtil.getBytes(filePath));
        });
    }

    /**
     * 质量压缩方法
     *
     * @param image 源图片
     * @param size  需要的大小(KB)
     * @return 压缩后的图片
     */
    private static Bitmap compressImage(Bitmap image, int size) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // The first pass re-encodes at 100, then 95, 90 and down to 5. It stops once the size is
        // at most size KB, or after quality 5, when options reaches 0. Example: 2,048,000 bytes is
        // 2000 KB, which is over a 500 KB target, so quality keeps dropping.
        int options = 100;
        // 循环判断如果压缩后图片是否大于size kb,大于继续压缩
        while (baos.toByteArray().length / 1024 > size && options > 3) {
            // 重置baos即清空baos
            baos.reset();
            // 这里压缩options%，把压缩后的数据存放到baos中
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            // 每次都减少5
            options -= 5;
        }

        // 把压缩后的数据转换为bitmap输出
        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
        //返回bitmap
        return bitmap;
    }

    public static Bitmap compressBmpToBytes(Bitmap bitmap, int maxSize) {

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Quality drops before each re-encode and the loop breaks at 5 or below, so it tries 100,
        // 95 and down to 10 at most. The result is decoded from the last encoding.
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);

        int length = os.toByteArray().length / 1024;
        while (length > maxSize) {
            quality = quality - 5;
            if (quality <= 5) {
                break;
            }
            os.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
            length = os.toByteArray().length / 1024;
        }
        byte[] data = os.toByteArray();
        Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
        close(os);

        return bmp;
    }

    /**
     * Ignores null, swallows IOException and always returns true.
     */
    public static boolean close(Closeable io) {
        if (io != null) {
            try {
                io.close();
            } catch (IOException e) {
            }
        }
        return true;
    }

    public interface onCompressListener {
        void onSuccess(String filePath);
    }

    /**
     * Callbacks of the file-based compressImage: onStart, then onSuccess with the file name and
     * its bytes, or onError.
     */
    public interface onCompressImageListener {
        void onStart();

        void onSuccess(String fileName, byte[] bytes);

        void onError();
    }

    /**
     * 实现图片压缩将图片压缩之后保存到SD卡
     * @param botFilePath  图片路径
     * @param maxSize    最大大小(KB)
     */
    public static void compressImageToSD(String botFilePath,long maxSize,onCompressListener listener) {
        UIUtils.postThread(()->{
            Logger.e("============================开始压缩图片===========================================");
            // decodeFile returns null for an unreadable file, in which case nothing is
            // compressed.
            Bitmap bitmap = BitmapFactory.decodeFile(botFilePath);
            if (bitmap == null) {
                // This path and write errors never reach the listener.
                return;
            }
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            int qualite = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, qualite, os);
            // If the quality-100 encoding already fits, the loop is skipped and this encoding is
            // saved as is.
            long imageNetSize = os.toByteArray().length / 1024;
            long imageSize=imageNetSize;
            int qualityBei = 90;
                // This is long division, so maxSize 0 throws ArithmeticException. Example: 1200 KB
                // over 200 gives 6, so it starts at 20; 600 over 200 gives 3, so it starts at 50;
                // 400 over 200 gives 2, so it starts at 90.
                if(imageNetSize/maxSize>5){
                    qualityBei = 20;
                }else if(imageNetSize/maxSize>4){
                    qualityBei = 25;
                }else if(imageNetSize/maxSize>3){
                    qualityBei = 30;
                }else if(imageNetSize/maxSize>2){
                    qualityBei = 50;
                }else{
                    qualityBei = 90;
                }
                // Quality falls by 10 until the size fits or quality is 0 or less, e.g. 90, 80 and
                // down to 10, or 25, 15, 5. os keeps the last encoding even if it is still too
                // big.
                while (imageSize > maxSize && qualityBei > 0) {//如果图片大于某个大小？
                    os.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, qualityBei, os);
                    Logger.e("==========================================="+qualityBei);
                    imageSize = os.toByteArray().length / 1024;// 压缩后的大小
                    qualityBei = qualityBei-10; //大于就循环   然后压缩...
                }
                Logger.e("============================图片压缩结束===========================================");
            InputStream in = new ByteArrayInputStream(os.toByteArray());
            File filesB=new File(BaseFileUtil.getImageDir(),"head");
            if (!filesB.exists()){
                filesB.mkdir();
             }
            //创建文件
            String fileName=System.currentTimeMillis()+".jpg";
            // Saved as <milliseconds>.jpg in a head folder under BaseFileUtil.getImageDir().
            File file=new File(filesB,fileName);
                try {
                Logger.e("============================压缩后的图片保存到SD===========================================");
                FileOutputStream fos = new FileOutputStream(file);
                int bytesRead = 0;
                // available() on a ByteArrayInputStream is the whole remaining length, so one read
                // takes all bytes and the next returns -1.
                int available = in.available();
                byte[] buffer = new byte[available];
                while ((bytesRead = in.read(buffer, 0, available)) != -1) {
                    Logger.e("======================================================================="+bytesRead);
                    fos.write(buffer, 0, bytesRead);
                }
                 fos.flush();
                fos.close();
                in.close();
                Logger.e("============================保存到SD成功===========================================");
                listener.onSuccess(file.getAbsolutePath());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            });

    }

}
