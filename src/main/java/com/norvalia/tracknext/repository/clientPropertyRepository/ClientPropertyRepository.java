package com.norvalia.tracknext.repository.clientPropertyRepository;

import com.norvalia.tracknext.dataSource.domain.response.ClientPropertyResponseData;

import java.util.List;

public interface ClientPropertyRepository {

    boolean saveAllProperties(List<ClientPropertyResponseData> list);

    /**
     * This method fetches the client property based on the property name received
     *
     * @param propertyName Client property name
     * @return Client property based on the property name
     */
    ClientPropertyResponseData getPropertyByName(String propertyName);

    /**
     * Tests a property against one expected value without returning the record, unlike
     * getPropertyByName.
     */
    boolean isPropertyValueAvailable(String propertyName, String value);

    void deleteAll();

    boolean isMiddleMileAccount();
}
