/*
 * Offers a list of candidate words, each a WordBean with an id and its text. The nested WordBean
 * is also used by the select-word command and by the drawing room info.
 */
package com.renverio.renverio.bean.game;

import java.util.List;

public class GameDrawCmdWordBean extends GameCmdBaseBean {
    private List<GameDrawCmdWordBean.WordBean> words;

    public List<GameDrawCmdWordBean.WordBean> getWords() {
        return words;
    }

    public static class WordBean {
        private String _id;
        private String word;

        public String get_id() {
            return _id;
        }

        public String getWord() {
            return word;
        }
    }
}
