package com.norvalia.tracknext.ui.about

import dagger.Binds
import dagger.Module

/**
 * This is Used To Add Dependency Injection For the About Us Activity
 */
@Module
abstract class AboutUsModule{

    /**
     * Bind Activity to contract
     */
    @Binds
    abstract fun bindActivity(activity: AboutUsActivity): IAboutUsContract.AboutUsView

    /**
     * Bind Presenter to contract
     */
    @Binds
    abstract fun bindPresenter(impl: AboutUsPresenter): IAboutUsContract.AboutUsPresenter
}
