/*
 * Shows a list of hotspot detail entries in a bottom sheet with a title and a cancel button, and
 * tells the host when the sheet closes. newInstance packs the list into the fragment arguments,
 * and onCreate reads it back. onCreateView builds a vertical RecyclerView backed by a
 * HotspotBottomSheetAdapter over that list. The host context is kept as a
 * BottomSheetCallbackListener from onAttach and is called from onDismiss. Each onResume logs a
 * screen view to Firebase Analytics.
 */
package com.norvalia.tracknext.ui.hotspots.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.response.HotspotDetailsModel;
import com.norvalia.tracknext.interfaces.BottomSheetCallbackListener;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.ArrayList;

import javax.inject.Inject;

public class BottomDialogFragment extends Hilt_BottomDialogFragment {
    /**
     * _tag, the simple class name, marks log lines. TAG is the screen name sent to analytics in
     * onResume.
     */
    private static final String _tag = BottomDialogFragment.class.getSimpleName();
    private static final String TAG = "Hotspot Bottom Dialog";
    private RecyclerView rv_bottom_sheet_hotspot;
    private HotspotBottomSheetAdapter mHotspotBottomSheetAdapter;
    private ArrayList<HotspotDetailsModel.DataBean> hotspotDetails;
    private TextView bottom_sheet_title;
    private ImageView dialog_cancel;

    /**
     * Filled during super.onAttach by the Hilt parent, so it is set before onCreateView reads the
     * title label through it.
     */
    @Inject
    public LabelsRepository labelsRepository;
    private BottomSheetCallbackListener mBottomSheetCallbackListener;

    /**
     * The list is stored as a Serializable under "arraylist", the same key onCreate reads. Because
     * it lives in the arguments, it comes back if the fragment is recreated.
     */
    public static BottomDialogFragment newInstance(ArrayList<HotspotDetailsModel.DataBean> hotspotDetails) {
        BottomDialogFragment f = new BottomDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("arraylist", hotspotDetails);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement BottomSheetCallbackListener, or this cast throws
        // ClassCastException.
        this.mBottomSheetCallbackListener = (BottomSheetCallbackListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, hotspotDetails stays null and is passed to the adapter as null.
        if (getArguments() != null) {
            hotspotDetails = (ArrayList<HotspotDetailsModel.DataBean>) getArguments().getSerializable("arraylist");
        }
        LoggerUtility.i(_tag, "Open_" + _tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //inflate layout with recycler view
        View v = inflater.inflate(R.layout.bottom_sheet_hotspot, container, false);
        rv_bottom_sheet_hotspot = v.findViewById(R.id.rv_bottom_sheet_hotspot);
        dialog_cancel = v.findViewById(R.id.dialog_cancel);

        bottom_sheet_title = v.findViewById(R.id.bottom_sheet_title);

        // The title comes from CommonUtility.getLabel with key "stores_list", the stores_list
        // string resource and labelsRepository. getContext() here returns the wrapped context the
        // parent set up in onAttach.
        String shipLabel = CommonUtility.getLabel("stores_list", getContext().getString(R.string.stores_list), labelsRepository);
        bottom_sheet_title.setText(shipLabel);
        //set data and list adapter
        rv_bottom_sheet_hotspot.setHasFixedSize(true);
        rv_bottom_sheet_hotspot.setLayoutManager(new LinearLayoutManager(getActivity()));


        // Tapping cancel dismisses the sheet, which leads to onDismiss and the host callback.
        dialog_cancel.setOnClickListener(view -> closeSheet(view));

        mHotspotBottomSheetAdapter = new HotspotBottomSheetAdapter(getActivity(), hotspotDetails);
        rv_bottom_sheet_hotspot.setAdapter(mHotspotBottomSheetAdapter);

        return v;
    }

    private void closeSheet(View view) {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Guarded so a dismiss without a stored listener does not throw.
        if (mBottomSheetCallbackListener != null) {
            mBottomSheetCallbackListener.onBottomSheetClose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while detached, because FirebaseAnalytics needs an activity context here.
        if (getActivity() != null) {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, getActivity()));
        }
    }
}
