/*
 * File filter that accepts only files whose names end in ".m3u8", with a case-sensitive match.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import java.io.File;
import java.io.FileFilter;

public final class M3u8FileFilter implements FileFilter {
    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        boolean initialized = AliVideoHelper.initialized;
        return file.getName().endsWith(".m3u8");
    }
}
