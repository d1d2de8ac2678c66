// Stand-in for the support emoji library's BundledEmojiCompatConfig (com.android.support:support-emoji-bundled,
// not served by any registry): the config that EmojiCompat.init takes.
package android.support.text.emoji.bundled;

import android.content.Context;
import android.support.text.emoji.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {

    public BundledEmojiCompatConfig(Context context) {
    }
}
