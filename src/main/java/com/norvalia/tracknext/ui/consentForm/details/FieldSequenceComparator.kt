/*
 * Orders map entries by their model's fieldSequence, lower numbers first; a null entry throws
 * NullPointerException through the not-null assertions.
 */
package com.norvalia.tracknext.ui.consentForm.details

import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import java.util.Comparator

class FieldSequenceComparator: Comparator<MutableMap.MutableEntry<String, DynamicStructureModel>> {
    override fun compare(p0: MutableMap.MutableEntry<String, DynamicStructureModel>?, p1: MutableMap.MutableEntry<String, DynamicStructureModel>?): Int {
        return p0!!.value.fieldSequence - p1!!.value.fieldSequence
    }
}
