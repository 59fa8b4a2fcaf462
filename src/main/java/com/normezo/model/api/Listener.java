package com.normezo.model.api;

/**
 * Empty model interface.
 *
 */

public interface Listener {

}
