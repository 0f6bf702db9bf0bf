/*
 * Defines the possible success results of settings work as variants of one sealed type. Each
 * variant carries its data along with the repository and utility instances it was built with, so
 * the code that handles a result gets those dependencies from the result itself.
 */
package com.norvalia.tracknext.ui.settings

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.repository.customFieldsRepository.CustomFieldsRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.languageRepository.LanguageRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.repository.userRepository.UserRepository
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility

import org.json.JSONObject

/**
 * Being sealed, a when over this type can cover all three variants without an else branch.
 */
sealed class SettingsSuccess {

    data class UpdateLanguage(
        val message: String, val labelsRepository: LabelsRepository,
        val customFieldsRepository: CustomFieldsRepository
    ) :
        SettingsSuccess()

    /**
     * The JSONObject travels with the message unparsed, so whoever handles this variant reads it.
     */
    data class BatchingLabels(
        val message: String, val jsonObject: JSONObject,
        val labelsRepository: LabelsRepository
    ) :
        SettingsSuccess()

    /**
     * Unlike the other variants, this one carries no message, only the six dependencies.
     */
    data class ShowCustomTitle(
        val labelsRepository: LabelsRepository, val analyticsUtility: AnalyticsUtility,
        val preferencesManager: PreferencesManager, val menuAccessRepository: MenuAccessRepository,
        val userRepository: UserRepository, val languageRepository: LanguageRepository,
    ) :
        SettingsSuccess()


}
