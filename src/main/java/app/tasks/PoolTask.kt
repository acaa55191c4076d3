package app.tasks

import ae.i_2
import java.io.IOException
import kh.l_2
import kh.m_2
import nh.p_2

/**
 * kind picks how target is used: 0 invokes an i_2 once, 1 runs the connection pool cleanup on an
 * m_2, and any other value treats target as a p_2.
 */
class PoolTask(@JvmField val target: Any, name: String, @JvmField val kind: Int)
    : Task2(name, true) {
    /**
     * Kind 2 lands in the else branch of runOnce.
     */
    constructor(name: String, target: p_2) : this(target, name, 2)
    override fun runOnce(): Long {
        when(kind) {
            0 -> {
                (target as i_2).invoke()
                return -1
            }
            1 -> {
                val connectionPool = target as m_2
                // Evicts the longest idle connection once it has been idle for the keep-alive time or more
                // than 5 connections are idle; otherwise returns the delay until the next check, or -1 when
                // there is nothing left to clean up.

                val now = System.nanoTime()//nano second (1/1000 microsecond)
                var inUseConnectionCount = 0
                var idleConnectionCount = 0
                var longestIdleConnection: l_2? = null
                // Starting at Long.MIN_VALUE guarantees the first idle connection becomes the
                // longest idle one.
                var longestIdleDurationNs = Long.MIN_VALUE

                // Find either a connection to evict, or the time that the next eviction is due.
                for (p in connectionPool.d) {
                    synchronized(p) {
                        // A positive result counts the connection as in use; zero or less counts
                        // it as idle.
                        if (connectionPool.b(p, now) > 0) {
                            inUseConnectionCount++
                        } else {
                            idleConnectionCount++

                            val idleDurationNs = now - p.p
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleDurationNs = idleDurationNs
                                longestIdleConnection = p
                            }
                        }
                    }
                }
                connectionPool.a.also { keepAliveDurationNs ->
                    when {
                        // More than 5 idle connections forces an eviction even if none has reached
                        // the keep-alive time, so a sixth fresh idle connection still evicts the
                        // oldest.
                        longestIdleDurationNs >= keepAliveDurationNs
                                || idleConnectionCount > 5 -> {
                            // We've found a connection to evict. Remove it from the list, then close it below (outside
                            // of the synchronized block).
                            synchronized(longestIdleConnection!!) {
                                if (longestIdleConnection!!.o_3.isEmpty()) {
                                    // If p changed since the scan, the connection was used in
                                    // between; returning 0 reschedules at once so the scan is
                                    // redone with fresh numbers.
                                    if (longestIdleConnection!!.p + longestIdleDurationNs != now
                                    ) {
                                        return 0
                                    }
                                    longestIdleConnection!!.i = true
                                    connectionPool.d.remove(longestIdleConnection!!)
                                } else {
                                    // A call starting on the oldest connection snuck in. Clean up later.
                                    return 0
                                }
                            }
                            hh.a_2.d(longestIdleConnection!!.c!!)

                            // Clean up again immediately.
                            if (connectionPool.d.isEmpty()) {
                                // The pool is empty now.
                                connectionPool.b.a()
                            }
                            return 0
                        }

                        // With a 300 s keep-alive and the oldest connection idle for 120 s, this
                        // waits the remaining 180 s, expressed in nanoseconds.
                        idleConnectionCount > 0 -> {
                            // A connection will be ready to evict soon.
                            return keepAliveDurationNs - longestIdleDurationNs
                        }

                        inUseConnectionCount > 0 -> {
                            // All connections are in use. It'll be at least the keep alive duration 'til we run again.
                            return keepAliveDurationNs
                        }

                        else -> {
                            return -1 //No clean up
                        }
                    }
                }
            }
            else -> {
                // An IOException is handed to the connection instead of being thrown, and the task
                // still runs only once.
                val connection = target as p_2
                try {
                    connection.J.t(2, 0, false)
                } catch (e: IOException) {
                    connection.e(e)
                }
                return -1
            }
        }
        return -1
    }
}
