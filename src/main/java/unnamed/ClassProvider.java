/*
 * Extends DeclarationContainer with one accessor that returns a Class object.
 */
package unnamed;

public interface ClassProvider extends DeclarationContainer {

   Class getTargetClass();
}
