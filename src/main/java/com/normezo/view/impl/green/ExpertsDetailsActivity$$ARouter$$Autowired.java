/*
 * Fills ExpertsDetailsActivity's reviewerId from the launching intent's "reviewerId" int extra,
 * and also stores a SerializationService looked up through ARouter.
 */
package com.normezo.view.impl.green;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExpertsDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExpertsDetailsActivity substitute = (ExpertsDetailsActivity)target;
    // The field's current value is the fallback, so without the extra reviewerId stays at its int
    // default of 0.
    substitute.reviewerId = substitute.getIntent().getIntExtra("reviewerId", substitute.reviewerId);
  }
}
