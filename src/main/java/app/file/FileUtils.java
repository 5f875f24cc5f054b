package app.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.Arrays;

/**
 * Prepares picked images for upload: finds the file, writes a smaller JPEG copy and names its type.
 */
public final class FileUtils {
    private static final int MAX_SIDE = 1024;
    private static final int JPEG_QUALITY = 80;

    /**
     * A folder gives its first visible file by name, or null when it has none; a file gives itself.
     */
    public static File resolveFile(File file) {
        if (!file.isDirectory()) {
            return file;
        }
        File[] files = file.listFiles(new VisibleFileFilter());
        if (files == null || files.length == 0) {
            return null;
        }
        Arrays.sort(files, new FileNameComparator());
        return files[0];
    }

    /**
     * Writes a JPEG copy, its longer side at most MAX_SIDE pixels, into the cache folder under the
     * original name with ".jpg". Null when the image cannot be read or the copy cannot be written.
     */
    public static File compressImage(Context context, File file) {
        Bitmap bitmap = file != null ? BitmapFactory.decodeFile(file.getPath()) : null;
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        File out = new File(context.getCacheDir(), (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
        } catch (IOException e) {
            return null;
        }
        return out;
    }

    /**
     * The media type guessed from the file name, e.g. "image/jpeg" for a .jpg file.
     */
    public static String mediaTypeOf(File file) {
        return URLConnection.guessContentTypeFromName(file.getName());
    }
}
