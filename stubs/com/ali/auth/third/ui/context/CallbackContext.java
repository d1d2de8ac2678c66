// Stand-in for the Alibaba Baichuan trade SDK family, which no registry serves; its login and
// trade services cannot be had here.
package com.ali.auth.third.ui.context;

import android.content.Intent;

/**
 * Would pass a login page's result on; no login page is ever started here.
 */
public class CallbackContext {

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
