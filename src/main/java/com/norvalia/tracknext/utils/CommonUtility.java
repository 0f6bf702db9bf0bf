/*
 * Static helpers shared across the app's screens and services, grouped around a few flows.
 * Outgoing JSON payloads get latitude, longitude and device identifiers through
 * addMandatoryFields, which reads the location service or the last_latitude and last_longitude
 * preferences via getLatLng; the same stored pair feeds the geofence and distance checks. Dialog
 * helpers resolve each text through getLabel, which prefers a LabelsRepository entry and falls
 * back to a string resource, then send the user to a system settings page or a permission request.
 * Unit, currency and number helpers format and parse values, and the service helpers start,
 * restart or stop the location service while appending lines to heartbeat.txt. Offline-sync
 * helpers move OfflineData records between NEW, SYNCING, SYNCED and ERROR after each API result,
 * and the one static field, NOTIFICATION_DISTANCE_THRESHOLD, is rewritten by every geofence check.
 */
package com.norvalia.tracknext.utils;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.libraries.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.DynamicFormStructureModel;
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel;
import com.norvalia.tracknext.dataSource.domain.FormBuilderResponse;
import com.norvalia.tracknext.dataSource.domain.NewOrderP2P;
import com.norvalia.tracknext.dataSource.domain.OfflineData;
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus;
import com.norvalia.tracknext.dataSource.domain.entity.LabelsEntity;
import com.norvalia.tracknext.dataSource.domain.response.ClientPropertyResponseData;
import com.norvalia.tracknext.dataSource.domain.response.MetricPropertyResponseData;
import com.norvalia.tracknext.dataSource.domain.response.UserResponse;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.interfaces.DialogOkClickListener;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formBuilderImageRepository.FormBuilderImageRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.locationTrackingRepository.LocationTrackingRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.odometerRepository.OdometerRepository;
import com.norvalia.tracknext.repository.offlineRepository.OfflineRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.odometerHistory.SetAddressLine;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtility {
  /**
   * Public and non-final, so any caller can change the 800 ms value, and every later reader then
   * sees the new value.
   */
  public static int LOG_OUT_TIME_MILLISEC = 800;
  private static final int WIDTH_INDEX = 0;
  private static final int HEIGHT_INDEX = 1;
  /**
   * Shared by both isLocationOutOfGeofence overloads: each call overwrites it with the radius in
   * use just before comparing, so between calls it holds whatever radius the most recent check
   * used.
   */
  private static Long NOTIFICATION_DISTANCE_THRESHOLD;
  private static SharedPreferences appSharedPreferences;

  private static final String TAG = "CommonUtility";

  /**
   * Scales by densityDpi / 160 and truncates toward zero: 10 dp at 480 dpi gives 30 px, and at 420
   * dpi it gives 26.25, cut to 26. Because of the truncation, 10.1 dp at 420 dpi is 26.51 and
   * gives 26 here, while dp2px(Context, float) rounds the same input to 27.
   */
  public static int DpToPixel(int intDps, Context context) {
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    int intPixels = (int) (intDps * (displayMetrics.densityDpi / 160F));
    return intPixels;
  }

  /**
   * Each element passes through String.valueOf, so a null element becomes the text "null" rather
   * than a null slot in the array; a null list throws NullPointerException at the loop.
   */
  public static String[] StringListToStringArray(List<String> stringList) {
    ArrayList<String> stringArrayList = new ArrayList<>();
    for (String item : stringList) {
      stringArrayList.add(String.valueOf(item));
    }
    return stringArrayList.toArray(new String[stringArrayList.size()]);
  }

  /**
   * JSONObject.put returns the same object it was called on, so on success the caller gets its own
   * jsonObject back with the key added. If put throws JSONException, as it does for a null key,
   * the failure is recorded to Crashlytics and the unchanged input is returned, so the chain in
   * addMandatoryFields can continue.
   */
  public static JSONObject addAndroidID(
      String successMessageTag,
      String androidIDKey,
      JSONObject jsonObject,
      Context context
      ) {
    try {
      LoggerUtility.d(successMessageTag, "Adding android ID");
      JSONObject objectWithAddedAndroidID = jsonObject.put(androidIDKey,
          getAndroidId(context));
      return objectWithAddedAndroidID;
    } catch (JSONException e) {
      FirebaseCrashlytics.getInstance().recordException(e);
      LoggerUtility.e(successMessageTag, e.getMessage());
    }
    return jsonObject;
  }

  /**
   * Same pattern as addAndroidID, but the value comes from getDeviceIMEI, which from API 29
   * returns the stored INSTANCE_ID and up to API 28 returns a telephony id, an ANDROID_ID or a
   * hash of one. A JSONException leaves the input unchanged and returns it.
   */
  public static JSONObject addIMEI(
      String successMessageTag,
      String IMEIKey,
      JSONObject jsonObject,
      Context context
      ) {
    try {
      LoggerUtility.d(successMessageTag, "Adding IMEI");
      JSONObject objectWithAddedIMEINumber = jsonObject.put(IMEIKey,
          getDeviceIMEI(context));
      return objectWithAddedIMEINumber;
    } catch (JSONException e) {
      FirebaseCrashlytics.getInstance().recordException(e);
      LoggerUtility.e(successMessageTag, e.getMessage());
    }
    return jsonObject;
  }

  /**
   * Catches any Exception, not only JSONException, and on failure returns null instead of the
   * input object, so a caller that chains the result receives null. getLatLng never returns null,
   * so latLng.latitude is always readable; put(String, double) throws for NaN or infinite values,
   * which is one failure this catch can see.
   */
  public static JSONObject addLatitude(
      String successMessageTag,
      String latitudeKey,
      JSONObject jsonObject, PreferencesManager preferencesManager
      ) {
    try {
      LoggerUtility.d(successMessageTag, "Adding latitude");
      LatLng latLng = getLatLng(successMessageTag, preferencesManager);
      JSONObject objectWithAddedLatitude = jsonObject.put(latitudeKey,
          latLng.latitude);
      return objectWithAddedLatitude;
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
      LoggerUtility.e(successMessageTag, e.getMessage());
    }
    return null;
  }

  /**
   * Mirrors addLatitude but returns the input jsonObject on failure. It calls getLatLng again, so
   * the longitude can come from a different reading of the location service than the latitude
   * added just before it.
   */
  public static JSONObject addLongitude(
      String successMessageTag,
      String longitudeKey,
      JSONObject jsonObject, PreferencesManager preferencesManager
      ) {
    try {
      LoggerUtility.d(successMessageTag, "Adding longtitude");
      LatLng latLng = getLatLng(successMessageTag, preferencesManager);
      JSONObject objectWithAddedLongitude = jsonObject.put(longitudeKey,
          latLng.longitude);
      return objectWithAddedLongitude;
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
      LoggerUtility.e(successMessageTag, e.getMessage());
    }
    return jsonObject;
  }

  /**
   * Adds latitude, longitude, imei and androidId in that order, passing each step's returned
   * object into the next. Every step except addLatitude hands back the object it received, so in
   * the normal case the result is the caller's own jsonObject now carrying all four keys.
   */
  public static JSONObject addMandatoryFields(
      String successMessageTag,
      JSONObject jsonObject,
      Context context, PreferencesManager preferencesManager
      ) {
    jsonObject = addLatitude(successMessageTag, "latitude", jsonObject, preferencesManager);
    jsonObject = addLongitude(successMessageTag, "longitude", jsonObject, preferencesManager);
    jsonObject = addIMEI(successMessageTag, "imei", jsonObject, context);
    jsonObject = addAndroidID(successMessageTag, "androidId", jsonObject, context);
    return jsonObject;
  }

  /**
   * Returns true without checking when context is null, so callers proceed as if permission were
   * granted. On PERMISSION_DENIED it shows a dialog and returns false at once, without waiting for
   * the user's choice, so the caller has to check again on a later attempt.
   */
  public static boolean checkForCameraPermissions(Context context, LabelsRepository labelsRepository) {
    if (context == null)
      return true;
    int result = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
    if (result == PackageManager.PERMISSION_DENIED) {
      String title = getLabel("get_camera_perission", context.getString(R.string.get_camera_perission), labelsRepository);
      String msg = getLabel("to_use_camera_feature", context.getString(R.string.to_use_camera_feature), labelsRepository);
      String settings = getLabel("Settings", context.getString(R.string.Settings), labelsRepository);
      String cancel = getLabel("Cancel", context.getString(R.string.CANCEL), labelsRepository);
      // The OK path opens this app's details page in system settings, where the camera permission
      // can be switched on; a failure to start that screen is only logged. The cancel path takes
      // no action.
      AlertDialogs.showAlertDialog(context, title, msg, -1, cancel, settings, new DialogOkClickListener() {
        @Override
        public void onOKClick() {
          try {
            Intent i = new Intent();
            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            i.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(i);
          } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
          }
        }

        @Override
        public void onCancelled() {
        }
      });
      return false;
    }
    return true;
  }

  /**
   * A missing status row returns false on both paths. Pickup locations are judged by the cash paid
   * flag and every other delivery type by the cash collected flag, each counting only when it
   * equals 1; a null delivery type code throws NullPointerException before either test.
   */
  public static boolean checkPaymentStatus(ShipmentLocationDTOsBean shipmentLocationDTOsBean,
                                           ShipmentStatusRepository shipmentStatusRepository) {
    ShipmentStatus shipmentStatus = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationDTOsBean.getShipmentLocationId());
    if (shipmentLocationDTOsBean.getDeliveryTypeCd().equalsIgnoreCase(NorvaLiaConstants.PICKUP_LOCATION)) {
      // check for the Cash Paid status .
      if (shipmentStatus != null && shipmentStatus.getCashPaidStatus() == 1) {
        return true;
      }
    } else {
      // check for the Cash Collect Status
      if (shipmentStatus != null && shipmentStatus.getCashCollectedStatus() == 1) {
        return true;
      }
    }
    return false;
  }

  /**
   * Requires both fine and coarse location grants; holding either one alone yields false.
   */
  public static boolean checkPermission(Context context) {
    return ContextCompat.checkSelfPermission(context,
        Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(context,
        Manifest.permission.ACCESS_COARSE_LOCATION)== PackageManager.PERMISSION_GRANTED;
  }

  public static boolean checkPermissionGranted(String permission, Context context) {
    return ContextCompat.checkSelfPermission(context, permission)== PackageManager.PERMISSION_GRANTED;
  }

  /**
   * A null context reads as not granted. writeDataToFile relies on this check and silently skips
   * writing whenever it returns false.
   */
  public static boolean checkWriteExternalPermission(Context context) {
    if (context == null) {
      return false;
    }
    int res = context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    return (res == PackageManager.PERMISSION_GRANTED);
  }

  /**
   * Animates the view's layout height from x to targetHeight on a decelerating curve, writing the
   * height and requesting layout on each frame. The view must already have LayoutParams, and it
   * stays visible at the final height, since nothing here changes its visibility when the
   * animation ends.
   */
  public static void collapse(final View v, int duration, int x, int targetHeight) {
    ValueAnimator animator = ValueAnimator.ofInt(x, targetHeight);

    animator.setInterpolator(new DecelerateInterpolator());
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(final ValueAnimator valueAnimator) {
        v.getLayoutParams().height = (int) valueAnimator.getAnimatedValue();
        v.requestLayout();
      }
    });
    animator.setInterpolator(new DecelerateInterpolator());
    animator.setDuration(duration);
    animator.start();
  }


  public static String convertFromScientificNotation(double value) {
    StringBuilder sb;
    // Double.toString switches to exponent form for magnitudes of 10^7 and above or below 10^-3,
    // which is what the "e" test detects. For example 1.0E7 becomes "10000000" and 1.5E-4 becomes
    // "0.00015", while 12.5 never contains an e and returns "12.5" unchanged.
    if (String.valueOf(value).toLowerCase().contains("e")) {
      sb = new StringBuilder();
      sb.append("The scientific notation number'").append(value)
          .append("' detected, it will be converted to normal representation with ")
          .append(25).append(" maximum fraction digits.");
      LoggerUtility.e("ScientificNotation", sb.toString());
      // The "0.#" pattern with English symbols has no grouping and a dot as decimal separator, so
      // the output does not depend on the device locale; allowing 25 fraction digits keeps small
      // values such as 1.0E-20 from rounding to 0, and the comma removal strips any separator that
      // might still appear.
      NumberFormat formatter = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
      formatter.setMaximumFractionDigits(25);
      return ((formatter.format(value)).replace(",", ""));
    }
    return String.valueOf(value);
  }



  public static  LatLng computeOffset(LatLng from, double distance, double heading) {
    // Dividing by the sphere radius turns distance into an angle in radians, so distance must use
    // the same unit as that radius. Heading is in degrees clockwise from north: heading 0 from (0,
    // 0) gives sinLat = sin(d) and dLng = 0, moving straight north by d, while heading 90 gives
    // sinLat = 0 and dLng = atan2(sin d, cos d) = d, moving straight east.
    distance /= 6371009;
    heading = Math.toRadians(heading);
    double fromLat = Math.toRadians(from.latitude);
    double fromLng = Math.toRadians(from.longitude);
    double cosDistance = Math.cos(distance);
    double sinDistance = Math.sin(distance);
    double sinFromLat = Math.sin(fromLat);
    double cosFromLat = Math.cos(fromLat);

    double sinLat = cosDistance * sinFromLat + sinDistance * cosFromLat * Math.cos(heading);
    double dLng = Math.atan2(
        sinDistance * cosFromLat * Math.sin(heading),
        cosDistance - sinFromLat * sinLat);
    // fromLng + dLng is not wrapped here, so a start near longitude 180 heading east can produce a
    // value above 180 before LatLng receives it.
    return new LatLng(Math.toDegrees(Math.asin(sinLat)), Math.toDegrees(fromLng + dLng));
  }

  /**
   * Divides by the stored conversion factor and rounds to the stored precision; unitConversion
   * multiplies by the same factor, so the two run in opposite directions. With factor 2 and
   * precision 2, "10" gives 5.0 and returns "5.0"; with no stored row getMetricObject supplies
   * factor 1 and precision 2, so "3.456" returns "3.46". The text "-" passes through untouched,
   * and other non-numeric text throws NumberFormatException to the caller.
   */
  public static String convertImperialToMetric(String unit, String imperialUnit, MetricConversionRepository metricConversionRepository) {
    String metricUnit;
    MetricPropertyResponseData metricPropertyResponseDataObj = getMetricObject(metricConversionRepository, unit);
    if (!"-".equalsIgnoreCase(imperialUnit)) {
      Double volCC = Double.parseDouble(imperialUnit);
      LoggerUtility.e("CommonUtility", "getMetricConversion : volCC : " + volCC);
      double resultMetric = round(volCC / metricPropertyResponseDataObj.getConversionFactor(), metricPropertyResponseDataObj.getPrecision());
      metricUnit = String.valueOf(resultMetric);
    } else {
      metricUnit = imperialUnit;
    }
    return metricUnit;
  }

  /**
   * Builds one ShipmentLocationDTOsBean per DELIVERY_LOCATION entry of the new order; entries of
   * any other delivery type are skipped. Any exception ends the work and the beans built so far
   * are returned, so the list can be partial or empty.
   */
  public static ArrayList<ShipmentLocationDTOsBean> convertNewOrderToShipmentLocationBean(NewOrderP2P.DataBean dataBean, boolean isShowLineItemsEnabled) {
    ArrayList<ShipmentLocationDTOsBean> shipmentLocationDTOsBeanList = new ArrayList<>();
    try {
      List<NewOrderP2P.DataBean.LocationsBean> locationsBeanArrayList = dataBean.getLocations();

      // With line items enabled and both lists non-empty, each crate receives a fresh list of the
      // line items whose crate mapping id matches its mapping id. This writes into the crate
      // objects held by dataBean and tests every item against every crate, so 3 crates and 10
      // items make 30 comparisons.
      if (isShowLineItemsEnabled) {
        LoggerUtility.i(TAG, "isLineItemAccessGiven : " + isShowLineItemsEnabled);
        if (dataBean.getShipmentCrateMobileDTOs() != null && dataBean.getShipmentCrateMobileDTOs().size() > 0
            && dataBean.getShipmentLineItemMobileDTOs() != null && dataBean.getShipmentLineItemMobileDTOs().size() > 0) {
          LoggerUtility.i(TAG, "dataBean getShipmentLineItemMobileDTOs size : " + dataBean.getShipmentLineItemMobileDTOs().size());
          for (int i = 0; i < dataBean.getShipmentCrateMobileDTOs().size(); i++) {
            ArrayList<ShipmentLineItemMobileDTOsBean> shipmentLineItemMobileDTOsBeanArrayList = new ArrayList<>();
            for (int j = 0; j < dataBean.getShipmentLineItemMobileDTOs().size(); j++) {
              if (dataBean.getShipmentCrateMobileDTOs().get(i).getShipmentMappingId() ==
                  dataBean.getShipmentLineItemMobileDTOs().get(j).getShipmentCrateMappingId()) {
                shipmentLineItemMobileDTOsBeanArrayList.add(dataBean.getShipmentLineItemMobileDTOs().get(j));
              }
            }
            LoggerUtility.i(TAG, "shipmentLineItemMobileDTOsBeanArrayList size : " + shipmentLineItemMobileDTOsBeanArrayList.size());
            dataBean.getShipmentCrateMobileDTOs().get(i).setLineItemListArray(shipmentLineItemMobileDTOsBeanArrayList);
          }
        }
      }

      for (int i = 0; i < locationsBeanArrayList.size(); i++) {
        ShipmentLocationDTOsBean shipmentLocationDTOsBean = new ShipmentLocationDTOsBean();
        if (locationsBeanArrayList.get(i).getDeliveryTypeCd().equalsIgnoreCase(NorvaLiaConstants.DELIVERY_LOCATION)) {
          if (locationsBeanArrayList.get(i).getAddress() != null) {
            shipmentLocationDTOsBean.setAddress(locationsBeanArrayList.get(i).getAddress());
          }
          // Date and window values are stored as text built by concatenation; if a getter returns
          // an object, a null value becomes the text "null".
          shipmentLocationDTOsBean.setCalculatedEndDt(locationsBeanArrayList.get(i).getCalculatedEndDt() + "");
          shipmentLocationDTOsBean.setCapacityInUnits(locationsBeanArrayList.get(i).getCapacityInUnits());
          // Volume and weight go through text and back into a double; a value whose text
          // parseDouble cannot read throws, and the outer catch then returns only the beans
          // already added.
          shipmentLocationDTOsBean.setCapacityInVolume(Double.parseDouble(locationsBeanArrayList.get(i).getCapacityInVolume() + ""));
          shipmentLocationDTOsBean.setCapacityInWeight(Double.parseDouble(locationsBeanArrayList.get(i).getCapacityInWeight() + ""));
          shipmentLocationDTOsBean.setCashAmount(locationsBeanArrayList.get(i).getCashAmount());
          shipmentLocationDTOsBean.setCashToBeCollectedAmount(locationsBeanArrayList.get(i).getCashToBeCollectedAmount());
          shipmentLocationDTOsBean.setClientBranchId(locationsBeanArrayList.get(i).getClientBranchId());
          shipmentLocationDTOsBean.setClientNodeId(locationsBeanArrayList.get(i).getClientNodeId());
          shipmentLocationDTOsBean.setClientNodeName(locationsBeanArrayList.get(i).getClientNodeName());
          shipmentLocationDTOsBean.setClientNodePhone(locationsBeanArrayList.get(i).getClientNodePhone());
          shipmentLocationDTOsBean.setClientShipmentId(locationsBeanArrayList.get(i).getClientShipmentId());
          shipmentLocationDTOsBean.setDeliveryOrder(locationsBeanArrayList.get(i).getDeliveryOrder() + "");
          shipmentLocationDTOsBean.setDeliveryType(locationsBeanArrayList.get(i).getDeliveryType());
          shipmentLocationDTOsBean.setDeliveryTypeCd(locationsBeanArrayList.get(i).getDeliveryTypeCd());
          shipmentLocationDTOsBean.setDestClientNodeId(locationsBeanArrayList.get(i).getDestClientNodeId());
          shipmentLocationDTOsBean.setEmailAddress(locationsBeanArrayList.get(i).getEmailAddress());
          shipmentLocationDTOsBean.setEndDt(locationsBeanArrayList.get(i).getEndDt() + "");
          shipmentLocationDTOsBean.setEndTimeWindow(locationsBeanArrayList.get(i).getEndTimeWindow());
          shipmentLocationDTOsBean.setIsPartialDeliveryAllowedFl(locationsBeanArrayList.get(i).getIsPartialDeliveryAllowedFl());
          shipmentLocationDTOsBean.setLatitude(locationsBeanArrayList.get(i).getLatitude());
          shipmentLocationDTOsBean.setLocationStatusCd(locationsBeanArrayList.get(i).getLocationStatusCd());
          shipmentLocationDTOsBean.setLongitude(locationsBeanArrayList.get(i).getLongitude());
          if (locationsBeanArrayList.get(i).getNodeMobileNumbers() != null) {
            shipmentLocationDTOsBean.setNodeMobileNumbers(locationsBeanArrayList.get(i).getNodeMobileNumbers());
          }
          shipmentLocationDTOsBean.setNumberOfItems(locationsBeanArrayList.get(i).getNumberOfItems());
          shipmentLocationDTOsBean.setOrderNo(locationsBeanArrayList.get(i).getOrderNo());
          shipmentLocationDTOsBean.setOrderType(locationsBeanArrayList.get(i).getOrderType());
          shipmentLocationDTOsBean.setOrigDestLatitude(locationsBeanArrayList.get(i).getOrigDestLatitude());
          shipmentLocationDTOsBean.setOrigDestLongitude(locationsBeanArrayList.get(i).getOrigDestLongitude());
          shipmentLocationDTOsBean.setIsP2POrder(locationsBeanArrayList.get(i).getP2POrder());
          shipmentLocationDTOsBean.setPackageStatusCd(locationsBeanArrayList.get(i).getPackageStatusCd());
          shipmentLocationDTOsBean.setPackageValue(locationsBeanArrayList.get(i).getPackageValue());
          shipmentLocationDTOsBean.setPaymentType(locationsBeanArrayList.get(i).getPaymentType());
          shipmentLocationDTOsBean.setPincode(locationsBeanArrayList.get(i).getPincode());
          shipmentLocationDTOsBean.setPriority(locationsBeanArrayList.get(i).getPriority());
          shipmentLocationDTOsBean.setServiceTimeInMins(locationsBeanArrayList.get(i).getServiceTimeInMins());
          shipmentLocationDTOsBean.setServiceTypeDesc(locationsBeanArrayList.get(i).getServiceTypeDesc());
          shipmentLocationDTOsBean.setShipemntEndDt(locationsBeanArrayList.get(i).getShipemntEndDt());
          shipmentLocationDTOsBean.setShipmentDetailsId(locationsBeanArrayList.get(i).getShipmentDetailsId());
          shipmentLocationDTOsBean.setShipmentLocationId(locationsBeanArrayList.get(i).getShipmentLocationId());
          shipmentLocationDTOsBean.setShipmentNotes(locationsBeanArrayList.get(i).getShipmentNotes());
          shipmentLocationDTOsBean.setShipmentOrderTypeCd(locationsBeanArrayList.get(i).getShipmentOrderTypeCd());
          shipmentLocationDTOsBean.setStartDt(locationsBeanArrayList.get(i).getStartDt() + "");
          shipmentLocationDTOsBean.setStartTimeWindow(locationsBeanArrayList.get(i).getStartTimeWindow());
          // Every delivery bean receives the order's crate list, with the line items attached
          // above when that step ran.
          if (dataBean.getShipmentCrateMobileDTOs() != null && dataBean.getShipmentCrateMobileDTOs().size() > 0) {
            shipmentLocationDTOsBean.setShipmentCrateMobileDTOsBeans(dataBean.getShipmentCrateMobileDTOs());
          }
          shipmentLocationDTOsBeanList.add(shipmentLocationDTOsBean);
        }
      }
      LoggerUtility.e("CommonUtility", "convertNewOrderToShipmentLocationBean shipmentLocationDTOsBeanList : " + shipmentLocationDTOsBeanList.size());
    } catch (Exception e) {
      LoggerUtility.PrintTrace(e);
    }
    return shipmentLocationDTOsBeanList;
  }


  /**
   * Null and "" both become "0"; text made only of spaces is not empty to TextUtils.isEmpty and is
   * returned as is.
   */
  public static String convertNullToZero(String str){
    if (TextUtils.isEmpty(str)){
      str="0";
    }
    return str;
  }

  /**
   * applyDimension applies the user's font scale on top of density, and the cast truncates: 14 sp
   * at density 2.0 with font scale 1.15 gives 32.2, returned as 32.
   */
  public static int convertSpToPixels(Context c, float sp) {
    Resources resources = c.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics);
    return pixels;
  }

  /**
   * Places the text on the clipboard as plain text labelled "text", vibrates for 500 ms and shows
   * message in an INFO snack bar at the top of view. It always returns true; a failure in any of
   * these calls throws instead of producing false.
   */
  public static boolean copyText(final Context context, View view, String text, String message) {
    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(
        Context.CLIPBOARD_SERVICE);
    clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
    vibrate(context, 500);
    SnackBarBuilder.make(context, view, message,
        SnackBarBuilder.SnackType.INFO, SnackBarBuilder.SnackPosition.TOP, -1)
        .builderToast();
    return true;
  }

  /**
   * Shows the outer notice with its description and hides the inner panel; it differs from
   * deliveryManagerOutsideHotspot only in the header label, expect_order_soon here against
   * go_into_hotspot there.
   */
  public static void deliveryManagerIsInsideHotspot(final Context context,
                                                    RelativeLayout outerNoHotspotLayout,
                                                    RelativeLayout innerNoHotspotLayout, RelativeLayout descriptionLayout, TextView outerNoHotspotTextView, TextView descriptionTextView, LabelsRepository labelsRepository) {
    outerNoHotspotLayout.setVisibility(View.VISIBLE);
    innerNoHotspotLayout.setVisibility(View.GONE);
    descriptionLayout.setVisibility(View.VISIBLE);
    outerNoHotspotTextView.setText(getLabel("expect_order_soon", context.getString(R.string.expect_order_soon), labelsRepository));
    descriptionTextView.setText(getLabel("go_into_hotspot_description", context.getString(R.string.go_into_hotspot_description), labelsRepository));
  }

  /**
   * Same layout changes as the inside-hotspot variant, with the go_into_hotspot header text.
   */
  public static void deliveryManagerOutsideHotspot(final Context context,
                                                   RelativeLayout outerNoHotspotLayout,
                                                   RelativeLayout innerNoHotspotLayout, RelativeLayout descriptionLayout, TextView outerNoHotspotTextView, TextView descriptionTextView, LabelsRepository labelsRepository) {
    outerNoHotspotLayout.setVisibility(View.VISIBLE);
    innerNoHotspotLayout.setVisibility(View.GONE);
    descriptionLayout.setVisibility(View.VISIBLE);
    outerNoHotspotTextView.setText(getLabel("go_into_hotspot", context.getString(R.string.go_into_hotspot), labelsRepository));
    descriptionTextView.setText(getLabel("go_into_hotspot_description", context.getString(R.string.go_into_hotspot_description), labelsRepository));

  }

  /**
   * Plain Euclidean distance in the same plane units as the inputs, with no map projection: (0, 0)
   * to (3, 4) gives 5.
   */
  public static double distanceBetweenTwoHexagonPoints(double pointOneX, double pointOneY, double pointTwoX, double pointTwoY) {
    return Math.sqrt((pointOneX - pointTwoX) * (pointOneX - pointTwoX)
        + (pointOneY - pointTwoY) * (pointOneY - pointTwoY));
  }

  public static double distanceBetweenTwoLocations(double latitudeFrom, double longitudeFrom,
                                                   double latitudeTo, double longitudeTo) {
    // Location.distanceTo measures over the WGS84 ellipsoid and returns metres as a float, widened
    // here to double; the empty provider name only satisfies the constructor.
    Location locationStart = new Location("");
    locationStart.setLatitude(latitudeFrom);
    locationStart.setLongitude(longitudeFrom);

    Location locationStop = new Location("");
    locationStop.setLatitude(latitudeTo);
    locationStop.setLongitude(longitudeTo);

    return locationStart.distanceTo(locationStop);
  }
  /**
   * Converts a dp value to pixels using the display metrics.
   * @param context context
   * @param dpValue value in dp
   * @return rounded value in pixels
   */
  public static int dp2px(Context context, float dpValue) {
    // Rounds to the nearest pixel, unlike DpToPixel, which truncates: 10.1 dp at density 2.625 is
    // 26.51 and gives 27 here but 26 there.
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics()));
  }

  public static float dp2px(Resources resources, float dpValue) {
    // Returns a float with 0.5 already added, so the caller's cast to int completes the rounding:
    // 10 dp at density 2.625 is 26.25, plus 0.5 is 26.75, cast to 26.
    return dpValue * resources.getDisplayMetrics().density + 0.5f;
  }

  /**
   * Without fine location: if the system says a rationale should be shown it requests fine
   * location with request code 10 and returns null, otherwise it returns the generic settings
   * dialog. With fine location: a rationale for background location leads to openLocationSettings,
   * whose OK button requests background access, and every other case to the generic settings
   * dialog. Background access is judged only through the rationale flag.
   */
  public static Dialog enableBackgroundLocationPermission(final Activity activity, LabelsRepository labelsRepository,
                                                          final AnalyticsUtility analyticsUtility, final TrackNextApplication application) {
    Dialog dialog = null;
    int accessCoarseLocation = ContextCompat.checkSelfPermission(activity,
        Manifest.permission.ACCESS_FINE_LOCATION);
    if (accessCoarseLocation != PackageManager.PERMISSION_GRANTED) {
      if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
            10);
      } else {
        dialog = openGenericSettings(activity, labelsRepository, analyticsUtility, application);
      }
    } else {
      if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
        dialog = openLocationSettings(activity, labelsRepository, analyticsUtility, application);
      } else {
        dialog = openGenericSettings(activity, labelsRepository, analyticsUtility, application);
      }
    }
    return dialog;
  }

  /**
   * Each call, the recursive ones included, submits its work through the executor from
   * AppExecutors rather than running it inline here. The five listed container types are walked
   * child by child and only non-container leaves get setEnabled; a ViewGroup that is none of these
   * types nor a subclass of one falls into the last branch and is enabled or disabled itself while
   * its children are left as they are.
   */
  public static void enableDisableView(final View view, final boolean isEnabled) {
    AppExecutors.getInstance().getMainThread().execute(() -> {
      if (view instanceof LinearLayout) {
        for (int idx = 0; idx < ((LinearLayout) view).getChildCount(); idx++) {
          enableDisableView(((LinearLayout) view).getChildAt(idx), isEnabled);
        }
      } else if (view instanceof RelativeLayout) {
        for (int idx = 0; idx < ((RelativeLayout) view).getChildCount(); idx++) {
          enableDisableView(((RelativeLayout) view).getChildAt(idx), isEnabled);
        }
      } else if (view instanceof FrameLayout) {
        for (int idx = 0; idx < ((FrameLayout) view).getChildCount(); idx++) {
          enableDisableView(((FrameLayout) view).getChildAt(idx), isEnabled);
        }
      } else if (view instanceof CoordinatorLayout) {
        for (int idx = 0; idx < ((CoordinatorLayout) view).getChildCount(); idx++) {
          enableDisableView(((CoordinatorLayout) view).getChildAt(idx), isEnabled);
        }
      } else if (view instanceof RadioGroup) {
        for (int idx = 0; idx < ((RadioGroup) view).getChildCount(); idx++) {
          enableDisableView(((RadioGroup) view).getChildAt(idx), isEnabled);
        }
      } else {
        view.setEnabled(isEnabled);
      }
    });

  }

  /**
   * Two checks, in order: with the GPS provider off it offers the location source settings;
   * otherwise, below API 30, with fine or coarse location missing it offers this app's details
   * page. When neither applies it returns null, and on API 30 and above a missing permission alone
   * also yields null. Labels come straight from the map, so a missing key gives a null title or
   * button text.
   */
  public static Dialog enableGPSPrompt(final Activity activity, HashMap<String, String> currentShipmentLabels, final boolean finishActivity) {
    Dialog gpsDialog = null;
    LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    String enable = currentShipmentLabels.get("enable");
    String noThanks = currentShipmentLabels.get("no_thanks");
    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
      String msg = currentShipmentLabels.get("enable_location_msg");
      gpsDialog = AlertDialogs.showAlertDialog(activity, currentShipmentLabels.get("device_location_off"), msg, -1, noThanks, enable, new DialogOkClickListener() {
        @Override
        public void onOKClick() {
          activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }

        @Override
        public void onCancelled() {
          // Declining closes the activity only when finishActivity is set and the device runs API
          // 29 or lower; on newer versions the screen stays open.
          if (finishActivity && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
            CommonUtility.finishActivity(activity);
        }
      });
    } else if (!checkPermission(activity) && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      String msg = currentShipmentLabels.get("allow_location_msg");
      String title = currentShipmentLabels.get("location_permission_off");
      final Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
      gpsDialog = AlertDialogs.showAlertDialog(activity, title, msg, -1, noThanks, enable, new DialogOkClickListener() {
        @Override
        public void onOKClick() {
          Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
          intent.setData(uri);
          activity.startActivity(intent);
        }

        @Override
        public void onCancelled() {
          if (finishActivity && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
            CommonUtility.finishActivity(activity);
        }
      });
    }
    return gpsDialog;
  }

  /**
   * Same flow as the map-based overload, but each text comes from getLabel with the string
   * resource, read through the application context, as fallback.
   */
  public static Dialog enableGPSPrompt(final Activity activity, LabelsRepository labelsRepository, final boolean finishActivity) {
    Dialog gpsDialog = null;
    LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    Context applicationContext = activity.getApplicationContext();
    new AlertDialog.Builder(activity);
    String enable = getLabel("enable", applicationContext.getString(R.string.enable), labelsRepository);
    String noThanks = getLabel("no_thanks", applicationContext.getString(R.string.no_thanks), labelsRepository);
    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
      String msg = getLabel("enable_location_msg", applicationContext.getString(R.string.enable_location_msg), labelsRepository);
      String title = getLabel("device_location_off", applicationContext.getString(R.string.device_location_off), labelsRepository);
      gpsDialog = AlertDialogs.showAlertDialog(activity, title, msg, -1, noThanks, enable, new DialogOkClickListener() {
        @Override
        public void onOKClick() {
          activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }

        @Override
        public void onCancelled() {
          if (finishActivity && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
            CommonUtility.finishActivity(activity);
        }
      });
    } else if (!checkPermission(activity) && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      String msg = getLabel("allow_location_msg", applicationContext.getString(R.string.allow_location_msg), labelsRepository);
      String title = getLabel("location_permission_off", applicationContext.getString(R.string.location_permission_off), labelsRepository);
      final Uri uri = Uri.fromParts("package", applicationContext.getPackageName(), null);
      gpsDialog = AlertDialogs.showAlertDialog(activity, title, msg, -1, noThanks, enable, new DialogOkClickListener() {
        @Override
        public void onOKClick() {
          Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
          intent.setData(uri);
          activity.startActivity(intent);
        }

        @Override
        public void onCancelled() {
          if (finishActivity && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
            CommonUtility.finishActivity(activity);
        }
      });
    }
    return gpsDialog;
  }


  /**
   * Returns null at once when the incognito_date_time preference is set. Otherwise it reads
   * AUTO_TIME and, unless it equals 1, returns a dialog whose OK opens the date settings; if the
   * setting cannot be found the exception is recorded and null is returned.
   */
  public static Dialog enableRealTime(final Context mContext, final LabelsRepository labelsRepository, final PreferencesManager preferencesManager) {
    try {

      if (preferencesManager.readBoolean("incognito_date_time")) {
        // dont show this popup if feature flag incognito is enabled.
        return null;
      }

      // API 17 and above read the value from Settings.Global, older versions from Settings.System.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        if (Settings.Global.getInt(mContext.getContentResolver(),
            Settings.Global.AUTO_TIME) != 1) {
          AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
          String message = getLabel("enable_auto_time", mContext.getString(R.string.enable_auto_time), labelsRepository, false);
          String ok = getLabel("OK", mContext.getString(R.string.OK), labelsRepository);
          String cancel = getLabel("Cancel", mContext.getString(R.string.Cancel), labelsRepository);
          String header = getLabel("enable_auto_time_title", mContext.getString(R.string.enable_auto_time_title), labelsRepository);
          return AlertDialogs.showAlertDialog(mContext, header, message, -1,
              cancel, ok, new DialogOkClickListener() {
                // Declining calls enableRealTime again, so the dialog comes back each time it is
                // dismissed while automatic time stays off and the preference stays unset; that
                // new dialog is not returned to the original caller.
                @Override
                public void onCancelled() {
                  enableRealTime(mContext, labelsRepository, preferencesManager);
                }

                @Override
                public void onOKClick() {
                  mContext.startActivity(new Intent(android.provider.Settings.ACTION_DATE_SETTINGS));
                }
              });
        }
      } else {
        if (Settings.System.getInt(mContext.getContentResolver(),
            Settings.Global.AUTO_TIME) != 1) {
          AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
          String message = getLabel("enable_auto_time", mContext.getString(R.string.enable_auto_time), labelsRepository, false);
          String ok = getLabel("OK", mContext.getString(R.string.OK), labelsRepository);
          String cancel = getLabel("Cancel", mContext.getString(R.string.Cancel), labelsRepository);
          String header = getLabel("enable_auto_time_title", mContext.getString(R.string.enable_auto_time_title), labelsRepository);
          return AlertDialogs.showAlertDialog(mContext, header, message, -1,
              cancel, ok, new DialogOkClickListener() {
                @Override
                public void onCancelled() {
                  enableRealTime(mContext, labelsRepository, preferencesManager);
                }

                @Override
                public void onOKClick() {
                  mContext.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                }
              });
        }
      }


    } catch (Settings.SettingNotFoundException e) {
      FirebaseCrashlytics.getInstance().recordException(e);
      LoggerUtility.PrintTrace(e);
    }
    return null;
  }

  /**
   * Acts only when Wi-Fi is off and returns nothing. Declining finishes the activity; OK opens the
   * Wi-Fi settings and leaves the activity open. The dialog has an empty title.
   */
  public static void enableWIFIPromt(final Activity mContext, final LabelsRepository labelsRepository) {
    WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    if (!wifiManager.isWifiEnabled()) {
      AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
      String ok = getLabel("OK", mContext.getString(R.string.OK), labelsRepository);
      String cancel = getLabel("Cancel", mContext.getString(R.string.Cancel), labelsRepository);
      String message = getLabel("enable_wifi", mContext.getString(R.string.enable_wifi), labelsRepository);
      AlertDialogs.showAlertDialog(mContext, "", message, -1, cancel, ok, new DialogOkClickListener() {
        @Override
        public void onCancelled() {
          CommonUtility.finishActivity(mContext);
        }

        @Override
        public void onOKClick() {
          mContext.startActivity(new Intent(
              Settings.ACTION_WIFI_SETTINGS));
        }
      });
    }
  }

  /**
   * Resolves the error text with getErrorMessage and shows it as a long toast. If either step
   * throws, the exception is recorded and the method returns whatever errorMessage held by then,
   * which is "" when the lookup itself failed.
   */
  public static String errorHandling(String tag, Context context, APIError error, LabelsRepository labelsRepository) {
    String errorMessage = "";
    try {
      errorMessage=CommonUtility.getErrorMessage(error, context, labelsRepository);
      Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
      LoggerUtility.e(tag, "Error Response:-" + e.getMessage());
      LoggerUtility.PrintTrace(e);
    }
    return errorMessage;
  }

  /**
   * Sets the height to x and makes the view visible before the animator starts, so the first frame
   * already shows height x instead of the view's previous size; it then grows or shrinks to
   * targetHeight over duration milliseconds.
   */
  public static void expand(final View v, int duration, int x, int targetHeight) {
    int prevHeight = x;
    v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    v.getLayoutParams().height = prevHeight;
    v.setVisibility(View.VISIBLE);
    ValueAnimator valueAnimator = ValueAnimator.ofInt(x, targetHeight);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(final ValueAnimator valueAnimator) {
        v.getLayoutParams().height = (int) valueAnimator.getAnimatedValue();

        v.requestLayout();
      }


    });

    valueAnimator.setInterpolator(new DecelerateInterpolator());
    valueAnimator.setDuration(duration);
    valueAnimator.start();

  }

  /**
   * Gives the bearing from point one to point two in degrees, clockwise from straight up, with a
   * smaller y counting as up. Every branch leaves deltaX = pointTwoX - pointOneX and deltaY =
   * pointOneY - pointTwoY, and rotation is 90 minus atan2 in degrees. Point two to the right gives
   * 90, below gives 180, to the left gives 270, and straight above gives 0, which returns 360;
   * identical points give atan2(0, 0) = 0 and so 90.
   */
  public static double findAngleBetweenTwoHexagons(double pointOneX, double pointOneY, double pointTwoX, double pointTwoY) {
    double deltaX;
    double deltaY;
    // Quadrant two
    if ((pointTwoX > pointOneX) && (pointTwoY < pointOneY)) {
      deltaX = pointTwoX - pointOneX;
      deltaY = pointOneY - pointTwoY;
    }
    // Quadrant three
    else if ((pointTwoX > pointOneX) && (pointTwoY > pointOneY)) {
      deltaX = pointTwoX - pointOneX;
      deltaY = (pointTwoY - pointOneY) * -1.0;
    }

    // Quadrant four
    else if ((pointTwoX < pointOneX) && (pointTwoY > pointOneY)) {
      deltaX = (pointOneX - pointTwoX) * -1.0;
      deltaY = (pointTwoY - pointOneY) * -1.0;
    }

    // Quadrant one
    else {
      deltaX = (pointOneX - pointTwoX) * -1.0;
      deltaY = pointOneY - pointTwoY;
    }

    // radians to degrees
    double rotation = Math.atan2(deltaY, deltaX) * 57.29577951308232;

    // Rotate the point to where 0 is at the top
    rotation = 90.0 - rotation;

    // Adjust angle if not positive
    if (rotation > 0) {
      return rotation;
    } else {
      // Zero and negative rotations gain 360, so results lie in (0, 360] and straight up reports
      // 360 rather than 0.
      return rotation + 360.0;
    }
  }

  /**
   * Finishes first and then sets the exit transition so the closing screen slides right; any
   * exception is only logged.
   */
  public static void finishActivity(Activity activity) {
    try {
      activity.finish();
      activity.overridePendingTransition(R.anim.move_left_in_activity,
          R.anim.move_right_out_activity);
    } catch (Exception e) {
      LoggerUtility.e(CommonUtility.class.getSimpleName(), e.getMessage());
    }
  }

  /**
   * Uses the same slide-down animation for both the entering and the exiting screen.
   */
  public static void finishActivityDown(Activity activity) {
    try {
      activity.finish();
      activity.overridePendingTransition(R.anim.move_down_out_activity,
          R.anim.move_down_out_activity);
    }catch (Exception e){
      LoggerUtility.e(CommonUtility.class.getSimpleName(), e.getMessage());
    }
  }

  /**
   * Keeps the screen below in place while this one slides down; unlike the two helpers above,
   * exceptions reach the caller.
   */
  public static void finishWithSlideDownActivity(Activity activity) {
    activity.finish();
    activity.overridePendingTransition(R.anim.stay,
        R.anim.move_down_out_activity);
  }

  /**
   * Strings of five characters or fewer come back unchanged. Longer ones are split on commas, each
   * part trimmed and rejoined with ", ", and then only the final comma is deleted, leaving a
   * trailing space: "A ,B,  C" becomes "A, B, C ". String.split drops trailing empty parts, so
   * "Ab,Cd," becomes "Ab, Cd ", while an empty middle part stays, so "Ab,,Cd" becomes "Ab, , Cd ".
   * A null address throws NullPointerException.
   */
  public static String formatAddress(String address) {
    if (address.length() > 5) {
      StringBuilder cityAddr = new StringBuilder();
      String trimmer[] = address.split(",");
      for (String string : trimmer) {
        cityAddr.append(string.trim()).append(", ");
      }
      address = cityAddr.deleteCharAt(cityAddr.lastIndexOf(",")).toString();
    }
    return address;
  }

  public static String getAddress(Context ctx, double lat, double lng) {
    StringBuilder fullAddress = new StringBuilder();
    try {
      Geocoder geocoder = new Geocoder(ctx, Locale.getDefault());
      List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
      if (addresses.size() > 0) {
        Address addressObj = addresses.get(0);
        String address = addressObj.getAddressLine(0);
        if (!TextUtils.isEmpty(addressObj.getAddressLine(1)))
          address = address + "," + addressObj.getAddressLine(1);
        String city = addressObj.getLocality();
        String state = addressObj.getCountryName();
        String country = addressObj.getCountryCode();
        String zipcode = addressObj.getPostalCode();
        if (address != null && !"null".equalsIgnoreCase(address))
          fullAddress.append(address + ",");
        if (city != null && !"null".equalsIgnoreCase(city))
          fullAddress.append(city + ",");
        if (state != null && !"null".equalsIgnoreCase(state))
          fullAddress.append(state);
        if (country != null && !"null".equalsIgnoreCase(country))
          fullAddress.append(" " + country + " ");
        if (zipcode != null && !"null".equalsIgnoreCase(zipcode))
          fullAddress.append(zipcode);
      }
    } catch (IOException e) {
      FirebaseCrashlytics.getInstance().recordException(e);
      LoggerUtility.e(TAG, e.getMessage());
    }
    return fullAddress.toString();
  }


  /**
   * Up to API 28 it returns the system ANDROID_ID; from API 29 it returns the INSTANCE_ID string
   * stored in the USER_PREFERENCES file, or "12345678" when nothing has been stored there.
   * getDeviceIMEI reads the same preference on the same API levels, so both identifiers are equal
   * there.
   */
  public static String getAndroidId(Context context) {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
      return Settings.Secure.getString(context.getContentResolver(),
          Settings.Secure.ANDROID_ID);
    } else {
      SharedPreferences sharedPreferences = context.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE);
      String instanceId = sharedPreferences.getString("INSTANCE_ID", "12345678");
      return instanceId;
    }
  }

  /**
   * Finds the first running process whose package list contains this app and returns its
   * importance when that value equals one of the listed constants; an importance outside the list
   * lets the scan continue. No match, and any exception, including one from a null process list,
   * gives IMPORTANCE_CACHED.
   */
  public static int getAppStatus(Context context) {
    try {
      LoggerUtility.e(TAG, "************************** Process:- " + context.getPackageName());
      ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
      for (ActivityManager.RunningAppProcessInfo runningProcess : runningProcesses) {
        for (String packageName : runningProcess.pkgList) {
          if (packageName.equals(context.getPackageName())) {
            LoggerUtility.e(TAG, "Process:- " + context.getPackageName() + runningProcesses.toString() + " " + runningProcess.toString());
            switch (runningProcess.importance) {
              case ActivityManager.RunningAppProcessInfo.REASON_UNKNOWN:
                return ActivityManager.RunningAppProcessInfo.REASON_UNKNOWN;
              case ActivityManager.RunningAppProcessInfo.REASON_PROVIDER_IN_USE:
                return ActivityManager.RunningAppProcessInfo.REASON_PROVIDER_IN_USE;
              case ActivityManager.RunningAppProcessInfo.REASON_SERVICE_IN_USE:
                return ActivityManager.RunningAppProcessInfo.REASON_SERVICE_IN_USE;
              case ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND:
                return ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
              case ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE:
                return ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE;
              case ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE:
                return ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
              case ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE:
                return ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE;
              case ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE:
                return ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE;
              case ActivityManager.RunningAppProcessInfo.IMPORTANCE_TOP_SLEEPING:
                return ActivityManager.RunningAppProcessInfo.IMPORTANCE_TOP_SLEEPING;
              case ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED:
                return ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
              case ActivityManager.RunningAppProcessInfo.IMPORTANCE_EMPTY:
                return ActivityManager.RunningAppProcessInfo.IMPORTANCE_EMPTY;
              case ActivityManager.RunningAppProcessInfo.IMPORTANCE_GONE:
                return ActivityManager.RunningAppProcessInfo.IMPORTANCE_GONE;
            }
          }
        }
      }

      return ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
      LoggerUtility.PrintTrace(e);
    }
    return ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
  }

  /**
   * Copies labels[startIndex] up to but not including labels[endIndex] into a JSONArray: start 4
   * and end 7 take indices 4, 5 and 6. endIndex below startIndex throws NegativeArraySizeException
   * and an endIndex past the array throws ArrayIndexOutOfBoundsException, neither caught here;
   * only the JSONException path returns null.
   */
  public static JSONArray getBatchLabelsList(String[] labels, int startIndex, int endIndex) {
    int resultLength = endIndex-startIndex;
    String[] result = new String[resultLength];
    for(int index=0; index<resultLength; index++)
    {
      result[index] = labels[startIndex+index];
    }

    JSONArray jarray = null;
    try {
      jarray = new JSONArray(result);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return  jarray;
  }

  /**
   * Prefers the stored property from the repository; when there is none, or no repository, it
   * falls back to the Properties constant of the same name. A key that is neither stored nor a
   * constant name makes Properties.valueOf throw IllegalArgumentException, so callers must pass
   * one of those names whenever the row may be absent.
   */
  public static ClientPropertyResponseData getClientProperty(String key, ClientPropertyRepository clientPropertyRepository) {
    LoggerUtility.e(TAG, "getClientProperty: " + key);
    if (clientPropertyRepository != null) {
      ClientPropertyResponseData data = clientPropertyRepository.getPropertyByName(key);
      if (data != null) return data;
      return Properties.valueOf(key).getPropertyValue();
    } else return Properties.valueOf(key).getPropertyValue();
  }

  /**
   * Runs getClientProperty twice, once for the test and once for the value, so the repository is
   * queried and the key logged twice per call.
   */
  public static String getClientPropertyValue(String key, ClientPropertyRepository clientPropertyRepository) {
    if (getClientProperty(key, clientPropertyRepository) != null)
      return getClientProperty(key, clientPropertyRepository).getPropertyValue();
    else return null;
  }

  /**
   * Matches the lower-cased name; several names map to differently named colour resources, such as
   * pink to maroon, blue to teal and altogrey to hamburger_current_cell, and any unknown name
   * gives black. A null name throws NullPointerException.
   */
  public static int getColor(Context context, String color) {
    switch (color.toLowerCase()) {
      case "green":
        return context.getResources().getColor(R.color.green);
      case "white":
        return context.getResources().getColor(R.color.white);
      case "pink":
        return context.getResources().getColor(R.color.maroon);
      case "lightpink":
        return context.getResources().getColor(R.color.lightpink);
      case "orange":
        return context.getResources().getColor(R.color.orange);
      case "blue":
        return context.getResources().getColor(R.color.teal);
      case "concretegrey":
        return context.getResources().getColor(R.color.backgroundGray);
      case "grey":
        return context.getResources().getColor(R.color.darkThemeBackground);
      case "none":
        return context.getResources().getColor(R.color.transparent);
      case "purple":
        return context.getResources().getColor(R.color.purple);
      case "lightgrey":
        return context.getResources().getColor(R.color.lightgray);
      case "darkgrey":
        return context.getResources().getColor(R.color.darkgray);
      case "black":
        return context.getResources().getColor(R.color.black);
      case "mineshaft":
        return context.getResources().getColor(R.color.mineShaft);
      case "altogrey":
        return context.getResources().getColor(R.color.hamburger_current_cell);
      default:
        return context.getResources().getColor(R.color.black);
    }
  }

  /**
   * Decides by network type only: an active Wi-Fi or mobile network gives true, while no active
   * network or any other type, such as Ethernet, gives false. A null context also gives false.
   */
  public static boolean getConnectivityStatus(Context context) {
    if (context == null) {
      return false;
    }
    ConnectivityManager conMgr = (ConnectivityManager) context
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
    if (netInfo != null) {
      if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
        return true;
      } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
        return true;
      }
    }
    return false;
  }


  /**
   * From API 29 it returns the same stored INSTANCE_ID as getAndroidId. Up to API 28 without
   * READ_PHONE_STATE it returns the decimal hashCode of getAndroidId, so an id of "abc" gives
   * "96354". With the permission, API 23 to 28 asks for the device id of slot index 1 and falls
   * back to ANDROID_ID when that is null.
   */
  public static String getDeviceIMEI(Context context) {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
      TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      int permissionCheck = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE);
      if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
        return String.valueOf(getAndroidId(context).hashCode());
      }

      String deviceId;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        deviceId = tm.getDeviceId((int) (1));
        if (deviceId != null) {
          return deviceId;
        } else {
          deviceId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
              Settings.Secure.ANDROID_ID);
        }
      } else {
        // Below API 23 it first picks the telephony id or ANDROID_ID, then calls getDeviceId again
        // through reflection and returns that result, which can be null; the earlier pick is
        // returned only when the reflective call throws.
        if (tm.getDeviceId() != null) {
          deviceId = tm.getDeviceId();

        } else {
          deviceId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
              Settings.Secure.ANDROID_ID);
        }

        try {
          Class<?> c = Class.forName(tm.getClass().getName());
          Method m = c.getMethod("getDeviceId");
          LoggerUtility.d("SimData", m.toString());
          LoggerUtility.d("SimData", "first :" + (String) m.invoke(tm));
          return (String) m.invoke(tm);
        } catch (Exception e) {
          e.printStackTrace();
        }

      }
      return deviceId;
    } else {
      SharedPreferences sharedPreferences = context.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE);
      String instanceId = sharedPreferences.getString("INSTANCE_ID", "12345678");
      return instanceId;
    }
  }

  /**
   * Reads the form structure as a JSON array and collects field ids into one comma-terminated
   * string. Each element's fields object is mapped with a Jackson ObjectMapper that ignores
   * unknown properties; a node whose id is addressFields is replaced by the remembered address
   * child nodes, and each node adds its customFieldModule first when getCustomField is true, then
   * its id, each followed by a comma, so the result always ends in a comma unless empty.
   */
  public static String getDynamicFields(FormBuilderResponse.DataBean dataBean) {
    StringBuilder stringBuilder = new StringBuilder();
    if (dataBean.getStructure().toString() != null && !dataBean.getStructure().toString().isEmpty()) {
      try {
        JSONArray jsonArray = new JSONArray(dataBean.getStructure().toString());
        // Declared outside the loop, so the child nodes found in one element stay in use for later
        // elements that lack an addressFields entry.
        JSONObject addressJsonObject = null;
        for (int i = 0; i < jsonArray.length(); i++) {
          JSONObject jsonObject = jsonArray.getJSONObject(i);
          JSONObject fieldElements = jsonObject.getJSONObject("fields");
          if (!fieldElements.isNull("addressFields")) {
            addressJsonObject = jsonObject.getJSONObject("fields").getJSONObject("addressFields").getJSONObject("childNodes");
          }
          ObjectMapper jsonMapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
          DynamicFormStructureModel dynamicFormStructureModel = (DynamicFormStructureModel) jsonMapper.readValue(fieldElements.toString(), DynamicFormStructureModel.class);
          HashMap<String, DynamicStructureModel> mainNodes = dynamicFormStructureModel.getDynamicProperties();
          // Nodes come out in the HashMap's iteration order, not the order of the JSON, so fields
          // a and b may appear as "b,a,".
          Iterator mainNodeIterator = mainNodes.entrySet().iterator();
          while (mainNodeIterator.hasNext()) {
            Map.Entry mainNodesMap = (Map.Entry) mainNodeIterator.next();
            if (((DynamicStructureModel) mainNodesMap.getValue()).getId().equalsIgnoreCase("addressFields")) {
              DynamicFormStructureModel addressChildDynamicFormStructureModel = (DynamicFormStructureModel) jsonMapper.readValue(addressJsonObject.toString(), DynamicFormStructureModel.class);
              HashMap<String, DynamicStructureModel> addressChildNodes = addressChildDynamicFormStructureModel.getDynamicProperties();
              Iterator iteratorAddress = addressChildNodes.entrySet().iterator();
              while (iteratorAddress.hasNext()) {
                Map.Entry iteratorAddressMap = (Map.Entry) iteratorAddress.next();
                if (((DynamicStructureModel) iteratorAddressMap.getValue()).getCustomField()) {
                  stringBuilder.append(((DynamicStructureModel) iteratorAddressMap.getValue()).getCustomFieldModule() + ",");
                }
                stringBuilder.append((((DynamicStructureModel) iteratorAddressMap.getValue()).getId()) + ",");
              }
            } else {
              DynamicStructureModel dynamicStructureModel = (DynamicStructureModel) mainNodesMap.getValue();
              if (dynamicStructureModel.getCustomField()) {
                stringBuilder.append(dynamicStructureModel.getCustomFieldModule() + ",");
              }
              stringBuilder.append((dynamicStructureModel.getId()) + ",");
            }
          }
        }


      } catch (JSONException e) {
        // A parse or mapping failure is only printed, and the ids gathered before it are returned.
        e.printStackTrace();
      } catch (JsonProcessingException e) {
        e.printStackTrace();
      }
    }
    return stringBuilder.toString();
  }

  /**
   * Maps each APIError subtype to a label key with its string resource as fallback; NetworkError
   * and NoConnectionError share network_error, and InternalServerError, UnknownHostException and
   * any unlisted type, a null error included, fall to default_error. ResourceForbidden is the only
   * case that shows the server's own text from getMessage instead of a label.
   */
  public static String getErrorMessage(APIError error, Context context, LabelsRepository labelsRepository) {
    String errorMessage = "";
    if (error instanceof APIError.NetworkError) {
      errorMessage = getLabel("network_error", context.getString(R.string.network_error), labelsRepository);
    } else if (error instanceof APIError.ServerError) {
      errorMessage = getLabel("server_error", context.getString(R.string.server_error), labelsRepository);
    } else if (error instanceof APIError.AuthFailureError) {
      errorMessage = getLabel("auth_failure", context.getString(R.string.auth_failure), labelsRepository);
    } else if (error instanceof APIError.ParseError) {
      errorMessage = getLabel("parse_error", context.getString(R.string.parse_error), labelsRepository);
    } else if (error instanceof APIError.NoConnectionError) {
      errorMessage = getLabel("network_error", context.getString(R.string.network_error), labelsRepository);
    } else if (error instanceof APIError.TimeoutError) {
      errorMessage = getLabel("timeout_error", context.getString(R.string.timeout_error), labelsRepository);
    } else if (error instanceof APIError.PaymentError) {
      errorMessage = getLabel("payment_error_please_try_again", context.getString(R.string.payment_error_please_try_again), labelsRepository);
    } else if (error instanceof APIError.InternalServerError) {
      errorMessage = getLabel("default_error", context.getString(R.string.default_error), labelsRepository);
    } else if (error instanceof APIError.UnknownHostException) {
      errorMessage = getLabel("default_error", context.getString(R.string.default_error), labelsRepository);
    } else if (error instanceof APIError.ResourceForbidden) {
      errorMessage = error.getMessage();
      return errorMessage;
    } else {
      errorMessage = getLabel("default_error", context.getString(R.string.default_error), labelsRepository);
    }
    return errorMessage;
  }

  /**
   * Matches the lower-cased name: "bold" loads the semibold face, and any unmatched name,
   * "regular" included, loads the regular face.
   */
  public static Typeface getFontFamily(Context context, String fontName) {
    switch (fontName.toLowerCase()) {
      case "medium":
        return ResourcesCompat.getFont(context, R.font.sfprodisplay_medium);
      case "bold":
        return ResourcesCompat.getFont(context, R.font.sfprodisplay_semibold);
      case "light":
        return ResourcesCompat.getFont(context, R.font.sfprodisplay_light);
      default:
        return ResourcesCompat.getFont(context, R.font.sfprodisplay_regular);
    }
  }

  /**
   * Formats in the device locale's currency style with the currency symbol blanked, then trims the
   * leftover spaces: under en-US, 1234.5 would read "$1,234.50" and comes back as "1,234.50".
   * Grouping and decimal separators still follow the locale, and getUnformattedCurrency parses
   * text like this back with the same locale.
   */
  public static String getFormattedCurrency(Double amount){
    System.out.print("Number Formatting(F) (" + amount + ", " + Locale.getDefault().getDisplayName() + ")");
    NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.getDefault());
    DecimalFormat decimalFormat = (DecimalFormat) formatter;
    DecimalFormatSymbols decimalFormatSymbol = decimalFormat.getDecimalFormatSymbols();
    decimalFormatSymbol.setCurrencySymbol("");
    decimalFormat.setDecimalFormatSymbols(decimalFormatSymbol);
    String finalString = formatter.format(amount).trim();
    System.out.println(": Number Formatting(F)-> " + finalString);

    return finalString;
  }
  /**
   * Same as getFormattedCurrency, but currencySymbol is put where the locale places its symbol:
   * under en-US, 1234.5 with "Rs" gives "Rs1,234.50".
   */
  public static String getFormattedCurrencyWithSymbol(Double amount, String currencySymbol){
    NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.getDefault());
    DecimalFormat decimalFormat = (DecimalFormat) formatter;
    DecimalFormatSymbols decimalFormatSymbol = decimalFormat.getDecimalFormatSymbols();
    decimalFormatSymbol.setCurrencySymbol(currencySymbol);
    decimalFormat.setDecimalFormatSymbols(decimalFormatSymbol);
    String finalString = formatter.format(amount).trim();
    return finalString;
  }
  /**
   * Keeps at most two decimals, rounding half-even, drops trailing zeros, and uses a dot with no
   * grouping whatever the locale: 3.14159 gives "3.14", 5.0 gives "5" and 1234567.891 gives
   * "1234567.89".
   */
  public static String formatNumber(double number){
    DecimalFormat decimalFormat = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    return decimalFormat.format(number);
  }
  /**
   * Subtracts and formats with formatNumber, so a target of 8 with 2.5 completed gives "5.5", and
   * with 10 completed gives "-2".
   */
  public static String getRemainingHours(double targetHours, double completedHours){
    return formatNumber(targetHours - completedHours);
  }

  /**
   * With an empty or null groupId it returns the hash of formKey, groupId and time joined as text:
   * formKey "F", groupId "" and time 5 hash "F5" to 2223. A null groupId joins as the text "null".
   * With any non-empty groupId the form key itself is returned, not the group id.
   */
  public static String getGroupIdForCustomForm(String formKey, String groupId, long groupCreationTime) {
    if (TextUtils.isEmpty(groupId))
    {
      String uniqueCodeString = formKey + groupId + groupCreationTime;
      return "" + uniqueCodeString.hashCode();
    } else {
      return formKey;
    }

  }
  /**
   * Returns the stored label when the repository has an entry for labelKey, else defaultValue; any
   * exception, including one from a null repository, is recorded and also yields defaultValue. A
   * stored entry whose value is null is returned as null.
   */
  public static String getLabel(String labelKey, String defaultValue, LabelsRepository labelsRepository) {
    try {
      LabelsEntity labelsEntity = labelsRepository.getLabelValue(labelKey);
      if (labelsEntity != null)
        return labelsEntity.getLabelValue();
      else {
        return defaultValue;
      }
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    return defaultValue;
  }

  /**
   * Same lookup as the three-argument getLabel, with toCamelCase applied on every path when
   * isCamelCase is true, the failure path included.
   */
  public static String getLabel(String labelKey, String defaultValue, LabelsRepository labelsRepository, boolean isCamelCase) {
    try {
      LabelsEntity labelsEntity = labelsRepository.getLabelValue(labelKey);
      if (labelsEntity != null) {
        if (isCamelCase)
          return toCamelCase(labelsEntity.getLabelValue());
        return labelsEntity.getLabelValue();
      }
      if (isCamelCase)
        return toCamelCase(defaultValue);
      return defaultValue;
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
      if (isCamelCase)
        return toCamelCase(defaultValue);
      return defaultValue;
    }
  }

  /**
   * Returns the StringBuilder itself as the CharSequence, so "Red" and "#f00" give "Red : #f00" as
   * a mutable sequence.
   */
  public static CharSequence getLabelData(String color, String colorValue) {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(color+" : "+colorValue);
    return stringBuilder;
  }


  /**
   * Splits on spaces, so runs of spaces collapse to one, and fills placeholders in order: each
   * token holding "${" has the text from its first $ to its first } replaced by the next varArray
   * entry. "You have ${n} items, ${u}" with ["3", "x"] gives "You have 3 items, x " with a
   * trailing space. More placeholders than entries throw ArrayIndexOutOfBoundsException.
   */
  public static String getLabelValue(String labelData, String[] varArray){
    StringTokenizer stringTokenizer=new StringTokenizer(labelData," ");
    StringBuilder adjustedLabel=new StringBuilder();
    int counter=0;
    while(stringTokenizer.hasMoreTokens()){
      String token=stringTokenizer.nextToken();
      if (token.contains("${")){
        String remoteToken=token.substring(token.indexOf("$"),token.indexOf("}")+1);
        token= token.replace(remoteToken,varArray[counter]);
        adjustedLabel.append(token);
        adjustedLabel.append(" ");
        counter++;
      }else{
        adjustedLabel.append(token);
        adjustedLabel.append(" ");
      }
    }
    return adjustedLabel.toString();
  }

  /**
   * Uses the live fix from the location service when its singleton exists, replacing a coordinate
   * that is exactly 0 with the stored last_latitude or last_longitude; each coordinate falls back
   * on its own, so the pair can mix a live and a stored value. Without the service both come from
   * the preferences, any exception leaves (0, 0), and the result is never null.
   */
  public static LatLng getLatLng(String tag, final PreferencesManager preferencesManager) {
    LatLng currentLatlng = new LatLng(0, 0);
    try{
    double latitude = 0.0;
    double longitude = 0.0;
    if (NorvaLiaLocationService.getInstance() != null) {
      latitude=NorvaLiaLocationService.getInstance().getLatitude(tag);
      longitude=NorvaLiaLocationService.getInstance().getLongitude(tag);
      if (latitude == 0){
        //Get it from last stored location
        latitude = preferencesManager.readDouble("last_latitude", 0.0);
      }
      if (longitude == 0){
        //Get it from last stored location
        longitude = preferencesManager.readDouble("last_longitude", 0.0);
      }
    } else {
        latitude = preferencesManager.readDouble("last_latitude", 0.0);
        longitude = preferencesManager.readDouble("last_longitude", 0.0);
    }
      currentLatlng = new LatLng(latitude, longitude);
  } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
      LoggerUtility.PrintTrace(e);
  }

    return currentLatlng;
  }

  /**
   * Keeps order and count: {3, 5} gives [3,5]; a null array throws NullPointerException.
   */
  public static JSONArray getLongArray(long[] array) {
    JSONArray jsonArray = new JSONArray();
    for (long i : array)
      jsonArray.put(i);
    return jsonArray;
  }

  /**
   * Uses the first row the repository returns for key; with no rows it builds a default with
   * factor 1 and precision 2, so conversions leave the value unchanged apart from rounding to two
   * places.
   */
  public static  MetricPropertyResponseData getMetricObject(MetricConversionRepository metricConversionRepository, String key) {
    MetricPropertyResponseData metricPropertyResponseData = null;
    List<MetricPropertyResponseData> metricPropertyResponseDataList = metricConversionRepository.getMetricObject(key);
    if ((metricPropertyResponseDataList != null) & (metricPropertyResponseDataList.size() > 0)) {
      metricPropertyResponseData = metricPropertyResponseDataList.get(0);
    } else {
      metricPropertyResponseData = new MetricPropertyResponseData();
      metricPropertyResponseData.setPrecision(2);
      metricPropertyResponseData.setConversionFactor(1);
    }

    return metricPropertyResponseData;
  }

  /**
   * Any type other than the pickup constant, compared ignoring case, gives "DELIVER"; a null type
   * throws NullPointerException.
   */
  public static String getOrderLocationForCustomForm(String deliveryTypeCd) {
    if (deliveryTypeCd.equalsIgnoreCase(NorvaLiaConstants.PICKUP_LOCATION)) {
      return "PICKUP";
    }
    return "DELIVER";
  }

  /**
   * Returns a path only for document URIs from the downloads or external-storage providers; every
   * other URI gives "". For downloads above API 26 it joins the public Download directory with the
   * provider's display name, without checking that such a file exists; up to API 26 it queries the
   * public_downloads content URI for the data column, which needs a plain numeric document id or
   * Long.valueOf throws.
   */
  @SuppressLint("NewApi")
  public static String getRealPathFileFromURI_API19(final Context context, final Uri uri) {
    String filePath = "";
    final int sdkVersion = Build.VERSION.SDK_INT;
    if (DocumentsContract.isDocumentUri(context, uri)) {
      String path, title;
      final String docId = DocumentsContract.getDocumentId(uri);
      if (isDownloadsDocument(uri)) {
        path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        LoggerUtility.i(TAG, "path : " + path);
        if (sdkVersion > 26) {
          Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
          try {
            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            returnCursor.moveToFirst();
            title = returnCursor.getString(nameIndex);
            LoggerUtility.i(TAG, "fileName : " + title);
            filePath = path + "/" + title;
          } finally {
            if (returnCursor != null) {
              returnCursor.close();
            }
          }
        } else {
          final Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
          LoggerUtility.i(TAG, "documentId : " + docId);
          LoggerUtility.i(TAG, "documentId  id : " + docId.split(":")[0]);
          final String[] columns = {MediaStore.Files.FileColumns.DATA};
          Cursor cursor = context.getContentResolver().query(contentUri, columns, null, null, null);
          int column_index = cursor.getColumnIndex(columns[0]);
          if (cursor.moveToFirst()) {
            filePath = cursor.getString(column_index);
          }
          cursor.close();
        }

      } else if (isExternalStorageDocument(uri)) {
        // External-storage ids read "volume:relative/path". "primary:Docs/a.pdf" maps to the
        // external storage root plus "/Docs/a.pdf". For another volume above API 20 it takes the
        // second external media directory, cuts it just before "Android" and appends the relative
        // path, so "/storage/CARD/Android/media/app" with "x/y.pdf" gives "/storage/CARD/x/y.pdf";
        // with only one media directory the result stays "". An id without a colon throws
        // ArrayIndexOutOfBoundsException.
        final String[] split = docId.split(":");
        final String type = split[0];

        if ("primary".equalsIgnoreCase(type)) {
          filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
        } else {
          if (sdkVersion > 20) {
            File[] dirs = context.getExternalMediaDirs();
            if (dirs.length > 1) {
              filePath = dirs[1].getAbsolutePath();
              filePath = filePath.substring(0, filePath.indexOf("Android")) + split[1];
            }
          } else {
            filePath = "/storage/" + type + "/" + split[1];
          }
        }
      }
    }
    return filePath;
  }

  /**
   * Joins the first eight characters of userName with the first eight of password, a shorter
   * string being used whole, and returns the bytes in the platform default charset: "userabcdefg"
   * and "pw" give the 10 bytes of "userabcdpw". A null argument throws NullPointerException.
   */
  public static byte[] getSalt(String userName, String password) {
    String usernameMd5 = null;
    String passwordMd5 = null;
    usernameMd5 = userName.substring(0, Math.min(userName.length(), 8));
    passwordMd5 = password.substring(0, Math.min(password.length(), 8));
    String salt = usernameMd5 + passwordMd5;
    return salt.getBytes();
  }

  /**
   * Uses Resources.getSystem(), so no context is needed; the value is in pixels.
   */
  public static int getScreenHeight() {
    return Resources.getSystem().getDisplayMetrics().heightPixels;
  }

  /**
   * Builds a bundle with screen_name and screen_class; screen_class is String.valueOf(activity),
   * which for an activity that does not override toString is its class name, an @ and a hex hash
   * code.
   */
  public static Bundle getScreenName(String screenName, Activity activity) {
    Bundle customEvent = new Bundle();
    customEvent.putString("screen_name", screenName);
    customEvent.putString("screen_class", String.valueOf(activity));
    return customEvent;
  }

  /**
   * A consent form with an expiry: its options carry expiryDays of 0 or more (-1 means none).
   */
  public static boolean isConsentForm(JSONObject consentForm) {
    JSONObject options = consentForm.optJSONObject("options");
    // {"options":{"expiryDays":0}} counts and {"options":{"expiryDays":-1}} or a missing key does
    // not; optInt also reads numeric strings such as "30", while other text falls back to -1.
    return options != null && options.optInt("expiryDays", -1) >= 0;
  }

  /**
   * A consent form that is shown at login: its options carry showConsentOnLogin.
   */
  public static boolean isConsentLogin(JSONObject consentForm) {
    JSONObject options = consentForm.optJSONObject("options");
    // optBoolean is true for true or the string "true" in any case; a missing key, any other value
    // or missing options gives false.
    return options != null && options.optBoolean("showConsentOnLogin");
  }

  public static int getScreenWidth() {
    return Resources.getSystem().getDisplayMetrics().widthPixels;
  }

  /**
   * Maps the Calendar day constants to English abbreviations; any value outside SUNDAY to
   * SATURDAY, such as 0, also returns "Sat".
   */
  public static String getShortDate(final int dayOfWeek) {
    String shortDay = "Sat";
    switch (dayOfWeek) {
      case Calendar.MONDAY:
        shortDay = "Mon";
        break;
      case Calendar.TUESDAY:
        shortDay = "Tue";
        break;
      case Calendar.WEDNESDAY:
        shortDay = "Wed";
        break;
      case Calendar.THURSDAY:
        shortDay = "Thu";
        break;
      case Calendar.FRIDAY:
        shortDay = "Fri";
        break;
      case Calendar.SATURDAY:
        shortDay = "Sat";
        break;
      case Calendar.SUNDAY:
        shortDay = "Sun";
        break;

    }
    return shortDay;
  }


  /**
   * Drops one leading character that is not part of the number, then parses with the default
   * locale's number format, which reads the longest number prefix and ignores the rest. Under
   * en-US "$1,234.50" loses the $, whose code is below 44, and gives 1234.5; "-5" keeps its first
   * character and gives -5.0. "Rs1,234" loses only the R, the parse fails on "s", and like empty
   * or null input the result is 0.0.
   */
  public static Double getUnformattedCurrency(String value){
    System.out.print("Number Formatting(U) (" + value + ", " + Locale.getDefault().getDisplayName() + ")");
    Double finalNumericValue;
    try {
      char digit = value.charAt(0);
      if ((digit < 44 || digit > 57) || (digit == 47)) {
        //Symbol is in first character
        value = value.substring(1);
      }
      NumberFormat formatter = NumberFormat.getNumberInstance(Locale.getDefault());
      Number parsedNumber = formatter.parse(value);
      finalNumericValue = parsedNumber.doubleValue();
      System.out.println(": Number Formatting(U)-> " + finalNumericValue);
    } catch (Exception e) {
      finalNumericValue = 0.0;
    }

    return finalNumericValue;
  }

  /**
   * Hides the keyboard only when the input method manager reports active, using the window token
   * of the given field's application window, so the field need not hold focus.
   */
  public static void hide_keyboard(Context context, EditText editText) {
    InputMethodManager inputMethodManager =
        (InputMethodManager) context.getSystemService(
            Activity.INPUT_METHOD_SERVICE);
    if (inputMethodManager != null && inputMethodManager.isActive())
      inputMethodManager.hideSoftInputFromWindow(
          editText.getApplicationWindowToken(), 0);
  }

  /**
   * Does nothing when no view in the activity holds focus, since the focused view supplies the
   * window token.
   */
  public static void hideSoftKeyBoard(Activity activity){

    // Check if no view has focus:
    View view = activity.getCurrentFocus();
    if (view != null) {
      InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  public static boolean isAuthError(APIError error) {
    return error instanceof APIError.AuthFailureError;
  }

  /**
   * Identifies the system Downloads document provider by its authority;
   * getRealPathFileFromURI_API19 uses this and the next check to pick its branch.
   */
  public static boolean isDownloadsDocument(Uri uri) {
    return "com.android.providers.downloads.documents".equals(uri.getAuthority());
  }

  public static boolean isExternalStorageDocument(Uri uri) {
    return "com.android.externalstorage.documents".equals(uri.getAuthority());
  }

  /**
   * Compares the stored last position, not the arguments, against the target at lat and lng, after
   * appending a timestamped line with that position to locationLogger.txt when write permission is
   * granted. A stored coordinate of exactly 0 returns true at once. The radius is the logged-in
   * user's customer geofence radius, or 10 with no user, stored in
   * NOTIFICATION_DISTANCE_THRESHOLD; only a distance strictly greater counts as outside, so with
   * radius 50 a distance of exactly 50 returns false.
   */
  public static boolean isLocationOutOfGeofence(double lat, double lng, PreferencesManager preferencesManager, UserRepository userRepository, Context context) {
    double latitude = preferencesManager.readDouble("last_latitude", 0);
    double longitude = preferencesManager.readDouble("last_longitude", 0);
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss")).append(" : ");
    stringBuilder.append("Last Known Location Lat- ").append(latitude).append(", Long- ").append(longitude);
    writeDataToFile(context, stringBuilder.toString(), "locationLogger.txt");
    double currentLatitude = latitude;
    double currentLongitude = longitude;
    if (currentLatitude == 0.0D || currentLongitude == 0.0D) {
      LoggerUtility.e(TAG, "isLocationOutOfGeofence: orderLatitude    (latitude == 0.0 || longitude == 0.0) - longitude -" + currentLatitude + " Longitude " + currentLongitude);
      return true;
    }
    UserResponse userResponse = userRepository.getLoggedInUser();
    if (userResponse != null)
      NOTIFICATION_DISTANCE_THRESHOLD = userResponse.getCustomerGeofenceRadius();
    else NOTIFICATION_DISTANCE_THRESHOLD = 10L;

    double DISTANCE_FROM_CURRENT_LOCATION = LocationUtility.getHaversineDistanceInMeters(currentLatitude, currentLongitude, lat, lng);
    LoggerUtility.e(TAG, "isLocationOutOfGeofence: orderLatitude    " + lat + " orderLongitude " + lng);
    LoggerUtility.e(TAG, "isLocationOutOfGeofence: current latitude " + currentLatitude + "      Longitude " + currentLongitude);
    LoggerUtility.e(TAG, "isLocationOutOfGeofence: geofence  distance  "+DISTANCE_FROM_CURRENT_LOCATION);

    LoggerUtility.e(TAG, "getDistanceFromLocation"+NOTIFICATION_DISTANCE_THRESHOLD);
    if (DISTANCE_FROM_CURRENT_LOCATION > NOTIFICATION_DISTANCE_THRESHOLD) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * Same check as the UserRepository overload, with geofenceRadius used as given and 10 when it is
   * null.
   */
  public static boolean isLocationOutOfGeofence(double lat, double lng, PreferencesManager preferencesManager, Long geofenceRadius, Context context) {
    double latitude = preferencesManager.readDouble("last_latitude", 0);
    double longitude = preferencesManager.readDouble("last_longitude", 0);
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss")).append(" : ");
    stringBuilder.append("Last Known Location Lat- ").append(latitude).append(", Long- ").append(longitude);
    writeDataToFile(context, stringBuilder.toString(), "locationLogger.txt");
    double currentLatitude = latitude;
    double currentLongitude = longitude;
    if (currentLatitude == 0.0D || currentLongitude == 0.0D) {
      LoggerUtility.e(TAG, "isLocationOutOfGeofence: orderLatitude    (latitude == 0.0 || longitude == 0.0) - longitude -" + currentLatitude + " Longitude " + currentLongitude);
      return true;
    }
    if (geofenceRadius != null)
      NOTIFICATION_DISTANCE_THRESHOLD = geofenceRadius;
    else NOTIFICATION_DISTANCE_THRESHOLD = 10L;

    double DISTANCE_FROM_CURRENT_LOCATION = LocationUtility.getHaversineDistanceInMeters(currentLatitude, currentLongitude, lat, lng);
    LoggerUtility.e(TAG, "isLocationOutOfGeofence: orderLatitude    " + lat + " orderLongitude " + lng);
    LoggerUtility.e(TAG, "isLocationOutOfGeofence: current latitude " + currentLatitude + "      Longitude " + currentLongitude);
    LoggerUtility.e(TAG, "isLocationOutOfGeofence: geofence  distance  "+DISTANCE_FROM_CURRENT_LOCATION);

    LoggerUtility.e(TAG, "getDistanceFromLocation"+NOTIFICATION_DISTANCE_THRESHOLD);
    if (DISTANCE_FROM_CURRENT_LOCATION > NOTIFICATION_DISTANCE_THRESHOLD) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * Returns true when any running service's class name equals serviceClass.getName(); a null or
   * empty list, any exception and an OutOfMemoryError all give false, the last after requesting
   * garbage collection. getRunningServices is queried afresh for each test and for the loop.
   */
  public static boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
    try {
      ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      if (manager.getRunningServices(Integer.MAX_VALUE) == null && manager.getRunningServices(Integer.MAX_VALUE).iterator() != null && manager.getRunningServices(Integer.MAX_VALUE).size() > 0)
        return false;
      if (manager.getRunningServices(Integer.MAX_VALUE) == null || manager.getRunningServices(Integer.MAX_VALUE).size() <= 0)
        return false;
      for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
        if (serviceClass.getName().equals(service.service.getClassName())) {
          return true;
        }
      }
    } catch (Exception | OutOfMemoryError e) {
      System.gc();
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    return false;
  }

  /**
   * Sums the pending counts from the five repositories, so 0 means nothing is waiting in any of
   * them; the overload below differs only in passing key to the tracking-record count.
   */
  public static int isOfflineDataCount(LocationTrackingRepository locationTrackingRepository, OdometerRepository odometerRepository,
                                       OfflineRepository offlineRepository,
                                       FormBuilderImageRepository formBuilderImageRepository,
                                       ShipmentImageMapRepository shipmentImageMapRepository) {
    return locationTrackingRepository.countTrackingRecord()
        + odometerRepository.checkImageMapTable()
        + offlineRepository.checkOfflineTable()
        + formBuilderImageRepository.checkFormImageCount()
        + shipmentImageMapRepository.getAllShipmentImagesNotUploaded();
  }

  public static int isOfflineDataCount(LocationTrackingRepository locationTrackingRepository, OdometerRepository odometerRepository,
                                       OfflineRepository offlineRepository,
                                       FormBuilderImageRepository formBuilderImageRepository,
                                       ShipmentImageMapRepository shipmentImageMapRepository,
                                       String key) {
    return locationTrackingRepository.countTrackingRecord(key)
        + odometerRepository.checkImageMapTable()
        + offlineRepository.checkOfflineTable()
        + formBuilderImageRepository.checkFormImageCount()
        + shipmentImageMapRepository.getAllShipmentImagesNotUploaded();
  }

  /**
   * Requires the whole value to match, ignoring case: pattern "[a-z]+" accepts "ABC" but rejects
   * "abc1". A null pattern gives false, a null value throws NullPointerException and an invalid
   * pattern throws PatternSyntaxException.
   */
  public static boolean isPatternValid(String value, String pattern) {
    LoggerUtility.e(TAG, "isPatternValid: " + value + " " + pattern);
    boolean isValid = false;
    if (pattern != null) {
      isValid = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(value).matches();
    }
    LoggerUtility.e(TAG, "isPatternValid: valid" + isValid);
    return isValid;
  }

  /**
   * Parses phone in the given region with libphonenumber and reports whether the result is a valid
   * number; a null region, or text that cannot be parsed, gives false. A number written with a
   * leading + is read by its own country code rather than by regionCode.
   */
  public static boolean isPhoneNumberValid(String phone, String regionCode) {
    PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
    LoggerUtility.e(TAG, "isPhoneNumberValid : " + regionCode);
    if (regionCode != null) {
      String isoCode = regionCode;
      boolean isValid = false;
      LoggerUtility.e(TAG, "isPhoneNumberValid : inside the loop " + regionCode);
      try {
        Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(phone, isoCode);
        isValid = phoneUtil.isValidNumber(phoneNumber);

      } catch (NumberParseException e) {
        FirebaseCrashlytics.getInstance().recordException(e);
        LoggerUtility.e(TAG, "NumberParseException was thrown: " + e.toString());
      }
      return isValid;
    }
    return false;
  }

  /**
   * Reads AUTO_TIME from Settings.Global; a missing setting or any other exception gives false.
   */
  public static boolean isRealTimeEnable(Context context) {
    try {
      if (Settings.Global.getInt(context.getContentResolver(),
          Settings.Global.AUTO_TIME) == 1) {
        return true;
      }
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
      LoggerUtility.PrintTrace(e);
    }
    return false;
  }

  /**
   * Null arguments give false, and under the LM model type every shipment counts as only picked
   * up. Otherwise a delivery location returns true when its package is PICKEDUP and its location
   * INTRANSIT, and a pickup location returns true when its location is INTRANSIT; every other
   * combination reaches the final test, which is false outside LM.
   */
  public static boolean isShipmentOnlyPickedUp(ShipmentLocationDTOsBean shipmentLocationDTOsBean, MenuAccessRepository menuAccessRepository, PreferencesManager preferencesManager) {
    if (shipmentLocationDTOsBean != null && preferencesManager != null) {
      LoggerUtility.i(TAG, "isShipmentOnlyPickedUp shipmentLocationDTOsBean = " + shipmentLocationDTOsBean.getClientShipmentId());
      if (!("LM".equalsIgnoreCase(preferencesManager.readString("MODEL_TYPE")))) {
        if (("DELIVERYLOCATION".equalsIgnoreCase(shipmentLocationDTOsBean.getDeliveryTypeCd())) &&
            ("PICKEDUP".equalsIgnoreCase(shipmentLocationDTOsBean.getPackageStatusCd())) &&
            ("INTRANSIT".equalsIgnoreCase(shipmentLocationDTOsBean.getLocationStatusCd())))
          return true;
        else if (("PICKUPLOCATION".equalsIgnoreCase(shipmentLocationDTOsBean.getDeliveryTypeCd())) &&
            ("INTRANSIT").equalsIgnoreCase(shipmentLocationDTOsBean.getLocationStatusCd()))
          return true;
      }
      return ("LM".equalsIgnoreCase(preferencesManager.readString("MODEL_TYPE")));
    } else
      return false;

  }

  /**
   * Only outside the LM model type can this be true: a delivery location whose package status is
   * INTRANSIT. Null arguments and every other combination give false.
   */
  public static boolean isShipmentYetToBePickedUp(ShipmentLocationDTOsBean shipmentLocationDTOsBean, PreferencesManager preferencesManager) {
    if (shipmentLocationDTOsBean != null && preferencesManager != null) {
      if (!(preferencesManager.readString("MODEL_TYPE").equalsIgnoreCase("LM"))) {
        if (("DELIVERYLOCATION".equalsIgnoreCase(shipmentLocationDTOsBean.getDeliveryTypeCd())) &&
            ("INTRANSIT".equalsIgnoreCase(shipmentLocationDTOsBean.getPackageStatusCd())))
          return true;
      }
    }
    return false;
  }

  /**
   * Copies each top-level key as a Double through getDouble, which accepts numbers and numeric
   * strings; a nested object, a boolean or other text throws JSONException after the earlier keys
   * have already been put. Existing entries with the same key are overwritten.
   */
  public static void jsonString2IntMap(String jsonString, Map<String, Double> data) throws JSONException {
    LoggerUtility.e(TAG, "jsonString2Map: " + jsonString);
    JSONObject jsonObject = new JSONObject(jsonString);
    Iterator iterator = jsonObject.keys();
    while (iterator.hasNext()) {
      String key = (String) iterator.next();
      Double value = (Double) jsonObject.getDouble(key);
      LoggerUtility.e(TAG, "\n Key : " + key);
      LoggerUtility.e(TAG, "\n value : " + value);
      data.put(key, value);
    }
    LoggerUtility.e(TAG, "jsonString2Map: final" + data.toString());

  }

  /**
   * Flattens nested objects into the same map under their own leaf key with no parent prefix,
   * skips arrays, and stores every other value as its toString text, so a JSON null becomes
   * "null". {"a":1,"b":{"c":"x"}} gives a = "1" and c = "x"; a nested key equal to an outer one
   * overwrites it, whichever is visited last winning.
   */
  public static void jsonString2Map(String jsonString, Map<String, String> data) throws JSONException {
    LoggerUtility.e(TAG, "jsonString2Map: " + jsonString);
    JSONObject jsonObject = new JSONObject(jsonString);
    Iterator iterator = jsonObject.keys();
    while (iterator.hasNext()) {
      String key = (String) iterator.next();
      Object value = jsonObject.get(key);
      if (value instanceof JSONObject) {
        jsonString2Map(new JSONObject(value.toString()).toString(), data);
      } else if (value instanceof JSONArray) {
        // arrays are skipped
      } else {
        data.put(key, value.toString());
      }
    }
  }

  /**
   * Unboxes each element in iteration order; a null element or a null list throws
   * NullPointerException, and an empty list gives a new zero-length array.
   */
  public static long[] listTolongArray(List<Long> arraylst) {
    final int N = arraylst.size();
    long[] ret = new long[N];
    int j = 0;
    if (arraylst.size() > 0) {
      for (final Long value : arraylst) {
        ret[j] = value;
        j++;
      }
      return ret;
    } else {
      return new long[0];
    }
  }

  /**
   * Joins with ", " and no brackets: {3, 5, 8} gives "3, 5, 8", an empty array "" and a null array
   * the text "null". The capacity of six characters per element is only a sizing hint.
   */
  public static String longArrayToStringForGroup(long[] array) {
    String sep = ", ";
    final String EMPTY = "";
    final String NULL = "null";

    if (array == null) {
      return NULL;
    } else if (array.length == 0) {
      return EMPTY;
    } else {
      StringBuilder buf = new StringBuilder(array.length * 6);

      buf.append(array[0]);

      for (int i = 1; i < array.length; i++) {
        buf.append(sep);
        buf.append(array[i]);
      }

      return buf.toString();
    }
  }

  /**
   * Boxes each value in order; a null array throws NullPointerException before the loop.
   */
  public static ArrayList<Long> longToLongArray(long[] longs) {
    ArrayList<Long> longArray = new ArrayList<>();
    for (int index = 0; index < longs.length; index++) {
      try {
        longArray.add(longs[index]);
      } catch (Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
        LoggerUtility.PrintTrace(e);
      }
    }
    return longArray;
  }

  /**
   * Relies on File.renameTo, which moves nothing when the target is on another file system or the
   * rename is refused; the outcome is only logged at verbose level and nothing is returned.
   */
  public static void moveFiles(File sourceFile, File destinationFile) {
    try {
      File movedFile = new File(sourceFile.getAbsolutePath());
      if (movedFile.renameTo(new File(destinationFile.getAbsolutePath()))) {
        LoggerUtility.v(TAG, "Moving file successful.");
      } else {
        LoggerUtility.v(TAG, "Moving file failed.");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Shows the outer notice and its description with the no_hotspot_desc header and hides the inner
   * panel.
   */
  public static void noHotSpotMessage(Context context,
                                      RelativeLayout outerNoHotspotLayout,
                                      RelativeLayout innerNoHotspotLayout,
                                      RelativeLayout descriptionLayout,
                                      TextView noLatestDemandHeader,
                                      TextView goIntoHotspotsTextView,
                                      LabelsRepository labelsRepository) {
    outerNoHotspotLayout.setVisibility(View.VISIBLE);
    innerNoHotspotLayout.setVisibility(View.GONE);
    descriptionLayout.setVisibility(View.VISIBLE);
    noLatestDemandHeader.setText(getLabel("no_hotspot_desc", context.getString(R.string.no_hotspot_desc), labelsRepository));
    goIntoHotspotsTextView.setText(getLabel("go_into_hotspot_description", context.getString(R.string.go_into_hotspot_description), labelsRepository));
  }

  /**
   * Shows a single-button dialog whose message is the permission text, a space, a blank line and
   * the settings details. Both paths clear application.isLocationPermissionNotShown and log an
   * analytics event; OK also opens this app's details page through startActivity below, which adds
   * the slide transition.
   */
  public static Dialog openGenericSettings(final Activity activity, LabelsRepository labelsRepository, final AnalyticsUtility analyticsUtility, TrackNextApplication application) {
    String title = getLabel("title_location_permission", activity.getBaseContext().getString(R.string.title_location_permission), labelsRepository);
    String btnMsg = getLabel("button_location_permission", activity.getBaseContext().getString(R.string.button_location_permission), labelsRepository);
    String permissionMsg = getLabel("message_location_permission", activity.getBaseContext().getString(R.string.message_location_permission), labelsRepository);
    String settingsMsg = getLabel("message_location_settings_details", activity.getBaseContext().getString(R.string.message_location_settings_details), labelsRepository);
    String alertMessage = permissionMsg.concat(" ").concat("\n\n").concat(settingsMsg);
    LoggerUtility.i(TAG, "openGenericSettings message :- " + alertMessage);

    return (AlertDialogBackgroundPermission.showSingleButtonAlertDialog(activity, title, alertMessage, -1, btnMsg, new DialogOkClickListener() {
      @Override
      public void onOKClick() {
        application.isLocationPermissionNotShown = false;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        final Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        CommonUtility.startActivity(activity, intent);
        analyticsUtility.trackEvent("Generic_Location_Background_Permission_OK");
      }

      @Override
      public void onCancelled() {
        application.isLocationPermissionNotShown = false;
        analyticsUtility.trackEvent("Generic_Location_Background_Permission_CANCEL");
      }
    }));
  }

  /**
   * Joins the settings text before the permission text, the reverse of openGenericSettings. OK
   * requests ACCESS_BACKGROUND_LOCATION with request code 110, so the answer arrives in the
   * activity's permission result callback for that code; both paths clear
   * application.isLocationPermissionNotShown and log an analytics event.
   */
  public static Dialog openLocationSettings(final Activity activity, LabelsRepository labelsRepository, final AnalyticsUtility analyticsUtility, final TrackNextApplication application) {

    String title = getLabel("title_location_permission", activity.getBaseContext().getString(R.string.title_location_permission), labelsRepository);
    String btnMsg = getLabel("button_location_permission", activity.getBaseContext().getString(R.string.button_location_permission), labelsRepository);
    String permissionMsg = getLabel("message_location_settings", activity.getBaseContext().getString(R.string.message_location_settings), labelsRepository);
    String settingsMsg = getLabel("message_location_permission", activity.getBaseContext().getString(R.string.message_location_permission), labelsRepository);

    String alertMessage = permissionMsg.concat(" ").concat("\n\n").concat(settingsMsg);
    LoggerUtility.i(TAG, "openGenericSettings message :- " + alertMessage);

    return (AlertDialogBackgroundPermission.showSingleButtonAlertDialog(activity, title, alertMessage, -1, btnMsg, new DialogOkClickListener() {
      @Override
      public void onCancelled() {
        application.isLocationPermissionNotShown = false;
        analyticsUtility.trackEvent("Location_Background_Permission_CANCEL");
      }

      @Override
      public void onOKClick() {
        application.isLocationPermissionNotShown = false;
        analyticsUtility.trackEvent("Location_Background_Permission_OK");
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},
            110);

      }
    }));

  }



  /**
   * Opens a maps web URL with the destination in daddr as latitude,longitude in Double.toString
   * form, launched through startActivity below.
   */
  public static void openNavigation(Activity activity, double latitude, double longitude) {
    try {
      Intent navigation = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + latitude + "," + longitude));
      startActivity(activity, navigation);
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
      Toast.makeText(activity, "No Navigation App Found!", Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Builds a geo: URI whose q parameter carries the address and the point with six decimals:
   * "Depot" at 10.5, 20.25 gives "geo:10.5,20.25?q=Depot%4010.500000%2C20.250000". Any exception,
   * such as no app handling geo:, falls back to openNavigation.
   */
  public static void openNavigationForWazeAndGoogle(Activity activity, double latitude, double longitude, String address) {
    try{
      final String navigationUri = String.format(Locale.ENGLISH, "geo:" + latitude + "," + longitude + "?q=")
          + Uri.encode(String.format(Locale.ENGLISH, "%s@%f,%f", address, latitude, longitude), "UTF-8");

      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(navigationUri)));
    }catch (Exception e){
      FirebaseCrashlytics.getInstance().recordException(e);
      openNavigation(activity,latitude,longitude);
    }

  }

  /**
   * Waits 200 ms before toggling the keyboard, using a Handler bound to the calling thread's
   * Looper, so it must be called on a thread that has one, such as the main thread.
   * toggleSoftInputFromWindow toggles, so a keyboard already showing at that moment is hidden.
   */
  public static void openSoftKeyboard(final Context mContext, final EditText editText) {
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        InputMethodManager mgr = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
      }
    }, 200);
  }

  /**
   * Creates a player for the raw resource id, starts it and releases it on completion, so each
   * call owns its own player.
   */
  public static void playSound(Context context, int notification) {
    MediaPlayer mediaPlayer = MediaPlayer.create(context, notification);
    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
    mediaPlayer.start();
  }

  /**
   * With a running service instance it switches that instance to TRACKING_MODE_OFFLINE with the
   * current time as threshold and triggers onBroadcastReceived, ignoring the thresholdTimestamp
   * argument. Without an instance it starts the service through startService, which puts
   * thresholdTimestamp under the TRACKING_MODE extra.
   */
  public static void restartServiceWithMode(Context context, String thresholdTimestamp, String tag) {
    NorvaLiaLocationService norvaLiaLocationService = NorvaLiaLocationService.getInstance();
    if (norvaLiaLocationService != null) {
      norvaLiaLocationService.setSyncingMode("TRACKING_MODE_OFFLINE");
      long systemTime = System.currentTimeMillis();
      norvaLiaLocationService.setThresholdTimestamp(systemTime);
      norvaLiaLocationService.onBroadcastReceived();
    } else {
      LoggerUtility.e(TAG, "startForegroundService_call_from_restartServiceWithMode");
      startService(context, thresholdTimestamp, "restartServiceWithMode: " + tag);
    }
  }


  /** Keeps each of a screen's extras in the preferences under its own key, as text. */
  public static void saveIntentExtras(Bundle extras, PreferencesManager preferencesManager) {
    if (extras == null) return;
    for (String key : extras.keySet()) {
      Object value = extras.get(key);
      // A null bundle is ignored and null values are skipped, so an earlier stored value under
      // that key remains; any other value is stored as its String.valueOf text, so an int 5
      // becomes "5".
      if (value != null) preferencesManager.writeString(key, String.valueOf(value));
    }
  }

  /** Distance in km from the agent's last known position to the given point. */
  public static double calculateDistance(double latitude, double longitude, PreferencesManager preferencesManager) {
    // With nothing stored the start is (0, 0); the metre result of distanceBetweenTwoLocations is
    // divided by 1000, so 2500 m gives 2.5.
    return distanceBetweenTwoLocations(preferencesManager.readDouble("last_latitude", 0), preferencesManager.readDouble("last_longitude", 0),
        latitude, longitude) / 1000;
  }

  /**
   * True when either the GPS or the network provider is enabled, unlike enableGPSPrompt, which
   * checks GPS alone.
   */
  public static boolean isLocationEnabled(Context context) {
    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
  }

  /**
   * new BigDecimal(double) keeps the exact binary value, so HALF_UP rounds what is stored, not the
   * decimal as written: round(2.675, 2) gives 2.67 because 2.675 is held as slightly less. A
   * negative precision throws IllegalArgumentException; setPrecision below does the same rounding
   * without that guard.
   */
  public static double round(double value, int precision) {
    if (precision < 0) throw new IllegalArgumentException();

    BigDecimal bd = new BigDecimal(value);
    bd = bd.setScale(precision, RoundingMode.HALF_UP);
    return bd.doubleValue();
  }


  /**
   * Saves one offline record through OfflineRepository with status NEW, holding a one-element JSON
   * array with moduleId, propertyName, newValue and oldValue. A module of "Trip", ignoring case,
   * gets action id 705 and anything else 704. Any failure is only printed.
   */
  public static void sendErrorApiLogs(long shipmentId, String module, String key, String newValue,
                                      String oldValue, OfflineRepository offlineRepository) {
    try {
      JSONArray newVoiceNotesArray = new JSONArray();
      JSONObject responseObject = new JSONObject();
      responseObject.put("moduleId", shipmentId);
      responseObject.put("propertyName", key);
      responseObject.put("newValue", newValue);
      responseObject.put("oldValue", oldValue);
      newVoiceNotesArray.put(responseObject);
      OfflineData offlineData = new OfflineData();
      offlineData.setShipmentId(shipmentId);
      offlineData.setDataStatus(OfflineData.STATUS_NEW);
      offlineData.setOfflineData(newVoiceNotesArray.toString());
      if ("Trip".equalsIgnoreCase(module)) {
        offlineData.setActionId(705);
      } else {
        offlineData.setActionId(704);
      }

      offlineRepository.saveOfflineData(offlineData);
    } catch (Exception e) {
      LoggerUtility.PrintTrace(e);
    }
  }

  /**
   * Sets the four legend titles from their labels, each with its string resource as fallback.
   */
  public static void setBottomColorTitles(Context context, TextView veryHighColorTitle, TextView highColorTitle, TextView mediumColorTitle, TextView lowColorTitle, LabelsRepository labelsRepository) {
    veryHighColorTitle.setText(getLabel("very_high", context.getString(R.string.very_high), labelsRepository));
    highColorTitle.setText(getLabel("high", context.getString(R.string.high), labelsRepository));
    mediumColorTitle.setText(getLabel("medium", context.getString(R.string.medium), labelsRepository));
    lowColorTitle.setText(getLabel("low", context.getString(R.string.low), labelsRepository));
  }

  /**
   * Same HALF_UP rounding as round, without its guard: a negative precision rounds to tens or
   * hundreds, so setPrecision(1234.0, -2) gives 1200.0.
   */
  public static double setPrecision(double value, int precision) {
    BigDecimal bd = new BigDecimal(value);
    bd = bd.setScale(precision, RoundingMode.HALF_UP);
    return bd.doubleValue();
  }

  public static void shakeInfiniteView(Context context, View view) {
    Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake_infinite);
    view.startAnimation(shake);
  }

  public static void shakeView(Context context, View view) {
    Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
    view.startAnimation(shake);
  }

  /**
   * Both API branches pass the same labels and wrap the caller's listener so that OK and cancel
   * are forwarded unchanged; the dialog is returned, or null when building it throws.
   */
  public static Dialog showLocationMockingDialog(Activity activity, LabelsRepository labelsRepository, final DialogOkClickListener dialogOkClickListener) {
    Dialog dialog = null;
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        String message = getLabel("mock_location_message", activity.getString(R.string.mock_location_dialog_message), labelsRepository, false);
        String verify = getLabel("check_again", activity.getString(R.string.verify), labelsRepository);
        String verifying = getLabel("checking", activity.getString(R.string.verifying), labelsRepository);
        String noThanks = getLabel("no_thanks", activity.getString(R.string.no_thanks), labelsRepository);
        String title = getLabel("mock_location_detected", activity.getString(R.string.mocked_location_detected), labelsRepository);
        dialog = AlertDialogs.showSingleButtonAlertDialogForLocationMocking(activity,
            title, message, -1, verify, noThanks, verifying, new DialogOkClickListener() {
              @Override
              public void onCancelled() {
                dialogOkClickListener.onCancelled();
              }

              @Override
              public void onOKClick() {
                dialogOkClickListener.onOKClick();
              }
            });

      } else {
        String message = getLabel("mock_location_message", activity.getString(R.string.mock_location_dialog_message), labelsRepository, false);
        String verify = getLabel("check_again", activity.getString(R.string.verify), labelsRepository);
        String verifying = getLabel("checking", activity.getString(R.string.verifying), labelsRepository);
        String noThanks = getLabel("no_thanks", activity.getString(R.string.no_thanks), labelsRepository);
        String title = getLabel("mock_location_detected", activity.getString(R.string.mocked_location_detected), labelsRepository);
        dialog = AlertDialogs.showSingleButtonAlertDialogForLocationMocking(activity,
            title, message, -1, verify, noThanks, verifying, new DialogOkClickListener() {
              @Override
              public void onCancelled() {
                dialogOkClickListener.onCancelled();
              }

              @Override
              public void onOKClick() {
                dialogOkClickListener.onOKClick();
              }
            });
      }
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
      LoggerUtility.PrintTrace(e);
    }
    return dialog;
  }

  /**
   * Shows a dialog that cannot be cancelled and offers only the update button, which opens the
   * store page; a null context shows nothing. Its texts come from string resources, not from
   * LabelsRepository.
   */
  public static void showUpdateDialog(String tag, Context context) {
    LoggerUtility.d(tag, "Currently running for " + tag);
    if (context != null) {
      androidx.appcompat.app.AlertDialog.Builder mUpdateDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context);
      mUpdateDialogBuilder.setTitle(R.string.new_version_title);
      mUpdateDialogBuilder.setMessage(R.string.new_version_description);
      mUpdateDialogBuilder.setPositiveButton(R.string.update, (dialog, which) -> CommonUtility.updateFromPlayStore(context));
      mUpdateDialogBuilder.setCancelable(false);
      mUpdateDialogBuilder.setIcon(R.mipmap.ic_launcher);
      mUpdateDialogBuilder.show();
    }
  }

  /**
   * Starts the activity with a right-in, left-out slide; failures such as
   * ActivityNotFoundException are caught and logged here.
   */
  public static void startActivity(Activity activity,Intent intent){
    try{
      activity.startActivity(intent);
      activity.overridePendingTransition(R.anim.move_right_in_activity,R.anim.move_left_out_activity);
    }catch (Exception e){
      LoggerUtility.e(CommonUtility.class.getSimpleName(), e.getMessage());
    }
  }

  /**
   * The new screen slides up from below while the current one stays; the request code returns to
   * this activity's onActivityResult.
   */
  public static void startActivityForResultUpFromActivity(Activity activity,Intent intent,int code){
    try{
      activity.startActivityForResult(intent,code);
      activity.overridePendingTransition(R.anim.move_down_in_activity,R.anim.stay);
    }catch (Exception e){
      LoggerUtility.e(CommonUtility.class.getSimpleName(), e.getMessage());
    }
  }

  /**
   * The result goes to the fragment's onActivityResult; a fragment that is not attached throws on
   * the start, and that exception is only logged.
   */
  public static void startActivityForResultUpFromFragment(Fragment fragment, Intent intent, int requestCode) {
    try {
      fragment.startActivityForResult(intent, requestCode);
      fragment.getActivity().overridePendingTransition(R.anim.move_down_in_activity, R.anim.stay);
    } catch (Exception e) {
      LoggerUtility.e(CommonUtility.class.getSimpleName(), e.getMessage());
    }
  }

  public static void startActivityFromDown(Activity activity,Intent intent){
    try{
      activity.startActivity(intent);
      activity.overridePendingTransition(R.anim.move_down_in_activity,R.anim.move_down_out_activity);
    }catch (Exception e){
      LoggerUtility.e(CommonUtility.class.getSimpleName(), e.getMessage());
    }
  }

  public static void startActivityUpFromActivity(Activity activity,Intent intent){
    try{
      activity.startActivity(intent);
      activity.overridePendingTransition(R.anim.move_down_in_activity,R.anim.stay);
    }catch (Exception e){
      LoggerUtility.e(CommonUtility.class.getSimpleName(), e.getMessage());
    }
  }

  /**
   * Appends a heartbeat line first, which writeDataToFile skips for a null context or without
   * write permission, then starts the location service in the foreground with thresholdTimestamp
   * as the TRACKING_MODE extra. Only TRACKING_MODE_OFFLINE, compared ignoring case, also carries
   * SYNCING_TIMESTAMP set to now. The platform requires a service started this way to call
   * startForeground shortly after.
   */
  public static void startService(Context context, String thresholdTimestamp, String fileName) {
    try {
      LoggerUtility.e(TAG, "startForegroundService_call_from_startService");
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss")).append(" : ");
      stringBuilder.append("startService from (").append(fileName).append(")");
      writeDataToFile(context, stringBuilder.toString(), "heartbeat.txt");
      if (context != null) {
        Intent serviceIntent = new Intent(context, NorvaLiaLocationService.class);
        serviceIntent.putExtra("TRACKING_MODE", thresholdTimestamp);
        if ("TRACKING_MODE_OFFLINE".equalsIgnoreCase(thresholdTimestamp)) {
          long systemTime = System.currentTimeMillis();
          serviceIntent.putExtra("SYNCING_TIMESTAMP", systemTime);
        }
        LoggerUtility.i(TAG, "startForegroundService call from startService");
        ContextCompat.startForegroundService(context, serviceIntent);
      }
    } catch (Exception e) {
      LoggerUtility.i(TAG, "startService " + e.getMessage());
      LoggerUtility.PrintTrace(e);
    }
  }


  /**
   * Chooses TRACKING_MODE_ONLINE or TRACKING_MODE_OFFLINE from getConnectivityStatus. A running
   * instance is updated in place with that mode and the current time before onBroadcastReceived;
   * otherwise a new foreground start carries the mode and SYNCING_TIMESTAMP, which here is sent
   * for both modes.
   */
  public static void startServiceWithoutMode(Context context, String fileName) {
    try {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss")).append(" : ");
      stringBuilder.append("startService from (").append(fileName).append(")");
      writeDataToFile(context, stringBuilder.toString(), "heartbeat.txt");
      if (context != null) {
        NorvaLiaLocationService norvaLiaLocationService = NorvaLiaLocationService.getInstance();
        if (norvaLiaLocationService != null) {
          if (CommonUtility.getConnectivityStatus(context)) {
            norvaLiaLocationService.setSyncingMode("TRACKING_MODE_ONLINE");
          } else {
            norvaLiaLocationService.setSyncingMode("TRACKING_MODE_OFFLINE");
          }
          long systemTime = System.currentTimeMillis();
          norvaLiaLocationService.setThresholdTimestamp(systemTime);
          norvaLiaLocationService.onBroadcastReceived();
        } else {

          Intent serviceIntent = new Intent(context, NorvaLiaLocationService.class);
          if (CommonUtility.getConnectivityStatus(context)) {
            serviceIntent.putExtra("TRACKING_MODE", "TRACKING_MODE_ONLINE");
          } else {
            serviceIntent.putExtra("TRACKING_MODE", "TRACKING_MODE_OFFLINE");
          }
          long systemTime = System.currentTimeMillis();
          serviceIntent.putExtra("SYNCING_TIMESTAMP", systemTime);
          LoggerUtility.i(TAG, "startForegroundService call from startServiceWithoutMode");
          ContextCompat.startForegroundService(context, serviceIntent);
        }
      }
    } catch (Exception e) {

      LoggerUtility.i(TAG, "startServiceWithoutMode " + e.getMessage());
      LoggerUtility.PrintTrace(e);
    }
  }


  /**
   * Logs the call to heartbeat.txt, then, when an instance exists, sets shouldRestart to the
   * opposite of isLogout before stopping updates and the service, so a logout stop sets it false
   * and any other stop sets it true. Without an instance only the log line is written.
   */
  public static void stopService(boolean isLogout, Context context, String fileName) {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss")).append(" : ");
    stringBuilder.append("stopService called from : ").append(fileName);
    writeDataToFile(context, stringBuilder.toString(), "heartbeat.txt");
    NorvaLiaLocationService norvaLiaLocationService = NorvaLiaLocationService.getInstance();
    if (norvaLiaLocationService != null) {
      norvaLiaLocationService.shouldRestart = !isLogout;
      norvaLiaLocationService.stopUpdates(TAG + " " + "stopService");
      norvaLiaLocationService.stopSelf();
    }
  }


  /**
   * Splits on single spaces and rewrites each word with an upper-case first letter and lower-case
   * rest, keeping empty words so double spaces survive: "hELLO  wORLD" gives "Hello  World". When
   * the first word is empty, as for "" or " ab", nothing is built and the input is returned
   * unchanged; a null input is recorded and returned as null. Case changes use the default locale.
   */
  public static String toCamelCase(String name) {
    try {
      String[] words = name.split(" ");
      StringBuilder sb = new StringBuilder();
      if (words.length > 0 && words[0].length() > 0) {
        sb.append((Character.toUpperCase(words[0].charAt(0))) + (words[0].subSequence(1, words[0].length())).toString().toLowerCase());
        for (int i = 1; i < words.length; i++) {
          sb.append(" ");
          if (!TextUtils.isEmpty(words.toString())) {
            if (!TextUtils.isEmpty(words[i]))
              sb.append(((Character.toUpperCase(words[i].charAt(0))) + (words[i].subSequence(1, words[i].length())).toString().toLowerCase()));
          }

        }
      }
      if (TextUtils.isEmpty(sb)) return name;
      return sb.toString();
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().log("toCamelCase: crash with string: " + name);
      FirebaseCrashlytics.getInstance().recordException(e);
      return name;
    }
  }

  /**
   * Multiplies by the stored factor and rounds to the stored precision, the reverse of
   * convertImperialToMetric: with factor 3 and precision 2, "1.5" gives "4.5". "-" is returned as
   * is, and other non-numeric text throws NumberFormatException.
   */
  public static String unitConversion(String unit, String metricUnit, MetricConversionRepository metricConversionRepository) {
    MetricPropertyResponseData metricPropertyResponseDataObj = getMetricObject(metricConversionRepository, unit);
    if (!"-".equalsIgnoreCase(metricUnit)) {
      Double key = Double.parseDouble(metricUnit);
      LoggerUtility.e(TAG, "unitConversion: key: " + key);
      double result = round(key * metricPropertyResponseDataObj.getConversionFactor(), metricPropertyResponseDataObj.getPrecision());
      return String.valueOf(result);
    } else {
      return metricUnit;
    }
  }

  /**
   * Tries the market: scheme first and, only when no app handles it, the web store page; a failure
   * there is recorded and nothing else happens.
   */
  public static void updateFromPlayStore(Context context) {
    final String appPackageName = context.getPackageName(); // getPackageName() from Context or Activity object
    try {
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
    } catch (android.content.ActivityNotFoundException anfe) {
      try {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
      } catch (Exception exception) {
        FirebaseCrashlytics.getInstance().recordException(exception);
      }
    }
  }

  /**
   * Each branch touches only this record. NoConnectionError and NetworkError move it from SYNCING
   * back to NEW and return false; AuthFailureError moves it from SYNCING to ERROR and returns
   * false; every other error returns the result of setting the record to NEW by its key. An
   * UnknownHostException that is neither of the network types runs the SYNCING-to-NEW update first
   * and then also reaches that final branch.
   */
  public static boolean updateOfflineError(APIError error, OfflineData offlineData, String SUCCESS_MSG_TAG, OfflineRepository offlineRepository) {
    try {
      ArrayList<Long> offlineId = new ArrayList<>();
      offlineId.add(offlineData.getKeyId());
      if (error instanceof APIError.UnknownHostException) {
        offlineRepository.updateNewStatus(offlineId, OfflineData.STATUS_SYNCING, OfflineData.STATUS_NEW);
      }
      if (error instanceof APIError.NoConnectionError || error instanceof APIError.NetworkError) {
        offlineRepository.updateNewStatus(offlineId, OfflineData.STATUS_SYNCING, OfflineData.STATUS_NEW);

        return false;
      }
      if (error instanceof APIError.AuthFailureError) {
        offlineRepository.updateNewStatus(offlineId, OfflineData.STATUS_SYNCING, OfflineData.STATUS_ERROR);
      } else {
        return offlineRepository.updateStatusByData(offlineData.getKeyId(), OfflineData.STATUS_NEW);
      }
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().log(e.getMessage());
      LoggerUtility.PrintTrace(e);
    }

    return false;
  }

  /**
   * 200 marks the record SYNCED. 400 to 450 inclusive queues a mobile_exception record through
   * sendErrorApiLogs and marks this one ERROR; every other code, 201 and 500 alike, returns it to
   * NEW. Any exception gives false.
   */
  public static boolean updateOfflineSuccess(OfflineData offlineData, int responseCode, String oldPropertyValue, String newPropertyValue, OfflineRepository offlineRepository) {
    try {

      if (responseCode == 200) {
        return offlineRepository.updateStatusByData(offlineData.getKeyId(), OfflineData.STATUS_SYNCED);
      } else if ((responseCode >= 400) && (responseCode <= 450)) {
        CommonUtility.sendErrorApiLogs(offlineData.getShipmentId(), "Shipment", "mobile_exception", newPropertyValue, oldPropertyValue, offlineRepository);
        return offlineRepository.updateStatusByData(offlineData.getKeyId(), OfflineData.STATUS_ERROR);
      } else {
        return offlineRepository.updateStatusByData(offlineData.getKeyId(), OfflineData.STATUS_NEW);
      }
    } catch (Exception e) {
      LoggerUtility.PrintTrace(e);
      return false;
    }
  }

  /**
   * Reads the radius from the HOTSPOT_DEMAND_GRADIENT_CAP client property as an integer, else the
   * built-in constant, and returns true at the first hexagon whose origin lies within that many
   * metres, boundary included: with radius 500 and distances 800 then 450 it stops at the second.
   * An empty list gives false, and a property value that is not an integer throws
   * NumberFormatException.
   */
  public static boolean userIsInsideHotSpot(double userLat, double userLng, ArrayList<HotspotHexagon> hexagonList, ClientPropertyRepository clientPropertyRepository) {
    int HOTSPOT_INSIDE_RADIUS;
    if (clientPropertyRepository.getPropertyByName(NorvaLiaConstants.HOTSPOT_DEMAND_GRADIENT_CAP) != null) {
      HOTSPOT_INSIDE_RADIUS = Integer.parseInt(getClientPropertyValue(NorvaLiaConstants.HOTSPOT_DEMAND_GRADIENT_CAP, clientPropertyRepository));
    } else {
      HOTSPOT_INSIDE_RADIUS = NorvaLiaConstants.Hotspot_demand_gradient_cap;
    }

    if (hexagonList.size() > 0) {
      for (int index = 0; index < hexagonList.size(); index++) {
        Location location = new Location("");
        location.setLatitude(hexagonList.get(index).getOriginPos().latitude);
        location.setLongitude(hexagonList.get(index).getOriginPos().longitude);
        Location userLocation = new Location("");
        userLocation.setLatitude(userLat);
        userLocation.setLongitude(userLng);
        double distanceBetweenTwoLocations = CommonUtility.distanceBetweenTwoLocations(location.getLatitude(), location.getLongitude(),
            userLat, userLng);
        if (distanceBetweenTwoLocations <= HOTSPOT_INSIDE_RADIUS)
          return true;
      }
    }
    return false;
  }

  /**
   * Uses the single-argument vibrate, which plays one pulse of the given length and needs the
   * VIBRATE permission.
   */
  public static void vibrate(Context context, long milliSeconds) {
    Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    vibrator.vibrate(milliSeconds);
  }

  /**
   * Appends data and a newline to fileName inside an LNNotes folder under the app's external
   * Downloads files directory, creating the folder when missing. It returns without writing when
   * checkWriteExternalPermission fails, and errors while writing or closing are recorded, never
   * thrown. The service and geofence helpers in this class use it for their text logs.
   */
  public static void writeDataToFile(Context context, String data, String fileName) {
    if (!checkWriteExternalPermission(context)) {
      return;
    }
    FileOutputStream outputStream = null;
    try {
      File directory = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "LNNotes");
      if (!directory.exists()) {
        directory.mkdirs();
      }
      File file = new File(directory, fileName);
      outputStream = new FileOutputStream(file, true);
      outputStream.write((data + "\n").getBytes());
      outputStream.flush();
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
      LoggerUtility.PrintTrace(e);
    } finally {
      if (outputStream != null) {
        try {
          outputStream.close();
        } catch (Exception e) {
          FirebaseCrashlytics.getInstance().recordException(e);
          System.out.println("Error while closing stream: " + e);
        }
      }
    }
  }


  /**
   * Hides the outer notice and description, shows the inner panel and fills it with the
   * unavailable texts; it differs from youAreNotEligibleMessage only in the two header labels.
   */
  public static void youAreAbsentBreakMessage(Context context,
                                              RelativeLayout outerNoHotspotLayout,
                                              RelativeLayout innerNoHotspotLayout,
                                              RelativeLayout descriptionLayout,
                                              TextView noLatestDemandHeader,
                                              TextView goIntoHotspotsTextView,
                                              TextView descriptionTextView,
                                              LabelsRepository labelsRepository) {
    outerNoHotspotLayout.setVisibility(View.GONE);
    innerNoHotspotLayout.setVisibility(View.VISIBLE);
    descriptionLayout.setVisibility(View.GONE);
    descriptionTextView.setText(getLabel("hotspot_unavailable", context.getString(R.string.hotspot_unavailable), labelsRepository));
    noLatestDemandHeader.setText(getLabel("dm_unavailable", context.getString(R.string.dm_unavailable), labelsRepository));
    goIntoHotspotsTextView.setText(getLabel("dm_on_off_duty", context.getString(R.string.dm_on_off_duty), labelsRepository));
  }

  public static void youAreNotEligibleMessage(Context context,
                                              RelativeLayout outerNoHotspotLayout,
                                              RelativeLayout innerNoHotspotLayout,
                                              RelativeLayout descriptionLayout,
                                              TextView noLatestDemandHeader,
                                              TextView goIntoHotspotsTextView,
                                              TextView descriptionTextView,
                                              LabelsRepository labelsRepository) {
    outerNoHotspotLayout.setVisibility(View.GONE);
    innerNoHotspotLayout.setVisibility(View.VISIBLE);
    descriptionLayout.setVisibility(View.GONE);
    descriptionTextView.setText(getLabel("hotspot_unavailable", context.getString(R.string.hotspot_unavailable), labelsRepository));
    noLatestDemandHeader.setText(getLabel("hotspot_on_your_way", context.getString(R.string.hotspot_on_your_way), labelsRepository));
    goIntoHotspotsTextView.setText(getLabel("hotspot_after_delivery", context.getString(R.string.hotspot_after_delivery), labelsRepository));
  }


  /**
   * Built-in defaults that getClientProperty returns by constant name when the repository has no
   * row; each call builds a new ClientPropertyResponseData, so a caller changing the returned
   * object does not affect later calls.
   */
  public enum Properties {
    BASECURRENCY {
      @Override
      public ClientPropertyResponseData getPropertyValue() {
        ClientPropertyResponseData clientPropertyResponseData = new ClientPropertyResponseData();
        clientPropertyResponseData.setPropertyKey("BASECURRENCY");
        clientPropertyResponseData.setPropertyValue("INR");
        return clientPropertyResponseData;
      }
    },
    DATEFORMAT {
      @Override
      public ClientPropertyResponseData getPropertyValue() {
        ClientPropertyResponseData clientPropertyResponseData = new ClientPropertyResponseData();
        clientPropertyResponseData.setPropertyKey("DATEFORMAT");
        clientPropertyResponseData.setPropertyValue("dd/MM/yyyy");
        return clientPropertyResponseData;
      }
    },
    UNITSYSTEM {
      @Override
      public ClientPropertyResponseData getPropertyValue() {
        ClientPropertyResponseData clientPropertyResponseData = new ClientPropertyResponseData();
        clientPropertyResponseData.setPropertyKey("UNITSYSTEM");
        clientPropertyResponseData.setPropertyValue("METRICSYSTEM");
        return clientPropertyResponseData;
      }
    },
    SCANNINGPREFERENCE {
      @Override
      public ClientPropertyResponseData getPropertyValue() {
        ClientPropertyResponseData clientPropertyResponseData = new ClientPropertyResponseData();
        clientPropertyResponseData.setPropertyKey("SCANNINGPREFERENCE");
        clientPropertyResponseData.setPropertyValue("ORDERNO");
        return clientPropertyResponseData;
      }
    },
    SERVICECLIENT {
      @Override
      public ClientPropertyResponseData getPropertyValue() {
        ClientPropertyResponseData clientPropertyResponseData = new ClientPropertyResponseData();
        clientPropertyResponseData.setPropertyKey("SERVICECLIENT");
        clientPropertyResponseData.setPropertyValue("0");
        return clientPropertyResponseData;
      }
    },
    SUPERTYPE {
      @Override
      public ClientPropertyResponseData getPropertyValue() {
        ClientPropertyResponseData clientPropertyResponseData = new ClientPropertyResponseData();
        clientPropertyResponseData.setPropertyKey("SUPERTYPE");
        clientPropertyResponseData.setPropertyValue("MIDDLEMILE");
        return clientPropertyResponseData;
      }
    };

    public abstract ClientPropertyResponseData getPropertyValue();

  }

  /**
   * Reverse-geocodes one point off the main thread and hands the text to the Context, which must
   * implement SetAddressLine or the constructor throws ClassCastException. doInBackground calls
   * getAddress, and onPostExecute on the main thread picks the listener overload by addressType:
   * "geocode", ignoring case, sends the address with formElementKey, while any other type sends
   * position, address, addressType and odometerId.
   */
  public static class GeoCodeAddress extends AsyncTask<String, Void, String> {

    private final String TAG = "GeoCodeAddress";
    private final SetAddressLine listner;
    private String address = null;
    private final Context context;
    private final LatLng latLng;
    private final String addressType;
    private final int position;
    private final long odometerId;
    private final String formElementKey;

    public GeoCodeAddress(Context context,
                          LatLng latLng, String addressType, int position, long odometerId, String elementKey) {
      listner = (SetAddressLine) context;
      this.context = context;
      this.latLng = latLng;
      this.addressType = addressType;
      this.position = position;
      this.odometerId = odometerId;
      this.formElementKey = elementKey;
    }


    @Override
    public String doInBackground(String... strings) {

      // The execute arguments are ignored; the point comes from the constructor, and an empty
      // result means no address was found or the lookup failed.
      this.address = getAddress(this.context, latLng.latitude, latLng.longitude);
      return address;
    }

    @Override
    public void onPostExecute(String address) {
      LoggerUtility.e(TAG, "onPostExecute: " + address);
      this.address = address;
      if ("geocode".equalsIgnoreCase(this.addressType))
        listner.updateAddressLine(this.address, formElementKey);
      else
        listner.updateAddressLine(position, this.address, addressType, odometerId);
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onProgressUpdate(Void... values) {
    }
  }

}
