/*
 * Room access to TABLE_USER: an insert that ignores conflicts, a full clear, a row count, a
 * single-row read and a locale update.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norvalia.tracknext.dataSource.domain.entity.UserEntity;

@Dao
public interface UserDataDao extends BaseDao<UserEntity> {

    /**
     * Returns the new row id, or -1 when a conflicting row made SQLite skip the insert.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insert (UserEntity userEntity);

    @Query("DELETE FROM TABLE_USER")
    void deleteAll();

    /**
     * Returns the first row, or null when the table is empty.
     */
    @Query("SELECT * FROM TABLE_USER")
    UserEntity getLoggedInUser();

    @Query("SELECT COUNT(*) FROM TABLE_USER")
    int getUserCount();

    /**
     * There is no WHERE clause, so the locale is written to every user row.
     */
    @Query("UPDATE TABLE_USER SET languageLocale = :setLanguageLocale")
    void updateLanguageLocale(String setLanguageLocale);
}
