package com.norvalia.tracknext.dataSource.data.local.database.dao;

import com.norvalia.tracknext.dataSource.domain.entity.ClientPropertyEntity;

/**
 * Adds a bulk delete and a lookup by property key, not by row id, to the BaseDao writes.
 */
public interface ClientPropertiesDao extends BaseDao<ClientPropertyEntity> {

    /**
     * Delete all the entries in the table.
     */
    void deleteAll();

    /**
     * This method will return the client property for the propertyName that is provided.
     */
    ClientPropertyEntity getPropertyByName(String propertyName);
}
