/*
 * Holds one service area record: its id, the client and branch it belongs to with their names, and
 * its locality and sub-locality text. Getters expose each field, and toString prints all of them.
 */
package com.norvalia.tracknext.dataSource.domain;

public class ServiceArea {

    private int serviceAreaId;
    /**
     * Public, unlike the other fields, so code can write it directly; no other field has a setter
     * here.
     */
    public int clientBranchId;
    private int clientId;
    private String clientName;
    private String branchName;
    private String locality;
    private String subLocality;

    public String getBranchName() {
        return branchName;
    }

    public int getClientBranchId() {
        return clientBranchId;
    }

    public int getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public String getLocality() {
        return locality;
    }

    public int getServiceAreaId() {
        return serviceAreaId;
    }

    public String getSubLocality() {
        return subLocality;
    }

    @Override
    public String toString() {
        return "ServiceArea{" +
                "serviceAreaId=" + serviceAreaId +
                ", clientBranchId=" + clientBranchId +
                ", clientId=" + clientId +
                ", clientName='" + clientName + '\'' +
                ", branchName='" + branchName + '\'' +
                ", locality='" + locality + '\'' +
                ", subLocality='" + subLocality + '\'' +
                '}';
    }
}
