/*
 * Maps a transaction verification response whose result wraps a list of DataBean records. Each
 * record has merchant, customer, reference, transaction, card and receipt sections, plus cheque
 * and upi values held as strings. Every class ignores unknown keys. Callers reach a record's
 * transaction through getResult, getData and getTxn. Its TxnBean exposes payment mode and status
 * in addition to the getters of the success response's TxnBean.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ObronexVerifyResponse
{
    private String error;
    /**
     * Stays null if the result key is absent, so getResult can return null.
     */
    private ResultBean result;
    private String status;

    public ResultBean getResult() {
        return result;
    }


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ResultBean {
        /**
         * Holds every returned record in response order. An empty array gives an empty list, and a
         * missing key leaves null.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class DataBean {

            private MerchantBean merchant;
            private CustomerBean customer;
            private ReferencesBean references;
            private TxnBean txn;
            /**
             * cheque and upi are declared as plain strings rather than as section classes like the
             * other members.
             */
            private String cheque;
            private String upi;
            private CardBean card;
            private ReceiptBean receipt;

            /**
             * Returns null when a record carries no txn key.
             */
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
            public static class CardBean {

                private String cardBrand;
                private String maskedCardNo;
                private String cardIssuer;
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

                private String txnId;
                private String deviceSerial;
                private String mid;
                private String tid;
                private String txnType;
                /**
                 * paymentMode is kept as the service's text and is readable through
                 * getPaymentMode.
                 */
                private String paymentMode;
                /**
                 * This status belongs to the individual transaction and is separate from the
                 * top-level status string of the response.
                 */
                private String status;
                private String emiId;
                private String txnDate;
                /**
                 * Amounts and dates are strings, so the caller parses them as needed; the amount
                 * variants sit beside amount as separate values.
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

                public String getPaymentMode() {
                    return paymentMode;
                }

                public String getRrNumber() {
                    return rrNumber;
                }

                public String getStatus() {
                    return status;
                }

                public String getTxnId() {
                    return txnId;
                }
            }
        }
    }
}
