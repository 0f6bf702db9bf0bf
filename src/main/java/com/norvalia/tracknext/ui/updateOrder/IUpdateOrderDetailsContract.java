/*
 * Declares the order update screen's contract: the presenter lays out the screen, sends an update
 * as a JSON array, keeps the shipment ids being updated, and hands out labels, client properties
 * and metric conversions. The view builds the order form and reports success, failure, completion
 * or an API error.
 */
package com.norvalia.tracknext.ui.updateOrder;

import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;

import org.json.JSONArray;

import java.util.List;
import java.util.Map;

public interface IUpdateOrderDetailsContract {
public interface IUpdateOrderDetailsPresenter {

    void prepareLayout();

    void updateOrder(JSONArray jsonArray, boolean requestNextOrder, boolean isOffline);

    /**
     * The presenter holds the id list, so the view reads back through getUpdateIdList what it set
     * here.
     */
    void setUpdateIdList(long[] shipmentIdList);

    long[] getUpdateIdList();

    LabelsRepository getLabels();

    ClientPropertyRepository getClientProperties();

    MetricConversionRepository getMetricConversions();

    String getLabel(String key, String defaultText);

    /**
     * renderNewData takes the form structure grouped under string keys plus a list of shipments,
     * while generateOrderView takes one shipment with the list size, along with five repositories.
     */
    void renderNewData(Map<String, List<DynamicStructureModel>> dynamicStructureMap, List<? extends ShipmentLocationDTOsBean> shipmentList);

}

public interface IUpdateOrderDetailsView {
    void generateOrderView(Map<String, List<DynamicStructureModel>> dynamicStructureMap, ShipmentLocationDTOsBean shipmentDetails,
                           String fromName, LabelsRepository labelsRepository, ClientPropertyRepository clientPropertyRepository,
                           MetricConversionRepository metricConversionRepository, MenuAccessRepository menuAccessRepository,
                           ShipmentStatusRepository shipmentStatusRepository,int sizeOfList,boolean deliveryCycleDelivery);

    void showFailureMessage();

    void updateComplete();

    void refreshLayout();

    void showSuccessMessage();

    void showFailureMessage(String message);

    void handleError(APIError error, LabelsRepository labelsRepository);

}
}
