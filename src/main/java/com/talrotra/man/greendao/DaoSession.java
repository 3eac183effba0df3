/*
 * Builds one DAO per table for a session. Each DAO gets its own clone of the master's config, with
 * a fresh identity scope of the chosen type. The entity-class-to-DAO mapping lets the session's
 * generic calls reach the right DAO.
 */
package com.talrotra.man.greendao;

import com.talrotra.man.model.RecordModel;
import com.talrotra.man.model.TitleModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds the DAOs of one database connection.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig titleModelDaoConfig;
    private final DaoConfig recordModelDaoConfig;

    private final TitleModelDao titleModelDao;
    private final RecordModelDao recordModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so the identity cache belongs to this session rather than to the master or to
        // other sessions; get returns null if DaoMaster did not register the class.
        titleModelDaoConfig = daoConfigMap.get(TitleModelDao.class).clone();
        titleModelDaoConfig.initIdentityScope(type);

        recordModelDaoConfig = daoConfigMap.get(RecordModelDao.class).clone();
        recordModelDaoConfig.initIdentityScope(type);

        titleModelDao = new TitleModelDao(titleModelDaoConfig, this);
        recordModelDao = new RecordModelDao(recordModelDaoConfig, this);

        // Maps the entity class to its DAO so the session's generic insert, update and load calls
        // can find it.
        registerDao(TitleModel.class, titleModelDao);
        registerDao(RecordModel.class, recordModelDao);
    }

    public TitleModelDao getTitleModelDao() {
        return titleModelDao;
    }

    public RecordModelDao getRecordModelDao() {
        return recordModelDao;
    }
}
