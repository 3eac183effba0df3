/*
 * Maps RecordModel to table RECORD_MODEL for greenDAO. The column order _id, T_ID, YEAR, MONTH,
 * DAY is the same in Properties, the CREATE statement, bindValues and both readEntity methods, so
 * a change to one must be made in all. On insert, bindValues fills the statement, SQLite assigns
 * the row id, and updateKeyAfterInsert copies that id back into the entity. Reads go through
 * readKey and readEntity, starting at a column offset.
 */
package com.talrotra.man.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talrotra.man.model.RecordModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RECORD_MODEL".
*/
public class RecordModelDao extends AbstractDao<RecordModel, Long> {

    public static final String TABLENAME = "RECORD_MODEL";

    /**
     * Properties of entity RecordModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 4 match the column positions; the statement bind index is the ordinal plus
         * one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TId = new Property(1, Long.class, "tId", false, "T_ID");
        public final static Property Year = new Property(2, Integer.class, "year", false, "YEAR");
        public final static Property Month = new Property(3, Integer.class, "month", false, "MONTH");
        public final static Property Day = new Property(4, Integer.class, "day", false, "DAY");
    }


    public RecordModelDao(DaoConfig config) {
        super(config);
    }
    
    public RecordModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes the call harmless when the table is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is AUTOINCREMENT, SQLite does not reuse the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"RECORD_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"T_ID\" INTEGER," + // 1: tId
                "\"YEAR\" INTEGER," + // 2: year
                "\"MONTH\" INTEGER," + // 3: month
                "\"DAY\" INTEGER);"); // 4: day
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECORD_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecordModel entity) {
        // Clears earlier values so that a null field below stays unbound, which SQLite stores as
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL and the key gets the next id: RecordModel(null, 3,
        // ...) is inserted with a new _id and T_ID 3.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long tId = entity.getTId();
        if (tId != null) {
            stmt.bindLong(2, tId);
        }
 
        Integer year = entity.getYear();
        if (year != null) {
            stmt.bindLong(3, year);
        }
 
        Integer month = entity.getMonth();
        if (month != null) {
            stmt.bindLong(4, month);
        }
 
        Integer day = entity.getDay();
        if (day != null) {
            stmt.bindLong(5, day);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RecordModel entity) {
        // Wraps the Android statement so the binding above is reused.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 is _id; offset is non-zero when this entity's columns follow other
        // columns in a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RecordModel readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order, and a NULL column gives a null field.
        RecordModel entity = new RecordModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // tId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // year
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // month
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // day
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RecordModel entity, int offset) {
        // Refreshes an existing entity in place from the same columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setYear(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setMonth(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDay(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RecordModel entity, long rowId) {
        // Writes the database row id into the entity so later updates and deletes can find the
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RecordModel entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(RecordModel entity) {
        // A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update calls write changed entities back.
        return true;
    }
}
