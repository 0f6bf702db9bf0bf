/*
 * Builds the rows of an Android list from a list of strings, using one of three row layouts chosen
 * by a mode fixed at construction. getCount reports the list size. getView reuses a recycled row
 * when one is passed, inflates a fresh one otherwise, fills its label from the string at that
 * position and returns it.
 */
package com.norvalia.tracknext.ui.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.norvalia.fieldforce.R;

import java.util.ArrayList;

public class CustomListAdapter extends BaseAdapter {

    /**
     * These mode values are compared against itemType in getView. A value matching none of them
     * returns convertView unchanged, possibly null.
     */
    public static int TYPE_TEXT = 1;
    public static int TYPE_RADIO = 2;
    public static int TYPE_CALL = 3;
    private Context context;
    private ArrayList<String> listData = null;
    private int itemType = TYPE_TEXT;

    /**
     * listData is kept by reference, so later changes to the caller's list show up in getCount and
     * getView.
     */
    public CustomListAdapter(Context context, ArrayList<String> listData,int itemType) {
        this.listData = listData;
        this.context = context;
        this.itemType =itemType;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView lblItems = null;
        RadioButton rbItem=null;


        // These ifs are independent, but at most one runs because itemType holds a single value.
        if(itemType==TYPE_TEXT){
            if(convertView==null){
                convertView = LayoutInflater.from(context).inflate(R.layout.custom_adapter_text_layout, null);
            }
            lblItems = (TextView) convertView.findViewById(R.id.txtItem);
            // A null entry clears the text, so a recycled view shows no stale label.
            if (listData.get(position) != null) {
                lblItems.setText(listData.get(position));
            } else {
                lblItems.setText("");
            }
        }

        if(itemType==TYPE_RADIO){
            if(convertView==null){
                convertView = LayoutInflater.from(context).inflate(R.layout.custom_adapter_radio_layout, null);
            }
            rbItem = (RadioButton) convertView.findViewById(R.id.rbItem);
            // Same null handling as the text mode, applied to the radio button's label.
            if (listData.get(position) != null) {
                rbItem.setText(listData.get(position));
            } else {
                rbItem.setText("");
            }
        }

        if(itemType==TYPE_CALL){
            if(convertView==null){
                convertView = LayoutInflater.from(context).inflate(R.layout.custom_adapter_call_layout, null);
            }
            // Call mode looks up the same txtItem id as text mode, but inside its own layout.
            lblItems = (TextView) convertView.findViewById(R.id.txtItem);
            if (listData.get(position) != null) {
                lblItems.setText(listData.get(position));
            } else {
                lblItems.setText("");
            }
        }
        return convertView;
    }
}
