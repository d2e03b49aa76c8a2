/*
 * One question as shown to the user: the question VO, its list of material VOs, and the answer the
 * user chose.
 */
package com.bj.questionbank.bean;

import com.solneto.xbqcore.net.tiku.vo.TkMaterialVO;
import com.solneto.xbqcore.net.tiku.vo.TkQuestionVO;

import java.util.List;

public class QuestionBean {
  private TkQuestionVO tkQuestionVO;
  private List<TkMaterialVO> materialVOList;
  /**
   * Left at the int default of 0 by both constructors until setChooseAnswer is called. No meaning
   * for 0 is defined here.
   */
  private int chooseAnswer;

  public QuestionBean() {
  }

  /**
   * The material list is stored by reference and may be null if the caller passes null.
   */
  public QuestionBean(TkQuestionVO tkQuestionVO, List<TkMaterialVO> materialVOList) {
    this.tkQuestionVO = tkQuestionVO;
    this.materialVOList = materialVOList;
  }

  public TkQuestionVO getTkQuestionVO() {
    return tkQuestionVO;
  }

  public void setTkQuestionVO(TkQuestionVO tkQuestionVO) {
    this.tkQuestionVO = tkQuestionVO;
  }

  public List<TkMaterialVO> getMaterialVOList() {
    return materialVOList;
  }

  public void setMaterialVOList(List<TkMaterialVO> materialVOList) {
    this.materialVOList = materialVOList;
  }

  public int getChooseAnswer() {
    return chooseAnswer;
  }

  public void setChooseAnswer(int chooseAnswer) {
    this.chooseAnswer = chooseAnswer;
  }
}
