/*
 * An empty interface that declares no methods.
 */
package com.normezo.model;

public interface MarkerApi {
}
