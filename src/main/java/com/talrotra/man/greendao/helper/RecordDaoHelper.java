/*
 * Wraps the generated RecordModelDao in a lazily created single instance that implements the app's
 * HelperDao operations for RecordModel rows. The DAO is taken once from MyDatabaseLoader's session
 * when the instance is first built, so the session must be ready before the first getInstance
 * call. Most methods then do nothing or return null when that DAO or the argument is null. The
 * queryMonthList overloads filter records by a TId value, by year, month and day, or by both.
 */
package com.talrotra.man.greendao.helper;

import com.talrotra.man.greendao.HelperDao;
import com.talrotra.man.greendao.MyDatabaseLoader;
import com.talrotra.man.greendao.RecordModelDao;
import com.talrotra.man.model.RecordModel;

import java.util.List;

public class RecordDaoHelper implements HelperDao<RecordModel> {
    private static RecordDaoHelper recordDaoHelper;
    /**
     * Fetched once per helper instance, so a session replaced later in MyDatabaseLoader is not
     * seen by this helper.
     */
    private RecordModelDao recordModelDao = MyDatabaseLoader.getDaoSession().getRecordModelDao();

    public static RecordDaoHelper getInstance() {
        if (recordDaoHelper == null) {
            recordDaoHelper = new RecordDaoHelper();
        }
        return recordDaoHelper;
    }

    @Override
    public void add(RecordModel entity) {
        if (recordModelDao != null && entity != null) {
            recordModelDao.insert(entity);
        }
    }

    @Override
    public void addAll(List<RecordModel> entities) {
        if (recordModelDao != null && entities != null) {
            // insertInTx writes the whole list in one transaction, so a failure part way leaves
            // none of the list inserted.
            recordModelDao.insertInTx(entities);
        }
    }

    @Override
    public void delete(long key) {
        if (recordModelDao != null) {
            recordModelDao.deleteByKey(key);
        }
    }

    @Override
    public void deleteAll() {
        if (recordModelDao != null) {
            recordModelDao.deleteAll();
        }
    }

    @Override
    public RecordModel query(long key) {
        if (recordModelDao != null) {
            // Id is the primary key, so unique() finds at most one row and returns null when none
            // matches.
            return recordModelDao.queryBuilder()
                    .where(RecordModelDao.Properties.Id.eq(key)).unique();
        }
        return null;
    }

    @Override
    public List<RecordModel> queryAll() {
        return recordModelDao.loadAll();
    }

    @Override
    public void update(RecordModel entity) {
        if (recordModelDao != null && entity != null) {
            recordModelDao.update(entity);
        }
    }

    public List<RecordModel> queryMonthList(Long id) {
        if (recordModelDao != null && id != null) {
            return recordModelDao.queryBuilder()
                    .where(RecordModelDao.Properties.TId.eq(id))
                    .list();
        }
        return null;
    }

    /**
     * Conditions passed together to where are combined with AND, e.g. id 5 with month 3 and some
     * year keeps only rows where TId is 5, Month is 3 and Year equals that year.
     */
    public List<RecordModel> queryMonthList(Long id, int year, int month) {
        if (recordModelDao != null && id != null) {
            return recordModelDao.queryBuilder()
                    .where(RecordModelDao.Properties.TId.eq(id),
                            RecordModelDao.Properties.Year.eq(year),
                            RecordModelDao.Properties.Month.eq(month))
                    .list();
        }
        return null;
    }

    /**
     * Unlike the other overloads this one ignores TId, returning records from every TId on that
     * day.
     */
    public List<RecordModel> queryMonthList(int year, int month, int day) {
        if (recordModelDao != null) {
            return recordModelDao.queryBuilder()
                    .where(RecordModelDao.Properties.Year.eq(year),
                            RecordModelDao.Properties.Month.eq(month),
                            RecordModelDao.Properties.Day.eq(day))
                    .list();
        }
        return null;
    }

    public List<RecordModel> queryMonthList(Long id, int year, int month, int day) {
        if (recordModelDao != null && id != null) {
            return recordModelDao.queryBuilder()
                    .where(RecordModelDao.Properties.TId.eq(id),
                            RecordModelDao.Properties.Year.eq(year),
                            RecordModelDao.Properties.Month.eq(month),
                            RecordModelDao.Properties.Day.eq(day))
                    .list();
        }
        return null;
    }
}
