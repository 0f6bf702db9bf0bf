/*
 * Holds a trip header summary response: status, message and error flag around a single Date object
 * with the card, cash and overall amounts collected and the number of trips; the class only stores
 * these values and does not add them up or check them.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TripHeaderDetailsModel {

    private int status;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    private String message;
    private boolean hasError;

    public Date getData() {
        return data;
    }

    private Date data;
    private boolean moreResultsExists;

    /**
     * This nested Date is not java.util.Date; inside this file the bare name resolves to this
     * totals holder.
     */
    public static class Date {
        private double totalCardAmountCollected;
        private int numberOfTrips;
        private double totalCashAmountCollected;
        private double totalAmountCollected;

        public double getTotalAmountCollected() {
            return totalAmountCollected;
        }

        public double getTotalCashAmountCollected() {
            return totalCashAmountCollected;
        }

        public double getTotalCardAmountCollected() {
            return totalCardAmountCollected;
        }

        public int getNumberOfTrips() {
            return numberOfTrips;
        }
    }
}
