/*
 * Declares f40 as an abstract subclass of Nt0 with no members of its own.
 */
package ir.tapsell.plus;

public abstract class f40 extends Nt0 {}
