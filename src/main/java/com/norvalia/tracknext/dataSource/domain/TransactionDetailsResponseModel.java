/*
 * Holds a transaction details reply: status, error flag, message and a more-results flag around
 * one DataBean with the transaction's type, id, amount, date, coordinates, image paths and ledger
 * id.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.util.List;

public class TransactionDetailsResponseModel {

    private DataBean data;
    private boolean hasError;
    private String message;
    private boolean moreResultsExists;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Static, so it can be created without an enclosing instance.
     */
    public static class DataBean {

        private String transactionType;
        private String transactionId;
        private double transactionAmount;
        private long transactionDate;
        private double latitude;
        private double longitude;
        private List<String> imagePath;
        private int ledgerTransactionDetailsId;
    }
}
