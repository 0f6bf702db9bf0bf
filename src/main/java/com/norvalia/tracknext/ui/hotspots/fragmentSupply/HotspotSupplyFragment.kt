/*
 * Shows a supply hotspot map: a grid of hexagons around a stored location, each shaded by how far
 * its order count exceeds delivery capacity, plus a panel telling the user whether they stand
 * inside a hotspot. initView either shows a message or loads the map. onMapReady then starts GPS
 * updates and a fixed-rate Timer, whose ordersListApiCall stores a bounding box and mapHeight and
 * asks the presenter for orders. hotspotDemandList reads those corners to request delivery media,
 * and passDeliveryMediumList sizes the grid and draws it on a background coroutine scope. Clicking
 * a shaded polygon records it in the companion and asks the presenter for details, which appear in
 * a bottom sheet; onStop and onDestroy stop location updates and the timer.
 */
package com.norvalia.tracknext.ui.hotspots.fragmentSupply

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.libraries.maps.CameraUpdateFactory
import com.google.android.libraries.maps.GoogleMap
import com.google.android.libraries.maps.GoogleMap.OnCameraIdleListener
import com.google.android.libraries.maps.GoogleMap.OnCameraMoveCanceledListener
import com.google.android.libraries.maps.GoogleMap.OnCameraMoveListener
import com.google.android.libraries.maps.GoogleMap.OnCameraMoveStartedListener
import com.google.android.libraries.maps.GoogleMap.OnPolygonClickListener
import com.google.android.libraries.maps.MapView
import com.google.android.libraries.maps.MapsInitializer
import com.google.android.libraries.maps.OnMapReadyCallback
import com.google.android.libraries.maps.model.LatLng
import com.google.android.libraries.maps.model.Polygon
import com.google.android.libraries.maps.model.PolygonOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.maps.android.PolyUtil
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.TrackNextApplication
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.response.HotspotDeliveryMediumListModel
import com.norvalia.tracknext.dataSource.domain.response.HotspotDetailsModel
import com.norvalia.tracknext.dataSource.domain.response.HotspotModel
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.ui.custom.SnackBarBuilder.SnackPosition
import com.norvalia.tracknext.ui.custom.SnackBarBuilder.SnackType
import com.norvalia.tracknext.ui.hotspots.activity.BottomDialogFragment
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.CommonUtility.computeOffset
import com.norvalia.tracknext.utils.CommonUtility.deliveryManagerIsInsideHotspot
import com.norvalia.tracknext.utils.CommonUtility.deliveryManagerOutsideHotspot
import com.norvalia.tracknext.utils.CommonUtility.distanceBetweenTwoLocations
import com.norvalia.tracknext.utils.CommonUtility.noHotSpotMessage
import com.norvalia.tracknext.utils.CommonUtility.setBottomColorTitles
import com.norvalia.tracknext.utils.CommonUtility.userIsInsideHotSpot
import com.norvalia.tracknext.utils.CommonUtility.youAreAbsentBreakMessage
import com.norvalia.tracknext.utils.CommonUtility.youAreNotEligibleMessage
import com.norvalia.tracknext.utils.HotspotHexagon
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants

import dagger.hilt.android.AndroidEntryPoint

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own map, camera, polygon-click and location listener, so every registration in
 * onMapReady passes this, and removeUpdates(this) in onStop and onDestroy undoes the location one.
 */
@AndroidEntryPoint
class HotspotSupplyFragment : Hilt_HotspotSupplyFragment(), OnMapReadyCallback,
    IHotspotSupplyContract.IHotspotSupplyView, OnCameraIdleListener, OnCameraMoveStartedListener,
    OnCameraMoveListener, OnCameraMoveCanceledListener, OnPolygonClickListener, LocationListener {

    @BindView(R.id.mapView)
    lateinit var mMapView: MapView

    @BindView(R.id.parentLayout)
    lateinit var parentLayout: CoordinatorLayout

    @BindView(R.id.images_layout)
    lateinit var imagesLayout: RelativeLayout

    @BindView(R.id.mapsHotspotRelativeLayout)
    lateinit var mapsHotspotRelativeLayout: RelativeLayout

    @BindView(R.id.bottomTitle)
    lateinit var bottomTitle: TextView

    @BindView(R.id.bottomDescription)
    lateinit var bottomDescription: TextView

    @BindView(R.id.main_hotspot_unavailable)
    lateinit var mainHotspotUnavailable: RelativeLayout

    @BindView(R.id.bottomUnavailableTitle)
    lateinit var bottomUnavailableTitle: TextView

    @BindView(R.id.bottomUnavailableDescription)
    lateinit var bottomUnavailableDescription: TextView

    @BindView(R.id.tv_hotspot_unavailable)
    lateinit var tv_hotspot_unavailable: TextView

    @BindView(R.id.textView_very_high)
    lateinit var textView_very_high: TextView

    @BindView(R.id.textView_high)
    lateinit var textView_high: TextView

    @BindView(R.id.textView_medium)
    lateinit var textView_medium: TextView

    @BindView(R.id.textView_low)
    lateinit var textView_low: TextView

    @Inject
    lateinit var mPresenter: IHotspotSupplyContract.IHotspotSupplyPresenter

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var mView: IHotspotSupplyContract.IHotspotSupplyView

    private lateinit var application: TrackNextApplication

    @Inject
    lateinit var clientPropertyRepository: ClientPropertyRepository

    @Inject
    lateinit var labelsRepository: LabelsRepository

    @Inject
    lateinit var menuAccessRepository: MenuAccessRepository


    /**
     * Zoom bounds, read in initView from client properties with constant fallbacks; onMapReady and
     * setHexagonParameters both apply them as the map's zoom preferences.
     */
    private var minZoomLevel: Double = 0.0
    private var maxZoomLevel: Double = 0.0
    /**
     * North–south span of the box built in ordersListApiCall. It stays 0 until the first timer
     * run, and setHexagonParameters divides it to get the hexagon count, so 0 gives a count of 0.
     */
    private var mapHeight: Double = 0.0
    private var defaultZoomLevel: Double = 0.0
    /**
     * Stored start point read in initView; the camera centres on it and passDeliveryMediumList
     * always draws the grid around it, not around the live GPS fix.
     */
    private lateinit var latLongValues: LatLng
    private lateinit var locationManager: LocationManager
    /**
     * Recreated by each updateApiBasedOnTime call and cancelled in onStop and onDestroy.
     */
    private var timer: Timer? = null

    /**
     * Written by ordersListApiCall on the timer thread and read by hotspotDemandList; being
     * lateinit, reading them before the first timer run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var topRightCorner: LatLng
    private lateinit var topLeftCorner: LatLng
    private lateinit var bottomLeftCorner: LatLng
    private lateinit var bottomRightCorner: LatLng

    /**
     * Set to the stored point in onMapReady and replaced by each GPS fix; the grid coroutine reads
     * it to choose the inside or outside message.
     */
    private lateinit var userCurrentLocation: Location

    private lateinit var listOfHexagonalDetails: ArrayList<Double>
    /**
     * Hexagons used by the inside-hotspot test; initView resets it to empty on each onStart, and
     * onLocationChanged skips the test while it is empty.
     */
    internal lateinit var listOfHotspotHexagon: ArrayList<HotspotHexagon>
    internal lateinit var heatMapSupplyOrders: ArrayList<HotspotModel.DataBean>
    internal lateinit var deliveryMediumDetailsList: ArrayList<HotspotDeliveryMediumListModel.DataBean>

    lateinit var mGoogleMap: GoogleMap

    /**
     * Read from preferences in onAttach and again in onCreateView; 412 leads to the not-eligible
     * message in initView, and only 200 enables the location check in onLocationChanged.
     */
    private var deliveryMediumState = 0
    private lateinit var mParentView: View
    private val _tag = HotspotSupplyFragment::class.java.simpleName
    private lateinit var bottomDialogFragment: BottomDialogFragment

    /**
     * Default dispatcher with its own Job, so grid and polygon work runs off the main thread;
     * onDestroy cancels it and it is never rebuilt.
     */
    private val scope = CoroutineScope(Dispatchers.Default + Job())


    companion object {
        private const val TAG = "Hotspot Supply"
        // Held in the companion, so it is shared by every instance and outlives this fragment's
        // view.
        private var selectedPolygon: Polygon? = null

        fun getSelectedPolygon() = selectedPolygon
        // Restores the thin 0.5 stroke on the last clicked polygon; called before any click, the
        // !! throws NullPointerException.
        fun updateHexagonState() {
            getSelectedPolygon()!!.apply {
                strokeColor = Color.argb(255, 184, 50, 92)
                strokeWidth = 0.5f
            }
        }
    }

    /**
     * Replaces any earlier sheet reference with a new one built from the details and shows it on
     * the activity's fragment manager.
     */
    fun displayBottomSheet(hotspotDetails: ArrayList<HotspotDetailsModel.DataBean>) {
        bottomDialogFragment = BottomDialogFragment.newInstance(hotspotDetails)
        bottomDialogFragment.show(requireActivity().supportFragmentManager, bottomDialogFragment.tag)

    }

    /**
     * super.onAttach runs Hilt injection first, which preferencesManager needs before readInt.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        application = requireActivity().application as TrackNextApplication
        deliveryMediumState = preferencesManager.readInt("HEAT_MAP_DELIVERY_MEDIUM_STATE")

        this.setHasOptionsMenu(true)

        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoggerUtility.i(_tag, "Open_$_tag")

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mParentView = inflater.inflate(R.layout.fragment_hotspot_demand, container, false)
        ButterKnife.bind(this, mParentView)

        // The MapView must receive each lifecycle call; onResume, onPause, onStop, onDestroy and
        // onLowMemory forward the rest.
        mMapView.onCreate(savedInstanceState)
        deliveryMediumState = preferencesManager.readInt("HEAT_MAP_DELIVERY_MEDIUM_STATE")
        return mParentView
    }

    /**
     * initView runs on every start, so the lists are reset and the map is requested again each
     * time the fragment becomes visible.
     */
    override fun onStart() {
        super.onStart()
        initView()
    }

    fun initView() {
        latLongValues = CommonUtility.getLatLng(TAG, preferencesManager)
        listOfHotspotHexagon = ArrayList<HotspotHexagon>()
        heatMapSupplyOrders = ArrayList()
        deliveryMediumDetailsList = ArrayList()

        maxZoomLevel = if (clientPropertyRepository.getPropertyByName(NorvaLiaConstants.HOTSPOT_MAX_ZOOMLEVEL) != null) {
            CommonUtility.getClientPropertyValue(NorvaLiaConstants.HOTSPOT_MAX_ZOOMLEVEL, clientPropertyRepository).toDouble()
        } else {
            NorvaLiaConstants.Hotspot_max_zoom_level
        }

        minZoomLevel = if (clientPropertyRepository.getPropertyByName(NorvaLiaConstants.HOTSPOT_MIN_ZOOMLEVEL) != null) {
            CommonUtility.getClientPropertyValue(NorvaLiaConstants.HOTSPOT_MIN_ZOOMLEVEL, clientPropertyRepository).toDouble()
        } else {
            NorvaLiaConstants.Hotspot_min_zoom_level
        }

        defaultZoomLevel = if (clientPropertyRepository.getPropertyByName(NorvaLiaConstants.HOTSPOT_DEFAULT_ZOOMLEVEL) != null) {
            CommonUtility.getClientPropertyValue(NorvaLiaConstants.HOTSPOT_DEFAULT_ZOOMLEVEL, clientPropertyRepository).toDouble()
        } else {
            NorvaLiaConstants.Hotspot_default_zoom_level
        }

        // Only with attendance marked, no break and a state other than 412 is the map loaded;
        // every other branch shows a message and leaves mGoogleMap unset.
        if (preferencesManager.readBoolean("attendance_state")) {
            if (!preferencesManager.readBoolean("on_break_state")) {
                if (deliveryMediumState == 412) {
                    youAreNotEligibleMessage(
                        context,
                        imagesLayout,
                        mainHotspotUnavailable,
                        mapsHotspotRelativeLayout,
                        bottomUnavailableTitle,
                        bottomUnavailableDescription,
                        tv_hotspot_unavailable,
                        labelsRepository
                    )
                } else {
                    deliveryManagerOutsideHotspot(
                        context,
                        imagesLayout,
                        mainHotspotUnavailable,
                        mapsHotspotRelativeLayout,
                        bottomTitle,
                        bottomDescription,
                        labelsRepository
                    )
                    // The callback arrives in onMapReady, which starts location updates and the
                    // refresh timer.
                    mMapView.getMapAsync(this)

                    setBottomColorTitles(
                        context, textView_very_high,
                        textView_high, textView_medium,
                        textView_low, labelsRepository
                    )
                }
            } else {
                youAreAbsentBreakMessage(
                    context,
                    imagesLayout,
                    mainHotspotUnavailable,
                    mapsHotspotRelativeLayout,
                    bottomUnavailableTitle,
                    bottomUnavailableDescription,
                    tv_hotspot_unavailable,
                    labelsRepository
                )
            }
        } else {

            youAreAbsentBreakMessage(
                context,
                imagesLayout,
                mainHotspotUnavailable,
                mapsHotspotRelativeLayout,
                bottomUnavailableTitle,
                bottomUnavailableDescription,
                tv_hotspot_unavailable,
                labelsRepository
            )
        }
    }

    @BindView(R.id.dialog_cancel)
    lateinit var dialog_cancel: ImageView

    @BindView(R.id.bottom_sheet_main)
    lateinit var bottom_sheet_main: RelativeLayout

    /**
     * The cast requires each clickable polygon's tag to be a HotspotHexagon; any other tag throws
     * ClassCastException.
     */
    override fun onPolygonClick(polygon: Polygon) {

        val hexagon = polygon.tag as HotspotHexagon
        hexagon.listOfHexagons.size
        // Kept in the companion so updateHexagonState can later thin this outline back from 3 to
        // 0.5.
        selectedPolygon = polygon
        polygon.apply {
            strokeColor = Color.argb(255, 184, 50, 92)
            selectedPolygon!!.strokeWidth = 3f
        }

        // Rebuilt on every click, so only the clicked hexagon's client node ids, as Doubles, go to
        // the presenter; an empty hexagon sends an empty list.
        listOfHexagonalDetails = ArrayList()
        if (hexagon.listOfHexagons.size > 0) {
            for (data in hexagon.listOfHexagons.indices) {
                listOfHexagonalDetails.add(hexagon.listOfHexagons[data].getClientNodeId().toDouble())
            }
        }

        mPresenter.hotspotHexagonDetails(listOfHexagonalDetails)
    }

    /**
     * Keeps the orders for drawing; with none it shows the no-hotspot message and requests no
     * delivery media, so the grid is not redrawn.
     */
    override fun hotspotDemandList(shipmentLocation: ArrayList<HotspotModel.DataBean>) {
        heatMapSupplyOrders = shipmentLocation
        if (shipmentLocation.size > 0) {
            mPresenter.deliveryMediumList(topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner)
        } else {
            noHotSpotMessage(
                context, imagesLayout, mainHotspotUnavailable,
                mapsHotspotRelativeLayout, bottomTitle,
                bottomDescription, labelsRepository
            )
        }
    }

    override fun hotspotOrderDetails(hotSpotOrderDetails: ArrayList<HotspotDetailsModel.DataBean>) {
        displayBottomSheet(hotSpotOrderDetails)
    }

    /**
     * Logs a screen view only while attached to an activity, then resumes the map.
     */
    override fun onResume() {
        super.onResume()

        if (activity != null) {
            FirebaseAnalytics.getInstance(requireActivity()).logEvent("screen_view",CommonUtility.getScreenName(TAG,activity))
        }
        mMapView.onResume()

    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    /**
     * Stops GPS updates and the refresh timer while hidden; onMapReady, reached again through
     * initView on the next onStart, restarts both.
     */
    override fun onStop() {
        super.onStop()
        locationManager.removeUpdates(this)
        mMapView.onStop()
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Cancelling the scope also stops any grid or polygon coroutine still running.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationManager.removeUpdates(this)
        mMapView.onDestroy()
        scope.cancel()
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mMapView.onLowMemory()
    }

    /**
     * Without either location permission it returns before mGoogleMap is set and before the timer
     * starts, so no orders are loaded.
     */
    override fun onMapReady(googleMap: GoogleMap) {

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        //Initializing GoogleMap
        MapsInitializer.initialize(context)
        mGoogleMap = googleMap

        mGoogleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        mGoogleMap.setOnCameraIdleListener(this)
        mGoogleMap.setOnCameraMoveStartedListener(this)
        mGoogleMap.setOnCameraMoveListener(this)
        mGoogleMap.setOnCameraMoveCanceledListener(this)
        mGoogleMap.uiSettings.isZoomControlsEnabled = false
        mGoogleMap.uiSettings.isMyLocationButtonEnabled = true
        mGoogleMap.isMyLocationEnabled = true
        mGoogleMap.setOnPolygonClickListener(this)

        // A minimum time of 0 and a minimum distance of 0 deliver every GPS fix. onStop removes
        // these updates, and only onMapReady requests them again.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, this)
        mGoogleMap.setMinZoomPreference(maxZoomLevel.toFloat())
        mGoogleMap.setMaxZoomPreference(minZoomLevel.toFloat())

        // Built from the stored point, not a GPS fix, so the first timer runs use it.
        val location = Location("")
        location.latitude = latLongValues.latitude
        location.longitude = latLongValues.longitude

        userCurrentLocation = location
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLongValues, defaultZoomLevel.toFloat()))
        // The timer keeps this same Location object, so later fixes assigned to
        // userCurrentLocation do not move the requested box.
        updateApiBasedOnTime(userCurrentLocation)
    }

    /**
     * Only with state 200 and at least one hexagon does a fix switch the panel between the inside
     * and outside messages.
     */
    override fun onLocationChanged(location: Location) {
        location.latitude
        location.longitude
        userCurrentLocation =location
        if (deliveryMediumState == 200) {
            if (listOfHotspotHexagon.size > 0) {
                if (userIsInsideHotSpot(location.latitude, location.longitude, listOfHotspotHexagon, clientPropertyRepository)) {
                    deliveryManagerIsInsideHotspot(
                        context, imagesLayout, mainHotspotUnavailable,
                        mapsHotspotRelativeLayout, bottomTitle,
                        bottomDescription, labelsRepository
                    )

                } else {
                    deliveryManagerOutsideHotspot(
                        context, imagesLayout, mainHotspotUnavailable,
                        mapsHotspotRelativeLayout, bottomTitle,
                        bottomDescription, labelsRepository
                    )
                }
            }
        }
    }

    /**
     * Left empty; provider status changes do not change the panel.
     */
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }


    override fun onCameraIdle() {}

    /**
     * Each of the three move reasons removes the idle listener set in onMapReady; only another
     * onMapReady sets it again.
     */
    override fun onCameraMoveStarted(reason: Int) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            mGoogleMap.setOnCameraIdleListener(null)
        } else if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION) {
            mGoogleMap.setOnCameraIdleListener(null)
        } else if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION) {
            mGoogleMap.setOnCameraIdleListener(null)
        }
    }

    override fun onCameraMove() {}

    override fun onCameraMoveCanceled() {
    }

    /**
     * Loader and reset callbacks do nothing in this view.
     */
    override fun showLoader() {}

    override fun hideLoader() {}

    override fun uiResetHandling() {}

    /**
     * Stores the delivery media, then redraws the whole grid around the stored start point.
     */
    override fun passDeliveryMediumList(dataBeans: ArrayList<HotspotDeliveryMediumListModel.DataBean>) {
        deliveryMediumDetailsList = dataBeans
        setHexagonParameters(latLongValues.latitude, latLongValues.longitude)
    }

    /**
     * Hexagon count is mapHeight × 1.2 ÷ (2 × size), truncated: mapHeight 2000 and size 100 give
     * 2400 ÷ 200 = 12.
     */
    fun setHexagonParameters(lat: Double, lng: Double) {
        val latLngValues = LatLng(lat, lng)
        mGoogleMap.setMinZoomPreference(maxZoomLevel.toFloat())
        mGoogleMap.setMaxZoomPreference(minZoomLevel.toFloat())
        val hexagonSize = if (clientPropertyRepository.getPropertyByName(NorvaLiaConstants.HOTSPOT_HEXAGON_SIZE) != null) {
            CommonUtility.getClientPropertyValue(NorvaLiaConstants.HOTSPOT_HEXAGON_SIZE, clientPropertyRepository).toDouble()
        } else {
            NorvaLiaConstants.Hotspot_hexagon_size
        }

        drawHexagonGrid(
            latLngValues, lat, lng, (mapHeight * 1.2 / (2 * hexagonSize)).toInt(),
            hexagonSize
        )
    }

    fun drawHexagonGrid(
        latLngValues: LatLng, latitude: Double, longitude: Double,
        number_of_hexagons: Int, distanceFromCenterToCorner: Double
    ) {
        // Removes every polygon from the previous draw before the new grid is built.
        mGoogleMap.clear()
        val angleLevel = 30
        // For corner distance r the edge distance is r·cos 30° and the vertical step r·sin 30°: r
        // = 100 gives about 86.6 and 50.
        val distanceFromCenterToEdge = distanceFromCenterToCorner * Math.cos(Math.toRadians(angleLevel.toDouble()))
        val yOffset: Double = distanceFromCenterToCorner * Math.sin(Math.toRadians(angleLevel.toDouble()))
        // Integer middle index: 12 hexagons give 6, and 13 also give 6.
        val center = number_of_hexagons / 2
        scope.launch {
            // With no hotspot kept, the no-hotspot message it showed stays.
            if (!drawHexagonGridCoroutine(
                maxHotspotCount = number_of_hexagons,
                maxIndex = center,
                minLatP = latitude,
                addLong = distanceFromCenterToEdge,
                minLongP = longitude,
                addLat = yOffset,
                latitudeLongitude = latLngValues,
                radius = distanceFromCenterToCorner
            )) return@launch
            // This check runs on the main thread once the grid is filled.
            withContext(Dispatchers.Main) {
                val getLatitude = userCurrentLocation.latitude
                val getLongitude = userCurrentLocation.longitude
                if (userIsInsideHotSpot(getLatitude, getLongitude, listOfHotspotHexagon, clientPropertyRepository)) {
                    deliveryManagerIsInsideHotspot(
                        context, imagesLayout, mainHotspotUnavailable,
                        mapsHotspotRelativeLayout, bottomTitle,
                        bottomDescription, labelsRepository
                    )
                } else {
                    deliveryManagerOutsideHotspot(
                        context, imagesLayout, mainHotspotUnavailable,
                        mapsHotspotRelativeLayout, bottomTitle,
                        bottomDescription, labelsRepository
                    )
                }
            }
        }
    }

    /**
     * Refresh interval is the property in seconds times 1000: 30 gives 30000 ms.
     */
    fun updateApiBasedOnTime(location: Location) {
        val updateUserLocation =
            if (clientPropertyRepository.getPropertyByName(NorvaLiaConstants.HOTSPOT_REFRESH_TIMER) != null) {
                (CommonUtility.getClientPropertyValue(NorvaLiaConstants.HOTSPOT_REFRESH_TIMER, clientPropertyRepository)).toInt() * 1000
            } else {
                (NorvaLiaConstants.Hotspot_refresh_timer) * 1000
            }
        // onStop and onDestroy cancel this timer. A new one is created each time onMapReady runs,
        // which follows getMapAsync in initView on every onStart.
        timer = Timer()
        // The first run is immediate, and each run happens on the Timer's own background thread,
        // not the main thread.
        timer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                ordersListApiCall(location)
            }
        }, 0, updateUserLocation.toLong())
    }

    /**
     * Builds a hexagon with one vertex at each of the six 60° headings from the centre, each at
     * distance radius.
     */
    fun getPolygonOptionsData(position: LatLng, radius: Double): PolygonOptions {
        val polygonOptions = PolygonOptions()
        val hexagonLatLong = ArrayList<LatLng>()

        val sides = 6
        // 360 / 6 = 60, so i takes 0, 60, 120, 180, 240 and 300, giving exactly six vertices.
        for (i in 0 until 360 step 360 / sides) {
            val latLng = computeOffset(position, radius, i.toDouble())
            hexagonLatLong.add(latLng)
        }
        polygonOptions.addAll(hexagonLatLong)
        return polygonOptions
    }

    /**
     * Tests the outer ring first; a point inside any hole is reported as outside.
     */
    fun isPointOnPolygon(point: LatLng, polygon: PolygonOptions, geodesic: Boolean): Boolean {
        var containsLocation = PolyUtil.containsLocation(point, polygon.points, geodesic)
        if (containsLocation) {
            // a point inside any hole is not on the polygon
            for (hole in polygon.holes) {
                if (PolyUtil.containsLocation(point, hole, geodesic)) {
                    containsLocation = false
                    break
                }
            }
        }
        return containsLocation
    }

    /**
     * The !! throws NullPointerException on a null location.
     */
    fun ordersListApiCall(location: Location?) {

        val latLngValues = LatLng(location!!.latitude, location.longitude)

        // Offset distance from the centre to each side of the box, from the client property or the
        // constant default.
        val distance = if (clientPropertyRepository.getPropertyByName(NorvaLiaConstants.HOTSPOT_DEMAND_RADIUS) != null) {
            CommonUtility.getClientPropertyValue(NorvaLiaConstants.HOTSPOT_DEMAND_RADIUS, clientPropertyRepository).toFloat()
        } else {
            NorvaLiaConstants.Hotspot_demand_radius
        }

        // Headings 0, 180, 90 and 270 give the points straight north, south, east and west of the
        // centre.
        val latitudeNorth = computeOffset(latLngValues, distance.toDouble(), 0.0)
        val latitudeSouth = computeOffset(latLngValues, distance.toDouble(), 180.0)
        val longitudeEast = computeOffset(latLngValues, distance.toDouble(), 90.0)
        val longitudeWest = computeOffset(latLngValues, distance.toDouble(), 270.0)

        // Each corner pairs the north or south latitude with the east or west longitude, giving a
        // rectangle centred on the location.
        topLeftCorner = LatLng(latitudeNorth.latitude, longitudeWest.longitude)
        topRightCorner = LatLng(latitudeNorth.latitude, longitudeEast.longitude)
        bottomRightCorner = LatLng(latitudeSouth.latitude, longitudeEast.longitude)
        bottomLeftCorner = LatLng(latitudeSouth.latitude, longitudeWest.longitude)

        // Measured along the west edge, so it is the box's north–south span.
        mapHeight = distanceBetweenTwoLocations(
            latitudeNorth.latitude, longitudeWest.longitude,
            latitudeSouth.latitude, longitudeWest.longitude
        )


        mPresenter.apiCallSupply(
            topLeftCorner,
            topRightCorner,
            bottomRightCorner,
            bottomLeftCorner
        )

    }

    /**
     * LOADING messages appear as a shown snackbar; every other type goes through builderToast.
     */
    override fun showMessage(
        message: String,
        type: SnackType,
        position: SnackPosition,
        length: Int
    ) {

        if (type.equals(SnackType.LOADING)) {
            SnackBarBuilder.make(activity, parentLayout, message, type, SnackPosition.BOTTOM, length)
                .builder().show()
        } else {

            SnackBarBuilder.make(activity, parentLayout, message, type, SnackPosition.BOTTOM, length)
                .builderToast()
        }

    }

    /**
     * Decide color gradient based on the demand and supply of the hexagon
     */
    fun decideGradient(
        gradientOrderCap: Double, ordersCount: Double,
        deliveryCapacityAssociate: Int
    ): Double {
        // Orders 8, capacity 3 and cap 10 give (8 − 3) ÷ 10 = 0.5, so 255 × 0.5 = 127.5; fewer
        // orders than capacity make the ratio negative.
        var ratio =
            (ordersCount - deliveryCapacityAssociate) / gradientOrderCap // getting ratio between a limit and number of orders.
        // Clamped only above: orders 20, capacity 0 and cap 10 give 2, capped to 1 for full 255.
        if (ratio > 1) {
            ratio = 1.0 // ratio between limit and number of orders should not be greater than 1
        }
        return 255 * ratio
    }

    /**
     * Returns false when the hexagon is shaded and queued for drawing, and true when its alpha is
     * 0 or below and nothing is drawn.
     */
    fun drawHexagon(
        tempHeatList: ArrayList<HotspotModel.DataBean>, hotspotHexagon: HotspotHexagon,
        deliveryCapacityAssociate: Int
    ): Boolean {
        val alpha: Int

        val gradientCapProperty = NorvaLiaConstants.HOTSPOT_DEMAND_GRADIENT_CAP
        val demandGradientValue =  if (clientPropertyRepository.getPropertyByName(gradientCapProperty) != null) {
            CommonUtility.getClientPropertyValue(gradientCapProperty, clientPropertyRepository).toInt()
        } else {
            NorvaLiaConstants.Hotspot_demand_gradient_cap
        }

        // Truncating to Int makes any result below 1, such as 0.5, an alpha of 0, which is not
        // drawn.
        alpha = decideGradient(
            demandGradientValue.toDouble(),
            tempHeatList.size.toDouble(), deliveryCapacityAssociate
        ).toInt()
        if (alpha > 0) {
            val options = hotspotHexagon.polygonOptions
            options.clickable(true)
            options.fillColor(Color.argb(alpha, 238, 119, 54))
            options.strokeColor(Color.argb(255, 184, 50, 92))
            options.strokeWidth(0.5f)


            // Each shaded hexagon launches its own coroutine on the scope, so cancelling the scope
            // also drops pending polygons.
            scope.launch {
                addHexagonPolygonCoroutine(
                    polygonOptions = options,
                    hotspotHexagon = hotspotHexagon
                )
            }

            return false
        }
        return true
    }

}
