package com.norvalia.tracknext.dataSource.data.local.database.dao;

import java.util.List;

/**
 * Shared writes for the DAOs. Inserts return row ids, one per object for lists, and updates return
 * the number of rows changed.
 */
public interface BaseDao<T> {

    /**
     * Insert an object in the database.
     *
     * @param obj the object to be inserted.
     */

    long insert(T obj);

    /**
     * Insert an array of objects in the database.
     *
     * @param objList the objects to be inserted.
     */

    long[] insertAll(List< ? extends T> objList);

    /**
     * Update an object from the database.
     *
     * @param obj the object to be updated.
     */

    int update(T obj);

    /**
     * Update an array of objects from the database.
     *
     * @param objList the objects to be updated.
     */

    int updateAll(List<? extends T> objList);
}
