package app.key;

import java.security.MessageDigest;

public final class EmptySignature implements d3.d_2 {
	public static final EmptySignature INSTANCE = new EmptySignature();

	/**
	 * Writes nothing, so it adds no bytes to any digest. It is shared through INSTANCE.
	 */
	public final void a(MessageDigest messageDigest) {
	}

	public final String toString() {
		return "EmptySignature";
	}
}
