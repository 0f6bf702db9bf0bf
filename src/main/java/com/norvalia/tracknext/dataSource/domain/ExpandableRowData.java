/*
 * Models one row of a flattened, expandable shipment list and builds such lists from shipment
 * beans. Each row carries a type code, the ids and list positions of its order, crate and line
 * item, a barcode, and flags for expansion and last-item marking. initExpandableListForAdapter
 * turns a list of orders into order or manifest rows. At most the first order is expanded into its
 * crates and line items. insertExpandableData builds crate and line item rows for one order on
 * demand. As a side effect it writes computed progress statuses and counts back into the crate and
 * order beans it was given.
 */
package com.norvalia.tracknext.dataSource.domain;

import android.text.TextUtils;

import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance per list row. The static builders below read and write the public fields directly,
 * so which fields mean something depends on the row's type.
 */
public class ExpandableRowData {


    /**
     * Log tag for every LoggerUtility call in this class.
     */
    private static final String TAG = "ExpandableRowData";

    //Use for adding/removing pinned/expanded listview items
    public List<ExpandableRowData> invisibleChildren;

    /**
     * Positions start at -1, meaning not set. Builders fill orderPosition with the order's index
     * in its input list, cratePosition with the crate's index inside that order, and
     * linitemPosition with the line's index inside that crate. A line item row can be traced back
     * to its parents through these three values.
     */
    public int orderPosition = -1;
    public int cratePosition = -1;
    public int linitemPosition = -1;
    /**
     * Ids default to -1 and manifestId to the empty string, and only those matching the row's type
     * are assigned. For example, a crate row gets crateId and shipmentDetailId but keeps
     * lineItemId and shipmentLocationId at -1.
     */
    public long shipmentDetailId = -1;
    public long shipmentLocationId = -1;
    public String manifestId = "";
    public long crateId = -1;
    public long lineItemId = -1;

    /**
     * Barcode value for the row. For order rows it is the AWB number, client shipment id, shipment
     * order number or manifest id, depending on access rights; for crate rows it is the crate
     * code; for line item rows it is the item code.
     */
    public String barCode;

    /**
     * Both flags are set by the builders on crate and line item rows; isLastElement marks the last
     * line item under a crate and, in the manifest-access branch, the last crate of the order.
     */
    public boolean isLastCrate = false;
    public boolean isLastElement = false;
    public boolean isExpanded = false;
    public boolean isScanned = false;
    /**
     * Number of line items under a crate row. The first builder sets it only when it actually adds
     * the lines (doExpandInitially); insertExpandableData sets it to the crate's line count even
     * when that is zero.
     */
    public int totalLineItems = 0;
    /**
     * These text fields are private. awbNo and orderNo are assigned directly by
     * initExpandableListForAdapter, the others only through setters, and all of them appear in
     * toString.
     */
    private String rowName = "";
    private String crateCd = "";
    private String orderNo = "";
    private String awbNo = "";
    private String shipmentOrderNumber = "";

    @SuppressWarnings("unused")
    public int processedCount = 0;

    @SuppressWarnings("unused")
    public int totalCount = 0;

    // Row type: 0 = order, 1 = crate, 2 = line item, 4 = manifest
    @SuppressWarnings("unused")
    public int type;

    /**
     * Leaves every field at its default: -1 positions and ids, empty text, and type 0.
     */
    public ExpandableRowData() {
    }

    /**
     * Order -> Crate -> LineItem
     *
     * @param stagingMainShipmentDTOsBeanList List<ShipmentLocationDTOsBean>
     * @param doExpandInitially               boolean
     * @param clientPropertyRepository        ClientPropertyRepository
     * @param menuAccessRepository            MenuAccessRepository
     * @return ArrayList<ExpandableRowData>
     */
    public static ArrayList<ExpandableRowData> initExpandableListForAdapter(List<ShipmentLocationDTOsBean> stagingMainShipmentDTOsBeanList,
                                                                            boolean doExpandInitially,
                                                                            ClientPropertyRepository clientPropertyRepository,
                                                                            MenuAccessRepository menuAccessRepository,
                                                                            String scan_type) {
        // Flat output in display order: each order row is followed by its crate rows, and each
        // crate row by its line item rows.
        ArrayList<ExpandableRowData> expandableRowManagerCrateLineList = new ArrayList<ExpandableRowData>();
        // Read once before the loop. A null repository throws here, outside the try, so the
        // exception reaches the caller.
        boolean isMiddleMileAccount = clientPropertyRepository.isMiddleMileAccount();


        ShipmentLocationDTOsBean shipmentMainShipmentDTOsBean;
        List<ShipmentCrateMobileDTOsBean> stagingShipmentCrateDTOsList;

        ExpandableRowData orderExpandableRowData;
        ExpandableRowData crateExpandableRowData = null;
        ExpandableRowData lineItemExpandableRowData = null;

        // Zero for a null or empty list; compared with currentOrderRowCount to detect the last
        // order.
        int totalOrderCount = (stagingMainShipmentDTOsBeanList != null && stagingMainShipmentDTOsBeanList.size() > 0) ? stagingMainShipmentDTOsBeanList.size() : 0;
        int currentOrderRowCount = 0;
        // Any exception inside the loop is logged below and the rows built so far are returned.
        // Examples are a null scan_type at the first equalsIgnoreCase, or a crate line list that
        // is not an ArrayList at the cast.
        try {
            if (stagingMainShipmentDTOsBeanList != null) {
                //Iterate orders
                for (int orderCount = 0; orderCount < stagingMainShipmentDTOsBeanList.size(); orderCount++) {
                    List<ShipmentLineItemMobileDTOsBean> lineItems;
                    shipmentMainShipmentDTOsBean = stagingMainShipmentDTOsBeanList.get(orderCount);

                    // Normalises a missing manifest id to the empty string so the isEmpty checks
                    // further down do not hit null.
                    if (shipmentMainShipmentDTOsBean.getManifestId() == null) {
                        shipmentMainShipmentDTOsBean.setManifestId("");
                    }

                    if (shipmentMainShipmentDTOsBean.getManifestId() != null) {
                        // Builds a manifest row (type 4) only when scan_type is empty,
                        // SCAN_BY_MANIFEST is granted and the order has a manifest id; otherwise
                        // builds a plain order row (type 0). Any non-empty scan_type therefore
                        // gives an order row even for a manifest order.
                        if (((scan_type.equalsIgnoreCase("") && menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")))  && !shipmentMainShipmentDTOsBean.getManifestId().isEmpty()) {
                            orderExpandableRowData = new ExpandableRowData(4, shipmentMainShipmentDTOsBean.getManifestId());
                        } else {
                            orderExpandableRowData = new ExpandableRowData(0, shipmentMainShipmentDTOsBean.getShipmentDetailsId(), shipmentMainShipmentDTOsBean.getShipmentLocationId());
                        }
                    } else {
                        orderExpandableRowData = new ExpandableRowData(0, shipmentMainShipmentDTOsBean.getShipmentDetailsId(), shipmentMainShipmentDTOsBean.getShipmentLocationId());
                    }
                    // These are copied onto the row whatever its type, so a manifest row also
                    // carries the order's detail and location ids, AWB number and client shipment
                    // id.
                    orderExpandableRowData.shipmentDetailId = shipmentMainShipmentDTOsBean.getShipmentDetailsId();
                    orderExpandableRowData.awbNo = shipmentMainShipmentDTOsBean.getAwbNumber();
                    orderExpandableRowData.orderNo = shipmentMainShipmentDTOsBean.getClientShipmentId();
                    orderExpandableRowData.manifestId = shipmentMainShipmentDTOsBean.getManifestId();
                    orderExpandableRowData.shipmentLocationId = shipmentMainShipmentDTOsBean.getShipmentLocationId();


                    // Barcode choice: with LOAD_UNLOAD_SCAN_AWB, the AWB number, falling back to
                    // the client shipment id when it is null or empty. Without it, middle-mile
                    // accounts use the shipment order number with the same fallback, and all
                    // others use the client shipment id.
                    if (menuAccessRepository.isAccessGiven("LOAD_UNLOAD_SCAN_AWB")) {
                        orderExpandableRowData.barCode = TextUtils.isEmpty(shipmentMainShipmentDTOsBean.getAwbNumber()) ? shipmentMainShipmentDTOsBean.getClientShipmentId() : shipmentMainShipmentDTOsBean.getAwbNumber();
                    } else {
                        if (isMiddleMileAccount) {
                            orderExpandableRowData.barCode = TextUtils.isEmpty(shipmentMainShipmentDTOsBean.getShipmentOrderNo()) ? shipmentMainShipmentDTOsBean.getClientShipmentId() : shipmentMainShipmentDTOsBean.getShipmentOrderNo();
                        } else {
                            orderExpandableRowData.barCode = shipmentMainShipmentDTOsBean.getClientShipmentId();
                        }
                    }

                    // Runs after the choice above, so under the same conditions that produced a
                    // manifest row, the manifest id replaces whatever barcode was picked.
                    if (menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")) {
                        if (shipmentMainShipmentDTOsBean.getManifestId() != null && (scan_type.equalsIgnoreCase("") && !shipmentMainShipmentDTOsBean.getManifestId().isEmpty())) {
                            orderExpandableRowData.barCode = shipmentMainShipmentDTOsBean.getManifestId();
                        }
                    }

                    stagingShipmentCrateDTOsList = shipmentMainShipmentDTOsBean.getShipmentCrateMobileDTOsBeans();
                    // Crate and line rows copy this index, so it must be set before the children
                    // are built.
                    orderExpandableRowData.orderPosition = orderCount;
                    // Counts the orders handled so far, so it equals orderCount + 1 at this point.
                    currentOrderRowCount += 1;

                    // Only the very first order can be expanded. Once any row is in the list,
                    // every later order is added collapsed with no child rows, even when the first
                    // order was itself collapsed.
                    if (expandableRowManagerCrateLineList.size() > 0) {
                        orderExpandableRowData.isExpanded = false;
                        expandableRowManagerCrateLineList.add(orderExpandableRowData);
                    } else {

                        // A first order that has a manifest id under SCAN_BY_MANIFEST also stays
                        // collapsed; in that case no order gets children at all.
                        if (menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST") && !shipmentMainShipmentDTOsBean.getManifestId().isEmpty()) {
                            orderExpandableRowData.isExpanded = false;
                            expandableRowManagerCrateLineList.add(orderExpandableRowData);
                        } else {
                            // Expanded first order: its crates follow it directly in the list, and
                            // their line items too when doExpandInitially is true.
                            orderExpandableRowData.isExpanded = true;
                            expandableRowManagerCrateLineList.add(orderExpandableRowData);
                            //  Add crate if available
                            //  for each crate add add its line items
                            if (stagingShipmentCrateDTOsList != null && stagingShipmentCrateDTOsList.size() > 0) {
                                // After the decrement below this is the index of the last crate
                                // (for example 2 for three crates). None of the crate loops
                                // changes it.
                                int currentCrateRowCount = stagingShipmentCrateDTOsList.size();
                                int crateItemCount = 0;
                                currentCrateRowCount = currentCrateRowCount - 1;

                                // With SCAN_BY_MANIFEST granted, the crates are built in the
                                // branches below and the last crate built is marked isLastElement.
                                // Without it, the final loop builds the crates with no such mark.
                                if (menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")) {
                                    if (shipmentMainShipmentDTOsBean.getManifestId() != null) {
                                        if (shipmentMainShipmentDTOsBean.getManifestId().equalsIgnoreCase("")) {
                                            //crate
                                            for (crateItemCount = 0; crateItemCount < stagingShipmentCrateDTOsList.size(); crateItemCount++) {

                                                ShipmentCrateMobileDTOsBean crate = stagingShipmentCrateDTOsList.get(crateItemCount);

                                                // The constructor ignores the id argument for type
                                                // 1, so crateId is assigned explicitly on the next
                                                // line.
                                                crateExpandableRowData = new ExpandableRowData(1, crate.getShipmentMappingId(), shipmentMainShipmentDTOsBean.getShipmentLocationId());
                                                crateExpandableRowData.crateId = crate.getShipmentMappingId();
                                                // The crate row takes shipmentDetailId from the
                                                // crate bean, while line item rows take it from the
                                                // order bean.
                                                crateExpandableRowData.shipmentDetailId = crate.getShipmentDetailsId();
                                                crateExpandableRowData.barCode = crate.getCrateCd();
                                                crateExpandableRowData.orderPosition = orderExpandableRowData.orderPosition;
                                                crateExpandableRowData.cratePosition = crateItemCount;
                                                crateExpandableRowData.isExpanded = true;
                                                expandableRowManagerCrateLineList.add(crateExpandableRowData);

                                                // Falls back to an empty list when the crate has no
                                                // lines. A non-empty list is cast to ArrayList; any
                                                // other List type throws and ends the build through
                                                // the catch below.
                                                List<ShipmentLineItemMobileDTOsBean> crateLineItems = crate.getLineItemListArray();
                                                lineItems = new ArrayList<>();
                                                if (crateLineItems != null && crateLineItems.size() > 0) {
                                                    lineItems = (ArrayList<ShipmentLineItemMobileDTOsBean>) crateLineItems;
                                                }
                                                LoggerUtility.i(TAG, "initExpandableListForAdapter - lineItems - size - " + (lineItems == null ? "NULL" : "" + lineItems.size()));
                                                // True only when this is the last order and its
                                                // last-crate index is 0, meaning it has exactly one
                                                // crate. With one order and one crate, 1 == 1 and 0
                                                // == 0 give true. With two crates the index stays 1,
                                                // so neither crate is marked.
                                                boolean isLastCrate = currentOrderRowCount == totalOrderCount && currentCrateRowCount == 0;
                                                crateExpandableRowData.isLastCrate = isLastCrate;
                                                // Add the line items for current crate.
                                                if (doExpandInitially && lineItems != null && lineItems.size() > 0) {
                                                    crateExpandableRowData.totalLineItems = lineItems.size();

                                                    int currentLineItemRowCount = lineItems.size();

                                                    for (int lineItemCount = 0; lineItemCount < currentLineItemRowCount; lineItemCount++) {
                                                        ShipmentLineItemMobileDTOsBean lineItem = lineItems.get(lineItemCount);
                                                        // As with crates, the id argument is ignored for
                                                        // type 2, so lineItemId and crateId are assigned
                                                        // below. crateId comes from the line's own crate
                                                        // mapping id, not from the parent crate row.
                                                        lineItemExpandableRowData = new ExpandableRowData(2, lineItem.getShipmentLineItemId(), shipmentMainShipmentDTOsBean.getShipmentLocationId());
                                                        lineItemExpandableRowData.crateId = lineItem.getShipmentCrateMappingId();
                                                        lineItemExpandableRowData.lineItemId = lineItem.getShipmentLineItemId();
                                                        lineItemExpandableRowData.shipmentDetailId = shipmentMainShipmentDTOsBean.getShipmentDetailsId();
                                                        lineItemExpandableRowData.barCode = lineItem.getItemCd();
                                                        // Each line inherits its crate's isLastCrate flag
                                                        // and the order and crate positions, which tie it to
                                                        // its parent rows.
                                                        lineItemExpandableRowData.isLastCrate = isLastCrate;
                                                        lineItemExpandableRowData.orderPosition = orderExpandableRowData.orderPosition;
                                                        lineItemExpandableRowData.cratePosition = crateExpandableRowData.cratePosition;
                                                        lineItemExpandableRowData.linitemPosition = lineItemCount;
                                                        lineItemExpandableRowData.setRowName(lineItem.getItemName());
                                                        expandableRowManagerCrateLineList.add(lineItemExpandableRowData);
                                                    }

                                                    // Marks the last line item of this crate. The
                                                    // variable survives across crates, but this point is
                                                    // reached only right after at least one line was
                                                    // added, so it holds this crate's last line.
                                                    if (lineItemExpandableRowData != null) {
                                                        lineItemExpandableRowData.isLastElement = true;
                                                    }
                                                }
                                            }
                                        } else if (!scan_type.isEmpty()) {
                                            for (crateItemCount = 0; crateItemCount < stagingShipmentCrateDTOsList.size(); crateItemCount++) {

                                                ShipmentCrateMobileDTOsBean crate = stagingShipmentCrateDTOsList.get(crateItemCount);

                                                crateExpandableRowData = new ExpandableRowData(1, crate.getShipmentMappingId(), shipmentMainShipmentDTOsBean.getShipmentLocationId());
                                                crateExpandableRowData.crateId = crate.getShipmentMappingId();
                                                crateExpandableRowData.shipmentDetailId = crate.getShipmentDetailsId();
                                                crateExpandableRowData.barCode = crate.getCrateCd();
                                                crateExpandableRowData.orderPosition = orderExpandableRowData.orderPosition;
                                                crateExpandableRowData.cratePosition = crateItemCount;
                                                crateExpandableRowData.isExpanded = false;
                                                expandableRowManagerCrateLineList.add(crateExpandableRowData);

                                                List<ShipmentLineItemMobileDTOsBean> crateLineItems = crate.getLineItemListArray();
                                                lineItems = new ArrayList<>();
                                                if (crateLineItems != null && crateLineItems.size() > 0) {
                                                    lineItems = (ArrayList<ShipmentLineItemMobileDTOsBean>) crateLineItems;
                                                }
                                                LoggerUtility.i(TAG, "initExpandableListForAdapter - lineItems - size - " + (lineItems == null ? "NULL" : "" + lineItems.size()));
                                                boolean isLastCrate = currentOrderRowCount == totalOrderCount && currentCrateRowCount == 0;
                                                crateExpandableRowData.isLastCrate = isLastCrate;
                                                // Add the line items for current crate.
                                                if (doExpandInitially && lineItems != null && lineItems.size() > 0) {
                                                    int currentLineItemRowCount = lineItems.size();
                                                    crateExpandableRowData.totalLineItems = currentLineItemRowCount;

                                                    for (int lineItemCount = 0; lineItemCount < currentLineItemRowCount; lineItemCount++) {
                                                        ShipmentLineItemMobileDTOsBean lineItem = lineItems.get(lineItemCount);
                                                        lineItemExpandableRowData = new ExpandableRowData(2, lineItem.getShipmentLineItemId(), shipmentMainShipmentDTOsBean.getShipmentLocationId());
                                                        lineItemExpandableRowData.crateId = lineItem.getShipmentCrateMappingId();
                                                        lineItemExpandableRowData.lineItemId = lineItem.getShipmentLineItemId();
                                                        lineItemExpandableRowData.shipmentDetailId = shipmentMainShipmentDTOsBean.getShipmentDetailsId();
                                                        lineItemExpandableRowData.barCode = lineItem.getItemCd();
                                                        lineItemExpandableRowData.isLastCrate = isLastCrate;
                                                        lineItemExpandableRowData.orderPosition = orderExpandableRowData.orderPosition;
                                                        lineItemExpandableRowData.cratePosition = crateExpandableRowData.cratePosition;
                                                        lineItemExpandableRowData.linitemPosition = lineItemCount;
                                                        lineItemExpandableRowData.setRowName(lineItem.getItemName());
                                                        expandableRowManagerCrateLineList.add(lineItemExpandableRowData);
                                                    }

                                                    if (lineItemExpandableRowData != null) {
                                                        lineItemExpandableRowData.isLastElement = true;
                                                    }
                                                }
                                            }
                                        }
                                        // Marks the last crate row built for this order.
                                        if (crateExpandableRowData != null) {
                                            crateExpandableRowData.isLastElement = true;
                                        }
                                    }
                                } else {
                                    // Without SCAN_BY_MANIFEST the crates are added expanded and
                                    // the line list is used as returned, with no cast.
                                    for (crateItemCount = 0; crateItemCount < stagingShipmentCrateDTOsList.size(); crateItemCount++) {
                                        ShipmentCrateMobileDTOsBean crate = stagingShipmentCrateDTOsList.get(crateItemCount);

                                        // Add the expandableRowData crate.
                                        crateExpandableRowData = new ExpandableRowData(1, crate.getShipmentMappingId(), shipmentMainShipmentDTOsBean.getShipmentLocationId());
                                        crateExpandableRowData.crateId = crate.getShipmentMappingId();
                                        crateExpandableRowData.shipmentDetailId = crate.getShipmentDetailsId();
                                        crateExpandableRowData.barCode = crate.getCrateCd();
                                        crateExpandableRowData.orderPosition = orderExpandableRowData.orderPosition;
                                        crateExpandableRowData.cratePosition = crateItemCount;
                                        crateExpandableRowData.isExpanded = true;
                                        expandableRowManagerCrateLineList.add(crateExpandableRowData);

                                        lineItems = crate.getLineItemListArray();
                                        LoggerUtility.i(TAG, "initExpandableListForAdapter - lineItems - size - " + (lineItems == null ? "NULL" : "" + lineItems.size()));
                                        boolean isLastCrate = currentOrderRowCount == totalOrderCount && currentCrateRowCount == 0;
                                        crateExpandableRowData.isLastCrate = isLastCrate;

                                        // Add the line items for current crate.
                                        if (doExpandInitially && lineItems != null && lineItems.size() > 0) {
                                            int currentLineItemRowCount = lineItems.size();
                                            crateExpandableRowData.totalLineItems = currentLineItemRowCount;

                                            for (int lineItemCount = 0; lineItemCount < currentLineItemRowCount; lineItemCount++) {
                                                ShipmentLineItemMobileDTOsBean lineItem = lineItems.get(lineItemCount);
                                                // Add the expandableRowData line item.
                                                lineItemExpandableRowData = new ExpandableRowData(2, lineItem.getShipmentLineItemId(), shipmentMainShipmentDTOsBean.getShipmentLocationId());
                                                lineItemExpandableRowData.crateId = lineItem.getShipmentCrateMappingId();
                                                lineItemExpandableRowData.lineItemId = lineItem.getShipmentLineItemId();
                                                lineItemExpandableRowData.shipmentDetailId = shipmentMainShipmentDTOsBean.getShipmentDetailsId();
                                                lineItemExpandableRowData.barCode = lineItem.getItemCd();
                                                lineItemExpandableRowData.isLastCrate = isLastCrate;
                                                lineItemExpandableRowData.orderPosition = orderExpandableRowData.orderPosition;
                                                lineItemExpandableRowData.cratePosition = crateExpandableRowData.cratePosition;
                                                lineItemExpandableRowData.linitemPosition = lineItemCount;
                                                lineItemExpandableRowData.setRowName(lineItem.getItemName());
                                                expandableRowManagerCrateLineList.add(lineItemExpandableRowData);
                                            }

                                            if (lineItemExpandableRowData != null) {
                                                lineItemExpandableRowData.isLastElement = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Logs the stack trace and falls through, so the caller gets a partial or empty list
            // instead of an exception.
            LoggerUtility.PrintTrace(e);
        }

        LoggerUtility.i(TAG, TAG + " initExpandableListForAdapter expandableRowManagerCrateLineList size " + expandableRowManagerCrateLineList.size());
        return expandableRowManagerCrateLineList;
    }


    /**
     * Builds the rows for the crates of one order and computes load or unload progress. When
     * detailClick is true, only line item rows are produced, all with the given cratePosition;
     * otherwise each crate gets its own row. When isChild is true, each crate's line rows follow
     * it and its status comes from the lines; otherwise the status comes from the crate's unit
     * counts.
     */
    public static List<ExpandableRowData> insertExpandableData(
            List<ShipmentCrateMobileDTOsBean> crateList, ShipmentLocationDTOsBean shipmentLocationDTOsBean,
            String moduleType, boolean isChild, boolean isCrateClick, boolean detailClick, int orderPosition,
            int cratePosition
    ) {

        // A null crateList throws here. An empty one returns an empty list and leaves the order as
        // ORDER_INCOMPLETE with the count "0 / 0".
        int totalCrate = crateList.size();
        List<ExpandableRowData> expandableRowDataList = new ArrayList<>();

        LoggerUtility.i(TAG, "insertExpandableData - totalCrate - " + totalCrate);
        ShipmentCrateMobileDTOsBean crate;
        // Holds the current crate's row. It stays null when detailClick is true, because crate
        // rows are not built then.
        ExpandableRowData expandableRowData = null;
        List<String> crateStatusList = new ArrayList<>();
        int crateCompletedCount = 0;
        int totalCount = 0;
        // Updated per crate; the line rows of a crate copy the value last set.
        boolean isLastCrate = false;

        for (int i = 0; i < totalCrate; i++) {
            crate = crateList.get(i);

            // Builds a crate row for every crate unless detailClick is set. Type 1 ignores the id
            // argument, so crateId is assigned explicitly.
            if (!detailClick) {
                expandableRowData = new ExpandableRowData(1, crate.getShipmentMappingId(), shipmentLocationDTOsBean.getShipmentLocationId());
                expandableRowData.crateId = crate.getShipmentMappingId();
                expandableRowData.shipmentDetailId = crate.getShipmentDetailsId();
                expandableRowData.barCode = crate.getCrateCd();
                expandableRowData.orderPosition = orderPosition;
                expandableRowData.cratePosition = i;
            }

            // totalCount grows by one per crate whenever moduleType is MODE_LOAD or MODE_UNLOAD,
            // whatever the crate status, because the two status tests together match every value
            // including null. For any other module it stays 0.
            if ("MODE_LOAD".equalsIgnoreCase(moduleType) || ("MODE_UNLOAD".equalsIgnoreCase(moduleType) && (!"PACKED".equalsIgnoreCase(crate.getStatusCd()) || "PACKED".equalsIgnoreCase(crate.getStatusCd())))) {
                totalCount = totalCount + 1;
            }

            if (isChild) {
                List<ShipmentLineItemMobileDTOsBean> lineItems = new ArrayList<>();
                List<ShipmentLineItemMobileDTOsBean> lineItemsList = crate.getLineItemListArray();
                int totalLine = 0;

                // A null line list counts as zero lines, so the line loop is skipped.
                if (lineItemsList != null) {
                    totalLine = lineItemsList.size();
                }

                // Adds the crate row ahead of its lines. totalLineItems becomes the line count
                // even when it is 0, and only a crate with lines gets an invisibleChildren list
                // and is marked expanded.
                if (!detailClick && expandableRowData != null) {
                    expandableRowDataList.add(expandableRowData);
                    expandableRowData.totalLineItems = totalLine;

                    if (totalLine > 0) {
                        expandableRowData.invisibleChildren = new ArrayList<>();
                        expandableRowData.isExpanded = true;
                    }

                    // Only the last crate, and only on a crate click, is marked isLastCrate; its
                    // line rows inherit the flag.
                    isLastCrate = isCrateClick && i == totalCrate - 1;
                    LoggerUtility.i(TAG, TAG + "createExpandableArrayList isLastCrate " + isLastCrate + "  (i == totalCrate - 1) " + (i == totalCrate - 1));
                    expandableRowData.isLastCrate = isLastCrate;
                }

                LoggerUtility.i(TAG, "insertExpandableData - crate - " + crate.getShipmentMappingId());
                LoggerUtility.i(TAG, "insertExpandableData - crate - " + crate.getCrateCd());
                LoggerUtility.i(TAG, TAG + "createExpandableArrayList CHILD size " + totalLine);

                ShipmentLineItemMobileDTOsBean line;
                ExpandableRowData childDto;
                List<String> lineItemStatusList = new ArrayList<>();
                int totalRecieved = 0;

                // Derives a status per line from quantities. In MODE_LOAD the scanned amount is
                // the loaded quantity and the target is the item quantity. In MODE_UNLOAD the
                // delivered amount is the unloaded quantity and the target is the loaded quantity.
                // The PACKED and UNLOADED checks lead to identical tests on both sides.
                for (int j = 0; j < totalLine; j++) {
                    line = lineItemsList.get(j);
                    int totalItemQty = line.getItemQuantity();

                    if ("MODE_LOAD".equalsIgnoreCase(moduleType)) {
                        if ("PACKED".equalsIgnoreCase(line.getStatusCd())) {
                            int totalLoadedQty = line.getItemQuantity();
                            int totalScannedQty = line.getLoadedQuantity();

                            // Test order matters: equality is checked before zero, so a line with
                            // target 0 and 0 scanned is COMPLETE. With target 5, 3 scanned gives
                            // PARTIAL, 5 gives COMPLETE and 0 gives INCOMPLETE. A value of 7
                            // matches no test and keeps the line's earlier temp status. PARTIAL
                            // and COMPLETE lines both count towards totalRecieved.
                            if (totalScannedQty > 0 && totalScannedQty < totalLoadedQty) {
                                line.setTempLineItemStatus("PARTIAL");
                                totalRecieved++;
                            } else if (totalScannedQty == totalLoadedQty) {
                                line.setTempLineItemStatus("COMPLETE");
                                totalRecieved++;
                            } else if (totalScannedQty == 0) {
                                line.setTempLineItemStatus("INCOMPLETE");
                            }
                        } else {
                            int totalLoadedQty = line.getItemQuantity();
                            int totalScannedQty = line.getLoadedQuantity();

                            if (totalScannedQty > 0 && totalScannedQty < totalLoadedQty) {
                                line.setTempLineItemStatus("PARTIAL");
                                totalRecieved++;
                            } else if (totalScannedQty == totalLoadedQty) {
                                line.setTempLineItemStatus("COMPLETE");
                                totalRecieved++;
                            } else if (totalScannedQty == 0) {
                                line.setTempLineItemStatus("INCOMPLETE");
                            }
                        }
                    } else if ("MODE_UNLOAD".equalsIgnoreCase(moduleType)) {
                        if ("UNLOADED".equalsIgnoreCase(line.getStatusCd())) {
                            int totalScannedQty = line.getLoadedQuantity();
                            int totalDeliverQty = line.getUnloadedQuantity();

                            // With 4 loaded, 0 delivered gives INCOMPLETE, 2 gives PARTIAL and 4
                            // gives COMPLETE. 0 loaded with 0 delivered also gives COMPLETE,
                            // because the equality test comes first.
                            if (totalDeliverQty > 0 && totalDeliverQty < totalScannedQty) {
                                line.setTempLineItemStatus("PARTIAL");
                                totalRecieved++;
                            } else if (totalDeliverQty == totalScannedQty) {
                                line.setTempLineItemStatus("COMPLETE");
                                totalRecieved++;
                            } else if (totalDeliverQty == 0) {
                                line.setTempLineItemStatus("INCOMPLETE");
                            }
                        } else {
                            int totalScannedQty = line.getLoadedQuantity();
                            int totalDeliverQty = line.getUnloadedQuantity();

                            if (totalDeliverQty > 0 && totalDeliverQty < totalScannedQty) {
                                line.setTempLineItemStatus("PARTIAL");
                                totalRecieved++;
                            } else if (totalDeliverQty == totalScannedQty) {
                                line.setTempLineItemStatus("COMPLETE");
                                totalRecieved++;
                            } else if (totalDeliverQty == 0) {
                                line.setTempLineItemStatus("INCOMPLETE");
                            }
                        }
                    }

                    // Records the line's temp status after the tests. When no test matched, or the
                    // module is neither mode, this is whatever value the bean already held.
                    lineItemStatusList.add(line.getTempLineItemStatus());
                    // Line rows reuse the order position passed in and take shipmentDetailId from
                    // the crate bean.
                    childDto = new ExpandableRowData(2, line.getShipmentLineItemId(), shipmentLocationDTOsBean.getShipmentLocationId());
                    childDto.orderPosition = orderPosition;
                    childDto.linitemPosition = j;
                    childDto.crateId = line.getShipmentCrateMappingId();
                    childDto.lineItemId = line.getShipmentLineItemId();
                    childDto.shipmentDetailId = crate.getShipmentDetailsId();
                    childDto.barCode = line.getItemCd();
                    childDto.setRowName(line.getItemName());
                    // When a crate row exists, the line is also kept in that crate's
                    // invisibleChildren list (created above, since the crate has lines) and gets
                    // the crate's loop index. On a detail click it gets the cratePosition passed
                    // in instead.
                    if (!detailClick) {
                        childDto.cratePosition = i;
                        expandableRowData.invisibleChildren.add(childDto);
                    } else {
                        childDto.cratePosition = cratePosition;
                    }
                    LoggerUtility.i(TAG, "insertExpandableData - lineItems - getItemName " + line.getItemName());
                    childDto.isLastCrate = isLastCrate;
                    LoggerUtility.i(TAG, "insertExpandableData - lineItems - getItemName " + line.getItemName());
                    // Every line row also goes into the returned list, so it appears both here and
                    // in invisibleChildren.
                    expandableRowDataList.add(childDto);
                    // Flags the final line of this crate.
                    if (j == totalLine - 1) {
                        childDto.isLastElement = true;
                    }
                }

                // Crate status from its lines. Any PARTIAL, or a mix of COMPLETE and INCOMPLETE,
                // gives PARTIAL. No COMPLETE and no PARTIAL gives INCOMPLETE, which also covers a
                // crate with no lines. What remains is COMPLETE. For example, [COMPLETE,
                // INCOMPLETE] gives PARTIAL. PARTIAL and COMPLETE crates both count towards
                // crateCompletedCount.
                if (lineItemStatusList.contains("PARTIAL") || (lineItemStatusList.contains("COMPLETE") && lineItemStatusList.contains("INCOMPLETE") && !lineItemStatusList.contains("PARTIAL"))) {
                    crate.setTempCrateStatus("PARTIAL");
                    crateCompletedCount++;
                } else if (!lineItemStatusList.contains("COMPLETE") && !lineItemStatusList.contains("PARTIAL")) {
                    crate.setTempCrateStatus("INCOMPLETE");
                } else if (!lineItemStatusList.contains("INCOMPLETE") && !lineItemStatusList.contains("PARTIAL")) {
                    crate.setTempCrateStatus("COMPLETE");
                    crateCompletedCount++;
                }

                crateStatusList.add(crate.getTempCrateStatus());

                // In this mode totalCrates holds the crate's line count, and the count string
                // reads received over lines, for example "2 / 3".
                crate.setTotalCrates(totalLine);
                crate.setTempCrateCount(totalRecieved + " / " + totalLine);
            } else {
                // Precondition: detailClick must be false on this path, because the crate row
                // built above is used directly.
                isLastCrate = isCrateClick && i == totalCrate - 1;
                LoggerUtility.i(TAG, TAG + "createExpandableArrayList isLastCrate " + isLastCrate + "  (i == totalCrate - 1) " + (i == totalCrate - 1));
                expandableRowData.isLastCrate = isLastCrate;
                expandableRowDataList.add(expandableRowData);
                int totalItemsCount = 0;
                int totalItemsProcessed = 0;
                // The unit counts are doubles cast to int, so any fraction is dropped; 4.0 units
                // gives a total of 4.
                totalItemsCount = (int) (totalItemsCount + crate.getNoOfUnits());

                // MODE_LOAD compares loaded units with the crate's units; MODE_UNLOAD compares
                // unloaded units with loaded units. The test order is the same as for lines, so 4
                // units with 2.0 loaded gives PARTIAL and the count "2 / 4".
                if ("MODE_LOAD".equalsIgnoreCase(moduleType)) {
                    double totalLoadedQty = crate.getNoOfUnits();
                    double totalScannedQty = crate.getLoadedUnits();
                    totalItemsProcessed = (int) (totalItemsProcessed + totalScannedQty);
                    if (totalScannedQty > 0 && totalScannedQty < totalLoadedQty) {
                        crate.setTempCrateStatus("PARTIAL");
                        crateCompletedCount++;
                    } else if (totalScannedQty == totalLoadedQty) {
                        crate.setTempCrateStatus("COMPLETE");
                        crateCompletedCount++;
                    } else if (totalScannedQty == 0) {
                        crate.setTempCrateStatus("INCOMPLETE");
                    }
                    // Writes back the truncated processed value, for example 2 for 2.5 loaded
                    // units.
                    crate.setLoadedUnits(totalItemsProcessed);
                } else if ("MODE_UNLOAD".equalsIgnoreCase(moduleType)) {
                    double totalScannedQty = crate.getLoadedUnits();
                    double totalDeliverQty = crate.getUnloadedUnits();
                    totalItemsProcessed = (int) (totalItemsProcessed + totalDeliverQty);

                    if (totalDeliverQty > 0 && totalDeliverQty < totalScannedQty) {
                        crate.setTempCrateStatus("PARTIAL");
                        crateCompletedCount++;
                    } else if (totalDeliverQty == totalScannedQty) {
                        crate.setTempCrateStatus("COMPLETE");
                        crateCompletedCount++;
                    } else if (totalDeliverQty == 0) {
                        crate.setTempCrateStatus("INCOMPLETE");
                    }
                    crate.setUnloadedUnits(totalItemsProcessed);
                }

                crateStatusList.add(crate.getTempCrateStatus());

                // Here totalCrates is the number of crates in the order, not a line count.
                crate.setTotalCrates(totalCrate);
                crate.setTempCrateCount(totalItemsProcessed + " / " + totalItemsCount);
            }
        }
        // Order summary: processed is the number of crates that are PARTIAL or COMPLETE, and total
        // is the per-crate count from the module check above, for example "1 / 3".
        shipmentLocationDTOsBean.setProcessedOrders(crateCompletedCount);
        shipmentLocationDTOsBean.setTotalOrders(totalCount);
        shipmentLocationDTOsBean.setTempCrateCount(crateCompletedCount + " / " + totalCount);
        // Applies the same three-way rule as for a crate, this time over the crate statuses, with
        // results prefixed ORDER_. For example, all crates COMPLETE gives ORDER_COMPLETE, and
        // COMPLETE plus INCOMPLETE gives ORDER_PARTIAL.
        if (crateStatusList.contains("PARTIAL") || (crateStatusList.contains("COMPLETE") && crateStatusList.contains("INCOMPLETE") && !crateStatusList.contains("PARTIAL"))) {
            shipmentLocationDTOsBean.setLoadedUnloadedStatus("ORDER_PARTIAL");
        } else if (!crateStatusList.contains("COMPLETE") && !crateStatusList.contains("PARTIAL")) {
            shipmentLocationDTOsBean.setLoadedUnloadedStatus("ORDER_INCOMPLETE");
        } else if (!crateStatusList.contains("INCOMPLETE") && !crateStatusList.contains("PARTIAL")) {
            shipmentLocationDTOsBean.setLoadedUnloadedStatus("ORDER_COMPLETE");
        }
        return expandableRowDataList;
    }


    public String getCrateCd() {
        return crateCd;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * These setters are the only way code outside this class can fill the private text fields.
     */
    public void setAwbNo(String awbNo) {
        this.awbNo = awbNo;
    }

    public void setCrateCd(String crateCd) {
        this.crateCd = crateCd;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Both builders set this from the item name on line item rows.
     */
    public void setRowName(String rowName) {
        this.rowName = rowName;
    }

    public void setShipmentOrderNumber(String shipmentOrderNumber) {
        this.shipmentOrderNumber = shipmentOrderNumber;
    }

    /**
     * Debug text listing positions, ids, flags and the private text fields; several numeric fields
     * are printed inside quotes.
     */
    @Override
    public String toString() {
        return "ExpandableRowData{" +
                "orderPosition=" + orderPosition +
                ", cratePosition=" + cratePosition +
                ", linitemPosition='" + linitemPosition + '\'' +
                ", shipmentDetailId='" + shipmentDetailId + '\'' +
                ", crateId=" + crateId +
                ", lineItemId=" + lineItemId +
                ", barCode='" + barCode + '\'' +
                ", isLastCrate=" + isLastCrate +
                ", isLastElement=" + isLastElement +
                ", isExpanded=" + isExpanded +
                ", isScanned=" + isScanned +
                ", orderNo='" + orderNo + '\'' +
                ", crateCd='" + crateCd + '\'' +
                ", rowName='" + rowName + '\'' +
                ", awbNo='" + awbNo + '\'' +
                ", shipmentOrderNumber='" + shipmentOrderNumber + '\'' +
                ", processedCount='" + processedCount + '\'' +
                ", totalCount='" + totalCount + '\'' +
                ", type=" + type +
                '}';
    }

    /**
     * Only the order and manifest types use the arguments. Type 0 stores id as shipmentDetailId
     * plus the location id; type 4 stores id as decimal text in manifestId, so 57 gives "57". Any
     * other type keeps only the type, leaving ids at -1 for the caller to assign.
     */
    public ExpandableRowData(int type, long id, long shipmentLocationId) {
        this.type = type;
        if (type == 0) {
            this.shipmentDetailId = id;
            this.shipmentLocationId = shipmentLocationId;
        }
        if (type == 4) {
            this.manifestId = id + "";
        }
    }

    /**
     * manifestId is stored only when type is 4; for any other type it stays the empty string.
     */
    public ExpandableRowData(int type, String manifestId) {
        this.type = type;
        if (type == 4) {
            this.manifestId = manifestId;
        }
    }
}
