package storage;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One lock per file path, so a cache file is never read while it is being replaced.
 */
public final class FileLock {
    public static final FileLock INSTANCE = new FileLock();
    private static final HashMap<String, ReentrantLock> locks = new HashMap<>();

    private FileLock() {
    }

    public static void lock(File file) {
        ReentrantLock lock;
        synchronized (locks) {
            lock = locks.get(file.getAbsolutePath());
            if (lock == null) {
                lock = new ReentrantLock();
                locks.put(file.getAbsolutePath(), lock);
            }
        }
        lock.lock();
    }

    public static void unlock(File file) {
        ReentrantLock lock;
        synchronized (locks) {
            lock = locks.get(file.getAbsolutePath());
        }
        if (lock != null && lock.isHeldByCurrentThread()) {
            lock.unlock();
        }
    }
}
