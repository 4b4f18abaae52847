/*
 * Holds one question as a nullable Integer id, a title and a list of OptionsDTO, each with content
 * and an isAnswer flag; the right option is found by scanning options, and the type allows any
 * number of options to be marked.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.List;

/** Today's homework question of the check-in (home/punchTheClock/getRandom) with its options. */
public class QuestionEntry implements Serializable {
    /**
     * id is boxed, so unboxing a null id throws NullPointerException.
     */
    private Integer id;
    private String title;
    private List<OptionsDTO> options;

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public List<OptionsDTO> getOptions() { return options; }
    public void setOptions(List<OptionsDTO> options) { this.options = options; }

    public static class OptionsDTO implements Serializable {
        private String content;
        /** 1 marks the right answer. */
        private int isAnswer;

        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public int getIsAnswer() { return isAnswer; }
        public void setIsAnswer(int isAnswer) { this.isAnswer = isAnswer; }
    }
}
