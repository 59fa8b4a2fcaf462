/*
 * Fills CommonMessageActivity's four message fields from its launching intent when ARouter injects
 * it. Each field takes the string extra with its own name; getStringExtra returns null for a
 * missing extra, so that field stays null.
 */
package com.normezo.view.impl;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonMessageActivity substitute = (CommonMessageActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.author = substitute.getIntent().getStringExtra("author");
    substitute.time = substitute.getIntent().getStringExtra("time");
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
