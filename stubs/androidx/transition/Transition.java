// Stand-in for androidx.transition.Transition; its listeners only name the type.
package androidx.transition;

public abstract class Transition {
}
