/*
 * Lets the user add a crate to one order: the crate field definitions and order number come in as
 * intent extras, and each user action goes through AddCratePresenter. The activity observes
 * addCrateResults and reacts to each success type. SetCustomToolBar builds the toolbar and then
 * requests AddCrateStructure, which builds the form, so the two requests run in that order. When
 * the add button is pressed, the form values are read back into a ShipmentCrateMobileDTOsBean,
 * which is appended to the matching order in the shared ShipmentDataClass state; the activity then
 * finishes with result code 2. Item rows added through the crate-item dialog go into llCrate, and
 * onItemDelete rebuilds them from ShipmentDataClass.
 */
package com.norvalia.tracknext.ui.addCrate

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.R.id
import com.norvalia.tracknext.TrackNextApplication
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel
import com.norvalia.tracknext.dataSource.domain.ShipmentCrateMobileDTOsBean
import com.norvalia.tracknext.dataSource.domain.ShipmentLineItemMobileDTOsBean
import com.norvalia.tracknext.interfaces.DialogOkClickListener
import com.norvalia.tracknext.interfaces.OnCrateAddItemAction
import com.norvalia.tracknext.interfaces.UpdateOrderViewToggleListener
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository
import com.norvalia.tracknext.ui.common.DynamicViewHelper
import com.norvalia.tracknext.ui.common.DynamicViews.DynamicValueCallback
import com.norvalia.tracknext.ui.common.IDynamicHelperClickListener
import com.norvalia.tracknext.ui.custom.SnackBarBuilder
import com.norvalia.tracknext.ui.custom.updateOrder.UpdateCrateView
import com.norvalia.tracknext.ui.custom.updateOrder.showItemHeader
import com.norvalia.tracknext.ui.custom.updateOrder.UpdateItemView
import com.norvalia.tracknext.ui.updateOrder.ShipmentActionInterface
import com.norvalia.tracknext.utils.AlertDialogs
import com.norvalia.tracknext.utils.CommonUtility
import com.norvalia.tracknext.utils.CustomCrateItemDialog
import com.norvalia.tracknext.utils.LoggerUtility
import com.norvalia.tracknext.utils.NorvaLiaConstants

import dagger.hilt.android.AndroidEntryPoint

import java.util.Random

/**
 * Besides being the screen, the activity serves as its own click listener, view-toggle listener,
 * dynamic-helper listener and dynamic value callback, so the views it creates report back to it.
 */
@AndroidEntryPoint
class AddCrateActivity : Hilt_AddCrateActivity(),
        View.OnClickListener,
        UpdateOrderViewToggleListener, IDynamicHelperClickListener, DynamicValueCallback, ShipmentActionInterface {

    private lateinit var application: TrackNextApplication
    private val TAG = "AddCrateActivity"
    private val _tag: String = AddCrateActivity::class.java!!.getSimpleName()

    /**
     * The viewModels() delegate creates the presenter lazily on first access and keeps it scoped
     * to this activity.
     */
    val addCratePresenter: AddCratePresenter by viewModels()
    /**
     * Holds the crate field definitions read from the "structureList" extra. addCrateStructure
     * dereferences it with !!, so the screen needs that extra to build its form.
     */
    private var structureCrateList: ArrayList<DynamicStructureModel>? = null
    var orderNo: String? = null
    private var loadingSnackBar: Snackbar? = null
    private var dataBundle: Bundle? = null
    var createCd: String? = null
    /**
     * Holds the line-item field definitions, which are passed to CustomCrateItemDialog when an
     * item is added to the crate.
     */
    var structureListLineItem: ArrayList<DynamicStructureModel>? = null
    private lateinit var viewToggleListener: UpdateOrderViewToggleListener
    /**
     * Tracks whether the order section is open. It starts true, and initUiElements calls expand()
     * so the layout matches.
     */
    private var isExpanded = true
    private var addCrateButton = true
    /**
     * Replaced in initUiElements by the structure held in ShipmentDataClass, and passed to every
     * UpdateItemView built here.
     */
    var dynamicStructure: Map<String, List<DynamicStructureModel>> = HashMap()
    private val crateViewMapping = HashMap<Long, UpdateCrateView>()
    /**
     * Set to 1 when the add-item row is placed in llUpdateOrder ahead of the field views.
     * addCrateButton starts reading children at this index, so it skips that row.
     */
    private var childItemCount: Int = 0
    /**
     * These presence flags are set while addCrateButton reads the fields. Only crateCd,
     * crateAmount and crateQty decide whether the crate is saved.
     */
    private var crateCd: Boolean = false
    private var crateAmount: Boolean = false
    private var crateQty: Boolean = false
    private var crateWeight: Boolean = false
    private var crateType: Boolean = false
    /**
     * Set by the add-item row from the crateCd field value. The item dialog opens only while it is
     * true.
     */
    var addCrateCd=false
    /**
     * Maps each crate structure id to its model. Values are looked up through a child view's tag
     * and updated by case-insensitive key in setValueToMap.
     */
    val fieldMap = HashMap<String?, DynamicStructureModel>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        application = getApplication() as TrackNextApplication
        initUiElements()
    }

    fun initUiElements() {
        setContentView(R.layout.activity_add_crate)
        LoggerUtility.i(_tag, "Open_$_tag")
        findViewById<Button>(id.cancel_button).setOnClickListener(this)
        findViewById<Button>(id.add_button).setOnClickListener(this)
        findViewById<ConstraintLayout>(id.constraintlayout_click_order_crates).setOnClickListener(this)
        // Kept as a separate reference because UpdateItemView receives it when item rows are built
        // inside the dialog callback.
        viewToggleListener = this
        dynamicStructure = ShipmentDataClass.getDynamicStructure()
        // The extras are cast without checks. An extra of another type makes the cast throw, and
        // with no extras at all the lists stay null.
        if (intent.extras != null) {
            structureCrateList = intent.extras!!.getSerializable("structureList") as ArrayList<DynamicStructureModel>
            structureListLineItem = intent.extras!!.getSerializable("structureListLineItem") as ArrayList<DynamicStructureModel>
            orderNo = intent.extras!!.getString("orderNo")

        }
        expand()
        // Starts the chain: the presenter answers with ShowCustomTitle, which leads to
        // setCustomToolBar and from there to AddCrateStructure.
        addCratePresenter.handleUserAction(AddCrateActions.SetCustomToolBar)
        // An error result shows a snackbar and dismisses any loading snackbar. A success result is
        // dispatched by its type to the matching handler.
        addCratePresenter.addCrateResults.observe(this, { results ->
            results.error?.let {
                errorOccurred(it)
                disableLoadingView()
            }
            results.success?.let {
                when (it) {
                    is AddCrateSuccess.ShowCustomTitle -> setCustomToolBar(it)
                    is AddCrateSuccess.AddCrateStructure -> addCrateStructure(it)
                    is AddCrateSuccess.CancelButton -> showCancelConfirmation(it)
                    is AddCrateSuccess.AddButton -> {
                        // Saving is attempted only when the device reports connectivity. Offline,
                        // a toast is shown and nothing is stored.
                        if (CommonUtility.getConnectivityStatus(this)) {
                            addCrateButton(it)
                        } else
                            Toast.makeText(this, this.getString(R.string.network_error), Toast.LENGTH_LONG).show()
                    }
                }
            }
        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cancel_button -> {
                // The shared added flags are cleared before the confirmation dialog appears, so
                // they stay cleared even if the user answers NO.
                ShipmentDataClass.isItemAdded = false
                ShipmentDataClass.isCrateAdded =false
                addCratePresenter.handleUserAction(AddCrateActions.CancelButton) }
            R.id.add_button -> {
                addCratePresenter.handleUserAction(AddCrateActions.AddButton) }
            R.id.constraintlayout_click_order_crates -> if (isExpanded) {
                collapse()
            } else {
                expand()
            }
        }
    }

    /**
     * Each dialog text comes from the labels repository, with the string resource as fallback.
     * Only YES acts by finishing the activity, and NO does nothing.
     */
    fun showCancelConfirmation(addCrateSuccess: AddCrateSuccess.CancelButton) {
        AlertDialogs.showAlertDialog(this, "",
                CommonUtility.getLabel("Are you sure, you want to leave this screen ?", getString(R.string.are_you_sure_you_want_to_leave_this_screen), addCrateSuccess.labelsRepository), -1, CommonUtility.getLabel("NO", getString(R.string.NO), addCrateSuccess.labelsRepository), CommonUtility.getLabel("YES", getString(R.string.YES), addCrateSuccess.labelsRepository), object : DialogOkClickListener {
            override fun onOKClick() {
                CommonUtility.finishActivity(this@AddCrateActivity)
            }

            override fun onCancelled() {}
        })
    }

    /**
     * Shows the order container with an up arrow, and returns the new state, which is true.
     */
    fun expand(): Boolean {
        findViewById<LinearLayout>(id.llOrderContainer).visibility = View.VISIBLE
        isExpanded = true
        val icon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resources.getDrawable(R.drawable.ic_up_arrow, null)
        } else {
            resources.getDrawable(R.drawable.ic_up_arrow)
        }
        findViewById<ImageView>(id.iv_order_arrow_expandable).setImageDrawable(icon)
        return isExpanded
    }

    /**
     * Hides the order container with a down arrow. It returns !isExpanded, which is true after the
     * collapse, so both toggles return true.
     */
    fun collapse(): Boolean {
        findViewById<LinearLayout>(id.llOrderContainer).visibility = View.GONE
        isExpanded = false
        val icon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resources.getDrawable(R.drawable.ic_down_arrow, null)
        } else {
            resources.getDrawable(R.drawable.ic_down_arrow)
        }
        findViewById<ImageView>(id.iv_order_arrow_expandable).setImageDrawable(icon)
        return !isExpanded
    }

    /**
     * Left empty: expanding an item view needs no handling on this screen.
     */
    override fun onViewExpand(Id: String) {

    }

    /**
     * Strips the toolbar's padding and insets, installs it as the action bar with a back icon, and
     * sets the localized title. Only after that does it request the crate structure.
     */
    fun setCustomToolBar(settingsSuccess: AddCrateSuccess.ShowCustomTitle) {
        findViewById<Toolbar>(id.layout_toolbar)!!.setPadding(0, 0, 0, 0)
        findViewById<Toolbar>(id.layout_toolbar)!!.setContentInsetsAbsolute(0, 0)
        findViewById<Toolbar>(id.layout_toolbar)!!.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back))
        setSupportActionBar(findViewById<Toolbar>(id.layout_toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true);
        supportActionBar!!.setHomeButtonEnabled(true);
        findViewById<TextView>(id.tv_title).text = CommonUtility.getLabel("add_crate", resources.getString(R.string.add_crate), settingsSuccess.labelsRepository)
        // The divider view is shown on API 21 and below and hidden on later versions.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
            findViewById<View>(id.actionbar_divider_kitkat)!!.visibility = View.GONE
        else
            findViewById<View>(id.actionbar_divider_kitkat)!!.visibility = View.VISIBLE
        addCratePresenter.handleUserAction(AddCrateActions.AddCrateStructure)
    }

    /**
     * Back finishes at once, without the confirmation that the cancel button shows.
     */
    override fun onBackPressed() {
        CommonUtility.finishActivity(this)
    }

    /**
     * The toolbar's up arrow finishes the activity with a left-to-right slide animation. Other
     * menu items fall through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                this.finish()
                overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Fills the order header, then adds an optional add-item row and one view per crate field to
     * llUpdateOrder, in that order.
     */
    fun addCrateStructure(settingsSuccess: AddCrateSuccess.AddCrateStructure) {
        findViewById<TextView>(id.orderText).setText(CommonUtility.getLabel("order_no", resources.getString(R.string.order_no), settingsSuccess.labelsRepository))
        findViewById<TextView>(id.orderValue).setText(orderNo)
        findViewById<TextView>(id.tv_order_name).setText(CommonUtility.getLabel("add_crate", resources.getString(R.string.add_crate), settingsSuccess.labelsRepository))
        val clientPropertyRepository = settingsSuccess.clientPropertyRepository
        val propertyResponseData = clientPropertyRepository.getPropertyByName(NorvaLiaConstants.PROPERTY_CRATESTRUCTURE)
        // The add-item row appears only when the crate-structure client property equals CRATEITEM
        // (any case) and the user has ADD_CRATES_ITEMS access. In every other case childItemCount
        // is 0.
        if (propertyResponseData != null && propertyResponseData.propertyValue.equals("CRATEITEM", ignoreCase = true)) {
            if (settingsSuccess.menuAccessRepository.isAccessGiven("ADD_CRATES_ITEMS")) {
                childItemCount = 1
                val ll = LinearLayout(this)
                ll.orientation = LinearLayout.VERTICAL
                ll.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                ll.setBackgroundResource(R.drawable.shape_rounded_bg_gray)
                ll.setPadding(30, 30, 0, 30)

                val addItem = ImageView(this)
                addItem.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addItem.setPadding(30, 0, 30, 0)
                addItem.setImageResource(R.drawable.ic_add_items)

                val tv_add = TextView(this)
                tv_add.setPadding(10, 0, 10, 0)
                tv_add.text = CommonUtility.getLabel("add_item", getString(R.string.add_item), settingsSuccess.labelsRepository)
                ll.addView(addItem)
                ll.addView(tv_add)

                ll.setOnClickListener {
                    // Reads the child at index 1, the first view after the add-item row, to obtain
                    // crateCd before the dialog opens.
                    if (findViewById<LinearLayout>(id.llUpdateOrder).childCount > 1) {
                        val child = findViewById<LinearLayout>(id.llUpdateOrder).getChildAt(1)
                        // getValues receives a one-entry map from the child's tag to its structure
                        // and returns a JSON array of key/value objects.
                        val clView = DynamicViewHelper(this, child, findViewById<ScrollView>(id.svUpdateOrder),
                                settingsSuccess.clientPropertyRepository, settingsSuccess.labelsRepository, settingsSuccess.mPreferenceManager, null, "columns").getValues(mapOf(child.tag.toString() to fieldMap[child.tag]), null, null, 0, 0)
                        LoggerUtility.i(TAG, "$clView")
                        if (clView.length() > 0) {
                            for (i in 0 until clView.length()) {
                                val jsonObj = clView.getJSONObject(i)
                                val id = jsonObj.getString("key")
                                val value = jsonObj.getString("value")

                                LoggerUtility.i(TAG, "key ==>$id Value ===> $value")
                                // Only the crateCd key is acted on. If no entry carries it,
                                // addCrateCd and createCd keep the values from an earlier click.
                                when (id) {
                                    "crateCd" -> if (value == null || value.isEmpty()) {
                                        addCrateCd = false
                                        createCd=""
                                    } else {
                                        addCrateCd = true
                                        createCd=value
                                    }
                                }
                            }
                        }
                    }

                    if (addCrateCd) {
                        // Each item confirmed in the dialog becomes an UpdateItemView appended to
                        // llCrate, tied to this crate code and order number.
                        CustomCrateItemDialog(orderNo, createCd, structureListLineItem!!, settingsSuccess.labelsRepository,settingsSuccess.clientPropertyRepository, settingsSuccess.mPreferenceManager,"ADD_CRATE",object: OnCrateAddItemAction{
                            override fun onCrateItemAdded(item: ShipmentLineItemMobileDTOsBean) {
                                val view = UpdateItemView(this@AddCrateActivity)
                                view.showItemHeader(item.shipmentDetailsId, item.itemCd ?: " ")
                                view.showItemDetail(dynamicStructure, item, settingsSuccess.labelsRepository,
                                        settingsSuccess.clientPropertyRepository, settingsSuccess.metricConversionRepository, settingsSuccess.mPreferenceManager, true, createCd!!, orderNo!!,this@AddCrateActivity, viewToggleListener, "AddCrateActivity")
                                findViewById<LinearLayout>(id.llCrate).addView(view)
                            }
                        }).show(this.fragmentManager.beginTransaction(),this.localClassName)
                    } else {
                        LoggerUtility.i(TAG, "CRATE_CD SHOULD NOT BE EMPTY")
                    }
                }
                findViewById<LinearLayout>(id.llUpdateOrder).addView(ll)
            } else childItemCount = 0
        } else childItemCount = 0

        // Each crate field has its value reset to an empty string, is registered in fieldMap under
        // its id, and gets a view appended after the add-item row.
        if (structureCrateList!!.isNotEmpty()) {
            structureCrateList!!.forEach { structure ->
                structure.jsonValue = ""
                fieldMap[structure.id] = structure
                generateViews(structure, settingsSuccess.labelsRepository, settingsSuccess.clientPropertyRepository, settingsSuccess.mPreferenceManager, structure.fieldType, findViewById<LinearLayout>(id.llUpdateOrder))
            }
        }
        val scale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resources.getDrawable(R.drawable.ic_crates_small, null)
        } else {
            resources.getDrawable(R.drawable.ic_crates_small)
        }
        val icon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resources.getDrawable(R.drawable.ic_down_arrow, null)
        } else {
            resources.getDrawable(R.drawable.ic_down_arrow)
        }
        // The down arrow is applied only if the section was collapsed before the structure
        // arrived. The crates icon is always set.
        if (!isExpanded) findViewById<ImageView>(id.iv_order_arrow_expandable).setImageDrawable(icon)
        findViewById<ImageView>(id.iv_order_icon).setImageDrawable(scale)
    }

    /**
     * Builds a field view for the four supported types, where dropdowns use a different helper
     * constructor. Any other type throws IllegalArgumentException, which stops the form build, and
     * a null parent means the view is built but never attached.
     */
    fun generateViews(structure: DynamicStructureModel, labelsRepository: LabelsRepository, clientPropertyRepository: ClientPropertyRepository, mPreferenceManager: PreferencesManager, fieldType: String?, parent: ViewGroup?) {
        val view = when (fieldType) {
            "text" -> {
                DynamicViewHelper(structure, this, labelsRepository, clientPropertyRepository, mPreferenceManager, this, null).viewByType
            }
            "number" -> {
                DynamicViewHelper(structure, this, labelsRepository, clientPropertyRepository, mPreferenceManager, this, null).viewByType
            }
            "dropdown" -> {
                DynamicViewHelper(structure, this, this, labelsRepository).viewByType
            }
            "datetime" -> {
                DynamicViewHelper(structure, this, labelsRepository, clientPropertyRepository, mPreferenceManager, this, null).viewByType
            }
            else -> {
                throw IllegalArgumentException("Unexpected FieldType!")
            }
        }
        parent?.addView(view)
    }

    /**
     * Updates every fieldMap entry whose key equals mKey ignoring case, so for example "CRATECD"
     * updates the entry "crateCd". A null mKey changes nothing.
     */
    fun setValueToMap(mKey: String?, dropDownValue: String?) {
        LoggerUtility.i(TAG, "setValueToMap: mKey : $mKey value$dropDownValue")
        for (key in fieldMap.keys) {
            if (mKey != null) {
                if (mKey.equals(key, ignoreCase = true)) {
                    fieldMap[key]!!.jsonValue = dropDownValue
                    val structure = fieldMap[key]!!
                    structure.jsonValue = dropDownValue
                }
            }
        }
    }

    /**
     * Shows the message as a bottom snackbar on the parent layout.
     */
    fun errorOccurred(message: String) {
        SnackBarBuilder.make(this, findViewById<ConstraintLayout>(id.parentLayout), message,
                SnackBarBuilder.SnackType.NONE, SnackBarBuilder.SnackPosition.BOTTOM, 0).builderToast()
    }

    /**
     * Dismisses the loading snackbar only if one exists and is currently visible.
     */
    fun disableLoadingView() {
        if (loadingSnackBar != null)
            if (loadingSnackBar!!.isShown)
                loadingSnackBar!!.dismiss()
    }

    /**
     * Builds the new crate from the field views, skipping the add-item row through childItemCount,
     * and stores it only when the required fields are present.
     */
    fun addCrateButton(addCrateSuccess: AddCrateSuccess.AddButton) {
        val mData = ShipmentDataClass.getShipmentLocationDTOsBean()
        val mShipmentCrate = ShipmentCrateMobileDTOsBean()
        val random = Random()
        // Each field child is read through a fresh DynamicViewHelper, which returns its values as
        // key/value JSON objects.
        for (i in childItemCount until findViewById<LinearLayout>(id.llUpdateOrder).childCount) {
            val child = findViewById<LinearLayout>(id.llUpdateOrder).getChildAt(i)
            val dynamicHelper = DynamicViewHelper(this, child, findViewById<ScrollView>(id.svUpdateOrder),
                    addCrateSuccess.clientPropertyRepository, addCrateSuccess.labelsRepository,addCrateSuccess.mPreferenceManager, null, "columns")
            val jsonArray = dynamicHelper.getValues(mapOf(child.tag.toString() to fieldMap[child.tag]), null, null,0,0)
            LoggerUtility.i(TAG, "$jsonArray")
            if (jsonArray.length() > 0) {
                for (itemPostion in 0 until jsonArray.length()) {
                    val jsonObj = jsonArray.getJSONObject(itemPostion)
                    val id = jsonObj.getString("key")
                    val value = jsonObj.getString("value")

                    LoggerUtility.i(TAG, "key ==>$id Value ===> $value")
                    when (id) {
                        "crateCd" -> if (value == null || value.isEmpty()) {
                            crateCd = false
                            mShipmentCrate.crateCd = ""
                        } else {
                            crateCd = true
                            mShipmentCrate.crateCd = value
                            mShipmentCrate.addNewCrate =1
                            mShipmentCrate.newCrateId = random.nextInt()
                        }
                        "crateAmount" -> if (value.isEmpty()) {
                            crateAmount = false
                            mShipmentCrate.crateAmount = 0.0
                        } else {
                            crateAmount = true
                            mShipmentCrate.crateAmount = value.toDouble()
                        }
                        "crateType" -> if (value == null || value.isEmpty()) {
                            crateType = false
                            mShipmentCrate.crateType = ""
                        } else {
                            crateType = true

                            mShipmentCrate.crateType = value
                        }
                        "noOfUnits" -> if (value.isEmpty()) {
                            crateQty = false
                            mShipmentCrate.noOfUnits = 0.0
                        } else {
                            crateQty = true
                            mShipmentCrate.noOfUnits = value.toDouble()
                        }
                        "crateWeight" -> if (value.isEmpty()) {
                            crateWeight = false
                            mShipmentCrate.crateWeight = 0.0
                        } else {
                            crateWeight = true
                            mShipmentCrate.crateWeight = value.toDouble()
                        }
                    }
                }
            }
        }


        // crateType and crateWeight are optional. Because the flags are fields, a key that is
        // absent on this pass keeps its value from an earlier press.
        if (crateCd && crateAmount && crateQty) {
            LoggerUtility.i(TAG, "shipmentCrate ==> $mShipmentCrate")
            ShipmentDataClass.isCrateAdded =true

            // A snapshot of the shared line-item list is attached, so later changes to that list
            // do not reach this crate.
            if (ShipmentDataClass.getShipmentLineItemList() != null && !ShipmentDataClass.getShipmentLineItemList()!!.isEmpty()) {
                val lineItem = ShipmentDataClass.getShipmentLineItemList()!!.toList()
                mShipmentCrate.setLineItemListArray(lineItem)
            }

            // The crate is appended to every location entry whose orderNo matches exactly,
            // including case. The list is written back, and the activity finishes with result code
            // 2 and NewItem set to true. When there is no location data, nothing is stored and the
            // screen stays open.
            if (mData != null) {
                for (i in mData.indices) {
                    if (orderNo.equals(mData[i].orderNo, ignoreCase = false)) {
                        mData[i].shipmentCrateMobileDTOsBeans.add(mShipmentCrate)
                        LoggerUtility.i(TAG, "" + mShipmentCrate)
                    }
                }
                ShipmentDataClass.putShipmentLocationDTOsBean(mData)
                val data = Intent()
                data.putExtra("NewItem", true)
                setResult(2, data)
                CommonUtility.finishActivity(this)
            }
        }
    }

    /**
     * Turns the list's toString form into a comma-separated value by dropping the brackets, so [A,
     * B] becomes "A, B".
     */
    override fun setCheckBoxValues(mKey: String?, valueList: List<String>?) {
        LoggerUtility.i(TAG, "setCheckBoxValues: mKey : ")
        val value=valueList.toString().substring(1,valueList.toString().length-1)
        setValueToMap(mKey, value)
    }

    /**
     * Null values are ignored, so the field keeps its previous value.
     */
    override fun setFieldValueToMap(mKey: String?, value: String?) {
        LoggerUtility.i(TAG, "setFieldValueToMap: mKey :")
        if (value != null)
            this.setValueToMap(mKey, value)
    }

    /**
     * These dynamic-helper callbacks are no-ops on this screen.
     */
    override fun esignViewClicked(mKey: String?) {

    }

    override fun epodCameraClick(tag: String?) {
    }

    override fun epodGalleryClick(tag: String?) {
    }

    override fun onDropdownClick(key: String?) {
    }

    /**
     * Rebuilds llCrate from the shared line-item list, one UpdateItemView per item. This requires
     * createCd and orderNo to be non-null, because both are dereferenced with !!.
     */
    override fun onItemDelete(mPreferenceManager: PreferencesManager, labelsRepository: LabelsRepository, clientPropertyRepository: ClientPropertyRepository, metricConversionRepository: MetricConversionRepository) {
        findViewById<LinearLayout>(id.llCrate).removeAllViews()
        val items = ShipmentDataClass.getShipmentLineItemList()
        for (position in items.indices) {
            val view = UpdateItemView(this)
            view.showItemHeader(items[position].shipmentDetailsId, items[position].itemCd ?: " ")
            view.showItemDetail(dynamicStructure, items[position], labelsRepository, clientPropertyRepository, metricConversionRepository, mPreferenceManager,
                    true, createCd!!, orderNo!!, this, this, "AddCrateActivity")

            findViewById<LinearLayout>(id.llCrate).addView(view)
        }
    }

}
