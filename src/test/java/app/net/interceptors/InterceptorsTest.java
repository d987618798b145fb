/*
 * Robolectric tests of the interceptor classes: RuleSet's numbered operations and the URI
 * factory's answer. Robolectric supplies a working Uri.parse, which the plain JVM stubs lack.
 */
package app.net.interceptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterceptorsTest {

    @Test
    public void ruleSetAnswersEachOperationAsNumbered() {
        RuleSet defaults = RuleSet.getDefaultInstance();

        // On the default instance with null arguments, operation 1 answers the byte 1 and
        // operation 2 answers null.
        assertEquals((byte) 1, defaults.dynamicMethod(1, null, null));
        assertNull(defaults.dynamicMethod(2, null, null));
        // Operation 3 describes the message. Its default instance is this same object, and the
        // third named object is the timeout verifier singleton.
        MessageInfo info = (MessageInfo) defaults.dynamicMethod(3, null, null);
        assertSame(defaults, info.defaultInstance);
        assertSame(TimeoutMsVerifier.INSTANCE, info.objects[2]);
        // Operation 4 makes a new RuleSet distinct from the default, 5 gives a builder, 6 returns
        // the default itself and 7 returns null.
        Object fresh = defaults.dynamicMethod(4, null, null);
        assertTrue(fresh instanceof RuleSet);
        assertNotSame(defaults, fresh);
        assertTrue(defaults.dynamicMethod(5, null, null) instanceof RuleSetBuilder);
        assertSame(defaults, defaults.dynamicMethod(6, null, null));
        assertNull(defaults.dynamicMethod(7, null, null));
    }

    @Test
    public void theUriFactoryGivesOneDefaultInterceptor() {
        // Given any URI and an empty extra map, the factory must answer exactly one
        // DefaultInterceptor.
        Interceptor[] interceptors = UriInterceptorFactory.INSTANCE.getInterceptors(Uri.parse("https://localhost/rules"), new HashMap<>());

        assertEquals(1, interceptors.length);
        assertTrue(interceptors[0] instanceof DefaultInterceptor);
    }
}
