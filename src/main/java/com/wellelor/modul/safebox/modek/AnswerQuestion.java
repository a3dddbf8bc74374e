/*
 * Pairs an answer text with the int position of the question it answers, exposed both as public
 * fields and through getters and setters.
 */
package com.wellelor.modul.safebox.modek;

public class AnswerQuestion {
        public String answer;
        /**
         * The position is stored exactly as given; nothing here checks its range.
         */
        public int postionQuestion;

    public AnswerQuestion(String answer, int postionQuestion) {
        this.answer = answer;
        this.postionQuestion = postionQuestion;
    }

    public String getAnswer() {
        return answer;
    }

    public int getPostionQuestion() {
        return postionQuestion;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setPostionQuestion(int postionQuestion) {
        this.postionQuestion = postionQuestion;
    }
}
