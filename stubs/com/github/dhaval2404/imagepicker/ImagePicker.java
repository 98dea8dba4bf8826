// Stand-in for the dhaval2404 ImagePicker library (not served): the builder makes an Intent for the
// stand-in ImagePickerActivity, which returns a real small PNG (RESULT_OK, data = file Uri) or, on
// failure, RESULT_ERROR with the message in the "extra.error" extra.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ImagePicker {
    public static final int REQUEST_CODE = 2404;
    public static final int RESULT_ERROR = 64;
    public static final String EXTRA_ERROR = "extra.error";

    static final String EXTRA_SOURCE = "extra.image_provider";
    static final String EXTRA_CROP = "extra.crop";
    static final String EXTRA_CROP_X = "extra.crop_x";
    static final String EXTRA_CROP_Y = "extra.crop_y";
    static final String EXTRA_MAX_WIDTH = "extra.max_width";
    static final String EXTRA_MAX_HEIGHT = "extra.max_height";
    static final String EXTRA_MAX_SIZE_KB = "extra.image_max_size";

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity, null);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity(), fragment);
    }

    /** The error message of a RESULT_ERROR result, or "Unknown Error!". */
    public static String getError(Intent data) {
        String error = data != null ? data.getStringExtra(EXTRA_ERROR) : null;
        return error != null ? error : "Unknown Error!";
    }

    public static class Builder {
        private final Activity activity;
        private final Fragment fragment;
        private String source = "BOTH";
        private boolean crop;
        private float cropX;
        private float cropY;
        private int maxWidth;
        private int maxHeight;
        private long maxSizeKb;

        Builder(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        public Builder cameraOnly() {
            source = "CAMERA";
            return this;
        }

        public Builder galleryOnly() {
            source = "GALLERY";
            return this;
        }

        public Builder crop() {
            crop = true;
            return this;
        }

        public Builder crop(float x, float y) {
            crop = true;
            cropX = x;
            cropY = y;
            return this;
        }

        public Builder cropSquare() {
            return crop(1f, 1f);
        }

        /** Largest result, in kilobytes. */
        public Builder compress(int maxSizeKb) {
            this.maxSizeKb = maxSizeKb;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        /** Hands the picker intent to onResult, which starts it (e.g. with an ActivityResultLauncher). */
        public void createIntent(Function1<? super Intent, Unit> onResult) {
            onResult.invoke(intent());
        }

        public void start() {
            start(REQUEST_CODE);
        }

        @SuppressWarnings("deprecation")
        public void start(int requestCode) {
            if (fragment != null) fragment.startActivityForResult(intent(), requestCode);
            else activity.startActivityForResult(intent(), requestCode);
        }

        private Intent intent() {
            Intent intent = new Intent(activity, ImagePickerActivity.class);
            // The source goes in as a plain String name here, while the library puts its
            // ImageProvider enum in this extra.
            intent.putExtra(EXTRA_SOURCE, source);
            intent.putExtra(EXTRA_CROP, crop);
            intent.putExtra(EXTRA_CROP_X, cropX);
            intent.putExtra(EXTRA_CROP_Y, cropY);
            intent.putExtra(EXTRA_MAX_WIDTH, maxWidth);
            intent.putExtra(EXTRA_MAX_HEIGHT, maxHeight);
            intent.putExtra(EXTRA_MAX_SIZE_KB, maxSizeKb);
            return intent;
        }
    }
}
