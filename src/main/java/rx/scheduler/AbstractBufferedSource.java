package rx.scheduler;

import org.reactivestreams.Publisher;

public abstract class AbstractBufferedSource implements Publisher {

  /**
   * Read from a system property, default 128. Zero or negative values are raised to 1.
   */
  public static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx3.buffer-size", 128));
}
