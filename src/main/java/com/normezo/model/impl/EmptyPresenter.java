/*
 * Implements MarkerApi but declares no members of its own.
 */
package com.normezo.model.impl;

import com.normezo.model.MarkerApi;

public class EmptyPresenter implements MarkerApi {
}
