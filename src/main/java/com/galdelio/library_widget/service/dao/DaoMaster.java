package com.galdelio.library_widget.service.dao;

import android.content.Context;
import android.util.Log;

import p.b.a.i.d_2;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends p.b.a.b {
    /**
     * Raising this sends existing databases through DevOpenHelper's upgrade path, which drops and
     * recreates every table.
     */
    private static final int SCHEMA_VERSION = 1;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(p.b.a.h.a db, boolean ifNotExists) {
        SongDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(p.b.a.h.a db, boolean ifExists) {
        SongDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends p.b.a.h.b {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void c(p.b.a.h.a db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /**
     * Drops all tables on upgrade.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void n(p.b.a.h.a db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            // The tables were just dropped, so recreating them without IF NOT EXISTS cannot
            // collide.
            c(db);
        }
    }

    public DaoMaster(p.b.a.h.a db) {
        super(db, SCHEMA_VERSION);
        // Registers SongDao so its config exists in the map that newSession passes on.
        a(SongDao.class);
    }

    /**
     * Each call builds a new session holding its own copy of the DAO config.
     */
    public DaoSession newSession() {
        return new DaoSession(a_4, d_2.Session, b);
    }

}
