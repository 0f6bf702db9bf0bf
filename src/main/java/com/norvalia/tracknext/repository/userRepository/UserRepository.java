package com.norvalia.tracknext.repository.userRepository;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.entity.Configuration;
import com.norvalia.tracknext.dataSource.domain.response.UserResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface UserRepository {

    /**
     * Java view of a Kotlin suspend function. The result arrives through the continuation, and the
     * Object return may be the suspension marker rather than the flow.
     */
    Object _isUserLoggedIn(Continuation<? super Flow<Boolean>> completion);

    long getUserCount();

    boolean saveUser(UserResponse user);

    UserResponse getLoggedInUser();

    void logoutUser(UserResponse user, PreferencesManager preferencesManager, String from);

    Configuration getConfigurations();

    /**
     * Suspending form of getConfigurations, called the same way as _isUserLoggedIn.
     */
    Object _getConfigurations(Continuation<? super Flow<Configuration>> completion);

    void updateLanguageLocale(String key);

}
