/*
 * Binds a fixed list of BatteryTip values to rows inflated from item_battery_tip. Each holder
 * looks up its three views once, and binding copies the tip's icon, title and text into them.
 */
package com.norvalia.tracknext.ui.help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvalia.fieldforce.R

/**
 * Shows the battery saving tips, one row each, in the given order.
 */
class BatteryTipsAdapter(private val tips: List<BatteryTip>) : RecyclerView.Adapter<BatteryTipsAdapter.TipViewHolder>() {

    class TipViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * requireViewById throws if the layout lacks the id, so a broken layout fails when the row
         * is created.
         */
        val icon: ImageView = ViewCompat.requireViewById(itemView, R.id.iv_tip_icon)
        val title: TextView = ViewCompat.requireViewById(itemView, R.id.tv_tip_title)
        val content: TextView = ViewCompat.requireViewById(itemView, R.id.tv_tip_content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipViewHolder {
        // Passes the parent for layout params but does not attach, since RecyclerView adds the row
        // itself.
        return TipViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_battery_tip, parent, false))
    }

    override fun onBindViewHolder(holder: TipViewHolder, position: Int) {
        val tip = tips[position]
        holder.icon.setImageResource(tip.icon)
        holder.title.text = tip.title
        holder.content.text = tip.content
    }

    /**
     * The adapter sends no change notifications, so edits to the list need a notify call to show.
     */
    override fun getItemCount(): Int = tips.size
}
