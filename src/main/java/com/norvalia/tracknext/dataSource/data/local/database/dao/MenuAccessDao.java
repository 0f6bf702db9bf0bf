/*
 * Declares menu access lookups: fetch one entry by name or several by a list of names, count the
 * entries matching a name, and delete all entries.
 */
package com.norvalia.tracknext.dataSource.data.local.database.dao;

import com.norvalia.tracknext.dataSource.domain.entity.MenuAccessEntity;

import java.util.List;

public interface MenuAccessDao extends BaseDao<MenuAccessEntity> {

  MenuAccessEntity getAccessDetail(String accessName);

  int isAccessGrantedCount(String accessName);

  List<MenuAccessEntity> getAccessByNameList(String[] accessNameList);

  void deleteAll();
}
