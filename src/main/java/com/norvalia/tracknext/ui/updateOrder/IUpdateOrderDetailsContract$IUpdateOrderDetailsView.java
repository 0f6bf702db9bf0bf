package com.norvalia.tracknext.ui.updateOrder;

import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel;
import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean;
import com.norvalia.tracknext.dataSource.source.api.APIError;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;

import java.util.List;
import java.util.Map;

/**
 * Callbacks the presenter uses to drive the update-order screen.
 */
public interface IUpdateOrderDetailsContract$IUpdateOrderDetailsView {
    /**
     * The presenter passes its repositories in with each call, so the view needs no injected
     * copies of them to build one shipment's layout.
     */
    void generateOrderView(Map<String, List<DynamicStructureModel>> dynamicStructureMap, ShipmentLocationDTOsBean shipmentDetails,
                           String fromName, LabelsRepository labelsRepository, ClientPropertyRepository clientPropertyRepository,
                           MetricConversionRepository metricConversionRepository, MenuAccessRepository menuAccessRepository,
                           ShipmentStatusRepository shipmentStatusRepository,int sizeOfList,boolean deliveryCycleDelivery);

    void showFailureMessage();

    void updateComplete();

    void refreshLayout();

    void showSuccessMessage();

    /**
     * Overload of the no-argument showFailureMessage for when the caller has a specific message.
     */
    void showFailureMessage(String message);

    void handleError(APIError error, LabelsRepository labelsRepository);

}
