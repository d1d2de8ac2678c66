/*
 * Declares no methods; AudioPlaySettingActivity implements it as its view type.
 */
package com.jalnerex.settings.view;

public interface IAudioPlaySettingView {
}
