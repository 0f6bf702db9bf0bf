/*
 * Supplies form-builder sections to the transferred-order screen. findFormStructure prefers the
 * section stored in FormBuilderRepository and falls back to CommonUtility's default structure when
 * the repository has none. Two ResultLiveData streams are published only as read-only LiveData.
 */
package com.norvalia.tracknext.ui.dashboard.transfereedOrder

import android.content.Context
import androidx.lifecycle.LiveData
import javax.inject.Inject
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.utils.CommonUtility
import androidx.lifecycle.ViewModel
import unnamed.FormBuilderModel
import com.norvalia.tracknext.repository.formBuilderRepository.FormBuilderRepository
import unnamed.GsonHelper
import unnamed.GsonSerializer
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import androidx.lifecycle.MutableLiveData
import com.norvalia.tracknext.repository.userRepository.UserRepository

class TransferredOrderPresenter @Inject constructor(
    private val context: Context,
    private var apiDataSource: ApiDataSource,
    private var labelsRepository: LabelsRepository,
    private var preferencesManager: PreferencesManager,
    private val formBuilderRepository: FormBuilderRepository,
    private val userRepository: UserRepository,
) : BaseViewModel() {

    private var gson: GsonSerializer? = null
    private var gsonBuilder: GsonHelper? = null
    private var formStructure: FormBuilderModel.FormSection? = null

    /**
     * Only the private fields hold the writable ResultLiveData; the public properties are typed as
     * LiveData.
     */
    private var _result = ResultLiveData<Any>()
    val transferredResult: LiveData<Any> = _result

    private var _showEmptyStateResult = ResultLiveData<Any>()
    val showEmptyStateResult: LiveData<Any> = _showEmptyStateResult


    companion object {
        private val TAG = TransferredOrderPresenter::class.java.simpleName
    }


    /**
     * sectionName must not be null, because the !! throws before any lookup. getSection is called
     * once to test for null and again to return the section. Example: if the section is missing
     * from the repository, the default structure from CommonUtility for that name is returned.
     */
    fun findFormStructure(sectionName: String?): FormBuilderModel.FormSection? {
        return if (formBuilderRepository.getSection(sectionName!!) != null)
            formBuilderRepository.getSection(sectionName)
        else CommonUtility.getDefaultFormStructure(context, sectionName)
    }

}
