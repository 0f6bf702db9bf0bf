/*
 * Wraps a list of ServiceArea records with a status code and an error flag, exposed both as public
 * fields and through getters.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.util.ArrayList;

public class ServiceAreaResponse {

    public ArrayList<ServiceArea> data;
    public boolean hasError;

    public ArrayList<ServiceArea> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public boolean isHasError() {
        return hasError;
    }

    public int status;
}
