/*
 * Feeds local image files to an adapter view from a list of CustomGallery items, which addAll
 * replaces wholesale. getView recycles rows through ViewHolder, loads each file with the Universal
 * Image Loader and shows a selection overlay when multiple pick is on. changeSelection flips an
 * item's flag and resizes its image, and getSelected collects the flagged items in list order.
 * setMultiplePick has to run before rows are first created, because the overlay's visibility is
 * set only when a row is inflated.
 */
package com.norvalia.tracknext.ui.dlc.epod.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

public class GalleryAdapter extends BaseAdapter {
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private final ArrayList<CustomGallery> data = new ArrayList<CustomGallery>();
    private ImageLoader imageLoader;
    private LayoutInflater inflater;
    private boolean isActionMultiplePickFl;

    public GalleryAdapter(ImageLoader imglr) {
        // clearCache runs before imageLoader is assigned, so its null check skips the cache
        // clearing and only inflater is reset here.
        clearCache();
        imageLoader = imglr;

    }

    public void addAll(ArrayList<CustomGallery> files) {
        // If files is null, addAll throws after the clear, the error is logged and the adapter is
        // left empty; notifyDataSetChanged still runs, so the view redraws.
        try {
            this.data.clear();
            this.data.addAll(files);
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
        this.notifyDataSetChanged();
    }

    public void changeSelection(View v, int position) {
        // Each call flips the flag. Selecting shrinks the image by 20 px in width and height from
        // its current laid-out size, and deselecting grows it back: 200x200 becomes 180x180, then
        // 200x200 again. v must be a row from getView, so that its tag holds a ViewHolder.
        data.get(position).isSeletedFl = !data.get(position).isSeletedFl;

        if (data.get(position).isSeletedFl) {
            ViewGroup.LayoutParams param = ((ViewHolder) v.getTag()).imgQueue.getLayoutParams();
            param.width = ((ViewHolder) v.getTag()).imgQueue.getWidth() - 20;
            param.height = ((ViewHolder) v.getTag()).imgQueue.getHeight() - 20;
            ((ViewHolder) v.getTag()).imgQueue.setLayoutParams(param);

        } else {
            ViewGroup.LayoutParams param = ((ViewHolder) v.getTag()).imgQueue.getLayoutParams();
            param.width = ((ViewHolder) v.getTag()).imgQueue.getWidth() + 20;
            param.height = ((ViewHolder) v.getTag()).imgQueue.getHeight() + 20;
            ((ViewHolder) v.getTag()).imgQueue.setLayoutParams(param);
        }
        ((ViewHolder) v.getTag()).imgQueueMultiSelected.setSelected(data.get(position).isSeletedFl);

    }

    public void clear() {
        this.data.clear();
        this.notifyDataSetChanged();
        inflater = null;
    }

    public void clearCache() {
        if (imageLoader != null) {
            imageLoader.clearDiskCache();
            imageLoader.clearMemoryCache();

        }
        inflater = null;
    }

    /**
     * Drops the loader and only asks the runtime to finalize and collect. After this call,
     * getView's displayImage hits a null loader and its catch just logs the error, so call this
     * only once the adapter is done showing images.
     */
    public void freeImageLoader() {
        imageLoader = null;
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();

    }

    public int getCount() {
        return data.size();
    }

    public CustomGallery getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        // Ids are positions, so they change whenever addAll replaces the items.
        return position;
    }

    public ArrayList<CustomGallery> getSelected() {
        // A new list is built on each call; it is empty when nothing is selected or there is no
        // data.
        ArrayList<CustomGallery> dataT = new ArrayList<CustomGallery>();
        int dataCount = data.size();

        for (int i = 0; i < dataCount; i++) {
            if (data.get(i).isSeletedFl) {
                dataT.add(data.get(i));
            }
        }

        return dataT;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row gets a fresh ViewHolder stored as its tag. A recycled row reuses its holder
        // and keeps the overlay visibility chosen when it was created.
        if (convertView == null) {
            inflater = (LayoutInflater) parent.getContext().
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.gallery_item, null);
            holder = new ViewHolder();
            holder.imgQueue = convertView.findViewById(R.id.imgQueue);
            holder.imgQueueMultiSelected = convertView.findViewById(R.id.imgQueueMultiSelected);
            if (isActionMultiplePickFl) {
                holder.imgQueueMultiSelected.setVisibility(View.VISIBLE);
            } else {
                holder.imgQueueMultiSelected.setVisibility(View.GONE);
            }
            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        // The position tag is rewritten on every bind because recycled image views move between
        // positions.
        holder.imgQueue.setTag(position);
        try {
            imageLoader.displayImage("file://" + data.get(position).sdcardPath, holder.imgQueue,
                    new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            holder.imgQueue.setImageResource(R.drawable.no_media);
                            super.onLoadingStarted(imageUri, view);
                        }

                    }
            );
            if (isActionMultiplePickFl) {
                holder.imgQueueMultiSelected.setSelected(data.get(position).isSeletedFl);
            }
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }
        return convertView;
    }

    public void setMultiplePick(boolean isMultiplePick) {
        this.isActionMultiplePickFl = isMultiplePick;
    }

    /**
     * Holds a row's two image views so that getView and changeSelection can reach them through the
     * row's tag without searching again.
     */
    public class ViewHolder {
        public ImageView imgQueue;
        public ImageView imgQueueMultiSelected;
    }
}
