package unnamed

import android.widget.LinearLayout

/**
 * Callbacks from the dynamic form views to the screen that shows the form.
 */
interface FormBuilderListener {
    fun onBarcodeScanned(scannerId: String?, barcodeData: String?, textViewCustomLinearLayout: LinearLayout?)

    fun scanListCustomForm(textViewCustomLinearLayout: LinearLayout?, barcodeScannedArrayList: ArrayList<String>?, barcodeScannerId: String?)

    fun onValueChanged(key: String?, value: String?)

    fun onMultipleValuesSelected(subString: String?, selectedValues: List<String>?)

    fun epodGalleryClick(connectedOrder: String?)

    fun epodCameraClick(mKey: String?)

    fun esignViewClicked(esignFieldKey: String?)

    fun scanBarcodeClick(mKey: String?, textViewCustomLinearLayout: LinearLayout?)
}
