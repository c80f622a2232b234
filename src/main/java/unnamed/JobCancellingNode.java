/*
 * Abstract subtype of ProcessorBase that adds no members of its own.
 */
package unnamed;

public abstract class JobCancellingNode extends ProcessorBase {
}
