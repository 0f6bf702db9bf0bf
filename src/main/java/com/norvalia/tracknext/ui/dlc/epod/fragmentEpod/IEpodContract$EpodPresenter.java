package com.norvalia.tracknext.ui.dlc.epod.fragmentEpod;

import android.os.Bundle;

public interface IEpodContract$EpodPresenter {
    /**
     * Takes its input from a Bundle; the implementation decides which keys it reads.
     */
    void initialiseShipment(Bundle intent);

    void setEsignData();
}
