/*
 * Renders a flat RecyclerView list that stands for a tree of orders or manifests, their crates and
 * their line items, with connector lines drawn between levels. Each position is resolved through
 * the ICrateLineitemDataManager to an ExpandableRowData, and its type selects a branch in
 * bindDataToViewHolder. That branch fetches the backing bean, fills one of three sections in the
 * shared row layout, writes processed and total counts back onto the row data, and calls
 * bindClick. Clicks go to the IOnOrderCrateClickListener, and the arrow image is then redrawn from
 * the row's expanded flag as it stands after that callback. Flags and repositories fixed in the
 * constructors decide labels, icons and which counts are shown.
 */
package com.norvalia.tracknext.ui.dlc.load_unload;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.ExpandableRowData;
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.List;

/**
 * Abstract: a subclass supplies view creation and the concrete holder type, while this class owns
 * binding, click wiring and the item count.
 */
public abstract class CratesLineitemAdapter<VH extends CratesLineitemAdapter.CratesLineitemViewHolder>
        extends RecyclerView.Adapter<VH> {

    private final static String TAG = "CratesLineitemAdapter";
    /**
     * The single source for the row list. Item count, row lookups and the order, crate and
     * line-item beans all come from it, so its size and its row lookup must agree.
     */
    public ICrateLineitemDataManager mICrateLineitemDataManager;
    public Context mContext;
    private final boolean mAutoExpand = true;
    private final int[] leftMarginArray = new int[3];
    public LayoutInflater mLayoutInflater;
    /**
     * Pixel sizes converted from 15, 30 and 20 dp. They stay 0 when no context is given.
     */
    private int leftLineWidth, orderImageSize, crateImageSize;
    private final IOnOrderCrateClickListener mOnCrateOrderClickListener;
    /**
     * Summary mode hides the order, crate and line-item status icons.
     */
    private boolean isSummaryMode = false;
    private boolean isLineItemAccessGiven = false;
    /**
     * In multi-crate mode, order rows show the row's scanned state and an empty count text instead
     * of the load status and the crate count.
     */
    private boolean isMultiCrateMode = false;
    /**
     * Set only by the overload that takes isFromDuplicateDialog. In AWB mode it makes order and
     * manifest rows show the client shipment id instead of the AWB number.
     */
    private boolean isFromDuplicateDialog = false;
    /**
     * Set only by the first overload. In unload mode it switches the line-item total from the
     * loaded quantity to the item quantity.
     */
    private boolean isFromNewOrder = false;
    /**
     * Read by crate and manifest rows, and set only by the overload that takes it. Elsewhere it
     * stays empty, so crate counts are not refreshed and manifest counts use status 2.
     */
    private String currentLoadMode = "";
    private LabelsRepository labelsRepository;
    private MetricConversionRepository metricConversionRepository;
    /**
     * Shown as the label text next to each line item's formatted price.
     */
    private final String currency;
    /**
     * isMiddleMile and isManifest are read once at construction, from the client-property and
     * menu-access repositories.
     */
    private boolean isMiddleMile = false;
    private boolean isManifest = false;
    /**
     * Stays empty unless the manifest-aware overload supplies a value. An empty value lets
     * manifest rows show an order's own manifest number.
     */
    private String manifestId = "";

    private MenuAccessRepository menuAccessRepository;

    /**
     * Only the overload with manifestId stores this. Manifest rows (type 4) call it, so lists that
     * contain such rows must be built through that overload.
     */
    private ShipmentLocationRepository shipmentLocationRepository;

    private ClientPropertyRepository clientPropertyRepository;

    /**
     * Needs non-null client-property and menu-access repositories, because both are queried here.
     * Context may be null, which leaves the pixel sizes at 0. This overload alone records
     * isFromNewOrder.
     */
    public CratesLineitemAdapter(ICrateLineitemDataManager iCrateLineitemDataManager, Context context,
                                 IOnOrderCrateClickListener mOnCrateOrderClickListener, String currency, boolean isSummaryMode,
                                 boolean isMultiCrateMode, boolean isLineItemAccessGiven, boolean autoExpand,
                                 LabelsRepository labelsRepository, MetricConversionRepository metricConversionRepository, boolean isFromNewOrder,
                                 ClientPropertyRepository clientPropertyRepository, MenuAccessRepository menuAccessRepository) {
        LoggerUtility.i(TAG, "CratesLineitemAdapter constructor ");
        this.mICrateLineitemDataManager = iCrateLineitemDataManager;
        // Converting dp to pixels needs a context. Without one, the sizes keep their default of 0,
        // and so do the derived margins.
        if (context != null) {
            this.leftLineWidth = CommonUtility.DpToPixel(15, context);
            this.orderImageSize = CommonUtility.DpToPixel(30, context);
            this.crateImageSize = CommonUtility.DpToPixel(20, context);
        }
        this.currency = currency;
        this.mContext = context;
        this.isSummaryMode = isSummaryMode;
        this.isMultiCrateMode = isMultiCrateMode;
        this.mOnCrateOrderClickListener = mOnCrateOrderClickListener;
        leftMarginArray[0] = leftLineWidth;
        // Halving uses integer division before Math.round sees the value. With a 61 px order image
        // and a 20 px line, this entry is 20 + 30 = 50.
        leftMarginArray[1] = leftLineWidth + Math.round(orderImageSize / 2);
        leftMarginArray[2] = leftLineWidth + Math.round(crateImageSize / 2);
        this.isLineItemAccessGiven = isLineItemAccessGiven;
        this.labelsRepository = labelsRepository;
        this.metricConversionRepository = metricConversionRepository;
        this.isFromNewOrder = isFromNewOrder;
        this.clientPropertyRepository = clientPropertyRepository;
        this.menuAccessRepository = menuAccessRepository;
        // Both flags are captured now, so later access changes are not seen by an adapter that
        // already exists.
        isMiddleMile = clientPropertyRepository.isMiddleMileAccount();
        isManifest = menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST");
    }

    /**
     * Variant for screens that can show manifest rows. It alone stores the load mode, manifest id
     * and shipment-location repository, and it leaves isFromNewOrder false.
     */
    public CratesLineitemAdapter(ICrateLineitemDataManager iCrateLineitemDataManager, Context context,
                                 IOnOrderCrateClickListener mOnCrateOrderClickListener, String currency, boolean isSummaryMode,
                                 boolean isMultiCrateMode, boolean isLineItemAccessGiven, boolean autoExpand,
                                 LabelsRepository labelsRepository, MetricConversionRepository metricConversionRepository,
                                 ClientPropertyRepository clientPropertyRepository, MenuAccessRepository menuAccessRepository, String currentLoadMode,
                                 String manifestId, ShipmentLocationRepository shipmentLocationRepository) {
        LoggerUtility.i(TAG, "CratesLineitemAdapter constructor ");
        this.mICrateLineitemDataManager = iCrateLineitemDataManager;
        if (context != null) {
            this.leftLineWidth = CommonUtility.DpToPixel(15, context);
            this.orderImageSize = CommonUtility.DpToPixel(30, context);
            this.crateImageSize = CommonUtility.DpToPixel(20, context);
        }
        this.currency = currency;
        this.currentLoadMode = currentLoadMode;
        this.mContext = context;
        this.isSummaryMode = isSummaryMode;
        this.isMultiCrateMode = isMultiCrateMode;
        this.mOnCrateOrderClickListener = mOnCrateOrderClickListener;
        leftMarginArray[0] = leftLineWidth;
        leftMarginArray[1] = leftLineWidth + Math.round(orderImageSize / 2);
        leftMarginArray[2] = leftLineWidth + Math.round(crateImageSize / 2);
        this.isLineItemAccessGiven = isLineItemAccessGiven;
        this.labelsRepository = labelsRepository;
        this.metricConversionRepository = metricConversionRepository;
        this.clientPropertyRepository = clientPropertyRepository;
        this.menuAccessRepository = menuAccessRepository;
        isMiddleMile = clientPropertyRepository.isMiddleMileAccount();
        isManifest = menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST");
        this.manifestId = manifestId;
        this.shipmentLocationRepository = shipmentLocationRepository;
    }

    /**
     * Plain variant. Load mode and manifest id stay empty and no shipment-location repository is
     * kept, so it suits lists without manifest rows.
     */
    public CratesLineitemAdapter(ICrateLineitemDataManager iCrateLineitemDataManager, Context context,
                                 IOnOrderCrateClickListener mOnCrateOrderClickListener, String currency, boolean isSummaryMode,
                                 boolean isMultiCrateMode, boolean isLineItemAccessGiven, boolean autoExpand,
                                 LabelsRepository labelsRepository, MetricConversionRepository metricConversionRepository,
                                 ClientPropertyRepository clientPropertyRepository, MenuAccessRepository menuAccessRepository) {
        LoggerUtility.i(TAG, "CratesLineitemAdapter constructor ");
        this.mICrateLineitemDataManager = iCrateLineitemDataManager;
        if (context != null) {
            this.leftLineWidth = CommonUtility.DpToPixel(15, context);
            this.orderImageSize = CommonUtility.DpToPixel(30, context);
            this.crateImageSize = CommonUtility.DpToPixel(20, context);
        }
        this.currency = currency;
        this.mContext = context;
        this.isSummaryMode = isSummaryMode;
        this.isMultiCrateMode = isMultiCrateMode;
        this.mOnCrateOrderClickListener = mOnCrateOrderClickListener;
        leftMarginArray[0] = leftLineWidth;
        leftMarginArray[1] = leftLineWidth + Math.round(orderImageSize / 2);
        leftMarginArray[2] = leftLineWidth + Math.round(crateImageSize / 2);
        this.isLineItemAccessGiven = isLineItemAccessGiven;
        this.labelsRepository = labelsRepository;
        this.metricConversionRepository = metricConversionRepository;
        this.clientPropertyRepository = clientPropertyRepository;
        this.menuAccessRepository = menuAccessRepository;
        isMiddleMile = clientPropertyRepository.isMiddleMileAccount();
        isManifest = menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST");
    }

    /**
     * Variant for the duplicate dialog. It reads the middle-mile flag from the client-property
     * parameter without keeping the repository in its field.
     */
    public CratesLineitemAdapter(ICrateLineitemDataManager iCrateLineitemDataManager, Context context,
                                 IOnOrderCrateClickListener mOnCrateOrderClickListener, String currency, boolean isSummaryMode,
                                 boolean isMultiCrateMode, boolean isLineItemAccessGiven, boolean autoExpand,
                                 LabelsRepository labelsRepository, MetricConversionRepository metricConversionRepository,
                                 ClientPropertyRepository clientPropertyRepository, boolean isFromDuplicateDialog, MenuAccessRepository menuAccessRepository) {
        LoggerUtility.i(TAG, "CratesLineitemAdapter constructor ");
        this.mICrateLineitemDataManager = iCrateLineitemDataManager;
        if (context != null) {
            this.leftLineWidth = CommonUtility.DpToPixel(15, context);
            this.orderImageSize = CommonUtility.DpToPixel(30, context);
            this.crateImageSize = CommonUtility.DpToPixel(20, context);
        }
        this.currency = currency;
        this.mContext = context;
        this.isSummaryMode = isSummaryMode;
        this.isMultiCrateMode = isMultiCrateMode;
        this.mOnCrateOrderClickListener = mOnCrateOrderClickListener;
        leftMarginArray[0] = leftLineWidth;
        leftMarginArray[1] = leftLineWidth + Math.round(orderImageSize / 2);
        leftMarginArray[2] = leftLineWidth + Math.round(crateImageSize / 2);
        this.isLineItemAccessGiven = isLineItemAccessGiven;
        this.labelsRepository = labelsRepository;
        this.metricConversionRepository = metricConversionRepository;
        this.isFromDuplicateDialog = isFromDuplicateDialog;
        this.menuAccessRepository = menuAccessRepository;
        isMiddleMile = clientPropertyRepository.isMiddleMileAccount();
        isManifest = menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST");
    }

    /**
     * Partial rebind. With no payload it falls back to a full bind. Otherwise the first payload
     * must be a Bundle or the cast throws, and only the click listeners are rewired, so text,
     * icons and visibility stay as last bound.
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            Bundle bundle = (Bundle) payloads.get(0);
            final ExpandableRowData expandableRowData = mICrateLineitemDataManager.getExpandableRowCratesData(position);
            // A position the data manager cannot resolve is skipped, leaving whatever the holder
            // showed before.
            if (expandableRowData == null) {
                return;
            }
            if (position != RecyclerView.NO_POSITION) {
                bindClick(holder, expandableRowData, position);
            }
        }
    }

    /**
     * Full bind path. It resolves the row and hands it to bindDataToViewHolder, which resets the
     * holder before filling it.
     */
    @Override
    public void onBindViewHolder(@NonNull final VH holder, final int position) {
        final ExpandableRowData expandableRowData = mICrateLineitemDataManager.getExpandableRowCratesData(position);
        if (expandableRowData == null) {
            return;
        }
        if (position != RecyclerView.NO_POSITION) {
            bindDataToViewHolder(holder, expandableRowData, position);
        }
    }

    /**
     * Wires click handlers for the row's type, capturing this bind's row object and position. It
     * is final, so subclasses keep this wiring. For order, crate and manifest rows the listener is
     * called first, and the arrow is then drawn from isExpanded as it stands after that call: a
     * listener that sets the flag to true gets an up arrow.
     */
    public final void bindClick(VH holder, final ExpandableRowData expandableRowData, int position) {
        LoggerUtility.i(TAG, "ORDER_HEADER adapter position " + position);
        LoggerUtility.i(TAG, "ORDER_HEADER isExpanded " + expandableRowData.isExpanded + " orderPosition " + expandableRowData.orderPosition);

        LoggerUtility.i(TAG, "ORDER_HEADER expandableRowData " + expandableRowData.toString());
        LoggerUtility.i(TAG, "ORDER_HEADER holder == null  " + (holder == null));
        // row types: 0 order, 1 crate, 2 line item, 4 manifest
        if (expandableRowData.type == 4) {
            // Manifest headers reuse the order header views and the same listener callbacks as
            // order rows, routed through the two private helpers below.
            holder.constraintLayoutClickOrder.setOnClickListener(view -> {
                onManifestClick(expandableRowData, position, holder, view);
            });
            holder.imageViewOrderStatus.setOnClickListener(view -> {
                onManifestStatusClicked(expandableRowData, position, view);
            });
        } else if (expandableRowData.type == 0) {
            holder.constraintLayoutClickOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnCrateOrderClickListener.onOrderCrateClick(expandableRowData, position);
                    // 180 stands for expanded. rotateOrderArrow maps it to the up arrow and any
                    // other angle to the down arrow.
                    int rotateAngle = expandableRowData.isExpanded ? 180 : 0;
                    rotateOrderArrow(holder, rotateAngle);
                }
            });
            holder.imageViewOrderStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LoggerUtility.i(TAG, "ORDER STATUS IS CLICKED " + expandableRowData.isExpanded);
                    mOnCrateOrderClickListener.onOrderStatusClick(expandableRowData, position);
                }
            });
        } else if (expandableRowData.type == 1) {
            // Without line-item access a crate cannot expand. Its arrow is hidden but keeps its
            // space, and no row click is set, so the null listener from clearClick stays.
            if (isLineItemAccessGiven) {
                holder.imageViewCrateExpandableArrow.setVisibility(View.VISIBLE);
                holder.constraintLayoutClickCrates.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnCrateOrderClickListener.onOrderCrateClick(expandableRowData, position);
                        int rotateAngle = expandableRowData.isExpanded ? 180 : 0;
                        rotateCrateArrowAnimation(holder, rotateAngle);
                    }
                });
            } else {
                holder.imageViewCrateExpandableArrow.setVisibility(View.INVISIBLE);
            }
            // The crate status icon responds to clicks whether or not line items are accessible.
            holder.imageViewCratesStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LoggerUtility.i(TAG, "Crate STATUS clicked ");
                    mOnCrateOrderClickListener.onCrateStatusClick(expandableRowData, position);
                }
            });
        } else if (expandableRowData.type == 2) {
            // Line-item rows get one handler on the whole section and no status click.
            holder.constraintLayoutLineItems.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnCrateOrderClickListener.onLineItemClick(expandableRowData, position);
                }
            });
        }
    }

    /**
     * Same steps as the order-row click: notify the listener, then redraw the order arrow from the
     * row's expanded flag.
     */
    private void onManifestClick(ExpandableRowData expandableRowData, int position, @NonNull VH holder, View view) {
        mOnCrateOrderClickListener.onOrderCrateClick(expandableRowData, position);
        int rotateAngle = expandableRowData.isExpanded ? 180 : 0;
        rotateOrderArrow(holder, rotateAngle);
    }

    /**
     * Same as the order status click, including the log line, so manifest and order headers report
     * status taps alike.
     */
    private void onManifestStatusClicked(ExpandableRowData expandableRowData, int position, View view) {
        LoggerUtility.i(TAG, "ORDER STATUS IS CLICKED " + expandableRowData.isExpanded);
        mOnCrateOrderClickListener.onOrderStatusClick(expandableRowData, position);
    }

    /**
     * Fills the holder for one row, and is final so every subclass shares it. It clears the
     * holder; then the type branch fetches its bean, shows one section, sets texts and icons,
     * stores processedCount and totalCount on the row data and wires clicks. A missing bean
     * returns early with every section hidden.
     */
    public final void bindDataToViewHolder(final VH holder, ExpandableRowData expandableRowData, int position) {
        holder.itemView.getLayoutParams();
        // Null row data only blanks the order name, with "--"; nothing else on the holder is
        // reset.
        if (expandableRowData == null) {
            holder.textViewOrderName.setText("--");
            return;
        }
        // Set before clearClick because clearClick does not touch this connector. The crate branch
        // may hide it again below.
        if (expandableRowData.type == 1 || expandableRowData.type == 2) {
            holder.viewVerticalLineConnectorParentToOrder.setVisibility(View.VISIBLE);
        }
        // Resets the status texts, removes click listeners and hides all three sections. A
        // recycled holder therefore shows none of its last row's sections unless a branch below
        // turns them on again.
        clearClick(holder);
        // Default label key. It switches to AWB when the user has LOAD_UNLOAD_SCAN_AWB access.
        String orderKey = "ORDERNO";

        if (expandableRowData.type == 0) {
            // order header
            ShipmentLocationDTOsBean orderObject = mICrateLineitemDataManager.getOrderObject(expandableRowData.shipmentLocationId, expandableRowData.orderPosition);
            if (orderObject == null) {
                return;
            }
            holder.constraintLayoutOrder.setVisibility(View.VISIBLE);
            if (menuAccessRepository.isAccessGiven("LOAD_UNLOAD_SCAN_AWB")) {
                orderKey = "AWBNO";
            }
            // Counts are written onto the shared row object during binding, so they reflect the
            // bean as of this row's last bind.
            expandableRowData.processedCount = orderObject.getProcessedOrders();
            expandableRowData.totalCount = orderObject.getTotalOrders();
            // Example: with AWB access and outside the duplicate dialog, an order with AWB number
            // A1 shows A1, and one with an empty AWB falls back to its client shipment id. Without
            // AWB access, only middle-mile accounts try the shipment order number first.
            if (orderKey.equalsIgnoreCase("AWBNO")) {
                if (isFromDuplicateDialog) {
                    holder.imageViewOrderIcon.setImageResource(R.drawable.ic_order_box);
                    holder.textViewOrderName.setText(orderObject.getClientShipmentId());
                } else {
                    holder.imageViewOrderIcon.setImageResource(R.drawable.ic_order_box);
                    holder.textViewOrderName.setText(TextUtils.isEmpty(orderObject.getAwbNumber()) ? orderObject.getClientShipmentId() : orderObject.getAwbNumber());
                }
            } else {
                holder.imageViewOrderIcon.setImageResource(R.drawable.ic_order_box);
                if (isMiddleMile) {
                    holder.textViewOrderName.setText(TextUtils.isEmpty(orderObject.getShipmentOrderNo()) ? orderObject.getClientShipmentId() : orderObject.getShipmentOrderNo());
                } else {
                    holder.textViewOrderName.setText(orderObject.getClientShipmentId());
                }
            }

            // The top connector is hidden on the first list row and the bottom one on the last, so
            // the tree line starts and ends inside the list. In a 5-row list, position 0 hides its
            // top line and position 4 hides its bottom line.
            if (position == 0) {
                holder.viewVerticalConnectorOrderTop.setVisibility(View.INVISIBLE);
            } else {
                holder.viewVerticalConnectorOrderTop.setVisibility(View.VISIBLE);
            }
            if (position == getItemCount() - 1) {
                holder.viewVerticalConnectorOrderBottom.setVisibility(View.INVISIBLE);
            } else {
                holder.viewVerticalConnectorOrderBottom.setVisibility(View.VISIBLE);
            }
            // Precedence: summary mode hides the icon, then multi-crate mode shows scanned or not,
            // and otherwise the order's load status picks filled, empty or partial. A status
            // matching none of these leaves the icon image as it was.
            if (isSummaryMode) {
                holder.imageViewOrderStatus.setVisibility(View.INVISIBLE);
            } else if (isMultiCrateMode) {
                if (expandableRowData.isScanned) {
                    holder.imageViewOrderStatus.setImageResource(R.drawable.ic_check_filled);
                } else {
                    holder.imageViewOrderStatus.setImageResource(R.drawable.ic_check_empty);
                }
            } else if ("ORDER_COMPLETE".equalsIgnoreCase(orderObject.getLoadedUnloadedStatus())) {
                holder.imageViewOrderStatus.setImageResource(R.drawable.ic_check_filled);
            } else if ("ORDER_INCOMPLETE".equalsIgnoreCase(orderObject.getLoadedUnloadedStatus())) {
                holder.imageViewOrderStatus.setImageResource(R.drawable.ic_check_empty);
            } else if ("ORDER_PARTIAL".equalsIgnoreCase(orderObject.getLoadedUnloadedStatus())) {
                holder.imageViewOrderStatus.setImageResource(R.drawable.ic_check_partial);
            }
            if (expandableRowData.isExpanded) {
                holder.imageViewExpandableOrderArrow.setImageResource(R.drawable.ic_up_arrow);
            } else {
                holder.imageViewExpandableOrderArrow.setImageResource(R.drawable.ic_down_arrow);
            }
            // The arrow appears only when the order has at least one crate. A null or empty crate
            // list hides it but keeps its space.
            if (orderObject.getShipmentCrateMobileDTOsBeans() != null && orderObject.getShipmentCrateMobileDTOsBeans().size() > 0) {
                holder.imageViewExpandableOrderArrow.setVisibility(View.VISIBLE);
            } else {
                holder.imageViewExpandableOrderArrow.setVisibility(View.INVISIBLE);
            }
            holder.constraintLayoutCrates.setVisibility(View.GONE);
            holder.constraintLayoutLineItems.setVisibility(View.GONE);
            // Multi-crate rows blank the count text; other rows show the bean's temporary crate
            // count string.
            if (isMultiCrateMode) {
                holder.textViewOrderStatus.setText("");
            } else {
                holder.textViewOrderStatus.setText(orderObject.getTempCrateCount());
            }
            bindClick(holder, expandableRowData, position);

        } else if (expandableRowData.type == 4) {
            // manifest header
            ShipmentLocationDTOsBean orderObject = mICrateLineitemDataManager.getOrderObject(expandableRowData.shipmentLocationId, expandableRowData.orderPosition);
            if (orderObject == null) {
                return;
            }
            holder.constraintLayoutOrder.setVisibility(View.VISIBLE);
            if (menuAccessRepository.isAccessGiven("LOAD_UNLOAD_SCAN_AWB")) {
                orderKey = "AWBNO";
            }
            expandableRowData.processedCount = orderObject.getProcessedOrders();
            expandableRowData.totalCount = orderObject.getTotalOrders();
            if (orderKey.equalsIgnoreCase("AWBNO")) {
                if (isFromDuplicateDialog) {
                    // The manifest number is shown only when no manifestId was given to the
                    // adapter, the user has SCAN_BY_MANIFEST access and the order carries a
                    // non-empty manifest id. The order's manifest id is read only once the first
                    // two conditions hold, and it must then be non-null.
                    if (manifestId.isEmpty() && isManifest && !orderObject.getManifestId().isEmpty()) {
                        // display manifest number here
                        holder.imageViewOrderIcon.setImageResource(R.drawable.ic_manifest);
                        holder.textViewOrderName.setText(orderObject.getManifestId());
                    } else {
                        holder.imageViewOrderIcon.setImageResource(R.drawable.ic_order_box);
                        holder.textViewOrderName.setText(orderObject.getClientShipmentId());
                    }
                } else {
                    if (manifestId.isEmpty() && isManifest && !orderObject.getManifestId().isEmpty()) {
                        // display manifest number here
                        holder.imageViewOrderIcon.setImageResource(R.drawable.ic_manifest);
                        holder.textViewOrderName.setText(orderObject.getManifestId());
                    } else {
                        holder.imageViewOrderIcon.setImageResource(R.drawable.ic_order_box);
                        holder.textViewOrderName.setText(TextUtils.isEmpty(orderObject.getAwbNumber()) ? orderObject.getClientShipmentId() : orderObject.getAwbNumber());
                    }
                }
            } else {
                if (manifestId.isEmpty() && isManifest && !orderObject.getManifestId().isEmpty()) {
                    // display manifest number here
                    holder.imageViewOrderIcon.setImageResource(R.drawable.ic_manifest);
                    holder.textViewOrderName.setText(orderObject.getManifestId());
                } else {
                    holder.imageViewOrderIcon.setImageResource(R.drawable.ic_order_box);
                    if (isMiddleMile) {
                        holder.textViewOrderName.setText(TextUtils.isEmpty(orderObject.getShipmentOrderNo()) ? orderObject.getClientShipmentId() : orderObject.getShipmentOrderNo());
                    } else {
                        holder.textViewOrderName.setText(orderObject.getClientShipmentId());
                    }
                }
            }

            if (position == 0) {
                holder.viewVerticalConnectorOrderTop.setVisibility(View.INVISIBLE);
            } else {
                holder.viewVerticalConnectorOrderTop.setVisibility(View.VISIBLE);
            }
            // Total manifests for this node, delivery type and manifest id. The processed figure
            // is the length of the array the repository returns for status 1 in MODE_LOAD and for
            // status 2 in any other mode, including an empty one.
            int totalManifests = shipmentLocationRepository.getManifestCount(orderObject.getClientNodeId(), orderObject.getDeliveryTypeCd(), orderObject.getManifestId());
            int processedManifests = currentLoadMode.equalsIgnoreCase("MODE_LOAD") ? shipmentLocationRepository.getShipmentDetailsIdOrderProcessedCountByManifest(orderObject.getClientNodeId(), orderObject.getDeliveryTypeCd(), orderObject.getManifestId(), 1).length
                    : shipmentLocationRepository.getShipmentDetailsIdOrderProcessedCountByManifest(orderObject.getClientNodeId(), orderObject.getDeliveryTypeCd(), orderObject.getManifestId(), 2).length;
            LoggerUtility.i(TAG, "MANIFEST_HEADER  pos " + position + " - getItemCount() - " + getItemCount());
            if (position == getItemCount() - 1) {
                holder.viewVerticalConnectorOrderBottom.setVisibility(View.INVISIBLE);
            } else {
                holder.viewVerticalConnectorOrderBottom.setVisibility(View.VISIBLE);
            }
            // Outside summary mode, the repository count is replaced by the scanned flag. A
            // scanned manifest with 4 in total gives 4 / 4 and the filled icon; an unscanned one
            // gives 0 / 4 and the empty icon; a total of 0 gives the empty icon either way. In
            // summary mode the icon is hidden and the text keeps the repository count, such as 2 /
            // 4.
            if (isSummaryMode) {
                holder.imageViewOrderStatus.setVisibility(View.INVISIBLE);
            } else {
                processedManifests = orderObject.isScanned() ? totalManifests : 0;
                if (processedManifests == 0) {
                    holder.imageViewOrderStatus.setImageResource(R.drawable.ic_check_empty);
                } else if (processedManifests < totalManifests) {
                    holder.imageViewOrderStatus.setImageResource(R.drawable.ic_check_partial);
                } else if (processedManifests == totalManifests) {
                    holder.imageViewOrderStatus.setImageResource(R.drawable.ic_check_filled);
                }
            }
            // The manifest arrow stays hidden, even though the click handler still changes its
            // image.
            holder.imageViewExpandableOrderArrow.setVisibility(View.INVISIBLE);
            holder.constraintLayoutCrates.setVisibility(View.GONE);
            holder.constraintLayoutLineItems.setVisibility(View.GONE);
            holder.textViewOrderStatus.setText(processedManifests + " / " + totalManifests);
            bindClick(holder, expandableRowData, position);

        } else if (expandableRowData.type == 1) {
            // crate header
            holder.constraintLayoutCrates.setVisibility(View.VISIBLE);

            // The crate is looked up by detail id, crate id and both positions. If none is found,
            // the crates section is hidden again and the row stays blank.
            ShipmentCrateMobileDTOsBean crateObject = mICrateLineitemDataManager.getCrateObject(expandableRowData.shipmentDetailId, expandableRowData.crateId, expandableRowData.orderPosition, expandableRowData.cratePosition);
            if (crateObject == null) {
                holder.constraintLayoutCrates.setVisibility(View.GONE);
                return;
            }
            // Counts refresh only for MODE_LOAD (loaded units) and MODE_LOAD_UNLOAD (unloaded
            // units), each cast to int. Any other mode, including an empty one, keeps the row's
            // previous counts.
            if ("MODE_LOAD".equalsIgnoreCase(currentLoadMode)) {
                expandableRowData.processedCount = (int) crateObject.getLoadedUnits();
                expandableRowData.totalCount = crateObject.getTotalCrates();
            } else if ("MODE_LOAD_UNLOAD".equalsIgnoreCase(currentLoadMode)) {
                expandableRowData.processedCount = (int) crateObject.getUnloadedUnits();
                expandableRowData.totalCount = crateObject.getTotalCrates();
            }
            holder.textViewCrateName.setText(crateObject.getCrateCd());
            LoggerUtility.i(TAG, "bindDataToViewHolder CRATES_HEADER " + crateObject.getCrateCd());
            if (isSummaryMode) {
                holder.imageViewCratesStatus.setVisibility(View.INVISIBLE);
            } else {
                // COMPLETE, INCOMPLETE and PARTIAL choose the icon, compared without regard to
                // case. Any other value leaves the icon unchanged.
                if ("COMPLETE".equalsIgnoreCase(crateObject.getTempCrateStatus())) {
                    holder.imageViewCratesStatus.setImageResource(R.drawable.ic_check_filled);
                } else if ("INCOMPLETE".equalsIgnoreCase(crateObject.getTempCrateStatus())) {
                    holder.imageViewCratesStatus.setImageResource(R.drawable.ic_check_empty);
                } else if ("PARTIAL".equalsIgnoreCase(crateObject.getTempCrateStatus())) {
                    holder.imageViewCratesStatus.setImageResource(R.drawable.ic_check_partial);
                }
            }
            holder.viewVerticalConnectorcrateBottom.setVisibility(View.VISIBLE);
            // The isLastCrate check below sets these same two views, so its outcome is what is
            // shown. The bottom connector set just above is likewise decided by the line-item
            // count that follows.
            if (expandableRowData.isLastElement) {
                holder.viewVerticalConnectorcrateTop.setVisibility(View.VISIBLE);
                holder.viewVerticalLineConnectorParentToOrder.setVisibility(View.INVISIBLE);
            } else {
                holder.viewVerticalConnectorcrateTop.setVisibility(View.INVISIBLE);
                holder.viewVerticalLineConnectorParentToOrder.setVisibility(View.VISIBLE);
            }
            if (expandableRowData.isLastCrate) {
                holder.viewVerticalConnectorcrateTop.setVisibility(View.VISIBLE);
                holder.viewVerticalLineConnectorParentToOrder.setVisibility(View.INVISIBLE);
            } else {
                holder.viewVerticalConnectorcrateTop.setVisibility(View.INVISIBLE);
                holder.viewVerticalLineConnectorParentToOrder.setVisibility(View.VISIBLE);
            }
            // A crate with line items keeps its bottom line so it joins them. With none, the line
            // is hidden.
            if (expandableRowData.totalLineItems > 0) {
                holder.viewVerticalConnectorcrateBottom.setVisibility(View.VISIBLE);
            } else {
                holder.viewVerticalConnectorcrateBottom.setVisibility(View.INVISIBLE);
            }
            if (expandableRowData.isExpanded) {
                holder.imageViewCrateExpandableArrow.setImageResource(R.drawable.ic_up_arrow);
            } else {
                holder.imageViewCrateExpandableArrow.setImageResource(R.drawable.ic_down_arrow);
            }
            // Click wiring is followed by the crate count text, which clearClick had blanked, and
            // by hiding the other two sections.
            bindClick(holder, expandableRowData, position);
            holder.textViewCrateOrderStatus.setText(crateObject.getTempCrateCount());
            holder.constraintLayoutLineItems.setVisibility(View.GONE);
            holder.constraintLayoutOrder.setVisibility(View.GONE);
        } else if (expandableRowData.type == 2) {
            // line item row
            holder.constraintLayoutLineItems.setVisibility(View.VISIBLE);
            // The section has just gone from gone to visible, so layout is requested on it and on
            // the row frame, and both are redrawn, to measure the row again with the section
            // shown.
            holder.constraintLayoutLineItems.requestLayout();
            holder.frameLayoutLoadUnloadRow.requestLayout();
            holder.constraintLayoutLineItems.invalidate();
            holder.frameLayoutLoadUnloadRow.invalidate();
            ShipmentLineItemMobileDTOsBean lineItemObject = mICrateLineitemDataManager.getLineItemObject(expandableRowData.shipmentDetailId, expandableRowData.crateId, expandableRowData.lineItemId, expandableRowData.orderPosition, expandableRowData.cratePosition, expandableRowData.linitemPosition);


            // If the line item is not found, the section is hidden again, leaving an empty row.
            if (lineItemObject == null) {
                holder.constraintLayoutLineItems.setVisibility(View.GONE);
                return;
            }

            holder.constraintLayoutLineItems.setVisibility(View.VISIBLE);

            holder.viewHorizontallineLineItemToParentConnectorLine.setVisibility(View.VISIBLE);
            // The title joins the detail id and the item name, for example 12 - Bolt. The item
            // code is shown as the barcode text.
            holder.textViewLineNameTitle.setText(lineItemObject.getShipmentDetailsId() + " - " + lineItemObject.getItemName());
            holder.textViewLineitemBarcode.setText(lineItemObject.getItemCd());
            holder.textViewLineitemPriceValue.setText(CommonUtility.getFormattedCurrency(lineItemObject.getItemPrice()));
            holder.textViewLineitemPriceLabel.setText(currency);

            // The mode here comes from the data manager, not from currentLoadMode. In load mode, 8
            // loaded of 10 shows 8 / 10. In unload mode, 5 unloaded of 8 loaded shows 5 / 8, or 5
            // / 10 when the adapter was built for a new order. Other modes leave both texts blank
            // and the counts unchanged.
            if ("MODE_LOAD".equalsIgnoreCase(mICrateLineitemDataManager.getLoadUnloadMode())) {
                holder.textViewLineitemQtyLoadedValue.setText("" + lineItemObject.getLoadedQuantity() + " / " + lineItemObject.getItemQuantity());
                holder.textViewLineItemStatus.setText("" + lineItemObject.getLoadedQuantity() + " / " + lineItemObject.getItemQuantity());
                expandableRowData.processedCount = lineItemObject.getLoadedQuantity();
                expandableRowData.totalCount = lineItemObject.getItemQuantity();
            } else if ("MODE_UNLOAD".equalsIgnoreCase(mICrateLineitemDataManager.getLoadUnloadMode())) {
                if (isFromNewOrder) {
                    expandableRowData.processedCount = lineItemObject.getUnloadedQuantity();
                    expandableRowData.totalCount = lineItemObject.getItemQuantity();
                    holder.textViewLineitemQtyLoadedValue.setText("" + lineItemObject.getUnloadedQuantity() + " / " + lineItemObject.getItemQuantity());
                    holder.textViewLineItemStatus.setText("" + lineItemObject.getUnloadedQuantity() + " / " + lineItemObject.getItemQuantity());
                } else {
                    expandableRowData.processedCount = lineItemObject.getUnloadedQuantity();
                    expandableRowData.totalCount = lineItemObject.getLoadedQuantity();
                    holder.textViewLineitemQtyLoadedValue.setText("" + lineItemObject.getUnloadedQuantity() + " / " + lineItemObject.getLoadedQuantity());
                    holder.textViewLineItemStatus.setText("" + lineItemObject.getUnloadedQuantity() + " / " + lineItemObject.getLoadedQuantity());
                }
            }

            // Same icon rules as crates: summary mode hides it, and otherwise the item's temporary
            // status picks filled, empty or partial.
            if (isSummaryMode) {
                holder.imageViewLineItemStatus.setVisibility(View.INVISIBLE);
            } else {

                if ("COMPLETE".equalsIgnoreCase(lineItemObject.getTempLineItemStatus())) {
                    holder.imageViewLineItemStatus.setImageResource(R.drawable.ic_check_filled);
                } else if ("INCOMPLETE".equalsIgnoreCase(lineItemObject.getTempLineItemStatus())) {
                    holder.imageViewLineItemStatus.setImageResource(R.drawable.ic_check_empty);
                } else if ("PARTIAL".equalsIgnoreCase(lineItemObject.getTempLineItemStatus())) {
                    holder.imageViewLineItemStatus.setImageResource(R.drawable.ic_check_partial);
                }
            }

            // Dimensions show only when length, width and height are all positive. Each value goes
            // through setPrecision with 2 and unit conversion, and the three are joined by ✕ in
            // the length value view, followed by the unit label. Otherwise both views are GONE and
            // take no space.
            if (lineItemObject.getItemLength() > 0 && lineItemObject.getItemWidth() > 0 && lineItemObject.getItemHeight() > 0) {
                holder.textViewLineitemLengthLabel.setVisibility(View.VISIBLE);
                holder.textViewLineitemLengthValue.setVisibility(View.VISIBLE);
                holder.textViewLineitemLengthLabel.setText(CommonUtility.getLabel("Label_LxBxH", mContext.getResources().getString(R.string.lXbXh), labelsRepository).toUpperCase());
                holder.textViewLineitemLengthValue.setText(CommonUtility.unitConversion("dimension", "" + CommonUtility.setPrecision(lineItemObject.getItemLength(), 2), metricConversionRepository)
                        + " ✕ "
                        + CommonUtility.unitConversion("dimension", "" + CommonUtility.setPrecision(lineItemObject.getItemWidth(), 2), metricConversionRepository)
                        + " ✕ "
                        + CommonUtility.unitConversion("dimension", "" + CommonUtility.setPrecision(lineItemObject.getItemHeight(), 2), metricConversionRepository)
                        + " " + CommonUtility.getLabel("dimension", mContext.getResources().getString(R.string.dimension), labelsRepository, false));

            } else {
                holder.textViewLineitemLengthLabel.setVisibility(View.GONE);
                holder.textViewLineitemLengthValue.setVisibility(View.GONE);
            }

            // Weight uses INVISIBLE rather than GONE, so its space stays in the layout when the
            // weight is zero or negative.
            if (lineItemObject.getItemWeight() > 0) {
                holder.textViewLineitemWeightValue.setVisibility(View.VISIBLE);
                holder.textViewLineitemWeightLabel.setVisibility(View.VISIBLE);
                holder.textViewLineitemWeightValue.setText(CommonUtility.unitConversion("weight", "" + CommonUtility.setPrecision(lineItemObject.getItemWeight(), 2), metricConversionRepository) + " " + CommonUtility.getLabel("weight", mContext.getResources().getString(R.string.weight), labelsRepository, false));
                holder.textViewLineitemWeightLabel.setText(CommonUtility.getLabel("Label_Weight", mContext.getResources().getString(R.string.Label_Weight), labelsRepository));
            } else {
                holder.textViewLineitemWeightValue.setVisibility(View.INVISIBLE);
                holder.textViewLineitemWeightLabel.setVisibility(View.INVISIBLE);
            }

            holder.constraintLayoutOrder.setVisibility(View.GONE);
            holder.constraintLayoutCrates.setVisibility(View.GONE);

            bindClick(holder, expandableRowData, position);

            // isLastElement ends the vertical line below this item, and isLastCrate hides the line
            // back to the parent.
            if (expandableRowData.isLastElement) {
                holder.viewVerticalConnectorLineItemBottom.setVisibility(View.INVISIBLE);
            } else {
                holder.viewVerticalConnectorLineItemBottom.setVisibility(View.VISIBLE);
            }

            if (expandableRowData.isLastCrate) {
                holder.viewVerticalLineConnectorParentToLineitem.setVisibility(View.INVISIBLE);
            } else {
                holder.viewVerticalLineConnectorParentToLineitem.setVisibility(View.VISIBLE);
            }


        }
    }

    /**
     * Public, so subclasses can reset a holder. It does not reset icons, arrows or connector
     * lines; each branch of bindDataToViewHolder sets the ones it shows.
     */
    public void clearClick(VH holder) {
        holder.textViewOrderStatus.setText(" ");
        holder.textViewCrateOrderStatus.setText(" ");
        holder.textViewLineItemStatus.setText(" ");
        holder.constraintLayoutClickOrder.setOnClickListener(null);
        holder.constraintLayoutClickCrates.setOnClickListener(null);
        holder.constraintLayoutLineItems.setOnClickListener(null);
        holder.imageViewOrderStatus.setOnClickListener(null);
        holder.imageViewCratesStatus.setOnClickListener(null);
        holder.constraintLayoutOrder.setVisibility(View.GONE);
        holder.constraintLayoutCrates.setVisibility(View.GONE);
        holder.constraintLayoutLineItems.setVisibility(View.GONE);
    }


    /**
     * Must match the positions that getExpandableRowCratesData can resolve, since an unresolved
     * position binds nothing.
     */
    @Override
    public int getItemCount() {
        return mICrateLineitemDataManager.getRecylerViewAdapterSize();
    }

    /**
     * One holder type serves every row. The order, crate and line-item sections live in the same
     * layout, and binding shows one of them.
     */
    public static class CratesLineitemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Order or manifest header section: name, icon, status icon, count text, expand arrow and
         * the connectors above and below it.
         */
        @BindView(R.id.framelayout_crates_lineitem_row)
        public FrameLayout frameLayoutLoadUnloadRow;
        @BindView(R.id.constraintlayout_order)
        public ConstraintLayout constraintLayoutOrder;
        @BindView(R.id.constraintlayout_click_order_crates)
        public ConstraintLayout constraintLayoutClickOrder;
        @BindView(R.id.view_vertical_connector_order_top)
        public View viewVerticalConnectorOrderTop;
        @BindView(R.id.view_vertical_connector_order_bottom)
        public View viewVerticalConnectorOrderBottom;
        @BindView(R.id.tv_order_name)
        public TextView textViewOrderName;
        @BindView(R.id.iv_order_arrow_expandable)
        public ImageView imageViewExpandableOrderArrow;
        @BindView(R.id.iv_order_icon)
        public ImageView imageViewOrderIcon;
        @BindView(R.id.iv_order_status)
        public ImageView imageViewOrderStatus;
        @BindView(R.id.tv_order_status)
        public TextView textViewOrderStatus;

        /**
         * Crate header section, drawn under its order with its own arrow, status icon, count text
         * and connector lines.
         */
        @BindView(R.id.constraintlayout_crates)
        public ConstraintLayout constraintLayoutCrates;
        @BindView(R.id.constraintlayout_click_crates)
        public ConstraintLayout constraintLayoutClickCrates;
        @BindView(R.id.tv_expandable_order)
        public TextView textViewCrateName;
        @BindView(R.id.iv_crates_arrow_expandable)
        public ImageView imageViewCrateExpandableArrow;
        @BindView(R.id.view_horizontal_line_crate_to_parent_connector)
        public View viewHorizontalLineCrateToParentConnector;
        @BindView(R.id.view_vertical_connector_crates_bottom)
        public View viewVerticalConnectorcrateBottom;
        @BindView(R.id.view_vertical_connector_crates_top)
        public View viewVerticalConnectorcrateTop;
        @BindView(R.id.view_parent_connector_crate_line)
        public View viewVerticalLineConnectorParentToOrder;
        @BindView(R.id.iv_crates)
        public ImageView imageViewCrateIcon;
        @BindView(R.id.iv_crate_status)
        public ImageView imageViewCratesStatus;
        @BindView(R.id.tv_crate_status)
        public TextView textViewCrateOrderStatus;

        /**
         * Line-item section: title, barcode, price, quantity, dimension and weight rows, plus
         * connector lines back to the crate.
         */
        @BindView(R.id.constraintlayout_lineitems)
        public ConstraintLayout constraintLayoutLineItems;

        @BindView(R.id.view_horizontal_lineitem_to_parent_connector)
        public View viewHorizontallineLineItemToParentConnectorLine;
        @BindView(R.id.view_vertical_connector_lineitem_top)
        public View viewVerticalConnectorLineItemTop;
        @BindView(R.id.view_vertical_connector_lineitem_bottom)
        public View viewVerticalConnectorLineItemBottom;
        @BindView(R.id.view_parent_connector_lineitem_line)
        public View viewVerticalLineConnectorParentToLineitem;
        @BindView(R.id.iv_lineitem_title)
        public ImageView imageViewLineItemTitle;
        @BindView(R.id.iv_lineitem_barcode_icon)
        public ImageView imageViewLineItemBarcodeIcon;
        @BindView(R.id.iv_lineitem_status)
        public ImageView imageViewLineItemStatus;
        @BindView(R.id.tv_line_name_title)
        public TextView textViewLineNameTitle;
        @BindView(R.id.tv_lineitem_status)
        public TextView textViewLineItemStatus;
        @BindView(R.id.tv_lineitem_barcode)
        public TextView textViewLineitemBarcode;
        @BindView(R.id.tv_lineitem_price_label)
        public TextView textViewLineitemPriceLabel;
        @BindView(R.id.tv_lineitem_price_value)
        public TextView textViewLineitemPriceValue;
        @BindView(R.id.tv_lineitem_qty_label)
        public TextView textViewLineitemQtyLabel;
        @BindView(R.id.tv_lineitem_qty_loaded_value)
        public TextView textViewLineitemQtyLoadedValue;
        @BindView(R.id.tv_lineitem_length_label)
        public TextView textViewLineitemLengthLabel;
        @BindView(R.id.tv_lineitem_length_value)
        public TextView textViewLineitemLengthValue;
        @BindView(R.id.tv_lineitem_width_label)
        public TextView textViewLineitemWidthLabel;
        @BindView(R.id.tv_lineitem_width_value)
        public TextView textViewLineitemWidthValue;
        @BindView(R.id.tv_lineitem_height_label)
        public TextView textViewLineitemHeightLabel;
        @BindView(R.id.tv_lineitem_height_value)
        public TextView textViewLineitemHeightValue;
        @BindView(R.id.tv_lineitem_weight_label)
        public TextView textViewLineitemWeightLabel;
        @BindView(R.id.tv_lineitem_weight_value)
        public TextView textViewLineitemWeightValue;

        /**
         * ButterKnife.bind fills every annotated field from itemView, so the inflated layout must
         * contain each id or construction fails.
         */
        public CratesLineitemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(CratesLineitemViewHolder.this, itemView);
        }
    }


    /**
     * In every call made here, the int passed is the clicked row's adapter position, captured when
     * the row was bound.
     */
    public static interface IOnOrderCrateClickListener {

        public void onOrderCrateClick(ExpandableRowData expandableRowData, int orderPosition);

        public void onCrateStatusClick(ExpandableRowData expandableRowData, int orderPosition);

        public void onLineItemClick(ExpandableRowData expandableRowData, int orderPosition);

        public void onOrderStatusClick(ExpandableRowData expandableRowData, int orderPosition);
    }

    /**
     * Swaps the drawable without animating: 180 gives the up arrow and any other angle the down
     * arrow.
     */
    public void rotateCrateArrowAnimation(final VH holder, int rotateAngle) {
        if (rotateAngle == 180) {
            holder.imageViewCrateExpandableArrow.setImageResource(R.drawable.ic_up_arrow);
        } else {
            holder.imageViewCrateExpandableArrow.setImageResource(R.drawable.ic_down_arrow);
        }
    }

    /**
     * Same mapping for the order header arrow, which manifest rows use as well.
     */
    public void rotateOrderArrow(final VH holder, int rotateAngle) {
        if (rotateAngle == 180) {
            holder.imageViewExpandableOrderArrow.setImageResource(R.drawable.ic_up_arrow);
        } else {
            holder.imageViewExpandableOrderArrow.setImageResource(R.drawable.ic_down_arrow);
        }
    }


}
