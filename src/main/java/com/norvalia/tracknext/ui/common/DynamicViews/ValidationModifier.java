/*
 * Lets callers set or clear a form field's required rule at runtime.
 */
package com.norvalia.tracknext.ui.common.DynamicViews;

import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel;

public interface ValidationModifier {
    void updateValidation(DynamicStructureModel.ValidationBean.RequiredBean required);
}
