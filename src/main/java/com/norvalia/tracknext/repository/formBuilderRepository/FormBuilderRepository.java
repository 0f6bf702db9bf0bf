/*
 * Declares storage for form definitions held as FormBuilderResponse.DataBean. Structures can be
 * saved with or without their id and loaded by key or by form id, section name and trip id. Forms
 * can be listed overall, by section, by section within a trip, or as those with data-driven
 * calculation.
 */
package com.norvalia.tracknext.repository.formBuilderRepository;

import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse;
import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse.DataBean;

import java.util.List;

public interface FormBuilderRepository {



    boolean saveDynamicStructure(FormBuilderResponse.DataBean data);

    DataBean loadDynamicStructure(String key);

    List<DataBean> getAllForms();

    long countFormsBySectionName(String[] sectionName);

    List<DataBean> getFormsBySectionName(String sectionName);

    /**
     * This Function return forms contain data driven calculation
     *
     * @return List<DataBean> formsList;
     */
    List<DataBean> getFormsForDLC();

    List<DataBean> getTripFormsBySectionName(String sectionName,String tripId);

    DataBean loadFormStructure(String formId, String sectionName, String tripId);

    boolean saveDynamicStructureWithId(DataBean form);

    List<DataBean> isFormAvailable(String formId, String sectionName, String tripId);
}
