package com.normezo.model.adapter;

import com.normezo.model.api.Observer;

/**
 * Empty implementation of {@link Observer}.
 *
 */

public class FallbackHandler implements Observer {

}
