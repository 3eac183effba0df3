/*
 * Provides a lazily created single helper over the generated TitleModelDao that implements the
 * HelperDao operations for TitleModel rows and adds a sorted, optionally type-filtered list query.
 * The DAO comes from MyDatabaseLoader's session in the field initializer, so that session must
 * exist before the first getInstance call.
 */
package com.talrotra.man.greendao.helper;

import com.talrotra.man.greendao.HelperDao;
import com.talrotra.man.greendao.MyDatabaseLoader;
import com.talrotra.man.greendao.TitleModelDao;
import com.talrotra.man.model.TitleModel;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class TitleDaoHelper implements HelperDao<TitleModel> {
    private static TitleDaoHelper titleDaoHelper;
    private TitleModelDao titleModelDao = MyDatabaseLoader.getDaoSession().getTitleModelDao();

    public static TitleDaoHelper getInstance() {
        if (titleDaoHelper == null) {
            titleDaoHelper = new TitleDaoHelper();
        }
        return titleDaoHelper;
    }

    @Override
    public void add(TitleModel entity) {
        if (titleModelDao != null && entity != null) {
            titleModelDao.insert(entity);
        }
    }

    @Override
    public void addAll(List<TitleModel> entities) {
        if (titleModelDao != null && entities != null) {
            titleModelDao.insertInTx(entities);
        }
    }

    @Override
    public void delete(long key) {
        if (titleModelDao != null) {
            titleModelDao.deleteByKey(key);
        }
    }

    @Override
    public void deleteAll() {
        if (titleModelDao != null) {
            titleModelDao.deleteAll();
        }
    }

    @Override
    public TitleModel query(long key) {
        if (titleModelDao != null) {
            // Id is the primary key, so unique() yields at most one entity, or null when no row
            // matches.
            return titleModelDao.queryBuilder()
                    .where(TitleModelDao.Properties.Id.eq(key)).unique();
        }
        return null;
    }

    @Override
    public List<TitleModel> queryAll() {
        return titleModelDao.loadAll();
    }

    @Override
    public void update(TitleModel entity) {
        if (titleModelDao != null && entity != null) {
            titleModelDao.update(entity);
        }
    }

    public List<TitleModel> queryTitleList(int type) {
        if (titleModelDao != null) {
            QueryBuilder<TitleModel> queryBuilder = titleModelDao.queryBuilder();
            // Rows sort by WEIGHT and then by _id to break ties; SQLite places NULL weights before
            // any number in ascending order.
            queryBuilder.orderAsc(TitleModelDao.Properties.Weight,TitleModelDao.Properties.Id);
            // type 0 means no filter by type
            if (type != 0) {
                // For example, type 2 keeps only rows whose TYPE is 2, still in weight order; rows
                // with a NULL TYPE never match.
                queryBuilder.where(TitleModelDao.Properties.Type.eq(type));
            }
            return queryBuilder.list();
        }
        return null;
    }
}
