/*
 * Checks that ThrowableSuppressor.addSuppressed attaches the second throwable to the first one's
 * suppressed list.
 */
package compat.error;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ThrowableSuppressorTest {

    @Test
    public void suppressorAttachesTheException() {
        Throwable cause = new Exception("cause");
        Throwable suppressed = new RuntimeException("suppressed");

        new ThrowableSuppressor().addSuppressed(cause, suppressed);

        // assertArrayEquals also fails if the array holds anything beyond the one expected entry.
        assertArrayEquals(new Throwable[] {suppressed}, cause.getSuppressed());
    }
}
