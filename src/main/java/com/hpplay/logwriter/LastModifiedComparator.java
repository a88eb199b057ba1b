/*
 * Orders File objects oldest first by last-modified time, so a sorted list puts the newest file
 * last.
 */
package com.hpplay.logwriter;

import java.io.File;
import java.util.Comparator;

public class LastModifiedComparator implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        File file1 = (File) obj1;
        File file2 = (File) obj2;
        return Long.compare(file1.lastModified(), file2.lastModified());
    }
}
