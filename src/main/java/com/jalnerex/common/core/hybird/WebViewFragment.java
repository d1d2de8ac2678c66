package com.jalnerex.common.core.hybird;

import com.jalnerex.common.core.status.StatusFragment;
import com.jalnerex.common.core.status.StatusViewModel;

/**
 * Base of the web pages shown as fragments (tabs of the main page).
 */
public abstract class WebViewFragment<T extends StatusViewModel> extends StatusFragment<T> {

    /**
     * Steps back in the web history.
     *
     * @return true when the page went back, false when there was no history left
     */
    public abstract boolean goBack();
}
