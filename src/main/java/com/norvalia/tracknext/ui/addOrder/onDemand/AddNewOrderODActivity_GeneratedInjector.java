/*
 * Declares the hook that fills an AddNewOrderODActivity's injected members.
 */
package com.norvalia.tracknext.ui.addOrder.onDemand;

public interface AddNewOrderODActivity_GeneratedInjector
{
    void injectAddNewOrderODActivity(AddNewOrderODActivity paramAddNewOrderODActivity);
}
