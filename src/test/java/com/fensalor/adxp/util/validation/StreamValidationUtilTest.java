/*
 * Checks that StreamValidationUtil hands back the very input and output stream objects it is
 * given. assertSame compares by identity, so a wrapper or copy would fail.
 */
package com.fensalor.adxp.util.validation;

import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.Test;

class StreamValidationUtilTest {

    @Test
    void handsBackTheGivenStreams() {
        ByteArrayInputStream in = new ByteArrayInputStream(new byte[0]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertSame(in, StreamValidationUtil.validateInputStream(in));
        assertSame(out, StreamValidationUtil.validateOutputStream(out));
    }
}
