/*
 * Converts between the JSON that callers use and the values the Obronex SDK takes or returns. The
 * return*Object methods parse a JSON string from the SDK side and copy chosen fields, often
 * renamed, into a new JSONObject, using getValueForKey so that a missing field becomes an empty
 * string. The get* readers work the other way: they pull request values out of the caller's
 * object, mostly from its nested "options", "cheque" or "upi" objects. isAmountInvalid combines
 * the results of getAmount and getAmountCashBack with a transaction type, and getAddlData and
 * getDeviceSerial both take the device serial from ObronexUserConfig. The class has no fields and
 * every method is static, so calls need no particular order.
 */
package com.fendania.api;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.obronex.sdk.EzeConstants;

import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps between the JSON used by callers and the values the Obronex SDK takes or returns. The option
 * getters catch every exception and return their default (null, "", 0 or an empty table), so a
 * malformed request reads the same as one with the field left out.
 */
public class EzeAPIUtils {

    /**
     * Returns the value's toString text when the key is present and "" when it is absent. A JSON
     * null comes back as the text "null", and a number such as 12.5 as "12.5". Any exception,
     * including one from a null jsonObject, is swallowed and yields "".
     */
    public static String getValueForKey(JSONObject jsonObject, String key) {
        String value = "";
        try {
            if (jsonObject.has(key)) {
                value = jsonObject.get(key).toString();
            }
        } catch (Exception e) {

        }
        return value;
    }

    /**
     * Builds the card section of a response from SDK JSON text, renaming "formattedPan" to
     * "maskedCardNo" and so on. All four keys are always present and hold "" when the source lacks
     * them. Throws JSONException if jsonString does not parse as a JSON object.
     */
    public static JSONObject returnCardObject(String jsonString)
            throws JSONException {
        JSONObject cardObject = new JSONObject();
        JSONObject jsonObject = new JSONObject(jsonString);
        cardObject.put("maskedCardNo", getValueForKey(jsonObject, "formattedPan"));
        cardObject.put("cardBrand", getValueForKey(jsonObject, "paymentCardBrand"));
        cardObject.put("cardType", getValueForKey(jsonObject, "paymentCardType"));
        cardObject.put("cardIssuer", getValueForKey(jsonObject, "issuerCode"));
        return cardObject;
    }

    /**
     * Copies the six wallet fields under their own names. A field missing from the source is
     * written as "" rather than left out, so the result always has six keys.
     */
    public static JSONObject returnWalletObject(String jsonString)
            throws JSONException {
        JSONObject walletObject = new JSONObject();
        JSONObject jsonObject = new JSONObject(jsonString);
        walletObject.put("walletProvider", getValueForKey(jsonObject, "walletProvider"));
        walletObject.put("walletCustomerAuthId", getValueForKey(jsonObject, "walletCustomerAuthId"));
        walletObject.put("walletChannelId", getValueForKey(jsonObject, "walletChannelId"));
        walletObject.put("walletMid", getValueForKey(jsonObject, "walletMid"));
        walletObject.put("walletAcquirer", getValueForKey(jsonObject, "walletAcquirer"));
        walletObject.put("walletRefTxnId", getValueForKey(jsonObject, "walletRefTxnId"));
        return walletObject;
    }

    /**
     * Unlike the card and wallet mappers, this adds "payerVPA" only when the source has
     * "payerName", so an empty object means no payer was reported. getPayerVPA reads the same key
     * name back from a request's "upi" object.
     */
    public static JSONObject returnUPIObject(String jsonString)
            throws JSONException {
        JSONObject upiObject = new JSONObject();
        JSONObject jsonObject = new JSONObject(jsonString);
        if (jsonObject.has("payerName")) {
            upiObject.put("payerVPA", getValueForKey(jsonObject, "payerName"));
        }
        return upiObject;
    }


    /**
     * Always writes both keys, using "" for a field the source lacks.
     */
    public static JSONObject returnMerchantObject(String jsonString)
            throws JSONException {
        JSONObject merchantObject = new JSONObject();
        JSONObject jsonObject = new JSONObject(jsonString);
        merchantObject.put("merchantName", getValueForKey(jsonObject, "merchantName"));
        merchantObject.put("merchantCode", getValueForKey(jsonObject, "merchantCode"));
        return merchantObject;
    }

    /**
     * Renames customerEmail, customerMobile and customerName to email, mobileNo and name. These
     * are the key names that getEmailID, getMobileNumber and getCustomerName look for under
     * options.customer.
     */
    public static JSONObject returnCustomerObject(String jsonString)
            throws JSONException {
        JSONObject customerObject = new JSONObject();
        JSONObject jsonObject = new JSONObject(jsonString);
        customerObject.put("email", getValueForKey(jsonObject, "customerEmail"));
        customerObject.put("mobileNo", getValueForKey(jsonObject, "customerMobile"));
        customerObject.put("name", getValueForKey(jsonObject, "customerName"));
        return customerObject;
    }

    /**
     * Each output key is added only when its source key exists, so the result may be empty.
     * "externalRefNumber" becomes "reference1", the key getOrderNumber reads.
     */
    public static JSONObject returnReferencesObject(String jsonString)
            throws JSONException {
        JSONObject referencesObject = new JSONObject();
        JSONObject jsonObject = new JSONObject(jsonString);
        if (jsonObject.has("externalRefNumber")) {
            referencesObject.put("reference1", getValueForKey(jsonObject, "externalRefNumber"));
        }
        if (jsonObject.has("externalRefNumber2")) {
            referencesObject.put("reference2", getValueForKey(jsonObject, "externalRefNumber2"));
        }
        if (jsonObject.has("externalRefNumber3")) {
            referencesObject.put("reference3", getValueForKey(jsonObject, "externalRefNumber3"));
        }
        // "externalRefNumbers" must hold a JSON array. Any other value makes
        // getJSONArrayFromObject throw JSONException, and the whole call fails instead of skipping
        // this entry.
        if (jsonObject.has("externalRefNumbers")) {
            referencesObject.put("additionalReferences", getJSONArrayFromObject(jsonObject, "externalRefNumbers"));
        }
        return referencesObject;
    }

    /**
     * Maps chargeSlipDate to receiptDate and customerReceiptUrl to receiptUrl, using "" for either
     * one that is absent.
     */
    public static JSONObject returnReceiptObject(String jsonString)
            throws JSONException {
        JSONObject receiptObject = new JSONObject();

        JSONObject jsonObject = new JSONObject(jsonString);
        receiptObject.put("receiptDate", getValueForKey(jsonObject, "chargeSlipDate"));
        receiptObject.put("receiptUrl", getValueForKey(jsonObject, "customerReceiptUrl"));

        return receiptObject;
    }

    /**
     * Keeps the cheque field names unchanged, the same names that getBankCode, getChequeNumber,
     * getChequeDate, getBankName and getBankAccNumber read from a request's "cheque" object.
     */
    public static JSONObject returnChequeObject(String jsonString)
            throws JSONException {
        JSONObject chequeObject = new JSONObject();

        JSONObject jsonObject = new JSONObject(jsonString);
        chequeObject.put("bankCode", getValueForKey(jsonObject, "bankCode"));
        chequeObject.put("chequeNumber", getValueForKey(jsonObject, "chequeNumber"));
        chequeObject.put("chequeDate", getValueForKey(jsonObject, "chequeDate"));
        chequeObject.put("bankName", getValueForKey(jsonObject, "bankName"));
        chequeObject.put("bankAccountNo", getValueForKey(jsonObject, "bankAccountNo"));

        return chequeObject;

    }

    /**
     * Writes 22 entries, each as text: an amount of 100.5 becomes "100.5", and a missing field
     * becomes "". The SDK's "postingDate" fills both "txnDate" and "postingDate".
     */
    public static JSONObject returnTransactionObject(String jsonString)
            throws JSONException {
        JSONObject txnResponseObject = new JSONObject();

        JSONObject jsonObject = new JSONObject(jsonString);
        txnResponseObject.put("txnId", getValueForKey(jsonObject, "txnId"));
        txnResponseObject.put("txnDate", getValueForKey(jsonObject, "postingDate"));
        txnResponseObject.put("amount", getValueForKey(jsonObject, "amount"));
        txnResponseObject.put("amountOriginal", getValueForKey(jsonObject, "amountOriginal"));
        txnResponseObject.put("amountCashBack", getValueForKey(jsonObject, "amountCashBack"));
        txnResponseObject.put("amountAdditional", getValueForKey(jsonObject, "amountAdditional"));
        txnResponseObject.put("currencyCode", getValueForKey(jsonObject, "currencyCode"));
        txnResponseObject.put("paymentMode", getValueForKey(jsonObject, "paymentMode"));
        txnResponseObject.put("authCode", getValueForKey(jsonObject, "authCode"));
        txnResponseObject.put("deviceSerial", getValueForKey(jsonObject, "deviceSerial"));
        txnResponseObject.put("mid", getValueForKey(jsonObject, "mid"));
        txnResponseObject.put("tid", getValueForKey(jsonObject, "tid"));
        txnResponseObject.put("emiId", getValueForKey(jsonObject, "emiId"));
        txnResponseObject.put("signReqd", getValueForKey(jsonObject, "signReqd"));
        txnResponseObject.put("status", getValueForKey(jsonObject, "status"));
        txnResponseObject.put("txnType", getValueForKey(jsonObject, "txnType"));
        txnResponseObject.put("settlementStatus", getValueForKey(jsonObject, "settlementStatus"));
        txnResponseObject.put("postingDate", getValueForKey(jsonObject, "postingDate"));
        txnResponseObject.put("rrNumber", getValueForKey(jsonObject, "rrNumber"));
        txnResponseObject.put("invoiceNumber", getValueForKey(jsonObject, "invoiceNumber"));
        txnResponseObject.put("pgInvoiceNumber", getValueForKey(jsonObject, "pgInvoiceNumber"));
        txnResponseObject.put("batchNumber", getValueForKey(jsonObject, "batchNumber"));

        return txnResponseObject;
    }

    /**
     * Walks options.references.additionalReferences and turns each element into text, so ["A", 7]
     * gives {"A", "7"}. The result is null when any level is missing or fails to parse. An empty
     * array gives a zero-length array, so callers can tell "not given" from "given empty".
     */
    public static String[] getAdditionalReferences(JSONObject jsonObject) {
        String[] addlReferences1 = null;
        try {
            if (jsonObject.has("options")) {
                // Parsing the toString text again accepts "options" either as a nested object or
                // as a string that holds JSON object text. Every options reader below uses the
                // same pattern.
                JSONObject optionObject = new JSONObject(jsonObject.get("options").toString());
                if (optionObject.has("references")) {
                    JSONObject referenceObject = new JSONObject(optionObject.get("references").toString());
                    if (referenceObject.has("additionalReferences")) {
                        JSONArray addlReferencesArray = referenceObject.getJSONArray("additionalReferences");
                        String[] addlReferences = new String[addlReferencesArray.length()];
                        for (int i = 0; i < addlReferencesArray.length(); i++) {
                            addlReferences[i] = addlReferencesArray.get(i).toString();
                        }
                        addlReferences1 = addlReferences;
                    }
                }
            }

        } catch (Exception e) {

        }
        return addlReferences1;
    }

    /**
     * Returns one label made by prefixing "WALLET_USER_" to ObronexUserConfig.getUserName().
     * String concatenation turns a null user name into "WALLET_USER_null".
     */
    public static String[] getLabels() {
        String[] labels = new String[1];
        labels[0] = "WALLET_USER_" + ObronexUserConfig.getUserName();
        return labels;
    }

    /**
     * Reads options.labels and converts each element to text. As with getAdditionalReferences, a
     * missing or unreadable value gives null, while an empty array gives a zero-length array.
     */
    public static String[] getLabels(JSONObject jsonObject) {
        String[] labels = null;
        try {
            if (jsonObject.has("options")) {
                JSONObject optionObject = new JSONObject(jsonObject.get("options").toString());
                if (optionObject.has("labels")) {
                    JSONArray labelsArray = optionObject.getJSONArray("labels");
                    String[] labels1 = new String[labelsArray.length()];
                    for (int i = 0; i < labelsArray.length(); i++) {
                        labels1[i] = labelsArray.get(i).toString();
                    }
                    labels = labels1;
                }
            }
        } catch (Exception e) {

        }

        return labels;
    }

    /**
     * Returns options.customer.mobileNo as text. "" is turned into null, so an empty field, a
     * missing field and a parse failure all reach the caller as null.
     */
    public static String getMobileNumber(JSONObject jsonObject) {
        String mobileNumber = null;
        try {
            if (jsonObject.has("options")) {
                JSONObject optionObject = new JSONObject(jsonObject.get("options").toString());
                if (optionObject.has("customer")) {
                    JSONObject customer = new JSONObject(optionObject.get("customer").toString());
                    if (customer.has("mobileNo")) {
                        mobileNumber = customer.get("mobileNo").toString();
                        if ("".equalsIgnoreCase(mobileNumber)) {
                            mobileNumber = null;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return mobileNumber;
    }

    /**
     * Same lookup as getMobileNumber, but for options.customer.email. "" is mapped to null.
     */
    public static String getEmailID(JSONObject jsonObject) {
        String emailID = null;
        try {
            if (jsonObject.has("options")) {
                JSONObject optionObject = new JSONObject(jsonObject.get("options").toString());
                if (optionObject.has("customer")) {
                    JSONObject customer = new JSONObject(optionObject.get("customer").toString());
                    if (customer.has("email")) {
                        emailID = customer.get("email").toString();
                        if ("".equalsIgnoreCase(emailID)) {
                            emailID = null;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return emailID;
    }


    /**
     * Same lookup as getMobileNumber, but for options.customer.name. "" is mapped to null.
     */
    public static String getCustomerName(JSONObject jsonObject) {
        String customerName = null;
        try {
            if (jsonObject.has("options")) {
                JSONObject optionObject = new JSONObject(jsonObject.get("options").toString());
                if (optionObject.has("customer")) {
                    JSONObject customer = new JSONObject(optionObject.get("customer").toString());
                    if (customer.has("name")) {
                        customerName = customer.get("name").toString();
                        if ("".equalsIgnoreCase(customerName)) {
                            customerName = null;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return customerName;
    }

    /**
     * Returns a primitive double, so "no tip" is 0, never null. Examples: "amountTip": "25.5"
     * gives 25.5; -3 gives 0; "abc" throws NumberFormatException inside the try and gives 0.
     */
    public static double getTip(JSONObject jsonObject) {
        double tip = 0;
        try {
            if (jsonObject.has("options")) {
                JSONObject optionObject = new JSONObject(jsonObject.get("options").toString());
                if (optionObject.has("amountTip")) {
                    tip = Double.parseDouble(optionObject.get("amountTip").toString());
                    if (tip <= 0)
                        tip = 0;
                }
            }
        } catch (Exception e) {
        }
        return tip;
    }

    /**
     * Reads options.references.reference1, the key that returnReferencesObject fills from
     * "externalRefNumber". "" is mapped to null.
     */
    public static String getOrderNumber(JSONObject jsonObject) {
        String orderNum = null;
        try {
            if (jsonObject.has("options")) {
                JSONObject optionObject = new JSONObject(jsonObject.get("options").toString());
                if (optionObject.has("references")) {
                    JSONObject references = new JSONObject(optionObject.get("references").toString());
                    if (references.has("reference1")) {
                        orderNum = references.get("reference1").toString();
                        if ("".equalsIgnoreCase(orderNum)) {
                            orderNum = null;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return orderNum;
    }

    // External reference N is read from the "reference(N+1)" key; "reference1" is the order number.
    public static String getExternalReference1(JSONObject jsonObject) {
        String externalReference = null;
        try {
            if (jsonObject.has("options")) {
                JSONObject optionObject = new JSONObject(jsonObject.get("options").toString());
                if (optionObject.has("references")) {
                    JSONObject references = new JSONObject(optionObject.get("references").toString());
                    if (references.has("reference2")) {
                        externalReference = references.get("reference2").toString();
                        if ("".equalsIgnoreCase(externalReference)) {
                            externalReference = null;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return externalReference;
    }

    /**
     * Same lookup as the other reference readers, but for reference3. An absent, empty or
     * unparseable value gives null.
     */
    public static String getExternalReference2(JSONObject jsonObject) {
        String externalReference = null;
        try {
            if (jsonObject.has("options")) {
                JSONObject optionObject = new JSONObject(jsonObject.get("options").toString());
                if (optionObject.has("references")) {
                    JSONObject references = new JSONObject(optionObject.get("references").toString());
                    if (references.has("reference3")) {
                        externalReference = references.get("reference3").toString();
                        if ("".equalsIgnoreCase(externalReference)) {
                            externalReference = null;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return externalReference;
    }


    /**
     * Reads reference4. The null-on-empty rule is the same as for the other reference getters.
     */
    public static String getExternalReference3(JSONObject jsonObject) {
        String externalReference = null;
        try {
            if (jsonObject.has("options")) {
                JSONObject optionObject = new JSONObject(jsonObject.get("options").toString());
                if (optionObject.has("references")) {
                    JSONObject references = new JSONObject(optionObject.get("references").toString());
                    if (references.has("reference4")) {
                        externalReference = references.get("reference4").toString();
                        if ("".equalsIgnoreCase(externalReference)) {
                            externalReference = null;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return externalReference;
    }

    /**
     * Reads reference5 and returns null when it is absent or empty.
     */
    public static String getExternalReference4(JSONObject jsonObject) {
        String externalReference = null;
        try {
            if (jsonObject.has("options")) {
                JSONObject optionObject = new JSONObject(jsonObject.get("options").toString());
                if (optionObject.has("references")) {
                    JSONObject references = new JSONObject(optionObject.get("references").toString());
                    if (references.has("reference5")) {
                        externalReference = references.get("reference5").toString();
                        if ("".equalsIgnoreCase(externalReference)) {
                            externalReference = null;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return externalReference;
    }

    /**
     * Reads reference6 and returns null when it is absent or empty.
     */
    public static String getExternalReference5(JSONObject jsonObject) {
        String externalReference = null;
        try {
            if (jsonObject.has("options")) {
                JSONObject optionObject = new JSONObject(jsonObject.get("options").toString());
                if (optionObject.has("references")) {
                    JSONObject references = new JSONObject(optionObject.get("references").toString());
                    if (references.has("reference6")) {
                        externalReference = references.get("reference6").toString();
                        if ("".equalsIgnoreCase(externalReference)) {
                            externalReference = null;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return externalReference;
    }

    /**
     * Reads reference7 and returns null when it is absent or empty.
     */
    public static String getExternalReference6(JSONObject jsonObject) {
        String externalReference = null;
        try {
            if (jsonObject.has("options")) {
                JSONObject optionObject = new JSONObject(jsonObject.get("options").toString());
                if (optionObject.has("references")) {
                    JSONObject references = new JSONObject(optionObject.get("references").toString());
                    if (references.has("reference7")) {
                        externalReference = references.get("reference7").toString();
                        if ("".equalsIgnoreCase(externalReference)) {
                            externalReference = null;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return externalReference;
    }

    /**
     * Needs a top-level "image" key; without it, jsonObject.get throws JSONException out of this
     * method. The result is null when "imageData" is absent.
     */
    public static Bitmap getImageBitmap(JSONObject jsonObject) throws JSONException {
        Bitmap bmp = null;
        JSONObject imageObject = new JSONObject(jsonObject.get("image").toString());
        if (imageObject.has("imageData")) {
            String imgBase64String = imageObject.get("imageData").toString();
            // Flag 0 is Base64.DEFAULT. Text that is not valid Base64 throws
            // IllegalArgumentException, and bytes that are not a supported image make
            // BitmapFactory return null.
            byte[] decodedBytes = Base64.decode(imgBase64String, 0);
            bmp = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        }
        return bmp;
    }

    /**
     * Matches "jpeg", "png" or "webp" without regard to case. Any other value, such as "jpg" or
     * "", gives null, as does a missing "imageType". A missing "image" key throws JSONException.
     */
    public static Bitmap.CompressFormat getImageFormat(JSONObject jsonObject) throws JSONException {
        Bitmap.CompressFormat compressFormat = null;
        JSONObject imageObject = new JSONObject(jsonObject.get("image").toString());
        if (imageObject.has("imageType")) {
            if (imageObject.get("imageType").toString().equalsIgnoreCase("")) {
                compressFormat = null;
            } else if (imageObject.get("imageType").toString().equalsIgnoreCase("jpeg")) {
                compressFormat = Bitmap.CompressFormat.JPEG;
            } else if (imageObject.get("imageType").toString().equalsIgnoreCase("png")) {
                compressFormat = Bitmap.CompressFormat.PNG;
            } else if (imageObject.get("imageType").toString().equalsIgnoreCase("webp")) {
                compressFormat = Bitmap.CompressFormat.WEBP;
            }

        }


        return compressFormat;
    }

    /**
     * Reads the top-level "emiId", the same key getAttachSignFlow checks for. "" is mapped to
     * null.
     */
    public static String getEmiID(JSONObject jsonObject) throws JSONException {
        String emiID = null;
        if (jsonObject.has("emiId")) {
            if (jsonObject.get("emiId").toString().equalsIgnoreCase("")) {
                emiID = null;
            } else
                emiID = jsonObject.get("emiId").toString();
        }
        return emiID;
    }

    /**
     * Reads the top-level "mode" key, not "options". An empty or absent value gives null.
     */
    public static String getPaymentMode(JSONObject jsonObject) throws JSONException {
        String paymentMode = null;
        if (jsonObject.has("mode")) {
            paymentMode = jsonObject.get("mode").toString();
            if ("".equalsIgnoreCase(paymentMode))
                paymentMode = null;
        }

        return paymentMode;
    }

    /**
     * Reads the top-level "txnId". An empty or absent value gives null.
     */
    public static String getTransactionID(JSONObject jsonObject) throws JSONException {
        String transactionID = null;
        if (jsonObject.has("txnId")) {
            transactionID = jsonObject.get("txnId").toString();
            if ("".equalsIgnoreCase(transactionID))
                transactionID = null;
        }

        return transactionID;
    }

    /**
     * Only positive amounts count: "150" gives 150.0, while "0" and "-10" give null. Non-numeric
     * text throws NumberFormatException, which this method does not catch, so it reaches the
     * caller.
     */
    public static Double getAmount(JSONObject jsonObject) throws JSONException {
        Double amount = null;
        if (jsonObject.has("amount")) {
            amount = Double.parseDouble(jsonObject.get("amount").toString());

            if (amount <= 0)
                amount = null;
        }
        return amount;
    }

    /**
     * Reads options.amountCashback. A value of zero or less, a missing value and unparseable text
     * all give null, so a non-null result is always greater than 0.
     */
    public static Double getAmountCashBack(JSONObject jsonObject) {
        Double amountCashback = null;
        try {
            if (jsonObject.has("options")) {
                JSONObject optionObject = new JSONObject(jsonObject.get("options").toString());
                if (optionObject.has("amountCashback")) {
                    amountCashback = Double.parseDouble(optionObject.get("amountCashback").toString());
                    if (amountCashback <= 0)
                        amountCashback = null;
                }
            }
        } catch (Exception e) {
        }
        return amountCashback;
    }

    /**
     * Returns true ("invalid") by default, including for a null or unknown txnType. Pass the
     * results of getAmount and getAmountCashBack, which already turn values of zero or less into
     * null.
     */
    public static boolean isAmountInvalid(Double amount, Double amountCashback, String txnType) {
        boolean flag = true;
        // Examples: Sale with amount 100 is valid. CashBack with amount null and cashback 50 is
        // valid, but invalid when both are null. Cash@POS with amount 100 and cashback null is
        // invalid.
        if ("Sale".equalsIgnoreCase(txnType)) {
            if (amount != null) {
                flag = false;
            }
        } else if ("CashBack".equalsIgnoreCase(txnType)) {
            if (amount == null && amountCashback == null) {
                flag = true;
            } else
                flag = false;
        } else if ("Cash@POS".equalsIgnoreCase(txnType)) {
            if (amountCashback != null) {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * The cheque readers default to "" rather than null. A missing "cheque", a missing field or a
     * parse failure all give "".
     */
    public static String getBankAccNumber(JSONObject jsonObject) {
        String accNumber = "";
        try {
            if (jsonObject.has("cheque")) {
                JSONObject cheqObject = new JSONObject(jsonObject.get("cheque").toString());
                if (cheqObject.has("bankAccountNo")) {
                    accNumber = cheqObject.get("bankAccountNo").toString();
                    if ("".equalsIgnoreCase(accNumber))
                        accNumber = "";
                }
            }
        } catch (Exception e) {
        }
        return accNumber;
    }

    /**
     * Reads cheque.bankCode. It defaults to "" on any absence or parse failure.
     */
    public static String getBankCode(JSONObject jsonObject) {
        String bankCode = "";
        try {
            if (jsonObject.has("cheque")) {
                JSONObject cheqObject = new JSONObject(jsonObject.get("cheque").toString());
                if (cheqObject.has("bankCode")) {
                    bankCode = cheqObject.get("bankCode").toString();
                    if ("".equalsIgnoreCase(bankCode))
                        bankCode = "";
                }
            }
        } catch (Exception e) {
        }
        return bankCode;
    }

    /**
     * Reads cheque.chequeNumber. The value is kept as text, so leading zeros are preserved if the
     * caller sends a string.
     */
    public static String getChequeNumber(JSONObject jsonObject) {
        String chequeNum = "";
        try {
            if (jsonObject.has("cheque")) {
                JSONObject cheqObject = new JSONObject(jsonObject.get("cheque").toString());
                if (cheqObject.has("chequeNumber")) {
                    chequeNum = cheqObject.get("chequeNumber").toString();
                    if ("".equalsIgnoreCase(chequeNum))
                        chequeNum = "";
                }
            }
        } catch (Exception e) {
        }
        return chequeNum;
    }

    /**
     * Reads cheque.chequeDate as the text given; no date parsing or format check happens here.
     */
    public static String getChequeDate(JSONObject jsonObject) {
        String chequeDate = "";
        try {
            if (jsonObject.has("cheque")) {
                JSONObject cheqObject = new JSONObject(jsonObject.get("cheque").toString());
                if (cheqObject.has("chequeDate")) {
                    chequeDate = cheqObject.get("chequeDate").toString();
                    if ("".equalsIgnoreCase(chequeDate))
                        chequeDate = "";
                }
            }
        } catch (Exception e) {
        }
        return chequeDate;
    }

    /**
     * Reads cheque.bankName. It defaults to "" like the other cheque readers.
     */
    public static String getBankName(JSONObject jsonObject) {
        String bankName = "";
        try {
            if (jsonObject.has("cheque")) {
                JSONObject cheqObject = new JSONObject(jsonObject.get("cheque").toString());
                if (cheqObject.has("bankName")) {
                    bankName = cheqObject.get("bankName").toString();
                    if ("".equalsIgnoreCase(bankName))
                        bankName = "";
                }
            }
        } catch (Exception e) {
        }
        return bankName;
    }

    /**
     * Reads upi.payerVPA, the same key returnUPIObject writes. It gives "" when the value is
     * absent or unparseable.
     */
    public static String getPayerVPA(JSONObject jsonObject) {
        String payerVPA = "";
        try {
            if (jsonObject.has("upi")) {
                JSONObject upiObject = new JSONObject(jsonObject.get("upi").toString());
                if (upiObject.has("payerVPA")) {
                    payerVPA = upiObject.get("payerVPA").toString();
                    if ("".equalsIgnoreCase(payerVPA))
                        payerVPA = "";
                }
            }
        } catch (Exception e) {
        }
        return payerVPA;
    }

    // 9: no image, 10: image, 11: image with EMI, 12: image without data
    public static int getAttachSignFlow(JSONObject jsonObject) {
        int flow = 0;
        // Only the presence of the top-level "emiId" matters, not its value, so
        // {"image":{"imageData":"x"},"emiId":""} gives 11. An "image" value that does not parse as
        // an object goes to the catch and gives 12.
        if (jsonObject.has("image")) {
            try {
                JSONObject imageObject = new JSONObject(jsonObject.get("image").toString());
                if (imageObject.has("imageData")) {
                    if (jsonObject.has("emiId")) {
                        flow = 11;
                    } else
                        flow = 10;
                } else
                    flow = 12;
            } catch (Exception e) {
                flow = 12;
            }

        } else
            flow = 9;

        return flow;

    }


    /**
     * Reads the top-level "agentName". "" is mapped to null.
     */
    public static String getUserNameForTransHistory(JSONObject jsonObject) throws JSONException {
        String trxnHistoryUserName = null;
        if (jsonObject.has("agentName")) {
            trxnHistoryUserName = jsonObject.get("agentName").toString();
            if ("".equalsIgnoreCase(trxnHistoryUserName))
                trxnHistoryUserName = null;
        }

        return trxnHistoryUserName;
    }


    /**
     * Steps run in order: payToAccount first, then the addlData entries, then the device-serial
     * entries. A later step overwrites an earlier one with the same key, so an addlData entry
     * named "preSelectedTerminalLabel" replaces the payToAccount value.
     */
    public static Hashtable<String, Object> getAddlData(JSONObject jsonObject) {
        Hashtable<String, Object> addlData = new Hashtable<>();
        String key = "";
        try {
            if (jsonObject.has("options")) {
                JSONObject optionObject = new JSONObject(jsonObject.get("options").toString());
                if (optionObject.has("payToAccount")) {
                    key = optionObject.get("payToAccount").toString();
                    // The "".equals test filters empty text. key is never null here, because it
                    // comes from toString.
                    if (!("".equals(key) || key == null)) {
                        addlData.put("preSelectedTerminalLabel", key);
                    }
                }
                if (optionObject.has("addlData")) {
                    JSONObject addlDataObject = new JSONObject(optionObject.get("addlData").toString());
                    Iterator<String> data = addlDataObject.keys();
                    while (data.hasNext()) {
                        key = data.next();
                        // Values are stored as JSONObject.get returns them: nested objects stay
                        // JSONObject and JSON null stays JSONObject.NULL. get never returns a Java
                        // null, which Hashtable would reject.
                        addlData.put(key, addlDataObject.get(key));
                    }
                }
            }

            // This step is inside the same try, so an exception while reading options also skips
            // the device entries and returns a partly filled table. Compare getDeviceSerial, which
            // adds them with no options parsing.
            if (ObronexUserConfig.getDeviceSerial() != null) {
                addlData.put("communicationDeviceId", ObronexUserConfig.getDeviceSerial());
                addlData.put("preferredCommunication", EzeConstants.CommunicationChannel.BT);
            }

        } catch (Exception e) {

        }
        return addlData;
    }

    /**
     * Copies every entry of options.appData as it is. Unlike getAddlData, it adds no device
     * entries, and it returns an empty table when nothing is found.
     */
    public static Hashtable<String, Object> getAppData(JSONObject jsonObject) {
        Hashtable<String, Object> appData = new Hashtable<>();
        String key = "";
        try {
            if (jsonObject.has("options")) {
                JSONObject optionObject = new JSONObject(jsonObject.get("options").toString());
                if (optionObject.has("appData")) {
                    JSONObject appDataObject = new JSONObject(optionObject.get("appData").toString());
                    Iterator<String> data = appDataObject.keys();
                    while (data.hasNext()) {
                        key = data.next();
                        appData.put(key, appDataObject.get(key));
                    }
                }
            }

        } catch (Exception e) {

        }
        return appData;
    }

    /**
     * Adds the same two entries as the last step of getAddlData, with Bluetooth as the channel.
     * The table is empty when ObronexUserConfig has no serial.
     */
    public static Hashtable<String, Object> getDeviceSerial() {
        Hashtable<String, Object> data = new Hashtable<>();
        if (ObronexUserConfig.getDeviceSerial() != null) {
            data.put("communicationDeviceId", ObronexUserConfig.getDeviceSerial());
            data.put("preferredCommunication", EzeConstants.CommunicationChannel.BT);
        }
        return data;
    }

    /**
     * Returns a new empty array when the field is absent. A present value that is not an array
     * throws JSONException.
     */
    public static JSONArray getJSONArrayFromObject(JSONObject data, String field) throws JSONException {
        JSONArray array = new JSONArray();
        if (data.has(field)) {
            array = data.getJSONArray(field);
        }

        return array;
    }


    /**
     * Matches without regard to case, so "prod" gives OBRONEX_PROD. "" or an unknown name gives
     * null, and a null mode throws NullPointerException because equalsIgnoreCase is called on it.
     */
    public static EzeConstants.AppMode getAppMode(String mode) {
        EzeConstants.AppMode modeEnum = null;
        if (mode.equalsIgnoreCase("")) {
            modeEnum = null;
        } else if (mode.equalsIgnoreCase("DEMO")) {
            modeEnum = EzeConstants.AppMode.OBRONEX_DEMO;
        } else if (mode.equalsIgnoreCase("QA")) {
            modeEnum = EzeConstants.AppMode.OBRONEX_QA;
        } else if (mode.equalsIgnoreCase("QA_RC")) {
            modeEnum = EzeConstants.AppMode.OBRONEX_QA_RC;
        } else if (mode.equalsIgnoreCase("PROD")) {
            modeEnum = EzeConstants.AppMode.OBRONEX_PROD;
        } else if (mode.equalsIgnoreCase("UAT")) {
            modeEnum = EzeConstants.AppMode.OBRONEX_UAT;
        } else if (mode.equalsIgnoreCase("ENV1")) {
            modeEnum = EzeConstants.AppMode.OBRONEX_ENV1;
        } else if (mode.equalsIgnoreCase("ENV2")) {
            modeEnum = EzeConstants.AppMode.OBRONEX_ENV2;
        } else if (mode.equalsIgnoreCase("ENV3")) {
            modeEnum = EzeConstants.AppMode.OBRONEX_ENV3;
        } else if (mode.equalsIgnoreCase("SANDBOX")) {
            modeEnum = EzeConstants.AppMode.OBRONEX_SANDBOX;
        }
        return modeEnum;
    }

    /**
     * Compares against each constant's toString text. Only MOCK, NONE and USBA are recognised, so
     * "BT" gives null even though getAddlData uses CommunicationChannel.BT. A null device throws
     * NullPointerException.
     */
    public static EzeConstants.CommunicationChannel getCommunicationChannel(String device) {
        EzeConstants.CommunicationChannel deviceType = null;
        if (device.equalsIgnoreCase("")) {
            deviceType = null;
        } else if (device.equalsIgnoreCase(EzeConstants.CommunicationChannel.MOCK.toString())) {
            deviceType = EzeConstants.CommunicationChannel.MOCK;
        } else if (device.equalsIgnoreCase(EzeConstants.CommunicationChannel.NONE.toString())) {
            deviceType = EzeConstants.CommunicationChannel.NONE;
        } else if (device.equalsIgnoreCase(EzeConstants.CommunicationChannel.USBA.toString())) {
            deviceType = EzeConstants.CommunicationChannel.USBA;
        }
        return deviceType;
    }

    /**
     * Ignores all input and always returns OBRONEX_LOGIN_BYPASS.
     */
    public static EzeConstants.LoginAuthMode getLoginAuthCode() {
        EzeConstants.LoginAuthMode loginAuthMode = EzeConstants.LoginAuthMode.OBRONEX_LOGIN_BYPASS;
        return loginAuthMode;
    }

    /**
     * Reads the "responseData" extra as JSON text. A missing extra or text that does not parse is
     * caught and leaves the result false.
     */
    public static boolean isTransactionAuthorized(Intent data) {
        boolean authorized = false;
        if (data == null)
            return authorized;
        try {
            JSONObject responseObj = new JSONObject(data.getStringExtra("responseData"));
            String transactionID = "";
            if (responseObj.has("txnId")) {
                transactionID = responseObj.get("txnId").toString();
            }
            String status = "";
            if(responseObj.has("status")){
                status = responseObj.get("status").toString();
            }
            // True only for a non-empty txnId together with status "AUTHORIZED" in any case. For
            // example, {"txnId":"T1","status":"authorized"} gives true, while a missing txnId or
            // the status "FAILED" gives false.
            if (!"".equals(transactionID) && transactionID != null && "AUTHORIZED".equalsIgnoreCase(status)) {
                authorized = true;
            }
        } catch (Exception e) {
        }

        return authorized;
    }
}
