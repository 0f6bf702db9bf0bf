/*
 * Stores a list of alert data in bulk and reports success as a boolean. It also answers whether a
 * named alert, or any alert at all, is enabled.
 */
package com.norvalia.tracknext.repository.alertsRepository;

import com.norvalia.tracknext.dataSource.domain.response.AlertResponseData;

import java.util.List;

public interface AlertsRepository {
    boolean insertAll(List<AlertResponseData> list);

    boolean isAlertEnabled(String alertName);

    boolean isAnyAlertEnabled();
}
