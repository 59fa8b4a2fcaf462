/*
 * Fills the activity's materialStatus from the int extra "RequestMaterialStatus" of the intent
 * that started it, when the activity calls ARouter.getInstance().inject(this).
 */
package com.normezo.view.impl.green;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplicationMaterialActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any object other than an
    // ApplicationMaterialActivity.
    ApplicationMaterialActivity substitute = (ApplicationMaterialActivity)target;
    // When the extra is absent the field keeps its value from before injection, which is 0 for a
    // new activity, and 0 matches none of the activity's status cases.
    substitute.materialStatus = substitute.getIntent().getIntExtra("RequestMaterialStatus", substitute.materialStatus);
  }
}
