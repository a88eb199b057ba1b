/*
 * Measures and deletes app cache data on disk. deleteRecursively removes a tree depth-first, and
 * getFolderSize sums file lengths recursively. getCacheSize adds the internal cache and, when
 * external storage is mounted, the external cache, then renders the total with a K, M, GB or TB
 * suffix.
 */
package com.ralronex.common.utils;

import android.os.Environment;

import com.ralronex.common.activity.EdgeToEdgeActivity;

import java.io.File;
import java.math.BigDecimal;

/**
 * 本应用数据清除管理器
 *
 */
public class DataCleanUtil {

    /**
     * 删除指定文件或文件夹
     *
     * @param file
     * @return
     */
    public static boolean deleteRecursively(File file) {
        if (file == null) {
            return false;
        }
        // Children go first because File.delete only removes a directory once it is empty; the
        // first failed child stops the walk and returns false, leaving the remaining entries in
        // place.
        if (file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // 目录此时为空，可以删除
        return file.delete();
    }

    /**
     * 获取指定文件夹内所有文件大小的和
     *
     * @param file file
     * @return size
     */
    public static long getFolderSize(File file) {
        long size = 0;
        try {
            // Any exception here, including a null listing, is caught below and the size summed so
            // far is returned, so an unreadable folder counts as partial or zero.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 获取系统缓存文件大小
     *
     * @param activity activity
     * @return result
     */
    public static String getCacheSize(EdgeToEdgeActivity activity) {
        String result = null;
        long sizeSum = 0;

        //内部存储的缓存目录
        File cacheDir = activity.getCacheDir();

        //获取内部缓存的数据大小
        long size = getFolderSize(cacheDir);
        sizeSum += size;

        //外部存储已挂载时，同时统计外部缓存目录的大小
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            //从外存中获取缓存数据
            File externalCacheDir = activity.getExternalCacheDir();

            // 获取外存中的数据大小
            size = getFolderSize(externalCacheDir);
            sizeSum += size;
        }

        // Totals under 1024 bytes report "0" with no unit; each larger step divides by 1024, so
        // 3,145,728 bytes gives 3072.0 K, then 3.0 M, shown as 3.00M.
        double kiloByte = sizeSum / 1024.0;
        if (kiloByte < 1) {
            result = "0";
        } else {
            double megaByte = kiloByte / 1024;
            if (megaByte < 1) {
                // Going through Double.toString keeps the double's short decimal form, so rounding
                // to two places HALF_UP works on, for example, 1.005 rather than its longer binary
                // expansion.
                BigDecimal temp = new BigDecimal(Double.toString(kiloByte));
                result = temp.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
            } else {
                double gigaByte = megaByte / 1024;
                if (gigaByte < 1) {
                    BigDecimal temp = new BigDecimal(Double.toString(megaByte));
                    result = temp.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
                } else {
                    double teraBytes = gigaByte / 1024;
                    if (teraBytes < 1) {
                        BigDecimal temp = new BigDecimal(Double.toString(gigaByte));
                        result = temp.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
                    } else {
                        BigDecimal temp = BigDecimal.valueOf(teraBytes);
                        result = temp.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
                    }
                }
            }
        }
        return result;
    }
}
