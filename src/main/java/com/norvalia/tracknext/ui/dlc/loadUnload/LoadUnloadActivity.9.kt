package com.norvalia.tracknext.ui.dlc.loadUnload

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.tracknext.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.interfaces.DialogEditLineItemListener
import com.norvalia.tracknext.interfaces.DialogOkClickListener
import com.norvalia.tracknext.interfaces.LoadUnloadDataCompletionListener
import com.norvalia.tracknext.interfaces.SameCrateIdStatusListener
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.service.dataSync.DataSyncService
import com.norvalia.tracknext.ui.dlc.load_unload.CratesLineitemAdapter
import com.norvalia.tracknext.ui.dlc.load_unload.ICrateLineitemDataManager
import com.norvalia.tracknext.utils.AlertDialogs
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoadUnloadActivity : BaseActivity(),View.OnClickListener,LoadUnloadDataCompletionListener,CratesLineitemAdapter.IOnOrderCrateClickListener, ICrateLineitemDataManager, SameCrateIdStatusListener,
        DialogEditLineItemListener {
    val loadUnloadViewModel: LoadUnloadPresenter by viewModels()

    @Inject
    lateinit var labelsRepository: LabelsRepository

    /**
     * Chooses which empty-state rule updateHeader applies.
     */
    private var isManifest = false
    internal lateinit var TAG :String
    private  var isSelectAll: Boolean = false
    private lateinit var SCAN_ACTION: String
    private lateinit var ZEBRA_INTENTDATA: String
    private lateinit var ZEBRA_BRAND : String
    private lateinit var ZEBRA_MODEL_LIST: ArrayList<String>
    private var barcodeScanned: String? = null
    private var manifestId: String? = null

    /**
     * Each processed/total pair is shown in the header as "processed / total".
     */
    private var processedCrateCount = 0
    private var processedItemCount = 0
    private var processedManifestCount = 0
    private var processedOrderCount = 0
    private var totalCrateCount = 0
    private var totalItemCount = 0
    private var totalManifestCount = 0
    private var totalOrdersCount = 0

    private lateinit var LABEL_INVALID_BARCODE :String
    private lateinit var LABEL_ORDERS :String
    private lateinit var LABEL_CRATES :String


    fun updateHeader() {
        val startTime = System.currentTimeMillis()
        val build = Build.VERSION.SDK_INT
        findViewById<TextView>(R.id.orders_scanned).visibility = View.VISIBLE
        findViewById<TextView>(R.id.crates_scanned).visibility = View.VISIBLE
        findViewById<TextView>(R.id.orders_scanned).text = "$processedOrderCount / $totalOrdersCount"
        findViewById<TextView>(R.id.items_scanned).text = "$processedItemCount / $totalItemCount"
        findViewById<TextView>(R.id.crates_scanned).text = "$processedCrateCount / $totalCrateCount"
        findViewById<TextView>(R.id.manifest_scanned).text = "$processedManifestCount / $totalManifestCount"
        if (loadUnloadViewModel.lineItemAccess) findViewById<TextView>(R.id.items_scanned).visibility = View.VISIBLE else findViewById<TextView>(R.id.items_scanned).visibility = View.GONE
        // Select-all follows the first non-zero level: items, then crates, then manifests with
        // orders. For example, with 5 of 5 items processed it is true even if crates are 2 of 3.
        // With all totals at zero the last branch compares 0 == 0 and yields true.
        isSelectAll = if (totalItemCount > 0) {
            totalItemCount == processedItemCount
        } else if (totalCrateCount > 0) {
            totalCrateCount == processedCrateCount
        } else {
            totalManifestCount == processedManifestCount && totalOrdersCount == processedOrderCount
        }
        // This overrides the result above when there are manifests and manifestId equals the empty
        // string; a null manifestId does not pass, since null != "" is true. Select-all then needs
        // every manifest and every order processed, whatever the item or crate counts say.
        if (!(totalManifestCount == 0 || manifestId != "")) {
            isSelectAll = totalManifestCount == processedManifestCount && totalOrdersCount == processedOrderCount
        }
        // The view model gets the flag before changeSelectAllStatus runs.
        loadUnloadViewModel.isSelectAll = isSelectAll
        changeSelectAllStatus()
        // In manifest mode the empty state needs both manifests and orders at zero; otherwise zero
        // orders alone triggers it.
        if (isManifest) {
            if (totalManifestCount == 0 && totalOrdersCount == 0) {
                findViewById<Button>(R.id.confirm_button).isEnabled = false
                findViewById<TextView>(R.id.tv_no_items).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_no_items).text = CommonUtility.getLabel("no_items_to_process", getString(com.norvalia.fieldforce.R.string.no_items_to_process), labelsRepository)
                findViewById<TextView>(R.id.tv_select_all).isEnabled = false
                findViewById<TextView>(R.id.tv_select_all).setTextColor(ContextCompat.getColor(this, com.norvalia.fieldforce.R.color.textSecondary))
                findViewById<TextView>(R.id.tv_scan).setTextColor(ContextCompat.getColor(this, com.norvalia.fieldforce.R.color.textSecondary))
                findViewById<TextView>(R.id.tv_scan).isEnabled = false
                var scan: Drawable? = null
                var noCratesAvailable: Drawable? = null
                var unSelect: Drawable? = null
                // From Lollipop on, vector icons load through AppCompatResources; older levels
                // build them with VectorDrawableCompat.
                if (build >= Build.VERSION_CODES.LOLLIPOP) {
                    scan = AppCompatResources.getDrawable(this, com.norvalia.fieldforce.R.drawable.ic_scan)
                    noCratesAvailable = AppCompatResources.getDrawable(this, com.norvalia.fieldforce.R.drawable.ic_no_crates_available)
                    unSelect = AppCompatResources.getDrawable(this, com.norvalia.fieldforce.R.drawable.ic_unselected)
                } else {
                    scan = VectorDrawableCompat.create(resources, com.norvalia.fieldforce.R.drawable.ic_scan, null)
                    noCratesAvailable = VectorDrawableCompat.create(resources, com.norvalia.fieldforce.R.drawable.ic_no_crates_available, null)
                    unSelect = VectorDrawableCompat.create(resources, com.norvalia.fieldforce.R.drawable.ic_unselected, null)
                }
                findViewById<TextView>(R.id.tv_no_items).setCompoundDrawablesWithIntrinsicBounds(null, noCratesAvailable, null, null)
                // MULTIPLY tints the icons with the same textSecondary color as the disabled
                // labels.
                unSelect!!.setColorFilter(ContextCompat.getColor(this, com.norvalia.fieldforce.R.color.textSecondary), PorterDuff.Mode.MULTIPLY)
                scan!!.setColorFilter(ContextCompat.getColor(this, com.norvalia.fieldforce.R.color.textSecondary), PorterDuff.Mode.MULTIPLY)
                findViewById<TextView>(R.id.tv_scan).setCompoundDrawablesWithIntrinsicBounds(null, scan, null, null)
                findViewById<TextView>(R.id.tv_select_all).setCompoundDrawablesWithIntrinsicBounds(null, unSelect, null, null)
            } else {
                // This branch only re-enables the views and hides the empty message; it does not
                // reset text colors or icons.
                findViewById<Button>(R.id.confirm_button).isEnabled = true
                findViewById<TextView>(R.id.tv_no_items).visibility = View.GONE
                findViewById<TextView>(R.id.tv_select_all).isEnabled = true
                findViewById<TextView>(R.id.tv_scan).isEnabled = true
            }
        } else {
            if (totalOrdersCount == 0) {
                findViewById<Button>(R.id.confirm_button).isEnabled = false
                findViewById<TextView>(R.id.tv_no_items).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_no_items).text = CommonUtility.getLabel("no_items_to_process", getString(com.norvalia.fieldforce.R.string.no_items_to_process), labelsRepository)
                findViewById<TextView>(R.id.tv_select_all).isEnabled = false
                findViewById<TextView>(R.id.tv_select_all).setTextColor(ContextCompat.getColor(this, com.norvalia.fieldforce.R.color.textSecondary))
                findViewById<TextView>(R.id.tv_scan).setTextColor(ContextCompat.getColor(this, com.norvalia.fieldforce.R.color.textSecondary))
                findViewById<TextView>(R.id.tv_scan).isEnabled = false
                var scan: Drawable? = null
                var noCratesAvailable: Drawable? = null
                var unSelect: Drawable? = null
                if (build >= Build.VERSION_CODES.LOLLIPOP) {
                    scan = AppCompatResources.getDrawable(this, com.norvalia.fieldforce.R.drawable.ic_scan)
                    noCratesAvailable = AppCompatResources.getDrawable(this, com.norvalia.fieldforce.R.drawable.ic_no_crates_available)
                    unSelect = AppCompatResources.getDrawable(this, com.norvalia.fieldforce.R.drawable.ic_unselected)
                } else {
                    scan = VectorDrawableCompat.create(resources, com.norvalia.fieldforce.R.drawable.ic_scan, null)
                    noCratesAvailable = VectorDrawableCompat.create(resources, com.norvalia.fieldforce.R.drawable.ic_no_crates_available, null)
                    unSelect = VectorDrawableCompat.create(resources, com.norvalia.fieldforce.R.drawable.ic_unselected, null)
                }
                findViewById<TextView>(R.id.tv_no_items).setCompoundDrawablesWithIntrinsicBounds(null, noCratesAvailable, null, null)
                unSelect!!.setColorFilter(ContextCompat.getColor(this, com.norvalia.fieldforce.R.color.textSecondary), PorterDuff.Mode.MULTIPLY)
                scan!!.setColorFilter(ContextCompat.getColor(this, com.norvalia.fieldforce.R.color.textSecondary), PorterDuff.Mode.MULTIPLY)
                findViewById<TextView>(R.id.tv_scan).setCompoundDrawablesWithIntrinsicBounds(null, scan, null, null)
                findViewById<TextView>(R.id.tv_select_all).setCompoundDrawablesWithIntrinsicBounds(null, unSelect, null, null)
            } else {
                findViewById<Button>(R.id.confirm_button).isEnabled = true
                findViewById<TextView>(R.id.tv_no_items).visibility = View.GONE
                findViewById<TextView>(R.id.tv_select_all).isEnabled = true
                findViewById<TextView>(R.id.tv_scan).isEnabled = true
            }
        }
        // Render time is logged at error level, so it shows up whatever the log filter.
        LoggerUtility.e(TAG, "TimeTaken in UI render updateHeader " + (System.currentTimeMillis() - startTime))
    }

    /**
     * Order matters here. The scan is processed and the header counts refreshed before the rows
     * are rebuilt, and processed data is removed only after getExpandableRowData has read it. Any
     * exception is recorded and swallowed, so the caller never sees a failure.
     */
    fun updateScannedBarcode() {
        try {
            val startTime = System.currentTimeMillis()
            loadUnloadViewModel.getAndProcessScannedBarcode()
            loadUnloadViewModel.updateHeader()
            getExpandableRowData()
            loadUnloadViewModel.removeprocessedData()
            LoggerUtility.e(TAG, " updateScannedBarcode Total TimeTaken : " + (System.currentTimeMillis() - startTime))
        }catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            LoggerUtility.PrintTrace(e)
        }

    }

    fun waitForHandler() {
        // The sync service is started only when no instance exists and the device is online.
        if (DataSyncService.getInstance() == null &&
                CommonUtility.getConnectivityStatus(this@LoadUnloadActivity)) {
            this@LoadUnloadActivity.startService(Intent(this, DataSyncService::class.java))
        }
        try {
            Handler().postDelayed({
                try {
                    onBackPressed()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    LoggerUtility.PrintTrace(e)
                }
                // finish() runs after 1500 ms even if onBackPressed throws, because that call has
                // its own catch.
                finish() }, 1500)
        }catch (e:java.lang.Exception){
            LoggerUtility.PrintTrace(e)
        }
    }

    fun showBarcodeDifferentError(barcodeType: Int, barcode: String?) {
        // Sound and vibration failures are swallowed so the mismatch dialog still appears.
        try{
            CommonUtility.playSound(this, com.norvalia.fieldforce.R.raw.invalid_barcode)
            CommonUtility.vibrate(this@LoadUnloadActivity, 500)
        }catch (e:java.lang.Exception){
            LoggerUtility.PrintTrace(e)
        }

        // 0 = orders, 1 = crates, 2 = items
        var scanningLabel: String? = ""
        // Any barcodeType other than 0, 1 or 2 leaves the label empty in the message.
        if (barcodeType == 0) {
            scanningLabel = LABEL_ORDERS
        } else if (barcodeType == 1) {
            scanningLabel = LABEL_CRATES
        } else if (barcodeType == 2) {
            scanningLabel = CommonUtility.getLabel("Item", getString(com.norvalia.fieldforce.R.string
                    .Items), labelsRepository)
        }
        AlertDialogs.showAlertDialog(this, CommonUtility.getLabel("barcode_mismatch", getString(com.norvalia.fieldforce.R.string.barcode_mismatch), labelsRepository),
                CommonUtility.getLabel("wrong_barcode", getString(com.norvalia.fieldforce.R.string
                        .wrong_barcode), labelsRepository) + " " + scanningLabel + " - " + barcode + ". " + CommonUtility.getLabel(
                        "change_barcode_settings", getString(com.norvalia.fieldforce.R.string
                        .change_barcode_settings), labelsRepository),
                com.norvalia.fieldforce.R.drawable.ic_forbidden, CommonUtility.getLabel("NO", getString(com.norvalia.fieldforce.R.string
                .NO), labelsRepository), CommonUtility.getLabel("YES", getString(com.norvalia.fieldforce.R.string
                .YES), labelsRepository), object : DialogOkClickListener {
            override fun onCancelled() {
                analyticsUtility.trackEvent("Barcode_Mismatch_Cancelled")
            }

            // Confirming opens the scanner settings so the barcode type can be changed.
            override fun onOKClick() {
                analyticsUtility.trackEvent("Barcode_Mismatch_Confirmed")
                openScannerSettingsAlert(null)
            }
        })
    }

    inner class KaicomScanResultBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val barcodeList: List<String>? = loadUnloadViewModel.getBarcodeList()
            if (intent.action == SCAN_ACTION) {
                val BarCode: String?
                BarCode = if (ZEBRA_MODEL_LIST.contains(Build.MODEL)
                        && ZEBRA_BRAND == Build.BRAND) intent.getStringExtra(ZEBRA_INTENTDATA)?:"" else intent.getStringExtra("data")?:""
                if (BarCode == null || BarCode.isEmpty()) return

                // The lookup uses the trimmed value, so " ABC\n" matches a list entry "ABC". A
                // code not in the list plays the error sound, clears barcodeScanned and stops
                // before the view model is touched.
                if (!barcodeList!!.contains(BarCode.trim { it <= ' ' })) {
                    CommonUtility.playSound(context, com.norvalia.fieldforce.R.raw.invalid_barcode)
                    barcodeScanned = ""
                    Toast.makeText(context, LABEL_INVALID_BARCODE ,Toast.LENGTH_SHORT).show()
                    return
                }
                barcodeScanned = BarCode.trim { it <= ' ' }
                loadUnloadViewModel.processBarcodeScanned(barcodeScanned)
                loadUnloadViewModel.updateHeader()
                getExpandableRowData()
            } else {
                barcodeScanned = ""
                CommonUtility.playSound(context, com.norvalia.fieldforce.R.raw.invalid_barcode)
                Toast.makeText(context, LABEL_INVALID_BARCODE,Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        /**
         * The preferences manager must be non-null. Only stored values 0 to 4 inclusive count as a
         * chosen scanner mode.
         */
        fun isBarcodeScannerModeSet(mPreferencesManager: PreferencesManager?): Boolean {
            // Setting for ScannerMode
            val prefModeValue = mPreferencesManager!!.readInt("scannerPref")
            return prefModeValue in 0..4
        }
    }
}
