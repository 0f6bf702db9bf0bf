/*
 * Declares the calls a host app uses for login, transaction lookup, voiding, payments, device
 * setup, signature capture, logout and update checks. Every method takes the launching Activity,
 * an int request code and a callingPackage string, and returns void. No outcome comes back through
 * the call itself, so an implementation has to deliver results some other way, and the request
 * code is what lets the caller tell answers apart. The payment methods share a long run of
 * positional String fields, so same-typed arguments can be swapped without a compiler error.
 */
package com.obronex.sdk;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.Hashtable;

public interface ObronexPayApi {

    /**
     * This is the only call here that also takes a calling application name besides
     * callingPackage.
     */
    void startLoginRequest(Activity activity,
                           int requestCode,
                           String callingPackage,
                           String callingApplicationName);

    /**
     * Only the common arguments are taken, so callers cannot filter or page the history through
     * this signature.
     */
    void getTransactionHistory(Activity activity,
                                                   int requestCode,
                                                   String callingPackage);

    /**
     * The lookup argument is named deviceSerialNo rather than a transaction id, unlike
     * startVoidTransaction.
     */
    void getTransactionDetail(Activity activity,
                              int requestCode,
                              String callingPackage,
                              String deviceSerialNo);

    /**
     * The transaction id is the only request-specific input, and no amount is passed, so this
     * signature cannot express a partial void.
     */
    void startVoidTransaction(Activity activity,
                              int requestCode,
                              String callingPackage,
                              String transactionId);
    
    /**
     * No transaction id is passed, so finding an incomplete transaction is left to the
     * implementation.
     */
    void checkForIncompleteTransaction(Activity activity,
                                       int requestCode,
                                       String callingPackage);

    /**
     * This is the only variant with tipAmount and taxAmount, and it has no dateBasedBillingId. The
     * amounts are doubles split by referenceId, so startCardPayment(a, 1, pkg, 10.0, 100.0, ...)
     * compiles and collects 10.0 with a 100.0 tip. Both maps are java.util.Hashtable, which throws
     * NullPointerException on a null key or value, so leave optional entries out rather than
     * putting null.
     */
    void startCardPayment(Activity activity,
                                              int requestCode,
                                              String callingPackage,
                                              double amountToCollect,
                                              double tipAmount,
                                              String referenceId,
                                              double taxAmount,
                                              String invoiceNumber,
                                              String customerName,
                                              String customerMobile,
                                              String customerEmail,
                                              String externalReference,
                                              String externalRefNumber,
                                              String notes,
                                              String billingReference,
                                              Hashtable<String, Object> paymentSpecificParams,
                                              Hashtable<String, Object> extraParams,
                                              String[] capabilities);

    /**
     * There is one double, amountToCollect, and no tip or tax. dateBasedBillingId directly follows
     * billingReference, and both are String, so they can be swapped silently.
     */
    void startCashPayment(Activity activity,
                          int requestCode,
                          String callingPackage,
                          double amountToCollect,
                          String referenceId,
                          String invoiceNumber,
                          String customerName,
                          String customerMobile,
                          String customerEmail,
                          String externalReference,
                          String externalRefNumber,
                          String notes,
                          String billingReference,
                          String dateBasedBillingId,
                          Hashtable<String, Object> paymentSpecificParams,
                          Hashtable<String, Object> extraParams,
                          String[] capabilities);

    /**
     * The cheque fields sit between externalRefNumber and notes, and all of them are String. That
     * means chequeDate has no format enforced by its type.
     */
    void startChequePayment(Activity activity,
                            int requestCode,
                            String callingPackage,
                            double amountToCollect,
                            String referenceId,
                            String invoiceNumber,
                            String customerName,
                            String customerMobile,
                            String customerEmail,
                            String externalReference,
                            String externalRefNumber,
                            String chequeNumber,
                            String chequeDate,
                            String bankName,
                            String bankCode,
                            String accountNumber,
                            String notes,
                            String billingReference,
                            String dateBasedBillingId,
                            Hashtable<String, Object> paymentSpecificParams,
                            Hashtable<String, Object> extraParams,
                            String[] capabilities);

    /**
     * upiApps is a single String, not an array, and it is placed before notes.
     */
    void startUPIPayment(Activity activity,
                         int requestCode,
                         String callingPackage,
                         double amountToCollect,
                         String referenceId,
                         String invoiceNumber,
                         String customerName,
                         String customerMobile,
                         String customerEmail,
                         String externalReference,
                         String externalRefNumber,
                         String upiApps,
                         String notes,
                         String billingReference,
                         String dateBasedBillingId,
                         Hashtable<String, Object> paymentSpecificParams,
                         Hashtable<String, Object> extraParams,
                         String[] capabilities);

    /**
     * The parameter list is identical to startCashPayment, and no argument names a payment method.
     */
    void startPayment(Activity activity,
                      int requestCode,
                      String callingPackage,
                      double amountToCollect,
                      String referenceId,
                      String invoiceNumber,
                      String customerName,
                      String customerMobile,
                      String customerEmail,
                      String externalReference,
                      String externalRefNumber,
                      String notes,
                      String billingReference,
                      String dateBasedBillingId,
                      Hashtable<String, Object> paymentSpecificParams,
                      Hashtable<String, Object> extraParams,
                      String[] capabilities);

    /**
     * walletCapabilities follows the general capabilities array. Both are String[], so the wrong
     * order still compiles.
     */
    void startWalletPayment(Activity activity,
                            int requestCode,
                            String callingPackage,
                            double amountToCollect,
                            String referenceId,
                            String invoiceNumber,
                            String customerName,
                            String customerMobile,
                            String customerEmail,
                            String externalReference,
                            String externalRefNumber,
                            String notes,
                            String billingReference,
                            String dateBasedBillingId,
                            Hashtable<String, Object> paymentSpecificParams,
                            Hashtable<String, Object> extraParams,
                            String[] capabilities,
                            String[] walletCapabilities);

    /**
     * The order here is the reverse of wallet and remote payments, with qrCapabilities before
     * capabilities. Copying one of those calls and renaming it therefore swaps the two arrays
     * without a compiler error.
     */
    void startQRCodeBasedPayment(Activity activity,
                                 int requestCode, String callingPackage,
                                 double amountToCollect,
                                 String referenceId,
                                 String invoiceNumber,
                                 String customerName,
                                 String customerMobile,
                                 String customerEmail,
                                 String externalReference,
                                 String externalRefNumber,
                                 String notes,
                                 String billingReference,
                                 String dateBasedBillingId,
                                 Hashtable<String, Object> paymentSpecificParams,
                                 Hashtable<String, Object> extraParams,
                                 String[] qrCapabilities,
                                 String[] capabilities);

    /**
     * Like card payment, this takes no dateBasedBillingId. remoteCapabilities comes last, after
     * capabilities.
     */
    void startRemotePayment(Activity activity,
                            int requestCode,
                            String callingPackage,
                            double amountToCollect,
                            String referenceId,
                            String invoiceNumber,
                            String customerName,
                            String customerMobile,
                            String customerEmail,
                            String externalReference,
                            String externalRefNumber,
                            String notes,
                            String billingReference,
                            Hashtable<String, Object> paymentSpecificParams,
                            Hashtable<String, Object> extraParams,
                            String[] capabilities,
                            String[] remoteCapabilities);

    /**
     * Setup input travels only through this Hashtable, so its keys are not checked at compile time
     * and it cannot hold null values.
     */
    void initializeDevice(Activity activity,
                          int requestCode,
                          String callingPackage,
                          Hashtable<String, Object> deviceInitParams);

    /**
     * The overloads are told apart by argument count: six here, seven with a file path, and four
     * id-only. In all three, callingPackage comes fourth, after the id, not third as elsewhere.
     */
    void attachSignature(Activity activity,
                         int requestCode,
                         String transactionId,
                         String callingPackage,
                         Bitmap signatureProof,
                         Bitmap.CompressFormat compressFormat);

    /**
     * The id is named captureSignatureId here, and signatureFilePath comes before the Bitmap. Id,
     * package and path are adjacent Strings and can be swapped silently.
     */
    void attachSignature(Activity activity,
                         int requestCode,
                         String captureSignatureId,
                         String callingPackage,
                         String signatureFilePath,
                         Bitmap signatureProof,
                         Bitmap.CompressFormat compressFormat);

    /**
     * This form carries no image or file path, only the capture signature id.
     */
    void attachSignature(Activity activity,
                         int requestCode,
                         String captureSignatureId,
                         String callingPackage);

    void logout(Activity activity,
                int requestCode,
                String callingPackage);

    /**
     * No current version is passed in, though AppConstants.SDK_VERSION, in the same package, holds
     * "25".
     */
    void checkForUpdate(Activity activity,
                        int requestCode,
                        String callingPackage);
}
