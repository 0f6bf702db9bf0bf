/*
 * Backs the help screen by answering view queries from repositories and preferences, and keeps
 * local help content synced with a Firebase tree. configureHelpContentDatabase() attaches
 * listeners under helper/<contentType>/<clientId>. Each snapshot goes to saveHelperContentData,
 * which parses the entries, updates or inserts them through HelpContentRepository, then asks the
 * view to refresh. Support mail is built from the logged-in user and device build fields. It
 * reaches the view only when a support address is stored.
 */
package com.norvalia.tracknext.ui.help

import android.os.Build

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.data.remote.firebase.FirebaseUtility
import com.norvalia.tracknext.dataSource.domain.HelpContentModel
import com.norvalia.tracknext.repository.helpContentRepository.HelpContentRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.repository.userRepository.UserRepository

import java.io.IOException

import javax.inject.Inject

class HelpPresenter @Inject constructor(
    helpContentRepository: HelpContentRepository,
    userRepository: UserRepository,
    menuAccessRepository: MenuAccessRepository,
    preferencesManager: PreferencesManager,
    helpView: IHelpContract.HelpView,
    firebaseUtility: FirebaseUtility
) : IHelpContract.HelpPresenter {
    @Inject
    lateinit var helpContentRepository: HelpContentRepository
    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var menuAccessRepository: MenuAccessRepository
    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var helpView: IHelpContract.HelpView
    @Inject
    lateinit var firebaseUtility: FirebaseUtility

    /**
     * Copies the constructor arguments into the injectable fields, so they are set before any
     * method runs.
     */
    init {
        this.helpContentRepository = helpContentRepository
        this.userRepository = userRepository
        this.menuAccessRepository = menuAccessRepository
        this.preferencesManager = preferencesManager
        this.helpView = helpView
        this.firebaseUtility = firebaseUtility
    }

    /**
     * Chat is allowed only when the menu access repository grants the ALLOWCHAT key.
     */
    override fun isChatFunctionalityAllowed() = menuAccessRepository.isAccessGiven("ALLOWCHAT")

    override fun loadContentData() = helpContentRepository.getHelpDataList()

    /**
     * Each map value is a JSON string for one HelpContentModel, and its map key becomes the
     * model's key; a null map does nothing, not even a refresh.
     */
    fun saveHelperContentData(
        data: java.util.HashMap<String, String>?,
        contentType: String
    ) {
        if (data != null) {
            val helpList = ArrayList<HelpContentModel>()
            val mapper = ObjectMapper()
            mapper.enable(SerializationFeature.INDENT_OUTPUT)
            mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL)
            for (key in data.keys) {
                // An entry that fails to parse is logged and skipped; the others are still saved.
                try {
                    val helpContentModel =
                        mapper.readValue(data[key], HelpContentModel::class.java)?.apply {
                            this.key = key
                            this.contentType = contentType
                        }
                    helpList.add(helpContentModel!!)
                } catch (io: IOException) {
                    io.printStackTrace()
                }
            }
            // Keys already stored for this type are updated in place and the rest are saved as
            // new; e.g. stored {a, b} with incoming {a, c} updates a and saves only c.
            val ids = helpContentRepository.getContentIds(contentType)
            if (ids.isNotEmpty()) {
                val filteredHelpVidList = ArrayList<HelpContentModel>()
                for (i in 0 until helpList.size) {
                    if (ids.contains(helpList[i].key)) {
                        helpContentRepository.updateContentData(helpList[i])
                    } else {
                        filteredHelpVidList.add(helpList[i])
                    }
                }
                helpContentRepository.saveHelpVidList(filteredHelpVidList)
            } else {
                // With nothing stored yet for this type, every parsed entry is saved as new.
                helpContentRepository.saveHelpVidList(helpList)
            }
            helpView.refreshList()
        }
    }

    override fun triggerMail(supportMail: String) {
        val user = userRepository.getLoggedInUser()
        if (user != null) {
            // The subject carries the client id and user name; the body lists device build fields
            // and the user id.
            val supportDialogTitle =
                "Ref: #00${user.clientId}|${user.userName}"
            val supportDialogMsg =
                "Device Info :\n BRAND : ${Build.BRAND}\n MODEL : ${Build.MODEL}\n DEVICE : ${Build.DEVICE}\n SDK  : ${Build.VERSION.SDK_INT}\n BASE_OS  : ${Build.VERSION.BASE_OS}\n PRODUCT : ${Build.PRODUCT}\n Driver app : 3.0.74 341\n uid  : ${user.userId}"

            // Mail goes out only if a support address is stored and the passed address is
            // non-empty; with no logged-in user nothing happens.
            if (preferencesManager.containsKey("supportEmailAddress") && supportMail.isNotEmpty()) {
                helpView.triggerMail(supportMail, supportDialogTitle, supportDialogMsg)
            }
        }
    }

    override fun getPreferenceStringValue(key: String) =
        preferencesManager.readString(key)

    override fun getSupportMail(defVal: String): String {
        if (preferencesManager.containsKey("supportEmailAddress")) {
            // Trims leading and trailing characters with codes up to space, control characters
            // included; e.g. "  abc\t" becomes "abc".
            return preferencesManager.readString("supportEmailAddress").trim { it <= ' ' }
        }
        return defVal
    }

    fun configureHelpContentDatabase(clientID: String, contentType: String) {
        try {
            val databaseReference =
                firebaseUtility.getFireBaseDataBase().reference.child("helper")
                    .child(contentType).child(clientID)
            // The listener fires once with current data and again on every change, so each change
            // resyncs the local store; it is never removed here.
            databaseReference.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // Children arrive as a key-to-JSON-string map; an absent node gives null,
                    // which saveHelperContentData ignores.
                    val data = dataSnapshot.getValue() as HashMap<String, String>?
                    saveHelperContentData(data, contentType)
                }

                override fun onCancelled(databaseError: DatabaseError) {

                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getHelpContent() = helpContentRepository.getHelpDataList()

    override fun changeContentNewStatus(helpContentModel: HelpContentModel) {
        // Clears the flag on the caller's instance before persisting, so both agree.
        helpContentModel.isNew = 0
        helpContentRepository.updateNewStatus(helpContentModel)
    }

    override fun getPreferenceIntValue(key: String) =
        preferencesManager.readInt(key)

    /**
     * Attaches four listeners, two content types each for client id "-1" and the stored CLIENT_ID,
     * so repeated calls add more.
     */
    override fun configureHelpContentDatabase() {
        val videoClientID: String = "-1"
        configureHelpContentDatabase(videoClientID, "video")
        configureHelpContentDatabase(videoClientID, "applink")

        val clientID = getPreferenceIntValue("CLIENT_ID").toString()
        configureHelpContentDatabase(clientID, "video")
        configureHelpContentDatabase(clientID, "applink")
    }
}
