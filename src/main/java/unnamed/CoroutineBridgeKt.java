/*
 * Static entry points that pass their arguments unchanged to same-named functions in other classes
 * and return those results. Transform, collection, empty handling and creation can thus all be
 * reached through this one class.
 */
package unnamed;

public abstract class CoroutineBridgeKt {

    public static final SuspendCollector transform(
            SuspendCollector $receiver,
            final BinaryFunction block
    ) {
        return TransformKt.transform($receiver, block);
    }

    public static final Object collectWith(
            Callback $receiver,
            SuspendCollector collector,
            hf $completion
    ) {
        return CollectWithKt.collectWith($receiver, collector, $completion);
    }

    public static final void handleEmpty(Callback $receiver) {
        EmptyHandlerKt.handleEmpty($receiver);
    }

    public static final Object collect(
            SuspendCollector $receiver,
            hf $completion
    ) {
        return CollectKt.collect($receiver, $completion);
    }

    public static final SuspendCollector create(final BinaryFunction block) {
        return CreateKt.create(block);
    }
}
