/*
 * Declares reads of FormBuilderEntity rows filtered by module, order page name and order location,
 * along with a bulk delete and a count over section names, on top of BaseDao.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import com.norvalia.tracknext.dataSource.domain.entity.FormBuilderEntity;

import java.util.List;

public interface FormBuilderDao extends BaseDao<FormBuilderEntity> {

    List<FormBuilderEntity> getAll();

    FormBuilderEntity getStructure(String module, String orderPageName, String orderLocation);

    List<FormBuilderEntity> getStructureList(String[] module);

    FormBuilderEntity getStructure(String module);

    void deleteAll();

    List<FormBuilderEntity> getFormByOrderpageNameOrderLoc(String[] orderPageName, String[] orderLocation, String moduleName);

    int countFormsBySectionName(String[] sections);
}
