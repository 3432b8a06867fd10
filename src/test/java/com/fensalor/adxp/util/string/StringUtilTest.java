/*
 * Tests StringUtil's join and its UUID supply, including the background thread that produces the
 * UUIDs.
 */
package com.fensalor.adxp.util.string;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StringUtilTest {

    @Test
    void joinsItemsWithSeparator() {
        // A null item is written as the text null, an empty array gives an empty string, and a
        // null array or null separator gives null.
        assertEquals("a,b,null", StringUtil.join(new String[] {"a", "b", null}, ","));
        assertEquals("", StringUtil.join(new String[0], ","));
        assertNull(StringUtil.join(null, ","));
        assertNull(StringUtil.join(new String[] {"a"}, null));
    }

    @Test
    void givesNewUuidOnEachCall() {
        String first = StringUtil.getUUID();
        String second = StringUtil.getUUID();
        // Expected format is 32 lowercase hex digits with no dashes.
        assertTrue(first.matches("[0-9a-f]{32}"), first);
        assertTrue(second.matches("[0-9a-f]{32}"), second);
        assertNotEquals(first, second);
    }

    @Test
    void generatorStopsAfterQueueHasFilled() throws Exception {
        StringUtil.getUUID();
        // The generator is found by its thread name uuid-gen. get throws if the first getUUID call
        // did not start it.
        Thread gen = Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().equals("uuid-gen")).findFirst().get();
        assertTrue(gen.isDaemon());
        // Waits until the thread stops running, meaning it has blocked or is waiting once the
        // queue is full, before telling it to stop.
        while (gen.getState() == Thread.State.RUNNABLE) {
            Thread.sleep(10);
        }
        StringUtil.setGenRunning(false);
        // The join is bounded at 5000 ms, so a thread that ignores the stop flag fails the test
        // instead of hanging it.
        gen.join(5000);
        assertFalse(gen.isAlive());
    }
}
