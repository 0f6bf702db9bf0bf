package com.norvalia.tracknext.repository.languageRepository;

import com.norvalia.tracknext.dataSource.domain.response.LanguageResponse;

import java.util.List;

/**
 * Implement language and locale related functions amongst local storage in DB.
 */
public interface LanguageRepository {
    /**
     * Insert all the available languages in the database.
     *
     * @param languages {@link List} of {@link LanguageResponse} instance of {@link LanguageResponse}
     *                  containing language id, name, locale, is_default , i.e. languageResponse data
     * @return True, if the insertion was successful
     */
    boolean saveAllData(List<LanguageResponse> languages);

    /**
     * Return the {@link LanguageResponse} instance from the database based on the locale.
     *
     * @param locale {@link String} containing locale
     * @return instance of {@link LanguageResponse}, if found in the database
     */
    LanguageResponse getLanguageDataByLocale(final String locale);

    /**
     * Returns the {@link LanguageResponse} instance from the database based on the language.
     *
     * @param language {@link String} containing language eg English/Hindi. (Not Code)
     * @return instance of {@link LanguageResponse}, if found in the database
     */
    LanguageResponse getLanguageDataByName(final String language);

    /**
     * Returns the list of {@link LanguageResponse} instances from the database.
     *
     * @return {@link List} instance of {@link LanguageResponse}
     */
    List<LanguageResponse> getLanguageList();
}
