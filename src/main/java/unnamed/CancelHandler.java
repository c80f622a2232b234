/*
 * Abstract base that joins TunerBase with TunerComponent and adds no members.
 */
package unnamed;

public abstract class CancelHandler extends TunerBase implements TunerComponent {
}
