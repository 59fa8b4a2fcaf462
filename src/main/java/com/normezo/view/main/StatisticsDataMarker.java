/*
 * Empty interface with no methods, so it serves only as a type tag.
 */
package com.normezo.view.main;

public interface StatisticsDataMarker {
}
