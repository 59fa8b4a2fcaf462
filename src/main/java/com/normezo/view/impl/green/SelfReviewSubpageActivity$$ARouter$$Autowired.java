/*
 * Copies launch extras into a SelfReviewSubpageActivity: the string under "path" goes to
 * subpagePath and the int under "RequestMaterialStatus" goes to requestMaterialStatus. The
 * activity's ARouter inject call in onCreate reaches this class, so it runs before either field is
 * read.
 */
package com.normezo.view.impl.green;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelfReviewSubpageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any other kind of object.
    SelfReviewSubpageActivity substitute = (SelfReviewSubpageActivity)target;
    substitute.subpagePath = substitute.getIntent().getStringExtra("path");
    // The field's current value is the fallback, so a missing extra keeps the initial 0, while a
    // missing "path" leaves subpagePath null for onCreate's empty check.
    substitute.requestMaterialStatus = substitute.getIntent().getIntExtra("RequestMaterialStatus", substitute.requestMaterialStatus);
  }
}
