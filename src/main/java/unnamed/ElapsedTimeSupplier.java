/*
 * Adapts a Source to TimeSupplier, reading the source's time on each call with the flag fixed at
 * construction.
 */
package unnamed;

public final class ElapsedTimeSupplier implements TimeSupplier {

    public final Source source;
    public final boolean useFlag;

    public ElapsedTimeSupplier(Source source, boolean z) {
        this.source = source;
        this.useFlag = z;
    }

    @Override
    public final long elapsedTime() {
        return this.source.readTime(this.useFlag);
    }
}
