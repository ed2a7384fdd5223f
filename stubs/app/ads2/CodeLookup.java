// Stand-in for Firebase's consent code lookup by its one-letter form.
package app.ads2;

public final class CodeLookup {
    public static Code fromChar(char value) {
        switch (value) {
            case 'G':
                return Code.GRANTED;
            case 'D':
                return Code.DENIED;
            default:
                return Code.UNINITIALIZED;
        }
    }
}
