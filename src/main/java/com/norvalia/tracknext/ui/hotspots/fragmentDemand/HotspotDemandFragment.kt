/*
 * Shows order demand around the user as a grid of map hexagons, each shaded by the number of
 * orders inside it. Control starts in onStart. initView checks the attendance, break and
 * eligibility state and, only when all allow it, asks for the map. onMapReady seeds the location
 * from stored coordinates and starts GPS updates and a repeating Timer that calls
 * OrdersListApiCall, which asks the presenter for demand inside a box around the user.
 * demandHeatMapResponse then sizes the grid from mapHeight and builds it on a background coroutine
 * scope, adding polygons on the main thread. Tapping a hexagon sends its client node ids to the
 * presenter, and hotspotDetails shows the result in a bottom sheet.
 */
package com.norvalia.tracknext.ui.hotspots.fragmentDemand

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
import androidx.fragment.app.FragmentActivity
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.libraries.maps.CameraUpdateFactory
import com.google.android.libraries.maps.GoogleMap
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
import com.norvalia.tracknext.dataSource.domain.response.HotspotDetailsModel
import com.norvalia.tracknext.dataSource.domain.response.HotspotModel
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.ui.hotspots.activity.BottomDialogFragment
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.HotspotHexagon
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the contract view for the presenter, the map's ready, camera and polygon-click
 * callbacks, and a LocationListener that receives GPS fixes, so one instance is registered with
 * all of them.
 */
@AndroidEntryPoint
class HotspotDemandFragment :
        Hilt_HotspotDemandFragment(),
        IHotspotDemandContract.IHotspotDemandView, OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraMoveCanceledListener, GoogleMap.OnPolygonClickListener, LocationListener {
    /**
     * Background scope for grid building; it is cancelled in onDestroy, and coroutines launched on
     * it after that do not run.
     */
    private val scope = CoroutineScope(Dispatchers.Default + Job())
    /**
     * Status read from preferences in onAttach: 412 shows the not-eligible message in initView,
     * and 200 turns on the inside/outside hotspot checks in onLocationChanged.
     */
    private var deliveryMediumState = 0
    private val _tag = HotspotDemandFragment::class.java.simpleName
    private lateinit var mParentView: View
    private var application: TrackNextApplication? = null

    @BindView(R.id.map)
    lateinit var mMapView: MapView

    @BindView(R.id.parentLayout)
    lateinit var parentLayout: CoordinatorLayout
    @Inject
    lateinit var mPresenter: IHotspotDemandContract.IHotspotDemandPresenter
    @Inject
    lateinit var mView: IHotspotDemandContract.IHotspotDemandView
    private lateinit var locationManager: LocationManager
    internal lateinit var mGoogleMap: GoogleMap
    internal lateinit var listOfHotspotHexagon: ArrayList<HotspotHexagon>
    internal lateinit var heatMapDemandOrders: ArrayList<HotspotModel.DataBean>
    private lateinit var latLongValues: LatLng
    /**
     * North–south extent of the last queried box, set by OrdersListApiCall and read by
     * setHexagonParameters to choose the grid size.
     */
    private var mapHeight = 0.0
    /**
     * Refresh timer made in updateApiBasedOnTime; a cancelled Timer cannot be scheduled again, so
     * each onMapReady makes a new one.
     */
    private var timer: Timer? = null
    private lateinit var listOfHexagonalDetails: ArrayList<Double>

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var labelsRepository: LabelsRepository

    @Inject
    lateinit var clientPropertyRepository: ClientPropertyRepository

    @Inject
    lateinit var menuAccessRepository: MenuAccessRepository

    private lateinit var userCurrentLocation: Location
    private var defaultZoomLevel = 0.0
    private var minZoomLevel = 0.0
    private var maxZoomLevel = 0.0

    @BindView(R.id.textView_high)
    lateinit var textView_high: TextView

    @BindView(R.id.textView_very_high)
    lateinit var textView_very_high: TextView

    @BindView(R.id.textView_medium)
    lateinit var textView_medium: TextView

    @BindView(R.id.textView_low)
    lateinit var textView_low: TextView

    @BindView(R.id.mapsHotspotRelativeLayout)
    lateinit var mapsHotspotRelativeLayout: RelativeLayout

    @BindView(R.id.mainHotspotUnavailable)
    lateinit var mainHotspotUnavailable: RelativeLayout

    @BindView(R.id.tv_hotspot_unavailable)
    lateinit var tv_hotspot_unavailable: TextView

    @BindView(R.id.imagesLayout)
    lateinit var imagesLayout: RelativeLayout

    @BindView(R.id.bottom_title)
    lateinit var bottomTitle: TextView

    @BindView(R.id.bottom_description)
    lateinit var bottomDescription: TextView

    @BindView(R.id.bottomUnavailableTitle)
    lateinit var bottomUnavailableTitle: TextView

    @BindView(R.id.bottomUnavailableDescription)
    lateinit var bottomUnavailableDescription: TextView

    @BindView(R.id.dialog_cancel)
    lateinit var dialog_cancel: ImageView

    @BindView(R.id.bottom_sheet_main)
    lateinit var bottom_sheet_main: RelativeLayout
    override fun uiResetHandling() {}

    override fun hideLoader() {}

    override fun showLoader() {}

    override fun showMessage(
            message: String,
            snackType: SnackBarBuilder.SnackType,
            snackPosition: SnackBarBuilder.SnackPosition,
            length: Int
    ) {
        // LOADING messages are shown as a snackbar, and every other type goes through
        // builderToast. Both branches pass SnackPosition.BOTTOM.
        if (snackType === SnackBarBuilder.SnackType.LOADING) {
            val activity: FragmentActivity? = activity
            SnackBarBuilder.make(
                    activity,
                    parentLayout, message,
                    snackType,
                    SnackBarBuilder.SnackPosition.BOTTOM,
                    length
            )
                    .builder().show()
        } else {
            val activity: FragmentActivity? = activity
            SnackBarBuilder.make(
                    activity,
                    parentLayout, message,
                    snackType,
                    SnackBarBuilder.SnackPosition.BOTTOM,
                    length
            )
                    .builderToast()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        application = requireActivity().application as TrackNextApplication
        // Read once per attach, so a change to this preference takes effect the next time the
        // fragment is attached.
        deliveryMediumState = preferencesManager.readInt("HEAT_MAP_DELIVERY_MEDIUM_STATE")
        setHasOptionsMenu(true)
        // Obtained here rather than in onMapReady so that onStop and onDestroy can call
        // removeUpdates even when the map never became ready.
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        LoggerUtility.i(_tag,"Open_$_tag")
        mParentView = inflater.inflate(R.layout.fragment_hotspot_demand, container, false)
        // Binding must follow inflation so every @BindView field points into mParentView before
        // any lifecycle method reads it.
        ButterKnife.bind(this, mParentView)
        // The MapView needs its lifecycle forwarded, starting with onCreate, before getMapAsync in
        // initView can deliver onMapReady.
        mMapView.onCreate(savedInstanceState)
        return mParentView
    }

    override fun onStart() {
        super.onStart()
        // initView runs on every start, so returning to the screen resets the lists and zoom
        // settings and may request the map again.
        initView()
    }

    fun OrdersListApiCall(locationData: Location?) {
        // The !! throws if the timer passes a null location. In practice it passes
        // userCurrentLocation, which onMapReady sets before starting the timer.
        val latLng = LatLng(locationData!!.latitude, locationData.longitude)
        // The radius comes from the client property when one exists, otherwise from the built-in
        // constant; the same pattern picks the cap, hexagon size, zoom levels and refresh time.
        val radius: Float = if (clientPropertyRepository.getPropertyByName(NorvaLiaConstants.HOTSPOT_DEMAND_RADIUS) != null)
                CommonUtility.getClientPropertyValue(NorvaLiaConstants.HOTSPOT_DEMAND_RADIUS, clientPropertyRepository).toFloat()
            else
                NorvaLiaConstants.Hotspot_demand_radius.toFloat()

        // Offsets at headings 0, 90, 180 and 270 give the points north, east, south and west of
        // the user. Each corner below pairs a north or south latitude with an east or west
        // longitude, giving an axis-aligned box.
        val top = CommonUtility.computeOffset(latLng, radius.toDouble(), 0.0)
        val right = CommonUtility.computeOffset(latLng, radius.toDouble(), 90.0)
        val bottom = CommonUtility.computeOffset(latLng, radius.toDouble(), 180.0)
        val left = CommonUtility.computeOffset(latLng, radius.toDouble(), 270.0)
        val topleft = LatLng(top.latitude, left.longitude)
        val topRight = LatLng(top.latitude, right.longitude)
        val bottomRight = LatLng(bottom.latitude, right.longitude)
        val bottomLeft = LatLng(bottom.latitude, left.longitude)
        // Set before the presenter request, so the grid drawn from this query's response is sized
        // from this query's box.
        mapHeight = CommonUtility.distanceBetweenTwoLocations(top.latitude, left.longitude, bottom.latitude, left.longitude)
        mPresenter.demandHeatMapApi(topleft, topRight, bottomRight, bottomLeft)
    }

    override fun demandHeatMapResponse(listOfDemandOrders: ArrayList<HotspotModel.DataBean>) {
        heatMapDemandOrders = listOfDemandOrders
        // A non-empty response draws a grid centred on the latest user location, not on the stored
        // start coordinates. An empty one replaces the map area with the no-hotspot message.
        if (listOfDemandOrders.size > 0) {
            setHexagonParameters(userCurrentLocation.latitude, userCurrentLocation.longitude)
        } else {
            CommonUtility.noHotSpotMessage(context, imagesLayout, mainHotspotUnavailable, mapsHotspotRelativeLayout, bottomTitle, bottomDescription, labelsRepository)
        }
    }

    private lateinit var bottomDialogFragment: BottomDialogFragment

    fun displayBottomSheet(hotspotDetailsList: ArrayList<HotspotDetailsModel.DataBean>) {
        // Each call builds a new sheet from the details list and shows it on the activity's
        // fragment manager; the field keeps only the most recent one.
        bottomDialogFragment = BottomDialogFragment.newInstance(hotspotDetailsList)
        bottomDialogFragment.show(requireActivity().supportFragmentManager, bottomDialogFragment.tag)
    }

    /**
     * Presenter callback for the request sent by onPolygonClick, carrying the details of the
     * tapped hexagon's orders.
     */
    override fun hotspotDetails(listOfDemandDetails: ArrayList<HotspotDetailsModel.DataBean>) {
        displayBottomSheet(listOfDemandDetails)
    }

    override fun onMapReady(googleMap: GoogleMap) {

        // Check for location permissions before enabling GPS-related features
        if ((ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) &&
            (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        ) {
            // With neither permission granted, the method returns here. mGoogleMap stays unset, no
            // location updates are requested and no refresh timer starts.
            return
        }
        MapsInitializer.initialize(context)
        mGoogleMap = googleMap
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        mGoogleMap.setOnCameraIdleListener(this)
        mGoogleMap.setOnCameraMoveStartedListener(this)
        mGoogleMap.setOnCameraMoveListener(this)
        mGoogleMap.setOnCameraMoveCanceledListener(this)
        mGoogleMap.uiSettings.isZoomControlsEnabled = false
        mGoogleMap.uiSettings.isMyLocationButtonEnabled = true
        // Enabling the my-location layer requires a location permission, which the check above
        // ensures.
        mGoogleMap.isMyLocationEnabled = true
        mGoogleMap.setOnPolygonClickListener(this)
        // A minimum time of 0 and a minimum distance of 0 ask for every GPS fix, and each one
        // reaches onLocationChanged.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, this)
        mGoogleMap.setMinZoomPreference(maxZoomLevel.toFloat())
        mGoogleMap.setMaxZoomPreference(minZoomLevel.toFloat())
        // The location is seeded from the stored coordinates so that the first timer tick, which
        // runs at once, has a position before any GPS fix arrives.
        val location = Location("")

        location.latitude = latLongValues.latitude
        location.longitude = latLongValues.longitude
        userCurrentLocation = location
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLongValues, defaultZoomLevel.toFloat()))
        // A new Timer is made on each onMapReady; onStop and onDestroy cancel it, and onStart
        // leads back here through initView and getMapAsync.
        updateApiBasedOnTime(userCurrentLocation)
    }

    override fun onCameraMoveStarted(i: Int) {
        // All three move reasons remove the idle listener, so after the first camera move
        // onCameraIdle is no longer called.
        if (i == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            mGoogleMap.setOnCameraIdleListener(null)
        } else if (i == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION) {
            mGoogleMap.setOnCameraIdleListener(null)
        } else if (i == GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION) {
            mGoogleMap.setOnCameraIdleListener(null)
        }
    }

    override fun onCameraMove() {}
    override fun onCameraMoveCanceled() {}
    override fun onCameraIdle() {

    }

    override fun onLocationChanged(location: Location) {
        val latitude = location.latitude
        val longitude = location.longitude
        // Stored so the next timer tick queries around this position and drawHexagonGrid tests it
        // against the grid.
        userCurrentLocation = location
        // Inside/outside messages are refreshed only for status 200 and only once a grid exists;
        // with an empty list the current message stays.
        if (deliveryMediumState == 200) {
            if (listOfHotspotHexagon.size > 0) {
                if (CommonUtility.userIsInsideHotSpot(location.latitude, location.longitude, listOfHotspotHexagon, clientPropertyRepository)) {
                    CommonUtility.deliveryManagerIsInsideHotspot(requireActivity().applicationContext, imagesLayout, mainHotspotUnavailable, mapsHotspotRelativeLayout, bottomTitle, bottomDescription, labelsRepository)
                } else {
                    CommonUtility.deliveryManagerOutsideHotspot(requireActivity().applicationContext, imagesLayout, mainHotspotUnavailable, mapsHotspotRelativeLayout, bottomTitle, bottomDescription, labelsRepository)
                }
            }
        }
    }

    override fun onStatusChanged(s: String, i: Int, bundle: Bundle) {}
    override fun onProviderEnabled(s: String) {}
    override fun onProviderDisabled(s: String) {}
    override fun onResume() {
        super.onResume()
        if (activity != null) {
            // Each resume logs a screen-view event with the screen name built for "Hotspot
            // Demand".
            FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
                    CommonUtility.getScreenName("Hotspot Demand", activity)
            )
        }
        mMapView.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Stopping GPS updates and the timer here keeps queries and location callbacks from
        // running while the fragment is not visible.
        locationManager.removeUpdates(this)
        mMapView.onStop()

        if (timer != null) {
            timer!!.cancel()
            // purge drops the cancelled tasks from the timer's queue.
            timer!!.purge()
        }
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        locationManager.removeUpdates(this)
        mMapView.onDestroy()
        // Cancelling the scope ends any grid-building or polygon-adding coroutine that is still
        // running.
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

    fun isPointOnPolygon(point: LatLng, poly: PolygonOptions, geodesic: Boolean): Boolean {
        // A point counts as inside only if it lies in the outer ring and in none of the holes;
        // with no holes, being in the outline is enough. The geodesic flag is passed unchanged to
        // every test.
        if (PolyUtil.containsLocation(point, poly.points, geodesic)) {
            for (hole in poly.holes) {
                if (PolyUtil.containsLocation(point, hole, geodesic)) {
                    return false
                }
            }
            return true
        }
        return false
    }

    fun drawHexagonGrid(
            originPosition: LatLng,
            originX: Double,
            originY: Double,
            size: Int,
            radius: Double
    ) {

        // Clearing removes every polygon, including one highlighted by a click, before a new grid
        // is drawn.
        mGoogleMap.clear()
        // Integer division, so sizes 12 and 13 both give halfSize 6, the index of the middle row.
        val halfSize = size / 2

        // Horizontal and vertical components of the corner radius: for a radius of 500 they are
        // about 433.0 and exactly 250.0.
        val hexRadHor: Double = radius * cos(Math.toRadians(30.0))
        val hexRadVer: Double = radius * sin(Math.toRadians(30.0))

        // Builds the hexagon grid around the origin, each cell with the orders inside it
        scope.launch {
            // With no hotspot cell, the no-hotspot message it showed stays.
            if (!drawHexagonGridCells(size, halfSize, originX, hexRadHor, originY, hexRadVer, originPosition, radius)) return@launch

            withContext(Dispatchers.Main) {
                // Runs on the main thread because it updates views, and only after every grid cell
                // has been built, so the whole new grid is tested.
                if (CommonUtility.userIsInsideHotSpot(userCurrentLocation.latitude, userCurrentLocation.longitude, listOfHotspotHexagon, clientPropertyRepository)) {
                    CommonUtility.deliveryManagerIsInsideHotspot(context, imagesLayout, mainHotspotUnavailable, mapsHotspotRelativeLayout, bottomTitle, bottomDescription, labelsRepository)
                } else {
                    CommonUtility.deliveryManagerOutsideHotspot(context, imagesLayout, mainHotspotUnavailable, mapsHotspotRelativeLayout, bottomTitle, bottomDescription, labelsRepository)
                }
            }
        }
    }

    fun drawHexagon(hexList: ArrayList<HotspotModel.DataBean>, hexHotspot: HotspotHexagon) {
        val gradientOrderCap: Int = if (clientPropertyRepository.getPropertyByName(NorvaLiaConstants.HOTSPOT_DEMAND_GRADIENT_CAP) != null)
            CommonUtility.getClientPropertyValue(NorvaLiaConstants.HOTSPOT_DEMAND_GRADIENT_CAP, clientPropertyRepository).toInt()
            else
            NorvaLiaConstants.Hotspot_demand_gradient_cap
        // The hexagon's order count drives its opacity. With a cap of 10, 4 orders give 102 and 15
        // orders give 255.
        val listDemand = hexList.size
        // The count is the number of orders inside this hexagon, so each one is filled by its own.
        val opacity = decideGradient(gradientOrderCap.toDouble(), listDemand.toDouble()).toInt()

        val polygonOptions  = hexHotspot.getPolygonOptions().apply {
            clickable(true)
            // Only the alpha changes between hexagons; the fill colour and the stroke are the same
            // for every cell.
            fillColor(Color.argb(opacity, 238, 119, 54))
            strokeColor(Color.argb(255, 184, 50, 92))
            strokeWidth(0.5f)
        }

        scope.launch {
            // the map may only be changed on the main thread
            withContext(Dispatchers.Main) {
                val polygon = mGoogleMap.addPolygon(polygonOptions)
                // The tag links the drawn polygon back to its hexagon, and onPolygonClick casts it
                // back to read the orders.
                polygon.tag = hexHotspot
            }
        }
    }

    override fun onPolygonClick(polygon: Polygon) {
        // Every polygon on this map comes from drawHexagon, so the tag is always a HotspotHexagon.
        val hexHotspot: HotspotHexagon = polygon.getTag() as HotspotHexagon
        val count: Int = hexHotspot.getListOfHexagons().size
        // Kept in the companion so updateHexagonState can later reset this polygon's stroke to the
        // normal width.
        selectedPolygon = polygon

        polygon.setStrokeColor(Color.argb(255, 184, 50, 92))
        // A width of 3 marks the tapped hexagon; the normal width set in drawHexagon is 0.5.
        selectedPolygon!!.setStrokeWidth(3f)

        listOfHexagonalDetails = ArrayList()
        // The guard only skips an empty loop. An empty id list is still sent to the presenter.
        if (hexHotspot.getListOfHexagons().size > 0) {
            for (i in 0 until hexHotspot.getListOfHexagons().size) {
                listOfHexagonalDetails.add(
                    hexHotspot.getListOfHexagons()[i].getClientNodeId().toDouble()
                )
            }
        }
        // The ids are sent as Doubles, and the presenter's answer arrives at hotspotDetails.
        mPresenter.hotspotHexagonDetails(listOfHexagonalDetails)
    }

    fun getPolygonOptionsData(centerPosition: LatLng, radius: Double): PolygonOptions {
        val cornerPoints: MutableList<LatLng> = ArrayList()
        var degree = 0
        // Headings 0, 60, …, 300 give six corners with one pointing north. 360 is excluded so the
        // first corner is not repeated, and the map closes the outline itself.
        while (degree < 360) {
            cornerPoints.add(CommonUtility.computeOffset(centerPosition, radius, degree.toDouble()))
            degree += 60
        }
        val polygonOptions = PolygonOptions()
        polygonOptions.addAll(cornerPoints)
        return polygonOptions
    }

    fun setHexagonParameters(latitude: Double, longitude: Double) {
        val currentPosition = LatLng(latitude, longitude)
        // Removing the idle listener keeps camera-idle callbacks from running while the grid is
        // rebuilt.
        mGoogleMap.setOnCameraIdleListener(null)

        mGoogleMap.setMinZoomPreference(maxZoomLevel.toFloat())
        mGoogleMap.setMaxZoomPreference(minZoomLevel.toFloat())

        var hexRadius = 0.0
        val hexSize =
            if (clientPropertyRepository.getPropertyByName(NorvaLiaConstants.HOTSPOT_HEXAGON_SIZE) != null)
                CommonUtility.getClientPropertyValue(NorvaLiaConstants.HOTSPOT_HEXAGON_SIZE, clientPropertyRepository).toDouble()
            else
                NorvaLiaConstants.Hotspot_hexagon_size.toDouble()

        hexRadius = hexSize
        // The grid spans 1.2 times the box height, measured in hexagon diameters. For example,
        // mapHeight 10000 with radius 500 gives 12000 / 1000 = 12 rows, and a mapHeight of 0 gives
        // 0.
        val mapLevel = (mapHeight * 1.2 / (2 * hexRadius)).toInt()
        drawHexagonGrid(currentPosition, latitude, longitude, mapLevel, hexRadius)
    }

    fun decideGradient(gradientOrderCap: Double, ordersCount: Double): Double {
        // With a cap of 0, a positive count gives infinity, clamped to 255, while 0 / 0 gives NaN,
        // which becomes opacity 0 in drawHexagon.
        var ratio = ordersCount / gradientOrderCap
        // Only the upper end is clamped, so any count at or above the cap gives full opacity.
        if (ratio > 1) ratio = 1.0
        return 255 * ratio
    }

    fun initView() {
        latLongValues = CommonUtility.getLatLng(TAG, preferencesManager)

        // Starting from empty lists means a grid from an earlier visit is not used until the next
        // response refills it.
        heatMapDemandOrders = ArrayList()
        listOfHotspotHexagon = ArrayList()

        maxZoomLevel = if (clientPropertyRepository.getPropertyByName(NorvaLiaConstants.HOTSPOT_MAX_ZOOMLEVEL) != null)
            CommonUtility.getClientPropertyValue(NorvaLiaConstants.HOTSPOT_MAX_ZOOMLEVEL, clientPropertyRepository).toDouble()
        else
                NorvaLiaConstants.Hotspot_max_zoom_level.toDouble()

        minZoomLevel = if (clientPropertyRepository.getPropertyByName(NorvaLiaConstants.HOTSPOT_MIN_ZOOMLEVEL) != null)
                    CommonUtility.getClientPropertyValue(NorvaLiaConstants.HOTSPOT_MIN_ZOOMLEVEL, clientPropertyRepository).toDouble()
        else
            NorvaLiaConstants.Hotspot_min_zoom_level.toDouble()

        defaultZoomLevel = if (clientPropertyRepository.getPropertyByName(NorvaLiaConstants.HOTSPOT_DEFAULT_ZOOMLEVEL) != null)
                    CommonUtility.getClientPropertyValue(NorvaLiaConstants.HOTSPOT_DEFAULT_ZOOMLEVEL, clientPropertyRepository).toDouble()
        else
                NorvaLiaConstants.Hotspot_default_zoom_level.toDouble()

        // The map is requested only when attendance is marked, the user is not on break and the
        // status is not 412. Every other combination shows an unavailable message and never starts
        // the timer.
        if (preferencesManager.readBoolean ("attendance_state")) {
            if (preferencesManager.readBoolean ("on_break_state").not()) {
                if (deliveryMediumState == 412) {
                    CommonUtility.youAreNotEligibleMessage(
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
                    CommonUtility.deliveryManagerOutsideHotspot(
                            context,
                            imagesLayout,
                            mainHotspotUnavailable,
                            mapsHotspotRelativeLayout,
                            bottomTitle,
                            bottomDescription,
                        labelsRepository
                    )
                    // This is the only path to onMapReady, and so the only place location updates
                    // and the refresh timer begin.
                    mMapView.getMapAsync(this)
                    CommonUtility.setBottomColorTitles(context, textView_very_high, textView_high, textView_medium, textView_low,  labelsRepository)
                }
            } else {
                CommonUtility.youAreAbsentBreakMessage(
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
            CommonUtility.youAreAbsentBreakMessage(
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

    fun updateApiBasedOnTime(userCurrentLocation: Location) {
        val time: Int = if (clientPropertyRepository.getPropertyByName(NorvaLiaConstants.HOTSPOT_REFRESH_TIMER) != null)
          CommonUtility.getClientPropertyValue(NorvaLiaConstants.HOTSPOT_REFRESH_TIMER, clientPropertyRepository).toInt()
        else
            NorvaLiaConstants.Hotspot_refresh_timer
        // The refresh setting is in seconds, so 60 gives 60000 ms. A value of 0 or less gives a
        // period that scheduleAtFixedRate rejects with IllegalArgumentException.
        val periodMillis: Int = 1000 * time
        timer = Timer()
        // A delay of 0 runs the first query at once, and fixed-rate scheduling tries to keep later
        // runs on the period even if one is late.
        timer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Runs on the Timer's own thread and queries around the latest location stored
                // by onLocationChanged, or the seed from onMapReady.
                OrdersListApiCall(this@HotspotDemandFragment.userCurrentLocation)
            }
        }, 0, periodMillis.toLong())
    }

    companion object {
        private const val TAG = "Hotspot Demand"
        /**
         * Static, so the last tapped polygon outlives this fragment instance; it is written only
         * by onPolygonClick.
         */
        var selectedPolygon: Polygon? = null
            private set
        fun updateHexagonState() {
            // selectedPolygon must have been set by a polygon click before this call, or the !!
            // throws.
            selectedPolygon!!.setStrokeColor(Color.argb(255, 184, 50, 92))
            selectedPolygon!!.setStrokeWidth(0.5f)
        }
    }
}
