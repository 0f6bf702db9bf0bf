/*
 * ViewModel that turns each AddCrateActions intent into an AddCrateResults value, published
 * through LiveData for the view to observe. No handler computes anything itself. Each one wraps
 * the injected repositories and preferences in an AddCrateSuccess variant, so the observer does
 * the actual work. The error field of the result is never set here.
 */
package com.norvalia.tracknext.ui.addCrate

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.repository.shipmentCrateRepository.ShipmentCrateRepository

class AddCratePresenter(
    private val mContext: Context,
    private var apiDataSource: APIDataSource,
    private var labelsRepository: LabelsRepository,
    private var preferencesManager: PreferencesManager,
    private var clientPropertyRepository: ClientPropertyRepository,
    private var metricConversionRepository: MetricConversionRepository,
    private var shipmentCrateRepository: ShipmentCrateRepository,
    private var menuAccessRepository: MenuAccessRepository

) : ViewModel() {

    /**
     * Kept private so only this class emits. LiveData holds just the latest value, so an observer
     * that was inactive sees only the most recent result, and one that re-subscribes receives it
     * again.
     */
    private val _result = MutableLiveData<AddCrateResults>()
    val addCrateResults: LiveData<AddCrateResults> = _result

    private val _tag: String = AddCratePresenter::class.java.simpleName


    /**
     * Dispatches each action to the public method of the same name, so calling those methods
     * directly has the same effect.
     */
    fun handleUserAction(addCrateActions: AddCrateActions) {
        when (addCrateActions) {
            is AddCrateActions.SetCustomToolBar -> {
                setCustomToolBar()
            }
            is AddCrateActions.AddCrateStructure -> {
                addCrateStructure()
            }
            is AddCrateActions.CancelButton -> {
                cancelButton()
            }
            is AddCrateActions.AddButton -> {
                addButton()
            }
        }
    }

    fun setCustomToolBar(){
       // Assigning value must happen on the main thread, which applies to every handler below.
       _result.value = AddCrateResults(success = AddCrateSuccess.ShowCustomTitle(
           labelsRepository))
    }

    /**
     * Carries menuAccessRepository but not shipmentCrateRepository, the reverse of addButton.
     */
    fun addCrateStructure(){

        _result.value = AddCrateResults(success = AddCrateSuccess.AddCrateStructure(labelsRepository,
                    clientPropertyRepository,preferencesManager,metricConversionRepository, menuAccessRepository))

    }

    fun cancelButton(){

        _result.value = AddCrateResults(success = AddCrateSuccess.CancelButton(labelsRepository))

    }

    /**
     * The only emission that includes shipmentCrateRepository.
     */
    fun addButton(){

        _result.value = AddCrateResults(success = AddCrateSuccess.AddButton(labelsRepository,
                        clientPropertyRepository,preferencesManager,metricConversionRepository,
                        shipmentCrateRepository))
    }

}
