package app.key;

import java.security.MessageDigest;

import z3.f_2;

public final class ObjectKey implements d3.d_2 {
	public final Object object;

	public ObjectKey(Object obj) {
		f_2.c(obj, "Argument must not be null");
		this.object = obj;
	}

	/**
	 * The digest uses toString(), while equals and hashCode use the object itself, so equal
	 * objects need equal strings to digest alike.
	 */
	public final void a(MessageDigest messageDigest) {
		messageDigest.update(object.toString().getBytes(d3.d_2.a));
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
