/*
 * Creates and seeds a SQLite table of Skin entries and reads them back as a list. SQLiteOpenHelper
 * calls onCreate the first time the database is opened; onCreate builds the table from
 * SkinContract names and inserts a fixed set of rows through fillSkinsTable and addSkins.
 * onUpgrade drops that table and reruns onCreate. The inserts go through the db field, which
 * onCreate sets first, and getAllSkin later replaces that field with the readable database before
 * it queries every row.
 */
package com.eldavel.codes.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.eldavel.codes.R;

import java.util.ArrayList;
import java.util.List;

public class DbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "codes.db";
    /**
     * Raising this above the version stored on the device makes the helper call onUpgrade, which
     * wipes and reseeds the table.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Shared by three methods: onCreate sets it to the database being created, addSkins inserts
     * into it, and getAllSkin replaces it with the readable database.
     */
    private SQLiteDatabase db;
    private Context context;

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Keeps the application context rather than the caller's, so an Activity passed in is not
        // held by the helper.
        this.context = context.getApplicationContext();
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // This must be assigned before fillSkinsTable runs, because addSkins inserts through this
        // field rather than through a parameter.
        this.db = db;

        // codes are stored as text so leading zeros survive
        final String SQL_CREATE_SKINS_TABLE = "CREATE TABLE " +
                SkinContract.SkinTable.TABLE_NAME + " ( " +
                SkinContract.SkinTable._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                SkinContract.SkinTable.COLUMN_NAME + " TEXT, " +
                SkinContract.SkinTable.COLUMN_CODE + " TEXT, " +
                SkinContract.SkinTable.COLUMN_PHOTO + " INTEGER " +
                ")";

        // The photo column is INTEGER because it holds R.drawable resource IDs, which getAllSkin
        // reads back with getInt.
        db.execSQL(SQL_CREATE_SKINS_TABLE);
        fillSkinsTable();
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops the table and all its rows, including any not from the seed list; onCreate then
        // recreates and reseeds it, so only the fixed entries remain after an upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + SkinContract.SkinTable.TABLE_NAME);
        onCreate(db);
    }

    /**
     * Inserts 51 entries in the listed order, so AUTOINCREMENT gives them _ID 1 through 51 on a
     * fresh table. Names and codes repeat, for example Range Rover with 6666 at s15 and s40. There
     * is no unique constraint, so each one becomes its own row.
     */
    private void fillSkinsTable() {
        Skin s1 = new Skin("Yamaha vmax", "999", R.drawable.code_1);
        addSkins(s1);
        Skin s2 = new Skin("Yamaha FZ10", "888", R.drawable.code_2);
        addSkins(s2);
        Skin s3 = new Skin("Ducati Diavel", "777", R.drawable.code_3);
        addSkins(s3);
        Skin s4 = new Skin("Banneli tnt", "666", R.drawable.code_4);
        addSkins(s4);
        Skin s5 = new Skin("Scorpio classic", "333", R.drawable.code_5);
        addSkins(s5);
        Skin s6 = new Skin("Scorpio s11", "444", R.drawable.code_6);
        addSkins(s6);
        Skin s7 = new Skin("Plane ", "555", R.drawable.code_7);
        addSkins(s7);
        Skin s8 = new Skin("Fortuner ", "1000", R.drawable.code_8);
        addSkins(s8);
        Skin s9 = new Skin("Rolls Royce", "2000", R.drawable.code_9);
        addSkins(s9);
        Skin s10 = new Skin("Tron Bike", "6000", R.drawable.code_10);
        addSkins(s10);
        Skin s11 = new Skin("Zx10r bike", "400", R.drawable.code_11);
        addSkins(s11);
        Skin s12 = new Skin("Dog – 600Cycle", "1111", R.drawable.code_12);
        addSkins(s12);
        Skin s13 = new Skin("Duke 1290", "8888", R.drawable.code_13);
        addSkins(s13);
        Skin s14 = new Skin("Duke 200", "7777", R.drawable.code_14);
        addSkins(s14);
        Skin s15 = new Skin("Range Rover", "6666", R.drawable.code_15);
        addSkins(s15);
        Skin s16 = new Skin("Ghost Raider Bike", "5555", R.drawable.code_16);
        addSkins(s16);
        Skin s17 = new Skin("Bugatti Chiron", "4444", R.drawable.code_17);
        addSkins(s17);
        Skin s18 = new Skin("Koeigness ", "900", R.drawable.code_18);
        addSkins(s18);
        Skin s19= new Skin("Audi ", "500", R.drawable.code_19);
        addSkins(s19);
        Skin s20 = new Skin("HORSE", "200", R.drawable.code_20);
        addSkins(s20);
        // A code such as 03333 stays a string from here to the adapter's code extra, so its
        // leading zero reaches CodeActivity unchanged.
        Skin s21= new Skin("LAMBORGHINI", "03333", R.drawable.code_21);
        addSkins(s21);
        Skin s22 = new Skin("Apache", "4050", R.drawable.code_22);
        addSkins(s22);
        Skin s23= new Skin("Tarzan", "300", R.drawable.code_23);
        addSkins(s23);
        Skin s24 = new Skin("BUllet", "9999", R.drawable.code_24);
        addSkins(s24);
        Skin s25 = new Skin("Monster Thar", "09090", R.drawable.code_25);
        addSkins(s25);
        Skin s26 = new Skin("Duke", "4215", R.drawable.code_26);
        addSkins(s26);
        Skin s27 = new Skin("New KTM", "1190", R.drawable.code_27);
        addSkins(s27);
        Skin s28 = new Skin("Atv", "2222", R.drawable.code_28);
        addSkins(s28);
        Skin s29 = new Skin("Royal Enfield", "9999", R.drawable.code_29);
        addSkins(s29);
        Skin s30 = new Skin("Thar", "9090", R.drawable.code_30);
        addSkins(s30);
        Skin s31= new Skin("Splender", "9000", R.drawable.code_31);
        addSkins(s31);
        Skin s32 = new Skin("Helicopter", "8000", R.drawable.code_32);
        addSkins(s32);
        Skin s33 = new Skin("Hayabhusa", "7000", R.drawable.code_33);
        addSkins(s33);
        Skin s34 = new Skin("Pulsar Rs200", "5000", R.drawable.code_34);
        addSkins(s34);
        Skin s35 = new Skin("Kawasaki Ninja h2r", "3000", R.drawable.code_35);
        addSkins(s35);
        Skin s36 = new Skin("Activa 4G", "0000", R.drawable.code_36);
        addSkins(s36);
        Skin s37 = new Skin("Yamaha R15", "0015", R.drawable.code_37);
        addSkins(s37);
        Skin s38 = new Skin("Koeigness", "900", R.drawable.code_38);
        addSkins(s38);
        Skin s39 = new Skin("Bugatti v2", "800", R.drawable.code_39);
        addSkins(s39);
        Skin s40 = new Skin("Range Rover", "6666", R.drawable.code_40);
        addSkins(s40);
        Skin s41= new Skin("Duke 200", "7777", R.drawable.code_41);
        addSkins(s41);
        Skin s42 = new Skin("Duke", "8888", R.drawable.code_42);
        addSkins(s42);
        Skin s43= new Skin("Cycle", "1111", R.drawable.code_43);
        addSkins(s43);
        Skin s44= new Skin("Dog", "600", R.drawable.code_44);
        addSkins(s44);
        Skin s45= new Skin("Zx10 bike", "400", R.drawable.code_45);
        addSkins(s45);
        Skin s46= new Skin("Banneli tnt", "666", R.drawable.code_46);
        addSkins(s46);
        Skin s47= new Skin("Ducati Diavel", "777", R.drawable.code_47);
        addSkins(s47);
        Skin s48= new Skin("Truck", "1212", R.drawable.code_48);
        addSkins(s48);
        Skin s49= new Skin("Police car", "100", R.drawable.code_49);
        addSkins(s49);
        Skin s50= new Skin("Big police car", "101", R.drawable.code_50);
        addSkins(s50);
        Skin s51= new Skin("Fire truck", "606", R.drawable.code_51);
        addSkins(s51);

    }

    /**
     * Maps one Skin to a row by column name and leaves out _ID, so SQLite assigns it. It writes
     * through the db field, so it works only after onCreate has set that field.
     */
    private void addSkins(Skin skin) {
        ContentValues cv = new ContentValues();
        cv.put(SkinContract.SkinTable.COLUMN_NAME, skin.getName());
        cv.put(SkinContract.SkinTable.COLUMN_CODE, skin.getCode());
        cv.put(SkinContract.SkinTable.COLUMN_PHOTO, skin.getPhoto());
        db.insert(SkinContract.SkinTable.TABLE_NAME, null, cv);
    }

    /**
     * Returns every row as a new Skin, built with the no-argument constructor and setters; _ID is
     * not read. An empty table gives an empty list, because moveToFirst then returns false and the
     * loop is skipped.
     */
    public List<Skin> getAllSkin() {
        List<Skin> skinList = new ArrayList<>();
        // Opening the database here triggers onCreate on first use, so the first call also creates
        // and seeds the table.
        db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + SkinContract.SkinTable.TABLE_NAME, null);
        if (cursor.moveToFirst()) {
            do {
                Skin skin = new Skin();
                // Columns are looked up by name, so the column order of SELECT * does not matter.
                skin.setName(cursor.getString(cursor.getColumnIndex(SkinContract.SkinTable.COLUMN_NAME)));
                skin.setCode(cursor.getString(cursor.getColumnIndex(SkinContract.SkinTable.COLUMN_CODE)));
                skin.setPhoto(cursor.getInt(cursor.getColumnIndex(SkinContract.SkinTable.COLUMN_PHOTO)));
                skinList.add(skin);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return skinList;
    }
}
