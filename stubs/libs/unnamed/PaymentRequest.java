// Stand-in for the CIMB PlugNPay SDK (not served), imported by the app as unnamed.*: a card payment service,
// replaced by a plain stand-in. The payment or sales-history request handed to the payment app.
package unnamed;

public class PaymentRequest {
    public enum ActionType { ActionTypePayment, ActionTypeSalesHistory }

    public enum IntegrationType { IntegrationTypeNormal, IntegrationTypeSSO }

    private String mposUrl;
    private String returnUrl;
    private String currency;
    private String amount;
    private boolean autoLogout;
    private String returnIntentName;
    private ActionType actionType;
    private IntegrationType integrationType;
    private String referenceNo;

    public void setMposUrl(String mposUrl) {
        this.mposUrl = mposUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAutoLogout(boolean autoLogout) {
        this.autoLogout = autoLogout;
    }

    public String getReturnIntentName() {
        return returnIntentName;
    }

    public void setReturnIntentName(String returnIntentName) {
        this.returnIntentName = returnIntentName;
    }

    public ActionType getActionType() {
        return actionType;
    }

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    public void setIntegrationType(IntegrationType integrationType) {
        this.integrationType = integrationType;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }
}
