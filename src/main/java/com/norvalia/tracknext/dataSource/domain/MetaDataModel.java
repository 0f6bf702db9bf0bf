/*
 * Holds a list of metadata entries, each with a field name, a type string and a long value.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.util.List;

public class MetaDataModel {

    private List<MetaDataBean> metaData;

    public List<MetaDataBean> getMetaData() {
        return metaData;
    }


    public static class MetaDataBean {

        private String field;
        /**
         * Has no getter, so callers can read only the field name and the value.
         */
        private String type;
        private long value;

        public String getField() {
            return field;
        }


        public long getValue() {
            return value;
        }

    }
}
