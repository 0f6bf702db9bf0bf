/*
 * Declares the language-table queries: fetch every row, find one row by name or by code, and
 * delete all rows.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import com.norvalia.tracknext.dataSource.domain.entity.LanguageEntity;

import java.util.List;

public interface LanguageDao extends BaseDao<LanguageEntity> {

    List<LanguageEntity> getAll();

    LanguageEntity getDataByName(String language);

    LanguageEntity getDataByLocale(String clientRefMasterCd);

    int deleteAll();

}
