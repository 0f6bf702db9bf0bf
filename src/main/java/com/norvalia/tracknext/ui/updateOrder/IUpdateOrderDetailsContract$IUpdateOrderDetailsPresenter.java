package com.norvalia.tracknext.ui.updateOrder;

import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Presenter side of the update-order screen. The label, client property and metric getters expose
 * the presenter's repositories so the view can reuse them instead of holding its own.
 */
public interface IUpdateOrderDetailsContract$IUpdateOrderDetailsPresenter {

    void prepareLayout();

    void updateOrder(JSONArray jsonArray, boolean requestNextOrder, boolean isOffline);

    void setUpdateIdList(long[] shipmentIdList);

    LabelsRepository getLabels();

    ClientPropertyRepository getClientProperties();

    MetricConversionRepository getMetricConversions();

    String getLabel(String key, String defaultText);

    void renderNewData(Map<String, List<DynamicStructureModel>> dynamicStructureMap, List<? extends ShipmentLocationDTOsBean> shipmentList);

}
