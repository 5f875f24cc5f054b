/*
 * Orders File objects by name ignoring case, so "a.txt" sorts before "B.txt"; both arguments are
 * cast to File.
 */
package app.file;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        File file = (File) obj;
        File file2 = (File) obj2;
        return file.getName().toLowerCase().compareTo(file2.getName().toLowerCase());
    }
}
