/*
 * Binds a list of hotspot detail records into recycler rows, each showing a store name and address
 * with a navigation icon that opens a maps search for that address. onCreateViewHolder inflates
 * the row layout, and the ViewHolder finds its three views once. onBindViewHolder logs the item
 * and hands it to setData, which fills the text and sets the click listener. The list is only read
 * through the constructor reference, so the item count follows its current size.
 */
package com.norvalia.tracknext.ui.hotspots.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.response.HotspotDetailsModel
import com.norvalia.tracknext.utils.LoggerUtility

class HotspotBottomSheetAdapter(
  private val mContext: Context,
  private val mHotspotDetails: List<HotspotDetailsModel.DataBean>
) : RecyclerView.Adapter<HotspotBottomSheetAdapter.ViewHolder>() {

  private val TAG = HotspotBottomSheetAdapter::class.java.simpleName

  override fun getItemCount(): Int {
    return mHotspotDetails.size
  }

  /**
   * On a null entity nothing is written, so the holder keeps whatever text and listener it showed
   * before.
   */
  fun setData(viewHolder: ViewHolder, entity: HotspotDetailsModel.DataBean?) {
    if (entity != null) {
      viewHolder.tvStoreName.text = entity.originClientNodeName
      viewHolder.tvStoreAddress.text = entity.originAddress
      // The listener captures this entity, so rebinding a recycled holder replaces it with one for
      // the new address.
      viewHolder.ivNavigation.setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
          // The address is URL-encoded into the maps query, and the intent opens in whatever app
          // handles ACTION_VIEW.
          val uri =
            "http://maps.google.co.in/maps?q=" + Uri.encode(entity.originAddress)
          val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
          mContext.startActivity(intent)
        }
      })
    }
  }

  override fun onBindViewHolder(
    holder: ViewHolder,
    position: Int
  ) {
    if (mHotspotDetails.get(position) != null) {
      LoggerUtility.e(
        TAG,
        "onBindViewHolder: " + mHotspotDetails.get(position)
          .toString()
      )
      setData(holder, mHotspotDetails.get(position))
    }
  }

  override fun onCreateViewHolder(
    viewGroup: ViewGroup,
    viewType: Int
  ): ViewHolder {
    LoggerUtility.e(TAG, "onCreateViewHolder: " + mHotspotDetails.size)
    val layoutInflater =
      viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // Passing viewGroup with attachToRoot false applies the parent's layout params while leaving
    // it to the RecyclerView to attach the row.
    val view: View = layoutInflater.inflate(
      R.layout.hotspot_bottom_sheet_item,
      viewGroup, false
    )
    return ViewHolder(view)
  }

  class ViewHolder : RecyclerView.ViewHolder {

    val tvStoreName: TextView;
    val tvStoreAddress: TextView;
    val ivNavigation: ImageView;

    constructor(itemView: View) : super(itemView) {
      tvStoreName = itemView.findViewById(R.id.tv_store_name)
      tvStoreAddress = itemView.findViewById(R.id.tv_store_address)
      ivNavigation = itemView.findViewById(R.id.iv_navigation)
    }
  }
}
