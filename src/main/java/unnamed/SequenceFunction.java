/*
 * A one-argument function whose type picks what it does: type 0 builds a WritableSnapshot from the
 * given invalid-id set, a fresh id and the two stored factories, and any other type calls first
 * and then second with the same argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SequenceFunction extends Lambda<Object> implements ImageFactory {
   public final int type;
   public final ImageFactory first;
   public final ImageFactory second;

   public SequenceFunction(ImageFactory first, ImageFactory second, int type) {
      super(1);
      this.type = type;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.type) {
         case 0: {
            InvalidIdSet invalid = (InvalidIdSet)value;
            int id;
            // The counter is read and incremented under SnapshotRegistry.lock, so two calls
            // through here cannot receive the same id.
            synchronized(SnapshotRegistry.lock) {
               id = SnapshotRegistry.nextId++;
            }

            ImageFactory first = this.first;
            ImageFactory second = this.second;
            return new WritableSnapshot(id, invalid, first, second);
         }
         default:
            this.first.invoke(value);
            this.second.invoke(value);
            return Unit.INSTANCE;
      }
   }
}
