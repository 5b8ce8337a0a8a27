/*
 * Models a report value as one of two nested subclasses, a short or a boolean. Each holds a final
 * value that is read through getValue.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A value returned in a report: either a short or a boolean.
 */
public abstract class ReportValue {
  private ReportValue() {
  }

  /**
   * Subclasses reach the private constructor through this one and pass null. The marker carries no
   * value and is never read.
   */
  public ReportValue(DefaultConstructorMarker marker) {
    this();
  }

  public static final class ShortValue extends ReportValue {
    private final short value;

    public final short getValue() {
      return this.value;
    }

    public ShortValue(short value) {
      super((DefaultConstructorMarker)null);
      this.value = value;
    }
  }

  public static final class BooleanValue extends ReportValue {
    private final boolean value;

    public final boolean getValue() {
      return this.value;
    }

    public BooleanValue(boolean value) {
      super((DefaultConstructorMarker)null);
      this.value = value;
    }
  }
}
