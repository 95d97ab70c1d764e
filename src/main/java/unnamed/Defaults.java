/*
 * Holds one immutable bundle of fourteen settings: a file system, three execution contexts, three
 * cache access modes, three image factories, a size resolver, scale, precision and extras. equals,
 * hashCode and toString cover every field. The static initializer builds one shared DEFAULTS
 * instance from fixed values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okio.FileSystem;

public final class Defaults {
    /**
     * Built once during class initialization; since every field is final, all readers see the same
     * values.
     */
    public static final Defaults DEFAULTS;

    public final FileSystem fileSystem;
    public final ExecutionContext interceptorCoroutineContext;
    public final ExecutionContext fetcherCoroutineContext;
    public final ExecutionContext decoderCoroutineContext;
    public final AccessMode memoryCachePolicy;
    public final AccessMode diskCachePolicy;
    public final AccessMode networkCachePolicy;
    public final ImageFactory placeholderFactory;
    public final ImageFactory errorFactory;
    public final ImageFactory fallbackFactory;
    public final SizeResolver sizeResolver;
    public final ScaleType scale;
    public final Precision precision;
    public final Extras extras;

    /**
     * Stores the arguments as given with no checks; hashCode later dereferences each field, so
     * every argument must be non-null for hashing to work.
     */
    public Defaults(FileSystem fileSystem, ExecutionContext interceptorCoroutineContext, ExecutionContext fetcherCoroutineContext, ExecutionContext decoderCoroutineContext, AccessMode memoryCachePolicy, AccessMode diskCachePolicy, AccessMode networkCachePolicy, ImageFactory placeholderFactory, ImageFactory errorFactory, ImageFactory fallbackFactory, SizeResolver sizeResolver, ScaleType scale, Precision precision, Extras extras) {
        this.fileSystem = fileSystem;
        this.interceptorCoroutineContext = interceptorCoroutineContext;
        this.fetcherCoroutineContext = fetcherCoroutineContext;
        this.decoderCoroutineContext = decoderCoroutineContext;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.placeholderFactory = placeholderFactory;
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Defaults)) return false;
        Defaults other2 = (Defaults) other;
        // Object-typed fields are compared with Intrinsics.areEqual, which accepts nulls, while
        // the policies, scale and precision are compared by reference with !=.
        if (!Intrinsics.areEqual(this.fileSystem, other2.fileSystem)) return false;
        if (!Intrinsics.areEqual(this.interceptorCoroutineContext, other2.interceptorCoroutineContext)) return false;
        if (!Intrinsics.areEqual(this.fetcherCoroutineContext, other2.fetcherCoroutineContext)) return false;
        if (!Intrinsics.areEqual(this.decoderCoroutineContext, other2.decoderCoroutineContext)) return false;
        if (this.memoryCachePolicy != other2.memoryCachePolicy) return false;
        if (this.diskCachePolicy != other2.diskCachePolicy) return false;
        if (this.networkCachePolicy != other2.networkCachePolicy) return false;
        if (!Intrinsics.areEqual(this.placeholderFactory, other2.placeholderFactory)) return false;
        if (!Intrinsics.areEqual(this.errorFactory, other2.errorFactory)) return false;
        if (!Intrinsics.areEqual(this.fallbackFactory, other2.fallbackFactory)) return false;
        if (!Intrinsics.areEqual(this.sizeResolver, other2.sizeResolver)) return false;
        if (this.scale != other2.scale) return false;
        if (this.precision != other2.precision) return false;
        if (!Intrinsics.areEqual(this.extras, other2.extras)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the fields in declaration order, with int wraparound: if
        // fileSystem hashed to 1 and interceptorCoroutineContext to 2, the second step gives (31 +
        // 2) * 31 = 1023.
        int result = this.fileSystem.hashCode() * 31;
        int result2 = (result + this.interceptorCoroutineContext.hashCode()) * 31;
        int result3 = (result2 + this.fetcherCoroutineContext.hashCode()) * 31;
        int result4 = (result3 + this.decoderCoroutineContext.hashCode()) * 31;
        int result5 = (result4 + this.memoryCachePolicy.hashCode()) * 31;
        int result6 = (result5 + this.diskCachePolicy.hashCode()) * 31;
        int result7 = (result6 + this.networkCachePolicy.hashCode()) * 31;
        int result8 = (result7 + this.placeholderFactory.hashCode()) * 31;
        int result9 = (result8 + this.errorFactory.hashCode()) * 31;
        int result10 = (result9 + this.fallbackFactory.hashCode()) * 31;
        int result11 = (result10 + this.sizeResolver.hashCode()) * 31;
        int result12 = (result11 + this.scale.hashCode()) * 31;
        int result13 = (result12 + this.precision.hashCode()) * 31;
        // The last term adds the hash of extras.data with no further multiply, and it reads the
        // data field rather than calling hashCode on the Extras object.
        return result13 + this.extras.data.hashCode();
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, using each value's own toString.
        return "Defaults(fileSystem=" + this.fileSystem + ", interceptorCoroutineContext=" + this.interceptorCoroutineContext + ", fetcherCoroutineContext=" + this.fetcherCoroutineContext + ", decoderCoroutineContext=" + this.decoderCoroutineContext + ", memoryCachePolicy=" + this.memoryCachePolicy + ", diskCachePolicy=" + this.diskCachePolicy + ", networkCachePolicy=" + this.networkCachePolicy + ", placeholderFactory=" + this.placeholderFactory + ", errorFactory=" + this.errorFactory + ", fallbackFactory=" + this.fallbackFactory + ", sizeResolver=" + this.sizeResolver + ", scale=" + this.scale + ", precision=" + this.precision + ", extras=" + this.extras + ")";
    }

    static {
        WorkerPool defaultPool = WorkerPools.DEFAULT;
        Extras extras = Extras.EMPTY;
        // The shared instance uses the system file system, an empty context for interceptors and
        // IoContext for both fetching and decoding, ENABLED for all three cache policies,
        // NoImageFactory for placeholder, error and fallback, and FIT scale with EXACT precision.
        DEFAULTS = new Defaults(FileSystem.SYSTEM, CoroutineContext.EMPTY, IoContext.INSTANCE, IoContext.INSTANCE, AccessMode.ENABLED, AccessMode.ENABLED, AccessMode.ENABLED, NoImageFactory.INSTANCE, NoImageFactory.INSTANCE, NoImageFactory.INSTANCE, SizeResolver.DEFAULT, ScaleType.FIT, Precision.EXACT, extras);
    }
}
