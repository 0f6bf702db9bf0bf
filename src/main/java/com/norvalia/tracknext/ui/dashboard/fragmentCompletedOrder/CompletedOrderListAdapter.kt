/*
 * Pages CompletedOrderUIModel rows into a RecyclerView, passing each row the structure list and
 * address fields stored beside the paged data. Rows stay unbound until setCompleteOrderData
 * supplies that list, which then forces a full rebind; the diff callback keys identity on
 * shipmentLocationId and compares contents with equals.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCompletedOrder

import android.content.res.Resources
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import org.json.JSONObject

class CompletedOrderListAdapter(private val listener: CompletedOrderSelectionListener) : PagedListAdapter<CompletedOrderUIModel, CompletedOrderViewHolder>(DIFF_CALLBACK) {

    private var dynamicCompleteOrderList : List<DynamicStructureModel>?= null
    private var addressFields: JSONObject? = null

    fun setCompleteOrderData(shipmentOrderDetails: List<DynamicStructureModel>, addressFields: JSONObject?){
        this.dynamicCompleteOrderList = shipmentOrderDetails
        this.addressFields = addressFields
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CompletedOrderViewHolder, position: Int) {
        // Row width is the screen width minus 44 dp from system metrics, not the parent's width:
        // 1080 px at density 2.75 gives 1080 − 121 = 959 px.
        val screenWidth: Float = (Resources.getSystem().displayMetrics.widthPixels - (44 * Resources.getSystem().displayMetrics.density))
        val item = getItem(position)
        // getItem returns null for unloaded placeholders; those rows, and every row before the
        // structure list is set, keep their previous binding.
        if (item != null && dynamicCompleteOrderList != null)
            holder.bind(item, dynamicCompleteOrderList!!, position, screenWidth.toInt(), addressFields)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompletedOrderViewHolder {
        return CompletedOrderViewHolder.create(parent, listener)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CompletedOrderUIModel>() {
            override fun areItemsTheSame(oldOrder: CompletedOrderUIModel, newOrder: CompletedOrderUIModel): Boolean =
                    oldOrder.shipmentLocationId == newOrder.shipmentLocationId

            override fun areContentsTheSame(oldOrder: CompletedOrderUIModel, newOrder: CompletedOrderUIModel): Boolean =
                    oldOrder == newOrder
        }
    }
}
