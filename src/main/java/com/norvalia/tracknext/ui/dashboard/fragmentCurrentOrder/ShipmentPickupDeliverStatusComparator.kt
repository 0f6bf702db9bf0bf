package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder

import com.norvalia.tracknext.dataSource.domain.ShipmentLocationDTOsBean

 object ShipmentPickupDeliverStatusComparator : Comparator<ShipmentLocationDTOsBean> {


    /**
     * A smaller etaWithoutServiceTime on o1 returns 1, so an earlier ETA compares greater;
     * equal ETAs return 0 and a larger one on o1 returns -1.
     */
    override fun compare(o1: ShipmentLocationDTOsBean, o2: ShipmentLocationDTOsBean): Int {

        val etaWithoutServiceTime1 = o1.etaWithoutServiceTime
        val etaWithoutServiceTime2 = o2.etaWithoutServiceTime

        if (etaWithoutServiceTime1 < etaWithoutServiceTime2) {
            return 1
        } else if (o1.etaWithoutServiceTime == o2.etaWithoutServiceTime) {
            return 0
        }

        return -1
    }
}
