/*
 * Sets a TestActivity's name field from the "name" string extra of its launching intent when
 * ARouter injection runs. The target must be a TestActivity, or the cast fails.
 */
package com.talrotra.man.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TestActivity substitute = (TestActivity)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
  }
}
