/*
 * Declares a store of ServiceArea records with vendor and branch lookups, where getVendorID turns
 * a vendor name into the int that getLocalities and getSubLocalities take as their vendor id.
 */
package com.norvalia.tracknext.repository.serviceAreaRepository;

import com.norvalia.tracknext.dataSource.domain.ServiceArea;

import java.util.ArrayList;
import java.util.List;

public interface ServiceAreaRepository {
    void insertServiceAreas(ArrayList<ServiceArea> list);

    List<String> getLocalities(int vendorID);

    List<String> getSubLocalities(String locality, int vendorId);

    long countServiceAreas();

    List<String> getVendorNames();

    List<String> getBranches(String vendorName);

    int getVendorID(String vendors);

    int getBranchID(String branches);
}
