/*
 * A LiveEffectItem named clock that holds the analog clock's colours and layout values, with
 * defaults for the four hand colours and the two dial colours. Parcelling writes the base fields
 * first and then the subclass fields in one fixed order. The Parcel constructor restores only the
 * base part, so SwitchingParcelCreator has to read everything after it in exactly the written
 * order.
 */
package com.tortadex.clock;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.tortadex.LiveEffectItem;

import unnamed.SwitchingParcelCreator;

/** The settings of the simple analog clock widget: its hands' four colours and its dial's two. */
public class SimpleOrdinaryClockItem extends LiveEffectItem {
    public static final Parcelable.Creator<SimpleOrdinaryClockItem> CREATOR = new SwitchingParcelCreator(9);
    /**
     * Index order as SimpleOrdinaryClock uses it: hour, minute and second hand, then the centre
     * dot.
     */
    public int[] handColors = {Color.parseColor("#E74C3C"), Color.parseColor("#3498DB"),
            Color.parseColor("#2ECC71"), Color.parseColor("#F1C40F")};
    /**
     * Index 0 fills the face and index 1 strokes the rim; OrdinaryClockSettingActivity overwrites
     * index 0.
     */
    public int[] dialColors = {Color.parseColor("#888888"), Color.parseColor("#FFFFFF")};
    public String fontPath;
    public boolean showSecondHand;
    public boolean showNumbers;
    public boolean showDate;
    public int clockStyle;
    public float clockSize;
    public float hourHandWidth;
    public float minuteHandWidth;
    public float dialRadius;
    public float centerX;
    public float centerY;
    public float minScale;
    public float maxScale;
    public float startAngle;
    public float sweepAngle;
    public float textSize;
    public int textColor;
    public float textX;
    public float textY;

    public SimpleOrdinaryClockItem() {
        // Icon and title resources are 0 and the name is clock.
        super(0, 0, "clock");
    }

    /** Reads the base fields; the creator reads the rest. */
    public SimpleOrdinaryClockItem(Parcel in) {
        super(in);
    }

    /** In the order the creator reads. */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(fontPath);
        // Booleans are written as single bytes, 1 for true and 0 for false.
        dest.writeByte((byte) (showSecondHand ? 1 : 0));
        dest.writeByte((byte) (showNumbers ? 1 : 0));
        dest.writeFloat(clockSize);
        dest.writeFloat(hourHandWidth);
        dest.writeFloat(minuteHandWidth);
        dest.writeFloat(dialRadius);
        // writeIntArray stores the length before the values, so the reader gets back an array of
        // the size that was written.
        dest.writeIntArray(handColors);
        dest.writeIntArray(dialColors);
        dest.writeFloat(centerX);
        dest.writeFloat(centerY);
        dest.writeFloat(textSize);
        dest.writeInt(textColor);
        dest.writeFloat(textX);
        dest.writeFloat(textY);
        dest.writeFloat(minScale);
        dest.writeFloat(maxScale);
        dest.writeInt(clockStyle);
        // showDate is written after clockStyle rather than beside the other booleans; any reader
        // must follow this exact order.
        dest.writeByte((byte) (showDate ? 1 : 0));
        dest.writeFloat(startAngle);
        dest.writeFloat(sweepAngle);
    }
}
