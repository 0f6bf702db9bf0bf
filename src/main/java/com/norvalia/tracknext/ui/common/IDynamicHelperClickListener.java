/*
 * Callbacks keyed by a field's key name, which DynamicViewHelper hands to the field views that
 * getViewByType builds.
 */
package com.norvalia.tracknext.ui.common;

import java.util.List;

public interface IDynamicHelperClickListener {

    void setCheckBoxValues(String keyName, List<String> stringList);

    void setFieldValueToMap(String keyName, String value);

    void epodCameraClick(String keyName);

    void epodGalleryClick(String keyName);

    void esignViewClicked(String keyName);
}
