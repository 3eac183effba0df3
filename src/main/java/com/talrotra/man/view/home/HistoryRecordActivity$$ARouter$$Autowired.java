/*
 * Restores HistoryRecordActivity's model field from its launch intent. inject looks up ARouter's
 * SerializationService, reads the string extra "model" and parses it into a TitleModel. When no
 * such service is registered, model is left as it was and only an error is logged.
 */
package com.talrotra.man.view.home;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talrotra.man.model.TitleModel;

public class HistoryRecordActivity$$ARouter$$Autowired
    implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HistoryRecordActivity substitute = (HistoryRecordActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures TitleModel as the generic target type for
      // parsing.
      substitute.model = serializationService.parseObject(substitute.getIntent().getStringExtra("model"), new TypeWrapper<TitleModel>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'model' in class 'HistoryRecordActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
