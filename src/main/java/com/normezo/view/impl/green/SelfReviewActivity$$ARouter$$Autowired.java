/*
 * Copies the "RequestMaterialStatus" intent extra into SelfReviewActivity.materialStatus when
 * ARouter injects that activity.
 */
package com.normezo.view.impl.green;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelfReviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelfReviewActivity substitute = (SelfReviewActivity)target;
    // The current field value (0 unless changed) is the default, so a missing extra leaves
    // materialStatus as it was.
    substitute.materialStatus = substitute.getIntent().getIntExtra("RequestMaterialStatus", substitute.materialStatus);
  }
}
