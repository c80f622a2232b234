package unnamed;

/**
 * Declares nothing; it only combines TunerBase with TunerComponent.
 */
public abstract class AbstractTunerBase extends TunerBase implements TunerComponent {
}
