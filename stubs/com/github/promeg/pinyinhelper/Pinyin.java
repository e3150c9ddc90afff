// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper.Pinyin): Chinese characters to upper-case pinyin without tones,
// handed on to pinyin4j; other characters stay as they are.
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public final class Pinyin {

    public static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private Pinyin() {
    }

    public static String[] toPinyinArray(char c) {
        try {
            String[] all = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            return all == null || all.length == 0 ? null : all;
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return null;
        }
    }

    /** The first reading of a Chinese character, or the character itself. */
    public static String toPinyin(char c) {
        // Readings come from pinyin4j here, not from TinyPinyin's own table, so a character with
        // several readings gets whichever one pinyin4j lists first.
        String[] all = c >= 0x4E00 && c <= 0x9FA5 ? toPinyinArray(c) : null;
        return all == null ? String.valueOf(c) : all[0];
    }

    public static String toPinyin(String str, String separator) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(toPinyin(str.charAt(i)));
        }
        return sb.toString();
    }
}
