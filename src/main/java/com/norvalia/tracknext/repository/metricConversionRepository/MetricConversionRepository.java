/*
 * Declares saving a list of metric property records and fetching the records that match a string
 * key as a list.
 */
package com.norvalia.tracknext.repository.metricConversionRepository;

import com.norvalia.tracknext.dataSource.domain.response.MetricPropertyResponseData;

import java.util.List;

public interface MetricConversionRepository {

    boolean saveAllMetricData(List<MetricPropertyResponseData> metricData);
    List<MetricPropertyResponseData> getMetricObject(String key);

}
