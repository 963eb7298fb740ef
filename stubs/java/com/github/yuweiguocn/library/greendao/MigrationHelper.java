/*
 * Stand-in for MigrationHelper of the GreenDaoUpgradeHelper library
 * (com.github.yuweiguocn:GreenDaoUpgradeHelper), which is not served by any reachable repository.
 * Own code with only the members the app uses: DEBUG, migrate(...) and ReCreateAllTableListener.
 */
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Schema upgrade that keeps the data: every table is copied to a temp table, the listener drops and
 * re-creates all tables, then the columns that old and new table share are copied back.
 */
public final class MigrationHelper {

    public static boolean DEBUG = false;
    private static final String TAG = "MigrationHelper";
    private static final String SUFFIX = "_TEMP";

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            tables.add(new DaoConfig(db, daoClass).tablename);
        }
        List<String> saved = new ArrayList<>();
        for (String table : tables) {
            if (!tableExists(db, table)) {
                log("no old table " + table);
                continue;
            }
            db.execSQL("DROP TABLE IF EXISTS " + quote(table + SUFFIX));
            db.execSQL("CREATE TEMPORARY TABLE " + quote(table + SUFFIX) + " AS SELECT * FROM " + quote(table));
            saved.add(table);
            log("saved " + table);
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : saved) {
            String temp = table + SUFFIX;
            List<String> oldColumns = columns(db, temp, null);
            List<String> target = new ArrayList<>();
            List<String> source = new ArrayList<>();
            Map<String, String> notNull = new HashMap<>();
            for (String column : columns(db, table, notNull)) {
                if (oldColumns.contains(column)) {
                    target.add(quote(column));
                    source.add(quote(column));
                } else if (notNull.containsKey(column)) {
                    // a new NOT NULL column without default gets an empty value
                    target.add(quote(column));
                    source.add(notNull.get(column));
                }
            }
            if (!target.isEmpty()) {
                db.execSQL("INSERT INTO " + quote(table) + " (" + join(target) + ") SELECT " + join(source)
                        + " FROM " + quote(temp));
            }
            db.execSQL("DROP TABLE " + quote(temp));
            log("restored " + table + " columns " + target);
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Column names of a table. If notNull is given, it receives column -> empty value for the
     * NOT NULL columns that have no default value.
     */
    private static List<String> columns(Database db, String table, Map<String, String> notNull) {
        List<String> names = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                names.add(name);
                if (notNull != null && cursor.getInt(cursor.getColumnIndex("notnull")) == 1
                        && cursor.isNull(cursor.getColumnIndex("dflt_value"))
                        && cursor.getInt(cursor.getColumnIndex("pk")) == 0) {
                    String type = cursor.getString(cursor.getColumnIndex("type"));
                    notNull.put(name, "INTEGER".equalsIgnoreCase(type) ? "0" : "''");
                }
            }
        } finally {
            cursor.close();
        }
        return names;
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    private static String join(List<String> parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(part);
        }
        return sb.toString();
    }

    private static void log(String msg) {
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }
}
