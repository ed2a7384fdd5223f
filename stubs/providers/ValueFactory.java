// Stand-in for gson's ObjectConstructor, as the EnumMap constructor implements it.
package providers;

public interface ValueFactory {
    Object createEnumMap();
}
