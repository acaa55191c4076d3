/*
 * Glide key wrapping a non-null object. The disk digest uses the bytes of its toString, while
 * equals and hashCode use the object's own methods, so two unequal objects with the same text give
 * the same disk bytes.
 */
package app.key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key {
	public final Object object;

	public ObjectKey(Object obj) {
		Preconditions.checkNotNull(obj, "Argument must not be null");
		this.object = obj;
	}

	public final void updateDiskCacheKey(MessageDigest messageDigest) {
		messageDigest.update(object.toString().getBytes(Key.CHARSET));
	}

	public final boolean equals(Object obj) {
		if (!(obj instanceof ObjectKey)) {
			return false;
		}
		ObjectKey objectKey = (ObjectKey) obj;
		return object.equals(objectKey.object);
	}

	public final int hashCode() {
		return object.hashCode();
	}

	public final String toString() {
		return "ObjectKey{object=" + object + '}';
	}
}
