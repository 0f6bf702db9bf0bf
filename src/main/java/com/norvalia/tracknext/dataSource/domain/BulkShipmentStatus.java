/*
 * Loads status records for a set of shipment locations once, in the constructor, and derives
 * per-location maps and totals from that list. Amount maps pass each value through
 * CommonUtility.setPrecision with 2, and the amount totals add those values and pass the sum
 * through it again. Status totals subtract the summed status values from getTotalShipmentCount.
 * Every method reads the one stored list, so results never change after construction.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.norvalia.tracknext.repository.shipmentStatusRepository.ShipmentStatusRepository;
import com.norvalia.tracknext.utils.CommonUtility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BulkShipmentStatus {


    private List<ShipmentStatus> shipmentStatusList;
    private ShipmentStatusRepository shipmentStatusRepository;

    /**
     * The repository is queried here and nowhere else; later calls reuse shipmentStatusList.
     */
    public BulkShipmentStatus(long[] shipmentLocationIds, ShipmentStatusRepository shipmentStatusRepository) {


        this.shipmentStatusRepository = shipmentStatusRepository;
        shipmentStatusList = shipmentStatusRepository.getAllShipmentStatus(shipmentLocationIds);
    }

    public Map<Long,Double> getBulkCashCollectedAmountMap() {

        Map<Long, Double> shipmentCashMap = new HashMap<>();
        // Keyed by shipmentLocationId, so if two records share an id, the later one overwrites the
        // earlier and only its amount is counted in the total.
        for (ShipmentStatus shipmentStatus : shipmentStatusList) {
            shipmentCashMap.put(shipmentStatus.getShipmentLocationId(), CommonUtility.setPrecision(shipmentStatus.getCashCollectedAmount(), 2));
        }
        return shipmentCashMap;
    }

    public double getBulkCashCollectedAmountValue() {

        double value = 0;

        Map<Long, Double> shipmentCashMap = getBulkCashCollectedAmountMap();
        for (Map.Entry<Long, Double> m : shipmentCashMap.entrySet()) {
            value += m.getValue();
        }
        return CommonUtility.setPrecision(value, 2);
    }


    public Map<Long,Integer> getBulkCashCollectedStatusMap() {

        Map<Long, Integer> shipmentStatusMap = new HashMap<>();
        for (ShipmentStatus shipmentStatus : shipmentStatusList) {
            shipmentStatusMap.put(shipmentStatus.getShipmentLocationId(), shipmentStatus.getCashCollectedStatus());
        }
        return shipmentStatusMap;
    }

    /**
     * Returns list size minus the sum of statuses. Example: three records with statuses 1, 0, 1
     * give 3 - 2 = 1. The size counts every record but the sum comes from the map, so two records
     * sharing one id, each with status 1, give 2 - 1 = 1. An empty list gives 0.
     */
    public int getBulkCashCollectedStatusValue() {

        int subValue = 0;

        Map<Long, Integer> shipmentStatusMap = getBulkCashCollectedStatusMap();
        for (Map.Entry<Long, Integer> m : shipmentStatusMap.entrySet()) {
            subValue += m.getValue();
        }


        return  getTotalShipmentCount() -subValue;
    }


    public Map<Long,Double> getBulkCashPaidAmountMap() {

        Map<Long, Double> shipmentCashMap = new HashMap<>();
        for (ShipmentStatus shipmentStatus : shipmentStatusList) {
            shipmentCashMap.put(shipmentStatus.getShipmentLocationId(), CommonUtility.setPrecision(shipmentStatus.getCashPaid(), 2));
        }
        return shipmentCashMap;
    }

    public double getBulkCashPaidAmountValue() {

        double value = 0;

        Map<Long, Double> shipmentCashMap = getBulkCashPaidAmountMap();
        for (Map.Entry<Long, Double> m : shipmentCashMap.entrySet()) {
            value += m.getValue();
        }
        return CommonUtility.setPrecision(value, 2);
    }


    public Map<Long,Integer> getBulkCashPaidStatusMap() {

        Map<Long, Integer> shipmentStatusMap = new HashMap<>();
        for (ShipmentStatus shipmentStatus : shipmentStatusList) {
            shipmentStatusMap.put(shipmentStatus.getShipmentLocationId(), shipmentStatus.getCashPaidStatus());
        }
        return shipmentStatusMap;
    }

    /**
     * Same arithmetic as getBulkCashCollectedStatusValue, applied to the cash paid status of each
     * record.
     */
    public int getBulkCashPaidStatusValue() {

        int subValue = 0;

        Map<Long, Integer> shipmentStatusMap = getBulkCashPaidStatusMap();
        for (Map.Entry<Long, Integer> m : shipmentStatusMap.entrySet()) {
            subValue += m.getValue();
        }


        return  getTotalShipmentCount() -subValue;
    }

    /**
     * Final, so subclasses cannot change the count that both status totals subtract from.
     */
    public final int getTotalShipmentCount(){

        return shipmentStatusList.size();
    }


}
