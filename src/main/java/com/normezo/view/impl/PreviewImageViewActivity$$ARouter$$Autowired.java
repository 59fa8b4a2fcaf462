/*
 * Fills PreviewImageViewActivity's routed fields from its launching intent when ARouter injects
 * it. The image id list comes from the serializable extra under "imageidlist" and becomes null
 * when that extra is absent. The int under "posintion" falls back to the field's current value.
 */
package com.normezo.view.impl;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PreviewImageViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PreviewImageViewActivity substitute = (PreviewImageViewActivity)target;
    substitute.imageIds = (ArrayList<Integer>)substitute.getIntent().getSerializableExtra("imageidlist");
    substitute.position = substitute.getIntent().getIntExtra("posintion", substitute.position);
  }
}
