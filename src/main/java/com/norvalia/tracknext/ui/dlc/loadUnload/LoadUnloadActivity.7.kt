package com.norvalia.tracknext.ui.dlc.loadUnload

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.norvalia.tracknext.R
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean
import com.norvalia.tracknext.interfaces.DialogEditLineItemListener
import com.norvalia.tracknext.interfaces.DialogOkClickListener
import com.norvalia.tracknext.interfaces.LoadUnloadDataCompletionListener
import com.norvalia.tracknext.interfaces.SameCrateIdStatusListener
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.ui.dlc.load_unload.CratesLineitemAdapter
import com.norvalia.tracknext.ui.dlc.load_unload.ICrateLineitemDataManager
import com.norvalia.tracknext.utils.AlertDialogs
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoadUnloadActivity : BaseActivity(), View.OnClickListener, LoadUnloadDataCompletionListener, CratesLineitemAdapter.IOnOrderCrateClickListener, ICrateLineitemDataManager, SameCrateIdStatusListener, DialogEditLineItemListener {
    private val TAG = LoadUnloadActivity::class.java.simpleName
    private var shipmentLocation: ShipmentLocationDTOsBean? = null
    private var isTripLevelLoading = false
    private var isManifest: Boolean = false
    private var processedManifestCount: Int = 0
    private var processedCrateCount: Int = 0
    private var processedOrderCount: Int = 0
    private var processedItemCount: Int = 0
    private var totalManifestCount: Int = 0
    private var totalCrateCount: Int = 0
    private var totalOrdersCount: Int = 0
    private var totalItemCount: Int = 0
    private var currentMode: String? = null
    private var typeOfDelivery = 0
    private var shipmentLocationList: List<ShipmentLocationDTOsBean>? = null

    @Inject
    lateinit var clientPropertyRepository: ClientPropertyRepository

    @Inject
    lateinit var menuAccessRepository: MenuAccessRepository

    @Inject
    lateinit var labelsRepository: LabelsRepository



    private lateinit var LABEL_MANIFEST: String
    private lateinit var LABEL_CRATES: String
    private lateinit var LABEL_ITEMS: String
    private lateinit var LABEL_ORDERS: String

    /**
     * Shows the partial delivery confirmation listing the partially handled orders,
     * or a snackbar when partial delivery is not allowed.
     */
    fun showAlertForPartialDeliveryNotAllowed(messageBody: String) {
        val shipmentLocationList = loadUnloadViewModel.shipmentLocationList
        val middleMileAccount = clientPropertyRepository.isMiddleMileAccount
        val barcodeScanMode = loadUnloadViewModel.getBarcodeScanMode()
        // Only type 3 gets a confirmation that can call changeStatus. Every other type, including
        // 2, only shows the "not allowed" snackbar.
        when (typeOfDelivery) {
            3 -> {
                val ordersTxt: StringBuilder = StringBuilder()
                ordersTxt.append(CommonUtility.getLabel("Orders", getString(com.norvalia.fieldforce.R.string.orders), labelsRepository) + " ")
                // This is the view model's list, not the field of the same name. It must be
                // non-null here or `!!` throws.
                val length: Int = shipmentLocationList!!.size
                for (i in 0 until length) {
                    val shipmentDetailsbean: ShipmentLocationDTOsBean = shipmentLocationList.get(i)
                    // Only entries marked ORDER_PARTIAL are listed. A comma follows each listed
                    // entry that is not the last element of the whole list.
                    if ("ORDER_PARTIAL".equals(shipmentDetailsbean.getLoadedUnloadedStatus(), ignoreCase = true)) {

                        if (shipmentLocationList.size - 1 == i) {
                            // In AWBNO scan mode the AWB number is shown, falling back to
                            // clientShipmentId when it is empty. Middle-mile accounts show
                            // shipmentOrderNo with the same fallback. All others show
                            // clientShipmentId.
                            if ("AWBNO".equals(barcodeScanMode, ignoreCase = true)) {
                                ordersTxt.append(if (TextUtils.isEmpty(shipmentDetailsbean.awbNumber)) shipmentDetailsbean.clientShipmentId else shipmentDetailsbean.awbNumber)
                            } else {
                                if (middleMileAccount) ordersTxt.append(if (TextUtils.isEmpty(shipmentDetailsbean.shipmentOrderNo)) shipmentDetailsbean.clientShipmentId else shipmentDetailsbean.shipmentOrderNo) else ordersTxt.append(shipmentDetailsbean.clientShipmentId)
                            }
                        } else if (i < shipmentLocationList.size - 1) {
                            if ("AWBNO".equals(barcodeScanMode, ignoreCase = true)) {
                                ordersTxt.append((if (TextUtils.isEmpty(shipmentDetailsbean.awbNumber)) shipmentDetailsbean.clientShipmentId else shipmentDetailsbean.awbNumber) + ",")
                            } else {
                                if (middleMileAccount) ordersTxt.append((if (TextUtils.isEmpty(shipmentDetailsbean.shipmentOrderNo)) shipmentDetailsbean.clientShipmentId else shipmentDetailsbean.shipmentOrderNo) + ",") else ordersTxt.append(shipmentDetailsbean.clientShipmentId + ",")
                            }
                        }
                    }
                }
                val titleTxt: String = CommonUtility.getLabel("Partial_Delivery", applicationContext.getString(com.norvalia.fieldforce.R.string.Partial_Delivery), labelsRepository)
                val alertMsg: String = CommonUtility.getLabel("mark_as_partially_delivered", getString(com.norvalia.fieldforce.R.string.mark_as_partially_delivered), labelsRepository)





                // trimIndent removes a common leading indent and blank first and last lines, so
                // the two blank lines before messageBody are kept.
                val displayMsg = (ordersTxt.toString() + " " + alertMsg + "\n" + "\n" + messageBody).trimIndent()
                AlertDialogs.showAlertDialog(this,  // context
                        titleTxt,  // title
                        displayMsg,  // body message
                        -1,  // icon
                        CommonUtility.getLabel("Cancel", getString(com.norvalia.fieldforce.R.string.Cancel), labelsRepository),  // button 1
                        CommonUtility.getLabel("OK", getString(com.norvalia.fieldforce.R.string.OK), labelsRepository),  // button 2
                        object : DialogOkClickListener {
                            // callbacks from a dialog
                            override fun onOKClick() {
                                // typeOfDelivery is read when OK is pressed, so it must still hold
                                // the value set by showConfirmationPopUp.
                                changeStatus(typeOfDelivery)
                            }

                            override fun onCancelled() {
                                analyticsUtility.trackEvent("Partial_Order_Cancelled")
                            }
                        })
            }
            else -> {
                SnackBarBuilder.make(this, findViewById<LinearLayout>(R.id.parent_layout),
                        CommonUtility.getLabel("partial_delivery_not_allowed",
                                getString(com.norvalia.fieldforce.R.string.partial_delivery_not_allowed), labelsRepository),
                        SnackBarBuilder.SnackType.NONE, SnackBarBuilder.SnackPosition.TOP, 0).builderToast()

            }
        }
    }




    /**
     * Shows a barcode error as a snackbar
     *
     * @param message text to show
     */
    fun showBarCodeError(message: String) {
        SnackBarBuilder.make(applicationContext, findViewById<LinearLayout>(R.id.parent_layout),
                message, SnackBarBuilder.SnackType.NONE,
                SnackBarBuilder.SnackPosition.TOP, 0).builderToast()
    }

    /**
     * Method show alert on barcode mismatch
     */
    fun showBarcodeDifferentError(messageTxt: String) {
        LoggerUtility.e(TAG, "pop-up : showBarcodeDifferentError")
        AlertDialogs.showAlertDialog(this,  // context
                CommonUtility.getLabel("barcode_mismatch", getString(com.norvalia.fieldforce.R.string.barcode_mismatch), labelsRepository),  // title
                messageTxt,  // body message
                com.norvalia.fieldforce.R.drawable.ic_forbidden,  // icon
                CommonUtility.getLabel("NO", getString(com.norvalia.fieldforce.R.string.NO), labelsRepository),  // button 1
                CommonUtility.getLabel("YES", getString(com.norvalia.fieldforce.R.string.YES), labelsRepository),  // button 2
                object : DialogOkClickListener {
                    // callbacks from a dialog
                    override fun onOKClick() {
                        analyticsUtility.trackEvent("Barcode_Mismatch_Confirmed")
                        // Confirming the mismatch opens the scanner settings prompt.
                        openScannerSettingsAlert(null)
                    }

                    override fun onCancelled() {
                        analyticsUtility.trackEvent("Barcode_Mismatch_Cancelled")
                    }
                })
        // The dialog is already shown at this point, so a failing sound or vibration only gets
        // logged and does not block it.
        try {
            CommonUtility.playSound(this, com.norvalia.fieldforce.R.raw.invalid_barcode)
            CommonUtility.vibrate(this, 500)
        } catch (e: Exception) {
            LoggerUtility.PrintTrace(e)
        }
    }

    /**
     * Method to show Bulk deselect alert dialog
     *
     * @param displaymsg what is being unselected, shown in the question
     */
    fun showBulkDeselectAlertDialog(displaymsg: String) {
        val message: String = CommonUtility.getLabel("are_you_sure_you_want_to_unselect", getString(com.norvalia.fieldforce.R.string.are_you_sure_you_want_to_unselect), labelsRepository, false) + " " + displaymsg + "?"


        AlertDialogs.showAlertDialog(this,  // context
                "",  // title
                message,  // body message
                -1,  // icon
                CommonUtility.getLabel("NO", getString(com.norvalia.fieldforce.R.string.NO), labelsRepository, true),  // button 1
                CommonUtility.getLabel("YES", getString(com.norvalia.fieldforce.R.string.YES), labelsRepository, false),  // button 2
                object : DialogOkClickListener {
                    // callbacks from a dialog
                    override fun onOKClick() {
                        // The header and adapter are refreshed after the bulk uncheck so the
                        // counts and rows reflect it.
                        loadUnloadViewModel.processBulkUncheck()
                        updateHeader()
                        updateAdapter()
                    }

                    override fun onCancelled() {
                    }
                })
    }

    /**
     * Works out the delivery type from the processed counts and asks the user to confirm
     * the load or unload with a summary of those counts.
     */
    @SuppressLint("SuspiciousIndentation")
    fun showConfirmationPopUp() {
        var displayCounterInfoMessage = ""



        val msg: StringBuilder = StringBuilder()

        // Add first Message by Mode
        if ("MODE_LOAD".equals(currentMode, ignoreCase = true)) {
            msg.append(CommonUtility.getLabel("you_have_loaded", getString(com.norvalia.fieldforce.R.string.you_have_loaded), labelsRepository))
        } else {
            msg.append(CommonUtility.getLabel("you_have_unloaded", getString(com.norvalia.fieldforce.R.string.you_have_unloaded), labelsRepository))
        }
        // Taken fresh from the view model on every call so the partial-delivery flag matches the
        // current selection.
        shipmentLocation = loadUnloadViewModel.selectedShipmentLocation

        var partialDeliveryAllowed = false
        if (shipmentLocation != null) {

            // Trip-level loading ignores the location's own partial-delivery flag.
            if (!isTripLevelLoading) {
                if (shipmentLocation!!.isPartialDeliveryAllowedFl != null && ("Y".equals(shipmentLocation!!.isPartialDeliveryAllowedFl, ignoreCase = true))) {
                    partialDeliveryAllowed = true
                }
            }


            // Reset before classification. No branch below matches when processed exceeds total,
            // so the value stays -1 then. When shipmentLocation is null, this whole block is
            // skipped and typeOfDelivery keeps whatever an earlier call left in it.
            typeOfDelivery = -1

            // With line-item access the item counts decide the type, otherwise the crate counts
            // do. 1 means nothing processed, 4 means everything processed. 3 means partial with
            // partial handling permitted, and 2 means partial without permission.
            if (loadUnloadViewModel.lineItemAccess) {
                if (processedItemCount == 0) {
                    typeOfDelivery = 1
                } else if (processedItemCount < totalItemCount) {
                    // Trip-level loading counts as permission even though the per-location flag is
                    // ignored in that case. For example, 3 of 5 items processed at trip level
                    // gives 3.
                    typeOfDelivery = if ((isTripLevelLoading || partialDeliveryAllowed)) {
                        3
                    } else {
                        // A clubbed order also permits partial handling, but only when
                        // GROUP_SHIPMENT menu access is granted.
                        if (menuAccessRepository.isAccessGiven("GROUP_SHIPMENT") && loadUnloadViewModel.isOrderClubbed) {
                            3
                        } else {
                            2
                        }
                    }

                } else if (processedItemCount == totalItemCount) {
                    typeOfDelivery = 4
                }
            } else {
                // Equality is tested before "less than" here, the reverse of the item branch
                // order. A different order can change which type a given count pair gets.
                if (processedCrateCount == totalCrateCount) {
                    typeOfDelivery = 4
                } else if (processedCrateCount < totalCrateCount) {
                    typeOfDelivery = if ((isTripLevelLoading || partialDeliveryAllowed)) {
                        3
                    } else {
                        if (menuAccessRepository.isAccessGiven("GROUP_SHIPMENT") && loadUnloadViewModel.isOrderClubbed) 3 else 2
                    }

                } else if (processedCrateCount == 0) {
                    typeOfDelivery = 1
                }
            }

            // Crates, orders and items are summed into one total for the title. For example, 2/5
            // crates, 3/3 orders and 0/0 items give 5 of 8, which is titled Partial_Delivery.
            val totalProcessedCount = processedCrateCount + processedOrderCount + processedItemCount
            var totalQuantity = totalCrateCount + totalOrdersCount + totalItemCount

            // Only unloads get a title. Loads show an empty title, as does an unload whose
            // processed sum exceeds its total.
            if ("MODE_UNLOAD".equals(currentMode, true)) {
                if (1 <= totalProcessedCount && totalQuantity > totalProcessedCount) {
                    displayCounterInfoMessage = CommonUtility.getLabel("Partial_Delivery", applicationContext.getString(com.norvalia.fieldforce.R.string.Partial_Delivery), labelsRepository)
                } else if (totalProcessedCount == totalQuantity) {
                    displayCounterInfoMessage = CommonUtility.getLabel("DELIVERED", applicationContext.getString(com.norvalia.fieldforce.R.string.DELIVERED), labelsRepository)
                } else if (totalProcessedCount == 0) {
                    displayCounterInfoMessage = CommonUtility.getLabel("NOTDELIVERED", getString(com.norvalia.fieldforce.R.string.Not_Delivered), labelsRepository)
                }
            }
        }

        // The manifest line appears only for manifests with a positive total. The orders line
        // always appears, and the crate and item lines only when their totals are positive.
        if (isManifest && totalManifestCount > 0) {
            msg.append(System.getProperty("line.separator"))
            // The LABEL_* properties are lateinit and must be assigned before this popup is built,
            // or reading them throws.
            msg.append(LABEL_MANIFEST)
            msg.append(": ")
            msg.append(processedManifestCount)
            msg.append(" / ")
            msg.append(totalManifestCount)
        }

        // Orders count
        msg.append(System.getProperty("line.separator"))
        msg.append(LABEL_ORDERS)
        msg.append(": ")
        msg.append(processedOrderCount)
        msg.append(" / ")
        msg.append(totalOrdersCount)

        if (totalCrateCount > 0) {
            msg.append(System.getProperty("line.separator"))
            msg.append(LABEL_CRATES)
            msg.append(": ")
            msg.append(processedCrateCount)
            msg.append(" / ")
            msg.append(totalCrateCount)
        }
        if (totalItemCount > 0) {
            msg.append(System.getProperty("line.separator"))
            msg.append(LABEL_ITEMS)
            msg.append(": ")
            msg.append(processedItemCount)
            msg.append(" / ")
            msg.append(totalItemCount)
        }

        msg.append(System.getProperty("line.separator"))

        msg.append(CommonUtility.getLabel("do_you_want_to_proceed_further", getString(com.norvalia.fieldforce.R.string.do_you_want_to_proceed_further), labelsRepository))

        var proceed = ""
        proceed = if ("MODE_LOAD".equals(currentMode, true)) {
            CommonUtility.getLabel("Load", getString(com.norvalia.fieldforce.R.string.Load), labelsRepository)
        } else {
            CommonUtility.getLabel("Unload", getString(com.norvalia.fieldforce.R.string.Unload), labelsRepository)
        }

        // Outside trip-level loading, an unload classified as 2 or 3 never reaches the normal
        // confirmation. The built summary is handed on as the body of the partial-delivery dialog
        // instead.
        if (!isTripLevelLoading && "MODE_UNLOAD".equals(currentMode, true)) {
            if (typeOfDelivery == 2 || typeOfDelivery == 3) {
                showAlertForPartialDeliveryNotAllowed(msg.toString())
                return
            }
        }

        AlertDialogs.showAlertDialog(this,  // context
                displayCounterInfoMessage,  // title
                msg.toString(),  // body message
                -1,  // icon
                CommonUtility.getLabel("Cancel", getString(com.norvalia.fieldforce.R.string.Cancel), labelsRepository),  // button 1
                proceed,  // button 2
                object : DialogOkClickListener {
                    // callbacks from a dialog

                    override fun onOKClick() {
                        analyticsUtility.trackEvent(currentMode + "_Confirmed")
                        // A failure in changeStatus is logged rather than propagated out of the
                        // dialog callback.
                        try {
                            changeStatus(typeOfDelivery)
                        } catch (e: Exception) {
                            LoggerUtility.e(TAG, e.toString())
                        }
                    }

                    override fun onCancelled() {
                        analyticsUtility.trackEvent(currentMode + "_Cancelled")

                    }
                })
    }

}
