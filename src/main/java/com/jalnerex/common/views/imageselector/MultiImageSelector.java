package com.jalnerex.common.views.imageselector;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Builder that opens the image picker. The picked images come back to the activity's
 * onActivityResult as a list of file paths in the extra {@link #EXTRA_RESULT}.
 */
public class MultiImageSelector {

    public static final String EXTRA_RESULT = "select_result";

    private boolean mShowCamera = true;
    private boolean mOpenCamera = false;
    private int mMaxCount = 9;
    private boolean mMulti = true;
    private ArrayList<String> mOriginData;

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    /** Offers the camera beside the gallery. */
    public MultiImageSelector showCamera(boolean show) {
        mShowCamera = show;
        return this;
    }

    /** Goes straight to the camera. */
    public MultiImageSelector openCamera(boolean open) {
        mOpenCamera = open;
        return this;
    }

    public MultiImageSelector count(int count) {
        mMaxCount = count;
        return this;
    }

    public MultiImageSelector single() {
        mMulti = false;
        return this;
    }

    public MultiImageSelector multi() {
        mMulti = true;
        return this;
    }

    /** Images already chosen; a multiple choice adds to them. */
    public MultiImageSelector origin(ArrayList<String> images) {
        mOriginData = images;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class)
                .putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, mShowCamera)
                .putExtra(MultiImageSelectorActivity.EXTRA_OPEN_CAMERA, mOpenCamera)
                .putExtra(MultiImageSelectorActivity.EXTRA_COUNT, mMaxCount)
                .putExtra(MultiImageSelectorActivity.EXTRA_MULTI, mMulti)
                .putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_ORIGIN, mOriginData);
        activity.startActivityForResult(intent, requestCode);
    }
}
