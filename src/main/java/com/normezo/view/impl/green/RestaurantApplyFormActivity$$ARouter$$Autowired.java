/*
 * Copies the "requestStatus" int extra from the target activity's launching Intent into its
 * requestStatus field, keeping the field's current value when the extra is absent, after first
 * looking up a SerializationService.
 */
package com.normezo.view.impl.green;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RestaurantApplyFormActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RestaurantApplyFormActivity substitute = (RestaurantApplyFormActivity)target;
    substitute.requestStatus = substitute.getIntent().getIntExtra("requestStatus", substitute.requestStatus);
  }
}
