/*
 * Fills the answerResultBean field of an AnswerResultActivity from the intent that started it. The
 * "answerResultBean" string extra is passed to ARouter's SerializationService, which parses it
 * into an AnswerResultBean. If no such service is registered, the field keeps its current value
 * and an error is logged instead.
 */
package com.bj.questionbank.ui.activity.features;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bj.questionbank.bean.AnswerResultBean;

public class AnswerResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on each inject call rather than once, so the null check below
    // reflects the current registration.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnswerResultActivity substitute = (AnswerResultActivity)target;
    if (null != serializationService) {
      substitute.answerResultBean = serializationService.parseObject(substitute.getIntent().getStringExtra("answerResultBean"), new TypeWrapper<AnswerResultBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'answerResultBean' in class 'AnswerResultActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
