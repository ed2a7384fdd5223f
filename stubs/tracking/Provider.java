// Stand-in for Firebase's analytics connector provider.
package tracking;

public interface Provider {}
