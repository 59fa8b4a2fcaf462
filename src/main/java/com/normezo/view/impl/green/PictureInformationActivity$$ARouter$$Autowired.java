/*
 * Sets the activity's materialStatus from the launching intent's int extra
 * "RequestMaterialStatus", keeping the field's current value when the extra is absent. It must run
 * before anything reads materialStatus.
 */
package com.normezo.view.impl.green;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PictureInformationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PictureInformationActivity substitute = (PictureInformationActivity)target;
    substitute.materialStatus = substitute.getIntent().getIntExtra("RequestMaterialStatus", substitute.materialStatus);
  }
}
