package com.norvalia.tracknext.repository.menuAccessRepository;

import com.norvalia.tracknext.dataSource.domain.response.MenuAccessResponseData;

import java.util.List;

public interface MenuAccessRepository {

    /**
     * checks if the access is present in tbl_menu_details for 'accessName'
     *
     * @param accessName {@link String}access name to query in the repo for.
     * @return {@link Boolean} true if the access is given
     */
    boolean isAccessGiven(String accessName);

    /**
     * Same save as saveMenuAccess, skipping null elements; called from Kotlin coroutines.
     */
    boolean _saveMenuAccess(List<MenuAccessResponseData> menuAccesses);

    /**
     * saves access list to tbl_menu_details
     *
     * @param menuAccesses {@link List<>} access list to be saved.
     * @return {@link Boolean} true if it is saved
     */
    boolean saveMenuAccess(List<MenuAccessResponseData> menuAccesses);

    /**
     * fetch the access detail info from tbl_menu_details for 'accessName'
     *
     * @param accessName {@link String} access name to query in the repo for.
     * @return {@link MenuAccessResponseData} if it is saved
     */
    MenuAccessResponseData getAccessDetail(String accessName);

    /**
     * fetch a list of access detail info from tbl_menu_details for 'accessNames'
     *
     * @param accessNames {@link String} access names to query in the repo for.
     * @return {@link List<MenuAccessResponseData>}
     */
    List<MenuAccessResponseData> getAccessByNameList(String[] accessNames);

}
