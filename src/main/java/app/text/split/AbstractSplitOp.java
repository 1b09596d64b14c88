/*
 * Declares no members, so subclasses get BaseSplitter's behavior unchanged.
 */
package app.text.split;

public abstract class AbstractSplitOp extends BaseSplitter {
}
