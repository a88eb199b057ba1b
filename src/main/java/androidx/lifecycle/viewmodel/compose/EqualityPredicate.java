package androidx.lifecycle.viewmodel.compose;

import io.reactivex.functions.Predicate;

/**
 * A predicate that tests whether an argument is "equal to" (commonly defined with the {@link
 * java.lang.Object#equals} method) the constructor-supplied {@code expected} instance.
 */
public final class EqualityPredicate implements Predicate {

  public final Object expected;

  public EqualityPredicate(Object expected) {
    this.expected = expected;
  }

  /**
   * Equals is called on the argument, so a null argument throws NullPointerException rather than
   * returning false.
   */
  @Override
  public boolean test(Object value) {
    return value.equals(expected);
  }
}
