/*
 * Orders DynamicStructureModel items by ascending fieldSequence, and equal sequences compare as 0.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentCurrentOrder

import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import java.util.Comparator

class CurrentOrderFieldSequenceComparator : Comparator<DynamicStructureModel> {
    override fun compare(first: DynamicStructureModel?, second: DynamicStructureModel?): Int {

        return when {
            // Both arguments must be non-null. For example, sequences 2 and 5 give -1, so 2 sorts
            // first.
            first!!.fieldSequence > second!!.fieldSequence -> 1
            first.fieldSequence == second.fieldSequence -> 0
            else -> -1
        }

    }
}
