/*
 * Shows a password field and an image used as a login button. On click, validate compares the
 * typed text with a fixed string, then either calls the host through IncognitoLoginListener or
 * shows a "Wrong Password!" toast. onAttach takes the host activity as the listener before any
 * view exists, so a click always finds it set. Each resume logs a screen view.
 */
package com.norvalia.tracknext.ui.incognito.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.ui.incognito.IncognitoLoginListener
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.LoggerUtility

class IncognitoLoginFragment : Hilt_IncognitoLoginFragment(), IIncognitoLoginContract.IIncognitoLoginView{

    /**
     * Assigned only in onAttach, and the click handler's !! depends on that having run.
     */
    var incognitoLoginListener: IncognitoLoginListener? = null
        private set
    private lateinit var etPassword: EditText
    private lateinit var btnLogin: ImageView
    private val screenName = "Incognito Login"

    private val tag: String = IncognitoLoginFragment::class.java.simpleName

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface throws here, and the exception is
            // rethrown with the host's description in the message.
            incognitoLoginListener = context as IncognitoLoginListener?
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement IncognitoLoginListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):
            View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_incognito_login, container, false)

        LoggerUtility.i(tag, "Open_$tag")

        etPassword = view.findViewById(R.id.etAdminPassword)
        btnLogin = view.findViewById(R.id.btnAdminLogin)

        btnLogin.setOnClickListener {
            // validate reads etPassword, which is assigned above, so it only works once the view
            // has been created.
            if (validate()) {
                incognitoLoginListener!!.onLoginComplete()
            } else {
                Toast.makeText(requireContext(), "Wrong Password!", Toast.LENGTH_LONG).show()
            }
        }

        return view
    }


    override fun onResume() {
        super.onResume()

        // requireActivity throws when the fragment is detached, which is why the null check comes
        // first.
        if(activity != null)
        {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(screenName,requireActivity()))
        }
    }

    fun validate() : Boolean
    {
        // The match is exact and case-sensitive, so an empty field or any extra space fails.
        return etPassword.text.toString() == "<ADMIN_PASSWORD>"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
