/*
 * Checks DbHelper against the application's database: the seeded rows in order with codes kept as
 * text, a second helper finding them without duplicates, onUpgrade followed by a re-read, and an
 * emptied table.
 */
package com.eldavel.codes.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.eldavel.codes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {

    @Test
    public void seedsTheSkinsOnceInListOrderWithCodesAsText() {
        List<Skin> skins = new DbHelper(RuntimeEnvironment.getApplication()).getAllSkin();

        assertEquals(51, skins.size());
        assertEquals("Yamaha vmax", skins.get(0).getName());
        assertEquals("999", skins.get(0).getCode());
        assertEquals(R.drawable.code_1, skins.get(0).getPhoto());
        assertEquals("LAMBORGHINI", skins.get(20).getName());
        // Index 20 checks that a code with a leading zero comes back as "03333", not as a number.
        assertEquals("03333", skins.get(20).getCode());
        assertEquals("Fire truck", skins.get(50).getName());
        assertEquals(R.drawable.code_51, skins.get(50).getPhoto());
        // A second helper opens the same codes.db without seeding it again.
        assertEquals(51, new DbHelper(RuntimeEnvironment.getApplication()).getAllSkin().size());
    }

    @Test
    public void upgradeDropsAndSeedsAgain() {
        DbHelper helper = new DbHelper(RuntimeEnvironment.getApplication());
        helper.getAllSkin();

        // Called directly with versions 1 to 2; the count staying at 51 shows the old rows were
        // not kept beside a new seed.
        helper.onUpgrade(helper.getWritableDatabase(), 1, 2);

        List<Skin> skins = helper.getAllSkin();
        assertEquals(51, skins.size());
        assertEquals("Yamaha vmax", skins.get(0).getName());
    }

    @Test
    public void emptyTableGivesEmptyList() {
        DbHelper helper = new DbHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        // Deleting with a null where clause removes every row but keeps the table, so getAllSkin
        // must return an empty list rather than fail.
        db.delete(SkinContract.SkinTable.TABLE_NAME, null, null);

        assertTrue(helper.getAllSkin().isEmpty());
    }
}
