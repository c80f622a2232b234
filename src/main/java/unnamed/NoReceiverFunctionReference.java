/*
 * Forwards arity, owner, name, signature and flags to FunctionReferenceImpl and fills the receiver
 * slot itself, so subclasses pass only those five values.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Every subclass is built with CallableReference.NO_RECEIVER passed up.
 */
public abstract class NoReceiverFunctionReference extends FunctionReferenceImpl {
  public NoReceiverFunctionReference(int arity, Class owner, String name, String signature, int flags) {
    super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
  }
}
