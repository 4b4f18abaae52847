/*
 * Session that holds one SongDao built from a cloned config. Each session gets its own identity
 * scope of the requested type, and the master's shared config is left as it was. registerDao lets
 * the session's generic entity calls on Song reach songDao.
 */
package com.galdelio.library_widget.service.dao;

import com.galdelio.library_widget.service.Song;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig songDaoConfig;

    private final SongDao songDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        // Cloning first keeps the identity scope set on the next line out of the master's map.
        songDaoConfig = daoConfigMap.get(SongDao.class).clone();
        songDaoConfig.initIdentityScope(type);

        songDao = new SongDao(songDaoConfig, this);

        registerDao(Song.class, songDao);
    }

    public SongDao getSongDao() {
        return songDao;
    }

}
