// Stand-in for media3 extractor's SpliceScheduleCommand (androidx.media3, not served): SCTE-35 splice events at UTC times (components not carried).
package androidx.media3.extractor.metadata.scte35;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;

import java.util.ArrayList;
import java.util.List;

public final class SpliceScheduleCommand implements Metadata.Entry {
    public static final Parcelable.Creator<SpliceScheduleCommand> CREATOR = new unnamed.SwitchingParcelCreator(11);
    public final List<Event> events;

    /** One scheduled splice. */
    public static final class Event {
        public final long spliceEventId;
        public final boolean spliceEventCancelIndicator;
        public final boolean outOfNetworkIndicator;
        public final boolean programSpliceFlag;
        public final long utcSpliceTime;
        public final boolean autoReturn;
        public final long breakDurationUs;
        public final int uniqueProgramId;
        public final int availNum;
        public final int availsExpected;

        Event(Parcel in) {
            spliceEventId = in.readLong();
            spliceEventCancelIndicator = in.readBoolean();
            outOfNetworkIndicator = in.readBoolean();
            programSpliceFlag = in.readBoolean();
            utcSpliceTime = in.readLong();
            autoReturn = in.readBoolean();
            breakDurationUs = in.readLong();
            uniqueProgramId = in.readInt();
            availNum = in.readInt();
            availsExpected = in.readInt();
        }

        void writeToParcel(Parcel dest) {
            dest.writeLong(spliceEventId);
            dest.writeBoolean(spliceEventCancelIndicator);
            dest.writeBoolean(outOfNetworkIndicator);
            dest.writeBoolean(programSpliceFlag);
            dest.writeLong(utcSpliceTime);
            dest.writeBoolean(autoReturn);
            dest.writeLong(breakDurationUs);
            dest.writeInt(uniqueProgramId);
            dest.writeInt(availNum);
            dest.writeInt(availsExpected);
        }
    }

    /** The events follow their count. */
    public SpliceScheduleCommand(Parcel in) {
        int count = in.readInt();
        events = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            events.add(new Event(in));
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(events.size());
        for (Event event : events) {
            event.writeToParcel(dest);
        }
    }
}
