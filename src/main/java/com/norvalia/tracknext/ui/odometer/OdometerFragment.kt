/*
 * Shows a full-screen dialog that records an odometer reading for a trip's start or end,
 * optionally with photos, and reports the outcome to a listener. onViewCreated reads the arguments
 * set by newInstance, then sets up labels, click handlers and LiveData observers on the presenter,
 * in that order. Photos are taken in a separate preview activity; each resume reloads the stored
 * entries as thumbnails and locks the reading field once any exist. Saving validates the text,
 * checks an end reading against the start reading, then sends either the bare reading or every
 * stored entry. The presenter's offline-save signal marks the value saved, calls the listener and
 * dismisses the dialog, while cancelling drops the last unsaved entry first.
 */
package com.norvalia.tracknext.ui.odometer

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.OdometerData
import com.norvalia.tracknext.interfaces.OdometerSaveCompleted
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivity
import com.norvalia.tracknext.ui.dlc.epod.preview.EpodPreviewActivityCamera2
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.DateUtility
import com.norvalia.tracknext.utils.LoggerUtility
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class OdometerFragment : Hilt_OdometerFragment() {
    /**
     * Set from the arguments in onViewCreated. Most checks compare it to "STARTED" or "ENDED"
     * ignoring case, but isEndReadingValid matches "ENDED" exactly.
     */
    private var odometerStatus: String = ""
    /**
     * Only a positive id leads to startTripIfRequired in the cancel and save callbacks.
     */
    private var shipmentDetailsId: Long = 0L
    /**
     * A value of zero or less makes initObserver ask the presenter to refresh the trip id. A
     * positive value is written to the presenter in initUI and stamped on every entry before it is
     * sent.
     */
    private var tripId: Long = 0L
    /**
     * Not used here except to pass it unchanged to the listener callbacks.
     */
    private var discardUnassignedOrders: Boolean = false
    /**
     * Starts as true until the presenter's LiveData reports otherwise. It decides whether
     * sendOdometerData may save without a photo.
     */
    private var isImageMandatory: Boolean = true
    /**
     * Becomes true only when the presenter reports an offline save. Cancel and close then leave
     * the last stored entry in place.
     */
    private var odometerValueSaved: Boolean = false
    /**
     * Mirrors the typed text as a number and is written to the saved state bundle, so a recreated
     * dialog can refill the field. Text that does not parse gives 0.0.
     */
    private var restoreReadingValue: Double = 0.0
    /**
     * Only used to append the start reading to the snackbar shown when an end reading is rejected.
     */
    private var startReadingFromServer: Double = 0.0
    private val logTag = "OdometerFragment"
    /**
     * Scoped to this fragment, so the presenter lasts across configuration changes of the dialog.
     */
    val odometerViewModel: OdometerPresenter by viewModels()
    /**
     * Assigned by the caller after creation. While it is null, a completed save neither notifies
     * anyone nor dismisses the dialog.
     */
    var completedListener: OdometerSaveCompleted? = null
    /**
     * Matched against the code passed back to onRequestPermissionsResult.
     */
    private val permissionRequestCode = 101

    /**
     * Parses the trimmed field text, so " 1234.5 " gives 1234.5. If parsing fails, it sets the
     * field error and returns 0.0; callers run isOdometerInputTextValid first, which catches such
     * text earlier.
     */
    fun getOdometerInput(): Double {
        return try {
            requireView().findViewById<EditText>(R.id.edittext_odometer_reading).text.toString()
                .trim().toDouble()
        } catch (e: Exception) {
            requireView().findViewById<TextInputLayout>(R.id.til_odo_reading).error =
                CommonUtility.getLabel("invalid_data", getString(R.string.invalid_data), labelsRepository)
            0.0
        }
    }

    /**
     * The hint depends on odometerStatus, so the field prompt differs between start and end
     * readings.
     */
    fun initLabels() {
        requireView().findViewById<TextView>(R.id.textview_odometer_reading_title).text =
            odometerViewModel.title
        requireView().findViewById<TextInputLayout>(R.id.til_odo_reading).hint =
            odometerViewModel.getOdometerStatusLabel(odometerStatus)
        requireView().findViewById<Button>(R.id.button_cancel).text =
            odometerViewModel.getCancelButtonLabel()
        requireView().findViewById<Button>(R.id.button_odometer_save).text =
            odometerViewModel.getSaveButtonLabel()
    }

    /**
     * The observers use the fragment itself as lifecycle owner. They copy presenter values into
     * the fields that sendOdometerData and isEndReadingValid read later.
     */
    fun initObserver() {
        LoggerUtility.e(logTag, "initObserver")
        if (tripId <= 0) {
            // The loading overlay blocks input only for an end reading whose trip id is not yet
            // known. Any later emission of isTripIdRefreshed hides it, whatever the value.
            if ("ENDED".equals(odometerStatus, ignoreCase = true)) {
                requireView().findViewById<View>(R.id.loadingLayout).visibility = View.VISIBLE
            }
            odometerViewModel.refreshTripId()
        }
        odometerViewModel.isTripIdRefreshed.observe(this) {
            requireView().findViewById<View>(R.id.loadingLayout).visibility = View.GONE
        }
        odometerViewModel.readingFromServer.observe(this) {
            startReadingFromServer = it as Double
        }
        odometerViewModel.isImageMandatory.observe(this) {
            isImageMandatory = it as Boolean
        }
        // A false value is ignored. On true the overlay is hidden, but the dialog is only closed
        // through onOdometerSaveCompleted when a listener is set.
        odometerViewModel.isOfflineSaveComplete.observe(this) {
            if (it as Boolean) {
                odometerValueSaved = true
                requireView().findViewById<View>(R.id.loadingLayout).visibility = View.GONE
                if (completedListener != null)
                    onOdometerSaveCompleted()
            }
        }
    }

    /**
     * Must run after initLabels and before initObserver; onViewCreated keeps that order.
     */
    fun initUI() {
        // In mandatory mode there is no way out except saving: close and cancel are hidden, and a
        // weight sum of 1 lets the save button fill the row. The other branch leaves the cancel
        // button's visibility as the layout sets it.
        if (odometerViewModel.isOdometerDialogMandatory()) {
            requireView().findViewById<LinearLayout>(R.id.ll_btn_layout).weightSum = 1F
            requireView().findViewById<ImageButton>(R.id.imagebutton_odometer_close).visibility =
                View.GONE
            requireView().findViewById<Button>(R.id.button_cancel).visibility = View.GONE
            requireView().findViewById<Button>(R.id.button_cancel).isEnabled = false
        } else {
            requireView().findViewById<ImageButton>(R.id.imagebutton_odometer_close).visibility =
                View.VISIBLE
            requireView().findViewById<Button>(R.id.button_cancel).isEnabled = true
        }
        requireView().findViewById<ImageView>(R.id.imageview_odometer_camera).setOnClickListener {
            odometerViewModel.trackEvent("Odometer_Camera_Opened")
            // A new odometer id is created for start readings before openCameraActivity validates
            // the input. The id is therefore set even when validation then stops the camera from
            // opening.
            if ("STARTED".equals(odometerStatus, ignoreCase = true))
                odometerViewModel.setNewOdometerId(odometerStatus)
            openCameraActivity()
        }
        // Cancel and the close icon run the same steps. They drop the last entry for this status
        // unless a save has completed, notify the listener, then dismiss.
        requireView().findViewById<Button>(R.id.button_cancel).setOnClickListener {
            odometerViewModel.trackEvent("Odometer_Cancelled")
            if (!odometerValueSaved)
                odometerViewModel.removeLastOdometerEntry(odometerStatus)
            onCancelCallBack()
            dismissAllowingStateLoss()
        }
        requireView().findViewById<ImageButton>(R.id.imagebutton_odometer_close)
            .setOnClickListener {
                odometerViewModel.trackEvent("Odometer_Cancelled")
                if (!odometerValueSaved)
                    odometerViewModel.removeLastOdometerEntry(odometerStatus)
                onCancelCallBack()
                dismissAllowingStateLoss()
            }
        requireView().findViewById<Button>(R.id.button_odometer_save).setOnClickListener {
            odometerViewModel.trackEvent("Odometer_Data_Saved")
            sendOdometerData()
        }
        // Tapping outside the field clears its focus and hides the soft keyboard.
        requireView().findViewById<RelativeLayout>(R.id.main_container)
            .setOnClickListener {
                if (activity != null) {
                    requireView().findViewById<EditText>(R.id.edittext_odometer_reading).clearFocus()
                    CommonUtility.hideSoftKeyBoard(activity)
                }
            }

        //Set on editor action listener of edittext_odometer_reading
        requireView().findViewById<EditText>(R.id.edittext_odometer_reading)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // On Done the save button is disabled before the click is triggered, so a
                    // second Done cannot send twice. The validation failures in sendOdometerData
                    // and isEndReadingValid enable it again.
                    if (activity != null) {
                        CommonUtility.hideSoftKeyBoard(activity)
                    }
                    requireView().findViewById<Button>(R.id.button_odometer_save)
                        .isEnabled = false
                    requireView().findViewById<Button>(R.id.button_odometer_save).callOnClick()

                }
                // Returning false lets the keyboard also run its default Done handling.
                false
            }
        requireView().findViewById<EditText>(R.id.edittext_odometer_reading).addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Do nothing
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Do nothing
                }

                // Each edit clears a shown error and updates restoreReadingValue. For example
                // "12." gives 12.0, while "" or "." gives 0.0.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    requireView().findViewById<TextInputLayout>(R.id.til_odo_reading).error = null
                    requireView().findViewById<TextInputLayout>(R.id.til_odo_reading).isErrorEnabled =
                        false
                    restoreReadingValue = try {
                        s.toString().toDouble()
                    } catch (e: Exception) {
                        0.0
                    }
                }
            })
        // Hands a known trip id to the presenter, so it does not need refreshing there.
        if (tripId > 0) {
            odometerViewModel.writeTripId(tripId)
        }
    }

    /**
     * Only an exact "ENDED" status is checked; any other status passes. When the presenter rejects
     * the reading, a snackbar shows the label plus the start reading converted by the presenter.
     * The save button is then enabled again and false is returned.
     */
    fun isEndReadingValid(reading: Double): Boolean {
        if ("ENDED" == odometerStatus) {
            if (!odometerViewModel.isEndReadingValid(reading)) {
                try {
                    SnackBarBuilder.make(
                        activity,
                        parentSnackBarView,
                        CommonUtility.getLabel(
                            "end_reading_is_lesser_than_start_reading",
                            getString(R.string.end_reading_is_lesser_than_start_reading),
                            labelsRepository
                        ) + " " + odometerViewModel.getMetricConvertedReading(
                            startReadingFromServer
                        ),
                        SnackBarBuilder.SnackType.ERROR,
                        SnackBarBuilder.SnackPosition.TOP,
                        0
                    ).builderToast()
                } catch (e: Exception) {
                    // If building or showing the snackbar throws, a timestamped line is appended
                    // to a log file and the exception is sent to Crashlytics. The method still
                    // returns false.
                    var text =
                        DateUtility.getMilliToDate(
                            System.currentTimeMillis(),
                            "dd MMM, yyyy HH:mm:ss"
                        ) + " : " +
                                logTag + " Odometer sendOdometerImages Exception :  " + e.message
                    NorvaLiaLocationService.writeDataToFile(
                        context,
                        text,
                        "APICallLogs.txt"
                    )
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                requireView().findViewById<Button>(R.id.button_odometer_save).isEnabled = true
                return false
            }
        }
        return true
    }

    /**
     * Checks run in order: empty or "." text, then more than 10 characters, then a parsed value
     * that must be above zero. For example "12345678901" gets the max-length message, "0.0" or
     * "-5" the invalid message, and "abc" fails parsing and also gets it. The first two branches
     * fall through to return false.
     */
    fun isOdometerInputTextValid(): Boolean {
        val odometerReading =
            requireView().findViewById<EditText>(R.id.edittext_odometer_reading).text.toString()
                .trim()
        if (odometerReading.isEmpty() || ".".equals(odometerReading, ignoreCase = true))
            requireView().findViewById<TextInputLayout>(R.id.til_odo_reading).error =
                CommonUtility.getLabel("invalid_data", getString(R.string.invalid_data), labelsRepository)
        else if (odometerReading.length > 10)
            requireView().findViewById<TextInputLayout>(R.id.til_odo_reading).error =
                CommonUtility.getLabel("max_odometer_reading", getString(R.string.max_odometer_reading), labelsRepository)
        else {
            return try {
                if (odometerReading.toDouble() <= 0) {
                    requireView().findViewById<TextInputLayout>(R.id.til_odo_reading).error =
                        CommonUtility.getLabel("invalid_data", getString(R.string.invalid_data), labelsRepository)
                    false
                } else
                    true
            } catch (e: Exception) {
                requireView().findViewById<TextInputLayout>(R.id.til_odo_reading).error =
                    CommonUtility.getLabel("invalid_data", getString(R.string.invalid_data), labelsRepository)
                false
            }
        }
        return false
    }

    /**
     * To check if permission is given for saving images
     */
    fun isPermissionGiven(permissionName: String): Boolean {
        //If permission is not given, ask the user to grant.
        return if (ContextCompat.checkSelfPermission(
                requireActivity(),
                permissionName
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Only the named permission is checked, but camera and external storage access are
            // both requested. The method returns false at once, so the camera opens only on a
            // later tap after the user grants access.
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                permissionRequestCode
            )
            false
        } else
            true
    }

    /**
     * This runs after onViewCreated and restores the typed text from the bundle. getDouble gives
     * 0.0 when the key is absent, and a value of 0 clears the field. When entries exist,
     * placeThumbNails in onResume overwrites this text.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        LoggerUtility.d(logTag, "onActivityCreated")
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            restoreReadingValue = try {
                savedInstanceState.getDouble("restoreReadingValue")
            } catch (e: Exception) {
                0.0
            }
            if (restoreReadingValue > 0)
                requireView().findViewById<EditText>(R.id.edittext_odometer_reading).setText("" + CommonUtility.convertFromScientificNotation(restoreReadingValue))
            else
                requireView().findViewById<EditText>(R.id.edittext_odometer_reading).setText("")
        }
    }

    /**
     * Branches are checked in order. Mandatory mode reports a cancel. An end reading reports a
     * save even though the user cancelled. A start reading with a positive shipment id asks to
     * start the trip. Any other case calls nothing.
     */
    fun onCancelCallBack() {
        completedListener?.let { listener ->
            if (odometerViewModel.isOdometerDialogMandatory())
                listener.odometerCancelled(shipmentDetailsId, discardUnassignedOrders)
            else if ("ENDED".equals(odometerStatus, ignoreCase = true))
                listener.odometerSaved()
            else if (shipmentDetailsId != -1L && shipmentDetailsId > 0L) {
                if ("STARTED".equals(odometerStatus, ignoreCase = true))
                    listener.startTripIfRequired(odometerStatus, shipmentDetailsId, tripId, discardUnassignedOrders)
            }
        }
    }

    /**
     * Uses a full-screen dialog style. onStart also turns off the dim behind the window.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        LoggerUtility.i(logTag, "Open_$logTag")

    }

    /**
     * The inflated root is kept as the anchor for every snackbar this dialog shows.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
            LoggerUtility.i(logTag, "onCreateView: container ${container==null}")
            return inflater.inflate(R.layout.fragment_odometer, container, false).also {
                parentSnackBarView = it
            }
    }

    /**
     * Like onOdometerSaveCompleted's cancel counterpart minus the mandatory branch. An end reading
     * reports a save, and a start reading with a positive shipment id asks to start the trip. The
     * dialog is dismissed in every case.
     */
    fun onOdometerSaveCompleted() {
        if ("ENDED".equals(odometerStatus, ignoreCase = true))
            completedListener?.odometerSaved()
        else if (shipmentDetailsId > 0L) {
            if ("STARTED".equals(odometerStatus, ignoreCase = true))
                completedListener?.startTripIfRequired(odometerStatus, shipmentDetailsId, tripId, discardUnassignedOrders)
        }
        dismissAllowingStateLoss()
    }

    /**
     * Only logs the outcome for each result; nothing retries opening the camera after a grant.
     * Errors raised while logging are reported to Crashlytics.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        try {
            LoggerUtility.i(logTag, "onRequestPermissionsResult :-$requestCode")
            if (requestCode == permissionRequestCode) { // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty()) {
                    for (grantResult in grantResults) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                            LoggerUtility.i(logTag, "Permissions granted")
                        } else
                            LoggerUtility.i(logTag, "Permissions denied")
                    }
                    LoggerUtility.i(logTag, "Permissions granted")
                } else {
                    LoggerUtility.i(logTag, "Permissions denied")
                }
            }
        } catch (e: StackOverflowError) {
            if (LoggerUtility.DEBUG_SHOW_LOG)
                e.printStackTrace()
            FirebaseCrashlytics.getInstance().log(e.message!!)
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            if (LoggerUtility.DEBUG_SHOW_LOG)
                e.printStackTrace()
            FirebaseCrashlytics.getInstance().log(e.message!!)
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * Runs each time the user comes back from the camera activity, so new photos appear as
     * thumbnails and the field shows the stored reading.
     */
    override fun onResume() {
        super.onResume()
        placeThumbNails(odometerViewModel.getOdometerDataByIdMode(odometerStatus))
    }

    /**
     * Saves the last parsed reading so onActivityCreated can refill the field after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putDouble("restoreReadingValue", restoreReadingValue)
    }

    /**
     * Sets the dim amount to zero so the screen behind the dialog is not darkened. This needs the
     * dialog and its window to exist by onStart.
     */
    override fun onStart() {
        super.onStart()
        dialog!!.window!!.let { window ->
            window.attributes = window.attributes.apply {
                dimAmount = 0f
            }
        }
    }

    /**
     * newInstance always stores the status, and the non-null assertion throws if a caller builds
     * the fragment without it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shipmentDetailsId = requireArguments().getLong(KEY_SHIPMENTID)
        tripId = requireArguments().getLong(KEY_TRIPID)
        discardUnassignedOrders = requireArguments().getBoolean(KEY_DISCARD)
        odometerStatus = requireArguments().getString(KEY_ODOMETER_STATUS)!!
        initLabels()
        initUI()
        initObserver()
    }

    /**
     * Runs the same two checks as saving before any photo is taken, so a photo cannot be taken
     * without a valid reading. A null or false result stops early without further notice.
     */
    fun openCameraActivity() {

        if (!isOdometerInputTextValid())
            return

        val odometerReading = getOdometerInput()
        if (!isEndReadingValid(odometerReading))
            return

        if (isPermissionGiven(Manifest.permission.CAMERA)) {
            val intent: Intent
            // On API levels 15 to 20, EpodPreviewActivity is always used. Level 21 and above
            // chooses between the two preview activities from the camera hardware level.
            if (Build.VERSION.SDK_INT in 15..20) {
                intent = Intent(requireActivity(), EpodPreviewActivity::class.java)
                intent.putExtra("EPOD_MODE", "ODOMETER_MODE")
                intent.putExtra("ODOMETER_STATUS", odometerStatus)
                intent.putExtra("odometerReading", odometerReading)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    val camMgr =
                        (requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager)
                    // The hardware level of the last listed camera decides the preview screen
                    var hardwareLevel = 0
                    for (cameraId in camMgr.cameraIdList) {
                        val characteristics =
                            camMgr.getCameraCharacteristics(cameraId)
                        LoggerUtility.i(
                            logTag,
                            "INFO_SUPPORTED_HARDWARE_LEVEL " + characteristics.get(
                                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
                            )
                        )
                        // Overwritten on every pass, so only the last camera's level is kept. With
                        // no cameras it stays 0 and the code goes to the else branch.
                        hardwareLevel =
                            characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
                                .toString().toInt()
                    }
                    // A level of 2, or a manufacturer string containing the checked substring,
                    // selects EpodPreviewActivity. Every other device uses
                    // EpodPreviewActivityCamera2. All three intents carry the same mode, status
                    // and reading extras.
                    if (hardwareLevel == 2) {
                        intent = Intent(requireActivity(), EpodPreviewActivity::class.java)
                        intent.putExtra("EPOD_MODE", "ODOMETER_MODE")
                        intent.putExtra("ODOMETER_STATUS", odometerStatus)
                        intent.putExtra("odometerReading", odometerReading)
                    } else {
                        if (Build.MANUFACTURER.lowercase().contains("oneplus")) {
                            intent =
                                Intent(requireActivity(), EpodPreviewActivity::class.java)
                            intent.putExtra("EPOD_MODE", "ODOMETER_MODE")
                            intent.putExtra("ODOMETER_STATUS", odometerStatus)
                            intent.putExtra("odometerReading", odometerReading)
                        } else {
                            intent = Intent(
                                requireActivity(),
                                EpodPreviewActivityCamera2::class.java
                            )
                            intent.putExtra("EPOD_MODE", "ODOMETER_MODE")
                            intent.putExtra("ODOMETER_STATUS", odometerStatus)
                            intent.putExtra("odometerReading", odometerReading)
                        }
                    }
                    startActivity(intent)

                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * Any stored entry disables the reading field, so the value cannot change once a photo exists.
     * The container is emptied before re-adding, so repeated resumes do not duplicate thumbnails.
     */
    fun placeThumbNails(odometerDataList: List<OdometerData>) {
        if (odometerDataList.isEmpty()) {
            requireView().findViewById<EditText>(R.id.edittext_odometer_reading).isEnabled = true
        } else if (odometerDataList.size > 0) {
            requireView().findViewById<EditText>(R.id.edittext_odometer_reading).isEnabled =
                false
        }
        val viewGroup: ViewGroup =
            requireView().findViewById(R.id.linear_layout_odom_image_capture)
        if (viewGroup.childCount > 0) {
            viewGroup.removeAllViewsInLayout()
        }
        for (odometerData in odometerDataList) {
            // Each image is read from the app's external pictures directory, in the PODImage
            // folder under the entry's stored file name. It is decoded through the presenter with
            // 100 as the second argument.
            val path =
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    .toString() + File.separator + "PODImage" + File.separator + odometerData.imagePath
            val file = File(path)
            val bitmap: Bitmap =
                odometerViewModel.decodeFile(file.absolutePath, 100)
            // Read before this iteration writes the entry's reading into the field, so the preview
            // for the first entry receives the text shown before the loop ran.
            val odometerReading =
                requireView().findViewById<EditText>(R.id.edittext_odometer_reading).text.toString()
                    .trim()
            val inflater =
                requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val odometerThumbnailImage: View = inflater.inflate(
                R.layout.odometer_thumbnail,
                requireView().findViewById<LinearLayout>(R.id.linear_layout_odom_image_capture),
                false
            )
            val thumbImageView =
                odometerThumbnailImage.findViewById<ImageView>(R.id.thumb_imageview)
            thumbImageView.setImageBitmap(bitmap)

            thumbImageView.setOnClickListener {
                // Only EpodPreviewActivity can show a stored photo, whatever the camera
                val intent = Intent(requireActivity(), EpodPreviewActivity::class.java)
                intent.putExtra(
                    "EPOD_MODE",
                    "ODOMETER_PREVIEW_MODE"
                )
                intent.putExtra("ODOMETER_STATUS", odometerStatus)
                intent.putExtra("odometerReading", odometerReading)
                startActivity(intent)
            }
            // Each entry overwrites the field text, so after the loop it shows the reading of the
            // last entry.
            requireView().findViewById<EditText>(R.id.edittext_odometer_reading)
                .setText(CommonUtility.convertFromScientificNotation(odometerData.odometerReading))
            requireView().findViewById<LinearLayout>(R.id.linear_layout_odom_image_capture)
                .addView(odometerThumbnailImage)
        }
    }

    /**
     * This is the only place that sends data. Completion arrives through the isOfflineSaveComplete
     * observer, which closes the dialog.
     */
    fun sendOdometerData() {
        if (!isOdometerInputTextValid()) {
            requireView().findViewById<Button>(R.id.button_odometer_save).isEnabled = true
            return
        }
        val odometerReading = getOdometerInput()
        if (!isEndReadingValid(odometerReading)) {
            return
        }
        // The last entry decides the path when a photo is optional. For example, with one entry
        // that has no image path, only the typed reading is sent.
        val odometerDataList = odometerViewModel.getOdometerDataByIdMode(odometerStatus)
        var lastOdometerData: OdometerData? = null
        if (odometerDataList.isNotEmpty()) {
            lastOdometerData = (odometerDataList.get(odometerDataList.size - 1))
        }
        LoggerUtility.i(logTag, "isImageMandatory - $isImageMandatory")
        // When a photo is required and none was taken, an error snackbar is shown and the save
        // button is enabled again.
        if (isImageMandatory && odometerDataList.isEmpty()) {
            SnackBarBuilder.make(
                activity, parentSnackBarView,
                CommonUtility.getLabel("no_images_to_upload", getString(R.string.no_images_to_upload), labelsRepository),
                SnackBarBuilder.SnackType.ERROR,
                SnackBarBuilder.SnackPosition.TOP,
                0
            ).builderToast()
            requireView().findViewById<Button>(R.id.button_odometer_save).isEnabled = true
            return
        }
        if (!isImageMandatory) {
            requireView().findViewById<View>(R.id.loadingLayout).visibility = View.VISIBLE
            if (lastOdometerData == null || lastOdometerData.imagePath.isNullOrEmpty()) {
                odometerViewModel.sendOdometerDataWithoutImage(
                    odometerStatus,
                    odometerReading
                )
                return
            }
            requireView().findViewById<View>(R.id.loadingLayout).visibility = View.VISIBLE
            // Stored entries are sent as they were saved, with only tripId stamped on each. The
            // typed reading is not copied into them.
            for (odometerData in odometerDataList) {
                odometerData.tripId = tripId
                odometerViewModel.sendOdometerData(odometerData)
            }
            return
        }
        // This path is reached only with a photo required and at least one entry, since the empty
        // case returned above.
        if (odometerDataList.isNotEmpty())
            requireView().findViewById<View>(R.id.loadingLayout).visibility = View.VISIBLE
        for (odometerData in odometerDataList) {
            odometerData.tripId = tripId
            odometerViewModel.sendOdometerData(odometerData)
        }
        return
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The argument keys are shared by newInstance, which writes them, and onViewCreated, which
     * reads them.
     */
    companion object {
        private const val KEY_ODOMETER_STATUS = "odometerStatus"
        private const val KEY_SHIPMENTID = "shipmentId"
        private const val KEY_TRIPID = "tripId"
        private const val KEY_DISCARD = "discardOrders"

        /**
         * Creating the fragment through this method guarantees onViewCreated finds every argument,
         * including the status it requires.
         */
        fun newInstance(
            odometerStatus: String,
            shipmentDetailsId: Long,
            tripId: Long,
            discardOrders: Boolean
        ): OdometerFragment {
            val bundle = Bundle().apply {
                putLong(KEY_SHIPMENTID, shipmentDetailsId)
                putLong(KEY_TRIPID, tripId)
                putBoolean(KEY_DISCARD, discardOrders)
                putString(KEY_ODOMETER_STATUS, odometerStatus)
            }
            return OdometerFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Injected by Hilt before the view callbacks run. It is used for every label lookup, with a
     * string resource as the fallback text.
     */
    @Inject
    lateinit var labelsRepository: LabelsRepository
    /**
     * Set in onCreateView. The snackbar calls need it to be assigned before they run.
     */
    private lateinit var parentSnackBarView: View

}
