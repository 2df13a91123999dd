/*
 * Keeps one row per set in a SQLite table keyed by type and set number, holding the wrong, correct
 * and leave counts. saveResults writes a row through replace, so a later try for the same set
 * overwrites the earlier one. hasRecord and getResults read the row back. Callers create the
 * helper, use it, then call closeDatabase.
 */
package ink.hue.lac;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stores the last result of each set: type 1 is multiple choice, 2 journal entries.
 */
class ScoreDatabase extends SQLiteOpenHelper {

    ScoreDatabase(Context context) {
        // The schema is version 1 and onUpgrade is empty, so the table is made only by onCreate
        // when the database file is first created.
        super(context, "scores.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE scores (type INTEGER, setNo INTEGER, wrong INTEGER, correct INTEGER, "
                + "leave INTEGER, PRIMARY KEY (type, setNo))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    //1 when the set has a stored result, else 0
    int hasRecord(int type, int setNo) {
        // Because type and setNo form the primary key, the count is either 0 or 1.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "scores", "type = ? AND setNo = ?",
                new String[]{String.valueOf(type), String.valueOf(setNo)}) > 0 ? 1 : 0;
    }

    //{wrong, right, leave} of the set
    int[] getResults(int type, int setNo) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT wrong, correct, leave FROM scores "
                + "WHERE type = ? AND setNo = ?", new String[]{String.valueOf(type), String.valueOf(setNo)});
        int[] results = new int[3];
        // With no stored row, the array stays {0, 0, 0}. Otherwise the columns fill it in the
        // order wrong, correct, leave.
        if (cursor.moveToFirst()) {
            for (int i = 0; i < 3; i++) {
                results[i] = cursor.getInt(i);
            }
        }
        cursor.close();
        return results;
    }

    //Stores a try, replacing an earlier one of the same set
    void saveResults(int type, int setNo, int wrong, int right, int leave) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("setNo", setNo);
        values.put("wrong", wrong);
        values.put("correct", right);
        values.put("leave", leave);
        // replace drops any row with the same type and setNo before inserting. A second try for
        // set 3 with 0 right and 1 wrong therefore leaves only {1, 0, 2}.
        getWritableDatabase().replace("scores", null, values);
    }

    void closeDatabase() {
        close();
    }
}
