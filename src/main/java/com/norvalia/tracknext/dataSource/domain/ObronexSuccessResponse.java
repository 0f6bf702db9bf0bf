/*
 * Maps a transaction success response: a status string, an error string, and a result holding
 * merchant, customer, reference, transaction, card and receipt sections. Every class ignores
 * unknown keys, so extra fields from the service are dropped instead of failing the read. Only the
 * transaction section is reachable through getters, and within it only the amount, auth code,
 * device serial, RR number and transaction id.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ObronexSuccessResponse {

    private String error;
    private ResultBean result;
    /**
     * status is a string, not a numeric code, so it holds whatever text the service sends.
     */
    private String status;

    public ResultBean getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultBean {

        private MerchantBean merchant;
        private CustomerBean customer;
        private ReferencesBean references;
        /**
         * If the response has no txn key, this stays null and getTxn returns null.
         */
        private TxnBean txn;
        private CardDetailsBean cardDetails;
        private ReceiptBean receipt;

        public TxnBean getTxn() {
            return txn;
        }


        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ReferencesBean {

            private String reference1;
            private String reference2;
            private String reference3;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class CardDetailsBean {

            private String maskedCardNo;
            private String cardIssuer;
            private String cardBrand;
            private String cardType;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ReceiptBean {

            private String receiptUrl;
            private String receiptDate;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class CustomerBean {

            private String name;
            private String mobileNo;
            private String email;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MerchantBean {

            private String merchantName;
            private String merchantCode;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class TxnBean {

            /**
             * Every transaction value, including ids, dates and flags, is kept as text exactly as
             * received.
             */
            private String txnId;
            private String deviceSerial;
            private String mid;
            private String tid;
            private String txnType;
            private String paymentMode;
            private String status;
            private String emiId;
            private String txnDate;
            /**
             * Amounts arrive as strings, so a reader must parse them before doing arithmetic.
             * amountOriginal, amountAdditional and amountCashBack are separate values alongside
             * amount.
             */
            private String amount;
            private String amountAdditional;
            private String amountCashBack;
            private String amountOriginal;
            private String rrNumber;
            private String batchNumber;
            private String invoiceNumber;
            private String pgInvoiceNumber;
            private String currencyCode;
            private String authCode;
            private String postingDate;
            private String signReqd;
            private String settlementStatus;

            public String getAmount() {
                return amount;
            }

            public String getAuthCode() {
                return authCode;
            }

            public String getDeviceSerial() {
                return deviceSerial;
            }

            public String getRrNumber() {
                return rrNumber;
            }

            public String getTxnId() {
                return txnId;
            }
        }
    }
}
