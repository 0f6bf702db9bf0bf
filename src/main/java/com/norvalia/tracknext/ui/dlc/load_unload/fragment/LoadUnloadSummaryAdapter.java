/*
 * Shows a RecyclerView list of shipments for a load or unload summary. Each row shows an
 * identifier (client shipment id, shipment order number, AWB number or manifest id), a crate or
 * order count, and a status text with a check icon. Labels come once from the labels repository in
 * the constructor, with string resources as defaults. onBindViewHolder decides the row state in a
 * fixed order: cancelled, then not yet picked up, then load progress taken either from manifest
 * counts in the shipment location repository or from the shipment's stored loaded/unloaded status.
 * Taps go through the view holder, which shows a snackbar for cancelled or not-picked-up shipments
 * and otherwise hands the shipment to the callback.
 */
package com.norvalia.tracknext.ui.dlc.load_unload.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.utils.CommonUtility;

import java.util.List;
import java.util.Map;

public class LoadUnloadSummaryAdapter extends RecyclerView.Adapter<LoadUnloadSummaryAdapter.LoadUnloadSummaryViewHolder> {

    private final String TAG = LoadUnloadSummaryAdapter.class.getSimpleName();

    /**
     * Stored by reference; its size drives getItemCount and adapter positions index straight into
     * it, both on bind and on click.
     */
    private final List<ShipmentLocationDTOsBean> shipmentCrateList;
    private final Context mContext;
    private final LoadUnloadAdapterCallBack mLoadUnloadAdapterCallBack;
    /**
     * Compared with "MODE_LOAD" ignoring case; any other value takes the second branch of every
     * label choice on bind and passes 2 instead of 1 to the manifest query.
     */
    private final String MODE_LOAD_UNLOAD;
    private final LabelsRepository labelsRepository;
    public PreferencesManager mPreferencesManager;
    public ClientPropertyRepository clientPropertyRepository;
    /**
     * Parent view the snackbars raised by row taps are attached to.
     */
    public RelativeLayout rl_parent;
    public MenuAccessRepository menuAccessRepository;
    /**
     * Set only by the second constructor. On bind it is checked only for being non-empty, which
     * gates showing the manifest id and icon in place of the order identifier.
     */
    public Map<String, List<ShipmentLocationDTOsBean>> manifestMap;
    /**
     * Read once at construction; in order-number mode it lets the shipment order number replace
     * the client shipment id when it is not empty.
     */
    private boolean isMiddleMile;
    private boolean isLineItemAccessGiven;
    private boolean isManifest;
    public ShipmentLocationRepository shipmentLocationRepository;
    private final String LABEL_CRATE;
    private final String LABEL_LOADED, LABEL_UNLOADED, LABEL_NOTLOADED, LABEL_ORDER;

    static {
        // Runs once when the class loads and switches on vector drawables from resources
        // process-wide, so the vector icons below can be loaded on older platform levels.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Leaves manifestMap null and isManifest false. All labels are resolved here once, so later
     * changes in the labels repository show only in a new adapter.
     */
    public LoadUnloadSummaryAdapter(Context mContext, LoadUnloadAdapterCallBack mLoadUnloadAdapterCallBack,
                                    List<ShipmentLocationDTOsBean> shipmentCrateList, LabelsRepository labelsRepository, String mode,
                                    RelativeLayout relativeLayout, PreferencesManager prefs, ClientPropertyRepository clientPropertyRepository, MenuAccessRepository menuAccessRepository, ShipmentLocationRepository shipmentLocationRepository) {
        this.shipmentCrateList = shipmentCrateList;
        this.labelsRepository = labelsRepository;
        this.mContext = mContext;
        this.MODE_LOAD_UNLOAD = mode;
        this.LABEL_CRATE = CommonUtility.getLabel("crates", mContext.getString(R.string.crates_title), labelsRepository);
        this.LABEL_LOADED = CommonUtility.getLabel("loaded", mContext.getString(R.string.loaded), labelsRepository);
        this.LABEL_UNLOADED = CommonUtility.getLabel("unloaded", mContext.getString(R.string.unloaded), labelsRepository);
        this.LABEL_NOTLOADED = CommonUtility.getLabel("not_loaded", mContext.getString(R.string.not_loaded), labelsRepository);
        this.LABEL_ORDER = CommonUtility.getLabel("Orders", mContext.getString(R.string.orders), labelsRepository);
        this.mLoadUnloadAdapterCallBack = mLoadUnloadAdapterCallBack;
        this.rl_parent = relativeLayout;
        this.mPreferencesManager = prefs;
        this.clientPropertyRepository = clientPropertyRepository;
        this.menuAccessRepository = menuAccessRepository;
        this.shipmentLocationRepository = shipmentLocationRepository;
        this.isMiddleMile = clientPropertyRepository.isMiddleMileAccount();
    }

    /**
     * Same setup as the other constructor, plus the manifest map and the SCAN_BY_MANIFEST access
     * flag.
     */
    public LoadUnloadSummaryAdapter(Context mContext, LoadUnloadAdapterCallBack mLoadUnloadAdapterCallBack,
                                    List<ShipmentLocationDTOsBean> shipmentCrateList, LabelsRepository labelsRepository, String mode,
                                    RelativeLayout relativeLayout, PreferencesManager prefs, ClientPropertyRepository clientPropertyRepository, MenuAccessRepository menuAccessRepository, Map<String, List<ShipmentLocationDTOsBean>> map, ShipmentLocationRepository shipmentLocationRepository) {
        this.shipmentCrateList = shipmentCrateList;
        this.labelsRepository = labelsRepository;
        this.mContext = mContext;
        this.MODE_LOAD_UNLOAD = mode;
        this.LABEL_CRATE = CommonUtility.getLabel("crates", mContext.getString(R.string.crates_title), labelsRepository);
        this.LABEL_LOADED = CommonUtility.getLabel("loaded", mContext.getString(R.string.loaded), labelsRepository);
        this.LABEL_UNLOADED = CommonUtility.getLabel("unloaded", mContext.getString(R.string.unloaded), labelsRepository);
        this.LABEL_NOTLOADED = CommonUtility.getLabel("not_loaded", mContext.getString(R.string.not_loaded), labelsRepository);
        this.LABEL_ORDER = CommonUtility.getLabel("Orders", mContext.getString(R.string.orders), labelsRepository);
        this.mLoadUnloadAdapterCallBack = mLoadUnloadAdapterCallBack;
        this.rl_parent = relativeLayout;
        this.mPreferencesManager = prefs;
        this.clientPropertyRepository = clientPropertyRepository;
        this.menuAccessRepository = menuAccessRepository;
        this.shipmentLocationRepository = shipmentLocationRepository;
        this.isMiddleMile = clientPropertyRepository.isMiddleMileAccount();
        this.isManifest = menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST");
        this.manifestMap = map;
    }

    @Override
    public int getItemCount() {
        return shipmentCrateList.size();
    }

    @Override
    public void onBindViewHolder(LoadUnloadSummaryViewHolder viewHolder, int position) {
        String label = "";
        Drawable drawableMobile = null;
        // Read once per bind; on Lollipop and later icons come from AppCompatResources, below that
        // from VectorDrawableCompat.
        int currentVersion = Build.VERSION.SDK_INT;
        ShipmentLocationDTOsBean shipmentCrates = shipmentCrateList.get(position);
        // Access is checked on each bind. In AWB mode an empty AWB number falls back to the client
        // shipment id, e.g. AWB "" and client id "C12" shows "C12".
        String id_type = menuAccessRepository.isAccessGiven("LOAD_UNLOAD_SCAN_AWB") ? "AWBNO" : "ORDERNO";
        if (id_type.equalsIgnoreCase("AWBNO")) {
            viewHolder.tv_order_no.setText(TextUtils.isEmpty(shipmentCrates.getAwbNumber()) ? shipmentCrates.getClientShipmentId() : shipmentCrates.getAwbNumber());
        } else {
            if (isMiddleMile) {
                viewHolder.tv_order_no.setText(TextUtils.isEmpty(shipmentCrates.getShipmentOrderNo()) ? shipmentCrates.getClientShipmentId() : shipmentCrates.getShipmentOrderNo());
            } else {
                viewHolder.tv_order_no.setText(shipmentCrates.getClientShipmentId());
            }
        }


        // Only its size is used; a null list counts as zero crates.
        List shipmentCrate = shipmentCrates.getShipmentCrateMobileDTOsBeans();

        // Cancelled is checked before pickup state, so a cancelled shipment never shows
        // in-transit.
        if ("CANCELLED".equalsIgnoreCase(shipmentCrates.getPackageStatusCd())) {
            // Cancelled rows show the cancelled label with grey icons and stop here, whatever
            // their crate status.
            viewHolder.tv_crate_status.setText(CommonUtility.getLabel("Cancelled", mContext.getString(R.string.Cancelled), labelsRepository));
            if (currentVersion >= Build.VERSION_CODES.LOLLIPOP) {
                drawableMobile = AppCompatResources.getDrawable(mContext, R.drawable.ic_check_empty_grey);
            } else {
                drawableMobile = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_check_empty_grey, null);
            }
            viewHolder.tv_crate_status.setCompoundDrawablePadding(CommonUtility.dp2px(mContext, 10));
            viewHolder.tv_crate_status.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableMobile, null);
            Drawable drawableTV;
            if (currentVersion >= Build.VERSION_CODES.LOLLIPOP) {
                drawableTV = AppCompatResources.getDrawable(mContext, R.drawable.ic_order_box_grey);
            } else {
                drawableTV = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_order_box_grey, null);
            }
            viewHolder.tv_order_no.setCompoundDrawablesWithIntrinsicBounds(drawableTV, null, null, null);
            // For example 3 crates with the label "Crates" gives "(3 Crates)"; a null list gives
            // "(0 Crates)".
            viewHolder.tv_crate_count.setText("(" + (shipmentCrate != null ? shipmentCrate.size() : 0) + " " + LABEL_CRATE + ")");
            return;
        } else if (CommonUtility.isShipmentYetToBePickedUp(shipmentCrates, mPreferencesManager)) {
            viewHolder.tv_crate_status.setText(CommonUtility.getLabel("INTRANSIT", mContext.getString(R.string.INTRANSIT), labelsRepository));
            if (currentVersion >= Build.VERSION_CODES.LOLLIPOP) {
                drawableMobile = AppCompatResources.getDrawable(mContext, R.drawable.ic_check_empty_grey);
            } else {
                drawableMobile = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_check_empty_grey, null);
            }
            viewHolder.tv_crate_status.setCompoundDrawablePadding(CommonUtility.dp2px(mContext, 10));
            viewHolder.tv_crate_status.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableMobile, null);
            Drawable drawableTV;
            if (currentVersion >= Build.VERSION_CODES.LOLLIPOP) {
                drawableTV = AppCompatResources.getDrawable(mContext, R.drawable.ic_order_box_grey);
            } else {
                drawableTV = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_order_box_grey, null);
            }
            viewHolder.tv_order_no.setCompoundDrawablesWithIntrinsicBounds(drawableTV, null, null, null);

            if (shipmentCrate != null) {

                viewHolder.tv_crate_count.setText("(" + shipmentCrate.size() + " " + LABEL_CRATE + ")");
            } else {
                viewHolder.tv_crate_count.setText("(" + 0 + " " + LABEL_CRATE + ")");

            }
            return;
        } else {
            // Default, non-grey box icon for active rows; the manifest branch below may replace
            // it.
            Drawable drawableBox = currentVersion >= Build.VERSION_CODES.LOLLIPOP ? AppCompatResources.getDrawable(mContext, R.drawable.ic_order_box) : VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_order_box, null);
            viewHolder.tv_order_no.setCompoundDrawablesWithIntrinsicBounds(drawableBox, null, null, null);
            // Access is read from the repository on each bind here rather than from isManifest.
            if (menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")) {
                // A shipment without a manifest id keeps the box icon and its order identifier.
                if (shipmentCrates.getManifestId().isEmpty()) {
                    Drawable drawableTV;
                    if (currentVersion >= Build.VERSION_CODES.LOLLIPOP) {
                        drawableTV = AppCompatResources.getDrawable(mContext, R.drawable.ic_order_box);
                    } else {
                        drawableTV = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_order_box, null);
                    }
                    viewHolder.tv_order_no.setCompoundDrawablesWithIntrinsicBounds(drawableTV, null, null, null);
                } else {

                    // With a non-empty map the manifest id replaces the identifier text set above,
                    // together with the manifest icon; with an empty map the row keeps its order
                    // identifier.
                    if (manifestMap.size() > 0) {
                        Drawable drawableTV;
                        if (currentVersion >= Build.VERSION_CODES.LOLLIPOP) {
                            drawableTV = AppCompatResources.getDrawable(mContext, R.drawable.ic_manifest);
                        } else {
                            drawableTV = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_manifest, null);
                        }
                        viewHolder.tv_order_no.setCompoundDrawablesWithIntrinsicBounds(drawableTV, null, null, null);
                        viewHolder.tv_order_no.setText(shipmentCrates.getManifestId());
                    }


                }
            }

            // A non-null crate list leads to the full status mapping; the null case is handled at
            // the end with a shorter mapping.
            if (shipmentCrate != null) {
                viewHolder.tv_crate_count.setText("(" + shipmentCrate.size() + " " + LABEL_CRATE + ")");
                if (menuAccessRepository.isAccessGiven("SCAN_BY_MANIFEST")) {

                    if (!shipmentCrates.getManifestId().isEmpty()) {
                        // Both counts come from the repository for the same client node, delivery
                        // type and manifest id. The processed count is the length of the returned
                        // id array, queried with 1 in load mode and 2 otherwise.
                        int manifestCount = shipmentLocationRepository.getManifestCount(shipmentCrates.getClientNodeId(), shipmentCrates.getDeliveryTypeCd(), shipmentCrates.getManifestId());
                        int orderProcessCount;
                        if ("MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD)) {
                            long[] nodeId = shipmentLocationRepository.getShipmentDetailsIdOrderProcessedCountByManifest(shipmentCrates.getClientNodeId(), shipmentCrates.getDeliveryTypeCd(), shipmentCrates.getManifestId(), 1);
                            orderProcessCount = nodeId.length;
                        } else {
                            long[] nodeId = shipmentLocationRepository.getShipmentDetailsIdOrderProcessedCountByManifest(shipmentCrates.getClientNodeId(), shipmentCrates.getDeliveryTypeCd(), shipmentCrates.getManifestId(), 2);
                            orderProcessCount = nodeId.length;
                        }
                        // Manifest rows show an order count, replacing the crate count written
                        // just above.
                        viewHolder.tv_crate_count.setText("(" + manifestCount + " " + LABEL_ORDER + ")");
                        // With 5 in the manifest: 5 processed gives the filled check, 3 gives the
                        // partial check, 7 (more than the manifest) gives the empty check, and 0
                        // on either side also gives the empty check. Filled and partial use the
                        // loaded or unloaded label, empty uses not-loaded in load mode.
                        if (manifestCount > 0 && orderProcessCount > 0) {
                            if (manifestCount == orderProcessCount) {
                                if (currentVersion >= Build.VERSION_CODES.LOLLIPOP) {
                                    drawableMobile = AppCompatResources.getDrawable(mContext, R.drawable.ic_check_filled);
                                } else {
                                    drawableMobile = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_check_filled, null);
                                }
                                label = "MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD) ? LABEL_LOADED : LABEL_UNLOADED;
                            } else if (orderProcessCount < manifestCount) {
                                if (currentVersion >= Build.VERSION_CODES.LOLLIPOP) {
                                    drawableMobile = AppCompatResources.getDrawable(mContext, R.drawable.ic_check_partial);
                                } else {
                                    drawableMobile = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_check_partial, null);
                                }
                                label = "MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD) ? LABEL_LOADED : LABEL_UNLOADED;
                            } else {
                                if (currentVersion >= Build.VERSION_CODES.LOLLIPOP) {
                                    drawableMobile = AppCompatResources.getDrawable(mContext, R.drawable.ic_check_empty);
                                } else {
                                    drawableMobile = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_check_empty, null);
                                }
                                label = "MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD) ? LABEL_NOTLOADED : LABEL_LOADED;
                            }
                        } else {
                            if (currentVersion >= Build.VERSION_CODES.LOLLIPOP) {
                                drawableMobile = AppCompatResources.getDrawable(mContext, R.drawable.ic_check_empty);
                            } else {
                                drawableMobile = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_check_empty, null);
                            }
                            label = "MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD) ? LABEL_NOTLOADED : LABEL_LOADED;
                        }
                    } else {
                        // Without a manifest id the stored loaded/unloaded status decides the row.
                        // Any value other than the three checked gives an empty label and no
                        // status drawable.
                        if ("ORDER_COMPLETE".equalsIgnoreCase(shipmentCrates.getLoadedUnloadedStatus())) {
                            if (currentVersion >= Build.VERSION_CODES.LOLLIPOP) {
                                drawableMobile = AppCompatResources.getDrawable(mContext, R.drawable.ic_check_filled);
                            } else {
                                drawableMobile = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_check_filled, null);
                            }
                            label = "MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD) ? LABEL_LOADED : LABEL_UNLOADED;
                        } else if ("ORDER_INCOMPLETE".equalsIgnoreCase(shipmentCrates.getLoadedUnloadedStatus())) {
                            if (currentVersion >= Build.VERSION_CODES.LOLLIPOP) {
                                drawableMobile = AppCompatResources.getDrawable(mContext, R.drawable.ic_check_empty);
                            } else {
                                drawableMobile = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_check_empty, null);
                            }
                            label = "MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD) ? LABEL_NOTLOADED : LABEL_LOADED;
                        } else if ("ORDER_PARTIAL".equalsIgnoreCase(shipmentCrates.getLoadedUnloadedStatus())) {
                            if (currentVersion >= Build.VERSION_CODES.LOLLIPOP) {
                                drawableMobile = AppCompatResources.getDrawable(mContext, R.drawable.ic_check_partial);
                            } else {
                                drawableMobile = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_check_partial, null);
                            }
                            label = "MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD) ? LABEL_LOADED : LABEL_UNLOADED;
                        }
                    }

                } else {
                    // Without manifest access the stored status maps to icons exactly as in the
                    // manifest-less case above.
                    if ("ORDER_COMPLETE".equalsIgnoreCase(shipmentCrates.getLoadedUnloadedStatus())) {
                        if (currentVersion >= Build.VERSION_CODES.LOLLIPOP) {
                            drawableMobile = AppCompatResources.getDrawable(mContext, R.drawable.ic_check_filled);
                        } else {
                            drawableMobile = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_check_filled, null);
                        }
                        label = "MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD) ? LABEL_LOADED : LABEL_UNLOADED;
                    } else if ("ORDER_INCOMPLETE".equalsIgnoreCase(shipmentCrates.getLoadedUnloadedStatus())) {
                        if (currentVersion >= Build.VERSION_CODES.LOLLIPOP) {
                            drawableMobile = AppCompatResources.getDrawable(mContext, R.drawable.ic_check_empty);
                        } else {
                            drawableMobile = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_check_empty, null);
                        }
                        label = "MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD) ? LABEL_NOTLOADED : LABEL_LOADED;
                    } else if ("ORDER_PARTIAL".equalsIgnoreCase(shipmentCrates.getLoadedUnloadedStatus())) {
                        if (currentVersion >= Build.VERSION_CODES.LOLLIPOP) {
                            drawableMobile = AppCompatResources.getDrawable(mContext, R.drawable.ic_check_partial);
                        } else {
                            drawableMobile = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_check_partial, null);
                        }
                        label = "MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD) ? LABEL_LOADED : LABEL_UNLOADED;
                    }
                }
                // The drawable is applied only when one was chosen. Without one, the status icon
                // is cleared.
                if (drawableMobile != null) {
                    viewHolder.tv_crate_status.setCompoundDrawablePadding(CommonUtility.dp2px(mContext, 10));
                    viewHolder.tv_crate_status.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableMobile, null);
                } else {
                    viewHolder.tv_crate_status.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // An unmatched status leaves the label empty, which also clears any text left from
                // a recycled row.
                viewHolder.tv_crate_status.setText(label);
            } else {
                // A null crate list shows zero crates, and only complete and incomplete are
                // matched here; a partial status gets no icon and an empty label.
                viewHolder.tv_crate_count.setText("(" + 0 + " " + LABEL_CRATE + ")");
                if ("ORDER_COMPLETE".equalsIgnoreCase(shipmentCrates.getLoadedUnloadedStatus())) {
                    if (currentVersion >= Build.VERSION_CODES.LOLLIPOP) {
                        drawableMobile = AppCompatResources.getDrawable(mContext, R.drawable.ic_check_filled);
                    } else {
                        drawableMobile = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_check_filled, null);
                    }
                    label = "MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD) ? LABEL_LOADED : LABEL_UNLOADED;
                } else if ("ORDER_INCOMPLETE".equalsIgnoreCase(shipmentCrates.getLoadedUnloadedStatus())) {
                    if (currentVersion >= Build.VERSION_CODES.LOLLIPOP) {
                        drawableMobile = AppCompatResources.getDrawable(mContext, R.drawable.ic_check_empty);
                    } else {
                        drawableMobile = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_check_empty, null);
                    }
                    label = "MODE_LOAD".equalsIgnoreCase(MODE_LOAD_UNLOAD) ? LABEL_NOTLOADED : LABEL_LOADED;
                }
                if (drawableMobile != null) {
                    viewHolder.tv_crate_status.setCompoundDrawablePadding(CommonUtility.dp2px(mContext, 10));
                    viewHolder.tv_crate_status.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableMobile, null);
                } else {
                    viewHolder.tv_crate_status.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                viewHolder.tv_crate_status.setText(label);
            }
        }
    }

    @Override
    public LoadUnloadSummaryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so layout params are read.
        View itemRow = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_load_unload_summary, viewGroup, false);
        return new LoadUnloadSummaryViewHolder(itemRow, mPreferencesManager);
    }

    /**
     * Inner rather than static so the holder can reach the adapter's context, list, labels, parent
     * layout and callback.
     */
    public class LoadUnloadSummaryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_main_view)
        public LinearLayout ll_main_view;
        @BindView(R.id.tv_order_no)
        public TextView tv_order_no;

        @BindView(R.id.tv_crate_count)
        public TextView tv_crate_count;

        @BindView(R.id.tv_crate_status)
        public TextView tv_crate_status;


        /**
         * The ButterKnife bind must come first, since tv_order_no is null until it runs. The box
         * icon set here is only a default; every bind sets the order icon again.
         */
        public LoadUnloadSummaryViewHolder(View itemView, PreferencesManager mPreferencesManager) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Drawable drawable;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawable = AppCompatResources.getDrawable(mContext, R.drawable.ic_order_box);
            } else {
                drawable = VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_order_box, null);
            }
            tv_order_no.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            // The listener is set once per holder; the row is looked up at tap time, so a recycled
            // holder acts on the shipment it currently shows.
            itemView.setOnClickListener((v -> handleRowClick(mPreferencesManager, v)));
        }

        private void handleRowClick(PreferencesManager mPreferencesManager, View v) {

            // NO_POSITION is reported while the row is being removed or the list is relaid out;
            // such taps are ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // With no callback every tap is ignored, including the snackbar cases.
            if (mLoadUnloadAdapterCallBack != null) {
                // Same order as on bind: cancelled first, so a cancelled shipment never reports
                // that it needs pickup. The null check keeps equalsIgnoreCase from being called on
                // a missing status.
                if (shipmentCrateList.get(getAdapterPosition()).getPackageStatusCd() != null && shipmentCrateList.get(getAdapterPosition()).getPackageStatusCd().equalsIgnoreCase("CANCELLED")) {

                    SnackBarBuilder.make(mContext, rl_parent, CommonUtility.getLabel("order_is_cancelled", mContext.getString(R.string.order_is_cancelled), labelsRepository), SnackBarBuilder.SnackType.INFO, SnackBarBuilder.SnackPosition.BOTTOM, 0).builderToast();

                } else if (shipmentCrateList.get(getAdapterPosition()).getPackageStatusCd() != null && CommonUtility.isShipmentYetToBePickedUp(shipmentCrateList.get(getAdapterPosition()), mPreferencesManager)) {
                    SnackBarBuilder.make(mContext, rl_parent, CommonUtility.getLabel("first_pickup_the_order", mContext.getString(R.string.first_pickup_the_order), labelsRepository), SnackBarBuilder.SnackType.INFO, SnackBarBuilder.SnackPosition.BOTTOM, 0).builderToast();
                } else {
                    // Only shipments that are neither cancelled nor awaiting pickup reach the
                    // callback.
                    mLoadUnloadAdapterCallBack.onItemClicked(shipmentCrateList.get(getAdapterPosition()));

                }
            }
        }
    }
}
