package com.norvalia.tracknext.repository.odometerStatusRepository;

import com.norvalia.tracknext.dataSource.domain.response.OdometerGetStatusResponse;

import java.util.List;

/**
 * Stores odometer status responses. getTripStatus and getOdometerReading take the entity as an
 * argument, while the other methods look up stored rows.
 */
public interface OdometerStatusRepository {
    /**
     * The function saves the odometer entity to the database.
     *
     * @param odometerGetStatusResponseData The odometer entity to be saved in the databse.
     * @return Whether the insertion was a success.
     */
    boolean saveOdometer(OdometerGetStatusResponse.OdometerGetStatusResponseData odometerGetStatusResponseData);

    /**
     * This function returns the odometer for the given trip and trip status.
     *
     * @param tripId The id for the trip
     * @return {@link OdometerGetStatusResponse.OdometerGetStatusResponseData} {@link OdometerGetStatusResponse.OdometerGetStatusResponseData} object.
     */
    OdometerGetStatusResponse.OdometerGetStatusResponseData getOdometerByTripIdTripStatus(long tripId, String tripStatus);

    /**
     * The function returns the trip status of the odometer entity.
     *
     * @param odometerStatusData Instance of {@link OdometerGetStatusResponse.OdometerGetStatusResponseData}
     * @return tripStatus Status of the current trip {@link String}
     */
    String getTripStatus(OdometerGetStatusResponse.OdometerGetStatusResponseData odometerStatusData);

    /**
     * The function returns the odometer reading based on the trip status.
     *
     * @param statusData The odometer entity which is required to get the reading
     * @return the odometer reading
     */
    double getOdometerReading(OdometerGetStatusResponse.OdometerGetStatusResponseData statusData);

    /**
     * The function returns the odometer id.
     *
     * @return long odometerId
     */
    long getOdometerIdFromServer();

    /**
     * The function returns the last row of the table.
     *
     * @return {@link OdometerGetStatusResponse.OdometerGetStatusResponseData} - mostrecent odometer object.
     */
    OdometerGetStatusResponse.OdometerGetStatusResponseData getLastRow();

    /**
     * Returns every stored status row with no trip or status filter, unlike
     * getOdometerByTripIdTripStatus, which is keyed by both.
     */
    List<OdometerGetStatusResponse.OdometerGetStatusResponseData> getAllOdometerStatus();

}
