/*
 * Continuation frame for FlowSharing.collectAll, holding its state, iterator, result and label.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class FlowCollectState extends ContinuationBase {
   public Serializable state;
   public Iterator iterator;
   public Object result;
   public int label;

   /**
    * Saves the resume value, sets the sign bit of label, then re-enters collectAll with this
    * frame.
    */
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return FlowSharing.collectAll(null, null, this);
   }

   public FlowCollectState(Request2 continuation) {
      super(continuation);
   }
}
