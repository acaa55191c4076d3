/*
 * Glide key that pairs another key with an integer seed, so one signature used with different
 * seeds gives distinct memory and disk keys.
 */
package app.key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

public final class CompositeKey implements Key {
	public final int seed;
	public final Key key;

	public CompositeKey(int seed, Key signature) {
		this.seed = seed;
		this.key = signature;
	}

	@Override // Key
	public final void updateDiskCacheKey(MessageDigest messageDigest) {
		key.updateDiskCacheKey(messageDigest);
		// The seed follows the inner key's bytes as four big-endian bytes; for example, 1 becomes
		// 00 00 00 01.
		messageDigest.update(ByteBuffer.allocate(4).putInt(seed).array());
	}

	@Override // Key
	public final boolean equals(Object obj) {
		if (!(obj instanceof CompositeKey)) {
			return false;
		}
		CompositeKey compositeKey = (CompositeKey) obj;
		return seed == compositeKey.seed && key.equals(compositeKey.key);
	}

	@Override // Key
	public final int hashCode() {
		return Util.hashCode(key, seed);
	}
}
