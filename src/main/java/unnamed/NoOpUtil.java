package unnamed;

/**
 * Utility for a no-op.
 */
public final class NoOpUtil {
    /**
     * A function that no-ops.
     */
    public static void noOp() {}
}
