package com.jalnerex.base.data.gson;

import com.jalnerex.base.data.gson.adapter.ResponseListWrapperDeserializer;
import com.jalnerex.base.data.gson.adapter.ResponseWrapperDeserializer;
import com.jalnerex.base.data.gson.entry.ResponseListWrapper;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 全局唯一的Gson，注册了接口返回体的反序列化器
 */
public class GsonConverter {

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(ResponseWrapper.class, new ResponseWrapperDeserializer<>())
            .registerTypeAdapter(ResponseListWrapper.class, new ResponseListWrapperDeserializer<>())
            .create();

    private GsonConverter() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
