/*
 * Fills AnswerActivity.answerBean from the launching Intent. It looks up ARouter's
 * SerializationService, reads the "answerBean" string extra and parses it into an AnswerBean,
 * using a TypeWrapper to keep the full type. With no service registered, the field is left unset
 * and only an error is logged.
 */
package com.bj.questionbank.ui.activity.features;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bj.questionbank.bean.AnswerBean;

public class AnswerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes target is an AnswerActivity; any other object fails with
    // ClassCastException.
    AnswerActivity substitute = (AnswerActivity)target;
    if (null != serializationService) {
      substitute.answerBean = serializationService.parseObject(substitute.getIntent().getStringExtra("answerBean"), new TypeWrapper<AnswerBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'answerBean' in class 'AnswerActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
