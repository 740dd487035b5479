package ir.tapsell.plus;

/**
 * Empty interface that declares no members.
 */
public interface Marker {
}
