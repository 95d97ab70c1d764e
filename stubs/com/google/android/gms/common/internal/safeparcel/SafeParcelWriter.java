// Stand-in for Play services' SafeParcelWriter (play-services-basement, not served): writes tagged SafeParcelable fields.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    /** Opens a variable-size field and returns where its data starts; the size is patched in at the end. */
    private static int begin(Parcel out, int id) {
        out.writeInt(0xFFFF0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    private static void finish(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    public static int beginObjectHeader(Parcel out) {
        return begin(out, SafeParcelReader.OBJECT_HEADER);
    }

    public static void finishObjectHeader(Parcel out, int start) {
        finish(out, start);
    }

    public static void writeInt(Parcel out, int id, int value) {
        out.writeInt(4 << 16 | id);
        out.writeInt(value);
    }

    /** A null value writes no field at all. */
    public static void writeString(Parcel out, int id, String value) {
        if (value != null) {
            int start = begin(out, id);
            out.writeString(value);
            finish(out, start);
        }
    }

    public static void writeByteArray(Parcel out, int id, byte[] value) {
        if (value != null) {
            int start = begin(out, id);
            out.writeByteArray(value);
            finish(out, start);
        }
    }
}
