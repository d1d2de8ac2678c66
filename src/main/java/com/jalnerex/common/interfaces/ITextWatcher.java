package com.jalnerex.common.interfaces;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher whose callbacks default to doing nothing, so a listener overrides only the ones
 * it needs.
 */
public interface ITextWatcher extends TextWatcher {

    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    default void afterTextChanged(Editable s) {
    }
}
