package com.lorvadex.innsimulation.util;

import android.content.Context;

import java.io.File;

/**
 * The app's cache: its cache folders, inside and on external storage.
 */
public class CacheUtil {

    public static void clearAllCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    /** The bytes held in the cache folders. */
    public static long getTotalCacheSize(Context context) throws Exception {
        return size(context.getCacheDir()) + size(context.getExternalCacheDir());
    }

    /** Deletes what dir holds, and keeps dir. */
    private static void delete(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            delete(file);
            file.delete();
        }
    }

    private static long size(File file) {
        File[] files = file == null ? null : file.listFiles();
        if (files == null) {
            return file == null ? 0 : file.length();
        }
        long size = 0;
        for (File child : files) {
            size += size(child);
        }
        return size;
    }
}
