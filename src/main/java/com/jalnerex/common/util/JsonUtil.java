/*
 * Reads a text file from the app's assets into a single string using the platform default charset.
 */
package com.jalnerex.common.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class JsonUtil {

    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            InputStream inputStream = context.getResources().getAssets().open(fileName);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bf = new BufferedReader(inputStreamReader);
            String line;
            // Lines are joined without separators, so line breaks are lost while the text within
            // each line is kept.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
            inputStreamReader.close();
            inputStream.close();
        } catch (IOException e) {
            // On an IOException the text read so far, possibly empty, is returned instead of an
            // error.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
