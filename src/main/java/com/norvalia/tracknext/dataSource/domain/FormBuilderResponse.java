/*
 * Maps a form-builder response with Jackson: a status, a message, an error flag and a list of
 * DataBean form definitions. Each definition names its page, section, form, order type, order
 * location and group id, and carries a mandatory flag and a free-form structure. Both classes
 * ignore unknown keys and name each property with @JsonProperty, on both the fields and the
 * constructor parameters. The annotated DataBean constructor turns structure into JSON text with
 * Gson, so after that path getStructure returns a String the caller can parse again.
 */
package com.norvalia.tracknext.dataSource.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.Gson;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.List;

/**
 * Unknown top-level keys are skipped rather than failing the whole read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FormBuilderResponse{

    @JsonProperty("status")
    private int status;
    @JsonProperty("message")
    private String message;
    @JsonProperty("hasError")
    private boolean hasError;
    @JsonProperty("data")
    private List<DataBean> data;

    /**
     * Leaves every field at its default (status 0, hasError false, data null) for a binder that
     * fills the fields afterwards.
     */
    public FormBuilderResponse()
    {

    }

    public List<DataBean> getData()
    {
        return data;
    }

    public int getStatus()
    {
        return status;
    }

    public boolean isHasError()
    {
        return hasError;
    }

    /**
     * Takes the four top-level values by their JSON names. data is stored as given, so a missing
     * data key leaves it null.
     */
    public FormBuilderResponse(@JsonProperty("status") int status, @JsonProperty("message") String message, @JsonProperty("hasError") boolean hasError, @JsonProperty("data") List<DataBean> data) {
        this.status = status;
        this.message = message;
        this.hasError = hasError;
        this.data = data;
    }

    /**
     * Unknown keys inside each form entry are skipped as well.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataBean {


        @JsonProperty("id")
        private String id;
        @JsonProperty("pageName")
        private String pageName;
        @JsonProperty("sectionName")
        private String sectionName;
        @JsonProperty("formName")
        private String formName;
        /**
         * Declared as Object so that any JSON shape fits: Jackson binds an object to a map and an
         * array to a list, but the annotated constructor below replaces the value with JSON text.
         */
        @JsonProperty("structure")
        private Object structure;
        /**
         * The field annotation pins the key to isMandatory. From the isMandatory() and
         * setMandatory accessors alone, Jackson would infer a property named mandatory.
         */
        @JsonProperty("isMandatory")
        private boolean isMandatory;
        @JsonProperty("orderType")
        private String orderType;
        @JsonProperty("orderLocation")
        private String orderLocation;
        @JsonProperty("customFormGroupId")
        private String customFormGroupId;

        /**
         * Leaves every field null or false for binders that set values after construction.
         */
        public DataBean()
        {

        }
        public String getCustomFormGroupId() {
            return customFormGroupId;
        }

        public String getFormName() {
            return formName;
        }

        public String getId() {
            return id;
        }

        public String getOrderLocation() {
            return orderLocation;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPageName() {
            return pageName;
        }

        public String getSectionName() {
            return sectionName;
        }

        public Object getStructure() {
            return structure;
        }

        public boolean isMandatory() {
            return isMandatory;
        }

        public void setCustomFormGroupId(String customFormGroupId) {
            this.customFormGroupId = customFormGroupId;
        }

        public void setFormName(String formName) {
            this.formName = formName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMandatory(boolean mandatory) {
            isMandatory = mandatory;
        }

        public void setOrderLocation(String orderLocation) {
            this.orderLocation = orderLocation;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        /**
         * Stores the object unchanged, unlike the annotated constructor, so structure may hold
         * either a String or another object depending on how the bean was built.
         */
        public void setStructure(Object structure) {
            this.structure = structure;
        }

        /**
         * Prints every field, with structure shown through its own toString.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", pageName='" + pageName + '\'' +
                    ", sectionName='" + sectionName + '\'' +
                    ", formName='" + formName + '\'' +
                    ", structure=" + structure +
                    ", isMandatory=" + isMandatory +
                    ", orderType='" + orderType + '\'' +
                    ", orderLocation='" + orderLocation + '\'' +
                    ", customFormGroupId='" + customFormGroupId + '\'' +
                    '}';
        }

        /**
         * Logs structure as JSON at error level before and after conversion, then stores
         * gson.toJson(structure) in place of the object. Example: a map with key a and value 1
         * becomes the text {"a":1}. A null structure becomes the four-letter text null, not a null
         * reference.
         */
        public DataBean(@JsonProperty("id") String id, @JsonProperty("pageName") String pageName, @JsonProperty("sectionName") String sectionName, @JsonProperty("formName") String formName, @JsonProperty("structure") Object structure, @JsonProperty("isMandatory") boolean isMandatory, @JsonProperty("orderType") String orderType, @JsonProperty("orderLocation") String orderLocation, @JsonProperty("customFormGroupId") String customFormGroupId) {
            Gson gson = new Gson();
            LoggerUtility.e("FORM","FORM STRUCTURE DataBean 1 "+gson.toJson(structure));
            this.id = id;
            this.pageName = pageName;
            this.sectionName = sectionName;
            this.formName = formName;
            this.structure = gson.toJson(structure);
            this.isMandatory = isMandatory;
            this.orderType = orderType;
            this.orderLocation = orderLocation;
            this.customFormGroupId = customFormGroupId;
            LoggerUtility.e("FORM","FORM STRUCTURE DataBean 2 "+this.structure);
        }
    }
}
