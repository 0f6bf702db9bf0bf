/*
 * Shows at most four scanned barcode strings in a RecyclerView and lets the user remove one or
 * send the list on. mTotalList is the same ArrayList object the caller passed as totalListSize, so
 * removals here change the caller's list as well. Tapping a row's cross removes that position and
 * rebinds every row. Tapping the count badge forwards the full list to whichever of the fragment
 * or consent-activity listeners is non-null, or to both if both are set.
 */
package com.norvalia.tracknext.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.ui.consentForm.details.ConsentFormDetailsActivity
import com.norvalia.tracknext.ui.formBuilder.FormBuilderFragment

class ScanListAdapter(private val mContext: Context,private val onScanListListener: FormBuilderFragment?, private val onScanListConsent: ConsentFormDetailsActivity?, private val barcodeScannedList: ArrayList<String>, totalListSize: ArrayList<String>) : RecyclerView.Adapter<ScanListAdapter.RecyclerViewHolder>() {
    private val _tag = ScanListAdapter::class.java.simpleName
    private var mTotalList: ArrayList<String> = totalListSize

    /**
     * Removes by the position captured when the row was bound. notifyDataSetChanged rebinds all
     * rows, so each click listener picks up the shifted positions.
     */
    fun onRemoveClicked(position: Int, view: View) {
        if (mTotalList.isNotEmpty())
            mTotalList.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Each listener is optional; a null one is skipped, and if both are present both are notified
     * in turn.
     */
    fun onSendClicked(mListBarcodeList: ArrayList<String>, view: View) {
       if (onScanListListener != null ) {
            onScanListListener.onScanListSelected(mListBarcodeList)
        }
        onScanListConsent?.showScanConfirmDialog(mListBarcodeList)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        bindBarcodeItem(holder , mTotalList, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewItem = layoutInflater.inflate(R.layout.item_barcode_layout, parent, false)
        return RecyclerViewHolder(viewItem)
    }

    inner class RecyclerViewHolder(barcodeListItem: View) : BaseViewHolder(barcodeListItem) {
        @BindView(R.id.barcode_textview)
        lateinit var barcodeTextview: TextView
        @BindView(R.id.cross_imageview)
        lateinit var crossImageview: ImageView
        @BindView(R.id.barcode_count)
        lateinit var barcodeCount: TextView

        init {
            ButterKnife.bind(this, barcodeListItem)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindBarcodeItem(holder: RecyclerViewHolder, list : ArrayList<String>, position: Int) {
        val barcode = list[position]
        if (barcode.isNotEmpty() && list.isNotEmpty())
            holder.barcodeTextview.text = barcode
        // The fourth visible row (position 3) also serves as an overflow badge. For example, with
        // 7 barcodes getItemCount returns 4, and this row shows " + 3", the number of barcodes not
        // displayed.
        if (position >= 3 && mTotalList.isNotEmpty() && mTotalList.size > 4) {
            holder.barcodeCount.visibility = View.VISIBLE
            holder.barcodeCount.text = " + " + (mTotalList.size - 4)
        } else {
            holder.barcodeCount.visibility = View.GONE
        }
        // Uses the bind-time position, which stays correct because every removal triggers a full
        // rebind.
        holder.crossImageview.setOnClickListener { view -> onRemoveClicked(position, view) }

        // Sends the whole list, including the hidden barcodes, not just the four visible ones.
        holder.barcodeCount.setOnClickListener { view -> onSendClicked(list, view) }
    }

    override fun getItemCount(): Int {
        // Caps the row count at four; any barcodes beyond that are summarised by the badge on the
        // last row.
        return if (mTotalList.size <= 4) mTotalList.size else 4
    }

    open class BaseViewHolder(itemView: View ) : RecyclerView.ViewHolder(itemView)
}
