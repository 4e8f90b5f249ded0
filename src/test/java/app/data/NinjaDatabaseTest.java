/*
 * Opening a fresh database must create every table the game uses and seed the purchases table.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NinjaDatabaseTest {

    @Test
    public void freshInstallCreatesEveryTableAndSeedsPurchases() {
        NinjaDatabase database = new NinjaDatabase(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = database.getWritableDatabase();
        Set<String> tables = new HashSet<>();
        // sqlite_master lists the schema, so this collects the name of each table that exists.
        try (Cursor c = db.rawQuery("select name from sqlite_master where type='table'", null)) {
            while (c.moveToNext()) tables.add(c.getString(0));
        }
        for (String table : new String[]{"users", "jutsus", "userlevel", "bank", "cityalignment", "revolution",
                "usermissionmanager", "enemies", "inventory", "shop", "propertylist", "completedquests",
                "propertyownedlist", "propertdepot", "armorbench", "jutsuarsenal", "purchases"}) {
            assertTrue(table, tables.contains(table));
        }
        // A fresh install holds exactly one purchases row. Cities and Characters start at 0 and
        // voice at 1, and other tests rely on this default.
        try (Cursor c = db.rawQuery("select Cities, Characters, voice from purchases", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
            assertEquals(0, c.getInt(1));
            assertEquals(1, c.getInt(2));
        }
    }
}
