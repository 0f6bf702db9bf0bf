/*
 * An empty login presenter that Dagger creates through its inject constructor.
 */
package com.norvalia.tracknext.ui.incognito.login

import javax.inject.Inject

class IncognitoLoginPresenter
@Inject
constructor():IIncognitoLoginContract.IIncognitoLoginPresenter {


}
