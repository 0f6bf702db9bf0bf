/*
 * Defines storing a list of trip history records, reading them back grouped into lists under
 * String keys, and clearing them all.
 */
package com.norvalia.tracknext.repository.tripSummaryRepository;

import com.norvalia.tracknext.dataSource.domain.response.TripSummaryResponseData;

import java.util.List;
import java.util.Map;

public interface TripSummaryRepository {

    boolean addTripSummaryData(List<TripSummaryResponseData.DeliveryMediumTripHistoryDTO> orderList);

    Map<String, List<TripSummaryResponseData.DeliveryMediumTripHistoryDTO>> getTripSummary();

    void deleteAll();
}
