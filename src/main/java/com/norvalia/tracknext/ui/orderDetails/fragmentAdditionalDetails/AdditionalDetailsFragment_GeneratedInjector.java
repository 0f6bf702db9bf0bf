/*
 * Lets the Hilt base fragment hand itself to its component for field injection.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentAdditionalDetails;

public interface AdditionalDetailsFragment_GeneratedInjector {
    void injectAdditionalDetailsFragment(AdditionalDetailsFragment additionalDetailsFragment);
}
