/*
 * Declares no methods, so implementing it requires nothing.
 */
package com.normezo.contract;

public interface EmptyCallback {
}
