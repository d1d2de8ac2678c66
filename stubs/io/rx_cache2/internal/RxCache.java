// Stand-in for RxCache (io.rx_cache2.internal, not served by any registry): using(Class) gives a proxy for a
// provider interface whose methods take a loader Observable and an EvictProvider and return
// Observable<Reply<T>>. The loader's result is kept by @ProviderKey in memory and, as JSON, in the
// persistence folder, and is served from there until it is evicted.
package io.rx_cache2.internal;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.ProviderKey;
import io.rx_cache2.Reply;
import io.victoralbertos.jolyglot.GsonSpeaker;

public final class RxCache {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final File dir;
    private final GsonSpeaker speaker;
    private final long maxBytes;
    private final boolean useExpiredData;
    private final Map<String, Object> memory = new ConcurrentHashMap<>();

    private RxCache(Builder builder, File dir, GsonSpeaker speaker) {
        this.dir = dir;
        this.speaker = speaker;
        // A null size leaves the persistence folder unbounded in this stub, whereas RxCache itself
        // falls back to a 100 MB limit when setMaxMBPersistenceCache is not called.
        this.maxBytes = builder.maxMB == null ? Long.MAX_VALUE : builder.maxMB * 1024L * 1024L;
        this.useExpiredData = builder.useExpiredData;
        dir.mkdirs();
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
                Observable<?> loader = null;
                boolean evict = false;
                // Only the first Observable and any EvictProvider are read. Other arguments, such
                // as a DynamicKey or DynamicKeyGroup, are ignored here, so every call of one
                // provider method shares a single record, while RxCache keeps a separate record
                // for each dynamic key.
                for (Object arg : args == null ? new Object[0] : args) {
                    if (arg instanceof Observable && loader == null) loader = (Observable<?>) arg;
                    if (arg instanceof EvictProvider) evict = ((EvictProvider) arg).isEvict();
                }
                ProviderKey key = method.getAnnotation(ProviderKey.class);
                // Observable<Reply<Data>>: the type the record is read back as
                Type reply = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
                Type data = ((ParameterizedType) reply).getActualTypeArguments()[0];
                return provide(key != null ? key.value() : method.getName(), data, loader, evict);
            }
        });
    }

    /** Drops every record, in memory and on disk, when subscribed. */
    public Observable<Void> evictAll() {
        return Observable.defer(() -> {
            memory.clear();
            File[] files = dir.listFiles();
            if (files != null) for (File f : files) f.delete();
            return Observable.<Void>empty();
        });
    }

    private Observable<Reply<Object>> provide(final String key, final Type type, final Observable<?> loader, final boolean evict) {
        return Observable.defer(() -> {
            Object cached = evict ? null : read(key, type);
            if (cached != null) return Observable.just(new Reply<>(cached));
            return loader.take(1).singleOrError().toObservable()
                    .map(data -> {
                        write(key, data);
                        return new Reply<Object>(data);
                    })
                    .onErrorResumeNext(new Function<Throwable, ObservableSource<Reply<Object>>>() {
                        @Override
                        public ObservableSource<Reply<Object>> apply(Throwable e) {
                            // the loader failed: the record kept before, evicted or not, if allowed
                            Object old = useExpiredData ? read(key, type) : null;
                            return old != null ? Observable.just(new Reply<>(old)) : Observable.<Reply<Object>>error(e);
                        }
                    });
        });
    }

    private Object read(String key, Type type) {
        Object data = memory.get(key);
        File file = new File(dir, key);
        if (data == null && file.isFile()) {
            try {
                byte[] bytes = new byte[(int) file.length()];
                try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                    in.readFully(bytes);
                }
                data = speaker.fromJson(new String(bytes, UTF_8), type);
                if (data != null) memory.put(key, data);
            } catch (IOException | RuntimeException e) {
                file.delete();
            }
        }
        return data;
    }

    private void write(String key, Object data) {
        memory.put(key, data);
        File file = new File(dir, key);
        byte[] bytes = speaker.toJson(data).getBytes(UTF_8);
        // keep the folder under its size: the oldest other records go first
        File[] files = dir.listFiles();
        if (files == null) files = new File[0];
        long total = bytes.length;
        for (File f : files) if (!f.equals(file)) total += f.length();
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (int i = 0; i < files.length && total > maxBytes; i++) {
            if (files[i].equals(file)) continue;
            total -= files[i].length();
            files[i].delete();
        }
        if (total > maxBytes) return;
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            file.delete();
        }
    }

    public static final class Builder {
        private Integer maxMB;
        private boolean useExpiredData;

        public Builder setMaxMBPersistenceCache(Integer maxMB) {
            this.maxMB = maxMB;
            return this;
        }

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredData) {
            this.useExpiredData = useExpiredData;
            return this;
        }

        public RxCache persistence(File dir, GsonSpeaker speaker) {
            return new RxCache(this, dir, speaker);
        }
    }
}
