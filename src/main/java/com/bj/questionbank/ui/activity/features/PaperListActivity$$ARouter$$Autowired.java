/*
 * Sets the papersBean field of a PaperListActivity from the "papersBean" string extra of its
 * intent, using ARouter's SerializationService to parse the text into a PapersBean. When no
 * SerializationService is available, nothing is assigned and an error is logged.
 */
package com.bj.questionbank.ui.activity.features;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bj.questionbank.bean.PapersBean;

public class PaperListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaperListActivity substitute = (PaperListActivity)target;
    if (null != serializationService) {
      // The generic type is captured with an anonymous TypeWrapper so the parser gets the full
      // PapersBean type.
      substitute.papersBean = serializationService.parseObject(substitute.getIntent().getStringExtra("papersBean"), new TypeWrapper<PapersBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'papersBean' in class 'PaperListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
