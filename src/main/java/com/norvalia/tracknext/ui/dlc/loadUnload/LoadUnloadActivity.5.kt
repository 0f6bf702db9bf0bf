package com.norvalia.tracknext.ui.dlc.loadUnload

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.tracknext.R
import com.norvalia.tracknext.dataSource.domain.ExpandableRowData
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean
import com.norvalia.tracknext.interfaces.DialogEditLineItemListener
import com.norvalia.tracknext.interfaces.LoadUnloadDataCompletionListener
import com.norvalia.tracknext.interfaces.SameCrateIdStatusListener
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.service.NotificationBroadcastReceiver
import com.norvalia.tracknext.service.loadUnloadDataBroadcast.LoadUnloadDataCompletionReceiver
import com.norvalia.tracknext.ui.common.barcode.scanner.BarcodeActivity
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.ui.dashboard.DashboardActivity
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.InboxFragment
import com.norvalia.tracknext.ui.dlc.load_unload.CratesLineitemAdapter
import com.norvalia.tracknext.ui.dlc.load_unload.ICrateLineitemDataManager
import com.norvalia.tracknext.ui.messages.MessagesActivity
import com.norvalia.tracknext.utils.AlertDialogsLoadUnload
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants
import com.norvalia.tracknext.utils.NotificationUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class LoadUnloadActivity : BaseActivity() , View.OnClickListener, LoadUnloadDataCompletionListener,
    CratesLineitemAdapter.IOnOrderCrateClickListener , ICrateLineitemDataManager , SameCrateIdStatusListener ,
    DialogEditLineItemListener  {

    private lateinit var TAG: String
    private var currentMode: String? = null
    private lateinit var LABEL_MANUAL_TICK_ERROR: String
    private lateinit var Device_Model: kotlin.collections.ArrayList<String>
    private lateinit var Device_Brand: kotlin.collections.ArrayList<String>
    private var currentLineItem: ShipmentLineItemMobileDTOsBean? = null

    @Inject
    lateinit var labelsRepository: LabelsRepository

    @Inject
    lateinit var menuAccessRepository: MenuAccessRepository

    private val buffer = StringBuffer()

    private var shipmentLocationId: Long = 0
    private var shipmentDetailsId: Long = 0
    private var isTripLevelLoading = false

    private var shipmentType: String? = null
    private var debugTime: Long = 0
    private var loadUnloadDataCompletionReceiver: LoadUnloadDataCompletionReceiver? = null
    private var manifestId:String? = null

    private var dashboardBroadcastReceiver: NotificationBroadcastReceiver? = null

    // Hardware scanners type the barcode as key events; collect them until TAB or ENTER
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is handed to onBackPressed and returns false, so a back press never reaches the
        // scan buffer.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return false
        }
        // TAB only ends a scan and is never stored. ENTER is stored as its newline character and
        // later removed by the trim.
        if (event.keyCode != KeyEvent.KEYCODE_TAB) {
            if (event.unicodeChar == '_'.code) {
                buffer.append("_")
            } else if (event.unicodeChar != 0) {
                buffer.append(event.unicodeChar.toChar())
            }
        }
        // TAB or ENTER ends one scan. For example, the keys A, B, 1, ENTER give "AB1\n" in the
        // buffer, which the trim reduces to "AB1".
        if (event.keyCode == KeyEvent.KEYCODE_TAB || event.keyCode == KeyEvent.KEYCODE_ENTER) {
            // The trim drops every character at or below space, so the newline from ENTER and any
            // padding are removed.
            val barcode = buffer.toString().trim { it <= ' ' }
            showBarcodeDifferentError(loadUnloadViewModel.getBarcodeType(barcode), barcode)
            // The buffer is cleared after every scan so the next barcode starts empty. Every other
            // key is consumed, so scanner input does not reach focused views.
            buffer.delete(0, buffer.length)
            return true
        }
        return true
    }

    override fun onLineItemClick(rowData: ExpandableRowData, pos: Int) {
        loadUnloadViewModel.onLineItemClick(rowData, pos)
        loadUnloadViewModel.updateHeader()
        getExpandableRowData()
    }

    /**
     * This relies on openLineitemPopUp having set currentLineItem. Clearing the flag lets the same
     * line item open its dialog again.
     */
    override fun onLineItemEditCancel() {
        currentLineItem!!.isLineItemClicked = false
    }

    override fun onLineItemQuantityChanged(
        lineItem: ShipmentLineItemMobileDTOsBean,
        newQuanity: Int,
        itemIndex: Int
    ) {
        // The flag is cleared first so the line item can be reopened after a save, in the same way
        // as on cancel.
        lineItem.isLineItemClicked = false
        val shipmentDetailsId = lineItem.shipmentDetailsId
        val shipmentCrateMappingId = lineItem.shipmentCrateMappingId
        val shipmentLineItemId = lineItem.shipmentLineItemId

        loadUnloadViewModel.updateList(shipmentDetailsId,shipmentCrateMappingId,shipmentLineItemId,newQuanity,itemIndex)
        loadUnloadViewModel.updateHeader()
        getExpandableRowData()
        // In continuous line-item scanning, the scanner check runs again after each quantity
        // change.
        if(loadUnloadViewModel.isLineItemScannedContinuous()){
            openScannerIdNeeded()
        }

    }

    fun onNotificationChanged(notificationType: String, notificationData: String?) {
        LoggerUtility.e(TAG, "onNotificationChanged notificationType - $notificationType")
        // A silent stop or force update sends the user to the dashboard and closes this screen.
        if("SILENTSTOPTRIP".equals(notificationType, true) || "FORCE_UPDATE".equals(notificationType, true)){
            val intent = Intent(this, DashboardActivity::class.java)
            intent.putExtra("FROM", "NOTIFICATION")
            intent.putExtra("DASHBOARD_NOTIFICATION_INTENT", notificationType)
            CommonUtility.startActivityFromDown(this, intent)
            CommonUtility.finishActivity(this)
        }else if("AUTOSTOPTRIP".equals(notificationType, true) || "FORCE_UPDATE".equals(notificationType, true)){
            val intent = Intent(this, DashboardActivity::class.java)
            intent.putExtra("FROM", "NOTIFICATION")
            intent.putExtra("DASHBOARD_NOTIFICATION_INTENT", notificationType)
            CommonUtility.startActivityFromDown(this, intent)
            CommonUtility.finishActivity(this)
        }else if("COMMENT_CHAT".equals(notificationType, true)){
            // A null or empty payload produces no notification.
            if(notificationData==null || notificationData.equals("", true)){
                return
            }

            var entityId = ""
            var message = ""
            var entityName  = ""
            var entityType  = ""

            // Keys missing from the payload stay empty. A parse failure is only logged and leaves
            // all fields empty.
            try {
                val jsonObject = JSONObject(notificationData)
                if(jsonObject.has("message"))
                    message = jsonObject.getString("message")
                if(jsonObject.has("entityId"))
                    entityId = jsonObject.getString("entityId")
                if(jsonObject.has("entityName"))
                    entityName = jsonObject.getString("entityName")
                if(jsonObject.has("entityType"))
                    entityType = jsonObject.getString("entityType")
            }catch (e:java.lang.Exception){
                LoggerUtility.PrintTrace(e)
            }

            // Without an entityId no notification is posted. entityId must be numeric, because
            // toLong runs outside the try.
            if(!entityId.equals("", true)){
                val intent = Intent(this, MessagesActivity::class.java)
                intent.putExtra("IS_DATA_LOADING", false)
                intent.putExtra(NorvaLiaConstants.shipmentIdkey, entityId.toLong())
                intent.putExtra("ENTITYNAME", entityName)
                intent.putExtra("UNREAD_COUNT", 1)

                // A notification is posted only when the entity type matches and the menu access
                // is granted. In every other case the message is dropped.
                if(entityType.equals("WEBUSER", true) && menuAccessRepository.isAccessGiven("ALLOWCHAT")){
                    intent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.CHAT)
                    NotificationUtil.sendNotification(this,
                        0,
                        message ,
                        intent,
                        false)
                }else if(entityType.equals("ORDER", true) && menuAccessRepository.isAccessGiven("ALLOWORDERCOMMENTS")){
                    intent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.COMMENT)
                    NotificationUtil.sendNotification(this,
                        0,
                        message ,
                        intent,
                        false)
                }
            }



        } else if("CUSTOMER_CHAT".equals(notificationType, true)){
            // Same payload handling as COMMENT_CHAT, but only the CLIENTNODE type with
            // CUSTOMER_CHAT access posts a notification.
            if(notificationData==null || notificationData.equals("", true)){
                return
            }

            var entityId = ""
            var message = ""
            var entityName  = ""
            var entityType  = ""

            try {
                val jsonObject = JSONObject(notificationData)
                if(jsonObject.has("message"))
                    message = jsonObject.getString("message")
                if(jsonObject.has("entityId"))
                    entityId = jsonObject.getString("entityId")
                if(jsonObject.has("entityName"))
                    entityName = jsonObject.getString("entityName")
                if(jsonObject.has("entityType"))
                    entityType = jsonObject.getString("entityType")
            }catch (e:java.lang.Exception){
                LoggerUtility.PrintTrace(e)
            }

            if(!entityId.equals("", true)){
                val intent = Intent(this, MessagesActivity::class.java)
                intent.putExtra("IS_DATA_LOADING", false)
                intent.putExtra(NorvaLiaConstants.shipmentIdkey, entityId.toLong())
                intent.putExtra("ENTITYNAME", entityName)
                intent.putExtra("UNREAD_COUNT", 1)
                if(entityType.equals("CLIENTNODE", true) && menuAccessRepository.isAccessGiven("CUSTOMER_CHAT")){
                    intent.putExtra("FROM", InboxFragment.MESSAGE_TYPE.IFRAME)
                    NotificationUtil.sendNotification(this,
                        0,
                        message ,
                        intent,
                        false)
                }

            }



        }
    }

    override fun onOrderCrateClick(rowData: ExpandableRowData, pos: Int) {
        val time = System.currentTimeMillis()
        // Each timing log is measured from the same start, so the values are cumulative.
        LoggerUtility.i(TAG, "onOrderCrateClick   TimeTaken 1 :- " +(System.currentTimeMillis() - time))
        loadUnloadViewModel.onOrderCrateClick(rowData, pos)
        LoggerUtility.i(TAG, "onOrderCrateClick   TimeTaken 2 :- " +(System.currentTimeMillis() - time))
        loadUnloadViewModel.updateHeader()
        LoggerUtility.i(TAG, "onOrderCrateClick   TimeTaken 3 :- " +(System.currentTimeMillis() - time))
        getExpandableRowData()
        LoggerUtility.i(TAG, "onOrderCrateClick   TimeTaken 4 :- " +(System.currentTimeMillis() - time))
    }


    override fun onOrderStatusClick(rowData: ExpandableRowData, pos: Int) {
        // Without manual tick access the row is left unchanged and only an info snackbar is shown.
        if(!loadUnloadViewModel.getManualTickAccess()){
            SnackBarBuilder.make(
                this, findViewById<ConstraintLayout>(R.id.view_data),
                LABEL_MANUAL_TICK_ERROR, SnackBarBuilder.SnackType.INFO, SnackBarBuilder.SnackPosition.BOTTOM, -1
            ).builderToast()
        }else {
            // The view model is updated first, then the header, then the rows are rebuilt, so the
            // rows see the updated counts.
            loadUnloadViewModel.onOrderStatusClick(rowData, pos)
            loadUnloadViewModel.updateHeader()
            getExpandableRowData()
        }
    }

    override fun onPause() {
        super.onPause()

        // This is paired with the registrations in onResume. A null receiver or a receiver that
        // was never registered throws here, and the exception is only logged.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(dashboardBroadcastReceiver!!)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(loadUnloadDataCompletionReceiver!!)
        }catch (e:Exception){
            LoggerUtility.PrintTrace(e)
        }

    }

    override fun onResume() {
        LoggerUtility.i(TAG, "onResume : ")
        super.onResume()
        // A new receiver is created on every resume. The action string is the receiver's simple
        // class name, so senders must use the same action.
        loadUnloadDataCompletionReceiver = LoadUnloadDataCompletionReceiver(this)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(loadUnloadDataCompletionReceiver!!, IntentFilter(LoadUnloadDataCompletionReceiver::class.java.simpleName))

        //FireBase Event Capturing Starts
        try {
            // Analytics failure is only logged and does not block the screen.
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, this))

        } catch (e: Exception) {
            LoggerUtility.e(TAG, e.message)
        }
        //FireBase Event Capturing Ends
        LocalBroadcastManager.getInstance(this).registerReceiver(
            dashboardBroadcastReceiver!!, IntentFilter("DASHBOARD_UPDATE")
        )

        // This measures the time elapsed since debugTime was set.
        LoggerUtility.i(TAG, "onResume TimeTaken :- 6 end  " +(System.currentTimeMillis() - debugTime))
    }

    fun openBarcodeActivity() {
        val intent = Intent(this, BarcodeActivity::class.java)
        intent.putExtra(NorvaLiaConstants.shipmentIdkey, shipmentDetailsId)
        // Trip-level loading always counts as clubbed, regardless of the view model.
        if(isTripLevelLoading) {
            intent.putExtra("is_order_clubbed", true)
        }else{
            intent.putExtra("is_order_clubbed", loadUnloadViewModel.getIsOrderClubbed())
        }
        intent.putExtra(NorvaLiaConstants.shipmentTypekey, shipmentType)
        intent.putExtra("MODE_LOAD_UNLOAD", currentMode)
        intent.putExtra(NorvaLiaConstants.shipmentLocationIdkey, shipmentLocationId)
        intent.putExtra(NorvaLiaConstants.shipmentLocationIdArraykey, loadUnloadViewModel.getShipmentLocationIdArray())
        intent.putExtra(NorvaLiaConstants.shipmentIdArraykey, loadUnloadViewModel.getShipmentDetailsIdArray())
        intent.putExtra("ENTRY_FROM", LoadUnloadActivity::class.java.simpleName)
        intent.putExtra("manifestId", manifestId)
        // The result returns with request code 9001.
        CommonUtility.startActivityForResultUpFromActivity(this, intent, 9001)
    }

    fun openLineitemPopUp(lineItem: ShipmentLineItemMobileDTOsBean?, pos: Int){
        // The isLineItemClicked flag keeps a second dialog from opening for the same item. A null
        // item or an item whose dialog is already open returns without doing anything. The flag is
        // cleared on cancel or on a quantity change.
        if(lineItem!=null && !lineItem.isLineItemClicked){
            lineItem.isLineItemClicked = true
        }else {
            return
        }
        currentLineItem=lineItem
        val alertForDetailedDetail = AlertDialogsLoadUnload()
        val SAVELABEL = CommonUtility.getLabel("SAVE", getString(com.norvalia.fieldforce.R.string.SAVE), labelsRepository)
        val CANCELLABEL = CommonUtility.getLabel("Cancel", getString(com.norvalia.fieldforce.R.string.CANCEL), labelsRepository)
        val QTY_ERROR_LABEL = CommonUtility.getLabel("enter_proper_quantity", getString(com.norvalia.fieldforce.R.string.enter_proper_qty), labelsRepository)

        // The label is prefixed by the mode. For example, MODE_LOAD gives "Load Item". Any other
        // mode leaves the label as just "Item".
        var ITEM_LABEL = CommonUtility.getLabel("Item", getString(com.norvalia.fieldforce.R.string.item_label), labelsRepository)
        if("MODE_LOAD".equals(currentMode, true)){
            ITEM_LABEL = CommonUtility.getLabel("Load", getString(com.norvalia.fieldforce.R.string.Load), labelsRepository) + " " + ITEM_LABEL
        } else if("MODE_UNLOAD".equals(currentMode, true)){
            ITEM_LABEL = CommonUtility.getLabel("Unload", getString(com.norvalia.fieldforce.R.string.Unload), labelsRepository) + " " + ITEM_LABEL
        }

        alertForDetailedDetail.showAlertDialog(this,
            lineItem,
            currentMode,
            CANCELLABEL,
            SAVELABEL,
            this,
            pos,
            QTY_ERROR_LABEL,
            ITEM_LABEL)
    }

    fun openScannerIdNeeded() {
        // Only a device whose model and brand are both listed matches. Both lists must be
        // initialised before this is called.
        if (Device_Model.contains(Build.MODEL) && Device_Brand.contains(Build.BRAND)) {
            LoggerUtility.i(TAG, "No need to open scanner app")
        }
    }

}
