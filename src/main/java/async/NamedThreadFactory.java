/*
 * Wraps another ThreadFactory and adjusts each thread it returns. When a name format is set, the
 * thread is renamed from that format and a shared counter. When the daemon flag is set, it
 * overrides the delegate's choice.
 */
package async;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String nameFormat;
    public final AtomicLong count;
    public final Boolean daemon;

    public NamedThreadFactory(
            ThreadFactory delegate,
            String nameFormat,
            AtomicLong count,
            Boolean daemon
    ) {
        this.delegate = delegate;
        this.nameFormat = nameFormat;
        this.count = count;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);
        Objects.requireNonNull(newThread);
        if (nameFormat != null) {
            Locale root = Locale.ROOT;
            Object[] objArr = new Object[1];
            Objects.requireNonNull(count);
            // getAndIncrement hands out each number once, even to factories that share the
            // AtomicLong. With format "worker-%d" and the count at 0, the threads become worker-0,
            // then worker-1, and so on.
            objArr[0] = Long.valueOf(count.getAndIncrement());
            newThread.setName(String.format(root, nameFormat, objArr));
        }
        // A null flag leaves the delegate's daemon setting untouched.
        Boolean bool = daemon;
        if (bool != null) {
            newThread.setDaemon(bool.booleanValue());
        }
        return newThread;
    }
}
