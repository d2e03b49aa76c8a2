package com.bj.questionbank.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One finished answering session; answer holds the AnswerResultBean as JSON.
 */
@Entity(tableName = "t_db_history")
public class HistoryQuestionInfo implements Serializable {
  /**
   * 0 until inserted; the database then assigns the id.
   */
  @PrimaryKey(autoGenerate = true)
  public long id;
  /**
   * Parsed again on every list refresh and every row tap, so it must stay valid AnswerResultBean
   * JSON.
   */
  public String answer;

  public HistoryQuestionInfo(String answer) {
    this.answer = answer;
  }

  public String getAnswer() {
    return answer;
  }
}
