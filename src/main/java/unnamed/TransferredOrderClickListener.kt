package unnamed

import com.norvalia.tracknext.dataSource.domain.NewOrderP2P

/**
 * Told by the transferred-order list which order was tapped.
 */
interface TransferredOrderClickListener {
    fun gotoOrderDetailScreen(dataBeanClicked: NewOrderP2P.DataBean?)
}
