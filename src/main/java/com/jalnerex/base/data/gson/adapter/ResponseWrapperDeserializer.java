/*
 * Gson adapter that reads the same envelope into a ResponseWrapper holding a single data value.
 * That value is deserialized through Gson's context as the first type argument of the requested
 * type. When that argument is String, the wrapper gets the raw JSON text of data instead.
 */
package com.jalnerex.base.data.gson.adapter;

import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.base.utils.StringUtil;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 反序列化Gson
 */

public class ResponseWrapperDeserializer<T> implements JsonDeserializer<ResponseWrapper<T>> {

    public ResponseWrapperDeserializer() {
    }

    @Override
    public ResponseWrapper<T> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject rootObj = json.getAsJsonObject();
        int status = rootObj.get("status").getAsInt();
        JsonElement msgObj = rootObj.get("msg");
        String msgStr = "";
        if (msgObj.isJsonNull()) {
            msgStr = "";

        } else if (msgObj.isJsonObject()) {
            msgStr = msgObj.getAsJsonObject().toString();

        } else {
            msgStr = msgObj.getAsString();
        }
        // dialog must be present and must be a primitive, or getAsString throws.
        String dialog = rootObj.get("dialog").getAsString();


        // The check runs on the JSON text of data, so the field must exist. When
        // StringUtil.isEmpty accepts that text, the wrapper carries null data.
        if (StringUtil.isEmpty(rootObj.get("data").toString())){

            return new ResponseWrapper<>(status, msgStr,dialog, null);

        } else {

            // 泛型为String时，直接返回data的原始JSON文本
            if("class java.lang.String".equals(((ParameterizedType) typeOfT).getActualTypeArguments()[0].toString())){

                // toString keeps the JSON form, so a string value keeps its quotes: "abc" comes
                // back as "\"abc\"", and an object comes back as its JSON text.
                return new ResponseWrapper<>(status, msgStr,dialog, rootObj.get("data").toString());
            }

            // Any other type argument is resolved by Gson, so adapters registered for it apply;
            // typeOfT must be parameterized, or the cast throws.
            T data = context.deserialize(rootObj.get("data"), ((ParameterizedType) typeOfT).getActualTypeArguments()[0]);
            return new ResponseWrapper<>(status, msgStr,dialog, data);

        }

    }
}
