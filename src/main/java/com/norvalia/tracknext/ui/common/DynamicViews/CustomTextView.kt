/*
 * Declares ButterKnife-bound parent, heading and value views along with unset context, model, tag
 * and root view fields; nothing in the class binds or fills them.
 */
package com.norvalia.tracknext.ui.common.dynamicViews

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import com.norvalia.fieldforce.R
import com.norvalia.tracknext.dataSource.domain.DynamicStructureModel

class CustomTextView  {

    @BindView(R.id.ll_parent)
    lateinit var llParent: RelativeLayout

    @BindView(R.id.tv_heading)
    lateinit var tvLabel: TextView

    @BindView(R.id.tv_value)
    lateinit var tvValue: TextView

    private var mContext: Context? = null

    private var heading: String? = null

    private var structureModel: DynamicStructureModel? = null

    private var TAG: String? = null

    private var mView: View? = null
}
