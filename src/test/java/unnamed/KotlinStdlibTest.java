/*
 * Tests of Kotlin runtime support classes, each built directly and checked through its public
 * members and through fields such as wrapperIndexMap, keys, values, isReadOnly and modCount. The
 * objects under test are class references that report Kotlin names and check instances, a regex
 * match result, an entry view over a map's key and value arrays, two sequences, and an iterator
 * over a vector stored as 32-slot leaves plus a tail. No test shares state with another.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function22;
import kotlin.ranges.IntRange;
import org.junit.Test;

public class KotlinStdlibTest {

    /**
     * Every lookup goes through ReflectionHelper.getKClass, so the tests check the references that
     * this factory hands out.
     */
    private static ClassReferenceImpl ref(Class c) {
        return ReflectionHelper.getKClass(c);
    }

    @Test
    public void classReferenceGivesKotlinNames() {
        // A local class has a simple name but no qualified name, and an anonymous class has no
        // simple name either; the assertions below check both cases.
        class Item {
        }
        Object anonymous = new Object() {
        };
        assertEquals("kotlin.String", ref(String.class).getQualifiedName());
        assertEquals("Int", ref(Integer.class).getSimpleName());
        assertEquals("kotlin.IntArray", ref(int[].class).getQualifiedName());
        assertEquals("Array", ref(String[].class).getSimpleName());
        assertEquals("kotlin.collections.Map.Entry", ref(Map.Entry.class).getQualifiedName());
        assertEquals("Entry", ref(Map.Entry.class).getSimpleName());
        // Classes without a Kotlin counterpart, such as ArrayList, keep their Java name, while
        // ValueRequest is expected to report the Kotlin function name kotlin.Function2.
        assertEquals("java.util.ArrayList", ref(ArrayList.class).getQualifiedName());
        assertEquals("kotlin.Function2", ref(ValueRequest.class).getQualifiedName());
        assertEquals("Item", ref(Item.class).getSimpleName());
        assertNull(ref(Item.class).getQualifiedName());
        assertNull(ref(anonymous.getClass()).getSimpleName());
        // A primitive class and its boxed class give equal references with equal hash codes, so
        // either one finds the same entry when used as a map key.
        assertEquals(ref(int.class), ref(Integer.class));
        assertEquals(ref(int.class).hashCode(), ref(Integer.class).hashCode());
    }

    @Test
    public void classReferenceChecksInstancesAndFunctionArity() {
        assertTrue(ref(int.class).isInstance(5));
        assertFalse(ref(String.class).isInstance(5));
        // The same instance must match the ValueRequest reference but not the ImageFactory one,
        // while a lambda cast to ImageFactory does match it.
        assertTrue(ref(ValueRequest.class).isInstance(SemaphoreSegmentFactory.INSTANCE));
        assertFalse(ref(ImageFactory.class).isInstance(SemaphoreSegmentFactory.INSTANCE));
        assertTrue(ref(ImageFactory.class).isInstance((ImageFactory) p -> p));
        // the renamer merged Function5, 7-11 and 13-21 into MergedFunction: one entry, arity 21
        assertEquals(21, ClassReferenceImpl.wrapperIndexMap.get(MergedFunction.class));
        // Function22 maps to arity 22, and the whole map holds 9 entries.
        assertEquals(22, ClassReferenceImpl.wrapperIndexMap.get(Function22.class));
        assertEquals(9, ClassReferenceImpl.wrapperIndexMap.size());
    }

    @Test
    public void matcherResultGivesGroupsAndRange() {
        // The pattern matches "12-" starting at index 2, and the optional group (x) takes no part
        // in the match; groups() is expected to give that group as "" rather than null.
        Matcher matcher = Pattern.compile("(\\d+)-(x)?").matcher("ab12-cd");
        assertTrue(matcher.find());
        MatcherResult result = new MatcherResult(matcher, "ab12-cd");
        assertEquals(Arrays.asList("12-", "12", ""), result.groups());
        // Repeated calls must return the same list object, so the list is built only once.
        assertSame(result.groups(), result.groups());
        // The range is inclusive: "12-" spans indices 2 to 4, while Matcher.end() would report 5.
        assertEquals(new IntRange(2, 4), result.range());
    }

    @Test
    public void mapEntryViewReadsAndWritesItsSlot() {
        // The values array does not exist yet, so getValue throws until the first setValue creates
        // it with the map's capacity of 4.
        BackingMap map = new BackingMap(4);
        map.keys[1] = "b";
        MapEntryView entry = new MapEntryView(map, 1);
        assertEquals("b", entry.getKey());
        assertThrows(NullPointerException.class, entry::getValue);
        // setValue returns the previous value, which is null on the first write and "v" on the
        // second.
        assertNull(entry.setValue("v"));
        assertEquals(4, map.values.length);
        assertEquals("v", entry.setValue("w"));
        assertEquals("b=w", entry.toString());
        assertTrue(entry.equals(new AbstractMap.SimpleEntry("b", "w")));
        // The hash follows the Map.Entry rule of key hash XOR value hash, and equals accepts any
        // entry whose key and value are equal.
        assertEquals("b".hashCode() ^ "w".hashCode(), entry.hashCode());

        // A read-only map rejects writes, and a modCount change made after the view was created
        // makes even getKey throw.
        map.isReadOnly = true;
        assertThrows(UnsupportedOperationException.class, () -> entry.setValue("x"));
        map.modCount++;
        assertThrows(ConcurrentModificationException.class, entry::getKey);
    }

    @Test
    public void sequencesYieldWhatTheyPromise() {
        assertFalse(EmptySequence.INSTANCE.iterator().hasNext());
        // drop and take on the empty sequence both return the same singleton instead of a new
        // sequence.
        assertSame(EmptySequence.INSTANCE, EmptySequence.INSTANCE.drop(3));
        assertSame(EmptySequence.INSTANCE, EmptySequence.INSTANCE.take());

        // The first iterator stays usable, but a second call to iterator() throws with this fixed
        // message.
        OnceSequence once = new OnceSequence(() -> Arrays.asList(1, 2).iterator());
        Iterator it = once.iterator();
        assertEquals(1, it.next());
        assertEquals(2, it.next());
        IllegalStateException e = assertThrows(IllegalStateException.class, once::iterator);
        assertEquals("This sequence can be consumed only once.", e.getMessage());
    }

    @Test
    public void persistentVectorIteratorWalksTrieThenTail() {
        // Elements 0 to 63 sit in the two full leaves and elements 64 to 69 sit in the 6-slot
        // tail, for a total size of 70.
        Object[] leaf0 = new Object[32];
        Object[] leaf1 = new Object[32];
        Object[] tail = new Object[6];
        for (int i = 0; i < 32; i++) {
            leaf0[i] = i;
            leaf1[i] = 32 + i;
        }
        for (int i = 0; i < 6; i++) {
            tail[i] = 64 + i;
        }
        PersistentVectorIterator it = new PersistentVectorIterator(new Object[] {leaf0, leaf1}, 0, tail, 70, 2);
        List seen = new ArrayList();
        while (it.hasNext()) {
            seen.add(it.next());
        }
        assertEquals(70, seen.size());
        for (int i = 0; i < 70; i++) {
            assertEquals(i, seen.get(i));
        }
        // Once the iterator has passed the end, next throws, and previous returns the element just
        // before the cursor, here 69.
        assertThrows(NoSuchElementException.class, it::next);
        assertEquals(69, it.previous());
        for (int i = 68; i >= 0; i--) {
            assertEquals(i, it.previous());
        }
        assertThrows(NoSuchElementException.class, it::previous);

        // starting inside the tail, and with all 32 elements in the tail
        assertEquals(66, new PersistentVectorIterator(new Object[] {leaf0, leaf1}, 66, tail, 70, 2).next());
        // With an empty root, the size and the start index both equal 32 and all elements are in
        // leaf0, used as the tail, so previous returns its last element, 31.
        assertEquals(31, new PersistentVectorIterator(new Object[0], 32, leaf0, 32, 1).previous());
    }
}
