/*
 * Copies the dataType and pageType int extras from StatisticsDetailActivity's launching intent
 * into its fields when ARouter injects it. A missing extra falls back to the field's current
 * value, so the default of 0 stays.
 */
package com.normezo.view.impl.statistics;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StatisticsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StatisticsDetailActivity substitute = (StatisticsDetailActivity)target;
    substitute.dataType = substitute.getIntent().getIntExtra("dataType", substitute.dataType);
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType);
  }
}
