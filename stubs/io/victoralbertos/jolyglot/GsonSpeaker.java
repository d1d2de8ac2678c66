// Stand-in for Jolyglot's GsonSpeaker (io.victoralbertos.jolyglot, not served by any registry): the Gson
// serializer that RxCache writes its records with.
package io.victoralbertos.jolyglot;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonSpeaker {

    private final Gson gson = new Gson();

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
