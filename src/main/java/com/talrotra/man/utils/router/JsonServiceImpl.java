/*
 * Gives ARouter a SerializationService, through which withObject extras and object fields filled
 * by inject are converted. Each method builds a fresh Gson with default settings, so the Float,
 * Integer and Long type adapters are not used for these values.
 */
package com.talrotra.man.utils.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * @description 用于替换 ARouter 默认使用的 JsonService，改用 Gson 序列化
 */
@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {

    @Override
    public void init(Context context) {
    }

    @Override
    public <T> T json2Object(String s, Class<T> aClass) {
        return new Gson().fromJson(s, aClass);
    }

    @Override
    public String object2Json(Object o) {
        return new Gson().toJson(o);
    }

    @Override
    public <T> T parseObject(String s, Type type) {
        return new Gson().fromJson(s, type);
    }

}
