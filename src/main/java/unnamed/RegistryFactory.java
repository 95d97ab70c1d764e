/*
 * Builds a DefaultImageLoader from a Context in one pass. It first freezes the config's extras,
 * with a marker entry added, into an immutable map and rebuilds the Defaults around it, then
 * assembles LoaderOptions with memory and disk caches in LazyValue wrappers and an empty component
 * catalog. Next it fills a CatalogBuilder with mappers, keyers, fetcher factories, decoders and an
 * interceptor, several of them switched by flags read from those extras, and snapshots each list
 * into a ComponentCatalog.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import j$.util.DesugarCollections;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineExceptionHandler;

import okio.FileSystem;
import okio.Path;

public abstract class RegistryFactory {
    public static DefaultImageLoader buildRegistry(Context context) {
        // Config built from the context; its extras, context and defaults fields are read below.
        LoaderConfig config = new LoaderConfig(context, 9);
        ExtrasBuilder extrasBuilder = (ExtrasBuilder) config.extras;
        TypedDelegate markerKey = LoaderExtraKeys.MARKER;
        Unit unit = Unit.INSTANCE;
        // Adding the marker before the freeze below means the extras map holds at least one entry,
        // so the copy is either a singleton or a full copy.
        extrasBuilder.entries.put(markerKey, unit);
        Context appContext = (Context) config.context;
        Defaults baseDefaults = (Defaults) config.defaults;
        Object emptyExtras = Extras.EMPTY;
        LinkedHashMap entries = extrasBuilder.entries;
        int size = entries.size();
        Map map;
        // The frozen form depends on the count: none gives the empty map, one gives a singletonMap
        // of the first entry, and more give an unmodifiable copy that keeps insertion order.
        if(size != 0) {
            if(size != 1) {
                map = DesugarCollections.unmodifiableMap(new LinkedHashMap<>(entries));
            }
            else {
                Map.Entry entry = (Map.Entry) CollectionsKt.first((Iterable) entries.entrySet());
                map = Collections.singletonMap(entry.getKey(), entry.getValue());
            }
        }
        else {
            map = MapsKt.emptyMap();
        }

        Extras extras = new Extras(map);
        FileSystem fileStore = baseDefaults.fileSystem;
        ExecutionContext interceptorContext = baseDefaults.interceptorCoroutineContext;
        ExecutionContext fetcherContext = baseDefaults.fetcherCoroutineContext;
        ExecutionContext decoderContext = baseDefaults.decoderCoroutineContext;
        AccessMode memoryCachePolicy = baseDefaults.memoryCachePolicy;
        AccessMode diskCachePolicy = baseDefaults.diskCachePolicy;
        AccessMode networkCachePolicy = baseDefaults.networkCachePolicy;
        ImageFactory placeholderFactory = baseDefaults.placeholderFactory;
        ImageFactory errorFactory = baseDefaults.errorFactory;
        ImageFactory fallbackFactory = baseDefaults.fallbackFactory;
        SizeResolver sizeResolver = baseDefaults.sizeResolver;
        ScaleType scale = baseDefaults.scale;
        Precision precision = baseDefaults.precision;
        // Every field is copied from the base defaults except extras, which becomes the frozen map
        // built above.
        Defaults defaults = new Defaults(fileStore, interceptorContext, fetcherContext, decoderContext, memoryCachePolicy, diskCachePolicy, networkCachePolicy, placeholderFactory, errorFactory, fallbackFactory, sizeResolver, scale, precision, extras);
        // The memory cache task is given the config itself, while the disk cache comes from a
        // fixed component, each wrapped in its own LazyValue.
        ConfigTask memoryCacheTask = new ConfigTask(config, 7);
        LazyValue memoryCache = new LazyValue(memoryCacheTask);
        RegistryComponent diskCacheTask = new RegistryComponent(3);
        LazyValue diskCache = new LazyValue(diskCacheTask);
        List emptyList = CollectionsKt.emptyList();
        // The same empty list fills all five component slots.
        ComponentCatalog emptyComponents = new ComponentCatalog(emptyList, emptyList, emptyList, emptyList, emptyList);
        LoaderOptions options = new LoaderOptions(appContext, defaults, memoryCache, diskCache, emptyComponents);
        DefaultImageLoader loader = new DefaultImageLoader();
        CompletableJob job = AdPreferenceUtil.createJob();
        CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
        // The scope context joins a new job with a LoaderExceptionHandler registered under
        // CoroutineExceptionHandler.Key.
        ScopeFactory.create(ToastUtils.combineContext(job, new LoaderExceptionHandler(handlerKey)));
        new WeakReference<>(loader);
        int defaultFlag = LoaderConstants.DEFAULT_FLAG;
        ComponentCatalog components = options.components;
        CatalogBuilder builder = new CatalogBuilder(components);
        ArrayList keyers = (ArrayList) builder.keyers;
        ArrayList interceptors = (ArrayList) builder.interceptors;
        ArrayList decoders = (ArrayList) builder.decoders;
        ArrayList fetchers = (ArrayList) builder.fetchers;
        Defaults optionDefaults = options.defaults;
        Extras optionExtras = optionDefaults.extras;
        TypedDelegate extraComponentsKey = ToastUtils.EXTRA_COMPONENTS_ENABLED;
        Object extraComponents = optionExtras.data.get(extraComponentsKey);
        // A missing flag counts as enabled, so only a stored false skips this fetcher and decoder;
        // a stored value that isn't a Boolean fails the cast.
        if((Boolean) (extraComponents == null ? Boolean.TRUE : extraComponents)) {
            fetchers.add(new FetcherComponent(4));
            decoders.add(new RegistryComponent(6));
        }

        builder.addMapper(new CoreComponent(5), ReflectionHelper.getKClass(Uri.class));
        builder.addMapper(new ResourceComponent(0), ReflectionHelper.getKClass(Integer.class));
        CoreComponent firstKeyer = new CoreComponent(4);
        ClassReference firstKeyerType = ReflectionHelper.getKClass(Checks.class);
        // Keyers are appended directly as TypedEntry pairs of keyer and type; all three registered
        // here use the Checks class.
        keyers.add(new TypedEntry(firstKeyer, firstKeyerType));
        builder.addFactory(new UriComponent(29), ReflectionHelper.getKClass(Checks.class));
        builder.addFactory(new DataComponent(11), ReflectionHelper.getKClass(Checks.class));
        builder.addFactory(new ResourceComponent(1), ReflectionHelper.getKClass(Checks.class));
        builder.addFactory(new ResourceFetcher(13), ReflectionHelper.getKClass(Drawable.class));
        builder.addFactory(new CoreComponent(19), ReflectionHelper.getKClass(Bitmap.class));
        TypedDelegate parallelismKey = DecoderKeys.PARALLELISM;
        Extras parallelismExtras = optionDefaults.extras;
        TypedDelegate lookupKey = DecoderKeys.PARALLELISM;
        Object storedParallelism = parallelismExtras.data.get(lookupKey);
        // Decoder parallelism defaults to 4 when the extras hold no value; any stored Number is
        // truncated by intValue.
        int parallelism = ((Number) (storedParallelism == null ? Integer.valueOf(4) : storedParallelism)).intValue();
        int defaultPermits = SemaphoreDefaults.DEFAULT_PERMITS;
        new PermitSemaphore(parallelism);
        int sdkInt = Build.VERSION.SDK_INT;
        Object defaultMode = DecodeMode.PRIMARY;
        // This branch adds a decoder only on API level 29 and up, when the platform flag is not
        // stored as false, and when the mode is PRIMARY or SECONDARY, a missing mode counting as
        // PRIMARY.
        if(sdkInt >= 29) {
            Extras platformExtras = optionDefaults.extras;
            TypedDelegate platformKey = DecoderKeys.PLATFORM_DECODER;
            Object platformEnabled = platformExtras.data.get(platformKey);
            if((Boolean) (platformEnabled == null ? Boolean.TRUE : platformEnabled)) {
                Extras modeExtras = optionDefaults.extras;
                TypedDelegate modeKey = DecoderKeys.MODE;
                Object storedMode = modeExtras.data.get(modeKey);
                DecodeMode mode = (DecodeMode) (storedMode == null ? defaultMode : storedMode);
                if(mode.equals(defaultMode) || mode.equals(DecodeMode.SECONDARY)) {
                    DecoderSemaphore semaphore = new DecoderSemaphore();
                    decoders.add(new DecoderFactoryWrapper(semaphore, 1));
                }
            }
        }

        // This wrapper is added on every API level, so with default extras on API 29 and up the
        // decoder list holds two DecoderFactoryWrapper entries, and one below that level.
        Extras modeExtras = optionDefaults.extras;
        TypedDelegate modeKey = DecoderKeys.MODE;
        Object storedMode = modeExtras.data.get(modeKey);
        DecodeMode mode = (DecodeMode) (storedMode != null ? storedMode : defaultMode);
        DecoderSemaphore semaphore = new DecoderSemaphore();
        decoders.add(new DecoderFactoryWrapper(semaphore, 1));
        builder.addMapper(new DataComponent(29), ReflectionHelper.getKClass(File.class));
        builder.addFactory(new ContentFetcherFactory(), ReflectionHelper.getKClass(Checks.class));
        builder.addFactory(new CoreComponent(22), ReflectionHelper.getKClass(ByteBuffer.class));
        builder.addMapper(new StringComponent(10), ReflectionHelper.getKClass(String.class));
        builder.addMapper(new PathComponent(18), ReflectionHelper.getKClass(Path.class));
        ResourceFetcher secondKeyer = new ResourceFetcher(26);
        ClassReference secondKeyerType = ReflectionHelper.getKClass(Checks.class);
        keyers.add(new TypedEntry(secondKeyer, secondKeyerType));
        ResourceComponent thirdKeyer = new ResourceComponent(14);
        ClassReference thirdKeyerType = ReflectionHelper.getKClass(Checks.class);
        keyers.add(new TypedEntry(thirdKeyer, thirdKeyerType));
        builder.addFactory(new ContentFetcherFactory(), ReflectionHelper.getKClass(Checks.class));
        builder.addFactory(new DataComponent(3), ReflectionHelper.getKClass(byte[].class));
        builder.addFactory(new DataComponent(16), ReflectionHelper.getKClass(Checks.class));
        interceptors.add(new DataComponent(24));
        // Each builder list is copied with toList in registration order, fixing the catalog's
        // contents at this point.
        List interceptorList = CollectionsKt.toList(interceptors);
        List mapperList = CollectionsKt.toList((ArrayList) builder.mappers);
        List keyerList = CollectionsKt.toList(keyers);
        List fetcherList = CollectionsKt.toList(fetchers);
        List decoderList = CollectionsKt.toList(decoders);
        new ComponentCatalog(interceptorList, mapperList, keyerList, fetcherList, decoderList);
        return loader;
    }
}
