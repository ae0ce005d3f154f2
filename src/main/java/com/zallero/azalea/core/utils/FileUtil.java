package com.zallero.azalea.core.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * File facts for the file picker: the path behind a picked uri, and the name, size and suffix of
 * that path.
 */
public class FileUtil {

    /**
     * A file: uri gives its path, a content: uri the path in its _data column; null otherwise.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * @param limit in bytes
     */
    public static boolean isLargerThanLimit(String path, int limit) {
        return new File(path).length() > limit;
    }

    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The length in bytes, as a decimal string.
     */
    public static String getFileSize(String path) {
        return String.valueOf(new File(path).length());
    }

    /**
     * The text after the name's last '.', empty when the name has none.
     */
    public static String getFileSuffix(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
