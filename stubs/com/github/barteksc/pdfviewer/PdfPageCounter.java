// Stand-in for AndroidPdfViewer (not served): counts the pages of a PDF held in memory. Page objects
// ("/Type /Page", not "/Pages") are counted in the file body and in Flate-compressed object streams;
// when none are found, android.graphics.pdf.PdfRenderer is asked instead.
package com.github.barteksc.pdfviewer;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

final class PdfPageCounter {
    private PdfPageCounter() {
    }

    /** Number of pages; IOException when the bytes are not a PDF or no page is found. */
    static int count(byte[] pdf, File cacheDir) throws IOException {
        int header = indexOf(pdf, "%PDF-", 0, Math.min(pdf.length, 1024));
        if (header < 0) throw new IOException("Not a PDF document");
        // Pages are counted by scanning the raw bytes here, while AndroidPdfViewer opens the
        // document with Pdfium. Object streams that are not Flate-compressed are skipped, and
        // PdfRenderer is asked only when both scans find no page.
        int pages = countPlainPages(pdf) + countPagesInObjectStreams(pdf);
        if (pages == 0) pages = countWithRenderer(pdf, cacheDir);
        if (pages <= 0) throw new IOException("No pages found in PDF document");
        return pages;
    }

    /** Page objects in the file body; an object rewritten by an incremental update counts once. */
    private static int countPlainPages(byte[] pdf) {
        Set<String> ids = new HashSet<>();
        for (int at : pageTypePositions(pdf, pdf.length)) {
            String id = objectIdBefore(pdf, at);
            ids.add(id != null ? id : "@" + at);
        }
        return ids.size();
    }

    private static int countPagesInObjectStreams(byte[] pdf) {
        int pages = 0;
        int from = 0;
        while (true) {
            int s = indexOf(pdf, "stream", from, pdf.length);
            if (s < 0) return pages;
            from = s + 6;
            if (s >= 3 && pdf[s - 3] == 'e' && pdf[s - 2] == 'n' && pdf[s - 1] == 'd') continue;
            int objStart = lastIndexOf(pdf, "obj", s, Math.max(0, s - 8192));
            if (objStart < 0) continue;
            String dict = new String(pdf, objStart, s - objStart, StandardCharsets.ISO_8859_1);
            if (!dict.contains("/ObjStm") || !dict.contains("/FlateDecode")) continue;
            int data = from;
            if (data < pdf.length && pdf[data] == '\r') data++;
            if (data < pdf.length && pdf[data] == '\n') data++;
            int end = indexOf(pdf, "endstream", data, pdf.length);
            if (end < 0) return pages;
            byte[] inflated = inflate(pdf, data, end - data);
            if (inflated != null) pages += pageTypePositions(inflated, inflated.length).length;
            from = end + 9;
        }
    }

    private static byte[] inflate(byte[] b, int off, int len) {
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(b, off, len);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (DataFormatException e) {
            return null;
        } finally {
            inflater.end();
        }
    }

    /** Positions of "/Type /Page" where the name ends right after "Page". */
    private static int[] pageTypePositions(byte[] b, int limit) {
        int[] found = new int[16];
        int n = 0;
        int from = 0;
        while (true) {
            int t = indexOf(b, "/Type", from, limit);
            if (t < 0) break;
            from = t + 5;
            int p = from;
            while (p < limit && isWhite(b[p])) p++;
            if (!startsWith(b, "/Page", p, limit)) continue;
            int after = p + 5;
            if (after < limit && !isWhite(b[after]) && !isDelimiter(b[after])) continue;
            if (n == found.length) found = java.util.Arrays.copyOf(found, n * 2);
            found[n++] = t;
        }
        return java.util.Arrays.copyOf(found, n);
    }

    /** "N G" of the "N G obj" header that opens the object holding position at, or null. */
    private static String objectIdBefore(byte[] b, int at) {
        int obj = lastIndexOf(b, "obj", at, Math.max(0, at - 65536));
        if (obj < 0 || (obj >= 3 && b[obj - 3] == 'e' && b[obj - 2] == 'n' && b[obj - 1] == 'd')) return null;
        int p = obj - 1;
        while (p >= 0 && isWhite(b[p])) p--;
        int genEnd = p + 1;
        while (p >= 0 && Character.isDigit(b[p])) p--;
        int genStart = p + 1;
        while (p >= 0 && isWhite(b[p])) p--;
        int numEnd = p + 1;
        while (p >= 0 && Character.isDigit(b[p])) p--;
        int numStart = p + 1;
        if (genStart == genEnd || numStart == numEnd) return null;
        return new String(b, numStart, numEnd - numStart, StandardCharsets.ISO_8859_1) + " "
            + new String(b, genStart, genEnd - genStart, StandardCharsets.ISO_8859_1);
    }

    private static int countWithRenderer(byte[] pdf, File cacheDir) {
        File tmp = null;
        try {
            tmp = File.createTempFile("pdfview", ".pdf", cacheDir);
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                out.write(pdf);
            }
            try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(tmp, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(fd)) {
                return renderer.getPageCount();
            }
        } catch (Throwable t) {
            return 0;
        } finally {
            if (tmp != null) tmp.delete();
        }
    }

    private static boolean isWhite(byte c) {
        return c == ' ' || c == '\n' || c == '\r' || c == '\t' || c == '\f' || c == 0;
    }

    private static boolean isDelimiter(byte c) {
        return c == '/' || c == '<' || c == '>' || c == '[' || c == ']' || c == '(' || c == ')'
            || c == '{' || c == '}' || c == '%';
    }

    private static boolean startsWith(byte[] b, String s, int at, int limit) {
        if (at + s.length() > limit) return false;
        for (int i = 0; i < s.length(); i++) {
            if (b[at + i] != s.charAt(i)) return false;
        }
        return true;
    }

    private static int indexOf(byte[] b, String s, int from, int limit) {
        for (int i = Math.max(0, from); i + s.length() <= limit; i++) {
            if (startsWith(b, s, i, limit)) return i;
        }
        return -1;
    }

    /** Last start of s that ends at or before end, not earlier than floor. */
    private static int lastIndexOf(byte[] b, String s, int end, int floor) {
        for (int i = end - s.length(); i >= floor; i--) {
            if (startsWith(b, s, i, b.length)) return i;
        }
        return -1;
    }
}
