/*
 * Shows the manual invoice screen. onCreate copies the shipment type, the single IDs and the ID
 * arrays from the argument bundle, onCreateView logs the opening and inflates
 * fragment_invoice_manual, and onResume reports a screen view to Firebase Analytics. Dependency
 * injection runs through the Hilt base class during onAttach.
 */
package com.norvalia.tracknext.ui.dlc.InvoiceLoadingUnloading;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.NorvaLiaConstants;

public class InvoiceManualFragment extends Hilt_InvoiceManualFragment implements IInvoiceContract.IInvoiceView {


    // [START Constant Variables]
    private final String TAG = InvoiceManualFragment.class.getSimpleName();
    private static final String _tag = InvoiceManualFragment.class.getSimpleName();
    // [END Constant Variables]

    private static InvoiceManualFragment mInvoiceManualFragment;

    public InvoiceManualFragment() {
        // Required empty public constructor
    }

    // [START Instance Variables]
    private String shipmentType;
    private long shipmentId;
    private long shipmentLocationId;
    private long[] shipmentIdArray = null;
    private long[] shipmentLocationIdArray = null;

    // [END Instance Variables]

    @Override
    public void onAttach(Context context) {
        // Must call super, which wraps the context and injects fields before onCreate.
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, every field keeps its default: a null type, null arrays and zero IDs.
        if (getArguments() != null) {
            shipmentType = getArguments().getString(NorvaLiaConstants.shipmentTypekey);
            // Bundle.getLong yields 0 when the key is absent, so a stored 0 cannot be told apart
            // from a missing ID.
            shipmentId = getArguments().getLong(NorvaLiaConstants.shipmentIdkey);
            shipmentLocationId = getArguments().getLong(NorvaLiaConstants.shipmentLocationIdkey);
            // getLongArray returns null for an absent key, so these arrays may stay null.
            shipmentIdArray = getArguments().getLongArray(NorvaLiaConstants.shipmentIdArraykey);
            shipmentLocationIdArray = getArguments().getLongArray(NorvaLiaConstants.shipmentLocationIdArraykey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LoggerUtility.i(_tag, "Open_" + _tag);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_invoice_manual, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // [START Analytics logScreenName]
        if (getActivity() != null) {
            // getActivity is null while the fragment is detached, and logging is skipped then.
            FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, getActivity()));
        }
        // [END Analytics logScreenName]
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
