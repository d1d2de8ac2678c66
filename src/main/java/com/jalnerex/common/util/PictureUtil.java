/*
 * Asks for runtime permissions through RxPermissionHelper and, once they are granted, opens
 * MultiImageSelector in one of three configurations. Every path starts the selector with request
 * code IMG_SELECT, so the calling activity gets the result with code 1. Only the success callback
 * is implemented here, and a denial triggers nothing in this class.
 */
package com.jalnerex.common.util;

import android.Manifest;
import android.app.Activity;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.permission.RxPermissionHelper;
import com.jalnerex.common.views.imageselector.MultiImageSelector;

import java.util.ArrayList;

public class PictureUtil {

    private static final int IMG_SELECT = 1;

    public static void startSelectPhoto(BaseActivity activity, int selectNum, ArrayList<String> list) {
        RxPermissionHelper.requestPermission(activity, new RxPermissionHelper.RequestResultListener() {
            @Override
            public void onSuccess() {
                openPhoto(activity, selectNum, list);
            }
        }, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void openPhoto(Activity activity, int selectNum, ArrayList<String> list) {
        // Passes selectNum as the count and list as the origin. Unlike openSinglePhoto, it calls
        // multi() after single().
        MultiImageSelector.create()
                .showCamera(true)
                .openCamera(false)
                .count(selectNum)
                .single()
                .multi()
                // 原始图片
                .origin(list)
                .start(activity, IMG_SELECT);
    }

    public static void startSelectSinglePhoto(BaseActivity activity, int selectNum, ArrayList<String> list) {
        RxPermissionHelper.requestPermission(activity, new RxPermissionHelper.RequestResultListener() {
            @Override
            public void onSuccess() {
                openSinglePhoto(activity, selectNum, list);
            }
        }, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void openSinglePhoto(Activity activity, int selectNum, ArrayList<String> list) {
        MultiImageSelector.create()
                .showCamera(true)
                .openCamera(false)
                .count(selectNum)
                .single()
                // 原始图片
                 .origin(list)
                .start(activity, IMG_SELECT);
    }


    /**
     * Requests CAMERA in addition to the other two permissions, and starts the selector with
     * openCamera(true) and no count or origin.
     */
    public static void takePhoto(BaseActivity activity) {
        RxPermissionHelper.requestPermission(activity, new RxPermissionHelper.RequestResultListener() {
            @Override
            public void onSuccess() {
                MultiImageSelector.create()
                        .openCamera(true)
                        .start(activity, IMG_SELECT);
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
