/*
 * Bundles one trip entry from TripByDateModel with a list of per-date counts from TripCountModel,
 * so both travel as one object; the setters store the given references without copying them.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.util.List;

public class TripDataModel {

    private TripByDateModel.DataBean tripByDateModel;
    private List<TripCountModel.DataBean> tripCountModelList;


    public TripByDateModel.DataBean getTripByDateModel() {
        return tripByDateModel;
    }

    public List<TripCountModel.DataBean> getTripCountModelList() {
        return tripCountModelList;
    }

    public void setTripByDateModel(TripByDateModel.DataBean tripByDateModel) {
        this.tripByDateModel = tripByDateModel;
    }

    public void setTripCountModelList(List<TripCountModel.DataBean> tripCountModelList) {
        this.tripCountModelList = tripCountModelList;
    }
}
