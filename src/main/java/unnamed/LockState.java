package unnamed;

/**
 * Represents the state of the lock on the scooter.
 */
public enum LockState {
  LOCKED,
  UNLOCKED,
  ENABLED,
  UNABLE;

  public static final class LockStateFactory {
    private LockStateFactory() {
    }

    /**
     * Code 0 maps to UNLOCKED and 1 to LOCKED, which is the reverse of declaration order, so
     * ordinal() cannot stand in for the code.
     */
    public final LockState fromCode(byte bytecode) {
      switch (bytecode) {
        case 0: {
          return UNLOCKED;
        }
        case 1: {
          return LOCKED;
        }
        case 2: {
          return ENABLED;
        }
        case 3: {
          return UNABLE;
        }
        // Any other byte is no lock state.
        default: {
          throw new IllegalArgumentException("Unknown lock state " + bytecode);
        }
      }
    }
  }

  public static final LockStateFactory Companion = new LockStateFactory();
}
