/*
 * Names the table and columns that DbHelper uses; SkinTable inherits _ID from BaseColumns, and
 * DbHelper makes it the autoincrement key.
 */
package com.eldavel.codes.sql;

import android.provider.BaseColumns;

public final class SkinContract {

    private SkinContract() {
    }

    public static class SkinTable implements BaseColumns {
        public static final String TABLE_NAME = "names";
        public static final String COLUMN_NAME = "name";
        public static final String COLUMN_CODE = "code";
        public static final String COLUMN_PHOTO = "photo";
    }

}
