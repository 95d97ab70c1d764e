/*
 * Tests a suspend block that answers whether its integer argument is above zero. When invoked
 * directly it returns the answer. When a created frame is resumed, the answer or a failure goes to
 * the completion instead.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

public class PositiveCheckCoroutineTest {
    /**
     * A completion that adds each result it is resumed with to the given list and offers no
     * context.
     */
    static Request2 into(List<Object> results) {
        return new Request2() {
            @Override
            public CoroutineContext getContext() {
                return null;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        };
    }

    @Test
    public void answersWhetherItsArgumentIsPositive() {
        PositiveCheckCoroutine block = new PositiveCheckCoroutine(2, null);
        // Direct invoke returns the answer: 3 gives true and 0 gives false, so zero does not count
        // as positive.
        assertEquals(true, block.invoke(3, into(new ArrayList<>())));
        assertEquals(false, block.invoke(0, into(new ArrayList<>())));
        // A frame resumed by its caller hands the answer to its completion.
        List<Object> results = new ArrayList<>();
        block.create(-2, into(results)).resumeWith(Unit.INSTANCE);
        assertEquals(List.of(false), results);
    }

    @Test
    public void aFailedResumeReachesTheCompletionAsTheFailure() {
        List<Object> results = new ArrayList<>();
        IllegalStateException failure = new IllegalStateException("cancelled");
        // The failure built by ResultUtil reaches the completion as a ResultFailure holding the
        // same exception object, rather than being thrown.
        new PositiveCheckCoroutine(2, null).create(5, into(results)).resumeWith(ResultUtil.createFailure(failure));
        assertTrue(results.get(0) instanceof ResultFailure);
        assertSame(failure, ((ResultFailure) results.get(0)).exception);
    }
}
