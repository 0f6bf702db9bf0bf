// Stand-in for the CIMB PlugNPay SDK (not served), imported by the app as unnamed.*: a card payment service,
// replaced by a plain stand-in. The result that the payment app returns; status "100" with an approval
// code means approved.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PaymentResponse {
    private final String statusCode;
    private final String statusMessage;
    private final String actionType;
    private final String referenceNo;
    private String approvalCode;
    private String cardType;
    private String cardNo;
    private String cardHolderName;
    private String transactionNo;
    private String qrId;
    private String qrType;
    private String qrOriId;
    private String rppId;
    private String rppOriId;
    private String refundRefNo;
    private Schedule schedule;
    private final Map<String, Object> extras = new HashMap<>();

    PaymentResponse(String statusCode, String statusMessage, String actionType, String referenceNo) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.actionType = actionType;
        this.referenceNo = referenceNo;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public String getActionType() {
        return actionType;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public String getQrId() {
        return qrId;
    }

    public String getQrType() {
        return qrType;
    }

    public String getQrOriId() {
        return qrOriId;
    }

    public String getRppId() {
        return rppId;
    }

    public String getRppOriId() {
        return rppOriId;
    }

    public String getRefundRefNo() {
        return refundRefNo;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public String getReferenceNo() {
        return referenceNo;
    }
}
