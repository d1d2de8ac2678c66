/*
 * Invisible activity with no layout that launches the system gallery or camera once, then turns
 * what comes back into file paths. onCreate builds the launch intent from the builder's extras:
 * the camera alone, a chooser offering gallery and camera, or the gallery alone. Multiple
 * selection is requested only for multi choice with a count above 1. onActivityResult hands the
 * returned intent to collect, which copies each image into cache/image_selector, merges it with
 * the earlier choice and trims the list to the count. A non-OK result or an empty list is reported
 * as cancelled.
 */
package com.jalnerex.common.views.imageselector;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Window-less step between {@link MultiImageSelector} and the system's gallery and camera: it
 * copies what was picked or shot into the app's cache and returns the file paths.
 */
public class MultiImageSelectorActivity extends Activity {

    /**
     * Keys shared with MultiImageSelector; the defaults read below apply only when an extra is
     * missing.
     */
    static final String EXTRA_SHOW_CAMERA = "show_camera";
    static final String EXTRA_OPEN_CAMERA = "open_camera";
    static final String EXTRA_COUNT = "max_select_count";
    static final String EXTRA_MULTI = "select_multi";
    static final String EXTRA_ORIGIN = "default_list";

    private static final int REQUEST_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the picker was already launched, so launching it again would open a second
        // one.
        if (savedInstanceState != null) {
            return;
        }
        Intent args = getIntent();
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        // For example, single() or count(1) leaves the flag off, so the picker offers one image.
        if (args.getBooleanExtra(EXTRA_MULTI, true) && args.getIntExtra(EXTRA_COUNT, 1) > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Intent start = pick;
        // openCamera takes precedence over showCamera.
        if (args.getBooleanExtra(EXTRA_OPEN_CAMERA, false)) {
            start = camera;
        } else if (args.getBooleanExtra(EXTRA_SHOW_CAMERA, true)) {
            // The chooser lists the apps that handle the gallery intent, with the camera added as
            // an extra entry.
            start = Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        try {
            startActivityForResult(start, REQUEST_IMAGE);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_IMAGE) {
            return;
        }
        ArrayList<String> result = collect(data);
        // A backed-out picker and an OK result whose images all failed to copy both reach the
        // caller as cancelled.
        if (resultCode != RESULT_OK || result.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, result));
        }
        finish();
    }

    /**
     * The earlier choice (multiple choice only) followed by the new images, at most the count.
     */
    private ArrayList<String> collect(Intent data) {
        ArrayList<String> picked = new ArrayList<>();
        if (data == null) {
            return picked;
        }
        // Multiple selection arrives as ClipData and single choice as getData; when both are
        // present, only ClipData is used.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                addCopy(picked, clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            addCopy(picked, data.getData());
        } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            // The camera without an output file hands back its picture itself.
            File file = newCacheFile();
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                picked.add(file.getAbsolutePath());
            } catch (IOException ignored) {
            }
        }
        // Nothing usable came back, so the earlier choice is not returned either.
        if (picked.isEmpty()) {
            return picked;
        }
        Intent args = getIntent();
        // A count below 1 is treated as 1.
        int max = Math.max(1, args.getIntExtra(EXTRA_COUNT, 1));
        ArrayList<String> result = new ArrayList<>();
        ArrayList<String> origin = args.getStringArrayListExtra(EXTRA_ORIGIN);
        // Single choice drops the earlier images and keeps only the new pick.
        if (args.getBooleanExtra(EXTRA_MULTI, true) && origin != null) {
            result.addAll(origin);
        }
        result.addAll(picked);
        // Trimming removes from the front, so the oldest paths go first: max 9, origin 8, picked 3
        // gives 11, and two removals leave 6 origin and 3 new.
        while (result.size() > max) {
            result.remove(0);
        }
        return result;
    }

    private void addCopy(ArrayList<String> paths, Uri uri) {
        if (uri == null) {
            return;
        }
        File file = newCacheFile();
        // The bytes are copied unchanged, so the file keeps the source's format even though its
        // name ends in .jpg.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // Without a stream the path is not added.
            if (in == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            // The loop ends when read returns -1 at end of stream.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            // A failed copy skips only this image; the others are still collected.
            paths.add(file.getAbsolutePath());
        } catch (IOException ignored) {
        }
    }

    private File newCacheFile() {
        // The directory is created on demand; mkdirs on an existing directory just returns false.
        File dir = new File(getCacheDir(), "image_selector");
        dir.mkdirs();
        // nanoTime names keep several images from one pick apart.
        return new File(dir, System.nanoTime() + ".jpg");
    }
}
