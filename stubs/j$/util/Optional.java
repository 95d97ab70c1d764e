// Stand-in for j$.util.Optional, the desugar runtime's copy of java.util.Optional; no member of it is used.
package j$.util;

public final class Optional {
}
