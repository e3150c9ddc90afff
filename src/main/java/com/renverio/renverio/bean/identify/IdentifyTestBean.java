/*
 * Describes a test as a response: description, title, head, id and type strings, plus an ordered
 * list of questions. Each Question holds its content and a list of Answer objects. Answer adds
 * nothing to IdentifyTestAnswerBean, so an answer's text comes from its inherited getContent.
 */
package com.renverio.renverio.bean.identify;

import com.renverio.renverio.bean.ResponseBean;
import java.util.List;

public class IdentifyTestBean extends ResponseBean {
    private String desc;
    private String title;
    private String head;
    private String _id;
    private String type;
    private List<IdentifyTestBean.Question> questions;

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public String getHead() {
        return head;
    }

    public String get_id() {
        return _id;
    }

    public String getType() {
        return type;
    }

    public List<IdentifyTestBean.Question> getQuestions() {
        return questions;
    }

    public static class Question {
        private List<IdentifyTestBean.Question.Answer> answers;
        private String content;

        public List<IdentifyTestBean.Question.Answer> getAnswers() {
            return answers;
        }

        public String getContent() {
            return content;
        }

        public static class Answer extends IdentifyTestAnswerBean {
        }
    }
}
