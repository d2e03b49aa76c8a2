/*
 * Fills ParsingActivity's answerResultBean field from its launch Intent. The string extra under
 * the key "answerResultBean" is parsed back into an AnswerResultBean by the SerializationService
 * that ARouter looks up. When no such service is found, the field is left untouched and only an
 * error is logged.
 */
package com.bj.questionbank.ui.activity.features;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bj.questionbank.bean.AnswerResultBean;

public class ParsingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ParsingActivity substitute = (ParsingActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the full generic type, so the service is told
      // exactly which class to build from the string.
      substitute.answerResultBean = (AnswerResultBean) serializationService.parseObject(substitute.getIntent().getStringExtra("answerResultBean"), new TypeWrapper<AnswerResultBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'answerResultBean' in class 'ParsingActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
