/*
 * Activity that only forwards onCreate to its superclass, with no layout or behaviour of its own.
 */
package com.jalnerex.common.page;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class CommonImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
