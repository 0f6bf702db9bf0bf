package com.norvalia.tracknext.repository.userRepository;

import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.entity.Configuration;
import com.norvalia.tracknext.dataSource.domain.response.UserResponse;

import kotlinx.coroutines.flow.Flow;

public interface UserRepository {

    /**
     * Flow form of isUserLoggedIn: the count is read when the flow is collected.
     */
    Flow<Boolean> _isUserLoggedIn();

    long getUserCount();

    boolean isUserLoggedIn();

    boolean saveUser(UserResponse user);

    UserResponse getLoggedInUser();

    void logoutUser(UserResponse user, PreferencesManager preferencesManager, String from);

    Configuration getConfigurations();

    /**
     * Flow form of getConfigurations, called the same way as _isUserLoggedIn.
     */
    Flow<Configuration> _getConfigurations();

    void updateLanguageLocale(String key);

}
