/*
 * Launches Example in a child JVM on this test's classpath and passes only if that process exits
 * with status 0.
 */
package com.zenbevio.un;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExitHelperTest {
    // In a child JVM: System.exit would end surefire's.
    @Test
    public void exampleExitsWithStatusZero() throws Exception {
        Process example = new ProcessBuilder("java", "-Drobolectric.usePreinstrumentedJars=false",
                "-cp", System.getProperty("java.class.path"), "Example").inheritIO().start();
        // waitFor blocks until the child ends; status 1 means Example's main reached its own exit.
        assertEquals(0, example.waitFor());
    }
}
