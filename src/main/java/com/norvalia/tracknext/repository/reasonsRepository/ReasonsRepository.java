/*
 * Declares a store of ReasonsResponseData: a bulk add, a list filtered by client ref master id,
 * the integer master ids, and single lookups by reason code or reason id within an entity type.
 */
package com.norvalia.tracknext.repository.reasonsRepository;

import com.norvalia.tracknext.dataSource.domain.response.ReasonsResponseData;

import java.util.List;

public interface ReasonsRepository {
    boolean addReasonDetails(List<ReasonsResponseData> reasonsList);

    List<ReasonsResponseData> getAllReasonsFiltered(String clientRefMasterId);

    List<Integer> getClientRefMasterId();

    ReasonsResponseData getReasonIdFromReasonCode(String reasonCd, String entityType);

    ReasonsResponseData getReasonFromReasonID(String reasonId, String entityType);
}
