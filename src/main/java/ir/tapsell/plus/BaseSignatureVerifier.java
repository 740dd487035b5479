/*
 * Empty abstract subclass of Objects2 that declares no members of its own.
 */
package ir.tapsell.plus;

public abstract class BaseSignatureVerifier extends Objects2 {

}
