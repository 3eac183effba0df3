/*
 * Fills RecordActivity's model field from the launching intent. inject looks up a
 * SerializationService through ARouter and parses the "model" string extra as a TitleModel. When
 * no such service is registered, it logs an error and leaves the field untouched.
 */
package com.talrotra.man.view.home;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talrotra.man.model.TitleModel;

public class RecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecordActivity substitute = (RecordActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps TitleModel as its type argument, so the parser
      // receives the full type.
      substitute.model = serializationService.parseObject(substitute.getIntent().getStringExtra("model"), new TypeWrapper<TitleModel>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'RecordActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
