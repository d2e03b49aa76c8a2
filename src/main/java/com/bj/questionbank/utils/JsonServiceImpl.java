package com.bj.questionbank.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;

import java.lang.reflect.Type;

/**
 * ARouter's SerializationService on Gson: withObject extras travel as JSON strings and the
 * $$ARouter$$Autowired injectors parse them back. Registered as the provider "/service/json" in
 * the hand-written com.alibaba.android.arouter.routes classes.
 */
public class JsonServiceImpl implements SerializationService {

    @Override
    public void init(Context context) {
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return GsonUtils.GsonToBean(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return GsonUtils.GsonString(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // Used for generic fields, whose full Type is passed instead of a Class.
        return GsonUtils.GsonToBean(input, clazz);
    }
}
