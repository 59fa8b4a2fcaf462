/*
 * Fills MaterialFilePackageActivity's requestMaterialStatus from the "RequestMaterialStatus" int
 * extra, keeping the field's current value (0 at first) when the extra is absent, and also stores
 * a SerializationService looked up through ARouter.
 */
package com.normezo.view.impl.green;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MaterialFilePackageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaterialFilePackageActivity substitute = (MaterialFilePackageActivity)target;
    // The extra key comes from the name given in @Autowired, not from the field name.
    substitute.requestMaterialStatus = substitute.getIntent().getIntExtra("RequestMaterialStatus", substitute.requestMaterialStatus);
  }
}
