/*
 * Fills a grid or list with one cell per shipment image record, each showing a thumbnail, a
 * caption and an upload-status marker. The constructor and notifyImageDataChange both reverse the
 * list they receive in place, so cells appear in the opposite order to the caller's list. getView
 * inflates or recycles a cell and picks the status marker from the upload flag. It then loads the
 * thumbnail from a local file through the Universal Image Loader instance passed in, and uses a
 * translated label from LabelsRepository as the caption when the record has none.
 */
package com.norvalia.tracknext.ui.dlc.epod.fragmentEpod;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.ShipmentImageMap;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class EpodAdapter extends BaseAdapter {
    private static final String _tag = EpodAdapter.class.getSimpleName();

    public PreferencesManager preferencesManager;
    private final ImageLoader imageLoader;
    /**
     * Backing list, shared with the caller rather than copied, and reversed in place by the
     * constructor and by notifyImageDataChange.
     */
    private List<ShipmentImageMap> shipmentImageMapList;
    private LayoutInflater inflater;
    public Context context;
    public LabelsRepository labelsRepository;

    static {
        // Runs once when the class loads and turns on AppCompat's support for loading vector
        // drawables from resources for the whole process, not just this adapter.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public EpodAdapter(ImageLoader imageLoader, List<ShipmentImageMap> dataList, Context context, LabelsRepository labelsRepository, PreferencesManager preferencesManager) {
        clearCache();
        this.imageLoader = imageLoader;
        shipmentImageMapList = dataList;
        // Reverses the caller's own list object: given [A, B, C], the caller now also holds [C, B,
        // A], and cell 0 shows C.
        Collections.reverse(shipmentImageMapList);
        this.context = context;
        this.labelsRepository = labelsRepository;
        this.preferencesManager = preferencesManager;
    }

    /**
     * Empties both the disk and memory caches of the image loader when one is set, then drops the
     * held inflater.
     */
    public void clearCache() {
        if (imageLoader != null) {
            imageLoader.clearDiskCache();
            imageLoader.clearMemoryCache();
        }
        inflater = null;
    }

    @Override
    public int getCount() {
        return shipmentImageMapList.size();
    }

    @Override
    public ShipmentImageMap getItem(int position) {
        return shipmentImageMapList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as IDs, so an item's ID changes whenever the list is replaced or
        // reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        final ViewHolder holder;
        // View-holder pattern: a new cell is inflated and its child views are looked up once, then
        // the holder is stored as the cell's tag so recycled cells skip the lookups.
        if (view == null) {
            inflater = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.image_preview_item, null);
            holder = new ViewHolder();
            holder.iv_image = (ImageView) view.findViewById(R.id.iv_image);
            holder.iv_progress = (ImageView) view.findViewById(R.id.iv_progress);
            holder.gif_progress = (ImageView) view.findViewById(R.id.gif_progress);
            holder.tv_text = (TextView) view.findViewById(R.id.tv_text);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Tags the thumbnail with the position it now shows, overwriting the old position on a
        // recycled cell.
        holder.iv_image.setTag(position);
        ShipmentImageMap imageMap = shipmentImageMapList.get(position);
        try {
            // An upload flag below 1 counts as not uploaded, and Glide plays the raw loader
            // animation into gif_progress; a flag of 1 or more hides that animation and shows the
            // static done icon.
            if (imageMap.getIsImageUploaded() < 1) {
                holder.iv_progress.setVisibility(View.GONE);
                holder.gif_progress.setVisibility(View.VISIBLE);
                holder.gif_progress.setBackground(context.getResources().getDrawable(R.drawable.ic_epod_gif_white));
                DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(holder.gif_progress);
                Glide.with(context).load(R.raw.loader).into(imageViewTarget);
            } else {
                holder.iv_progress.setVisibility(View.VISIBLE);
                holder.gif_progress.setVisibility(View.GONE);
                holder.iv_progress.setImageResource(R.drawable.ic_epod_blue_done);
            }
            DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
            // Every thumbnail gets rounded corners with a radius of 10 pixels.
            builder.displayer(new RoundedBitmapDisplayer(10));
            DisplayImageOptions options = builder.build();
            // Only these two type strings, compared ignoring case, set the caption and start a
            // thumbnail load; gallery images load from the record's stored path.
            if ("EPOD_GALLERY".equalsIgnoreCase(imageMap.getImagetype())) {
                String label = imageMap.getCaption();
                // A null caption throws here, and the catch below logs and reports it before the
                // cell is returned without a thumbnail load.
                if (label.isEmpty() || "".equalsIgnoreCase(label)) {
                    holder.tv_text.setText(CommonUtility.getLabel("gallery_image", context.getString(R.string.gallery_image), labelsRepository));
                } else {
                    holder.tv_text.setText(label);
                }
                imageLoader.displayImage("file://" + imageMap.getPath(), holder.iv_image, options, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        holder.iv_image
                                .setImageResource(R.drawable.no_media);
                        super.onLoadingStarted(imageUri, view);
                    }
                });
            } else if ("POD".equalsIgnoreCase(imageMap.getImagetype())) {
                String label = imageMap.getCaption();
                if (label.isEmpty() || "".equalsIgnoreCase(label)) {
                    holder.tv_text.setText(CommonUtility.getLabel("camera_image", context.getString(R.string.camera_image), labelsRepository));
                } else {
                    holder.tv_text.setText(label);
                }

                // Camera images are found by image name in a PODImage folder under the app's
                // external Pictures directory, not by the record's path.
                File razorSdkFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "PODImage" + File.separator + imageMap.getImagename());

                if (preferencesManager.readString("camera_type").equalsIgnoreCase("1")) {
                    imageLoader.displayImage("file://" + razorSdkFile.getAbsolutePath(), holder.iv_image, options, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            holder.iv_image.setImageResource(R.drawable.no_media);
                            super.onLoadingStarted(imageUri, view);
                        }
                    });
                } else {
                    imageLoader.displayImage("file://" + razorSdkFile.getAbsolutePath(), holder.iv_image, options, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            holder.iv_image
                                    .setImageResource(R.drawable.no_media);
                            super.onLoadingStarted(imageUri, view);
                        }
                    });
                }
            }

        } catch (Exception e) {
            // Any failure while filling the cell is printed and sent to Crashlytics, and the
            // partly filled view is still returned so the list keeps drawing.
            LoggerUtility.PrintTrace(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return view;
    }

    public class ViewHolder {
        public ImageView iv_image;
        public TextView tv_text;
        public ImageView iv_progress, gif_progress;
    }

    /**
     * Swaps in the list passed in, reverses it in place as the constructor does, and asks attached
     * views to redraw; passing the same list object again reverses it back to its first order.
     */
    public void notifyImageDataChange(List<ShipmentImageMap> imageMapList) {
        shipmentImageMapList = imageMapList;
        Collections.reverse(shipmentImageMapList);
        notifyDataSetChanged();
    }
}
