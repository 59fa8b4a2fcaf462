package com.normezo.model.adapter;

import com.normezo.model.api.Listener;

/**
 * Empty implementation of {@link Listener}.
 *
 */

public class DefaultStub implements Listener {

}
