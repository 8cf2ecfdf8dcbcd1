package compat.error;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import t8.ThrowableBase;

public class ThrowableSuppressorTest {

    @Test
    public void suppressorAndBaseAttachTheException() {
        Throwable cause = new Exception("cause");
        Throwable first = new RuntimeException("first");
        Throwable second = new RuntimeException("second");

        new ThrowableSuppressor().addSuppressed(cause, first);
        new ThrowableBase().addSuppressed(cause, second);

        assertArrayEquals(new Throwable[] {first, second}, cause.getSuppressed());
    }
}
