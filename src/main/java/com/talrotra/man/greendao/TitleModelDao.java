/*
 * Maps TitleModel objects to rows of an eight-column SQLite table through greenDAO's AbstractDao,
 * keyed by a Long in the _id column. Properties fixes each field's ordinal and column name, and
 * createTable lays the columns out in that same order, so bind positions (ordinal plus one) and
 * cursor positions (offset plus ordinal) line up. On insert the base class calls bindValues and
 * then updateKeyAfterInsert to copy the new row id back into the entity; on load it calls readKey
 * and readEntity. Nullable boxed fields travel as SQL NULL in both directions.
 */
package com.talrotra.man.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talrotra.man.model.TitleModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TITLE_MODEL".
*/
public class TitleModelDao extends AbstractDao<TitleModel, Long> {

    public static final String TABLENAME = "TITLE_MODEL";

    /**
     * Properties of entity TitleModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals here must match the column order in createTable and the positions used in
         * bindValues and readEntity; the true flag marks _id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Hint = new Property(2, String.class, "hint", false, "HINT");
        public final static Property Hour = new Property(3, Integer.class, "hour", false, "HOUR");
        public final static Property Minute = new Property(4, Integer.class, "minute", false, "MINUTE");
        public final static Property Type = new Property(5, Integer.class, "type", false, "TYPE");
        public final static Property Remind = new Property(6, Integer.class, "remind", false, "REMIND");
        public final static Property Weight = new Property(7, Integer.class, "weight", false, "WEIGHT");
    }


    public TitleModelDao(DaoConfig config) {
        super(config);
    }
    
    public TitleModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "TITLE_MODEL"
        // (...), so calling it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TITLE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"HINT\" TEXT," + // 2: hint
                "\"HOUR\" INTEGER," + // 3: hour
                "\"MINUTE\" INTEGER," + // 4: minute
                "\"TYPE\" INTEGER," + // 5: type
                "\"REMIND\" INTEGER," + // 6: remind
                "\"WEIGHT\" INTEGER);"); // 7: weight
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TITLE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TitleModel entity) {
        // The statement object is reused across entities, so clearing first matters: a parameter
        // left unbound then reads as NULL rather than keeping the previous entity's value, which
        // is how a null field is stored as SQL NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, and SQLite then assigns the next key for the
        // INTEGER PRIMARY KEY AUTOINCREMENT column.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String hint = entity.getHint();
        if (hint != null) {
            stmt.bindString(3, hint);
        }
 
        Integer hour = entity.getHour();
        if (hour != null) {
            stmt.bindLong(4, hour);
        }
 
        Integer minute = entity.getMinute();
        if (minute != null) {
            stmt.bindLong(5, minute);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(6, type);
        }
 
        Integer remind = entity.getRemind();
        if (remind != null) {
            stmt.bindLong(7, remind);
        }
 
        Integer weight = entity.getWeight();
        if (weight != null) {
            stmt.bindLong(8, weight);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TitleModel entity) {
        // Same binding as the DatabaseStatement overload, for the plain Android SQLiteStatement;
        // both overloads must be kept in step if a column is added or reordered.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String hint = entity.getHint();
        if (hint != null) {
            stmt.bindString(3, hint);
        }
 
        Integer hour = entity.getHour();
        if (hour != null) {
            stmt.bindLong(4, hour);
        }
 
        Integer minute = entity.getMinute();
        if (minute != null) {
            stmt.bindLong(5, minute);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(6, type);
        }
 
        Integer remind = entity.getRemind();
        if (remind != null) {
            stmt.bindLong(7, remind);
        }
 
        Integer weight = entity.getWeight();
        if (weight != null) {
            stmt.bindLong(8, weight);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, so offset 0 fits a cursor over this table alone
        // and a larger offset fits one where these columns follow others.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TitleModel readEntity(Cursor cursor, int offset) {
        // isNull is checked before each getter so that a NULL column yields a null field rather
        // than whatever the getter returns for NULL.
        TitleModel entity = new TitleModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // hint
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // hour
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // minute
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // remind
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // weight
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TitleModel entity, int offset) {
        // Fills an existing instance in place with the same column mapping as the constructor
        // form, so both readEntity methods must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHint(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHour(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setMinute(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setRemind(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setWeight(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TitleModel entity, long rowId) {
        // Called by the base class after an insert with SQLite's new row id; for example,
        // inserting an entity with a null id into an empty table gives rowId 1, which is stored
        // into the entity and also returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TitleModel entity) {
        // Returns null both for a null entity and for one that has not been given an id yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TitleModel entity) {
        // True once an id has been set, for example after an insert has passed through
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
