/*
 * Creates a Delegate from the type fixed at construction: 0 gives PrimaryDelegate, any other value
 * AlternateDelegate, each given this factory.
 */
package unnamed;

public final class DelegateFactory extends BaseDelegateFactory {
   public final int type;

   public DelegateFactory(int type) {
      super();
      this.type = type;
   }

   public final Delegate createDelegate() {
      switch(this.type) {
         case 0:
            return new PrimaryDelegate(this);
         default:
            return new AlternateDelegate(this);
      }
   }
}
