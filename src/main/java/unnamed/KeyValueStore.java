package unnamed;

public interface KeyValueStore extends PropertyBase, BinaryFunction  {

  Entry getEntry();

  Object get(Object from, Object visited);

  /**
   * Entry shares the two-argument BinaryFunction shape of the store.
   */
  public interface Entry extends PropertyAccessor, BinaryFunction   {
  }



}
