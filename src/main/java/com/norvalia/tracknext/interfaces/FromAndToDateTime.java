/*
 * Saves a from and to date-time range. The PreferencesManager and ClientPropertyRepository are
 * passed in with each call, so the implementer does not need to hold them.
 */
package com.norvalia.tracknext.interfaces;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;

import java.text.ParseException;

public interface FromAndToDateTime {
    /**
     * Also receives the current and previous date and date-time strings. A malformed string that
     * the implementer parses surfaces to the caller as a checked ParseException.
     */
    void saveDateTime(String strFromDate, String strToDate, PreferencesManager preferenceManager,
                      ClientPropertyRepository clientPropertyRepository, String currentDate,
                      String previousDate, String currentDateTime, String previousDateTime) throws ParseException;
}
