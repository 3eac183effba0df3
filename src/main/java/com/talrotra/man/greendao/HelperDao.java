/*
 * Contract for a table helper of entity T: add, delete, query and update rows, keyed by long row
 * id.
 */
package com.talrotra.man.greendao;

import java.util.List;

/**
 * The operations each table helper offers.
 */
public interface HelperDao<T> {
    void add(T entity);

    void addAll(List<T> entities);

    void delete(long key);

    void deleteAll();

    T query(long key);

    List<T> queryAll();

    void update(T entity);
}
