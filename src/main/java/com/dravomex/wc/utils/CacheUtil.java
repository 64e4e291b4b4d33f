/*
 * Reads the channel id from resources and measures or empties the app's internal and external
 * cache folders. getFolderSize walks a folder recursively, summing file lengths, and
 * getTotalCacheSize turns the byte total into KB or MB text. clearAllCache deletes everything
 * inside both folders but keeps the folders themselves.
 */
package com.dravomex.wc.utils;

import android.content.Context;

import com.dravomex.wc.R;

import java.io.File;
import java.util.Locale;

/**
 * The channel comes from the resources. The cache is the app's internal and external cache
 * folders.
 */
public class CacheUtil {

    public static String getChannelId(Context context) {
        return context.getString(R.string.channel_id);
    }

    /**
     * For example "12.0KB", or "1.5MB" from 1024 KB on.
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // For example, 1,572,864 bytes is 1536.0 KB. That is not under 1024, so the result is 1536
        // / 1024 = "1.5MB".
        double kb = (getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir())) / 1024.0;
        if (kb < 1024) {
            // Locale.US keeps the decimal separator a dot whatever the device locale.
            return String.format(Locale.US, "%.1fKB", kb);
        }
        return String.format(Locale.US, "%.1fMB", kb / 1024);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        // A null folder, such as an absent external cache, counts as 0. listFiles returns null for
        // a plain file, whose length is then counted instead.
        File[] files = file == null ? null : file.listFiles();
        if (files == null) {
            return file == null ? 0 : file.length();
        }
        long size = 0;
        for (File child : files) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File child : files) {
                // Each child is emptied first because File.delete removes a directory only when it
                // is empty.
                deleteContents(child);
                child.delete();
            }
        }
    }
}
