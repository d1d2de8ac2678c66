// Stand-in for the support emoji library's EmojiCompat (com.android.support:support-emoji, not served by any
// registry): init keeps the instance, process hands the text back as it is, since the system font draws emoji.
package android.support.text.emoji;

public class EmojiCompat {

    private static volatile EmojiCompat instance;

    private EmojiCompat() {
    }

    public static EmojiCompat init(Config config) {
        if (instance == null) {
            instance = new EmojiCompat();
        }
        return instance;
    }

    public static EmojiCompat get() {
        if (instance == null) {
            throw new IllegalStateException("EmojiCompat is not initialized");
        }
        return instance;
    }

    public CharSequence process(CharSequence text) {
        return text;
    }

    public abstract static class Config {
    }
}
