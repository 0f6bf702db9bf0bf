/*
 * Describes a client-branches response whose data list holds one DataBean per branch, with contact
 * details, address parts, coordinates and ids. Both classes carry Jackson's
 * @JsonIgnoreProperties(ignoreUnknown = true), so extra JSON properties are skipped instead of
 * failing the read. A DataBean is built either empty or through a constructor whose parameters are
 * bound to JSON property names by @JsonProperty; callers then read values through getters.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientBranchesModel {

    private int status;
    private String message;
    /**
     * Typed Object, so any JSON value shape fits; no getter reads it.
     */
    private Object referenceId;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataBean {
        /**
         * These six contact fields are public while the rest are private. Each also has a getter,
         * so direct access and the getter return the same value.
         */
        public String mobileNumber;
        public String emailAddress;
        public String apartment;
        public String streetName;
        public String landmark;
        public String locality;
        /**
         * No getter; it surfaces only through toString.
         */
        private boolean isActiveFl;
        private String name;
        /**
         * Primitive doubles read 0.0 when absent.
         */
        private double lat;
        private double lng;
        private int clientId;
        private int clientBranchId;
        private String addressLine1;
        private String addressLine2;
        /**
         * Kept as a String, which preserves any leading zeros that an int would drop.
         */
        private String pincode;
        private String city;
        private String country;

        /**
         * Leaves every field at its default: null for Strings, 0 or 0.0 for numbers and false for
         * the flag.
         */
        public DataBean() {
        }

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

        public int getClientBranchId() {
            return clientBranchId;
        }

        public int getClientId() {
            return clientId;
        }

        public String getCountry() {
            return country;
        }

        public String getEmailAddress() {
            return emailAddress;
        }

        public String getLandmark() {
            return landmark;
        }

        public String getLocality() {
            return locality;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getName() {
            return name;
        }

        public String getPincode() {
            return pincode;
        }

        public String getStreetName() {
            return streetName;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "isActiveFl=" + isActiveFl +
                    ", name='" + name + '\'' +
                    ", lat=" + lat +
                    ", lng=" + lng +
                    ", clientId=" + clientId +
                    ", clientBranchId=" + clientBranchId +
                    ", addressLine1='" + addressLine1 + '\'' +
                    ", addressLine2='" + addressLine2 + '\'' +
                    ", pincode='" + pincode + '\'' +
                    ", city='" + city + '\'' +
                    ", country='" + country + '\'' +
                    '}';
        }

        public DataBean(@JsonProperty("latitude") double latitude,
                        @JsonProperty("longitude") double longitude,
                        @JsonProperty("mobileNumber") String mobileNumber,
                        @JsonProperty("emailAddress") String emailAddress,
                        @JsonProperty("zipCode") String zipCode,
                        @JsonProperty("apartment") String apartment,
                        @JsonProperty("streetName") String streetName,
                        @JsonProperty("landmark") String landmark,
                        @JsonProperty("locality") String locality,
                        @JsonProperty("isActiveFl") boolean isActiveFl,
                        @JsonProperty("name") String name,
                        @JsonProperty("lat") double lat,
                        @JsonProperty("lng") double lng,
                        @JsonProperty("clientId") int clientId,
                        @JsonProperty("clientBranchId") int clientBranchId,
                        @JsonProperty("addressLine1") String addressLine1,
                        @JsonProperty("addressLine2") String addressLine2,
                        @JsonProperty("pincode") String pincode,
                        @JsonProperty("city") String city,
                        @JsonProperty("country") String country) {
            this.mobileNumber = mobileNumber;
            this.emailAddress = emailAddress;
            this.apartment = apartment;
            this.streetName = streetName;
            this.landmark = landmark;
            this.locality = locality;
            this.isActiveFl = isActiveFl;
            this.name = name;
            this.lat = lat;
            this.lng = lng;
            this.clientId = clientId;
            this.clientBranchId = clientBranchId;
            this.addressLine1 = addressLine1;
            this.addressLine2 = addressLine2;
            this.pincode = pincode;
            this.city = city;
            this.country = country;
        }
    }
}
