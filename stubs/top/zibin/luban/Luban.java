// Stand-in for Luban (top.zibin.luban, not served): compresses an image file for upload. A file
// under the ignore size, or one that the filter turns down, is handed back as it is; a larger one
// is decoded at a reduced sample size so its long side stays near 1280 px and written as a JPEG
// into the cache folder. The Java caller was built against a shrunk build: the Builder's fields
// are a (context), b (ignore size in KB) and d (filters), load is b(file) and get is a().
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Luban {
    private static final int MAX_SIDE = 1280;

    private Luban() {
    }

    public static Builder with(Context context) {
        Builder builder = new Builder();
        builder.a = context;
        return builder;
    }

    public static final class Builder {
        public Context a;
        /** Files of at most this many KB are not compressed. */
        public int b = 100;
        public List<CompressionPredicate> d = new ArrayList<>();
        private File source;

        public Builder load(File file) {
            return b(file);
        }

        public Builder b(File file) {
            this.source = file;
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            this.b = sizeKb;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            d.add(predicate);
            return this;
        }

        public File get() throws IOException {
            return a();
        }

        /** The compressed file, or the source where it needs none. */
        public File a() throws IOException {
            String path = source.getAbsolutePath();
            if (d != null) {
                for (CompressionPredicate predicate : d) {
                    if (!predicate.apply(path)) {
                        return source;
                    }
                }
            }
            if (source.length() <= (long) b * 1024) {
                return source;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return source;
            }
            File target = new File(a.getCacheDir(), "luban_" + System.nanoTime() + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
