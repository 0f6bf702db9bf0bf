/*
 * Specializes CratesLineitemAdapter by supplying the row view holder. Each holder is inflated from
 * row_crates_lineitem and gets its arrow, order, crate, item and barcode icons at creation. All
 * other behavior comes from the base class. Four constructors map onto base class overloads; the
 * two that take pExtraFlag differ only in whether the flag comes before or after the client
 * property repository, and that order selects which base constructor runs.
 */
package com.norvalia.tracknext.ui.dlc.load_unload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.shipmentLocationRepository.ShipmentLocationRepository;

public class LoadCratesLineitemAdapter extends CratesLineitemAdapter<CratesLineitemAdapter.CratesLineitemViewHolder> {

    private static final String TAG = LoadCratesLineitemAdapter.class.getSimpleName();
    /**
     * The same data manager object that is handed to the base constructor.
     */
    private ICrateLineitemDataManager mICrateLineitemDataManager;

    /**
     * Fullest overload: it passes the data manager, context, listener, mode, the direction,
     * dynamic SKU and barcode flags, all four repositories, the shipment status id, the shipper
     * delivery type code and the location repository to the base class.
     */
    public LoadCratesLineitemAdapter(ICrateLineitemDataManager pICrateLineitemDataManager, long pShipmentId, long[] pShipmentLocationIds, Context pContext, CratesLineitemAdapter.IOnOrderCrateClickListener pListener, String pLoadUnloadMode, boolean isForward, boolean isReverse, boolean mIsLoadDynamicSkuListSupported, boolean pScanBarcode, LabelsRepository pLabelsRepository, MetricConversionRepository pMetricConversionRepository, ClientPropertyRepository pClientPropertyRepository, MenuAccessRepository pMenuAccessRepository, String pShipmentStatusId, String pShipperLocationDeliveryTypeCd, ShipmentLocationRepository pShipmentLocationRepository) {
        super(pICrateLineitemDataManager, pContext, pListener, pLoadUnloadMode, isForward, isReverse, mIsLoadDynamicSkuListSupported, pScanBarcode,
                pLabelsRepository, pMetricConversionRepository, pClientPropertyRepository, pMenuAccessRepository, pShipmentStatusId,
                pShipperLocationDeliveryTypeCd, pShipmentLocationRepository);
        mICrateLineitemDataManager = pICrateLineitemDataManager;
    }

    @NonNull
    @Override
    public CratesLineitemAdapter.CratesLineitemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created on the first call and cached in the inherited mLayoutInflater
        // field for later holders.
        if (mLayoutInflater == null) {
            mLayoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params are resolved against it.
        View view = mLayoutInflater.inflate(R.layout.row_crates_lineitem, parent, false);
        CratesLineitemAdapter.CratesLineitemViewHolder cratesLineitemViewHolder = new CratesLineitemAdapter.CratesLineitemViewHolder(view);
        // Set once when the holder is created rather than on each bind; both expandable arrows
        // start out pointing down.
        cratesLineitemViewHolder.imageViewCrateExpandableArrow.setImageResource(R.drawable.ic_down_arrow);
        cratesLineitemViewHolder.imageViewExpandableOrderArrow.setImageResource(R.drawable.ic_down_arrow);
        cratesLineitemViewHolder.imageViewLineItemTitle.setImageResource(R.drawable.ic_items);
        cratesLineitemViewHolder.imageViewCrateIcon.setImageResource(R.drawable.ic_crates);
        cratesLineitemViewHolder.imageViewOrderIcon.setImageResource(R.drawable.ic_order_box);
        cratesLineitemViewHolder.imageViewLineItemBarcodeIcon.setImageResource(R.drawable.ic_barcode_gray);
        return cratesLineitemViewHolder;
    }

    /**
     * Overload without the shipment status id, shipper delivery type code and location repository;
     * it calls the matching shorter base constructor.
     */
    public LoadCratesLineitemAdapter(ICrateLineitemDataManager pICrateLineitemDataManager, long pShipmentId, long[] pShipmentLocationIds, Context pContext, CratesLineitemAdapter.IOnOrderCrateClickListener pListener, String pLoadUnloadMode, boolean isForward, boolean isReverse, boolean mIsLoadDynamicSkuListSupported, boolean pScanBarcode, LabelsRepository pLabelsRepository, MetricConversionRepository pMetricConversionRepository, ClientPropertyRepository pClientPropertyRepository, MenuAccessRepository pMenuAccessRepository) {
        super(pICrateLineitemDataManager, pContext, pListener, pLoadUnloadMode, isForward, isReverse, mIsLoadDynamicSkuListSupported, pScanBarcode,
                pLabelsRepository, pMetricConversionRepository, pClientPropertyRepository, pMenuAccessRepository);
        mICrateLineitemDataManager = pICrateLineitemDataManager;
    }

    /**
     * pExtraFlag sits between the metric conversion and client property repositories here and is
     * forwarded in that same position.
     */
    public LoadCratesLineitemAdapter(ICrateLineitemDataManager pICrateLineitemDataManager, long pShipmentId, long[] pShipmentLocationIds, Context pContext, CratesLineitemAdapter.IOnOrderCrateClickListener pListener, String pLoadUnloadMode, boolean isForward, boolean isReverse, boolean mIsLoadDynamicSkuListSupported, boolean pScanBarcode, LabelsRepository pLabelsRepository, MetricConversionRepository pMetricConversionRepository, boolean pExtraFlag, ClientPropertyRepository pClientPropertyRepository, MenuAccessRepository pMenuAccessRepository) {
        super(pICrateLineitemDataManager, pContext, pListener, pLoadUnloadMode, isForward, isReverse, mIsLoadDynamicSkuListSupported, pScanBarcode,
                pLabelsRepository, pMetricConversionRepository, pExtraFlag, pClientPropertyRepository, pMenuAccessRepository);
        mICrateLineitemDataManager = pICrateLineitemDataManager;
    }

    /**
     * Same arguments as the previous overload but with pExtraFlag after the client property
     * repository, so callers choose the base constructor by where they place the flag.
     */
    public LoadCratesLineitemAdapter(ICrateLineitemDataManager pICrateLineitemDataManager, long pShipmentId, long[] pShipmentLocationIds, Context pContext, CratesLineitemAdapter.IOnOrderCrateClickListener pListener, String pLoadUnloadMode, boolean isForward, boolean isReverse, boolean mIsLoadDynamicSkuListSupported, boolean pScanBarcode, LabelsRepository pLabelsRepository, MetricConversionRepository pMetricConversionRepository, ClientPropertyRepository pClientPropertyRepository, boolean pExtraFlag, MenuAccessRepository pMenuAccessRepository) {
        super(pICrateLineitemDataManager, pContext, pListener, pLoadUnloadMode, isForward, isReverse, mIsLoadDynamicSkuListSupported, pScanBarcode,
                pLabelsRepository, pMetricConversionRepository, pClientPropertyRepository, pExtraFlag, pMenuAccessRepository);
        mICrateLineitemDataManager = pICrateLineitemDataManager;
    }
}
