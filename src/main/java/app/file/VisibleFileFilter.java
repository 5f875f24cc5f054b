/*
 * Accepts only regular files whose names don't start with a dot, dropping directories and hidden
 * files.
 */
package app.file;

import java.io.File;
import java.io.FileFilter;

public final class VisibleFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        String name = file.getName();
        return file.isFile() && !name.startsWith(".");
    }
}
