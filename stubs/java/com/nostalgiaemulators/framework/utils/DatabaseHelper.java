// Stand-in for the NES emulator framework (not served here): the framework's small game database.
// Table games keeps play statistics by ROM checksum; table zipfiles lists zip files holding ROMs.
package com.nostalgiaemulators.framework.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.nostalgiaemulators.framework.ui.gamegallery.GameDescription;
import com.nostalgiaemulators.framework.ui.gamegallery.ZipRomFile;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static DatabaseHelper instance;

    private final Context appContext;

    private DatabaseHelper(Context appContext) {
        super(appContext, "games.db", null, 1);
        this.appContext = appContext;
    }

    /** One helper per application context. */
    public static synchronized DatabaseHelper getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.appContext != app) {
            instance = new DatabaseHelper(app);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE games (checksum TEXT PRIMARY KEY, lastGameTime INTEGER, runCount INTEGER)");
        db.execSQL("CREATE TABLE zipfiles (_id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The first row matching the given clause (e.g. "WHERE _id=3"), or null. Only ZipRomFile is
     * stored this way. The third argument is accepted and not used.
     */
    public <T> T selectObjFromDb(Class<T> type, String where, boolean unused) {
        if (type != ZipRomFile.class) {
            throw new IllegalArgumentException("Not stored: " + type.getName());
        }
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT path FROM zipfiles " + where, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            ZipRomFile zipRomFile = new ZipRomFile();
            zipRomFile.path = cursor.getString(0);
            return type.cast(zipRomFile);
        }
    }

    /** Stores the named fields (lastGameTime, runCount) of a GameDescription under its checksum. */
    public void updateObjToDb(Object obj, String... fields) {
        GameDescription game = (GameDescription) obj;
        ContentValues values = new ContentValues();
        for (String field : fields) {
            switch (field) {
                case "lastGameTime":
                    values.put(field, game.lastGameTime);
                    break;
                case "runCount":
                    values.put(field, game.runCount);
                    break;
                default:
                    throw new IllegalArgumentException("Not stored: " + field);
            }
        }
        SQLiteDatabase db = getWritableDatabase();
        if (db.update("games", values, "checksum=?", new String[]{game.checksum}) == 0) {
            values.put("checksum", game.checksum);
            db.insert("games", null, values);
        }
    }
}
