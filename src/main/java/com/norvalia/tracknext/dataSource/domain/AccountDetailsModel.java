/*
 * Holds an account-details response: a status code, a message and a reference id that wrap a list
 * of DataBean entries. Each entry is an address record for a client node with contact,
 * address-part and coordinate fields. Unknown JSON keys are tolerated at both levels. Callers read
 * status and message and then walk getData(). DataBean also has setters, so a record can be filled
 * or edited in code.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Unknown JSON properties are skipped rather than failing deserialization, so extra server fields
 * do not break parsing of this wrapper.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountDetailsModel {

    private int status;
    private String message;
    /**
     * Has no getter; it appears only in toString output.
     */
    private String referenceId;
    /**
     * Stays null until populated, and getData() returns this same list reference, so a caller that
     * changes it changes this object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Prints all four top-level fields; for standard list types the data list formats each
        // entry with DataBean.toString.
        return "AccountDetailsModel{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", referenceId='" + referenceId + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Applies the same unknown-key tolerance to each address entry.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataBean {

        private String apartment;
        private String clientNodeAddressCd;
        /**
         * clientId and clientNodeId are primitive ints, so an unset value reads as 0, not null.
         */
        private int clientId;
        private String subClientId;
        private String clientNodePhone;
        private String emailAddress;
        private int clientNodeId;
        private String clientNodeCd;
        private String address;
        private String pincode;
        private String addressLine1;
        private String addressLine2;
        /**
         * Kept as a String rather than a boolean, so callers compare its text themselves; it has
         * no getter.
         */
        private String isPrimaryAddress;
        private String city;
        private String country;
        private String streetName;
        private String locality;
        private String state;
        private String landmark;
        private String clientNodeName;
        private String name;
        /**
         * Both coordinates default to 0.0 when unset, and this class has no getter or setter for
         * either.
         */
        private double lat,lng;


        public String getAddressLine1() {
            return addressLine1;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public String getApartment() {
            return apartment;
        }

        public String getCity() {
            return city;
        }

        public String getClientNodeAddressCd() {
            return clientNodeAddressCd;
        }

        public String getClientNodeCd() {
            return clientNodeCd;
        }

        public int getClientNodeId() {
            return clientNodeId;
        }

        public String getClientNodeName() {
            return clientNodeName;
        }

        public String getClientNodePhone() {
            return clientNodePhone;
        }

        public String getCountry() {
            return country;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        public String getLocality() {
            return locality;
        }

        public String getPincode() {
            return pincode;
        }

        public String getState() {
            return state;
        }

        public String getStreetName() {
            return streetName;
        }

        /**
         * address and landmark have setters but no getters; toString is the only place address is
         * read back.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressLine1(String addressLine1) {
            this.addressLine1 = addressLine1;
        }

        public void setAddressLine2(String addressLine2) {
            this.addressLine2 = addressLine2;
        }

        public void setApartment(String apartment) {
            this.apartment = apartment;
        }

        public void setCity(String city) {
            this.city = city;
        }

        /**
         * clientId can be set but has no getter, so toString is its only reader.
         */
        public void setClientId(int clientId) {
            this.clientId = clientId;
        }

        public void setClientNodeCd(String clientNodeCd) {
            this.clientNodeCd = clientNodeCd;
        }

        public void setClientNodeId(int clientNodeId) {
            this.clientNodeId = clientNodeId;
        }

        public void setClientNodeName(String clientNodeName) {
            this.clientNodeName = clientNodeName;
        }

        public void setClientNodePhone(String clientNodePhone) {
            this.clientNodePhone = clientNodePhone;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
        }

        public void setLandmark(String landmark) {
            this.landmark = landmark;
        }

        public void setLocality(String locality) {
            this.locality = locality;
        }

        public void setPincode(String pincode) {
            this.pincode = pincode;
        }

        public void setStreetName(String streetName) {
            this.streetName = streetName;
        }

        @Override
        public String toString() {
            // Starts with lat and lng and leaves out apartment, clientNodeAddressCd, streetName,
            // locality, landmark and name, so those never appear in this output.
            return "DataBean{" +
                    "lat=" + lat +
                    ", lng=" + lng +
                    ", clientId=" + clientId +
                    ", subClientId='" + subClientId + '\'' +
                    ", clientNodePhone='" + clientNodePhone + '\'' +
                    ", emailAddress='" + emailAddress + '\'' +
                    ", clientNodeId=" + clientNodeId +
                    ", clientNodeCd='" + clientNodeCd + '\'' +
                    ", address='" + address + '\'' +
                    ", pincode='" + pincode + '\'' +
                    ", addressLine1='" + addressLine1 + '\'' +
                    ", addressLine2='" + addressLine2 + '\'' +
                    ", isPrimaryAddress='" + isPrimaryAddress + '\'' +
                    ", city='" + city + '\'' +
                    ", country='" + country + '\'' +
                    ", state='" + state + '\'' +
                    ", clientNodeName='" + clientNodeName + '\'' +
                    '}';
        }
    }
}
