/*
 * Models a cash transaction history response: a status, a message, a more-results flag and an
 * error flag wrapped around a DataBean that holds the pending amount and a list of ledger
 * transactions. Every type here exposes only getters, so callers can read the values but never
 * modify them.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.util.ArrayList;

public class CashTransactionHistoryModel {


    private int status;
    private String message;
    /**
     * moreResultsExists and hasError have no getter and surface only through toString.
     */
    private boolean moreResultsExists;
    private DataBean data;
    private boolean hasError;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "CashTransactionHistoryModel{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", moreResultsExists=" + moreResultsExists +
                ", data=" + data +
                ", hasError=" + hasError +
                '}';
    }

    public static class DataBean {

        /**
         * Boxed Double, so it stays null when never set instead of reading as 0; unboxing it
         * without a null check throws NullPointerException.
         */
        private Double pendingAmount;
        private ArrayList<LedgerTransactionsBean> ledgerTransactions;

        public ArrayList<LedgerTransactionsBean> getLedgerTransactions() {
            return ledgerTransactions;
        }

        public Double getPendingAmount() {
            return pendingAmount;
        }

        /**
         * One ledger entry: its id, transaction id and type, comment, amount, running pending
         * amount and date as a raw long.
         */
        public static class LedgerTransactionsBean {

            private int ledgerTransactionDetailsId;
            private String transactionId;
            private String transactionType;
            private String comment;
            private Double transactionAmount;
            /**
             * Each entry carries its own pendingAmount beside the DataBean total; this one has no
             * getter, and like the other Double fields it may be null.
             */
            private Double pendingAmount;
            private long transactionDate;

            public int getLedgerTransactionDetailsId() {
                return ledgerTransactionDetailsId;
            }

            public Double getTransactionAmount() {
                return transactionAmount;
            }

            public long getTransactionDate() {
                return transactionDate;
            }

            public String getTransactionId() {
                return transactionId;
            }

            public String getTransactionType() {
                return transactionType;
            }
        }
    }
}
