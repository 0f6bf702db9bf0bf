/*
 * Builds the ordered list of lifecycle steps shown for one shipment stop, and finds the first
 * mandatory step that is still open. getShipmentLocation must run first: it stores the location id
 * and bean that the builder, the form lookups and the payment checks all read.
 * getDLCItemsSequentially then rebuilds lifeCycleModelList from menu access rights, the stored
 * shipment status, image counts and forms attached to named triggers, and gives each entry a
 * running actualPosition. checkForForm and showPaymentScreen append to that same list and hand
 * back the next free position. getNextMandatoryEntityPosition scans the list from the last build,
 * so a build call has to come before it.
 */
package com.norvalia.tracknext.ui.dlc;

import android.content.Context;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.FormStatusModel;
import com.norvalia.tracknext.dataSource.domain.LifeCycleModel;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentStatus;
import com.norvalia.tracknext.dataSource.domain.response.MenuAccessResponseData;
import com.norvalia.tracknext.dataSource.source.api.APIDataSource;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.formStatusRepository.FormStatusRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentImageMapRepository.ShipmentImageMapRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.service.locationService.NorvaLiaLocationService;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class DLCPresenter implements IDLCContract.DLCPresenter {
    private static final String TAG = DLCPresenter.class.getSimpleName();
    /**
     * Replaced with a new list on each getDLCItemsSequentially call. Entries are appended in
     * display order, and each one carries its own actualPosition.
     */
    private List<LifeCycleModel> lifeCycleModelList;
    /**
     * Set only by getShipmentLocation. checkForForm, checkForFormStatus and the EPOD/EPOP image
     * count use this stored id rather than a parameter.
     */
    private long shipmentLocationId;
    /**
     * Starts false and is set true by showPaymentScreen when it appends a payment step. The
     * clubbed middle-mile loop in the builder stops as soon as this is true.
     */
    private boolean showPaymentTab = false;
    /**
     * Position after the last showPaymentScreen call, past any step and forms it appended.
     */
    private int paymentNextPosition;
    /**
     * Bean stored by getShipmentLocation. Its payment type decides the PREPAID handling in both
     * the builder and getNextMandatoryEntityPosition, so it must be set before either one runs.
     */
    private ShipmentLocationDTOsBean shipmentLocation;
    @Inject
    public FormStatusRepository formStatusRepository;
    @Inject
    public ShipmentStatusRepository shipmentStatusRepository;
    @Inject
    public MenuAccessRepository menuAccessRepository;
    @Inject
    public ClientPropertyRepository clientPropertyRepository;
    @Inject
    public APIDataSource apiDataSource;
    @Inject
    public ShipmentLocationRepository shipmentLocationRepository;
    @Inject
    public ShipmentImageMapRepository shipmentImageMapRepository;
    @Inject
    public LabelsRepository labelsRepository;
    @Inject
    public IDLCContract.DLCView mView;
    @Inject
    public Context context;
    @Inject
    public PreferencesManager preferencesManager;

    /**
     * Empty constructor for the injector; every collaborator above is filled in afterwards by
     * field injection.
     */
    @Inject
    public DLCPresenter() {
    }

    /**
     * Returns the actualPosition of the first mandatory entry, in list order, whose work is not
     * yet done. Pickup stops test the pickup access names against the paid, e-sign, image and
     * loaded counters; other stops test the delivery names against the collected, e-sign, image
     * and unloaded counters. Without a shipment status row, only FORM entries can be chosen.
     * Check_Out is mandatory, but no branch matches its name, so it is never picked here.
     */
    @Override
    public int getNextMandatoryEntityPosition(long shipmentLocationId, String shipmentType) {
        int position = -1;
        // Read fresh using the parameter id, while the PREPAID tests below read the stored
        // shipmentLocation bean.
        ShipmentStatus shipmentStatus = shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationId);
        for (LifeCycleModel lifeCycleModel : lifeCycleModelList) {
            if (lifeCycleModel.isMandatory()) {
                if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentType)) {
                    if ("CASH_COLLECTED_PICKUP".equalsIgnoreCase(lifeCycleModel.getAccessName())) {
                        if (shipmentStatus != null) {
                            // A prepaid stop never waits on payment, so the cash step is passed
                            // over even when the paid counter is 0.
                            if (shipmentStatus.getCashPaidStatus() == 0 && !"PREPAID".equalsIgnoreCase(shipmentLocation.getPaymentType())) {
                                position = lifeCycleModel.getActualPosition();
                                break;
                            }
                        }
                    } else if ("ESIGN_PICKUP".equalsIgnoreCase(lifeCycleModel.getAccessName())) {
                        if (shipmentStatus != null) {
                            if (shipmentStatus.getNumberOfEsigns() == 0) {
                                position = lifeCycleModel.getActualPosition();
                                break;
                            }
                        }
                    } else if ("EPOP".equalsIgnoreCase(lifeCycleModel.getAccessName())) {
                        if (shipmentStatus != null) {
                            if (shipmentStatus.getNumberOfEpods() == 0) {
                                position = lifeCycleModel.getActualPosition();
                                break;
                            }
                        }
                    } else if ("LOAD".equalsIgnoreCase(lifeCycleModel.getAccessName())) {
                        if (shipmentStatus != null && shipmentStatus.getLoadedStatus() == 0) {
                            position = lifeCycleModel.getActualPosition();
                            break;
                        }
                    }
                } else {
                    // For a prepaid stop this condition fails and the entry falls through the
                    // remaining name checks, none of which match CASH_COLLECTED, so that entry is
                    // never chosen.
                    if ("CASH_COLLECTED".equalsIgnoreCase(lifeCycleModel.getAccessName())
                            && !"PREPAID".equalsIgnoreCase(shipmentLocation.getPaymentType())) {
                        if (shipmentStatus != null) {
                            if (shipmentStatus.getCashCollectedStatus() == 0) {
                                position = lifeCycleModel.getActualPosition();
                                break;
                            }
                        }
                    } else if ("ESIGN".equalsIgnoreCase(lifeCycleModel.getAccessName())) {
                        if (shipmentStatus != null) {
                            if (shipmentStatus.getNumberOfEsigns() == 0) {
                                position = lifeCycleModel.getActualPosition();
                                break;
                            }
                        }
                    } else if ("EPOD".equalsIgnoreCase(lifeCycleModel.getAccessName())) {
                        if (shipmentStatus != null) {
                            if (shipmentStatus.getNumberOfEpods() == 0) {
                                position = lifeCycleModel.getActualPosition();
                                break;
                            }
                        }
                    } else if ("UNLOAD".equalsIgnoreCase(lifeCycleModel.getAccessName())) {
                        if (shipmentStatus != null && shipmentStatus.getUnloadedStatus() == 0) {
                            position = lifeCycleModel.getActualPosition();
                            break;
                        }
                    }
                }
                // FORM entries are checked for both stop types. The repository is asked by
                // location id and the entry's trigger; a row with formStatus 0 makes the entry
                // open, and a missing row leaves it passed over.
                if ("FORM".equalsIgnoreCase(lifeCycleModel.getAccessName())) {
                    FormStatusModel formStatusModel = formStatusRepository.getFormStatus(
                            shipmentLocationId, lifeCycleModel.getFormTrigger());
                    if (formStatusModel != null) {
                        if (formStatusModel.getFormStatus() == 0) {
                            position = lifeCycleModel.getActualPosition();
                            break;
                        }
                    }
                }
            }
        }
        // Nothing open was found, which includes the case of an empty list. size - 1 gives the
        // last index, which is Check_Out after a normal build, or -1 when the list is empty.
        if (position == -1) {
            position = (lifeCycleModelList.size() - 1);
        }
        return position;
    }

    /**
     * Builds the steps in a fixed order: CHECKIN_AFTER forms, one load or unload step with its
     * forms, then the ESIGN, EPOD/EPOP and payment entries from menu access in the order the
     * repository returns them, each followed by its own trigger's forms, and finally Check_Out. If
     * getShipmentLocation has not stored a bean, the list stays empty and only the log lines run.
     */
    @Override
    public List<LifeCycleModel> getDLCItemsSequentially(String shipmentType, boolean isOrderClubbed,
                                                        String clientTypeCode, String shipmentOrderTypeCd,
                                                        String orderTypeCd,
                                                        String orderPaymentType, List<ShipmentLocationDTOsBean> shipmentLocationDTOsBeanList) {
        lifeCycleModelList = new LinkedList<>();
        // Starts as a single space so the log line is never blank. Each display name is appended
        // followed by " , ".
        String lifeCycleNames = " ";
        if (shipmentLocation != null) {
            List<MenuAccessResponseData> menuList = getAccessListAccordingToShipmentType(shipmentType);

            // The status is read once here and reused for every step's completion check below.
            ShipmentStatus shipmentStatus = getShipmentStatus(shipmentLocationId);
            boolean isMMAccount = clientPropertyRepository.isMiddleMileAccount();
            // The running actualPosition. It advances by one for each step appended and by the
            // count that checkForForm returns for each group of forms.
            int position = 0;
            // CHECKIN_AFTER forms come first, numbered from 0. checkForFormStatus is only a
            // presence test; checkForForm appends the forms and returns how many positions to
            // skip.
            if (checkForFormStatus("CHECKIN_AFTER")) {
                position = position + checkForForm(lifeCycleModelList, "CHECKIN_AFTER", 0);
            }
            // An unclubbed stop needs both the LOAD or UNLOAD access right and the exact
            // location-type string. If neither pair matches, no load or unload step is added at
            // all.
            if (!isOrderClubbed) {
                if (menuAccessRepository.isAccessGiven("LOAD")
                        && "PICKUPLOCATION".equalsIgnoreCase(shipmentType)) {
                    MenuAccessResponseData menuAccessResponseData = menuAccessRepository.getAccessDetail("LOAD");
                    // A missing access detail is replaced by a default that is optional and has
                    // sequence 0, so the step still appears.
                    if (menuAccessResponseData == null) {
                        menuAccessResponseData = new MenuAccessResponseData();
                        menuAccessResponseData.setAccessSequence(0);
                        menuAccessResponseData.setAccessName("LOAD");
                        menuAccessResponseData.setMandatoryFl("N");
                    }
                    LifeCycleModel lifeCycleModel = new LifeCycleModel();
                    // A loaded status of 1 marks the step done and swaps its icon for the tick.
                    if (shipmentStatus != null && shipmentStatus.getLoadedStatus() == 1) {
                        lifeCycleModel.setStatus(1);
                        lifeCycleModel.setImageIcon(R.drawable.ic_complete_tick);
                    } else {
                        lifeCycleModel.setImageIcon(R.drawable.ic_load);
                    }
                    lifeCycleModel.setDisplayName(CommonUtility.getLabel("Load",
                            context.getString(R.string.Load), labelsRepository));
                    lifeCycleModel.setAccessName(menuAccessResponseData.getAccessName());
                    // The step is mandatory only when the flag is Y, in any letter case; any other
                    // value makes it optional.
                    lifeCycleModel.setIsMandatory(menuAccessResponseData.isMandatoryFl().equalsIgnoreCase("Y"));
                    lifeCycleModel.setPositionSequence(menuAccessResponseData.getAccessSequence());
                    // Example: with two CHECKIN_AFTER forms at 0 and 1, this step gets 2, and
                    // position becomes 3 before its own LOAD_AFTER forms are numbered.
                    lifeCycleModel.setActualPosition(position);
                    position++;
                    lifeCycleModelList.add(lifeCycleModel);
                    if (checkForFormStatus("LOAD_AFTER")) {
                        position = position + checkForForm(lifeCycleModelList, "LOAD_AFTER", position);
                    }
                } else if (menuAccessRepository.isAccessGiven("UNLOAD")
                        && "DELIVERYLOCATION".equalsIgnoreCase(shipmentType)) {
                    MenuAccessResponseData menuAccessResponseData = menuAccessRepository.getAccessDetail("UNLOAD");
                    if (menuAccessResponseData == null) {
                        menuAccessResponseData = new MenuAccessResponseData();
                        menuAccessResponseData.setAccessSequence(0);
                        menuAccessResponseData.setAccessName("UNLOAD");
                        menuAccessResponseData.setMandatoryFl("N");
                    }
                    LifeCycleModel lifeCycleModel = new LifeCycleModel();
                    if (shipmentStatus != null && shipmentStatus.getUnloadedStatus() == 1) {
                        lifeCycleModel.setStatus(1);
                        lifeCycleModel.setImageIcon(R.drawable.ic_complete_tick);
                    } else {
                        lifeCycleModel.setImageIcon(R.drawable.ic_unload);
                    }
                    lifeCycleModel.setDisplayName(CommonUtility.getLabel("Unload",
                            context.getString(R.string.UNLOAD), labelsRepository));
                    lifeCycleModel.setAccessName(menuAccessResponseData.getAccessName());
                    lifeCycleModel.setIsMandatory(menuAccessResponseData.isMandatoryFl().equalsIgnoreCase("Y"));
                    lifeCycleModel.setPositionSequence(menuAccessResponseData.getAccessSequence());
                    lifeCycleModel.setActualPosition(position);
                    position++;
                    lifeCycleModelList.add(lifeCycleModel);
                    if (checkForFormStatus("UNLOAD_AFTER")) {
                        position = position + checkForForm(lifeCycleModelList, "UNLOAD_AFTER", position);
                    }
                }
            } else {
                // Clubbed orders skip the access-right check. Pickup stops always get LOAD, and
                // every other shipment type gets UNLOAD.
                if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentType)) {
                    MenuAccessResponseData menuAccessResponseData = menuAccessRepository.getAccessDetail("LOAD");
                    if (menuAccessResponseData == null) {
                        menuAccessResponseData = new MenuAccessResponseData();
                        menuAccessResponseData.setAccessSequence(0);
                        menuAccessResponseData.setAccessName("LOAD");
                        menuAccessResponseData.setMandatoryFl("N");
                    }
                    LifeCycleModel lifeCycleModel = new LifeCycleModel();
                    if (shipmentStatus != null && shipmentStatus.getLoadedStatus() == 1) {
                        lifeCycleModel.setStatus(1);
                        lifeCycleModel.setImageIcon(R.drawable.ic_complete_tick);
                    } else {
                        lifeCycleModel.setImageIcon(R.drawable.ic_load);
                    }
                    lifeCycleModel.setDisplayName(CommonUtility.getLabel("Load",
                            context.getString(R.string.LOAD), labelsRepository));
                    lifeCycleModel.setAccessName(menuAccessResponseData.getAccessName());
                    lifeCycleModel.setIsMandatory(menuAccessResponseData.isMandatoryFl().equalsIgnoreCase("Y"));
                    lifeCycleModel.setPositionSequence(menuAccessResponseData.getAccessSequence());
                    lifeCycleModel.setActualPosition(position);
                    position++;
                    lifeCycleModelList.add(lifeCycleModel);
                    if (checkForFormStatus("LOAD_AFTER")) {
                        position = position + checkForForm(lifeCycleModelList, "LOAD_AFTER", position);
                    }
                } else {


                    MenuAccessResponseData menuAccessResponseData = menuAccessRepository.getAccessDetail("UNLOAD");
                    if (menuAccessResponseData == null) {
                        menuAccessResponseData = new MenuAccessResponseData();
                        menuAccessResponseData.setAccessSequence(0);
                        menuAccessResponseData.setAccessName("UNLOAD");
                        menuAccessResponseData.setMandatoryFl("N");
                    }
                    LifeCycleModel lifeCycleModel = new LifeCycleModel();
                    if (shipmentStatus != null && shipmentStatus.getUnloadedStatus() == 1) {
                        lifeCycleModel.setStatus(1);
                        lifeCycleModel.setImageIcon(R.drawable.ic_complete_tick);
                    } else {
                        lifeCycleModel.setImageIcon(R.drawable.ic_unload);
                    }
                    lifeCycleModel.setDisplayName(CommonUtility.getLabel("Unload",
                            context.getString(R.string.UNLOAD), labelsRepository));
                    lifeCycleModel.setAccessName(menuAccessResponseData.getAccessName());
                    lifeCycleModel.setIsMandatory(menuAccessResponseData.isMandatoryFl().equalsIgnoreCase("Y"));
                    lifeCycleModel.setPositionSequence(menuAccessResponseData.getAccessSequence());
                    lifeCycleModel.setActualPosition(position);
                    position++;
                    lifeCycleModelList.add(lifeCycleModel);
                    if (checkForFormStatus("UNLOAD_AFTER")) {
                        position = position + checkForForm(lifeCycleModelList, "UNLOAD_AFTER", position);
                    }
                }
            }
            // Only ESIGN, EPOD/EPOP and cash entries produce steps here. A LOAD or UNLOAD entry in
            // menuList matches no branch, so the fresh model made for it is dropped.
            for (MenuAccessResponseData menuAccessResponseData : menuList) {
                LifeCycleModel lifeCycleModel = new LifeCycleModel();
                // ESIGN and ESIGN_PICKUP share one label and the ESIGN_AFTER trigger.
                if ("ESIGN".equalsIgnoreCase(menuAccessResponseData.getAccessName())
                        || "ESIGN_PICKUP".equalsIgnoreCase(menuAccessResponseData.getAccessName())) {
                    lifeCycleModel.setDisplayName(CommonUtility.getLabel("ESIGN",
                            context.getString(R.string.ESIGN), labelsRepository));

                    lifeCycleModel.setIsMandatory(menuAccessResponseData.isMandatoryFl().equalsIgnoreCase("Y"));
                    lifeCycleModel.setPositionSequence(menuAccessResponseData.getAccessSequence());
                    lifeCycleModel.setActualPosition(position);
                    position++;
                    lifeCycleModel.setAccessName(menuAccessResponseData.getAccessName());
                    // Any recorded e-signature count above 0 marks the step done.
                    if (shipmentStatus != null && shipmentStatus.getNumberOfEsigns() > 0) {
                        lifeCycleModel.setStatus(1);
                        lifeCycleModel.setImageIcon(R.drawable.ic_complete_tick);
                    } else {
                        lifeCycleModel.setImageIcon(R.drawable.ic_esign);
                    }
                    lifeCycleModelList.add(lifeCycleModel);
                    if (checkForFormStatus("ESIGN_AFTER")) {
                        position = position + checkForForm(lifeCycleModelList, "ESIGN_AFTER", position);
                    }
                } else if ("EPOD".equalsIgnoreCase(menuAccessResponseData.getAccessName())
                        || "EPOP".equalsIgnoreCase(menuAccessResponseData.getAccessName())) {

                    // The label, and the trigger used for the forms that follow, depend on the
                    // stop type rather than on which of EPOD or EPOP the menu entry names.
                    if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentType)) {
                        lifeCycleModel.setDisplayName(CommonUtility.getLabel("EPOP",
                                context.getString(R.string.EPOP), labelsRepository));
                    } else {
                        lifeCycleModel.setDisplayName(CommonUtility.getLabel("EPOD",
                                context.getString(R.string.EPOD), labelsRepository));
                    }
                    // Completion here comes from the image map count for the stored location id,
                    // not from the shipment status counters.
                    if (shipmentImageMapRepository.getImageForShipmentCount(shipmentLocationId) > 0) {
                        lifeCycleModel.setStatus(1);
                        lifeCycleModel.setImageIcon(R.drawable.ic_complete_tick);
                    } else {
                        lifeCycleModel.setStatus(0);
                        lifeCycleModel.setImageIcon(R.drawable.ic_epod);
                    }
                    lifeCycleModel.setAccessName(menuAccessResponseData.getAccessName());
                    lifeCycleModel.setIsMandatory(menuAccessResponseData.isMandatoryFl().equalsIgnoreCase("Y"));
                    lifeCycleModel.setPositionSequence(menuAccessResponseData.getAccessSequence());
                    lifeCycleModel.setActualPosition(position);
                    position++;
                    lifeCycleModelList.add(lifeCycleModel);
                    if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentType)) {
                        if (checkForFormStatus("EPOP_AFTER")) {
                            position = position + checkForForm(lifeCycleModelList, "EPOP_AFTER", position);
                        }
                    } else {
                        if (checkForFormStatus("EPOD_AFTER")) {
                            position = position + checkForForm(lifeCycleModelList, "EPOD_AFTER", position);
                        }
                    }
                } else if ("CASH_COLLECTED".equalsIgnoreCase(menuAccessResponseData.getAccessName())
                        || "CASH_COLLECTED_PICKUP".equalsIgnoreCase(menuAccessResponseData.getAccessName())) {

                    // Under the FMLM model type, for an account that is not middle mile, the
                    // payment step is always added. Otherwise it is added only when
                    // showPaymentScreen's leg rules accept it.
                    if (preferencesManager.readString("MODEL_TYPE").equalsIgnoreCase("FMLM") && !isMMAccount) {
                        if (shipmentStatus != null) {
                            if ("CASH_COLLECTED".equalsIgnoreCase(menuAccessResponseData.getAccessName())) {
                                // CASH_COLLECTED is judged by the collected counter, and the
                                // pickup variant by the paid counter.
                                if (shipmentStatus.getCashCollectedStatus() == 1) {
                                    lifeCycleModel.setStatus(1);
                                }
                            } else {
                                if (shipmentStatus.getCashPaidStatus() == 1) {
                                    lifeCycleModel.setStatus(1);
                                }
                            }
                        }
                        // A PREPAID stop is shown as done regardless of the counters.
                        if ("PREPAID".equalsIgnoreCase(shipmentLocation.getPaymentType())) {
                            lifeCycleModel.setStatus(1);
                        }
                        if (lifeCycleModel.getStatus() == 0) {
                            lifeCycleModel.setImageIcon(R.drawable.ic_payment);
                        } else {
                            lifeCycleModel.setImageIcon(R.drawable.ic_complete_tick);
                        }
                        lifeCycleModel.setDisplayName(CommonUtility.getLabel("Payment",
                                context.getString(R.string.Payment), labelsRepository));
                        lifeCycleModel.setIsMandatory(menuAccessResponseData.isMandatoryFl().equalsIgnoreCase("Y"));
                        lifeCycleModel.setPositionSequence(menuAccessResponseData.getAccessSequence());
                        lifeCycleModel.setActualPosition(position);
                        position++;
                        lifeCycleModel.setAccessName(menuAccessResponseData.getAccessName());
                        lifeCycleModelList.add(lifeCycleModel);
                        if (checkForFormStatus("PAYMENT_AFTER")) {
                            position = position + checkForForm(lifeCycleModelList, "PAYMENT_AFTER", position);
                        }
                    } else{
                        // A client type code that is present and is neither FMOH nor DHLM makes
                        // the cash entry add nothing. A null or empty code goes on to the payment
                        // rules.
                        if (clientTypeCode != null && !clientTypeCode.isEmpty() && !NorvaLiaConstants.FMOH.equalsIgnoreCase(clientTypeCode) && !NorvaLiaConstants.DHLM.equalsIgnoreCase(clientTypeCode)) {
                            continue;
                        } else {
                            // Clubbed middle-mile stops test each order bean in turn, passing its
                            // own payment, order and leg codes and its delivery type code as the
                            // shipment type, until one bean qualifies.
                            if (isOrderClubbed) {
                                if (isMMAccount) {
                                    for (ShipmentLocationDTOsBean shipmentLocationDTOsBean : shipmentLocationDTOsBeanList) {
                                        if (showPaymentTab) {
                                            break;
                                        }
                                        showPaymentScreen(lifeCycleModel, position, menuAccessResponseData, shipmentStatus,
                                                shipmentLocationDTOsBean.getShipmentOrderPaymentType(),
                                                shipmentLocationDTOsBean.getOrderTypeCd(),
                                                shipmentLocationDTOsBean.getShipmentOrderTypeCd(),
                                                shipmentLocationDTOsBean.getDeliveryTypeCd());
                                        // showPaymentScreen cannot return the advanced position,
                                        // so it is read back from paymentNextPosition. When the
                                        // bean does not qualify, that value equals the position
                                        // passed in.
                                        position = paymentNextPosition;
                                    }
                                } else {
                                    showPaymentScreen(lifeCycleModel, position, menuAccessResponseData, shipmentStatus,
                                            orderPaymentType, orderTypeCd, shipmentOrderTypeCd, shipmentType);
                                    position = paymentNextPosition;
                                }
                            } else {
                                showPaymentScreen(lifeCycleModel, position, menuAccessResponseData, shipmentStatus,
                                        orderPaymentType, orderTypeCd, shipmentOrderTypeCd, shipmentType);
                                position = paymentNextPosition;
                            }

                        }
                    }

                }
            }
            // Check_Out is always last and mandatory. Its positionSequence is the count of entries
            // before it, for example 5 when five steps precede it, and its actualPosition is the
            // running position.
            LifeCycleModel lifeCycleModel = new LifeCycleModel();
            lifeCycleModel.setDisplayName(CommonUtility.getLabel("Check_Out",
                    context.getString(R.string.Check_Out), labelsRepository));
            lifeCycleModel.setImageIcon(R.drawable.ic_checkout);
            lifeCycleModel.setPositionSequence(lifeCycleModelList.size());
            lifeCycleModel.setActualPosition(position);
            lifeCycleModel.setIsMandatory(true);
            lifeCycleModel.setAccessName("Check_Out");
            lifeCycleModelList.add(lifeCycleModel);
            for (LifeCycleModel lifeCycleModel1 : lifeCycleModelList) {
                lifeCycleNames = lifeCycleNames + lifeCycleModel1.getDisplayName() + " , ";
            }
        }
        LoggerUtility.i(TAG, "DLC Sequence lifeCycleName: " + lifeCycleNames);
        // The same sequence is also written, with a timestamp, to APICallLogs.txt through the
        // location service.
        NorvaLiaLocationService.writeDataToFile(context, DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + ": DLC Sequence lifeCycleName:- " + lifeCycleNames, "APICallLogs.txt");
        return lifeCycleModelList;
    }



    /**
     * Adds one payment step when the leg matches the stop: a pickup leg at a pickup location or a
     * delivery leg at a delivery location. The order type must also be empty or not ALLMILE, or be
     * ALLMILE with COP at pickup or COD at delivery. Example: a pickup leg at a pickup location
     * with ALLMILE and COD adds no step. Because position is a copy, the next free position is
     * stored in paymentNextPosition on every call.
     */
    public final void showPaymentScreen(LifeCycleModel lifeCycleModel, int position, MenuAccessResponseData menuAccessResponseData,
                                   ShipmentStatus shipmentStatus, String orderPaymentType, String orderTypeCd,
                                   String shipmentOrderTypeCd, String shipmentType) {
        if ((NorvaLiaConstants.ORDER_LEG_PICKUP.equalsIgnoreCase(shipmentOrderTypeCd) && NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentType)
                && (orderTypeCd == null || orderTypeCd.isEmpty() || !(orderTypeCd.equalsIgnoreCase(NorvaLiaConstants.ALLMILE))
                || (orderTypeCd.equalsIgnoreCase(NorvaLiaConstants.ALLMILE) && orderPaymentType.equalsIgnoreCase("COP"))))
                || (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentType) && NorvaLiaConstants.ORDER_LEG_DELIVER.equalsIgnoreCase(shipmentOrderTypeCd)
                && (orderTypeCd == null || orderTypeCd.isEmpty() || !(orderTypeCd.equalsIgnoreCase(NorvaLiaConstants.ALLMILE))
                || (orderTypeCd.equalsIgnoreCase(NorvaLiaConstants.ALLMILE) && orderPaymentType.equalsIgnoreCase("COD"))))) {

            // Set before anything is appended, so the clubbed loop in getDLCItemsSequentially
            // stops after this bean.
            showPaymentTab = true;
            if (shipmentStatus != null) {
                if ("CASH_COLLECTED".equalsIgnoreCase(menuAccessResponseData.getAccessName())) {
                    if (shipmentStatus.getCashCollectedStatus() == 1) {
                        lifeCycleModel.setStatus(1);
                    }
                } else {
                    if (shipmentStatus.getCashPaidStatus() == 1) {
                        lifeCycleModel.setStatus(1);
                    }
                }
            }
            // The PREPAID test reads the stored shipmentLocation, not the bean whose codes the
            // caller passed in.
            if ("PREPAID".equalsIgnoreCase(shipmentLocation.getPaymentType())) {
                lifeCycleModel.setStatus(1);
            }
            if (lifeCycleModel.getStatus() == 0) {
                lifeCycleModel.setImageIcon(R.drawable.ic_payment);
            } else {
                lifeCycleModel.setImageIcon(R.drawable.ic_complete_tick);
            }
            lifeCycleModel.setDisplayName(CommonUtility.getLabel("Payment",
                    context.getString(R.string.Payment), labelsRepository));
            lifeCycleModel.setIsMandatory(menuAccessResponseData.isMandatoryFl().equalsIgnoreCase("Y"));
            lifeCycleModel.setPositionSequence(menuAccessResponseData.getAccessSequence());
            // Example: called with position 5 and two PAYMENT_AFTER forms, the step gets 5, the
            // forms get 6 and 7, and paymentNextPosition becomes 8.
            lifeCycleModel.setActualPosition(position);
            position++;
            lifeCycleModel.setAccessName(menuAccessResponseData.getAccessName());
            lifeCycleModelList.add(lifeCycleModel);
            if (checkForFormStatus("PAYMENT_AFTER")) {
                position = position + checkForForm(lifeCycleModelList, "PAYMENT_AFTER", position);
            }
        }
        paymentNextPosition = position;
    }

    /**
     * Appends one FORM entry per status row stored for the location id and trigger, numbering the
     * entries upward from position. It returns the size of the fetched list, and callers add that
     * to their running position.
     */
    public final int checkForForm(List<LifeCycleModel> lifeCycleModelList, final String triggerName, int position) {
        int size = 0;
        List<FormStatusModel> formStatusModels = formStatusRepository.getFormStatusList(shipmentLocationId, triggerName);
        NorvaLiaLocationService.writeDataToFile(context, DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG + " checkForForm shipmentLocationId-: " + shipmentLocationId + ", sectionName: " + triggerName + ", formStatusModels size -: " + formStatusModels.size(), "APICallLogs.txt");

        if (formStatusModels != null && formStatusModels.size() > 0) {
            for (int i = 0; i < formStatusModels.size(); i++) {
                FormStatusModel formStatusModel = formStatusModels.get(i);
                if (formStatusModel != null) {
                    LifeCycleModel lifeCycleModel = new LifeCycleModel();
                    lifeCycleModel.setDisplayName(formStatusModel.getDisplayName());
                    lifeCycleModel.setIsMandatory(formStatusModel.isMandatory());
                    // A form status of 0 means not yet filled and gets the selected form icon; any
                    // other value shows the tick.
                    if (formStatusModel.getFormStatus() == 0) {
                        lifeCycleModel.setImageIcon(R.drawable.ic_custom_form_selected);
                    } else {
                        lifeCycleModel.setImageIcon(R.drawable.ic_complete_tick);
                    }
                    lifeCycleModel.setActualPosition(position);
                    position++;
                    lifeCycleModel.setAccessName("FORM");
                    // The trigger and form id are kept on the entry so later lookups, such as the
                    // FORM check in getNextMandatoryEntityPosition, can find the form again.
                    lifeCycleModel.setFormTrigger(triggerName);
                    lifeCycleModel.setFormID(formStatusModel.getFormId());
                    lifeCycleModelList.add(lifeCycleModel);
                    NorvaLiaLocationService.writeDataToFile(context, DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " checkForForm  lifeCycleModel" + lifeCycleModel.toString() + " and lifeCycleModelList size -: " + lifeCycleModelList.size(), "APICallLogs.txt");
                }
            }
        }
        size = formStatusModels.size();
        return size;
    }

    /**
     * Reports only whether the repository holds a form status for the stored location id and this
     * trigger. Callers use it as a gate before checkForForm adds the forms.
     */
    public final boolean checkForFormStatus(final String triggerName) {
        boolean isFormPresent = true;
        FormStatusModel formStatusModel = formStatusRepository.getFormStatus(shipmentLocationId, triggerName);
        NorvaLiaLocationService.writeDataToFile(context, DateUtility.getMilliToDate(System.currentTimeMillis(), "dd MMM, yyyy HH:mm:ss") + " : " + TAG + " checkForFormStatus :  shipmentLocationId -: " + shipmentLocationId + ", sectionName -: " + triggerName + ", formStatusModel != null :  " + (formStatusModel != null), "APICallLogs.txt");

        if (formStatusModel != null) {
            isFormPresent = true;
        } else {
            isFormPresent = false;
        }
        return isFormPresent;
    }

    @Override
    public String getDeliveryType(long shipmentLocationId, String formId) {
        List<FormStatusModel> formStatusModels = formStatusRepository.getFormStatusByShipmentLocationIdFormId(shipmentLocationId, formId);
        if (formStatusModels != null && formStatusModels.size() > 0){
            return formStatusModels.get(0).getDeliveryType();
        }else{
            return "";
        }
    }

    /**
     * Passes the lookup straight to the repository; the builder calls it with the stored id.
     */
    public ShipmentStatus getShipmentStatus(long shipmentLocationId) {
        return shipmentStatusRepository.getShipmentStatusByLocationId(shipmentLocationId);
    }

    /**
     * Asks the repository for the four access entries of the stop type: pickup names for a pickup
     * location, delivery names for a delivery location. For any other type, the array keeps four
     * null entries and is passed on as is. The builder walks the result in the order the
     * repository returns it.
     */
    public final List<MenuAccessResponseData> getAccessListAccordingToShipmentType(String shipmentType) {
        String[] menuNames = new String[4];
        if (NorvaLiaConstants.PICKUP_LOCATION.equalsIgnoreCase(shipmentType)) {
            menuNames[0] = "ESIGN_PICKUP";
            menuNames[1] = "CASH_COLLECTED_PICKUP";
            menuNames[2] = "EPOP";
            menuNames[3] = "LOAD";

        } else if (NorvaLiaConstants.DELIVERY_LOCATION.equalsIgnoreCase(shipmentType)) {
            menuNames[0] = "ESIGN";
            menuNames[1] = "CASH_COLLECTED";
            menuNames[2] = "EPOD";
            menuNames[3] = "UNLOAD";
        }
        return menuAccessRepository.getAccessByNameList(menuNames);
    }

    @Override
    public ShipmentLocationDTOsBean getShipmentLocation(long shipmentLocationId) {
        this.shipmentLocationId = shipmentLocationId;
        shipmentLocation = shipmentLocationRepository.getShipmentLocationByLocationId(shipmentLocationId);
        return shipmentLocation;
    }
}
