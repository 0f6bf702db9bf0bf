/*
 * Serializable response wrapper for a barcode scan: status, error flag, message, and a list of
 * DataBean rows. Each row describes one shipment by id, order number, manifest id, destination
 * name and address, plus a nested ResponseBean with its own code and message. Every nested class
 * also implements Serializable, which Java serialization needs before the whole object graph can
 * be written. New rows start checked and not marked as manifest, and callers change those flags
 * through setChecked and setManifest.
 */
package com.norvalia.tracknext.dataSource.domain;

import java.io.Serializable;
import java.util.List;

public class BarcodeScanModel implements Serializable {

   /**
    * Null until setData is called. getData hands back this list itself, so changes made through it
    * show up in this object.
    */
   private List<DataBean> data;
   private String message;
   private boolean hasError;
   private boolean moreResultsExists;
   private int status;

   public List<DataBean> getData() {
      return data;
   }

   public String getMessage() {
      return message;
   }

   public int getStatus() {
      return status;
   }

   public boolean isHasError() {
      return hasError;
   }

   public void setData(List<DataBean> data) {
      this.data = data;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public static class DataBean implements Serializable {


      private String destinationAddr;
      private String destClientNodeName;
      private long shipmentId;
      private String orderNo;
      private String manifestId;
      /**
       * Defaults to true, so each new row starts selected until setChecked(false) is called.
       */
      private boolean isChecked = true;
      private ResponseBean response;

      public String getDestClientNodeName() {
         return destClientNodeName;
      }

      public String getDestinationAddr() {
         return destinationAddr;
      }

      public String getManifestId() {
         return manifestId;
      }

      public String getOrderNo() {
         return orderNo;
      }

      public ResponseBean getResponse() {
         return response;
      }

      public long getShipmentId() {
         return shipmentId;
      }

      public boolean isChecked() {
         return isChecked;
      }

      /**
       * Declared between the methods and defaults to false. isManifest/setManifest follow the
       * JavaBean boolean pattern, so the property name is manifest.
       */
      private boolean isManifest = false;

      public boolean isManifest() {
         return isManifest;
      }

      public void setChecked(boolean checked) {
         isChecked = checked;
      }

      public void setDestClientNodeName(String destClientNodeName) {
         this.destClientNodeName = destClientNodeName;
      }

      public void setDestinationAddr(String destinationAddr) {
         this.destinationAddr = destinationAddr;
      }

      public void setManifest(boolean manifest) {
         isManifest = manifest;
      }

      public void setManifestId(String manifestId) {
         this.manifestId = manifestId;
      }

      public void setOrderNo(String orderNo) {
         this.orderNo = orderNo;
      }

      public void setResponse(ResponseBean response) {
         this.response = response;
      }

      public void setShipmentId(long shipmentId) {
         this.shipmentId = shipmentId;
      }

      /**
       * Static nested class, so it can be built without a DataBean instance. Its code and message
       * belong to a single row, separate from the outer status and message.
       */
      public static class ResponseBean implements Serializable {

         private int code;
         private String message;

         public int getCode() {
            return code;
         }

         public String getMessage() {
            return message;
         }

         public void setCode(int code) {
            this.code = code;
         }

         public void setMessage(String message) {
            this.message = message;
         }

         @Override
         public String toString() {
            return "ResponseBean{" +
                    "code=" + code +
                    ", message='" + message + '\'' +
                    '}';
         }
      }
   }
}
