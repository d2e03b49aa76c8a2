/*
 * Room entity for table t_db_favorite that holds one favorited question as a JSON string, with a
 * flag and a creation time. Room builds rows through the four-argument constructor. The @Ignore
 * no-argument constructor is for code that fills the fields through setters.
 */
package com.bj.questionbank.database.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "t_db_favorite")
public class FavoriteQuestionInfo implements Serializable {
  /**
   * An id left at 0 on insert lets SQLite assign the key.
   */
  @PrimaryKey(autoGenerate = true)
  private long id;
  public boolean shenlun;
  public long createTime;
  public String questionJson;

  public FavoriteQuestionInfo(long id, boolean shenlun, long createTime, String questionJson) {
    this.id = id;
    this.shenlun = shenlun;
    this.createTime = createTime;
    this.questionJson = questionJson;
  }

  @Ignore
  public FavoriteQuestionInfo() {
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public boolean isShenlun() {
    return shenlun;
  }

  public void setShenlun(boolean shenlun) {
    this.shenlun = shenlun;
  }

  public long getCreateTime() {
    return createTime;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public String getQuestionJson() {
    return questionJson;
  }

  public void setQuestionJson(String questionJson) {
    this.questionJson = questionJson;
  }
}
