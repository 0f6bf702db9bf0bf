/*
 * Turns map items into clustered markers. A group of two or more items is drawn as one cluster
 * icon showing the item count, and a single item gets a pin bitmap labelled with its delivery
 * order, or a done icon. Both paths call writeTextOnDrawable, which loads a drawable as a bitmap
 * and draws centred text on it. Clustering depends on two static zoom fields that other code must
 * update. With both at 0 the test 0 < -1 fails, so nothing clusters. A failure while building an
 * icon is only logged.
 */
package com.norvalia.tracknext.dataSource.domain;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.libraries.maps.GoogleMap;
import com.google.android.libraries.maps.model.BitmapDescriptorFactory;
import com.google.android.libraries.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.ResourceUtil;

public class MarkerRender extends DefaultClusterRenderer<MarkerClusterItem> {

    // Maximum zoom Level of map

    public static float maxZoomLevel =0;

    // current zoom level of map.
    public static float currentZoomLevel = 0;

    /**
     * Used to load the bitmap and font and to convert sp sizes to pixels.
     */
    private Context context;

    public MarkerRender(Context context, GoogleMap map, ClusterManager<MarkerClusterItem> clusterManager) {
        super(context, map, clusterManager);
        this.context = context;
    }


    @Override
    public void onBeforeClusterRendered(Cluster<MarkerClusterItem> cluster, MarkerOptions markerOptions) {
        // The base class sets its default options first, and the icon set below then replaces its
        // cluster icon.
        super.onBeforeClusterRendered(cluster, markerOptions);

        try {
            // A cluster of 12 items becomes the text "12". The type "Cluster" is not "Marker", so
            // it is drawn in black at 13sp on ic_cluster.
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap
            (writeTextOnDrawable(R.drawable.ic_cluster, "" + cluster.getSize(), "Cluster")));
        } catch (Exception exception) {
            LoggerUtility.e("MARKER",exception.getMessage());
        }
    }

    @Override
    public boolean shouldRenderAsCluster(Cluster<MarkerClusterItem> cluster) {
      // A group clusters only if it has at least two items and the map is more than one level
      // below its maximum zoom. With max 21, zoom 19.5 clusters because 19.5 < 20, and zoom 20
      // shows items singly.
      return (cluster.getSize()>1 && currentZoomLevel < (maxZoomLevel-1));
    }


    /**
     * markedType is compared with equalsIgnoreCase, so it must not be null. "Marker" gives white
     * 10sp text and any other value gives black 13sp. The text is drawn onto the bitmap returned
     * by ResourceUtil, and that bitmap is returned.
     */
    public final Bitmap writeTextOnDrawable(int drawableId, String text, String markedType) {

        if (TextUtils.isEmpty(text))
            text = "";

        // The literal "null" in any case, with surrounding spaces ignored, is blanked too, because
        // concatenating a null reference produces that text.
        if(!TextUtils.isEmpty(text) &&
                "null".equalsIgnoreCase(text.trim())) {
            text = "";
        }

        Bitmap bm = ResourceUtil.getBitmap(context, drawableId);

        Paint paint = new Paint();

        if(markedType.equalsIgnoreCase("Marker")){
            paint.setTextSize(CommonUtility.convertSpToPixels(context,10));
            paint.setColor(Color.WHITE);
        }else {
            paint.setTextSize(CommonUtility.convertSpToPixels(context,13));
            paint.setColor(Color.BLACK);
        }

        Typeface tf = ResourcesCompat.getFont(context, R.font.sfprodisplay_regular);
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(tf);
        paint.setTextAlign(Paint.Align.CENTER);

        Rect textRect = new Rect();
        paint.getTextBounds(text, 0, text.length(), textRect);


        Canvas canvas = new Canvas(bm);

        // Bounds are measured once at the first size and not re-measured after shrinking. A 48 px
        // bitmap with 45 px of text shrinks to 7sp, since 45 >= 44.
        if (textRect.width() >= (canvas.getWidth() - 4))
            paint.setTextSize(CommonUtility.convertSpToPixels(context,7));

        // With centre alignment this is the middle of the text, set 2 px left of the bitmap
        // centre.
        int xPos = (canvas.getWidth() / 2) - 2;
        // Ascent is negative and descent positive, so subtracting their half-sum centres the
        // glyphs on the baseline. With height 60, ascent -30 and descent 8, y = 30 + 11 = 41.
        int yPos = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2)) ;
        canvas.drawText(text, xPos, yPos, paint);
        return bm;
    }


    @Override
    public void onBeforeClusterItemRendered(MarkerClusterItem item, MarkerOptions markerOptions) {
        try {

            ShipmentLocationDTOsBean shipmentLocationDTOsBean = item.getShipmentLocationDTOsBean();

            // A null status, or any status other than these two, falls to the destination icon
            // labelled with the delivery order number.
            if(shipmentLocationDTOsBean.getLocationStatusCd() !=null &&
                    (shipmentLocationDTOsBean.getLocationStatusCd().equalsIgnoreCase("PICKEDUP") ||
                            shipmentLocationDTOsBean.getLocationStatusCd().equalsIgnoreCase("DELIVERED"))){
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap
                        (writeTextOnDrawable(R.drawable.ic_done_orders_map, "", "Marker")));

            }else{
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap
                        (writeTextOnDrawable(R.drawable.ic_map_destination_icon, shipmentLocationDTOsBean.getDeliveryOrder() + "","Marker")));
            }

        } catch (Exception exception) {
            LoggerUtility.e("MARKER",exception.getMessage());
        }
    }
}
