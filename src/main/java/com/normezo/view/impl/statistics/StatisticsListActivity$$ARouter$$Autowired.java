/*
 * Copies the dataType and pageType int extras of StatisticsListActivity's intent into its fields
 * on injection. Each getIntExtra falls back to the field's present value, so an absent extra
 * leaves the field unchanged. dataType has no initializer, so in that case it stays 0.
 */
package com.normezo.view.impl.statistics;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StatisticsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StatisticsListActivity substitute = (StatisticsListActivity)target;
    substitute.dataType = substitute.getIntent().getIntExtra("dataType", substitute.dataType);
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType);
  }
}
