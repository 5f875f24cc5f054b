/*
 * Checks, under Robolectric's native graphics mode so that bitmaps are really encoded and decoded,
 * that FileUtils picks the first visible file of a folder by name, shrinks a picked image into a
 * JPEG copy in the app cache, and names the copy's media type. Each test builds its own files
 * under a JUnit temporary folder, so nothing carries over between runs.
 */
package app.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FileUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aFolderResolvesToItsFirstVisibleFileByName() throws Exception {
        File dir = folder.newFolder("scans");
        // A name starting with a dot sorts before any letter, so this file would come first unless
        // it is passed over as hidden.
        new File(dir, ".hidden.png").createNewFile();
        new File(dir, "b.png").createNewFile();
        new File(dir, "A.png").createNewFile();
        // Compared without case, "a-folder" sorts ahead of "A.png" because '-' comes before '.',
        // so the subfolder must be skipped for A.png to win.
        new File(dir, "a-folder").mkdir();
        assertEquals("A.png", FileUtils.resolveFile(dir).getName());
        File file = new File(dir, "b.png");
        // A plain file is handed back as it is.
        assertEquals(file, FileUtils.resolveFile(file));
        // An empty folder gives null rather than throwing.
        assertNull(FileUtils.resolveFile(folder.newFolder("empty")));
    }

    @Test
    public void aPickedImageBecomesASmallerJpegInTheCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File picked = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // The image is 2000 by 1000, so its longer side is scaled by 1024/2000 = 0.512 and the
            // copy should come out 1024 by 512.
            Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File jpeg = FileUtils.compressImage(context, picked);
        // The copy keeps the picked name without its extension, adds ".jpg", and is written to the
        // cache folder rather than next to the original.
        assertEquals(new File(context.getCacheDir(), "photo.jpg"), jpeg);
        BitmapFactory.Options size = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the size and the type, without decoding any pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(jpeg.getPath(), size);
        assertEquals(1024, size.outWidth);
        assertEquals(512, size.outHeight);
        assertEquals("image/jpeg", size.outMimeType);
        assertEquals("image/jpeg", FileUtils.mediaTypeOf(jpeg));

        File notAnImage = folder.newFile("notes.png");
        Files.write(notAnImage.toPath(), "not an image".getBytes());
        // Bytes that are not an image decode to no bitmap, so the call gives null, and the earlier
        // original must still exist afterwards.
        assertNull(FileUtils.compressImage(context, notAnImage));
        assertTrue(picked.exists());
    }
}
