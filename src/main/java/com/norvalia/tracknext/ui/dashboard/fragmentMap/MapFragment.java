/*
 * Shows shipment locations as clustered markers on a map, filtered by three tabs (all, in-transit,
 * completed), and asks the presenter for routes and ETAs. onCreateView binds the views, looks up
 * the sensors and builds the tabs; each onResume runs initView, which requests the map, and
 * onMapReady wires the cluster manager and renders the selected tab once the map has loaded.
 * renderMarkersOnMap fills the fields wayPoints, latlngBuilder and the two location lists, and
 * calculateActualDistanceWithWaypoints and the sensor handler then read them. Accelerometer and
 * magnetometer readings switch the camera between a flat and a tilted view, and the info window
 * adapter shows shipment details with an ETA for in-transit orders.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentMap;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.android.libraries.maps.CameraUpdate;
import com.google.android.libraries.maps.CameraUpdateFactory;
import com.google.android.libraries.maps.GoogleMap;
import com.google.android.libraries.maps.MapView;
import com.google.android.libraries.maps.MapsInitializer;
import com.google.android.libraries.maps.OnMapReadyCallback;
import com.google.android.libraries.maps.model.CameraPosition;
import com.google.android.libraries.maps.model.LatLng;
import com.google.android.libraries.maps.model.LatLngBounds;
import com.google.android.libraries.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.MarkerClusterItem;
import com.norvalia.tracknext.dataSource.domain.MarkerRender;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MapFragment extends Hilt_MapFragment implements IMapContract.IMapView, OnMapReadyCallback, SensorEventListener,
        ClusterManager.OnClusterClickListener<MarkerClusterItem>,
        ClusterManager.OnClusterItemClickListener<MarkerClusterItem>,
        ClusterManager.OnClusterItemInfoWindowClickListener<MarkerClusterItem> {

    /**
     * Tag used in the open-screen log line; it holds the simple class name, "MapFragment".
     */
    private static final String _tag = MapFragment.class.getSimpleName();

    @Inject
    public APIDataSource apiDataSource;
    @Inject
    public IMapContract.IMapPresenter mMapPresenter;
    @BindView(R.id.all_order_mapView)
    public MapView mMapView;//MapView type is in com.google.android.libraries.maps
    @BindView(R.id.map_tabs)
    public TabLayout mTabLayout;
    @BindView(R.id.rl_parent_map)
    public RelativeLayout mParentView;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvMessage)
    public TextView tvMessage;
    @BindView(R.id.tvSuggestion1)
    public TextView tvSuggestion1;
    @BindView(R.id.tvSuggestion2)
    public TextView tvSuggestion2;
    @BindView(R.id.tvSuggestion3)
    public TextView tvSuggestion3;
    @BindView(R.id.tvSuggestion4)
    public TextView tvSuggestion4;
    @BindView(R.id.tvSuggestion5)
    public TextView tvSuggestion5;
    @Inject
    public PreferencesManager preferencesManager;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public LabelsRepository labelsRepository;
    @BindView(R.id.flGPSFix)
    public FrameLayout flGPSFix;
    @BindView(R.id.givLocationGif)
    public ImageView givLocationGif;
    /**
     * Stays null until onMapReady passes its location permission check, so code that uses it
     * checks for null first or runs only after the map is ready.
     */
    private GoogleMap mGoogleMap;
    /**
     * Both lists are replaced on every render from the presenter; the in-transit list is also read
     * when choosing the final route destination.
     */
    private List<ShipmentLocationDTOsBean> intransitShipmentLocationList;
    private List<ShipmentLocationDTOsBean> completedShipmentLocationList;
    private View mView;
    /**
     * 0, 1 and 2 stand for ALL_ORDERS, CURRENT_ORDERS and COMPLETED_ORDERS; the tab listener sets
     * it and the map-loaded callback reads it, so a reloaded map renders the last chosen tab.
     */
    private int tabPosition = 0;
    /**
     * Item from the last marker click; the info window adapter reads its shipment instead of
     * looking up the marker it is given.
     */
    private MarkerClusterItem markerClusterItem;
    private ClusterManager<MarkerClusterItem> clusterManager;
    /**
     * Bounds of the last rendered markers plus the device location; null until a render that has
     * at least one location, and the sensor handler moves the camera only when it is set.
     */
    private LatLngBounds.Builder latlngBuilder;
    /**
     * Compared in getInfoWindow: when null or empty, the loading text is shown and a real-time ETA
     * is requested.
     */
    private String markerETA;
    /**
     * Marker whose info window was built last, used to decide whether markerETA belongs to the
     * marker now being shown.
     */
    private Marker markerInfoWindowShowing;
    private SensorManager mSensorManager;
    private Sensor mSensorAccelerometer;
    private Sensor mSensorMagnetometer;
    /**
     * Latest readings, starting as zeros; with zeros getRotationMatrix fails and pitch stays 0
     * until both sensors have reported.
     */
    private float[] mAccelerometerData = new float[3];
    private float[] mMagnetometerData = new float[3];
    /**
     * Pitch values within ±0.05 radians are treated as exactly 0.
     */
    private static final float VALUE_DRIFT = 0.05f;

    /**
     * Current camera mode; the sensor handler switches it only across its two thresholds, which
     * keeps the camera from flipping back and forth.
     */
    public enum MAP_STATE {
        _2D, _3D;
    }

    private MAP_STATE currentState = MAP_STATE._2D;
    private String mLoadingString;
    /**
     * Coordinates kept by the last render, in list order; calculateActualDistanceWithWaypoints
     * splits them into route requests.
     */
    private List<LatLng> wayPoints;

    public enum MAP_FILTER {
        ALL_ORDERS, CURRENT_ORDERS, COMPLETED_ORDERS;
    }

    static {
        // Lets vector drawables be loaded from resources through AppCompat before any instance
        // inflates views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public MapFragment() {
        // Required empty public constructor
    }

    /**
     * Both parameters are ignored; the fragment gets an empty argument bundle.
     */
    public static MapFragment newInstance(String param1, String param2) {
        MapFragment fragment = new MapFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * initView function is used for initialize the view of MapFragment.
     */
    public final void initView() {
        // Failures from map initialisation or the GPS overlay are only logged, so the label lookup
        // and the map request still run. getMapAsync leads to onMapReady, and because onResume
        // calls this method each time, the map listeners are wired again on every resume.
        try {
            MapsInitializer.initialize(getContext());
            showHideGPSFix();
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
        // Kept in a field because getInfoWindow compares the shown ETA text against it to decide
        // whether to request a new ETA.
        mLoadingString = CommonUtility.getLabel("Loading", getString(R.string.Loading), labelsRepository);
        mMapView.getMapAsync(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public boolean onClusterClick(Cluster<MarkerClusterItem> cluster) {
        // Zoom in the cluster. Need to create LatLngBounds and including all the cluster items
        // inside of bounds, then animate to center of the bounds.

        // Create the builder to collect all essential cluster items for the bounds.
        Collection<MarkerClusterItem> items = cluster.getItems();
        // The bounds cover every item in the cluster; the camera then animates to fit them with 70
        // px padding, and returning true marks the click as handled.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (ClusterItem item : items) {
            builder.include(item.getPosition());
        }
        // Get the LatLngBounds
        LatLngBounds bounds = builder.build();

        // Move camera and zoom to fit the markers
        try {
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 70));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public boolean onClusterItemClick(MarkerClusterItem markerClusterItem) {
        // Saved for getInfoWindow, which must know the clicked shipment; returning false leaves
        // the default marker click handling in place, which opens the info window.
        this.markerClusterItem = markerClusterItem;
        return false;
    }

    @Override
    public void onClusterItemInfoWindowClick(MarkerClusterItem item) {
        ShipmentLocationDTOsBean shipmentLocationDTOsBean = item.getShipmentLocationDTOsBean();
        // An item without a shipment opens no navigation.
        if (shipmentLocationDTOsBean == null) return;
        CommonUtility.openNavigationForWazeAndGoogle(getActivity(), shipmentLocationDTOsBean.getLatitude(),
                shipmentLocationDTOsBean.getLongitude(), shipmentLocationDTOsBean.getAddress());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_map, container, false);
        LoggerUtility.i(_tag, "Open_" + _tag);
        ButterKnife.bind(this, mView);
        // MapView needs the fragment lifecycle forwarded: onCreate here, then onResume, onPause,
        // onLowMemory and onDestroy in their matching callbacks.
        mMapView.onCreate(savedInstanceState);
        // getDefaultSensor returns null on devices without that sensor; onStart registers only the
        // ones that exist.
        mSensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        mSensorAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorMagnetometer = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Must run after ButterKnife.bind, since mTabLayout is a bound view.
        setTabViewName();
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null)
            mMapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mMapView != null)
            mMapView.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        LoggerUtility.i("Maps", "onMapReady");
        // With neither fine nor coarse location granted, the method returns before storing the
        // map, so mGoogleMap and clusterManager stay null and renders draw no markers.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        MapsInitializer.initialize(getContext());
        mGoogleMap = googleMap;

        // Map click, camera-idle and info-window events are routed through the cluster manager,
        // which reclusters when the camera stops and passes item and cluster clicks to this
        // fragment's listeners.
        clusterManager = new ClusterManager<MarkerClusterItem>(getActivity(), mGoogleMap);
        MarkerRender renderer = new MarkerRender(getActivity(), mGoogleMap, clusterManager);

        clusterManager.setRenderer(renderer);

        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mGoogleMap.setInfoWindowAdapter(clusterManager.getMarkerManager());
        mGoogleMap.setOnInfoWindowClickListener(clusterManager);
        mGoogleMap.setOnCameraIdleListener(clusterManager);
        mGoogleMap.setOnMarkerClickListener(clusterManager);
        mGoogleMap.setIndoorEnabled(true);
        mGoogleMap.setTrafficEnabled(true);
        // Allowed here because the check above ensured at least one location permission is
        // granted.
        mGoogleMap.setMyLocationEnabled(true);
        mGoogleMap.setBuildingsEnabled(true);
        clusterManager.setOnClusterClickListener(this);
        clusterManager.setOnClusterItemClickListener(this);
        clusterManager.setOnClusterItemInfoWindowClickListener(this);

        // Markers are first drawn only after the map has loaded, for the tab stored in
        // tabPosition; the renderer's static zoom limit is set before that render.
        mGoogleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                MarkerRender.maxZoomLevel = mGoogleMap.getMaxZoomLevel();
                if (tabPosition == 0) {
                    renderMarkersOnMap(MAP_FILTER.ALL_ORDERS);
                } else if (tabPosition == 1) {
                    renderMarkersOnMap(MAP_FILTER.CURRENT_ORDERS);
                } else if (tabPosition == 2) {
                    renderMarkersOnMap(MAP_FILTER.COMPLETED_ORDERS);
                }
            }
        });

        // Keeps the renderer's static current zoom level in step with every camera movement.
        mGoogleMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                MarkerRender.currentZoomLevel = mGoogleMap.getCameraPosition().zoom;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null)
            mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen-view analytics event is logged only while an activity is attached.
        if (getActivity() != null) {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getActivity());
            final Bundle params = CommonUtility.getScreenName("Maps", getActivity());
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
        }

        if (mMapView != null) {
            // initView runs before mMapView.onResume, so the map is requested again each time the
            // fragment resumes.
            initView();
            mMapView.onResume();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only accelerometer and magnetometer events go on; any other type returns before the
        // orientation is computed.
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                mAccelerometerData = event.values.clone();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                mMagnetometerData = event.values.clone();
                break;
            default:
                return;
        }

        float[] rotationMatrix = new float[9];
        // When the rotation matrix cannot be computed, orientationValues stays all zeros, so pitch
        // is 0.
        boolean rotationOK = SensorManager.getRotationMatrix(rotationMatrix, null, mAccelerometerData, mMagnetometerData);

        float[] orientationValues = new float[3];
        if (rotationOK) {
            SensorManager.getOrientation(rotationMatrix, orientationValues);
        }

        // Index 1 of the orientation result is pitch in radians. At pitch -1.2 or lower in 2D the
        // camera goes to 3D; at -0.5 or higher in 3D it returns to 2D; a value such as -0.9 keeps
        // whichever mode is current.
        float pitch = orientationValues[1];

        if (Math.abs(pitch) < VALUE_DRIFT) {
            pitch = 0;
        }
        if (pitch >= (double) -0.5 && currentState.equals(MAP_STATE._3D)) {
            // The flat view centres on the stored bounds at zoom 15, bearing 30 and no tilt; the
            // tilted view below uses zoom 17 and tilt 67.5 on the same centre.
            if (latlngBuilder != null) {
                currentState = MAP_STATE._2D;
                LoggerUtility.e("Maps", "2D " + "" + pitch);
                CameraPosition.Builder builder = new CameraPosition.Builder();
                LatLngBounds latLngBounds = latlngBuilder.build();
                builder.target(latLngBounds.getCenter());
                builder.zoom(15);
                builder.bearing(30);
                builder.tilt(0);
                CameraPosition cameraPosition = builder.build();
                mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        } else if (pitch <= (double) -1.2 && currentState.equals(MAP_STATE._2D)) {
            if (latlngBuilder != null && mGoogleMap != null) {
                currentState = MAP_STATE._3D;
                LoggerUtility.e("Maps", "3D " + "" + pitch);

                CameraPosition.Builder builder = new CameraPosition.Builder();
                LatLngBounds latLngBounds = latlngBuilder.build();
                builder.target(latLngBounds.getCenter());
                builder.zoom(17);
                builder.bearing(30);
                builder.tilt(67.5f);
                CameraPosition cameraPosition = builder.build();
                mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both sensors feed the same listener at normal rate; onStop removes every registration of
        // this listener at once.
        if (mSensorAccelerometer != null) {
            mSensorManager.registerListener(this, mSensorAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
        if (mSensorMagnetometer != null) {
            mSensorManager.registerListener(this, mSensorMagnetometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Runs once the views are bound, since every label target is a bound TextView.
        setLabelsOnText();
    }

    /**
     * Pulls fresh lists from the presenter, picks them by filter, clears the map and adds a
     * cluster item for each usable location, then fits the camera to them plus the device location
     * and starts route requests. An IllegalArgumentException or any other exception inside is
     * reported to Crashlytics, and clustering still runs afterwards.
     */
    public final void renderMarkersOnMap(MAP_FILTER filterType) {
        try {
            LoggerUtility.i("Maps", "renderMarkersOnMap");
            // Reset on every render, so route requests use only this render's coordinates.
            wayPoints = new ArrayList<>();
            List<ShipmentLocationDTOsBean> mShipmentLocations = new LinkedList<>();
            intransitShipmentLocationList = mMapPresenter.retrieveIntransitShipmentLocations();//This is for Ongoing tab list
            completedShipmentLocationList = mMapPresenter.retrieveCompletedShipmentLocations();//This is for completed tab list
            // ALL_ORDERS adds the in-transit locations first and then the completed ones, which
            // sets the waypoint order.
            switch (filterType) {
                case ALL_ORDERS:
                    mShipmentLocations.addAll(intransitShipmentLocationList);
                    mShipmentLocations.addAll(completedShipmentLocationList);
                    break;
                case CURRENT_ORDERS:
                    mShipmentLocations.addAll(intransitShipmentLocationList);
                    break;
                case COMPLETED_ORDERS:
                    mShipmentLocations.addAll(completedShipmentLocationList);
                    break;
            }
            LoggerUtility.i("Maps", "wayPoints renderMarkersOnMap completedShipmentLocationList " + completedShipmentLocationList.size());
            // The map and cluster items are cleared before the new list is checked, so switching
            // to a tab with no locations removes the old markers.
            if (mGoogleMap != null)
                mGoogleMap.clear();
            if (clusterManager != null) clusterManager.clearItems();
            // This return leaves the whole method, so the clustering step at the end is skipped as
            // well.
            if (!isAdded()) return;
            if (mShipmentLocations.size() > 0) {
                latlngBuilder = new LatLngBounds.Builder();
                if (!isAdded()) return;
                for (ShipmentLocationDTOsBean bean : mShipmentLocations) {
                    // Locations with a zero coordinate are skipped
                    if (CommonUtility.setPrecision(bean.getLatitude(), 1) == 0.0 || CommonUtility.setPrecision(bean.getLongitude(), 1) == 0.0) {
                        continue;
                    }
                    LoggerUtility.i("Maps", "zero lat lng: " + bean.getLatitude() + " log: " + bean.getLongitude());
                    LoggerUtility.e("Maps", "Status:- " + bean.getLocationStatusCd());
                    try {
                        // Every kept location goes into the bounds, the waypoint list and the
                        // cluster manager together, so the three stay in the same order.
                        latlngBuilder.include(new LatLng(bean.getLatitude(), bean.getLongitude()));
                        wayPoints.add(new LatLng(bean.getLatitude(), bean.getLongitude()));
                        MarkerClusterItem item = new MarkerClusterItem(new LatLng(bean.getLatitude(), bean.getLongitude()), bean);
                        if (clusterManager != null) clusterManager.addItem(item);
                    } catch (Exception e) {
                        LoggerUtility.PrintTrace(e);
                    }
                }
                if (mShipmentLocations.size() > 0) {
                    // The device location is part of the bounds, so the camera shows the user
                    // together with the markers.
                    latlngBuilder.include(CommonUtility.getLatLng("Maps", preferencesManager));
                    try {
                        // The update uses 50 px padding. It is animated only when the MapView is
                        // attached and has a non-zero width, after a delay of
                        // CommonUtility.LOG_OUT_TIME_MILLISEC. isAttachedToWindow needs API 19,
                        // hence the KITKAT check.
                        final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(latlngBuilder.build(), 50);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            if (mMapView != null && mMapView.isAttachedToWindow()) {
                                if (mMapView.getWidth() > 0) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Checked again because the fragment can be detached
                                            // while the delay runs.
                                            if (isAdded()) {
                                                try {
                                                    mGoogleMap.animateCamera(cameraUpdate);
                                                } catch (Exception e) {
                                                    LoggerUtility.PrintTrace(e);
                                                }
                                            }
                                        }
                                    }, CommonUtility.LOG_OUT_TIME_MILLISEC);
                                }
                            }
                        }
                    } catch (Exception e) {
                        LoggerUtility.PrintTrace(e);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                LoggerUtility.i("Maps", "wayPoints renderMarkersOnMap intransitShipmentLocationList out " + mShipmentLocations.size());
                // wayPoints can still be empty here when every location was skipped; the route
                // loop then makes no request.
                if (mShipmentLocations.size() > 0) {//Calculate ETA based on cords which is coming filtered
                    calculateActualDistanceWithWaypoints();
                }
            }
        } catch (IllegalArgumentException e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // cluster() makes the added items appear on the map; the info window adapter is installed
        // again after each render.
        if (clusterManager != null) {
            clusterManager.cluster();
            showMarkerInfo();
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Splits wayPoints into route requests, each sent to the presenter as source, destination and
     * a "lat,lng|lat,lng" string, along with the full waypoint list. The first request starts at
     * the device location. For 30 points: request one carries points 0 to 22 and ends at point 23;
     * request two starts at point 23, carries points 23 to 29 and ends at the final destination.
     */
    public final void calculateActualDistanceWithWaypoints() {
        LoggerUtility.i("Maps", "wayPoints calculateActualDistanceWithWaypoints " + wayPoints.size());
        LatLng source = null;
        LatLng destination = null;
        String forELAWaypoints = null;
        int count = 0;
        boolean isPathCalculated = false;
        for (int i = 0; i < wayPoints.size(); i++) {
            // The count of 0 happens only on the first pass; each sent request sets count back to
            // 1 and makes the point just used the source and first waypoint of the next chunk.
            if (count == 0) {
                source = CommonUtility.getLatLng("Maps", preferencesManager);
                forELAWaypoints = String.valueOf(wayPoints.get(i).latitude) + "," + String.valueOf(wayPoints.get(i).longitude);
                count++;
                if (count == wayPoints.size()) {
                    isPathCalculated = true;
                    // The final destination is the last in-transit shipment unless there is none or
                    // its latitude at two decimals is 0.0; then the last waypoint is used instead.
                    if (intransitShipmentLocationList.isEmpty() || CommonUtility.setPrecision(intransitShipmentLocationList.get(intransitShipmentLocationList.size() - 1).getLatitude(), 2) == 0.0)
                        destination = wayPoints.get(i);
                    else destination = new LatLng(intransitShipmentLocationList.get(intransitShipmentLocationList.size() - 1).getLatitude(),
                            intransitShipmentLocationList.get(intransitShipmentLocationList.size() - 1).getLongitude());
                }
            } else if (count < 23) {
                // Appends the point to the current chunk; once the last point is reached, the
                // final destination is chosen from the last in-transit shipment, whatever the
                // active filter is.
                forELAWaypoints = forELAWaypoints + "|" + String.valueOf(wayPoints.get(i).latitude) + "," + String.valueOf(wayPoints.get(i).longitude);
                count++;
                if (i == wayPoints.size() - 1) {
                    isPathCalculated = true;
                    if (intransitShipmentLocationList.isEmpty() || CommonUtility.setPrecision(intransitShipmentLocationList.get(intransitShipmentLocationList.size() - 1).getLatitude(), 2) == 0.0)
                        destination = wayPoints.get(i);
                    else destination = new LatLng(intransitShipmentLocationList.get(intransitShipmentLocationList.size() - 1).getLatitude(),
                            intransitShipmentLocationList.get(intransitShipmentLocationList.size() - 1).getLongitude());
                }
            } else {
                // When a chunk reaches 23 points, this point becomes the destination without being
                // added to the chunk, and the in-transit rule is not applied even if it is the
                // last point.
                isPathCalculated = true;
                destination = wayPoints.get(i);
                count = 0;
            }
            LoggerUtility.i("Maps", "wayPoints calculateActualDistanceWithWaypoints " + forELAWaypoints);
            if (isPathCalculated) {
                // The request is sent while the loop continues, so many waypoints lead to several
                // calls to the presenter within one render.
                mMapPresenter.getActualRouteForOrders(source, destination, forELAWaypoints, wayPoints);
                source = wayPoints.get(i);
                forELAWaypoints = String.valueOf(wayPoints.get(i).latitude) + "," + String.valueOf(wayPoints.get(i).longitude);
                count++;
                isPathCalculated = false;
            }
        }
    }

    public final void setLabelsOnText() {
        // Each text is fetched through CommonUtility.getLabel with its key and the bundled string
        // resource.
        tvTitle.setText(CommonUtility.getLabel("your_location_is_not_accurate", getString(R.string.your_location_is_not_accurate), labelsRepository));
        tvMessage.setText(CommonUtility.getLabel("what_you_can_do", getString(R.string.what_you_can_do), labelsRepository));
        tvSuggestion1.setText(CommonUtility.getLabel("move_your_phone", getString(R.string.move_your_phone), labelsRepository));
        tvSuggestion2.setText(CommonUtility.getLabel("move_open_google_maps", getString(R.string.move_open_google_maps), labelsRepository));
        tvSuggestion3.setText(CommonUtility.getLabel("switchoff_gps_switchon_gps", getString(R.string.switchoff_gps_switchon_gps), labelsRepository));
        tvSuggestion4.setText(CommonUtility.getLabel("toggle_airplane_mode", getString(R.string.toggle_airplane_mode), labelsRepository));
        tvSuggestion5.setText(CommonUtility.getLabel("turn_off_power_saving", getString(R.string.turn_off_power_saving), labelsRepository));
    }

    public void setTabViewName() {
        // The first tab is added as selected before the listener exists, so that selection renders
        // nothing; the map-loaded callback renders tab 0 instead.
        mTabLayout.addTab(mTabLayout.newTab().setText(CommonUtility.getLabel("ALL", getString(R.string.all), labelsRepository)), true);
        mTabLayout.addTab(mTabLayout.newTab().setText(CommonUtility.getLabel("current_tab", getString(R.string.current_tab), labelsRepository)));
        mTabLayout.addTab(mTabLayout.newTab().setText(CommonUtility.getLabel("completed_tab", getString(R.string.completed_tab), labelsRepository)));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection stores its index in tabPosition before rendering, so a later map
                // load shows the same filter; reselecting the current tab does not render again.
                LoggerUtility.d("Maps", "onTabSelected:  " + mTabLayout.getSelectedTabPosition());
                if (mTabLayout.getSelectedTabPosition() == 0) {
                    tabPosition = 0;
                    renderMarkersOnMap(MAP_FILTER.ALL_ORDERS);
                } else if (mTabLayout.getSelectedTabPosition() == 1) {
                    tabPosition = 1;
                    renderMarkersOnMap(MAP_FILTER.CURRENT_ORDERS);

                } else if (mTabLayout.getSelectedTabPosition() == 2) {
                    tabPosition = 2;
                    renderMarkersOnMap(MAP_FILTER.COMPLETED_ORDERS);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Reads the "is_gps_fixed" preference: when true the GPS help overlay is hidden, otherwise it
     * is shown and Glide loads the gps_fix drawable into givLocationGif. Nothing happens when the
     * preferences or the overlay are not yet available, and the image is skipped when no activity
     * is attached.
     */
    public void showHideGPSFix() {
        try {
            if (preferencesManager != null && flGPSFix != null) {
                if (preferencesManager.readBoolean("is_gps_fixed")) {
                    LoggerUtility.e("TAG_GPS_FIX", "Setting visibility to GONE");
                    flGPSFix.setVisibility(View.GONE);
                } else {
                    LoggerUtility.e("TAG_GPS_FIX", "Setting visibility to VISIBLE");
                    flGPSFix.setVisibility(View.VISIBLE);
                    DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(givLocationGif);
                    if (getActivity() == null) return;
                    Glide.with(getActivity())
                            .load(R.drawable.gps_fix)
                            .into(imageViewTarget);
                }
            }

        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
    }

    public final void showMarkerInfo() {
        // The adapter is set on the collection of single markers, so cluster markers are not shown
        // with it; getInfoContents returns null, so the whole window comes from getInfoWindow.
        clusterManager.getMarkerCollection().setOnInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(final Marker marker) {
                AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
                View infoWindow = View.inflate(getContext(), R.layout.layout_map_window, null);

                TextView tvETA = (TextView) infoWindow.findViewById(R.id.tvETA);
                final TextView tvAddress = (TextView) infoWindow.findViewById(R.id.tv_address);
                final TextView tvClientName = (TextView) infoWindow.findViewById(R.id.tv_client_name);
                final TextView tvDeliveryOrder = (TextView) infoWindow.findViewById(R.id.tv_delivery_order);
                final ImageView ivLocation = (ImageView) infoWindow.findViewById(R.id.iv_location);

                // The shipment comes from the last clicked item rather than from the marker
                // argument; when it is null, returning null leaves the map to draw its default
                // window.
                ShipmentLocationDTOsBean shipmentLocationDTOsBean = markerClusterItem.getShipmentLocationDTOsBean();
                if (shipmentLocationDTOsBean == null) return null;
                if (tvClientName != null)
                    tvClientName.setText(shipmentLocationDTOsBean.getClientShipmentId());
                if (tvAddress != null)
                    tvAddress.setText(shipmentLocationDTOsBean.getAddress());
                if (tvDeliveryOrder != null)
                    tvDeliveryOrder.setText(shipmentLocationDTOsBean.getDeliveryOrder());

                if (markerInfoWindowShowing != null)
                    LoggerUtility.i("Maps", "getInfoWindow: check for marker: " + markerInfoWindowShowing.equals(marker));

                // The known ETA is shown only for the marker whose window was shown last
                String strETA = (markerETA == null || markerETA.isEmpty()
                        || markerInfoWindowShowing == null || !markerInfoWindowShowing.equals(marker)) ? mLoadingString : markerETA;

                // Saved after strETA is chosen, so the first build for a marker shows the loading
                // text, and a later build for the same marker can show a non-empty markerETA.
                markerInfoWindowShowing = marker;//Need to set the current marker

                // The status check ignores case, and a null status counts as not in transit, which
                // hides the ETA and shows the done icon.
                if (!"INTRANSIT".equalsIgnoreCase(shipmentLocationDTOsBean.getLocationStatusCd())) {//Hide ETA for orders not in transit
                    if (tvETA != null)
                        tvETA.setVisibility(View.GONE);
                    if (ivLocation != null && getContext() != null)
                        ivLocation.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_marker_done));
                } else {//Calculate ETA for Intransit orders
                    LoggerUtility.i("Maps", "getInfoWindow in calculateRealTimeETA");
                    if (tvETA != null)
                        tvETA.setText(strETA);
                    // A real-time ETA is requested only while the loading text is shown, so
                    // rebuilding a window that already has an ETA sends no new request.
                    if (mLoadingString.equalsIgnoreCase(strETA)) {
                        mMapPresenter.calculateRealTimeETA(marker, shipmentLocationDTOsBean);
                    }
                    if (ivLocation != null && getContext() != null)
                        ivLocation.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_location_icon));
                }
                return infoWindow;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
    }
}
