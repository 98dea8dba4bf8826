// Stand-in for the dhaval2404 ImagePicker library (not served): instead of a camera or gallery, this
// activity paints a small picture in code (gradient and disc; bluish for the camera, greenish for
// the gallery), honours crop ratio, maxResultSize and compress(kB), writes it as a PNG file under
// <cache dir>/image_picker/ and finishes with RESULT_OK and data = Uri.fromFile(file).
// Any failure finishes with ImagePicker.RESULT_ERROR and the message in "extra.error".
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class ImagePickerActivity extends Activity {
    private static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    /**
     * The result is set and the activity finishes inside onCreate, with no screen shown, so a
     * caller only ever gets RESULT_OK or ImagePicker.RESULT_ERROR from this stub. The library
     * instead opens the camera or gallery, and the user can back out with RESULT_CANCELED.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            File file = pickImage(getIntent());
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (Exception e) {
            Intent error = new Intent();
            error.putExtra(ImagePicker.EXTRA_ERROR, String.valueOf(e.getMessage()));
            setResult(ImagePicker.RESULT_ERROR, error);
        }
        finish();
    }

    private File pickImage(Intent intent) throws IOException {
        boolean camera = !"GALLERY".equals(intent.getStringExtra(ImagePicker.EXTRA_SOURCE));
        int width = 512;
        int height = 384;
        if (intent.getBooleanExtra(ImagePicker.EXTRA_CROP, false)) {
            float x = intent.getFloatExtra(ImagePicker.EXTRA_CROP_X, 0f);
            float y = intent.getFloatExtra(ImagePicker.EXTRA_CROP_Y, 0f);
            // Crop here only sets the aspect ratio of the painted picture, which is 512 pixels
            // wide. For example, cropSquare gives 512 by 512 before maxResultSize applies. The
            // library instead opens a crop screen for the user.
            if (x > 0f && y > 0f) height = Math.max(1, Math.round(width * y / x));
        }
        int maxWidth = intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0);
        int maxHeight = intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0);
        float scale = 1f;
        if (maxWidth > 0) scale = Math.min(scale, maxWidth / (float) width);
        if (maxHeight > 0) scale = Math.min(scale, maxHeight / (float) height);
        width = Math.max(1, Math.round(width * scale));
        height = Math.max(1, Math.round(height * scale));
        long maxBytes = intent.getLongExtra(ImagePicker.EXTRA_MAX_SIZE_KB, 0L) * 1024L;

        File dir = new File(getCacheDir(), "image_picker");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        File file = new File(dir, "IMG_" + stamp + ".png");
        while (true) {
            writeImage(file, width, height, camera);
            if (maxBytes <= 0 || file.length() <= maxBytes || (width <= 16 && height <= 16)) return file;
            width = Math.max(1, width / 2);
            height = Math.max(1, height / 2);
        }
    }

    private static void writeImage(File file, int width, int height, boolean camera) throws IOException {
        int[] pixels = paint(width, height, camera);
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        boolean written;
        try (OutputStream out = new FileOutputStream(file)) {
            written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (RuntimeException e) {
            written = false;
        } finally {
            bitmap.recycle();
        }
        // Where Bitmap.compress gives no real PNG (e.g. a graphics-less test runtime), encode it here.
        if (!written || !isPng(file)) {
            try (OutputStream out = new FileOutputStream(file)) {
                encodePng(pixels, width, height, out);
            }
        }
    }

    /** A diagonal gradient with a light disc in the middle. */
    private static int[] paint(int w, int h, boolean camera) {
        int[] px = new int[w * h];
        float cx = w / 2f;
        float cy = h / 2f;
        float r = Math.min(w, h) / 4f;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int t = (int) (255f * (x + y) / Math.max(1, w + h - 2));
                int red = camera ? 40 + t / 3 : 30 + t / 4;
                int green = camera ? 60 + t / 4 : 110 + t / 2;
                int blue = camera ? 120 + t / 2 : 50 + t / 4;
                float dx = x - cx;
                float dy = y - cy;
                if (dx * dx + dy * dy <= r * r) {
                    red = 250;
                    green = 230;
                    blue = 120;
                }
                px[y * w + x] = 0xFF000000 | (red << 16) | (green << 8) | blue;
            }
        }
        return px;
    }

    private static boolean isPng(File file) throws IOException {
        byte[] head = new byte[PNG_SIGNATURE.length];
        try (InputStream in = new FileInputStream(file)) {
            int n = 0;
            while (n < head.length) {
                int r = in.read(head, n, head.length - n);
                if (r < 0) return false;
                n += r;
            }
        }
        return java.util.Arrays.equals(head, PNG_SIGNATURE);
    }

    /** 8-bit RGBA PNG: signature, IHDR, one zlib IDAT of unfiltered rows, IEND. */
    private static void encodePng(int[] argb, int w, int h, OutputStream out) throws IOException {
        out.write(PNG_SIGNATURE);
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream hd = new DataOutputStream(header);
        hd.writeInt(w);
        hd.writeInt(h);
        hd.write(new byte[]{8, 6, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(data)) {
            byte[] row = new byte[1 + w * 4];
            for (int y = 0; y < h; y++) {
                row[0] = 0;
                for (int x = 0; x < w; x++) {
                    int c = argb[y * w + x];
                    row[1 + x * 4] = (byte) (c >> 16);
                    row[2 + x * 4] = (byte) (c >> 8);
                    row[3 + x * 4] = (byte) c;
                    row[4 + x * 4] = (byte) (c >>> 24);
                }
                z.write(row);
            }
        }
        chunk(out, "IDAT", data.toByteArray());
        chunk(out, "IEND", new byte[0]);
    }

    private static void chunk(OutputStream out, String type, byte[] body) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        d.writeInt(body.length);
        d.write(t);
        d.write(body);
        d.writeInt((int) crc.getValue());
        d.flush();
    }
}
