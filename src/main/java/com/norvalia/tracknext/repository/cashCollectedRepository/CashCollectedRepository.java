/*
 * Repository contract that declares no operations, so implementing it requires no methods.
 */
package com.norvalia.tracknext.repository.cashCollectedRepository;

public interface CashCollectedRepository {
}
