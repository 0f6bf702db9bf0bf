/*
 * Shows whether the user's licence or insurance has expired, using two boolean flags read from the
 * injected PreferencesManager. The message text comes from the labels repository, with a bundled
 * string resource as the fallback, and an expiry icon is set beside it. Each time the screen
 * resumes, a screen-view event is logged to Firebase Analytics.
 */
package com.norvalia.tracknext.ui.dashboard.fragmentInsurance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.TrackNextApplication
import javax.inject.Inject
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.ui.base.BaseFragment
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import androidx.core.content.ContextCompat
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager

class InsuranceFragment : BaseFragment(), InsuranceContract {

    @JvmField
    @BindView(R.id.parentLayout)
    var parentLayout: RelativeLayout? = null

    /**
     * Injected field. It must be set before onCreateView runs, because that method reads
     * preferencesManager and labelsRepository straight away.
     */
    @Inject
    lateinit var application: TrackNextApplication

    @JvmField
    @BindView(R.id.loadingLayout)
    var loadingLayout: FrameLayout? = null

    @JvmField
    @BindView(R.id.tvInsurance)
    var tvInsurance: TextView? = null

    @JvmField
    @BindView(R.id.ivInsuranceExpire)
    var ivInsuranceExpire: ImageView? = null

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var clientPropertyRepository: ClientPropertyRepository

    @Inject
    lateinit var labelsRepository: LabelsRepository

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_insurance, container, false)
        // Binding has to happen before the when block below, because the !! accesses on
        // tvInsurance and ivInsuranceExpire need the views bound from this inflated layout.
        ButterKnife.bind(this, view)
        // Only the first matching branch runs, so the licence message wins when both flags are
        // true. When neither flag is set, the texts and images already in the layout stay as they
        // are.
        when {
            preferencesManager.readBoolean("licence_expiry") -> {
                // getLabel receives the key, the local string as a default and the repository, so
                // the shown text can differ from the string resource.
                tvInsurance!!.text = CommonUtility.getLabel(
                    "licence_is_expired_message",
                    getString(R.string.licence_is_expired_message),
                    labelsRepository
                )
                ivInsuranceExpire!!.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_penalty))
            }
            preferencesManager.readBoolean("insurance_expiry") -> {
                tvInsurance!!.text = CommonUtility.getLabel(
                    "insurance_is_expired_message",
                    getString(R.string.insurance_is_expired_message),
                    labelsRepository
                )
                ivInsuranceExpire!!.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_penalty))
            }
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        // The activity can be null after detach, so this check guards the requireActivity calls.
        if (activity != null) {
            FirebaseAnalytics.getInstance(requireActivity()).logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                CommonUtility.getScreenName(TAG, requireActivity())
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * TAG is the screen name passed to CommonUtility.getScreenName for the analytics event.
         */
        private val TAG = "Insurance"
    }
}
