/*
 * Wraps an EditText's text changes in a debounced stream of trimmed strings.
 */
package com.jalnerex.common.util;

import android.widget.EditText;

import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class EditTextUtil {


    public static Observable<String> setTextWatcher(EditText editText) {

        // Only the last change after a 500 ms pause is emitted. debounce runs on RxJava's
        // computation scheduler, so results are moved back to the main thread.
        Observable<String> observable = RxTextView.textChanges(editText)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(charSequence -> charSequence.toString().trim());
        return observable;
    }

}
