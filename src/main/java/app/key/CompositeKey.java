package app.key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import z3.m_2;

public final class CompositeKey implements d3.d_2 {
	public final int seed;
	public final d3.d_2 key;

	public CompositeKey(int seed, d3.d_2 signature) {
		this.seed = seed;
		this.key = signature;
	}

	/**
	 * The digest takes the wrapped key first, then seed as 4 big-endian bytes. Changing this order
	 * changes every derived digest.
	 */
	@Override // d3.d_2
	public final void a(MessageDigest messageDigest) {
		key.a(messageDigest);
		messageDigest.update(ByteBuffer.allocate(4).putInt(seed).array());
	}

	/**
	 * equals and hashCode both use seed and key, and must stay in step.
	 */
	@Override // d3.d_2
	public final boolean equals(Object obj) {
		if (!(obj instanceof CompositeKey)) {
			return false;
		}
		CompositeKey compositeKey = (CompositeKey) obj;
		return seed == compositeKey.seed && key.equals(compositeKey.key);
	}

	@Override // d3.d_2
	public final int hashCode() {
		return m_2.h(seed, key);
	}
}
