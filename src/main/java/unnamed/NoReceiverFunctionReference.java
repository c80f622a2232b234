package unnamed;

/**
 * Every subclass is built with CallableReferenceBase.NO_RECEIVER passed up.
 */
public abstract class NoReceiverFunctionReference extends FunctionReferenceBase {
  public NoReceiverFunctionReference(int arity, Class owner, String name, String signature, int flags) {
    super(arity, CallableReferenceBase.NO_RECEIVER, owner, name, signature, flags);
  }
}
