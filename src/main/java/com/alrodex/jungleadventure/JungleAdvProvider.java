/*
 * Content provider whose only real behaviour is native: onCreate is implemented in the jungleadv
 * library, which the static block loads when the class initializes. Every data method is a stub.
 * query, insert and getType return null, and delete and update report zero affected rows, so
 * callers get no data through this provider.
 */
package com.alrodex.jungleadventure;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class JungleAdvProvider extends ContentProvider {
    @Override
    public native boolean onCreate();

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues contentValues, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    static {
        System.loadLibrary("jungleadv");
    }
}
