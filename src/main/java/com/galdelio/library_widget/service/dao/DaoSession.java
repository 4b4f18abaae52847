package com.galdelio.library_widget.service.dao;

import com.galdelio.library_widget.service.Song;

import java.util.Map;

import p.b.a.i.d_2;

public class DaoSession extends p.b.a.c {

    private final p.b.a.j.a songDaoConfig;

    private final SongDao songDao;

    public DaoSession(p.b.a.h.a db, d_2 type, Map<Class<? extends p.b.a.a<?, ?>>, p.b.a.j.a>
            daoConfigMap) {
        super(db);
        // Clones the shared config, so setting this session's type leaves other sessions
        // unchanged.
        songDaoConfig = daoConfigMap.get(SongDao.class).clone();
        songDaoConfig.c(type);

        songDao = new SongDao(songDaoConfig, this);

        // Registers the DAO for Song entities in this session.
        a(Song.class, songDao);
    }

    public SongDao getSongDao() {
        return songDao;
    }

}
