/*
 * Checks SheetBean.isCorrect on single-choice entries, where the chosen option 1 to 4 must match
 * the answer letter A to D, and shows that an unanswered entry (0) and an essay entry are not
 * counted correct.
 */
package com.bj.questionbank.bean;

import org.junit.Test;

import static com.solneto.xbqcore.net.tiku.QuestionTypeEnum.SINGLE;
import static com.solneto.xbqcore.net.tiku.QuestionTypeEnum.WENDA;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SheetBeanTest {

    @Test
    public void choiceOneToFourIsCorrectOnlyForItsAnswerLetter() {
        assertTrue(new SheetBean(0, 1, "A", SINGLE, 1).isCorrect());
        assertTrue(new SheetBean(0, 4, "D", SINGLE, 1).isCorrect());
        // 3 against D and 2 against A show that each option number matches only its own letter,
        // not a neighbouring one.
        assertFalse(new SheetBean(0, 3, "D", SINGLE, 1).isCorrect());
        assertFalse(new SheetBean(0, 2, "A", SINGLE, 1).isCorrect());
        // 0 is unanswered; an essay's answer is its text, never a letter.
        assertFalse(new SheetBean(0, 0, "A", SINGLE, 1).isCorrect());
        assertFalse(new SheetBean(0, 1, "李老师的做法值得肯定", WENDA, 23).isCorrect());
    }
}
