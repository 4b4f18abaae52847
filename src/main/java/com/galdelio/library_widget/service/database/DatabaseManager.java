/*
 * Singleton that opens the music_database file and keeps the song DAO from a new session.
 * getDaoSession returns null until init runs.
 */
package com.galdelio.library_widget.service.database;

import android.content.Context;

import com.galdelio.library_widget.service.dao.DaoMaster;
import com.galdelio.library_widget.service.dao.SongDao;

public class DatabaseManager {

    private static class DatabaseManagerHolder {
        private static DatabaseManager instance = new DatabaseManager();
    }

    public static DatabaseManager getInstance() {
        return DatabaseManagerHolder.instance;
    }

    private DatabaseManager() {
    }

    private SongDao daoSession;

    public SongDao getDaoSession() {
        return daoSession;
    }

    public void init(Context context) {
        DaoMaster.OpenHelper helper =
                new DaoMaster.DevOpenHelper(context, "music_database");
        org.greenrobot.greendao.database.Database db = helper.getWritableDb();
        // Only the SongDao is kept; the DaoSession that created it is not stored.
        daoSession = new DaoMaster(db).newSession().getSongDao();
    }
}
