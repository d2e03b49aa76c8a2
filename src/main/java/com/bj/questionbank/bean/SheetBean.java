package com.bj.questionbank.bean;

import com.solneto.xbqcore.net.tiku.QuestionTypeEnum;

/**
 * One cell of the answer sheet: the question's position and id, its right answer (a letter A..D)
 * and the user's choice (0 = unanswered, 1..4 = A..D).
 */
public class SheetBean {
  private int position;
  private int chooseAnswer;
  private String answer;
  private QuestionTypeEnum questionType;
  private long id;

  public SheetBean(int position, int chooseAnswer, String answer, QuestionTypeEnum questionType, long id) {
    this.position = position;
    this.chooseAnswer = chooseAnswer;
    this.answer = answer;
    this.questionType = questionType;
    this.id = id;
  }

  public int getPosition() {
    return position;
  }

  public int getChooseAnswer() {
    return chooseAnswer;
  }

  public void setChooseAnswer(int chooseAnswer) {
    this.chooseAnswer = chooseAnswer;
  }

  public long getId() {
    return id;
  }

  /**
   * Whether the chosen letter is the answer; false when unanswered.
   */
  public boolean isCorrect() {
    // Values outside 1..4, including the unanswered 0, and a null answer all count as wrong.
    if (chooseAnswer < 1 || chooseAnswer > 4 || answer == null) {
      return false;
    }
    // Maps 1..4 to A..D. For example, chooseAnswer 3 gives "C", which matches an answer of "c" or
    // " C " after trimming and ignoring case.
    String letter = String.valueOf((char) ('A' + chooseAnswer - 1));
    return letter.equalsIgnoreCase(answer.trim());
  }
}
