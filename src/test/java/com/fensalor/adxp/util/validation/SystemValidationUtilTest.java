/*
 * Checks that SystemValidationUtil reads system properties and environment variables and returns
 * null when a name is unset.
 */
package com.fensalor.adxp.util.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class SystemValidationUtilTest {

    @Test
    void readsPropertiesAndGivesNullWhenUnset() {
        System.setProperty("adxp.test.property", "set");
        assertEquals("set", SystemValidationUtil.getProperty("adxp.test.property"));
        assertNull(SystemValidationUtil.getProperty("adxp.test.unset"));
        // System.getProperty throws for an empty or null key, so these lines expect the utility to
        // turn both cases into null.
        assertNull(SystemValidationUtil.getProperty(""));
        assertNull(SystemValidationUtil.getProperty(null));
    }

    @Test
    void readsEnvironmentAndGivesNullWhenUnset() {
        // PATH must be set where the test runs, so the comparison below is against a real value.
        assertNotNull(System.getenv("PATH"));
        assertEquals(System.getenv("PATH"), SystemValidationUtil.getenv("PATH"));
        assertNull(SystemValidationUtil.getenv("ADXP_TEST_UNSET_VARIABLE"));
        assertNull(SystemValidationUtil.getenv(null));
    }
}
