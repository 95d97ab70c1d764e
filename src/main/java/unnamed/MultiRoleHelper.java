/*
 * Serves as one of five unrelated helpers, picked by the constructor that was called, and the same
 * fields are cast to a different type in each role. The roles are: showing a loaded bitmap,
 * optionally cross-faded from a placeholder; aborting a cache body write; running an HTTP exchange
 * that reads headers and records failures on its pooled connection; routing pointer events through
 * hit testing to tracked paths; and animating and drawing an indicator circle whose alpha follows
 * hover, focus and drag interactions. Each method works only on an instance built by its role's
 * constructor, because any other instance fails its casts.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import okio.Sink;

public final class MultiRoleHelper implements BitmapCallback {

    public final Object subject;

    /**
     * The meaning depends on the role: it turns the cross-fade on in the image role, marks the
     * write as aborted in the cache role, marks a failure in the HTTP role, turns clipping on in
     * the drawing role, and blocks re-entry while pointer events are processed.
     */
    public boolean flag;

    public final Object delegate;

    public final Object support;

    /**
     * Holds the placeholder drawable, the cache store used as a lock, the codec's connection, a
     * reused hit result, or the last interaction acted on.
     */
    public Object extra;

    public MultiRoleHelper(ImageView imageView, boolean fade, LoadListener listener, Activity activity, ColorDrawable placeholder) {
        this.subject = imageView;
        this.flag = fade;
        this.delegate = listener;
        this.support = activity;
        this.extra = placeholder;
    }

    /**
     * Wraps the editor's sink in a CacheBodySink that is given this helper, so the sink and
     * abort() share one object.
     */
    public MultiRoleHelper(CacheStore cache, CacheEditor editor) {
        this.extra = cache;
        this.subject = editor;
        delegate = editor.newSink(1);
        support = new CacheBodySink(cache, this, (Sink) delegate);
    }

    public MultiRoleHelper(HttpCall call, RouteFinder finder, StreamCodec codec) {
        this.subject = call;
        this.delegate = finder;
        this.support = codec;
        extra = codec.connection();
    }

    /**
     * Builds a path tracker from the root's layer coordinates, a producer that turns raw input
     * into per-pointer changes, and one HitResult that every hit test reuses.
     */
    public MultiRoleHelper(RootNode root) {
        this.subject = root;
        delegate = new CompositeContext((NodeCoordinates) root.layers.coordinates);
        support = new EventProducer(1);
        extra = new HitResult();
    }

    /**
     * The animated alpha starts at 0, so nothing is drawn until an interaction raises it, and the
     * list collects the interactions that are still active.
     */
    public MultiRoleHelper(boolean bounded, ValueProvider alphaProvider) {
        this.flag = bounded;
        this.subject = alphaProvider;
        delegate = AnimationFactory.create(0.0F);
        support = new ArrayList<>();
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        LoadListener listener = (LoadListener) this.delegate;
        ImageView imageView = (ImageView) this.subject;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Without the cross-fade, the bitmap is set directly and the listener is told at once.
        if (!flag) {
            imageView.setImageBitmap(bitmap);
            if (listener != null) {
                listener.onSuc();
            }
            return;
        }
        // Cross-fade from the placeholder colour to the loaded bitmap
        Resources resources = ((Activity) support).getResources();
        Drawable[] drawables = {(ColorDrawable) extra, new BitmapDrawable(resources, bitmap)};
        TransitionDrawable drawable = new TransitionDrawable(drawables);
        drawable.setCrossFadeEnabled(true);
        imageView.setImageDrawable(drawable);
        if (listener != null) {
            listener.onSuc();
        }
        // The listener is notified before the transition starts, and the fade lasts for the
        // platform's short animation time.
        drawable.startTransition(resources.getInteger(android.R.integer.config_shortAnimTime));
    }

    /**
     * Tests and sets the flag under the cache store's lock, so repeated or concurrent calls close
     * the sink and abort the editor only once; an IOException from the editor's abort is dropped.
     */
    public void abort() {
        synchronized ((CacheStore) this.extra) {
            if (flag) {
                return;
            }
            flag = true;
        }
        IoUtils.closeQuietly((Sink) delegate);
        try {
            if (false) {
                throw (IOException) null;
            }
            ((CacheEditor) subject).abort();
        } catch (IOException ignored) {}
    }

    /**
     * Records the failure first, so the connection's state already reflects the error when the
     * call learns which side has finished, and returns whatever the call hands back.
     */
    public IOException complete(boolean responseDone, boolean requestDone, IOException e) {
        HttpCall call = (HttpCall) this.subject;
        if (e != null) {
            trackFailure(e);
        }
        return call.messageDone(this, requestDone, responseDone, e);
    }

    /**
     * Draws nothing while the animated alpha is 0. When bounded, the circle is clipped to the
     * scope's width and height, and the finally block restores the canvas and the previous size
     * even if drawing throws.
     */
    public void draw(DrawingScope scope, float radius, long color) {
        float alpha = ((Number) ((AnimatedValue) delegate).getValue()).floatValue();
        if (alpha > 0.0F) {
            long tinted = ColorValues.withAlpha(color, alpha);
            if (flag) {
                float width = SizeUtils.width(scope.getSize());
                float height = SizeUtils.height(scope.getSize());
                CompositeContext context = scope.drawParams.context;
                long previousSize = context.getSize();
                context.getCanvas().save();
                try {
                    ((CompositeContext) ((DrawTransform) context.transform).owner).getCanvas().clipRect(0.0F, 0.0F, width, height, 1);
                    DrawUtils.drawCircle(scope, tinted, radius, 0L, 124);
                } finally {
                    context.getCanvas().restore();
                    context.setSize(previousSize);
                }
                return;
            }
            DrawUtils.drawCircle(scope, tinted, radius, 0L, 124);
        }
    }

    /**
     * Start events are added to the list and end events remove their matching start; any other
     * event type returns without effect. The last entry left in the list decides what happens, and
     * the animation runs only when that entry differs from the one in extra. Example: after a
     * hover enter and then a focus gained, the list holds both and focus is the latest entry;
     * after the focus is lost, hover becomes the latest entry.
     */
    public void handleInteraction(Interaction interaction, TaskScope scope) {
        ArrayList active = (ArrayList) this.support;
        boolean hoverEnter = interaction instanceof HoverEnter;
        if (hoverEnter) {
            active.add(interaction);
        } else if (interaction instanceof HoverExit) {
            active.remove(((HoverExit) interaction).enter);
        } else if (interaction instanceof FocusGained) {
            active.add(interaction);
        } else if (interaction instanceof FocusLost) {
            active.remove(((FocusLost) interaction).focus);
        } else if (interaction instanceof DragStart) {
            active.add(interaction);
        } else if (interaction instanceof DragStop) {
            active.remove(((DragStop) interaction).start);
        } else {
            if (!(interaction instanceof DragCancel)) {
                return;
            }
            active.remove(((DragCancel) interaction).start);
        }
        Interaction latest = (Interaction) CollectionUtils.lastOrNull(active);
        if (!Intrinsics.areEqual((Interaction) this.extra, latest)) {
            if (latest != null) {
                AlphaValues alphas = (AlphaValues) ((ValueProvider) subject).invoke();
                // The target comes from the event just handled, and it is 0 for any end event; the
                // spec comes from the latest remaining entry, where focus or drag uses a linear
                // spec of 45 and hover keeps the standard spec.
                float target = hoverEnter ? alphas.hoverAlpha : interaction instanceof FocusGained ? alphas.focusAlpha : interaction instanceof DragStart ? alphas.dragAlpha : 0.0F;
                TimedSpec spec = SpecDefaults.standard;
                if (!(latest instanceof HoverEnter)) {
                    if (latest instanceof FocusGained) {
                        spec = new TimedSpec(45, Easings.linear);
                    } else if (latest instanceof DragStart) {
                        spec = new TimedSpec(45, Easings.linear);
                    }
                }
                TaskLauncher.launch(scope, null, null, new FadeInTask(this, target, spec, null), 3);
            } else {
                // With no active interaction left, the circle fades out, using a linear spec of
                // 150 only when the interaction being left was a drag.
                Interaction current = (Interaction) this.extra;
                TimedSpec spec = SpecDefaults.standard;
                TimedSpec outgoing = !(current instanceof HoverEnter) && !(current instanceof FocusGained) && current instanceof DragStart ? new TimedSpec(150, Easings.linear) : spec;
                TaskLauncher.launch(scope, null, null, new MergedTask(this, outgoing, null, 18), 3);
            }
            // Storing the latest entry means later events that leave the same entry on top start
            // no new animation.
            this.extra = latest;
        }
    }

    /**
     * Returns bit flags: 1 if dispatch reported true, and 2 if any change that moved was consumed.
     * For example, a handled dispatch plus a consumed drag gives 1 | 2 = 3. A re-entrant call
     * returns 0, and the flag is reset both on normal exit and when an exception is thrown.
     */
    public int process(PointerEventData event, PositionCalculator calculator, boolean inBounds) {
        CompositeContext tracker = (CompositeContext) this.delegate;
        HitResult hitResult = (HitResult) this.extra;
        if (flag) {
            return 0;
        }
        int dispatched;
        int movementConsumed;
        try {
            flag = true;
            PointerEventData produced = ((EventProducer) support).produce(event, calculator);
            ChangeArray changes = (ChangeArray) produced.changes;
            // Hover only when no pointer is or was pressed
            boolean hover = true;
            int size = changes.size();
            for (int i = 0; i < size; i++) {
                PointerChange change = (PointerChange) changes.valueAt(i);
                if (change.pressed || change.previousPressed) {
                    hover = false;
                    break;
                }
            }
            // While hovering, every change is hit-tested; otherwise only changes that have just
            // gone down are. The shared hit result is cleared after each path is added, so it can
            // be reused for the next pointer.
            int count = changes.size();
            for (int i = 0; i < count; i++) {
                PointerChange change = (PointerChange) changes.valueAt(i);
                if (hover || PointerUtils.changedToDown(change)) {
                    boolean touch = change.type == 1;
                    ((RootNode) this.subject).hitTest(change.position, (HitResult) this.extra, touch, true);
                    if (!hitResult.isEmpty()) {
                        tracker.addPath(change.id, hitResult, PointerUtils.changedToDown(change));
                        hitResult.clear();
                    }
                }
            }
            ((HitNode) tracker.root).removeDetached();
            dispatched = tracker.dispatch(produced, inBounds) ? 1 : 0;
            movementConsumed = 0;
            int total = changes.size();
            for (int i = 0; i < total; i++) {
                PointerChange change = (PointerChange) changes.valueAt(i);
                if (!Offsets.isEqual(PointerUtils.positionChange(change, true), 0L) && change.isConsumed()) {
                    movementConsumed = 2;
                    break;
                }
            }
        } catch (Throwable t) {
            flag = false;
            throw t;
        }
        int result = dispatched | movementConsumed;
        flag = false;
        return result;
    }

    /**
     * Does nothing during process(). Otherwise it discards pending changes, sends a cancel to
     * every tracked path, and then drops all paths.
     */
    public void cancel() {
        if (!this.flag) {
            ((ChangeArray) ((EventProducer) support).changes).clear();
            CompositeContext tracker = (CompositeContext) this.delegate;
            NodeVector children = ((HitNode) tracker.root).children;
            int size = children.size;
            if (size > 0) {
                Object[] content = children.content;
                int i = 0;
                do {
                    ((PathNode) content[i]).dispatchCancel();
                } while (++i < size);
            }
            ((HitNode) tracker.root).children.clear();
        }
    }

    /**
     * The failure is recorded before the exception is rethrown. A returned builder gets a
     * back-reference to this exchange, and a null builder is passed on unchanged.
     */
    public ResponseBuilder readHeaders(boolean expectContinue) {
        try {
            try {
                if (false) {
                    throw (IOException) null;
                }
                ResponseBuilder builder = ((StreamCodec) support).readHeaders(expectContinue);
                if (builder != null) {
                    builder.exchange = this;
                    return builder;
                }
                return builder;
            } catch (IOException e) {
                trackFailure(e);
                throw e;
            }
        } catch (Throwable thrown) {
            // Rethrows the checked exception without declaring it
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Marks the exchange as failed and tells the route finder, then updates the connection's
     * counters under its lock. A reset with code 8 is tolerated once: the first one raises
     * refusedCount to 1, and the second one (2 > 1) stops new streams and counts a failure. A
     * reset with code 9 on a canceled call changes nothing, and any other reset code stops new
     * streams. Other errors only matter on a connection that is not multiplexed, or when the error
     * is a shutdown error; in that case the connect failure is recorded only if the connection
     * never succeeded.
     */
    public void trackFailure(IOException e) {
        flag = true;
        ((RouteFinder) delegate).trackFailure(e);
        PooledConnection connection = ((StreamCodec) support).connection();
        HttpCall call = (HttpCall) this.subject;
        synchronized (connection) {
            if (e instanceof StreamResetError) {
                if (((StreamResetError) e).errorCode == 8) {
                    if (++connection.refusedCount > 1) {
                        connection.noNewStreams = true;
                        connection.failureCount++;
                    }
                } else if (((StreamResetError) e).errorCode != 9 || !call.canceled) {
                    connection.noNewStreams = true;
                    connection.failureCount++;
                }
            } else if (connection.multiplexer == null || e instanceof ConnectionShutdownError) {
                connection.noNewStreams = true;
                if (connection.successCount == 0) {
                    PooledConnection.recordConnectFailure(call.client, connection.route, e);
                    connection.failureCount++;
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {}

    /**
     * Type erasure makes the cast to T unchecked, so a checked Throwable escapes without a throws
     * clause, and the RuntimeException return type lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
