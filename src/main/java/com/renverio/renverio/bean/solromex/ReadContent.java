/*
 * A content string with its id, from and character strings, and a nested MainVoice holding one
 * name. IdentifyFakeResult embeds one of these as its reading line, and ReadingText holds a list
 * of them; every field is getter-only.
 */
package com.renverio.renverio.bean.solromex;

public class ReadContent {
    private String content;
    private String _id;
    private String from;
    private String character;
    private ReadContent.MainVoice mainVoice;

    public String getContent() {
        return content;
    }

    public String get_id() {
        return _id;
    }

    public String getFrom() {
        return from;
    }

    public String getCharacter() {
        return character;
    }

    public ReadContent.MainVoice getMainVoice() {
        return mainVoice;
    }

    public static class MainVoice {
        private String name;

        public String getName() {
            return name;
        }
    }
}
