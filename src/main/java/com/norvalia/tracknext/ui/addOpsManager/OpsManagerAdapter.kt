/*
 * Shows a searchable list of subscribers by name in a RecyclerView and opens a chat screen for the
 * tapped row. The adapter keeps the full list it was given and replaces userList with each
 * filtered result. performFiltering builds the matches, and publishResults installs them, redraws
 * the rows and tells the callback whether to show or hide the empty state.
 */
package com.norvalia.tracknext.ui.addOpsManager

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.EntityDetailsModel
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.InboxFragment
import com.norvalia.tracknext.ui.messages.MessagesActivity
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants

class OpsManagerAdapter(private val mContext: Activity,private var userList : List<EntityDetailsModel.DataBean.EntitySubscribersBean>,private val mSearchOpsManageAdapterCallback: SearchOpsManageAdapterCallback) :
    RecyclerView.Adapter<OpsManagerAdapter.OpsManagerHolder>(), Filterable {

    /**
     * Holds the list given at construction, and every search starts from it. A narrower query
     * followed by a wider one therefore brings rows back instead of filtering what is already
     * filtered.
     */
    private val mDataFilter: List<EntityDetailsModel.DataBean.EntitySubscribersBean> =
        userList


    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(constraint: CharSequence): FilterResults {
                val rtn = FilterResults()
                val charString: String = constraint.toString()
                val shownList: List<EntityDetailsModel.DataBean.EntitySubscribersBean>
                // An empty query restores the full list.
                if (charString.isEmpty()) {
                    shownList = mDataFilter
                } else {
                    val filteredList: MutableList<EntityDetailsModel.DataBean.EntitySubscribersBean> =
                        mutableListOf()
                    for (row in mDataFilter) {
                        try {
                            // The match is a case-insensitive substring test, so "ann" matches
                            // "Joanna". If reading a row throws, the stack trace is printed, that
                            // row is skipped and the loop goes on.
                            if (row.entityName.toLowerCase().contains(charString.toLowerCase())
                            ) {
                                filteredList.add(row)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    shownList = filteredList
                }
                rtn.values = shownList

                return rtn

            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {

                // The cast is unchecked; it holds because performFiltering always stores a list in
                // values.
                userList = results.values as List<EntityDetailsModel.DataBean.EntitySubscribersBean>

                // The rows are always redrawn. A non-empty result hides the empty state, and an
                // empty result tells the callback to show it.
                notifyDataSetChanged()
                if (userList.isNotEmpty()) {
                    mSearchOpsManageAdapterCallback.hideNoOpsManager()
                    LoggerUtility.i("mSearchOpsManageAdapterCallback : ", "hideNoOpsManager")
                } else {
                    mSearchOpsManageAdapterCallback.dipsplayNoOpsManager()
                    LoggerUtility.i("mSearchOpsManageAdapterCallback : ", "dipsplayNoOpsManager")
                }
            }
        }

    }

    override fun getItemCount(): Int {
        // Counts the rows currently shown, which after a search is the filtered list and not the
        // full one.
        return userList.size
    }

    override fun onBindViewHolder(holder: OpsManagerHolder, position: Int) {
        val entityDetailsModel = userList[position]
           holder.bind(entityDetailsModel)

        // The listener keeps the model bound at this position, so the tap opens the row that is
        // shown.
        holder.itemView.setOnClickListener {

            val intent = Intent(mContext, MessagesActivity::class.java)
            intent.putExtra("IS_DATA_LOADING", false)
            // The entity id is sent as a Long under the shipment id key, together with the name, a
            // fixed unread count of 1, the chat message type and a flag marking that the chat was
            // opened from this screen.
            intent.putExtra(NorvaLiaConstants.shipmentIdkey, entityDetailsModel.entityId.toLong())
            intent.putExtra("ENTITYNAME", entityDetailsModel.entityName)
            intent.putExtra("UNREAD_COUNT", 1)
            intent.putExtra(
                "FROM",
                InboxFragment.MESSAGE_TYPE.CHAT
            )
            intent.putExtra("OpsScreen",true)
            CommonUtility.startActivity(mContext, intent)


        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpsManagerHolder {
        val inflater = LayoutInflater.from(parent.context)
        return OpsManagerHolder(inflater, parent,mContext)
    }

    /**
     * Each holder inflates item_ops_manager without attaching it to the parent, because
     * RecyclerView adds the view itself.
     */
    class OpsManagerHolder(inflater: LayoutInflater, parent: ViewGroup,mContext: Activity): RecyclerView.ViewHolder(inflater.inflate(R.layout.item_ops_manager, parent, false)){

        private var tvOpsManagerName: TextView? = itemView.findViewById(R.id.tv_ops_manager_name)
        private var tvActive: TextView? = itemView.findViewById(R.id.tv_active)

        /**
         * Only the name is set. Holders are reused, so each bind overwrites the text left by the
         * previous row.
         */
        fun bind(entityDetailsModel: EntityDetailsModel.DataBean.EntitySubscribersBean){

          tvOpsManagerName?.text = entityDetailsModel.entityName

        }

    }

}
