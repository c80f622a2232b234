/*
 * Creates Kotlin class and package references from Java classes and returns property and function
 * references unchanged. lambdaName renders a lambda's type from its first generic interface.
 */
package unnamed;

public class ReflectionFactoryImpl {

  public  KClassProvider getOrCreateKotlinClass(Class jClass) {
    return new KClassImpl(jClass);
  }

  public  PackageProvider getOrCreateKotlinPackage(Class jClass, String name) {
    return new ClassReference(jClass, name);
  }

  public  TwoReceiverProperty property2(BaseAccessor property) {
    return property;
  }

  public  String lambdaName(FunctionWithArity lambda) {
    // Throws ArrayIndexOutOfBoundsException if the lambda's class implements no interface.
    String jName = lambda.getClass().getGenericInterfaces()[0].toString();
    if (jName.startsWith("kotlin.jvm.functions.")) {
      // 21 is the length of "kotlin.jvm.functions."; for example,
      // "kotlin.jvm.functions.Function1<...>" becomes "Function1<...>".
      jName = jName.substring(21);

    }
    return jName;
  }

  public  KProperty0Provider property0(Property0Impl property) {
    return property;
  }

  public  FunctionModifiers function(FunctionReference function) {
    return function;
  }


  public  KProperty1Provider property1(PropertyAnimation property) {
    return property;
  }

  public  String typeName(TypeWithArity lambda) {
    return lambdaName(lambda);
  }

}
