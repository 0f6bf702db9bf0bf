/*
 * Holds the full endpoint addresses the mobile client calls, each built by appending a fixed path
 * to FINAL_URL, the server base read from the tracknext.server.url system property. Every field is
 * a public static String set once when the class initializes, so the property must be in place
 * before the class is first touched. Reassigning FINAL_URL later leaves the already-built
 * addresses unchanged. Paths are grouped by their first segment, such as LoginApp, ShipmentApp,
 * TripApp or DeliveryMediumApp. Several operations exist in a plain form and in a v2 or mile form,
 * and callers choose between them.
 */
package com.norvalia.tracknext.utils;

public class APIConstants {

    /**
     * The fallback literal is used when the property is unset. No separator is added before the
     * paths below, so the value must end with a slash: a base of X/ gives LOGIN_URL as
     * X/LoginApp/login/mobile/authenticate, while X without the slash would give
     * XLoginApp/login/mobile/authenticate.
     */
    public static String FINAL_URL = System.getProperty("tracknext.server.url", "");
    /**
     * Like every field here this is not final, so any caller may reassign it; doing so changes
     * only this field, never FINAL_URL or the other addresses.
     */
    public static String LOGIN_URL = FINAL_URL + "LoginApp/login/mobile/authenticate";
    /**
     * PASSWORD_RESET and PASSWORD_RESET_LINK are separate server paths under LoginApp/login, one
     * ending reset/password and the other sendResetPasswordLink, so they are not interchangeable.
     */
    public static String PASSWORD_RESET = FINAL_URL + "LoginApp/login/reset/password";
    public static String PASSWORD_RESET_LINK = FINAL_URL + "LoginApp/login/sendResetPasswordLink";
    public static String TRACKING_URL = FINAL_URL + "TrackingApp/track/mobile/put";
    public static String NEW_DEVICE_INFO = FINAL_URL + "CommonApp/mobile/common/mobiledeviceinfo";
    public static String CHECK_IN = FINAL_URL + "ShipmentApp/mobile/shipment/checkin";
    /**
     * Three pickup addresses coexist: this plain one, MULTI_BATCH_PICKUP under v2 and MULTI_PICKUP
     * under mile. Each is a distinct path, so swapping one for another sends the request to a
     * different server handler.
     */
    public static String PICKEDUP = FINAL_URL + "ShipmentApp/mobile/shipment/pickedup";
    /**
     * The path ends in payment/v2, whereas BATCH_PAYMENT_URL uses v2/payment; the two differ only
     * in segment order.
     */
    public static String NEW_CASH_COLLECTED_URL = FINAL_URL + "ShipmentApp/mobile/shipment/payment/v2";

    /**
     * BATCH_STOP_TRIP and BATCH_START_TRIP are these same trip paths with /v2 appended at the end.
     */
    public static String STOP_TRIP = FINAL_URL + "TripApp/mobile/trip/stop";
    public static String DEVICE_STATUS = FINAL_URL + "DeliveryMediumApp/deliverymedium/fmlm/gcm/device/status";
    public static String LOGOUT = FINAL_URL + "LoginApp/login/mobile/logout";
    public static String GET_ALL_ORDER = FINAL_URL + "ShipmentApp/mobile/shipment/list";
    public static String ATTENDENCE_URL = FINAL_URL + "DeliveryMediumApp/deliverymedium/fmlm/mobile/mark/attendance";
    public static String DELIVER = FINAL_URL + "ShipmentApp/mobile/shipment/mark";
    public static String GEOFENCE_URL_2 = FINAL_URL + "ShipmentApp/mobile/shipment/alert/geofence";
    public static String BATTERY_URL_2 = FINAL_URL + "ShipmentApp/mobile/shipment/alert/lowbattery";
    /**
     * Unlike the others, this address ends in a question mark, so callers append name=value query
     * pairs directly after it without adding another separator.
     */
    public static String BATTERY_ABOVE_THRESHOLD = FINAL_URL + "AlertApp/alert/batteryAboveMinimum?";
    public static String NOT_PICKUP = FINAL_URL + "ShipmentApp/mobile/shipment/notpickedup";
    public static String NEW_REASONS = FINAL_URL + "ClientApp/client/reasons";
    /**
     * The order status is the final path segment here and in INCOMPLETED; COMPLETEDV2 keeps the
     * COMPLETED status and extends the path with /v2.
     */
    public static String COMPLETED = FINAL_URL + "ShipmentApp/mobile/shipment/orders/COMPLETED";
    public static String COMPLETEDV2 = FINAL_URL + "ShipmentApp/mobile/shipment/orders/COMPLETED/v2";
    public static String INCOMPLETED = FINAL_URL + "ShipmentApp/mobile/shipment/orders/NOTCOMPLETED";
    public static String LOAD = FINAL_URL + "ShipmentApp/mobile/shipment/crate/load";
    /**
     * The batch variants put v2 before crate, so BATCH_LOAD is
     * ShipmentApp/mobile/shipment/v2/crate/load, not the LOAD path with v2 appended.
     */
    public static String BATCH_LOAD = FINAL_URL + "ShipmentApp/mobile/shipment/v2/crate/load";
    public static String UNLOAD = FINAL_URL + "ShipmentApp/mobile/shipment/crate/unload";
    public static String BATCH_UNLOAD = FINAL_URL + "ShipmentApp/mobile/shipment/v2/crate/unload";
    public static String CREATE_ORDER_URL = FINAL_URL + "ShipmentApp/mobile/shipment/create/ondemand";
    public static String GET_ALL_ALERTS = FINAL_URL + "AlertApp/alert/status/get";
    public static String GET_SERVICE_AREA = FINAL_URL + "LookupApp/lookup/servicearea/list";
    public static String NEW_ORDER_URL = FINAL_URL + "ShipmentApp/mobile/shipment/list/neworder";
    public static String ACCEPT_NEW_ORDER_P2P = FINAL_URL + "ShipmentApp/mobile/shipment/order/accept";
    public static String REJECT_NEW_ORDER_P2P = FINAL_URL + "ShipmentApp/mobile/shipment/order/reject";
    public static String START_TRIP = FINAL_URL + "TripApp/mobile/trip/start";

    public static String NEW_DELIVERY_MEDIUM_HISTORY = FINAL_URL + "DeliveryMediumApp/deliverymedium/fmlm/mobile/dmhistory";

    public static String GET_DM_BY_USERNAME = FINAL_URL + "DeliveryMediumApp/deliverymedium/mobile/getbyuserName";

    public static String UPDATE_DM_DEVICE_DETAILS = FINAL_URL + "DeliveryMediumApp/deliverymedium/mobile/updateDMWithModelDetails";

    public static String UPDATE_ORDER = FINAL_URL + "ShipmentApp/mobile/shipment/updateOrder";

    public static String SAVE_IMAGE_DATA = FINAL_URL + "ShipmentApp/mobile/shipment/save/image/data";
    public static String ORDER_HISTORY = FINAL_URL + "DeliveryMediumApp/deliverymedium/fmlm/mobile/orderHistory";
    public static String TRIP_ORDER_SUMMARY = FINAL_URL + "DeliveryMediumApp/deliverymedium/fmlm/mobile/orderSummary";
    public static String HEAT_MAP_DEMAND = FINAL_URL + "ShipmentApp/mobile/shipment/v1/demandOrderList";
    public static String HEAT_MAP_SHIPMENT_DETAILS = FINAL_URL + "ShipmentApp/mobile/shipment/getStoreDetailList";
    public static String HEAT_MAP_DELIVERY_MEDIUM_STATE = FINAL_URL + "DeliveryMediumApp/deliverymedium/mobile/checkDMIntransitState";
    public static String HEAT_MAP_DELIVERY_MEDIUM_LIST = FINAL_URL + "DeliveryMediumApp/deliverymedium/mobile/getDeliveryMediumList";
    public static String ODOMETER_STATUS_GET = FINAL_URL + "DeliveryMediumApp/deliverymedium/mobile/get/odometer";
    public static String ODOMETER_HISTORY_LIST = FINAL_URL + "DeliveryMediumApp/deliverymedium/mobile/odometer/history";
    public static String ODOMETER_IMAGE_DATA = FINAL_URL + "DeliveryMediumApp/deliverymedium/mobile/save/odometer/data";
    /**
     * The MULTI_BATCH_ group uses the v2 segment, while the MULTI_ group below uses mile; both
     * groups sit beside the plain single-order paths.
     */
    public static String MULTI_BATCH_PICKUP = FINAL_URL + "ShipmentApp/mobile/shipment/v2/pickedup";
    public static String MULTI_BATCH_NOT_PICKUP = FINAL_URL + "ShipmentApp/mobile/shipment/v2/notpickedup";
    public static String MULTI_BATCH_DELIVERED = FINAL_URL + "ShipmentApp/mobile/shipment/v2/mark";
    public static String MULTI_PICKUP = FINAL_URL + "ShipmentApp/mobile/shipment/mile/pickedup";
    public static String MULTI_NOT_PICKUP = FINAL_URL + "ShipmentApp/mobile/shipment/mile/notpickedup";
    public static String GROUP_CHECK_IN = FINAL_URL + "ShipmentApp/mobile/shipment/mile/checkin";
    /**
     * GROUP_CHECK_IN uses mile and GROUP_CHECK_IN_V2 uses v2, matching the two group naming
     * schemes above.
     */
    public static String GROUP_CHECK_IN_V2 = FINAL_URL + "ShipmentApp/mobile/shipment/v2/checkin";
    public static String DELIVER_MULTI = FINAL_URL + "ShipmentApp/mobile/shipment/mile/mark";
    public static String CLIENT_PROPERTIES_URL = FINAL_URL + "ClientApp/client/property/list";
    public static String METRIC_PROPERTY_URL = FINAL_URL + "LoginApp/framework/metric/property";
    public static String LABEL_CALL_URL = FINAL_URL + "LoginApp/framework/label";
    public static String DAILY_TRIP_COUNT = FINAL_URL + "TripApp/mobile/trip/getCount";
    public static String TRIP_DETAILS_BY_DATE = FINAL_URL + "TripApp/mobile/trip/getTripsByDate";
    public static String TRIP_DETAILS = FINAL_URL + "ShipmentApp/mobile/shipment/trip/detail";
    /**
     * SEND_FORM_URL and GET_CUSTOMER_ORDER_FORMS resolve to the identical address, as do
     * RETRIEVE_ADD_ORDER_FORM and GET_ADDITIONAL_DETAILS_STRUCTURE. Editing one path string does
     * not change its twin.
     */
    public static String SEND_FORM_URL = FINAL_URL + "LoginApp/custom/form";
    /**
     * Shares the LoginApp/framework/structure prefix with STRUCTURE_URL and
     * RETRIEVE_ADD_ORDER_FORM, and adds custom/list after it.
     */
    public static String RETRIEVE_FORM_URL = FINAL_URL + "LoginApp/framework/structure/custom/list";


    public static String DELIVERY_BOYS_FOR_RELAY = FINAL_URL + "DeliveryMediumApp/deliverymedium/mobile/relay/fetch";
    public static String TRANSFER_RELAY_ORDER = FINAL_URL + "ShipmentApp/mobile/shipment/mile/relay";
    public static String ACCOUNT_DETAILS_URL = FINAL_URL + "ClientApp/clientnode/search";
    /**
     * These use dborders instead of the orders segment used by COMPLETED and INCOMPLETED, with the
     * same status token as the final segment.
     */
    public static String COMPLETED_PUNCHED_ORDERS = FINAL_URL + "ShipmentApp/mobile/shipment/dborders/COMPLETED";
    public static String NOTCOMPLETED_PUNCHED_ORDERS = FINAL_URL + "ShipmentApp/mobile/shipment/dborders/NOTCOMPLETED";
    /**
     * This path has no mobile segment, unlike most ShipmentApp addresses here;
     * GET_CUSTOMER_ORDER_CRATES, GET_BREAK_SCHEDULE and ACTIVITY_ERROR_LOG share its shipment/fmlm
     * prefix.
     */
    public static String GENERATE_ORDER_NO_URL = FINAL_URL + "ShipmentApp/shipment/fmlm/generate/orderno";
    public static String RETRIEVE_CLIENT_BRANCHES_URL = FINAL_URL + "ClientApp/client/getClientBranchesByClientId";
    public static String RETRIEVE_ADD_ORDER_FORM = FINAL_URL + "LoginApp/framework/structure";
    public static String CREATE_ORDER_FMLM_URL = FINAL_URL + "ShipmentApp/mobile/shipment/create/mile";
    public static String VERIFY_DUPLICATE_ORDER_NO = FINAL_URL + "ShipmentApp/mobile/shipment/validate/duplicate";
    public static String ORDER_SUMMARY = FINAL_URL + "ReportingApp/dashboard/FMLM/mobile";
    public static String NOTIFICATION_HISTORY = FINAL_URL + "DeliveryMediumApp/deliverymedium/fmlm/gcm/notification/history";
    public static String STRUCTURE_URL = FINAL_URL + "LoginApp/framework/structure/mobile";
    public static String ACTIVITY_ERROR_LOG = FINAL_URL + "ShipmentApp/shipment/fmlm/insert/activity/log";


    public static String ONBREAK_URL = FINAL_URL + "DeliveryMediumApp/deliverymedium/fmlm/mobile/mark/break";
    /**
     * SEARCH_ORDER_URL validates under scan/validate/orderno, while SEARCH_ORDER_URL_FOR_MANIFEST
     * uses scan/mobile/validate; both sit beside SCANNED_ORDER_ASSIGN under
     * ShipmentApp/shipment/scan.
     */
    public static String SEARCH_ORDER_URL = FINAL_URL + "ShipmentApp/shipment/scan/validate/orderno";
    public static String SCANNED_ORDER_ASSIGN = FINAL_URL + "ShipmentApp/shipment/scan/assign/v2";
    public static String SEARCH_ORDER_URL_FOR_MANIFEST = FINAL_URL + "ShipmentApp/shipment/scan/mobile/validate";
    public static String RETRIEVE_LANGUAGE = FINAL_URL + "ClientApp/client/getByTypeAndId";
    public static String UPDATE_LANGUAGE = FINAL_URL + "LoginApp/login/setlanguage";
    public static String RETRIEVE_MENU_ACCESSES = FINAL_URL + "UserAccessApp/userAccess/mobile/access/list";

    /**
     * The path segment here is lmfm, whereas the other fmlm-style paths spell it fmlm; the string
     * is sent exactly as written.
     */
    public static String GET_TRIP_ID = FINAL_URL + "TripApp/trip/lmfm/getStartedTripsByUserId";
    public static String GET_CUSTOMER_ORDERS = FINAL_URL + "ShipmentApp/mobile/shipment/getbycustomerid";
    public static String GET_CUSTOMER_ORDER_CRATES = FINAL_URL + "ShipmentApp/shipment/fmlm/crate";
    public static String GET_CUSTOMER_ORDER_FORMS = FINAL_URL + "LoginApp/custom/form";
    public static String GET_GEOFENCE_ALERT_STATUS = FINAL_URL + "ShipmentApp/mobile/shipment/getshipmentcustomergeofencedatabyuserid";
    /**
     * The three chat addresses share the CommonApp/chat prefix; PUBLISH_MESSAGGE is the field name
     * in use for the publishMessage path.
     */
    public static String GET_CHAT_ENTITY_DETAILS = FINAL_URL + "CommonApp/chat/getEntityDetails";
    public static String FETCH_MESSAGES = FINAL_URL + "CommonApp/chat/fetchMessages";
    public static String PUBLISH_MESSAGGE = FINAL_URL + "CommonApp/chat/publishMessage";
    public static String GET_BREAK_SCHEDULE = FINAL_URL + "ShipmentApp/shipment/fmlm/breaks";
    public static String ADD_ORDER_MIDDLEMILE = FINAL_URL + "ShipmentApp/mobile/shipment/create/onload";
    public static String UPDATE_PASSWORD = FINAL_URL + "LoginApp/login/password/change";
    /**
     * The field name says FCM while the path segment reads changeGcmRegistrationCode; only the
     * path string reaches the server.
     */
    public static String REFRESH_FCM_TOKEN = FINAL_URL + "DeliveryMediumApp/deliverymedium/fmlm/changeGcmRegistrationCode";
    /**
     * The payment transaction addresses live under ShipmentApp/payment/transaction, which is
     * separate from the shipment payment paths used by NEW_CASH_COLLECTED_URL and
     * BATCH_PAYMENT_URL.
     */
    public static String NEW_CASH_TRANSACTION = FINAL_URL + "ShipmentApp/payment/transaction/add";
    public static String GET_TRANSACTION_DETAILS = FINAL_URL + "ShipmentApp/payment/transaction/getbyid";
    public static String GET_TRANSACTION_HISTORY = FINAL_URL + "ShipmentApp/payment/transaction/history";
    public static String RE_ATTEMPT_API = FINAL_URL + "ShipmentApp/mobile/shipment/assign/quick";
    public static String GET_ADDITIONAL_DETAILS_STRUCTURE = FINAL_URL + "LoginApp/framework/structure";
    /**
     * Trip optimization shares the TripApp/mobile/trip prefix with START_TRIP and STOP_TRIP.
     */
    public static String PLAN_TRIP = FINAL_URL + "TripApp/mobile/trip/optimize";

    public static String BATCH_PAYMENT_URL = FINAL_URL + "ShipmentApp/mobile/shipment/v2/payment";
    public static String BATCH_SEND_FORM_URL = FINAL_URL + "ShipmentApp/mobile/shipment/v2/customform/save";
    public static String BATCH_STOP_TRIP = FINAL_URL + "TripApp/mobile/trip/stop/v2";
    public static String BATCH_START_TRIP = FINAL_URL + "TripApp/mobile/trip/start/v2";

    /**
     * Both consent addresses sit under LoginApp/consent/mobile and end in list or response.
     */
    public static String CONSENT_FORM_LIST_URL = FINAL_URL + "LoginApp/consent/mobile/list";
    public static String CONSENT_FORM_RESPONSE_URL = FINAL_URL + "LoginApp/consent/mobile/response";

    /**
     * The earnings, payout and bonus addresses all share the
     * DeliveryMediumApp/deliverymedium/fmlm/mobile prefix. Moving that prefix means editing each
     * of these seven strings.
     */
    public static String CURRENT_EARNINGS_URL = FINAL_URL + "DeliveryMediumApp/deliverymedium/fmlm/mobile/earnings/current";
    public static String EARNINGS_BY_DATE_URL = FINAL_URL + "DeliveryMediumApp/deliverymedium/fmlm/mobile/earnings/date";
    public static String EARNINGS_BY_PERIOD_URL = FINAL_URL + "DeliveryMediumApp/deliverymedium/fmlm/mobile/earnings/period";
    public static String EARNINGS_BY_PAYOUT_URL = FINAL_URL + "DeliveryMediumApp/deliverymedium/fmlm/mobile/earnings/payout";
    public static String PAYOUT_ORDER_LIST_URL = FINAL_URL + "DeliveryMediumApp/deliverymedium/fmlm/mobile/payout/orders";
    public static String BONUS_LIST_URL = FINAL_URL + "DeliveryMediumApp/deliverymedium/fmlm/mobile/bonus/list";
    public static String BONUS_DETAILS_URL = FINAL_URL + "DeliveryMediumApp/deliverymedium/fmlm/mobile/bonus/details";
}
