/*
 * Glide key that adds no bytes to the disk digest; equality is by identity, because equals is not
 * overridden.
 */
package app.key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {
	public static final EmptySignature INSTANCE = new EmptySignature();

	public final void updateDiskCacheKey(MessageDigest messageDigest) {
	}

	public final String toString() {
		return "EmptySignature";
	}
}
