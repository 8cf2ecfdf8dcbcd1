package t8;

/** Attaches suppressed exceptions where Throwable.addSuppressed may be absent. */
public class ThrowableBase {

    /** Calls Throwable.addSuppressed, found by reflection, where the runtime has it. */
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Throwable.class.getMethod("addSuppressed", Throwable.class).invoke(cause, exception);
        } catch (ReflectiveOperationException absent) {
            // Missing or failed: the exception stays unattached.
        }
    }
}
