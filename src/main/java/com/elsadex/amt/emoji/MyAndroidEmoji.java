package com.elsadex.amt.emoji;

import android.content.Context;
import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Emoji table for the comment panel. Emoji are plain Unicode characters drawn by the system font,
 * so the text stored and sent is the text shown; no image set is needed.
 */
public class MyAndroidEmoji {

    /**
     * Code points offered in the panel, in panel order.
     */
    private static final int[] EMOJI_CODES = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A, 0x1F60B,
            0x1F60E, 0x1F60D, 0x1F618, 0x1F617, 0x1F619, 0x1F61A, 0x1F642, 0x1F917, 0x1F914, 0x1F610,
            0x1F611, 0x1F636, 0x1F644, 0x1F60F, 0x1F623, 0x1F625, 0x1F62E, 0x1F910, 0x1F62F, 0x1F62A,
            0x1F62B, 0x1F634, 0x1F60C, 0x1F61B, 0x1F61C, 0x1F61D, 0x1F612, 0x1F613, 0x1F614, 0x1F615,
            0x1F643, 0x1F632, 0x1F616, 0x1F61E, 0x1F61F, 0x1F624, 0x1F622, 0x1F62D, 0x1F626, 0x1F627,
            0x1F628, 0x1F629, 0x1F62C, 0x1F630, 0x1F631, 0x1F633, 0x1F635, 0x1F621, 0x1F620, 0x1F637,
            0x1F44D, 0x1F44E, 0x1F44C, 0x1F44F, 0x1F64F, 0x1F4AA, 0x270C, 0x1F91D, 0x2764, 0x1F494,
            0x1F525, 0x1F389, 0x1F381, 0x1F339, 0x1F37A, 0x2615, 0x1F4B0, 0x1F45F, 0x1F4AF, 0x2B50
    };

    private static List<EmojiInfo> sEmojiList;

    /**
     * One emoji of the panel: its code point and the text it inserts.
     */
    public static class EmojiInfo {
        public int code;
        public String text;

        public EmojiInfo(int code) {
            this.code = code;
            // Code points above 0xFFFF become a surrogate pair, so their text has length 2.
            // 0x2764, 0x270C, 0x2615 and 0x2B50 stay one char.
            this.text = new String(Character.toChars(code));
        }
    }

    /**
     * Builds the table once; later calls do nothing.
     */
    public static synchronized void init(Context context) {
        // The context is never used, which lets getEmojiList pass null.
        if (sEmojiList != null) return;
        sEmojiList = new ArrayList<>();
        for (int code : EMOJI_CODES) {
            sEmojiList.add(new EmojiInfo(code));
        }
    }

    public static List<EmojiInfo> getEmojiList() {
        // Builds on first use. Because init is synchronized, concurrent first calls still build
        // only one list.
        if (sEmojiList == null) init(null);
        return sEmojiList;
    }

    /**
     * Returns the text ready to show. Emoji are already characters, so only null becomes "".
     */
    public static CharSequence ensure(String input) {
        // A new builder on every call, so callers may change it.
        return new SpannableStringBuilder(input == null ? "" : input);
    }
}
