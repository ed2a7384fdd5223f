// Stand-in for gson's ObjectConstructor, as the EnumSet constructor implements it.
package factory;

public interface ObjectFactory {
    Object newEnumSet();
}
