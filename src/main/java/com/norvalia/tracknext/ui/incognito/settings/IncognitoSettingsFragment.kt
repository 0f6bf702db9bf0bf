/*
 * Shows two on/off rows whose state is stored as booleans under the preference keys
 * incognito_mock_location and incognito_date_time, plus two text views that pass order-creation
 * taps to the injected presenter. onCreateView binds the views, reads each key once to set a local
 * flag and tick icon, then wires the listeners. After that, the in-memory flags decide each
 * toggle's next state, not fresh preference reads. onResume logs a screen-view analytics event.
 */
package com.norvalia.tracknext.ui.incognito.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility

import javax.inject.Inject

class IncognitoSettingsFragment : Hilt_IncognitoSettingsFragment(), IIncognitoSettingsContract.IIncognitoSettingsView{

    /**
     * Screen label passed to CommonUtility.getScreenName for analytics; _tag below is the class
     * name used for logging.
     */
    private val TAG = "Incognito Settings"
    private val _tag = IncognitoSettingsFragment::class.java.simpleName

    @Inject
    lateinit var mPresenter: IIncognitoSettingsContract.IIncognitoSettingsPresenter

    @Inject
    lateinit var preferencesManager: PreferencesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    private lateinit var itemMockLocation: RelativeLayout
    private lateinit var itemAutoDateTime: RelativeLayout
    private lateinit var tvMockLocation: TextView
    private lateinit var tvAutoDateTime: TextView
    private lateinit var tvCreateOrder: TextView
    private lateinit var tvCreatePickupOrder: TextView
    private lateinit var tvCreateDeliverOrder: TextView
    private lateinit var ivMockLocation: ImageView
    private lateinit var ivAutoDateTime: ImageView
    /**
     * Mirrors the stored preference value: loaded in onCreateView and flipped on each row click,
     * false until the view exists.
     */
    private var isMockLocationEnabled = false
    private var isAutoDateTimeEnabled = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_incognito_settings, container, false)
        // The message is built from the class name, giving for example
        // Open_IncognitoSettingsFragment.
        LoggerUtility.i(_tag, "Open_$_tag")
        itemMockLocation = rootView.findViewById(R.id.itemMockLocation)
        tvMockLocation = rootView.findViewById(R.id.tvMockLocation)
        ivMockLocation = rootView.findViewById(R.id.ivMockLocation)
        itemAutoDateTime = rootView.findViewById(R.id.itemAutoDateTime)
        tvAutoDateTime = rootView.findViewById(R.id.tvAutoDateTime)
        ivAutoDateTime = rootView.findViewById(R.id.ivAutoDateTime)
        tvCreateOrder = rootView.findViewById(R.id.tvCreateOrder)
        tvCreatePickupOrder = rootView.findViewById(R.id.tvCreatePickupOrder)
        tvCreateDeliverOrder = rootView.findViewById(R.id.tvCreateDeliverOrder)

        // Initial state is read from preferences each time the view is created, so a recreated
        // view shows the last written value rather than a stale flag.
        if(preferencesManager.readBoolean("incognito_mock_location")){
            isMockLocationEnabled = true
            ivMockLocation.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick_blue))
        }
        else{
            isMockLocationEnabled = false
            ivMockLocation.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_unticked))
        }

        if(preferencesManager.readBoolean("incognito_date_time")){
            isAutoDateTimeEnabled = true
            ivAutoDateTime.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick_blue))
        }
        else{
            isAutoDateTimeEnabled = false
            ivAutoDateTime.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_unticked))
        }

        // performClick runs the row's own listener, so tapping the icon or the row follows one
        // toggle path and flips the state exactly once.
        ivMockLocation.setOnClickListener{
            itemMockLocation.performClick()
        }

        itemMockLocation.setOnClickListener{
            // Flag, stored value and icon change together, so the next click reads the flag just
            // set. For example, stored true gives flag true, and a click writes false and shows
            // the unticked icon.
            if(isMockLocationEnabled){
                isMockLocationEnabled = false
                preferencesManager.writeBoolean("incognito_mock_location", false)
                ivMockLocation.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_unticked))
                Toast.makeText(requireContext(), "Mock Location Disabled", Toast.LENGTH_SHORT).show()
            }
            else{
                isMockLocationEnabled = true
                preferencesManager.writeBoolean("incognito_mock_location", true)
                ivMockLocation.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick_blue))
                Toast.makeText(requireContext(), "Mock Location Enabled", Toast.LENGTH_SHORT).show()
            }
        }

        ivAutoDateTime.setOnClickListener{
            itemAutoDateTime.performClick()
        }

        // Same toggle pattern under a different key, so the date-time setting changes
        // independently of the mock-location one.
        itemAutoDateTime.setOnClickListener{
            if(isAutoDateTimeEnabled){
                isAutoDateTimeEnabled = false
                preferencesManager.writeBoolean("incognito_date_time", false)
                ivAutoDateTime.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_unticked))
                Toast.makeText(requireContext(), "Automatic Time & Date Disabled", Toast.LENGTH_SHORT).show()
            }
            else{
                isAutoDateTimeEnabled = true
                preferencesManager.writeBoolean("incognito_date_time", true)
                ivAutoDateTime.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick_blue))
                Toast.makeText(requireContext(), "Automatic Time & Date Enabled", Toast.LENGTH_SHORT).show()
            }
        }

        // Order creation is delegated to the presenter, and the fragment keeps no order state of
        // its own.
        tvCreatePickupOrder.setOnClickListener{
            mPresenter.createPickupOrder()
        }

        tvCreateDeliverOrder.setOnClickListener{
            mPresenter.createDeliverOrder()
        }

        return rootView
    }

    override fun onResume() {
        super.onResume()
        // activity is null when the fragment is not attached, and requireActivity would throw
        // then; the check skips the analytics event in that case.
        if (activity != null) {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
            mFirebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                CommonUtility.getScreenName(TAG, requireActivity())
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
