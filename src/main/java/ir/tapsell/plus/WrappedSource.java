/*
 * SourceWrapper subclass that adds nothing beyond passing the source to its superclass
 * constructor.
 */
package ir.tapsell.plus;

public final class WrappedSource extends SourceWrapper {
    public WrappedSource(Source source) {
        super(source);
    }
}
