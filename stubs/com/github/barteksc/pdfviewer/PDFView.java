// Stand-in for AndroidPdfViewer's PDFView (not served): a View that really reads the document given
// to from*(...) on a background thread, counts its pages (PdfPageCounter) and reports back on the
// main thread: onLoad -> loadComplete(pages), then onPageChange -> onPageChanged(defaultPage, pages);
// a failure goes to onError (or the log when none is set). It draws a plain page placeholder
// with "page / pages", not the page content.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    private static final String TAG = "PDFView";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int loadGeneration;
    private boolean recycled = true;
    private int pageCount;
    private int currentPage;
    private OnPageChangeListener pageChangeListener;
    /**
     * The swipe, snap and fling flags are only stored and read back. This view handles no touch
     * input, unlike the library's, which scrolls, snaps and flings between pages.
     */
    private boolean swipeEnabled = true;
    private boolean nightMode;
    private boolean pageSnap;
    private boolean pageFling = true;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private interface Source {
        InputStream open(Context context) throws IOException;
    }

    public Configurator fromFile(final File file) {
        return new Configurator(c -> new FileInputStream(file));
    }

    public Configurator fromUri(final Uri uri) {
        return new Configurator(c -> {
            InputStream in = c.getContentResolver().openInputStream(uri);
            if (in == null) throw new FileNotFoundException("Cannot open " + uri);
            return in;
        });
    }

    public Configurator fromAsset(final String assetName) {
        return new Configurator(c -> c.getAssets().open(assetName));
    }

    public Configurator fromStream(final InputStream stream) {
        return new Configurator(c -> stream);
    }

    public Configurator fromBytes(final byte[] bytes) {
        return new Configurator(c -> new java.io.ByteArrayInputStream(bytes));
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** Shows the given page (clamped to the document) and reports it to the page change listener. */
    public void jumpTo(int page) {
        if (pageCount == 0) return;
        int p = Math.max(0, Math.min(page, pageCount - 1));
        currentPage = p;
        invalidate();
        if (pageChangeListener != null) pageChangeListener.onPageChanged(p, pageCount);
    }

    public boolean isRecycled() {
        return recycled;
    }

    /** Drops the document; a load still running is ignored when it ends. */
    public void recycle() {
        loadGeneration++;
        recycled = true;
        pageCount = 0;
        currentPage = 0;
        pageChangeListener = null;
        invalidate();
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        invalidate();
    }

    public void setPageSnap(boolean pageSnap) {
        this.pageSnap = pageSnap;
    }

    public void setPageFling(boolean pageFling) {
        this.pageFling = pageFling;
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(nightMode ? Color.BLACK : Color.LTGRAY);
        if (pageCount == 0) return;
        float margin = Math.min(getWidth(), getHeight()) * 0.05f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(nightMode ? Color.DKGRAY : Color.WHITE);
        canvas.drawRect(margin, margin, getWidth() - margin, getHeight() - margin, paint);
        paint.setColor(nightMode ? Color.WHITE : Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.max(12f, getHeight() / 20f));
        canvas.drawText((currentPage + 1) + " / " + pageCount, getWidth() / 2f, getHeight() / 2f, paint);
    }

    private void loadDocument(final Configurator cfg) {
        final int generation = ++loadGeneration;
        recycled = false;
        pageCount = 0;
        currentPage = 0;
        pageChangeListener = cfg.onPageChange;
        swipeEnabled = cfg.swipeEnabled;
        nightMode = cfg.nightMode;
        pageSnap = cfg.pageSnap;
        pageFling = cfg.pageFling;
        final Context context = getContext();
        Thread loader = new Thread(() -> {
            int pages = 0;
            Throwable error = null;
            try (InputStream in = cfg.source.open(context)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[16 * 1024];
                int n;
                while ((n = in.read(buf)) != -1) bytes.write(buf, 0, n);
                pages = PdfPageCounter.count(bytes.toByteArray(), context.getCacheDir());
            } catch (Throwable t) {
                error = t;
            }
            final int result = pages;
            final Throwable failure = error;
            mainHandler.post(() -> {
                if (generation != loadGeneration) return;
                if (failure != null) {
                    recycled = true;
                    if (cfg.onError != null) cfg.onError.onError(failure);
                    else Log.e(TAG, "load pdf error", failure);
                    return;
                }
                pageCount = result;
                currentPage = Math.max(0, Math.min(cfg.defaultPage, result - 1));
                invalidate();
                if (cfg.onLoad != null) cfg.onLoad.loadComplete(result);
                if (pageChangeListener != null) pageChangeListener.onPageChanged(currentPage, result);
            });
        }, "PDFView-load");
        loader.setDaemon(true);
        loader.start();
    }

    /** Collects the display options for one document; load() starts reading it. */
    public class Configurator {
        private final Source source;
        private int defaultPage;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private OnErrorListener onError;
        private boolean swipeEnabled = true;
        /**
         * The horizontal layout, spacing, auto spacing and fit policy are stored but never read.
         * The library uses them to lay out and scale the rendered pages.
         */
        private boolean swipeHorizontal;
        private boolean nightMode;
        private boolean autoSpacing;
        private boolean pageSnap;
        private boolean pageFling;
        private int spacing;
        private FitPolicy pageFitPolicy = FitPolicy.WIDTH;

        private Configurator(Source source) {
            this.source = source;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            swipeEnabled = enable;
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            swipeHorizontal = horizontal;
            return this;
        }

        public Configurator nightMode(boolean enable) {
            nightMode = enable;
            return this;
        }

        public Configurator spacing(int dp) {
            spacing = dp;
            return this;
        }

        public Configurator autoSpacing(boolean enable) {
            autoSpacing = enable;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy policy) {
            pageFitPolicy = policy;
            return this;
        }

        public Configurator pageSnap(boolean enable) {
            pageSnap = enable;
            return this;
        }

        public Configurator pageFling(boolean enable) {
            pageFling = enable;
            return this;
        }

        /** Reads the document on a background thread; results come back on the main thread. */
        public void load() {
            // Reading starts at once, even before the view has been laid out. The library's load()
            // waits until the view has a size.
            loadDocument(this);
        }
    }
}
