/*
 * Declares the method that Hilt_LoginActivity calls on its generated component to inject a
 * LoginActivity.
 */
package com.norvalia.tracknext.ui.login;

public interface LoginActivity_GeneratedInjector {
    
    void injectLoginActivity(com.norvalia.tracknext.ui.login.LoginActivity loginActivity);
}
