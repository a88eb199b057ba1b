/*
 * Carries an integer code with an optional payload of type T; the code-only constructor leaves
 * data null.
 */
package com.ralronex.common.event;

public class MessageEvent<T> {
  public final int code;
  public final T data;

  public MessageEvent(T data, int code) {
    this.data = data;
    this.code = code;
  }

  public MessageEvent(int code) {
    this.data = null;
    this.code = code;
  }
}
