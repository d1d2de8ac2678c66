/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.jalnerex.settings.view;

public interface ITokenGuideView {
}
