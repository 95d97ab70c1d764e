/*
 * Key that wraps any non-null object: equality and hash come from the object itself, and the
 * digest is fed the bytes of its toString in the holder's charset.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements Holder {
    public final Object object;

    public ObjectKey(Object obj) {
        // Null is rejected here, so equals, hashCode and updateDigest never hit a null object.
        ToastUtils.checkNotNull(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Objects that are unequal but print the same string produce the same digest.
        messageDigest.update(this.object.toString().getBytes(Holder.CHARSET));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + "}";
    }
}
