/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.bj.questionbank.event;

public class DeleteWrongEvent {
}
