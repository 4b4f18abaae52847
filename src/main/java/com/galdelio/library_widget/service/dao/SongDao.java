/*
 * Maps Song objects to the SONG table for greenDAO. The six columns follow one fixed order, used
 * by the Properties ordinals, the CREATE TABLE statement, values() for writes and the offsets in
 * readEntity for reads. Adding or reordering a column must therefore change all four. The path
 * column is the primary key, so a Song's key is its path rather than a row id.
 */
package com.galdelio.library_widget.service.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galdelio.library_widget.service.Song;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "SONG": the songs of the player's play list, keyed by their file path. */
public class SongDao extends AbstractDao<Song, String> {

    public static final String TABLENAME = "SONG";

    public static class Properties {
        public final static Property Path = new Property(0, String.class, "path", true, "PATH");
        public final static Property Artist = new Property(1, String.class, "artist", false, "ARTIST");
        public final static Property AudioId = new Property(2, String.class, "audioId", false, "AUDIO_ID");
        public final static Property CoverPath = new Property(3, String.class, "coverPath", false, "COVER_PATH");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
    }

    public SongDao(DaoConfig config) {
        super(config);
    }

    public SongDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SONG\" (" +
                "\"PATH\" TEXT PRIMARY KEY NOT NULL ," +
                "\"ARTIST\" TEXT," +
                "\"AUDIO_ID\" TEXT," +
                "\"COVER_PATH\" TEXT," +
                "\"TITLE\" TEXT," +
                "\"TYPE\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SONG\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Song entity) {
        // Bindings are cleared first so values from a previous use of the statement cannot remain.
        // A null field is then left unbound, which SQLite treats as NULL.
        stmt.clearBindings();
        String[] values = values(entity);
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                // SQLite parameters start at 1, so field i goes to parameter i + 1; for example,
                // artist at index 1 binds to parameter 2.
                stmt.bindString(i + 1, values[i]);
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Song entity) {
        // This is the same binding for the platform statement type, so keep both overloads in
        // step.
        stmt.clearBindings();
        String[] values = values(entity);
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                stmt.bindString(i + 1, values[i]);
            }
        }
    }

    private static String[] values(Song entity) {
        return new String[]{entity.getPath(), entity.getArtist(), entity.getAudioId(), entity.getCoverPath(),
                entity.getTitle(), entity.getType()};
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public Song readEntity(Cursor cursor, int offset) {
        Song entity = new Song();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Song entity, int offset) {
        // Each column is read at offset plus its ordinal, and NULL columns become null fields.
        entity.setPath(cursor.isNull(offset) ? null : cursor.getString(offset));
        entity.setArtist(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAudioId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCoverPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final String updateKeyAfterInsert(Song entity, long rowId) {
        // The insert's row id is ignored; the key is the path already on the entity.
        return entity.getPath();
    }

    @Override
    public String getKey(Song entity) {
        return entity == null ? null : entity.getPath();
    }

    @Override
    public boolean hasKey(Song entity) {
        return entity.getPath() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
