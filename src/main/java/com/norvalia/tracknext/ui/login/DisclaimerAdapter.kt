/*
 * Builds a two-level text list for an ExpandableListView. Group rows show a title, and child rows
 * show the strings the map keeps under that title. Both kinds of row reuse a recycled view when
 * one is passed in; otherwise they inflate a stock Android layout, then set its text1 field.
 */
package com.norvalia.tracknext.ui.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

/**
 * The disclaimer's list: one group per use of the device (in the given order), each expanding to
 * the texts that the map holds under its title.
 */
class DisclaimerAdapter(
    private val context: Context,
    private val titles: List<String>,
    private val details: HashMap<String, List<String>>
) : BaseExpandableListAdapter() {

    override fun getGroupCount() = titles.size

    /**
     * A title missing from the map reports zero children instead of failing, so that group expands
     * to nothing.
     */
    override fun getChildrenCount(groupPosition: Int) = details[titles[groupPosition]]?.size ?: 0

    override fun getGroup(groupPosition: Int) = titles[groupPosition]

    /**
     * The !! throws for a title absent from the map. getChildrenCount reports zero for such a
     * title, so no child position exists to ask for.
     */
    override fun getChild(groupPosition: Int, childPosition: Int) = details[titles[groupPosition]]!![childPosition]

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    /**
     * Child ids restart at zero in every group, so they are unique only within one group;
     * hasStableIds returning false keeps the list from relying on them.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun hasStableIds() = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View =
        text(android.R.layout.simple_expandable_list_item_1, convertView, parent, getGroup(groupPosition))

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View =
        text(android.R.layout.simple_list_item_1, convertView, parent, getChild(groupPosition, childPosition))

    private fun text(layout: Int, convertView: View?, parent: ViewGroup, text: String): View {
        // Both stock layouts contain a TextView with id text1, so the lookup below works whichever
        // layout produced the view.
        val view = convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)
        view.findViewById<TextView>(android.R.id.text1).text = text
        return view
    }
}
