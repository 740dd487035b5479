/*
 * Builder that adds extension entries to the ExtensionSet held as its instance, calling
 * copyOnWrite before each add.
 */
package ir.tapsell.plus;

public final class ExtensionBuilder extends MessageBuilder {
    public ExtensionBuilder(LiteMessage message) {
        super(message);
    }

    public final void addEntry(ExtensionEntry entry) {
        copyOnWrite();
        ExtensionSet.add((ExtensionSet) this.instance, entry);
    }
}
