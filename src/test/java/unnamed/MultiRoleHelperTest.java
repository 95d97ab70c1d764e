/*
 * Exercises one helper class with five unrelated roles, each chosen by the constructor used:
 * showing a loaded bitmap, committing a cache write when its body closes, reading headers and
 * tracking failures for an HTTP exchange, routing pointer events to hit-tested targets, and fading
 * a ripple state layer. Fields are grouped by role: a success counter, an OkHttp client with a
 * fixed route and a counting route finder, a root whose coordinates are offset by (10, 20), and an
 * alpha provider. JUnit builds a new instance for each test, so these fields start fresh every
 * time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Address;
import okhttp3.OkHttpClient;
import okhttp3.Route;
import okio.Buffer;
import okio.Sink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiRoleHelperTest {
    // --- image load role

    private int successes;

    /**
     * Counts successes; errors are ignored.
     */
    private final LoadListener listener = new LoadListener() {
        @Override
        public void onSuccess() {
            successes++;
        }

        @Override
        public void onError(Throwable error) {
        }
    };

    @Test
    public void bitmapIsShownAtOnceOrCrossFadedFromThePlaceholder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ImageView plain = new ImageView(activity);
        new MultiRoleHelper(plain, false, listener, activity, null).onBitmap(bitmap);
        assertSame(bitmap, ((BitmapDrawable) plain.getDrawable()).getBitmap());
        assertEquals(ImageView.ScaleType.CENTER_CROP, plain.getScaleType());

        ImageView faded = new ImageView(activity);
        ColorDrawable placeholder = new ColorDrawable(Color.GRAY);
        new MultiRoleHelper(faded, true, listener, activity, placeholder).onBitmap(bitmap);
        TransitionDrawable transition = (TransitionDrawable) faded.getDrawable();
        assertSame(placeholder, transition.getDrawable(0));
        assertSame(bitmap, ((BitmapDrawable) transition.getDrawable(1)).getBitmap());
        assertEquals(2, successes);
    }

    // --- cache write role

    private static Buffer bytes(String text) {
        // Wraps text as UTF-8 in an Okio buffer for `Sink.write`.
        Buffer buffer = new Buffer();
        buffer.writeUtf8(text);
        return buffer;
    }

    @Test
    public void closingTheBodyCommitsTheEntryOnce() throws IOException {
        CacheStore cache = new CacheStore();
        CacheEditor editor = new CacheEditor(2);
        MultiRoleHelper request = new MultiRoleHelper(cache, editor);
        Sink body = (Sink) request.support;
        body.write(bytes("body"), 4);
        body.close();
        assertEquals("body", editor.values[1].readUtf8());
        assertEquals(1, cache.writeSuccessCount);
        // A second close and a late abort leave the ended write alone.
        body.close();
        request.abort();
        assertEquals(1, cache.writeSuccessCount);
    }

    @Test
    public void abortDropsTheWriteAndALaterCloseCommitsNothing() throws IOException {
        CacheStore cache = new CacheStore();
        CacheEditor editor = new CacheEditor(2);
        MultiRoleHelper request = new MultiRoleHelper(cache, editor);
        Sink body = (Sink) request.support;
        body.write(bytes("part"), 4);
        request.abort();
        body.close();
        assertNull(editor.values[1]);
        assertEquals(0, cache.writeSuccessCount);
    }

    // --- exchange role

    private final OkHttpClient client = new OkHttpClient();

    /**
     * Route to example.com:80 with no proxy and an unresolved socket address, so nothing is looked
     * up. The null arguments leave out the TLS settings and an explicit proxy.
     */
    private final Route route = new Route(new Address("example.com", 80, client.dns(), client.socketFactory(), null, null, null,
            client.proxyAuthenticator(), null, client.protocols(), client.connectionSpecs(), client.proxySelector()),
            Proxy.NO_PROXY, InetSocketAddress.createUnresolved("example.com", 80));

    private final HttpCall call = new HttpCall(client);

    /**
     * Shared by every exchange in a test and counts failures by kind, so its totals add up across
     * several exchanges.
     */
    private final RouteFinder finder = new RouteFinder();

    /**
     * Builds an exchange whose codec reports the given connection, and whose `readHeaders` either
     * throws `readError` or returns `head`.
     */
    private MultiRoleHelper exchange(PooledConnection connection, IOException readError, ResponseBuilder head) {
        return new MultiRoleHelper(call, finder, new StreamCodec() {
            @Override
            public PooledConnection connection() {
                return connection;
            }

            @Override
            public ResponseBuilder readHeaders(boolean expectContinue) throws IOException {
                if (readError != null) {
                    throw readError;
                }
                return head;
            }
        });
    }

    @Test
    public void readHeadersTiesTheBuilderAndTracksAFailedRead() {
        ResponseBuilder head = new ResponseBuilder();
        MultiRoleHelper exchange = exchange(new PooledConnection(route, null), null, head);
        assertSame(head, exchange.readHeaders(false));
        assertSame(exchange, head.exchange);
        assertNull(exchange(new PooledConnection(route, null), null, null).readHeaders(true));

        IOException broken = new IOException("broken");
        PooledConnection connection = new PooledConnection(route, new Object());
        MultiRoleHelper failing = exchange(connection, broken, null);
        try {
            failing.readHeaders(false);
            fail();
        } catch (Exception e) {
            assertSame(broken, e);
        }
        assertTrue(failing.flag);
        assertEquals(1, finder.otherFailureCount);
        // An HTTP/2 connection survives a plain read failure.
        assertFalse(connection.noNewStreams);
    }

    @Test
    public void completingBothBodiesCountsASuccessAndReturnsTheError() {
        PooledConnection connection = new PooledConnection(route, new Object());
        MultiRoleHelper exchange = exchange(connection, null, null);
        assertNull(exchange.complete(false, true, null));
        assertEquals(0, connection.successCount);
        IOException e = new IOException();
        assertSame(e, exchange.complete(true, false, e));
        assertEquals(1, connection.successCount);
        assertTrue(exchange.flag);
    }

    @Test
    public void resetsRetireTheConnectionByTheirCode() {
        PooledConnection connection = new PooledConnection(route, new Object());
        MultiRoleHelper exchange = exchange(connection, null, null);
        // A refused stream (8) is tolerated once; a cancel (9) of a cancelled call never counts.
        exchange.trackFailure(new StreamResetError(8));
        call.canceled = true;
        exchange.trackFailure(new StreamResetError(9));
        assertFalse(connection.noNewStreams);
        // The second refused stream sets `noNewStreams`. The counts that follow show it and the 9
        // from an uncancelled call are the two failures, while the finder counts both 8s.
        exchange.trackFailure(new StreamResetError(8));
        assertTrue(connection.noNewStreams);
        call.canceled = false;
        exchange.trackFailure(new StreamResetError(9));
        assertEquals(2, connection.failureCount);
        assertEquals(2, finder.refusedStreamCount);
    }

    @Test
    public void aShutdownOfANeverUsedConnectionMarksTheRouteFailed() {
        PooledConnection used = new PooledConnection(route, new Object());
        used.successCount = 1;
        exchange(used, null, null).trackFailure(new ConnectionShutdownError());
        assertTrue(used.noNewStreams);
        assertEquals(0, used.failureCount);
        assertFalse(client.getRouteDatabase().shouldPostpone(route));

        PooledConnection fresh = new PooledConnection(route, new Object());
        exchange(fresh, null, null).trackFailure(new ConnectionShutdownError());
        assertEquals(1, fresh.failureCount);
        assertTrue(client.getRouteDatabase().shouldPostpone(route));
        assertEquals(2, finder.connectionShutdownCount);
    }

    // --- pointer input role

    private static final class Target extends PathNode {
        final List<PointerChange> received = new ArrayList<>();

        int cancels;

        boolean consumeMoves;

        Runnable during;

        Target(RectF bounds) {
            super(bounds);
        }

        @Override
        protected void onPointerEvent(PointerEventData event, boolean inBounds) {
            for (int i = 0; i < event.changes.size(); i++) {
                PointerChange change = (PointerChange) event.changes.valueAt(i);
                received.add(change);
                if (consumeMoves) {
                    change.consume();
                }
            }
            if (during != null) {
                during.run();
            }
        }

        @Override
        protected void onCancel() {
            cancels++;
        }
    }

    /**
     * Builds a one-pointer event for pointer id 7 at (x, y) with the given pressed state.
     */
    private static PointerEventData event(float x, float y, boolean pressed) {
        ChangeArray changes = new ChangeArray(1);
        changes.put(7, new PointerChange(7, Offsets.of(x, y), pressed, 1));
        return new PointerEventData(changes);
    }

    /**
     * With this (10, 20) offset a root point maps to target space by subtraction, for example (15,
     * 25) becomes (5, 5).
     */
    private final NodeCoordinates coordinates = new NodeCoordinates(10, 20);

    private final RootNode root = new RootNode(coordinates);

    private final Target target = new Target(new RectF(0, 0, 50, 50));

    @Test
    public void aPressReachesTheTargetUnderItAndAConsumedMoveSetsBitTwo() {
        root.targets.add(target);
        root.targets.add(new Target(new RectF(100, 100, 150, 150)));
        MultiRoleHelper processor = new MultiRoleHelper(root);
        assertEquals(1, processor.process(event(15, 25, true), coordinates, true));
        assertEquals(Offsets.of(5, 5), target.received.get(0).position);
        target.consumeMoves = true;
        assertEquals(3, processor.process(event(30, 40, true), coordinates, true));
        // The move's previous position is the press's local (5, 5), so the processor keeps history
        // for each pointer.
        assertEquals(Offsets.of(5, 5), target.received.get(1).previousPosition);
        // Once released the pointer leaves its path: a later press elsewhere reaches nobody.
        processor.process(event(30, 40, false), coordinates, true);
        assertEquals(0, processor.process(event(300, 300, true), coordinates, true));
        assertEquals(3, target.received.size());
    }

    @Test
    public void processingIsNotReentrantAndBlocksCancel() {
        root.targets.add(target);
        MultiRoleHelper processor = new MultiRoleHelper(root);
        int[] nested = new int[1];
        target.during = () -> {
            nested[0] = processor.process(event(15, 25, true), coordinates, true);
            processor.cancel();
        };
        assertEquals(1, processor.process(event(15, 25, true), coordinates, true));
        assertEquals(0, nested[0]);
        assertEquals(0, target.cancels);
        assertFalse(processor.flag);
    }

    @Test
    public void cancelTellsEveryPathAndForgetsThePressedPointers() {
        root.targets.add(target);
        MultiRoleHelper processor = new MultiRoleHelper(root);
        processor.process(event(15, 25, true), coordinates, true);
        processor.cancel();
        // Cancel after a press calls the target's `onCancel` once.
        assertEquals(1, target.cancels);
        // The pointer counts as newly pressed again, so hit testing finds the target anew.
        processor.process(event(15, 25, true), coordinates, true);
        assertFalse(target.received.get(1).previousPressed);
        // A detached target gets no more events.
        target.attached = false;
        // With the target detached, the event at (16, 26) reaches nobody and `received` stays at
        // 2.
        assertEquals(0, processor.process(event(16, 26, true), coordinates, true));
        assertEquals(2, target.received.size());
    }

    // --- ripple state layer role

    private static final class RecordingCanvas extends Canvas {
        final List<String> calls = new ArrayList<>();

        @Override
        public boolean clipRect(float left, float top, float right, float bottom) {
            calls.add("clip " + right + "x" + bottom);
            return true;
        }

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            calls.add("circle " + cx + "," + cy + " r" + radius + " a" + Color.alpha(paint.getColor()));
        }
    }

    /**
     * Per the tests below, hover settles at 0.5 and drag at 0.16.
     */
    private final ValueProvider alphas = new ValueProvider() {
        @Override
        public Object invoke() {
            return new AlphaValues(0.16F, 0.24F, 0.5F);
        }
    };

    private static float settle(MultiRoleHelper layer) {
        // Advancing the main looper by one second lets the layer's animation finish before the
        // alpha is read from `delegate`.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        return (Float) ((AnimatedValue) layer.delegate).getValue();
    }

    @Test
    public void hoverFadesTheLayerInAndABoundedLayerDrawsClipped() {
        MultiRoleHelper layer = new MultiRoleHelper(true, alphas);
        RecordingCanvas canvas = new RecordingCanvas();
        DrawingScope scope = new DrawingScope(canvas, Offsets.of(40, 20));
        layer.draw(scope, 8, ColorValues.of(Color.RED));
        assertTrue(canvas.calls.isEmpty());

        HoverEnter enter = new HoverEnter();
        layer.handleInteraction(enter, null);
        assertEquals(0.5F, settle(layer), 0.001F);
        layer.draw(scope, 8, ColorValues.of(Color.RED));
        assertEquals(List.of("clip 40.0x20.0", "circle 20.0,10.0 r8.0 a128"), canvas.calls);

        layer.handleInteraction(new HoverExit(enter), null);
        assertEquals(0.0F, settle(layer), 0.001F);
        assertNull(layer.extra);
    }

    @Test
    public void theNewestRemainingInteractionIsShown() {
        MultiRoleHelper layer = new MultiRoleHelper(false, alphas);
        HoverEnter hover = new HoverEnter();
        DragStart drag = new DragStart();
        layer.handleInteraction(hover, null);
        layer.handleInteraction(drag, null);
        assertSame(drag, layer.extra);
        assertEquals(0.16F, settle(layer), 0.001F);
        // An unknown interaction changes nothing.
        layer.handleInteraction(new Interaction() {
        }, null);
        assertSame(drag, layer.extra);
        layer.handleInteraction(new DragCancel(drag), null);
        assertSame(hover, layer.extra);
    }
}
