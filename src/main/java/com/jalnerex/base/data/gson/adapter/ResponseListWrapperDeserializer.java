/*
 * Gson adapter that turns a response envelope with status, msg, dialog and data fields into a
 * ResponseListWrapper whose data is a list. The element type is the first type argument of the
 * requested parameterized type. Each array element is passed back to Gson's context, so adapters
 * registered for that type apply.
 */
package com.jalnerex.base.data.gson.adapter;

import com.jalnerex.base.data.gson.entry.ResponseListWrapper;
import com.jalnerex.base.utils.StringUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 反序列化Gson
 */

public class ResponseListWrapperDeserializer<T> implements JsonDeserializer<ResponseListWrapper<T>> {

    public ResponseListWrapperDeserializer() {
    }

    @Override
    public ResponseListWrapper<T> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject rootObj = json.getAsJsonObject();
        // status and dialog must be present, because they are read without null checks.
        int status = rootObj.get("status").getAsInt();
        JsonElement msgObj = rootObj.get("msg");
        String msgStr = "";
        // msg may be JSON null, which gives an empty string, or an object, which keeps its JSON
        // text (for example {"a":1} stays as that text), or a primitive, which is read as a
        // string.
        if (msgObj.isJsonNull()) {
            msgStr = "";
        } else if (msgObj.isJsonObject()) {
            msgStr = msgObj.getAsJsonObject().toString();
        } else {
            msgStr = msgObj.getAsString();
        }
        String dialog = rootObj.get("dialog").getAsString();


        JsonElement jsonElement = rootObj.get("data");
        // A null data value, or a primitive that StringUtil.isEmpty accepts, gives an empty list
        // rather than null; for example "data":"" yields size 0.
        if (jsonElement.isJsonNull() || (jsonElement.isJsonPrimitive() && StringUtil.isEmpty(jsonElement.getAsString()))) {

            return new ResponseListWrapper<>(status, msgStr, dialog,new ArrayList<T>());
        } else {

            List<T> data = new ArrayList<>();
            // Any other data value must be an array; an object here makes getAsJsonArray throw.
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonElement elem = jsonArray.get(i);
                // typeOfT must be parameterized. For ResponseListWrapper<Item> the argument is
                // Item, and each element is deserialized as Item.
                data.add(context.deserialize(elem, ((ParameterizedType) typeOfT).getActualTypeArguments()[0]));
            }

            return new ResponseListWrapper<>(status, msgStr, dialog, data);
        }
    }
}
