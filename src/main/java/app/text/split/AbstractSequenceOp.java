/*
 * Declares no members, so subclasses get BaseOperator's behavior unchanged.
 */
package app.text.split;

import s9.BaseOperator;

public abstract class AbstractSequenceOp extends BaseOperator {
}
