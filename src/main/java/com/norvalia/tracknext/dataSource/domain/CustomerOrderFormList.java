/*
 * Models a customer order form response: a status, a message and two error flags around a list of
 * DataBeanX forms. Each form names a module, event, form name and form id, and holds
 * key/value/type entries in DataBean. Unknown JSON properties are ignored at every level. The
 * outer class and DataBeanX are Parcelable, each pairing writeToParcel with a Parcel constructor
 * that reads the same values in the same order; the inner DataBean is not Parcelable.
 */
package com.norvalia.tracknext.dataSource.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerOrderFormList implements Parcelable {


    private int status;
    private String message;
    private boolean error;
    private boolean hasError;
    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean goes out as one byte, 1 for true and 0 for false. The order status, message,
     * error, hasError is the order the Parcel constructor relies on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(message);
        dest.writeByte(error ? (byte) 1 : (byte) 0);
        dest.writeByte(hasError ? (byte) 1 : (byte) 0);
    }

    public CustomerOrderFormList() {

    }

    /**
     * Mirrors writeToParcel: an int, a string, then two bytes, where any byte other than 0 reads
     * back as true.
     */
    public CustomerOrderFormList(Parcel in) {
        status = in.readInt();
        message = in.readString();
        error = in.readByte() != 0;
        hasError = in.readByte() != 0;
    }

    public static final Creator<CustomerOrderFormList> CREATOR = new Creator<CustomerOrderFormList>() {
        @Override
        public CustomerOrderFormList createFromParcel(Parcel in) {
            return new CustomerOrderFormList(in);
        }

        @Override
        public CustomerOrderFormList[] newArray(int size) {
            return new CustomerOrderFormList[size];
        }
    };

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataBeanX implements Parcelable {

        private int moduleId;
        private String event;
        private String moduleName;
        private String formName;
        private String formId;
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public String getFormName() {
            return formName;
        }

        @Override
        public String toString() {
            return "DataBeanX{" +
                    "moduleId=" + moduleId +
                    ", event='" + event + '\'' +
                    ", moduleName='" + moduleName + '\'' +
                    ", formName='" + formName + '\'' +
                    ", formId='" + formId + '\'' +
                    ", data=" + data +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes moduleId, event, moduleName, formName and formId in that order; DataBeanX(Parcel)
         * must read the same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.moduleId);
            dest.writeString(this.event);
            dest.writeString(this.moduleName);
            dest.writeString(this.formName);
            dest.writeString(this.formId);
        }

        public DataBeanX() {
        }

        /**
         * Reads an int followed by four strings, matching writeToParcel one for one.
         */
        public DataBeanX(Parcel in) {
            this.moduleId = in.readInt();
            this.event = in.readString();
            this.moduleName = in.readString();
            this.formName = in.readString();
            this.formId = in.readString();
        }

        public static final Creator<DataBeanX> CREATOR = new Creator<DataBeanX>() {
            @Override
            public DataBeanX createFromParcel(Parcel source) {
                return new DataBeanX(source);
            }

            @Override
            public DataBeanX[] newArray(int size) {
                return new DataBeanX[size];
            }
        };

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class DataBean {

            private String key;
            /**
             * Typed Object, so with Jackson's default untyped binding it becomes a String, Number,
             * Boolean, List, Map or null depending on the JSON; callers must check its runtime
             * type, with type carried alongside as a plain string.
             */
            private Object value;
            private String type;

            public String getKey() {
                return key;
            }

            public String getType() {
                return type;
            }

            public Object getValue() {
                return value;
            }

            @Override
            public String toString() {
                return "DataBean{" +
                        "key='" + key + '\'' +
                        ", value=" + value +
                        ", type='" + type + '\'' +
                        '}';
            }
        }
    }
}
