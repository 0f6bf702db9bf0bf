package com.norvalia.tracknext.ui.about;

/**
 * Empty contract, so implementers take on no methods through it.
 */
public interface IAboutUsContract$AboutUsPresenter {
}
