package unnamed;

public interface TwoReceiverProperty extends PropertyBase, BinaryFunction  {

  Getter getGetter();

  Object get(Object receiver1, Object receiver2);

  /**
   * Getter shares the two-argument BinaryFunction shape of the property.
   */
  public interface Getter extends PropertyAccessor, BinaryFunction   {
  }



}
