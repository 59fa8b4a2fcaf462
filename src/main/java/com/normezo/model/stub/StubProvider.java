package com.normezo.model.stub;

import com.normezo.model.base.BaseModel;

/**
 * Empty implementation of {@link BaseModel}.
 *
 */

public class StubProvider implements BaseModel {

}
