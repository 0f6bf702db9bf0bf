/*
 * The presenter has an empty inject constructor, and Dagger fills the API data source, context and
 * preferences fields after construction. It declares no methods of its own.
 */
package com.norvalia.tracknext.ui.incognito

import android.content.Context
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager
import com.norvalia.tracknext.dataSource.source.api.APIDataSource
import javax.inject.Inject

class IncognitoPresenter
@Inject
constructor():IIncognitoContract.IIncognitoPresenter{
    @Inject
    lateinit var apiDataSource: APIDataSource

    @Inject
    internal lateinit var mContext: Context
    @Inject
    lateinit var  preferencesManager : PreferencesManager


}
